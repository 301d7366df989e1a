/*
 * Shows announcements as a title and a formatted creation time, and passes row clicks to the
 * ItemClickListener given to the base adapter.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.Announcement;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 公告列表适配器
 */
public class AnnouncementAdapter extends BaseAdapter<Announcement, AnnouncementAdapter.ViewHolder> {

    /**
     * One formatter per adapter, using the device's default locale and time zone; SimpleDateFormat
     * is not thread-safe, which holds up while only onBindItemHolder uses it.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public AnnouncementAdapter(Context context, ItemClickListener listener) {
        super(context, listener);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position, int itemViewType) {
        Announcement bean = getItem(position);
        holder.tvTitle.setText(bean.getSubject());
        // new Date reads getCreatetime() as epoch milliseconds, e.g. 0 formats as 1970-01-01
        // 00:00:00 in a UTC time zone.
        holder.tvTime.setText(sdf.format(new Date(bean.getCreatetime())));
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View itemView, int itemViewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected int onGetItemViewRes(int itemViewType) {
        return R.layout.cell_list_announcement;
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
