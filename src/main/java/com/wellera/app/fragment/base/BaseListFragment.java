/*
 * Adds paged, pull-to-refresh list loading on top of BaseFragment for one XRecyclerView and its
 * adapter. Subclasses supply the adapter, the list request and a test for which request codes
 * carry list data. initRefreshRecyclerView must run first, because it stores the view and adapter
 * that every later step uses. A refresh sets page to 1 and load-more increments it, then
 * loadListData sends the request with that page and no progress dialog. The overridden success and
 * error handlers end the refresh or load-more state, replace items on page 1 or append them
 * otherwise, and step the page back when a later page fails.
 */
package com.wellera.app.fragment.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prirara.HttpManager;
import com.prirara.param.BaseHttpParam;
import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.view.LinearDecorator;

import java.util.List;

public abstract class BaseListFragment<T> extends BaseFragment {

    private XRecyclerView xRecyclerView;
    protected BaseAdapter<T, ?> adapter;

    protected int page;
    /**
     * Taken from the canLoadMore argument; when it is false, every response marks the list as
     * having no more data.
     */
    protected boolean isCanLoadMore = true;

    public void refreshList() {
        if (xRecyclerView != null) {
            xRecyclerView.refresh();
        }
    }

    /**
     * The default is an unchecked cast of the raw response; subclasses whose response wraps the
     * list override this.
     */
    protected List<T> convertToListData(Object response, int requestCode) {
        return (List<T>) response;
    }

    protected void initRefreshRecyclerView(XRecyclerView recyclerView) {
        // Default setup: pull refresh and load-more on, a vertical linear layout, and item spacing
        // from the ten dimension resource.
        initRefreshRecyclerView(recyclerView, true, true, new LinearLayoutManager(requireContext()), new LinearDecorator((int) getResources().getDimension(R.dimen.ten)));
    }

    protected void initRefreshRecyclerView(XRecyclerView recyclerView, boolean canPullRefresh, boolean canLoadMore, RecyclerView.LayoutManager layoutManager, RecyclerView.ItemDecoration itemDecoration) {
        xRecyclerView = recyclerView;
        adapter = getAdapter();
        isCanLoadMore = canLoadMore;

        xRecyclerView.setPullRefreshEnabled(canPullRefresh);
        xRecyclerView.setLoadingMoreEnabled(isCanLoadMore);
        xRecyclerView.setLayoutManager(layoutManager);
        xRecyclerView.setAdapter(adapter);
        if (itemDecoration != null) {
            xRecyclerView.addItemDecoration(itemDecoration);
        }

        xRecyclerView.setLoadingMoreProgressStyle(4);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, so the success handler replaces the items instead
                // of appending them.
                page = 1;
                loadListData();
                onRvRefresh();
            }

            @Override
            public void onLoadMore() {
                page++;
                loadListData();
            }
        });
    }

    protected void onRvRefresh() {

    }

    protected abstract BaseAdapter<T, ?> getAdapter();

    protected abstract boolean isRecyclerViewDataRequest(int requestCode);

    protected abstract BaseHttpParam getListParams();

    /**
     * A null request counts as an empty result: the refresh indicator stops and the list is marked
     * finished, with no network call.
     */
    protected void loadListData() {
        BaseHttpParam httpParam = getListParams();
        if (httpParam == null) {
            resetRecyclerView(true);
        } else {
            httpParam.setShowProgress(false);
            httpParam.setPage(page);
            HttpManager.getInstance().httpRequest(httpParam);
        }
    }

    private void resetRecyclerView(boolean isDataEmpty) {
        xRecyclerView.refreshComplete();
        // Example: with load-more enabled and a page of 10 items, no-more is false; an empty page,
        // or canLoadMore set to false, makes it true.
        xRecyclerView.setNoMore(!isCanLoadMore || isDataEmpty);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestSuccess(Object response, int requestCode, Bundle requestParams) {
        if (isRecyclerViewDataRequest(requestCode)) {

            List<T> listData = convertToListData(response, requestCode);

            // This runs before the adapter update, so the no-more state reflects this page: a null
            // or empty page stops further load-more.
            resetRecyclerView(listData == null || listData.isEmpty());

            // Page 1 means a refresh, so the contents are replaced; page 2 and later are appended.
            if (page == 1) {
                adapter.setEntities(listData);
            } else {
                adapter.addItems(listData);
            }
        } else {
            super.onRequestSuccess(response, requestCode, requestParams);
        }
    }

    @Override
    public void onError(String errorCode, String errorMessage, int requestCode, Bundle requestParams) {
        if (isRecyclerViewDataRequest(requestCode)) {
            // A failed first page clears the list and shows it as empty. A failed later page steps
            // page back, for example from 3 to 2, so the next load-more asks for page 3 again.
            if (page == 1) {
                adapter.setEntities(null);
                resetRecyclerView(true);
            } else {
                page--;
                resetRecyclerView(false);
            }
        }
        // The base toast runs for every error, whether or not it came from the list request.
        super.onError(errorCode, errorMessage, requestCode, requestParams);
    }

}
