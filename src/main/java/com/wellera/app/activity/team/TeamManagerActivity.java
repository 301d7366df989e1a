/*
 * Shows a refreshable list of team members loaded with Retrofit through the BaseListActivity
 * hooks. initView sets up the XRecyclerView and triggers a refresh. The base class then calls
 * getListParams to build the request. A success whose code passes isRecyclerViewDataRequest
 * becomes rows through convertToListData, and MenberTeamQueryListAdapter draws them.
 */
package com.wellera.app.activity.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prirara.callback.HttpRequestCallback;
import com.prirara.param.BaseHttpParam;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseListActivity;
import com.wellera.app.adapter.MenberTeamQueryListAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.TeamMenberResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

/**
 * Read-only list of team members. The single request code MINE_MEMBER both loads and refreshes it.
 */
public class TeamManagerActivity extends BaseListActivity<TeamMenberResponse> {

    /**
     * Starts the screen from any Context with an Intent that has no extras, so the list depends on
     * nothing passed in.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, TeamManagerActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.rv_team)
    XRecyclerView rvTeam;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_manager;
    }

    @Override
    protected void initView() {
        setTitle("左右区会员信息");
        initRefreshRecyclerView(rvTeam);

        // This refresh() is the only load this class starts, so it has to run after
        // initRefreshRecyclerView has prepared the list.
        rvTeam.refresh();
    }

    @Override
    protected BaseAdapter<TeamMenberResponse, ?> getAdapter() {
        return new MenberTeamQueryListAdapter(this);
    }

    @Override
    protected BaseHttpParam getListParams() {
        // Request code MINE_MEMBER must stay equal to the value tested in
        // isRecyclerViewDataRequest, or results will not fill the list.
        return getHttpParams(HttpConfig.RequestCode.MINE_MEMBER, true, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle params) {
                return retrofit.create(HttpUrlService.class).getTeamMember();
            }
        });
    }

    @Override
    protected List<TeamMenberResponse> convertToListData(Object result, int requestCode) {
        // The team response is cast straight to a List with no wrapper, unlike the pending-member
        // screen; any other result type throws ClassCastException here.
        return (List<TeamMenberResponse>) result;
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int requestCode) {
        return HttpConfig.RequestCode.MINE_MEMBER == requestCode;
    }
}
