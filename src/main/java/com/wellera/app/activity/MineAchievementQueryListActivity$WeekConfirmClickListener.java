/*
 * Handles the confirm button of the week-selection dialog on the achievement list. onClick builds
 * a join point, wraps the real body in the closure and hands it to SingleClickAspect. The body
 * copies the chosen week into the activity's label and into wweek, reloads the list and closes the
 * dialog. It reaches straight into the activity's package-private fields, so builder and
 * weekSelectDialog must already have been set by initTimeDialog.
 */
package com.wellera.app.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 周选择弹窗确认按钮的点击事件
 */
class MineAchievementQueryListActivity$WeekConfirmClickListener implements View.OnClickListener {
    /**
     * Filled once by ajc$preClinit in the static initializer, before any click can pass it to
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);

            SingleClickAspect.aspectOf().aroundJoinPoint(new MineAchievementQueryListActivity$WeekConfirmClickListener$AjcClosure1(new Object[]{this, v, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    final MineAchievementQueryListActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MineAchievementQueryListActivity.java", MineAchievementQueryListActivity$WeekConfirmClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.MineAchievementQueryListActivity$WeekConfirmClickListener", "android.view.View", "v", "", "void"), 77);
    }

    MineAchievementQueryListActivity$WeekConfirmClickListener(MineAchievementQueryListActivity activity) {
        this.activity = activity;
    }

    static final void onClickAroundBody(MineAchievementQueryListActivity$WeekConfirmClickListener listener, View v, JoinPoint joinPoint) {
        listener.activity.endTimeTextView.setText(listener.activity.builder.showWeekString());
        // wweek is set before refresh so that the reload asked for next sends the newly chosen
        // week.
        listener.activity.wweek =  listener.activity.builder.showWeekTime();
        listener.activity.bonusList.refresh();
        listener.activity.weekSelectDialog.dismiss();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
