package com.wellera.app.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineAchievementQueryListActivity$1$AjcClosure1 extends AroundClosure {
    public MineAchievementQueryListActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * Unpacks the state in the order the listener's onClick stored it: listener, view, join point.
     * It runs only when the aspect lets the click through.
     */
    @Override
    public Object run(Object[] args) {
        MineAchievementQueryListActivity$1.onClickAroundBody((MineAchievementQueryListActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
