/*
 * Version screen: on start it shows the installed version name in both labels and requests the
 * latest version info from the server. The response is stored in versionBean and updates the
 * latest-version label and release notes. It also makes the update button visible when an update
 * is needed. Pressing that button opens an external page when the response has no download path,
 * and otherwise shows DownloadDialog. The button handler relies on versionBean already being set
 * by onRequestSuccess.
 */
package com.wellera.app.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.prirara.callback.HttpRequestCallback;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.dialog.DownloadDialog;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.VersionInfo;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class DownloadActivity extends BaseActivity {
    @BindView(R.id.newVersion)
    TextView newVersion;
    @BindView(R.id.oldVersion)
    TextView oldVersion;
    @BindView(R.id.versionText)
    TextView versionText;
    @BindView(R.id.queryBtn)
    TextView queryBtn;

    VersionInfo versionBean;

    public static void open(Context context) {
        context.startActivity(new Intent(context, DownloadActivity.class));
    }

    /**
     * Carries the caller's extras into the new screen's intent.
     */
    public static void open(Context context, Bundle bundle) {
        context.startActivity(new Intent(context, DownloadActivity.class).putExtras(bundle));
    }


    protected int getLayoutId() {
        return R.layout.activity_download;
    }

    protected void initView() {

        setTitle("下载专区");
        try {
            oldVersion.setText("当前版本：" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            // Shows the installed version as the latest until the server response replaces it in
            // onRequestSuccess.
            newVersion.setText("最新版本：" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);

            // The request is wrapped with getHttpParams. Its code, KEY_VERSION_NUM, is the one
            // onRequestSuccess receives.
            request(getHttpParams(HttpConfig.RequestCode.KEY_VERSION_NUM, false, new HttpRequestCallback() {
                @Override
                public Observable getObservable(Retrofit retrofit, Bundle bundle) {
                    return retrofit.create(HttpUrlService.class).getVersionInfo(HttpConfig.getVersionCodeUrl(DownloadActivity.this));
                }
            }));
        } catch (Exception e) {
            // version lookup failures are ignored
        }
    }

    @SingleClick
    @OnClick({R.id.queryBtn
            , R.id.termsAndConditions})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.queryBtn:
                // An empty path means there is no direct file, so the user is sent to update_url
                // through a VIEW intent, or to a fixed store page when that is empty too.
                if (TextUtils.isEmpty(versionBean.getData().getPath())) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(TextUtils.isEmpty(versionBean.getData().getUpdate_url()) ?
                            Uri.parse("https://app.example/shop") :
                            Uri.parse(versionBean.getData().getUpdate_url()));
                    startActivity(intent);
                } else {
                    // A non-empty path goes to DownloadDialog together with the build code and the
                    // response's force-update flag.
                    DownloadDialog downloadDialog = new DownloadDialog(this, versionBean.getData().getPath(), versionBean.getData().getBuild_code(), versionBean.isForceUpdate());
                    downloadDialog.show();
                }
                break;
            case R.id.termsAndConditions:
                // Opens the privacy policy page in PDFActivity, titled with the localized string.
                PDFActivity.open(this, "http://home.example/privacypolicy.html", getString(R.string.privacy_policy));
                break;
        }
    }

    public void onRequestSuccess(Object result, int requestCode, Bundle bundle) {
        // Base handling runs first. The result is then cast without checking requestCode, because
        // the version query is the only request this screen sends.
        super.onRequestSuccess(result, requestCode, bundle);
        // The result is kept for the button handler even when its data is null.
        versionBean = (VersionInfo) result;
        if (versionBean.getData() != null) {
            newVersion.setText("最新版本：" + versionBean.getData().getVersion_name());

            versionText.setText("最新版本说明：" + versionBean.getData().getSummary());

            // The update button is only made visible here; its starting visibility comes from the
            // layout.
            if (versionBean.needToUpdate()) {
                queryBtn.setVisibility(View.VISIBLE);
            }
        }
    }
}
