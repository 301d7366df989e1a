/*
 * Opens a screen that shows a transfer form: open() starts it from any Context, and initView
 * titles it and places TransferFragment in the fl_transfer container.
 */
package com.wellera.app.activity;

import android.content.Context;
import android.content.Intent;

import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.fragment.transfer.TransferFragment;

/**
 * 会员转账: hosts TransferFragment, which closes this screen after a transfer.
 */
public class TransferActivity extends BaseActivity {

    public static void open(Context context) {
        context.startActivity(new Intent(context, TransferActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer;
    }

    @Override
    protected void initView() {
        setTitle("会员转账");
        // The null check keeps a recreated screen from adding a second TransferFragment, since the
        // fragment manager restores the one added before.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_transfer) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_transfer, new TransferFragment()).commit();
        }
    }
}
