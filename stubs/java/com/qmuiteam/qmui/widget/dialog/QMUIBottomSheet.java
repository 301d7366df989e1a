// Stand-in for QMUI's QMUIBottomSheet: the app only declares a field of this type, so it is a bare
// Dialog.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;

public class QMUIBottomSheet extends Dialog {

    public QMUIBottomSheet(Context context) {
        super(context);
    }
}
