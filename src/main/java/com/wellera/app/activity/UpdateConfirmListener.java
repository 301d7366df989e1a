/*
 * Runs the update action of the version dialog. It keeps the download address, web address,
 * version code and forced flag passed in by MainActivityNew.showUpdateDialog. A click passes
 * through SingleClickAspect's around advice via an UpdateConfirmClosure, and then onClickBody
 * chooses between an in-app download and opening a web page.
 */
package com.wellera.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.leo.click.SingleClickAspect;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.wellera.app.dialog.DownloadDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class UpdateConfirmListener implements QMUIDialogAction.ActionListener {
    private static JoinPoint.StaticPart joinPoint = null;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("MainActivityNew.java", UpdateConfirmListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.UpdateConfirmListener", "com.qmuiteam.qmui.widget.dialog.QMUIDialog:int", "dialog:index", "", "void"), 272);
    }

    /**
     * Taken from the version data's path; when null or empty, no in-app download happens.
     */
    private final String downloadUrl;
    /**
     * Taken from update_url; used only when downloadUrl is empty.
     */
    private final String h5Url;
    private final int versionCode;
    private final boolean isMustUpdate;
    final MainActivityNew activity;

    UpdateConfirmListener(MainActivityNew mainActivityNew, String downloadUrl, String h5Url, int versionCode, boolean isMustUpdate) {
        this.activity = mainActivityNew;
        this.downloadUrl = downloadUrl;
        this.h5Url = h5Url;
        this.versionCode = versionCode;
        this.isMustUpdate = isMustUpdate;
    }

    /**
     * If downloadUrl is set, this shows a DownloadDialog with the version code and forced flag,
     * then dismisses the update dialog. Otherwise it opens h5Url with ACTION_VIEW, or a fixed
     * fallback page when h5Url is also empty, and returns with the update dialog still open. For
     * example, a null downloadUrl and a set h5Url opens h5Url.
     */
    static final void onClickBody(UpdateConfirmListener updateConfirmListener, QMUIDialog dialog, int index, JoinPoint point) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        if (TextUtils.isEmpty(updateConfirmListener.downloadUrl)) {
            Uri uri;
            if (TextUtils.isEmpty(updateConfirmListener.h5Url)) {
              uri = Uri.parse("https://shop.example/nvshop");
            } else {
                uri = Uri.parse(updateConfirmListener.h5Url);
            }
            intent.setData(uri);
            updateConfirmListener.activity.startActivity(intent);
            return;
        }
        new DownloadDialog(updateConfirmListener.activity, updateConfirmListener.downloadUrl, updateConfirmListener.versionCode, updateConfirmListener.isMustUpdate).show();
        updateConfirmListener.activity.updateDialog.dismiss();
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        // Delegates to onClickBody through SingleClickAspect
        try {
            JoinPoint joinPoint = Factory.makeJP(UpdateConfirmListener.joinPoint, UpdateConfirmListener.this, UpdateConfirmListener.this, dialog, Conversions.intObject(index));
            // The index is boxed for the closure; slot order listener, dialog, index, join point
            // must match UpdateConfirmClosure.run.
            SingleClickAspect.aspectOf().aroundJoinPoint(new UpdateConfirmClosure(new Object[]{UpdateConfirmListener.this, dialog, Conversions.intObject(index), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchecked, so checked exceptions from the advice can leave onClick
     * without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
