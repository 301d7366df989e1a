/*
 * Renders address rows and wires each one to swipe and click handling. onBindItemHolder fills the
 * text views from an AddressBean. The ViewHolder constructor attaches three click listeners that
 * read the row's item back from this adapter and post it on EventBus. The holder also answers the
 * swipe helper: groupAddress is the part that slides, and slideItem's width sets how far it goes.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.we.swipe.helper.WeSwipeHelper;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.AddressBean;

/**
 * Address rows with a swipe-revealed action. Clicks are posted as EventMessage codes
 * TYPE_ADDRESS_DELETE (slide item), TYPE_ADDRESS_DEFAULT (set default) and TYPE_ADDRESS_DETAIL (row
 * body).
 */
public class AddressAdapter extends BaseAdapter<AddressBean, AddressAdapter.ViewHolder> {

    public AddressAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position, int itemViewType) {
        AddressBean bean = getItem(position);

        // Name and address parts are joined with no separator, e.g. first name "Li" and last name
        // "Wei" show as "LiWei".
        holder.name.setText(bean.getFirstName() + bean.getLastName());
        holder.phone.setText(bean.getMobiletele());
        holder.addressDetail.setText(bean.getProvinceName() + bean.getCityName() + bean.getDistrictName() + bean.getAddress());
        // The default flag is shown only through the label's selected state, not through its text.
        holder.isDefaultText.setSelected(bean.isDefaultAddress());
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View itemView, int itemViewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected int onGetItemViewRes(int itemViewType) {
        return R.layout.cell_list_address;
    }

    class ViewHolder extends BaseViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {

        @BindView(R.id.slideItem)
        ImageView slideItem;
        @BindView(R.id.group_address)
        View groupAddress;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.addressDetail)
        TextView addressDetail;
        @BindView(R.id.isDefaultText)
        TextView isDefaultText;

        public ViewHolder(View itemView) {
            super(itemView);

            // Listeners are set right after super(itemView), so the bound fields must already be
            // filled when the base constructor returns, or these calls throw NullPointerException.
            slideItem.setOnClickListener(new SlideItemClickListener(this, AddressAdapter.this));

            isDefaultText.setOnClickListener(new SetDefaultClickListener(this, AddressAdapter.this));

            groupAddress.setOnClickListener(new GroupAddressClickListener(this, AddressAdapter.this));
        }

        @Override
        public View needSwipeLayout() {
            return groupAddress;
        }

        @Override
        public View onScreenView() {
            return groupAddress;
        }

        @Override
        public float getSwipeWidth() {
            // The swipe distance equals slideItem's measured width, which is 0 before the row has
            // been laid out.
            return slideItem.getWidth();
        }
    }
}
