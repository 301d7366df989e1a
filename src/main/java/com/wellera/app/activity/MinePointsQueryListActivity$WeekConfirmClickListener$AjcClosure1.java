/*
 * Around-closure for the points week dialog's confirm listener. When the advice proceeds, run
 * hands the listener, the view and the join point captured in state to onClickAroundBody.
 */
package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MinePointsQueryListActivity$WeekConfirmClickListener$AjcClosure1 extends AroundClosure {
    public MinePointsQueryListActivity$WeekConfirmClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MinePointsQueryListActivity$WeekConfirmClickListener.onClickAroundBody((MinePointsQueryListActivity$WeekConfirmClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
