// Stand-in for XRecyclerView (com.jcodecraeer:xrecyclerview): a RecyclerView whose adapter is
// wrapped with a pull-to-refresh header at position 0 and, when load-more is on, a footer at the
// end; pulling past the header's height or refresh() calls onRefresh, reaching the end calls onLoadMore.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int TYPE_HEADER = -10001, TYPE_FOOTER = -10002;

    private final ViivaRefreshHeader header;
    private final LinearLayout footer;
    private final ProgressBar footerProgress;
    private final TextView footerText;
    private LoadingListener listener;
    private Wrapper wrapper;
    private boolean pullRefreshEnabled = true, loadingMoreEnabled = true, loadingMore, noMore;
    private float lastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new ViivaRefreshHeader(context);
        footer = new LinearLayout(context);
        footer.setGravity(Gravity.CENTER);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        footerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footer.addView(footerProgress);
        footerText = new TextView(context);
        footerText.setPadding(pad, pad, pad, pad);
        footer.addView(footerText);
        updateFooter();
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (wrapper != null) {
            wrapper.notifyDataSetChanged();
        }
    }

    /** The original offers several spinner styles; this stand-in has one. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setRefreshType(ViivaRefreshHeader.RefreshType type) {
        header.setRefreshType(type);
    }

    public void setLoadingListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void refresh() {
        if (pullRefreshEnabled && listener != null) {
            scrollToPosition(0);
            header.startRefreshing();
            startRefresh();
        }
    }

    public void refreshComplete() {
        header.refreshComplete();
        loadingMore = false;
        updateFooter();
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        updateFooter();
    }

    private void startRefresh() {
        noMore = false;
        updateFooter();
        listener.onRefresh();
    }

    private void updateFooter() {
        boolean show = loadingMore || noMore;
        footerProgress.setVisibility(loadingMore ? View.VISIBLE : View.GONE);
        footerText.setVisibility(show ? View.VISIBLE : View.GONE);
        footerText.setText(loadingMore ? "正在加载..." : "没有更多了");
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapper = new Wrapper(adapter);
        super.setAdapter(wrapper);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lastY == -1) {
            lastY = e.getRawY();
        }
        // Pulling here ignores any AppBarLayout, while the library's XRecyclerView also needs an
        // enclosing app bar to be expanded before the header follows the finger.
        boolean onTop = pullRefreshEnabled && listener != null && header.getParent() != null && !header.isRefreshing();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (onTop) {
                    // The header moves half the finger's distance in this stub; the library's
                    // XRecyclerView divides the pull by three.
                    header.onMove(dy / 2);
                    if (header.getVisibleHeight() > 0) {
                        return false;
                    }
                }
                break;
            default:
                lastY = -1;
                if (onTop && header.releaseAction()) {
                    startRefresh();
                }
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Staggered grids never trigger onLoadMore in this stub because they are not
        // LinearLayoutManagers, while the library's XRecyclerView also reads the last visible
        // positions of a StaggeredGridLayoutManager.
        if (state != SCROLL_STATE_IDLE || listener == null || !loadingMoreEnabled || loadingMore || noMore
                || header.isRefreshing() || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        // The footer has no height until it shows, so the last row of the app's list counts as the end.
        if (wrapper != null && last >= wrapper.getItemCount() - 2) {
            loadingMore = true;
            updateFooter();
            listener.onLoadMore();
        }
    }

    /** Puts the header before and the footer after the app's adapter, shifting its positions by one. */
    private final class Wrapper extends Adapter<ViewHolder> {
        final Adapter inner;

        Wrapper(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + 1, count);
                }

                @Override
                public void onItemRangeChanged(int start, int count, Object payload) {
                    notifyItemRangeChanged(start + 1, count, payload);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + 1, count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + 1, count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyItemMoved(from + 1, to + 1);
                }
            });
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + (loadingMoreEnabled ? 2 : 1);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_HEADER;
            }
            if (loadingMoreEnabled && position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }
            return inner.getItemViewType(position - 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
                return new ViewHolder(viewType == TYPE_HEADER ? header : footer) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int type = getItemViewType(position);
            if (type != TYPE_HEADER && type != TYPE_FOOTER) {
                inner.onBindViewHolder(holder, position - 1);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            int type = getItemViewType(position);
            if (type != TYPE_HEADER && type != TYPE_FOOTER) {
                inner.onBindViewHolder(holder, position - 1, payloads);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            // Header and footer span a grid's full width; other rows keep the app's span lookup.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
                GridLayoutManager.SpanSizeLookup own = grid.getSpanSizeLookup();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int type = getItemViewType(position);
                        return type == TYPE_HEADER || type == TYPE_FOOTER ? grid.getSpanCount() : own.getSpanSize(position);
                    }
                });
            }
        }
    }
}
