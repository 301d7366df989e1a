// Stand-in for AppUpdater (com.king.app:app-updater): downloads the APK over HTTP with OkHttp on a
// background thread, reports progress to the UpdateCallback on the main thread and, if asked,
// opens the installer when done. A file already holding this version is reused.
package com.king.app.updater;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.OkHttpManager;
import com.king.app.updater.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AppUpdater {

    private static volatile boolean downloading;

    private final Context context;
    private final String url;
    private final boolean installApk;
    private final int versionCode;
    private final Handler main = new Handler(Looper.getMainLooper());
    private UpdateCallback callback;
    private OkHttpManager httpManager = OkHttpManager.getInstance();

    private AppUpdater(Context context, Builder builder) {
        this.context = context.getApplicationContext();
        url = builder.url;
        installApk = builder.installApk;
        versionCode = builder.versionCode;
    }

    public void setUpdateCallback(UpdateCallback callback) {
        this.callback = callback;
    }

    public void setHttpManager(OkHttpManager httpManager) {
        this.httpManager = httpManager;
    }

    public void start() {
        post(() -> callback.onDownloading(downloading));
        if (downloading) {
            return;
        }
        downloading = true;
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(dir != null ? dir : context.getCacheDir(), context.getPackageName() + "_" + versionCode + ".apk");
        // This stub downloads on a bare thread and shows no notification, while the library's
        // AppUpdater runs the download in its own service and by default shows progress in a
        // notification.
        new Thread(() -> {
            try {
                post(() -> callback.onStart(url));
                if (!isThisVersion(file)) {
                    download(file);
                }
                downloading = false;
                post(() -> {
                    callback.onFinish(file);
                    if (installApk) {
                        AppUtils.installApk(context, file, context.getPackageName() + ".fileProvider");
                    }
                });
            } catch (Exception e) {
                downloading = false;
                file.delete();
                post(() -> callback.onError(e));
            }
        }, "AppUpdater").start();
    }

    private boolean isThisVersion(File file) {
        if (!file.isFile()) {
            return false;
        }
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 0);
        return info != null && info.versionCode == versionCode;
    }

    private void download(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (Response response = httpManager.getClient().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("下载失败: HTTP " + response.code());
            }
            long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        long progress = done;
                        post(() -> callback.onProgress(progress, total, true));
                    }
                }
            }
        }
    }

    private void post(Runnable r) {
        if (callback != null) {
            main.post(r);
        }
    }

    public static class Builder {
        private String url;
        private boolean installApk;
        private int versionCode;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setInstallApk(boolean installApk) {
            this.installApk = installApk;
            return this;
        }

        public Builder setVersionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public AppUpdater build(Context context) {
            return new AppUpdater(context, this);
        }
    }
}
