package com.wellera.app.fragment.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellera.app.R;
import com.wellera.app.fragment.base.BaseFragment;
import com.wellera.app.net.ViivaUser;

/**
 * 我的 (fourth tab). Views are bound by MineFragment_ViewBinding.
 */
public class MineFragment extends BaseFragment {

    ViewGroup groupTeam;
    ImageView ivAvatar;
    TextView tvUserName;
    TextView tvUserCode;
    TextView tvUserRank;
    TextView tvShareCount;
    TextView tvFund;
    TextView tvBonus;
    TextView tvAchievement;
    TextView tvResaleTime;
    TextView tv33;
    TextView tv500;
    TextView tv720;
    TextView tvVerify;
    TextView tvRegisterCount;
    TextView tvPayCount;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        tvUserCode.setText(ViivaUser.getInstance().getDisplayUserCode());
    }

    /**
     * Every bound view clicks through here.
     */
    public void onClick(View view) {
    }
}
