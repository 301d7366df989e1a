/*
 * Renders a message list as a two-sided conversation. Each bind picks a side by the item's type:
 * the sender side shows the current user's avatar, and the receiver side shows the app logo. The
 * unused side is hidden on every bind, so a recycled row never keeps the other side visible. The
 * timestamp is written for either side.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.ViivaUser;
import com.wellera.app.net.bean.MsgListBean;
import com.wellera.app.utils.ImageLoaderUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MsgListAdapter extends BaseAdapter<MsgListBean, MsgListAdapter.ViewHolder> {

    /**
     * Formats in the device's default time zone and locale. One instance is shared by all rows of
     * this adapter.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public MsgListAdapter(Context context, BaseAdapter.ItemClickListener mClickListener) {
        super(context, mClickListener);
    }

    @Override
    protected MsgListAdapter.ViewHolder onGetItemViewHolder(View view, int viewType) {
        return new MsgListAdapter.ViewHolder(view);
    }

    @Override
    protected void onBindItemHolder(MsgListAdapter.ViewHolder viewHolder, int position, int type) {
        MsgListBean data = getItem(position);

        // Only the value 1 chooses the sender side; 0, 2 or any other value falls to the receiver
        // branch.
        if (data.getType() == 1) {
            viewHolder.senderLayout.setVisibility(View.VISIBLE);
            viewHolder.receiverLayout.setVisibility(View.GONE);
            viewHolder.senderText.setText(data.getContent());
            // The avatar comes from the current user held by ViivaUser, not from the message item.
            ImageLoaderUtil.loadCircleImg(viewHolder.senderImg, ViivaUser.getInstance().getUserInfo().getAvatar(), R.mipmap.ic_user_default);
        } else {
            viewHolder.senderLayout.setVisibility(View.GONE);
            viewHolder.receiverLayout.setVisibility(View.VISIBLE);
            viewHolder.receiverText.setText(data.getContent());
            ImageLoaderUtil.loadCircleImg(viewHolder.receiverImg, R.mipmap.icon_logo);
        }
        // Date treats the issue time as milliseconds since the epoch, so 0 formats as 1970-01-01
        // 00:00:00 in UTC.
        viewHolder.senderTime.setText(sdf.format(new Date(data.getIssucetime())));
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_msg;
    }

    class ViewHolder extends BaseViewHolder{

        @BindView(R.id.senderImg)
        ImageView senderImg;
        @BindView(R.id.senderText)
        TextView senderText;
        @BindView(R.id.senderTime)
        TextView senderTime;
        @BindView(R.id.senderLayout)
        RelativeLayout senderLayout;
        @BindView(R.id.receiverImg)
        ImageView receiverImg;
        @BindView(R.id.receiverText)
        TextView receiverText;
        @BindView(R.id.receiverLayout)
        RelativeLayout receiverLayout;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


}
