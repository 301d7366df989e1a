/*
 * Dialog for editing a cart product's quantity, with minus, plus, cancel and confirm buttons
 * around a number field seeded from the product's qty. Every button click goes through
 * SingleClickAspect via a ModifyNumClickClosure, and handleClick then acts on the button id.
 * Confirming a valid number stores it as the product's modify number, posts the product on the
 * default EventBus and closes the dialog.
 */
package com.wellera.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import cn.leo.click.SingleClickAspect;

import com.portal.viiva.core.utils.ToastUtils;
import com.wellera.app.R;
import com.wellera.app.net.bean.CartProduct;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class ProductModifyNumDialog extends Dialog implements View.OnClickListener {
    /**
     * Static description of onClick, built once in the static initializer and reused for every
     * click's join point.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    private CartProduct product;
    private EditText etNum;

    static {
        clickJoinPoint();
    }

    public ProductModifyNumDialog(Context context, CartProduct product) {
        super(context);
        this.product = product;
        setContentView(R.layout.dialog_product_modify_num);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_sure).setOnClickListener(this);
        findViewById(R.id.btn_minus).setOnClickListener(this);
        findViewById(R.id.btn_plus).setOnClickListener(this);

        etNum = findViewById(R.id.et_num);
        etNum.setText(String.valueOf(product.getQty()));
    }

    // Routes the click through SingleClickAspect, which filters repeated clicks.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            // State order must match ModifyNumClickClosure.run: dialog, view, join point.
            SingleClickAspect.aspectOf().aroundJoinPoint(new ModifyNumClickClosure(new Object[]{this, v, point}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    final static void handleClick(ProductModifyNumDialog dialog, View v, final JoinPoint joinPoint) {
        int id = v.getId();
        int num = 0;
        switch (id) {
            case R.id.btn_cancel:
                dialog.dismiss();
                break;
            case R.id.btn_minus:
                try {
                    // Unparsable or empty text leaves num at 0, so minus then gives -1 and shows
                    // the error toast instead of updating the field.
                    num = Integer.parseInt(dialog.etNum.getText().toString());
                } catch (NumberFormatException e) {
                }
                num--;
                if (num < 0) {
                    ToastUtils.show( "请输入正确的数量!");
                } else
                    dialog.etNum.setText(String.valueOf(num));
                break;
            case R.id.btn_plus:
                try {
                    num = Integer.parseInt(dialog.etNum.getText().toString());
                } catch (NumberFormatException e) {
                }
                // Example: '7' becomes 8 and unparsable text becomes 1. A negative field such as
                // '-5' gives -4 and the toast, as does 2147483647, which overflows to a negative
                // value.
                num++;
                if (num < 0) {
                    ToastUtils.show( "请输入正确的数量!");
                } else
                    dialog.etNum.setText(String.valueOf(num));
                break;
            case R.id.btn_sure:
                int modifyNum = 0;
                try {
                    // Unlike minus and plus, unparsable text here stops with a toast and leaves
                    // the dialog open.
                    modifyNum = Integer.parseInt(dialog.etNum.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.show("请输入正确的数量!");
                    return;
                }

                // Zero passes; only a negative number is rejected, which keeps the dialog open.
                if (modifyNum < 0) {
                    ToastUtils.show("请输入正确的数量!");
                } else {
                    dialog.product.setModifyNum(modifyNum);
                    // Subscribers receive the same CartProduct instance, now carrying the new
                    // modify number.
                    EventBus.getDefault().post(dialog.product);
                    dialog.dismiss();
                }
                break;
        }
    }

    private static void clickJoinPoint() {
        Factory factory = new Factory("ProductModifyNumDialog.java", ProductModifyNumDialog.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.dialog.ProductModifyNumDialog", "android.view.View", "view", "", "void"), 0x24);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
