/*
 * Lists the member's real-name entries in a pull-to-refresh list and lets the caller pick one.
 * getListParams builds the request and isRecyclerViewDataRequest marks its response as list data.
 * A tap sends the chosen item back as the result and finishes. Adding an entry goes through
 * CertificationActivity, and a successful return reloads the list.
 */
package com.wellera.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prirara.callback.HttpRequestCallback;
import com.prirara.param.BaseHttpParam;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseListActivity;
import com.wellera.app.adapter.PagerNumberAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.PagerNumber;
import com.wellera.app.view.LinearDecorator;

import io.reactivex.Observable;

import retrofit2.Retrofit;

/**
 * The member's real-name entries (3034). A tapped entry goes back to the caller under
 * "certification"; the add button opens CertificationActivity and reloads after it.
 */
public class PagerNumberListActivity extends BaseListActivity<PagerNumber> {

    /**
     * Identifies the CertificationActivity round trip in onActivityResult; it is separate from the
     * requestCode the caller passes to open.
     */
    private static final int REQUEST_CERTIFICATION = 200;

    @BindView(R.id.rv_pager_number)
    XRecyclerView rvPagerNumber;

    public static void open(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PagerNumberListActivity.class), requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pager_number_list;
    }

    @Override
    protected void initView() {
        setTitle("实名认证");
        // The list comes whole, so there is no next page.
        initRefreshRecyclerView(rvPagerNumber, true, false, new LinearLayoutManager(this),
                new LinearDecorator((int) getResources().getDimension(R.dimen.ten)));
        // Starts the first load as soon as the view is set up.
        rvPagerNumber.refresh();
    }

    @OnClick(R.id.btn_add)
    public void onClick(View view) {
        // The result comes back in onActivityResult under REQUEST_CERTIFICATION.
        CertificationActivity.open(this, REQUEST_CERTIFICATION);
    }

    @Override
    protected BaseAdapter<PagerNumber, ?> getAdapter() {
        return new PagerNumberAdapter(this, new BaseAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions count the list's refresh header, so row 1 is item 0.
                PagerNumber pagerNumber = adapter.getItem(position - 1);
                // A null item leaves the screen open and sends no result.
                if (pagerNumber == null) {
                    return;
                }
                // The caller reads the picked entry from the "certification" extra.
                setResult(RESULT_OK, new Intent().putExtra("certification", pagerNumber));
                finish();
            }
        });
    }

    @Override
    protected BaseHttpParam getListParams() {
        return getHttpParams(HttpConfig.RequestCode.PAGER_NUMBER_LIST, true, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle bundle) {
                // The list request takes no arguments.
                return retrofit.create(HttpUrlService.class).getCrossList();
            }
        });
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int requestCode) {
        // Only responses carrying PAGER_NUMBER_LIST are handled as rows for this list.
        return requestCode == HttpConfig.RequestCode.PAGER_NUMBER_LIST;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful certification reloads the list; a cancelled one leaves it as it was.
        if (requestCode == REQUEST_CERTIFICATION && resultCode == RESULT_OK) {
            rvPagerNumber.refresh();
        }
    }
}
