/*
 * Lists payment choices with at most one row expanded, tracked in expendIndex, where -1 means
 * none: a title click sets it and rebinds every row, and setEntities resets it. Each position has
 * its own view type, so each holder is built for one item and inflates that item's amount inputs
 * once. In a row with several inputs, editing one writes totalAmount minus its value into the
 * first other input, which keeps a pair of inputs summing to the total.
 */
package com.wellera.app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.adapter.base.BaseViewHolder;
import com.wellera.app.net.bean.PaymentChoice;

import java.math.BigDecimal;
import java.util.List;

public class PaymentAdapter extends BaseAdapter<PaymentChoice, PaymentAdapter.ViewHolder> {
    private final BigDecimal totalAmount;

    /**
     * 展开项index
     */
    int expendIndex = -1;

    public PaymentAdapter(Context c, BigDecimal totalAmount) {
        super(c);
        this.totalAmount = totalAmount;
    }

    @Override
    public void setEntities(List<PaymentChoice> entities) {
        // Reset before the new list is bound, since the old index could name a different item or a
        // position past the end.
        expendIndex = -1;
        super.setEntities(entities);
    }

    public int getExpendIndex() {
        return expendIndex;
    }

    @Override
    protected ViewHolder onGetItemViewHolder(View view, int viewType) {
        // Valid because onGetItemViewType returns the position: viewType 2 is the item at position
        // 2, whose labels and values build this holder.
        PaymentChoice item = getItem(viewType);
        return new ViewHolder(view, item.getLabels(), item.getValues());
    }

    @Override
    protected void onBindItemHolder(ViewHolder holder, int position, int payloadIndex) {
        PaymentChoice item = getItem(position);

        holder.tvPayment.setText(item.getTitle()); // 设置支付方式标题

        // 选中状态
        if (position == expendIndex) {
            holder.tvPayment.setSelected(true);
            // With one label or none the constructor added no inputs, so the group is not made
            // visible.
            if (item.getLabels().size() > 1) {
                holder.groupPayment.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tvPayment.setSelected(false);
            holder.groupPayment.setVisibility(View.GONE);
        }
    }

    @Override
    protected int onGetItemViewRes(int viewType) {
        return R.layout.listview_payment_choice;
    }

    @Override
    protected int onGetItemViewType(int position) {
        return position;
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.cb_payment)
        TextView tvPayment;

        @BindView(R.id.group_payment)
        ViewGroup groupPayment;

        public ViewHolder(View itemView, List<String> labels, List<String> values) {
            super(itemView);
            int i;
            // 初始化支付方式view
            if (labels.size() > 1) {
                for (i = 0; i < labels.size(); i++) {
                    // Inflated against groupPayment without attaching, so its layout params apply,
                    // then added explicitly below; the divider line shows on every input but the
                    // first.
                    View childView = LayoutInflater.from(mContext).inflate(R.layout.listview_payment_choice_input, groupPayment, false);
                    View topLine = childView.findViewById(R.id.top_line);
                    topLine.setVisibility(i > 0 ? View.VISIBLE : View.GONE);

                    EditText etInput = (EditText) childView.findViewById(R.id.et_input);

                    // 设置默认数值
                    setTextWatcher(etInput);
                    // values needs an entry for each label; because the watcher is already
                    // attached and this row is not yet added, a non-empty default balances earlier
                    // rows: with total 100 and defaults 30 then 50, setting 50 rewrites the first
                    // input to 50.
                    String initVal = values.get(i);
                    if (!TextUtils.isEmpty(initVal)) {
                        etInput.setText(initVal);
                    }

                    TextView tvLabel = (TextView) childView.findViewById(R.id.tv_label);
                    tvLabel.setText(labels.get(i));
                    groupPayment.addView(childView);
                }
            }

            // 模式不可见,选中后可见
            groupPayment.setVisibility(View.GONE);

            tvPayment.setOnClickListener(new PaymentAdapter$ViewHolder$PaymentClickListener(this, PaymentAdapter.this));
        }

        private void setTextWatcher(EditText etInput) {
            etInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 输入支付金额最多两位小数
                    int index = s.toString().indexOf(".");
                    // Keeps at most two decimals: "12.345" has its point at 2 and length 6, so it
                    // becomes "12.34" with the cursor at 5; that setText re-enters this watcher,
                    // which does the balancing, and the return skips a second pass.
                    if (index >= 0 && s.length() - index > 3) {
                        Toast.makeText(mContext, "支付金额只能输入两位小数", Toast.LENGTH_SHORT).show();
                        etInput.setText(s.toString().substring(0, index + 3));
                        etInput.setSelection(index + 3);
                        return;
                    }

                    // 当前输入对应的支付金额
                    BigDecimal currentInput = getInput(s);

                    // 遍历其它支付输入框,设置为 总额-currentInput
                    for (int i = 0; i < groupPayment.getChildCount(); i++) {
                        EditText etChildInput = (EditText) groupPayment.getChildAt(i).findViewById(R.id.et_input);
                        // Only the first input other than the edited one is rewritten before
                        // returning; with three or more inputs the rest keep their values.
                        if (etChildInput != etInput) {
                            BigDecimal otherInput = getInput(etChildInput.getText());

                            BigDecimal balance = totalAmount.subtract(currentInput);
                            // compareTo ignores scale, so 70 and 70.00 match; this stop ends the
                            // echo, because writing the other input fires its own watcher, which
                            // finds the edited input already equals total minus the new value and
                            // returns.
                            if (balance.compareTo(otherInput) == 0) {
                                return;
                            }
                            etChildInput.setText(balance.toPlainString());
                            return;
                        }
                    }
                }

                /**
                 * 返回输入框对应金额
                 */
                private BigDecimal getInput(Editable s) {
                    BigDecimal currentInput = BigDecimal.ZERO;
                    try {
                        // Empty text and non-numeric text such as a lone "." both count as zero;
                        // the exception is only printed.
                        if (s.length() != 0) {
                            currentInput = new BigDecimal(s.toString().trim());
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    return currentInput;
                }

            });

        }
    }
}
