/*
 * Lists team members one per row, in one of two modes fixed at construction. With the flag set,
 * each holder shows a delete button wired to the operation callback and hides the level text.
 * Otherwise it shows the round-money text, and each bind also fills money and level. Name, time
 * and member number are filled in both modes.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.TeamMenberResponse;

public class MenberTeamQueryListAdapter extends BaseAdapter<TeamMenberResponse, MenberTeamQueryListAdapter.ViewHolder> {

    /**
     * Receives deletions. The one-argument constructor leaves it null, but it also turns the flag
     * off, so no delete listener is attached in that case.
     */
    OperationCallback callback;

    private final boolean isUncheckMember;

    @Override
    protected ViewHolder onGetItemViewHolder(View view, int viewType) {
        return new ViewHolder(view, isUncheckMember);
    }

    @Override
    protected void onBindItemHolder(ViewHolder viewHolder, int position, int type) {
        TeamMenberResponse item = getItem(position);

        // A null last name becomes empty, so the row still shows the asterisk on its own.
        String lastName = item.getLastName() == null ? "" : item.getLastName();
        viewHolder.name.setText("*" + lastName);
        // In the other mode these two views are not written here and keep whatever text they
        // already had.
        if (!isUncheckMember) {
            viewHolder.roundMoney.setText(item.getSideString());
            viewHolder.levelText.setText("等级:" + item.getMemberLevelString());
        }
        viewHolder.time.setText(item.getCreateTime());
        viewHolder.menberText.setText("会员编号:" + item.getDisplayUserCode());
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_member_team;
    }

    /**
     * The class is inner (non-static) so it can hand the enclosing adapter to the delete listener.
     */
    class ViewHolder extends BaseViewHolder  {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.roundMoney)
        TextView roundMoney;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.menberText)
        TextView menberText;
        @BindView(R.id.levelText)
        TextView levelText;
        @BindView(R.id.btn_delete)
        View btnDelete;

        public ViewHolder(View itemView, boolean isUncheckMember) {
            super(itemView);
            // The fields are read straight after super, so they must already be bound by then.
            // This mode setup runs once per holder, not on every bind.
            if (isUncheckMember) {
                btnDelete.setVisibility(View.VISIBLE);
                btnDelete.setOnClickListener(new MenberTeamQueryListAdapter$ViewHolder$DeleteClickListener(this,
                        MenberTeamQueryListAdapter.this));
                levelText.setVisibility(View.GONE);
            } else {
                roundMoney.setVisibility(View.VISIBLE);
            }
        }
    }

    public MenberTeamQueryListAdapter(Context context) {
        // Normal mode with no callback.
        this(context, false, null);
    }

    public MenberTeamQueryListAdapter(Context context,
                                      boolean isUncheckMember,
                                      OperationCallback callback) {
        super(context);
        this.isUncheckMember = isUncheckMember;
        this.callback = callback;
    }

    public interface OperationCallback {

        void onDelete(TeamMenberResponse item);
    }
}
