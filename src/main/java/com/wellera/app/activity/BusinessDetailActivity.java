/*
 * Shows the details of one achievement record that BusinessListActivity passes under the extra
 * "NowAcheievementListResponse". It fills in the check period, the current and next award, and the
 * achieved and still-needed PV figures for the member, the champion department and the other
 * departments.
 */
package com.wellera.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.net.bean.NowAcheievementListResponse;

public class BusinessDetailActivity extends BaseActivity {
    public static void open(final Context context, final Bundle bundle) {
        context.startActivity(new Intent(context, BusinessDetailActivity.class).putExtras(bundle));
    }

    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.menberText)
    TextView menberText;
    @BindView(R.id.menberNeedText)
    TextView menberNeedText;
    @BindView(R.id.championUserCodeText)
    TextView championUserCodeText;
    @BindView(R.id.championText)
    TextView championText;
    @BindView(R.id.championNeedText)
    TextView championNeedText;
    @BindView(R.id.otherText)
    TextView otherText;
    @BindView(R.id.otherNeedText)
    TextView otherNeedText;

    NowAcheievementListResponse nowAcheievementListResponse;

    @Override
    protected void initView() {
        setTitle("业务提醒详情");
        // The key must match the one BusinessListActivity writes, since every field below reads
        // from this object.
        nowAcheievementListResponse = (NowAcheievementListResponse) getIntent().getExtras().getSerializable("NowAcheievementListResponse");
        // Start and end are joined by a hyphen; for example, start "A" and end "B" show as "A-B".
        time.setText(nowAcheievementListResponse.getCheckStartTime() + "-" + nowAcheievementListResponse.getCheckEndTime());
        money.setText("下一等级：" + nowAcheievementListResponse.getNextAwards());
        level.setText(nowAcheievementListResponse.getAwards());

        menberText.setText("当月个人重消业绩：" + nowAcheievementListResponse.getReconstitution() + "PV");
        menberNeedText.setText("还需要完成个人重消业绩：" + nowAcheievementListResponse.getNeedReconstitution() + "PV");
        // A champion side of -1 hides the champion user line; any other value shows the side text
        // and user code joined by a hyphen.
        if (nowAcheievementListResponse.getChampionSide() == -1) {
            championUserCodeText.setVisibility(View.GONE);
        } else {
            championUserCodeText.setText("目前冠军部门用户:" + nowAcheievementListResponse.getChampionSideString() + "-" + nowAcheievementListResponse.getChampionUserCode());
        }
        // These lines are set whatever the champion side is, and each appends "PV" to the raw
        // value; for example, 120 shows as "...120PV".
        championText.setText("目前冠军部门业绩：" + nowAcheievementListResponse.getChampionAchievement() + "PV");
        championNeedText.setText("还需要完成冠军部门业绩：" + nowAcheievementListResponse.getNeedChampionAchievement() + "PV");
        otherText.setText("当月其余部门业绩：" + nowAcheievementListResponse.getSurplusAchievement() + "PV");
        otherNeedText.setText("还需要完成其余部门业绩：" + nowAcheievementListResponse.getNeedSurplusAchievement() + "PV");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_detail;
    }
}
