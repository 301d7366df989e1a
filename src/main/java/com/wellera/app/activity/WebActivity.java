/*
 * Shows the URL passed in the intent inside a WebView and closes itself once navigation reaches
 * the payment notify address. The static open methods put the URL, and optionally a title, into
 * intent extras. preInit reads those extras back. initView then configures the WebView, installs a
 * client that checks every navigation, and finally loads the URL.
 */
package com.wellera.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.portal.viiva.core.utils.LogUtils;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.utils.PayUtils;

/**
 * 在WebView中打开传入的地址，跳转到支付回调地址时关闭页面
 */
public class WebActivity extends BaseActivity {

    /**
     * Set from the "img" extra in preInit and loaded by initView, so preInit must run first.
     */
    private String url;
    private String title;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Starts the page without a title extra, so preInit passes null to setTitle.
     */
    public static void open(Context context, String url) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("img", url));
    }

    /**
     * Starts the page for a result under requestCode, so the caller's onActivityResult runs once
     * this page finishes, including the finish caused by the notify URL.
     */
    public static void open(Activity activity, String url, String title, int requestCode) {
        activity.startActivityForResult(new Intent(activity, WebActivity.class).putExtra("img", url).putExtra("title", title), requestCode);
    }


    @Override
    protected void preInit(Intent intent) {
        url = intent.getStringExtra("img");
        setTitle(intent.getStringExtra("title"));
    }

    @Override
    protected void initView() {
        LogUtils.d(title +"++ " + url);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//启用js脚本
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setBuiltInZoomControls(true);//设置支持缩放
        webSettings.setDisplayZoomControls(false);//不显示缩放控件
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        webSettings.setAllowFileAccess(true);//设置允许访问文件数据
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);  // 允许JS打开窗口
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        // Returning false lets the WebView load every URL itself. A URL containing
        // PayUtils.HLB_NOTIFY_URL also posts finish(), so the page closes as soon as the payment
        // callback address is requested.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("合利宝支付 1111" +url);
                if(url.contains(PayUtils.HLB_NOTIFY_URL)){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.e("合利宝支付 222");
                            finish();
                        }
                    });

                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        //自适应屏幕
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


        // Loaded last so the settings and the notify-URL client are in place before the first
        // request.
        webView.loadUrl(url);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner_viewer;
    }

}
