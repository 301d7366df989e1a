/*
 * Shows one points record handed over by the points list: the week, the user code and six point
 * totals, each written with setDetailText. open starts the screen with the caller's bundle.
 * initView expects that bundle to hold a MinePointsListResponse under the key data, which is how
 * the list's item click fills it.
 */
package com.wellera.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.component.AddressEditText;
import com.wellera.app.net.bean.MinePointsListResponse;

/**
 * 我的积分详情
 */
public class MinePointsDetailActivity extends BaseActivity {


    @BindView(R.id.weekView)
    AddressEditText weekView;
    @BindView(R.id.userCode)
    AddressEditText userCode;
    @BindView(R.id.tutoredPointsView)
    AddressEditText tutoredPointsView;
    @BindView(R.id.salesPointsView)
    AddressEditText salesPointsView;
    @BindView(R.id.extendsPointsView)
    AddressEditText extendsPointsView;
    @BindView(R.id.subsidyPointsView)
    AddressEditText subsidyPointsView;
    @BindView(R.id.trainPointsView)
    AddressEditText trainPointsView;
    @BindView(R.id.allPointsView)
    AddressEditText allPointsView;

    public static void open(Context activity, Bundle bundle) {
        activity.startActivity(new Intent(activity, MinePointsDetailActivity.class).putExtras(bundle));
    }

    MinePointsListResponse minePointsListResponse;

    @Override
    protected void initView() {
        setTitle("我的积分详情");
        // getSerializable returns null when data is absent, and the getter calls below then throw
        // NullPointerException.
        minePointsListResponse = (MinePointsListResponse) getIntent().getExtras().getSerializable("data");

        weekView.setDetailText(minePointsListResponse.getWWeek());
        userCode.setDetailText(minePointsListResponse.getUserCode());

        MinePointsListResponse.BonusSendDetailBean bean = minePointsListResponse.getBonusSendDetail();


        // Without a BonusSendDetail bean, all six point fields show 0 rather than staying blank.
        if (bean == null) {
            tutoredPointsView.setDetailText("0");
            salesPointsView.setDetailText("0");
            extendsPointsView.setDetailText("0");
            subsidyPointsView.setDetailText("0");
            trainPointsView.setDetailText("0");
            allPointsView.setDetailText("0");
        } else {
            // The pairing of views to getters is set only here; for example, tutoredPointsView
            // shows getVentureSalesPv and allPointsView shows getBounsPv.
            tutoredPointsView.setDetailText(bean.getVentureSalesPv());
            salesPointsView.setDetailText(bean.getVentureLeaderPv());
            extendsPointsView.setDetailText(bean.getRecommendBonusPv());
            subsidyPointsView.setDetailText(bean.getSuccessLeaderPv());
            trainPointsView.setDetailText(bean.getSuccessSalesPv());
            allPointsView.setDetailText(bean.getBounsPv());
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_points_detail;
    }
}
