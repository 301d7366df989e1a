/*
 * Packs an update-confirm click for the around advice. run unboxes the index from state[2] and
 * calls UpdateConfirmListener.onClickBody with the listener, dialog, index and join point in the
 * order onClick stored them.
 */
package com.wellera.app.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpdateConfirmClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        UpdateConfirmListener listener = (UpdateConfirmListener) state[0];
        UpdateConfirmListener.onClickBody(listener, (QMUIDialog) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }

    public UpdateConfirmClosure(Object[] state) {
        super(state);
    }
}
