/*
 * Screen for entering a top-up amount. The single bound button runs onClick, which checks that the
 * amount field is non-empty, parses as a decimal and is at least 0.01. On each failure it shows a
 * toast and returns. open starts the screen from any Context.
 */
package com.wellera.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.portal.viiva.core.utils.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;

import java.math.BigDecimal;

public class DepositActivity extends BaseActivity {

    @BindView(R.id.numText)
    EditText numText;
    @BindView(R.id.balanceText)
    TextView balanceText;

    private QMUIBottomSheet bottomSheet;
    private boolean isToRecharge;

    public static void open(Context context) {
        context.startActivity(new Intent(context, DepositActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deposit;
    }

    @Override
    protected void initView() {
        setTitle("充值中心");
    }

    @SingleClick
    @OnClick(R.id.transferText)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.transferText:
                // Empty input is rejected before parsing, so the catch below only sees text that
                // is present but not a number.
                if(StringUtils.isEmpty(numText.getText().toString())){
                    showToast("请输入充值金额");
                    return;
                }
                try {
                    // BigDecimal parses the raw text: a value like "12.5" passes, while "abc" or
                    // text with spaces throws and is caught below.
                    BigDecimal bigDecimal = new BigDecimal(numText.getText().toString());
                    // The limit is 0.01 rather than zero: for "0.005" compareTo gives -1 and the
                    // toast appears, while "0.01" gives 0 and passes.
                    if(bigDecimal.compareTo(new BigDecimal("0.01")) < 0){
                        showToast("充值金额不能低于0.01");
                        return;
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    showToast("充值金额输入有误");
                    return;
                }

                break;
        }
    }

    @Override
    public void onRequestSuccess(Object result, int requestCode, Bundle bundle) {
        super.onRequestSuccess(result, requestCode, bundle);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
