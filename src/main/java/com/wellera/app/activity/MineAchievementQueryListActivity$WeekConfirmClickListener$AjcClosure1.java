/*
 * Around-closure for the week dialog's confirm listener. When the advice proceeds, run passes the
 * listener, the view and the join point held in state, not its own args, to onClickAroundBody.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineAchievementQueryListActivity$WeekConfirmClickListener$AjcClosure1 extends AroundClosure {
    public MineAchievementQueryListActivity$WeekConfirmClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MineAchievementQueryListActivity$WeekConfirmClickListener.onClickAroundBody((MineAchievementQueryListActivity$WeekConfirmClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
