// Stand-in for AppUpdater's UpdateCallback (com.king.app:app-updater): download events, all
// delivered on the main thread.
package com.king.app.updater.callback;

import java.io.File;

public interface UpdateCallback {

    /** Called first: true when a download is already running, and then no new one starts. */
    void onDownloading(boolean isDownloading);

    void onStart(String url);

    /** isChange is true when the whole percentage moved since the last report. */
    void onProgress(long progress, long total, boolean isChange);

    void onFinish(File file);

    void onError(Exception e);

    void onCancel();
}
