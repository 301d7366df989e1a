/*
 * Carries an update-dialog cancel click into the around advice and, when run, calls
 * UpdateCancelListener.onClickBody.
 */
package com.wellera.app.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpdateCancelClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        UpdateCancelListener cancelListener = (UpdateCancelListener) state[0];
        // The index travels boxed in state[2] and is unboxed by Conversions.intValue; slot order
        // must match UpdateCancelListener.onClick.
        UpdateCancelListener.onClickBody(cancelListener, (QMUIDialog) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }

    public UpdateCancelClosure(Object[] state) {
        super(state);
    }
}
