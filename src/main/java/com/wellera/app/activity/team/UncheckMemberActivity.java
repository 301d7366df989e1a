/*
 * Lists members awaiting review and lets each row be deleted after confirmation. The list loads
 * through getListParams when initView calls refresh. A delete tap in the adapter callback opens a
 * ConfirmDialog, and confirming it sends the delete request; onRequestSuccess then shows a toast
 * and refreshes, so the list reloads from the server. The confirmWindow field is shared between
 * the delete callback and onBackPressed, so back can close an open dialog first.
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
import com.wellera.app.dialog.ConfirmDialog;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.BaseListResult;
import com.wellera.app.net.bean.TeamMenberResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

/**
 * Pending-member list with a delete action per row. Code MINE_UNCHECK_MEMBER loads the list and
 * code MINE_DELETE_MEMBER deletes one member.
 */
public class UncheckMemberActivity extends BaseListActivity<TeamMenberResponse> {

    public static void open(Context context) {
        Intent intent = new Intent(context, UncheckMemberActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.rv_team)
    XRecyclerView rvTeam;


    /**
     * Holds the latest confirm dialog; each delete tap replaces it, and it is null until the first
     * tap.
     */
    private ConfirmDialog confirmWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_manager;
    }

    @Override
    protected void initView() {
        setTitle("待审会员管理");
        initRefreshRecyclerView(rvTeam);

        rvTeam.refresh();
    }

    @Override
    protected BaseAdapter<TeamMenberResponse, ?> getAdapter() {
        // Same adapter class as TeamManagerActivity, built here with an extra flag and an
        // OperationCallback so rows can report deletes back to this activity.
        return new MenberTeamQueryListAdapter(this, true, new MenberTeamQueryListAdapter.OperationCallback() {
            @Override
            public void onDelete(final TeamMenberResponse member) {
                // A null member ends the tap with no dialog and no request.
                if (member == null) {
                    return;
                }

                // member is final so the nested listeners can still read its last name and user
                // code when the user confirms later.
                confirmWindow = new ConfirmDialog(UncheckMemberActivity.this, "是否删除待审会员*" + member.getLastName(), new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        request(getHttpParams(HttpConfig.RequestCode.MINE_DELETE_MEMBER, "正在删除", new HttpRequestCallback() {
                            @Override
                            public Observable getObservable(Retrofit retrofit, Bundle params) {
                                // The delete request identifies the member only by getUserCode().
                                return retrofit.create(HttpUrlService.class).deleteUncheckMember(member.getUserCode());
                            }
                        }).setUniqueId(false).setUrlParams(true));
                    }
                }, true);
                confirmWindow.show(rvTeam);
            }
        });
    }

    @Override
    protected BaseHttpParam getListParams() {
        return getHttpParams(HttpConfig.RequestCode.MINE_UNCHECK_MEMBER, true, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle params) {
                return retrofit.create(HttpUrlService.class).getUncheckMember();
            }
        });
    }

    @Override
    protected List<TeamMenberResponse> convertToListData(Object result, int requestCode) {
        // Pending members arrive wrapped in BaseListResult and the rows come from getData(),
        // unlike the bare List on the team screen.
        return ((BaseListResult) result).getData();
    }

    @Override
    public void onRequestSuccess(Object result, int requestCode, Bundle params) {
        switch (requestCode) {
            case HttpConfig.RequestCode.MINE_DELETE_MEMBER:
                // After a delete the whole list reloads through code MINE_UNCHECK_MEMBER instead of
                // dropping the row locally.
                showToast("删除成功");
                rvTeam.refresh();
                break;
            default:
                // Every other code, including the list load MINE_UNCHECK_MEMBER, goes to the base
                // handler.
                super.onRequestSuccess(result, requestCode, params);
                break;
        }
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int requestCode) {
        // Only the list code counts as list data; the delete code is handled in onRequestSuccess
        // without reaching the base handler.
        return HttpConfig.RequestCode.MINE_UNCHECK_MEMBER == requestCode;
    }

    @Override
    public void onBackPressed() {
        // Back first closes a showing confirm dialog and keeps the activity open; the default back
        // runs only when no dialog is showing.
        if (null != confirmWindow && confirmWindow.isShowing()) {
            confirmWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }
}
