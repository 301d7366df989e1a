#!/usr/bin/env bash
# Makes R.java for the app and every AAR with resources, and the resource APK Robolectric reads.
# Arguments: the folder of unpacked AARs, the build folder.
set -euo pipefail
aars=$1
out=$2
res=(-S src/main/res)
pkgs=com.github.viiva.core
for dir in "$aars"/*/; do
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        pkgs="$pkgs:$pkg"
    fi
done
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    "${res[@]}" -A src/main/assets \
    --extra-packages "$pkgs" \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"
