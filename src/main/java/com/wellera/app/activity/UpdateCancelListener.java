/*
 * Handles the cancel action of the optional update dialog by dismissing the activity's stored
 * updateDialog. onClick boxes the index with Conversions and builds a join point from the static
 * part prepared at class load. It then hands an UpdateCancelClosure to SingleClickAspect, and
 * onClickBody runs only if that advice proceeds.
 */
package com.wellera.app.activity;

import cn.leo.click.SingleClickAspect;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class UpdateCancelListener implements QMUIDialogAction.ActionListener {
    private static JoinPoint.StaticPart joinPoint = null;static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("MainActivityNew.java", UpdateCancelListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.UpdateCancelListener", "com.qmuiteam.qmui.widget.dialog.QMUIDialog:int", "dialog:index", "", "void"), 264);
    }

    final MainActivityNew activity;

    UpdateCancelListener(MainActivityNew mainActivityNew) {
        activity = mainActivityNew;
    }

    /**
     * Dismisses activity.updateDialog, not the dialog argument. When showUpdateDialog added this
     * action, they are the same dialog, because updateDialog is assigned from show() before any
     * click can arrive.
     */
    static final void onClickBody(UpdateCancelListener updateCancelListener, QMUIDialog dialog, int index, JoinPoint point) {
        updateCancelListener.activity.updateDialog.dismiss();
    }


    @Override
    public void onClick(QMUIDialog dialog, int index) {
        // Delegates to onClickBody through SingleClickAspect
        try {
            JoinPoint joinPoint = Factory.makeJP(UpdateCancelListener.joinPoint, UpdateCancelListener.this, UpdateCancelListener.this, dialog, Conversions.intObject(index));
            SingleClickAspect.aspectOf().aroundJoinPoint(new UpdateCancelClosure(new Object[]{UpdateCancelListener.this, dialog, Conversions.intObject(index), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchecked through erased generics.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
