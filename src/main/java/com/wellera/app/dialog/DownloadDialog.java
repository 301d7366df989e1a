/*
 * Shows a dialog that starts an APK download as soon as it is built and offers to install the file
 * when the download ends. The constructor sets up the layout and buttons first, then builds an
 * AppUpdater whose callback moves the progress bar. On finish, the callback stores the file in a
 * field that the install button reads. For a forced update the background button is hidden, so it
 * cannot be used to close the dialog.
 */
package com.wellera.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.leo.click.SingleClick;

import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.OkHttpManager;
import com.king.app.updater.util.AppUtils;
import com.portal.viiva.core.utils.ToastUtils;
import com.wellera.app.R;

import java.io.File;

public class DownloadDialog extends Dialog {

    private ProgressBar progressBar;
    /**
     * Null until onFinish sets it, so an install click before the download completes does nothing.
     */
    File downloadFile;

    public DownloadDialog(Context context, String url, int version,boolean forceUpdate) {
        super(context);
        // Must run before starDownload, because the callbacks use progressBar and findViewById,
        // which need the content view in place.
        init(forceUpdate);
        starDownload(url,version);
    }

    private void init(boolean forceUpdate) {

        setContentView(R.layout.dialog_download);
        progressBar = findViewById(R.id.progress);

        if(forceUpdate){
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
            findViewById(R.id.btn_background).setVisibility(View.INVISIBLE);
        }else {
            findViewById(R.id.btn_background).setOnClickListener(new View.OnClickListener(){
                @SingleClick
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        findViewById(R.id.btn_install).setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Also checks that the file still exists on disk before handing it to the
                // installer.
                if(downloadFile!=null&&downloadFile.exists()){
                    AppUtils.installApk(getContext(),downloadFile,getContext().getPackageName()+".fileProvider");
                }
            }
        });
        setCanceledOnTouchOutside(false);
    }


    private void starDownload(String url,int version) {
        AppUpdater appUpdater = new AppUpdater.Builder()
                .setUrl(url)
                .setInstallApk(true)
                .setVersionCode(version)
                .build(getContext());
        appUpdater.setUpdateCallback(new UpdateCallback() {
            @Override
            public void onDownloading( boolean isDownloading) {

            }

            @Override
            public void onStart(String url) {

            }

            @Override
            public void onProgress(long progress, long total, boolean isChange) {
                // Converts bytes to a percentage; multiplying by 1f forces float division, so 512
                // of 2048 gives 0.25 × 100 = 25 instead of a long division result of 0.
                progressBar.setProgress((int) (progress*1f/total*100));
            }

            @Override
            public void onFinish(File file) {
                downloadFile = file;
                // Reveals the install button and replaces the title and background button texts
                // once the file is ready.
                findViewById(R.id.btn_install).setVisibility(View.VISIBLE);
                ((TextView)findViewById(R.id.tv_download_title)).setText("下载完成");
                ((TextView)findViewById(R.id.btn_background)).setText("稍后安装");
                progressBar.setProgress(100);
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onCancel() {

            }
        });
        // The HTTP manager is set before start so the download uses it.
        appUpdater.setHttpManager(OkHttpManager.getInstance());
        appUpdater.start();

    }


}
