/*
 * Shows one announcement: open starts the screen with an HTML string under the extra "data", and
 * initView reads that string back and renders it as styled text in the bound TextView.
 */
package com.wellera.app.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;

public class AnnouncementDetailActivity extends BaseActivity {
    public static void open(final Context context, final String data) {
        context.startActivity(new Intent(context, AnnouncementDetailActivity.class).putExtra("data", data));
    }

    @BindView(R.id.htmlText)
    TextView htmlText;

    @Override
    protected void initView() {
        setTitle("业务公告详情");
        // The key must match the one open writes, since this is the only place the text comes
        // from.
        String text = getIntent().getExtras().getString("data");
        htmlText.setText(Html.fromHtml(text));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_announcement_detail;
    }
}
