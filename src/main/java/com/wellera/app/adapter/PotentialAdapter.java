/*
 * Shows a list of PotentialResponse entries as timeline rows with an avatar, name, ID, time, phone
 * number and status. BaseAdapter holds the entries and supplies getItem and getEntities. The three
 * overrides give the row layout, wrap a row view in a ViewHolder, and fill that holder for a
 * position.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.PotentialResponse;
import com.wellera.app.utils.ImageLoaderUtil;

public class PotentialAdapter extends BaseAdapter<PotentialResponse, PotentialAdapter.ViewHolder> {
    public PotentialAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position, int viewType) {
        PotentialResponse entity = getItem(position);
        // The connecting lines are hidden only at the list ends. With three items, position 0
        // hides its top line, position 2 hides its lower line, and position 1 shows both. A single
        // item hides both lines. INVISIBLE keeps each line's space in the layout, unlike GONE.
        holder.topLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.belowLine.setVisibility(position == getEntities().size() - 1 ? View.INVISIBLE : View.VISIBLE);
        holder.name.setText(entity.getUserName());
        // The user code gets a fixed prefix, so a code of 1024 is shown as "ID:1024".
        holder.numText.setText("ID:" + entity.getUserCode());
        holder.timeText.setText(entity.getCreateTime());
        holder.operate.setText(entity.getStatusDisplay());
        holder.tvPhone.setText(entity.getMobileTelephone());
        // The unpaid flag sets the selected state on both the status text and the v_circle view,
        // so state-based resources in the layout can style unpaid rows. Because holders are
        // reused, paid rows must be set back to unselected here on every bind.
        holder.operate.setSelected(entity.isUnPay());
        holder.centerLine.setSelected(entity.isUnPay());
        // Passes the default user image resource along with the link.
        ImageLoaderUtil.loadCircleImg(holder.avatar, entity.getImageLink(), R.mipmap.ic_user_default);
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_potential;
    }

    /**
     * Its fields are filled from the row view by the generated
     * PotentialAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.line_top)
        View topLine;
        @BindView(R.id.v_circle)
        View centerLine;
        @BindView(R.id.line_below)
        View belowLine;
        @BindView(R.id.avatar)
        ImageView avatar;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.numText)
        TextView numText;
        @BindView(R.id.operate)
        TextView operate;
        @BindView(R.id.timeText)
        TextView timeText;
        @BindView(R.id.tv_phone)
        TextView tvPhone;

        public ViewHolder(View convertView) {
            super(convertView);
        }
    }
}
