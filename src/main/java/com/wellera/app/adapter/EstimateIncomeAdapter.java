/*
 * Lists CalculationIncome entries, one row per period, each showing its bonus amount formatted to
 * two decimals.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.CalculationIncome;

import java.text.DecimalFormat;

public class EstimateIncomeAdapter extends
        BaseAdapter<CalculationIncome, EstimateIncomeAdapter.ViewHolder> {
    /**
     * Gives every bonus two fixed decimals, and the one instance is shared by all rows.
     */
    private DecimalFormat df = new DecimalFormat("0.00");
    public EstimateIncomeAdapter(Context context, ItemClickListener listener) {
        super(context, listener);
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position, int viewType) {
        final CalculationIncome model = getItem(position);
        // The week value gets a period label appended, so it appears as the number followed by
        // that suffix.
        holder.level.setText(model.getWWeek() + "期别");
        // A null bonus is shown as 0, which gives "0.00". Otherwise the value is converted to
        // double, so 1234.5 shows as "1234.50".
        double bonus = model.getBounsPv() == null? 0 : model.getBounsPv().doubleValue();
        holder.money.setText(df.format(bonus));
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.cell_list_estimate_income;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.level)
        TextView level;
        @BindView(R.id.money)
        TextView money;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
