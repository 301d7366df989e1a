/*
 * Attached to the pay dialog in WithoutActivity: cancelling the dialog sets the activity window's
 * soft input mode to always hidden, so the keyboard stays down when focus returns.
 */
package com.wellera.app.activity;

import android.content.DialogInterface;
import android.view.WindowManager;

class SoftInputCancelListener implements DialogInterface.OnCancelListener {

    final WithoutActivity activity;

    SoftInputCancelListener(WithoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
