/*
 * Personal screen fragment that only inflates activity_personal and does no setup in initView.
 */
package com.wellera.app.fragment.personal;

import com.portal.viiva.core.base.BaseFragment;
import com.wellera.app.R;

/**
 * 描述：个人
 */
public class PersonalFragment extends BaseFragment {
    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

}
