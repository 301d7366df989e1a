package com.wellera.app.activity.order;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Click closure shared by the order screens. The state holds the activity, the view and the join
 * point in that order; the activity's type picks the click body to run.
 */
public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object target = state[0];
        View view = (View) state[1];
        JoinPoint point = (JoinPoint) state[2];
        if (target instanceof ConfirmOrderActivity) {
            ConfirmOrderActivity.onClickBody((ConfirmOrderActivity) target, view, point);
        } else if (target instanceof NewOrderActivity) {
            NewOrderActivity.onClickBody((NewOrderActivity) target, view, point);
        } else if (target instanceof OrderListActivity) {
            OrderListActivity.onClickAroundBody((OrderListActivity) target, view, point);
        } else if (target instanceof OrderListSearchActivity) {
            OrderListSearchActivity.onClickAroundBody((OrderListSearchActivity) target, view, point);
        } else if (target instanceof PayForOtherActivity) {
            PayForOtherActivity.doOnClick((PayForOtherActivity) target, view, point);
        }
        return null;
    }
}
