/*
 * Receives a web address and a title as extras, shows the title and loads the address into the
 * screen's WebView.
 */
package com.wellera.app.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;

/**
 * Shows a policy document (a web page) under its title.
 */
public class PDFActivity extends BaseActivity {

    /**
     * Both values travel as string extras read back in initView; a null title or url is passed
     * through unchanged.
     */
    public static void open(Context context, String url, String title) {
        context.startActivity(new Intent(context, PDFActivity.class).putExtra("url", url).putExtra("title", title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf;
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        // With a plain WebViewClient set, links the page opens load inside this WebView instead of
        // going to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
