/*
 * Announcement list. BaseListActivity requests KEY_ANNOUNCEMENT_LIST through getListParams, and
 * convertToListData unwraps the BaseListResult into rows. Tapping a row opens
 * AnnouncementDetailActivity with that announcement's content. The first load starts from the
 * refresh call in initView.
 */
package com.wellera.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prirara.callback.HttpRequestCallback;
import com.prirara.param.BaseHttpParam;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseListActivity;
import com.wellera.app.adapter.AnnouncementAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.Announcement;
import com.wellera.app.net.bean.BaseListResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class AnnouncementActivity extends BaseListActivity<Announcement> {

    @BindView(R.id.rv_announcement)
    XRecyclerView rvAnnouncement;

    public static void open(Context context) {
        context.startActivity(new Intent(context, AnnouncementActivity.class));
    }

    @Override
    protected BaseAdapter<Announcement, ?> getAdapter() {
        return new AnnouncementAdapter(this, new BaseAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                // Subtracts one from position before reading the item, so a tap at position 1
                // opens item 0.
                AnnouncementDetailActivity.open(AnnouncementActivity.this, ((Announcement) adapter.getItem(position - 1)).getContent());
            }
        });
    }

    @Override
    protected BaseHttpParam getListParams() {
        return getHttpParams(HttpConfig.RequestCode.KEY_ANNOUNCEMENT_LIST, true, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit httpClient, Bundle param) {
                return httpClient.create(HttpUrlService.class).queryForList();
            }
        });
    }

    @Override
    protected List<Announcement> convertToListData(Object responseData, int requestCode) {
        // The response for KEY_ANNOUNCEMENT_LIST is a BaseListResult, and only its data list
        // reaches the adapter.
        return ((BaseListResult) responseData).getDataList();
    }

    @Override
    protected void initView() {
        setTitle("\u4e1a\u52a1\u516c\u544a");
        initRefreshRecyclerView(rvAnnouncement);
        // Starts the first list load when the screen opens.
        rvAnnouncement.refresh();
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int requestCode) {
        // Only the KEY_ANNOUNCEMENT_LIST response fills the list; other codes are left to the base
        // class.
        return HttpConfig.RequestCode.KEY_ANNOUNCEMENT_LIST == requestCode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_announcement;
    }
}
