/*
 * Shows a user code and a new password after a password reset in a dialog the user cannot cancel.
 * The constructor inflates the layout, fills both texts and attaches two listeners: tapping the
 * password copies it, and tapping the done button dismisses the dialog and fires ConfirmCallback.
 * show(Activity) sets the window width before showing.
 */
package com.wellera.app.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.wellera.app.R;

/**
 * 重置密码成功弹窗
 */
public class ResetPwdSuccessDialog extends Dialog {
    public ResetPwdSuccessDialog(Context context, String userCode, String password, ConfirmCallback confirmCallback) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_reset_pwd_success, null);
        TextView mUserCode = inflate.findViewById(R.id.tv_user_code);
        TextView mPsw = inflate.findViewById(R.id.pswText);
        mUserCode.setText(userCode);
        mPsw.setText(password);
        mPsw.setOnClickListener(new ResetPwdSuccessDialog$PasswordClickListener(this, password));
        inflate.findViewById(R.id.registerDone).setOnClickListener(new ResetPwdSuccessDialog$DoneClickListener(this, confirmCallback));
        setContentView(inflate);
        // The back key does not close the dialog, so the done button's listener is what dismisses
        // it.
        setCancelable(false);
    }

    public void show(Activity activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        int width = size.x;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //宽度占屏幕的80%
        params.width = width * 80 / 100;
        getWindow().setAttributes(params);
        show();
    }


    /**
     * 提示确认回调
     */
    public interface ConfirmCallback {
        void onConfirm();
    }


}
