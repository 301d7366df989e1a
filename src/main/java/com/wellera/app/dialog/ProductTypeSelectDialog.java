/*
 * A bottom popup for choosing a product's color, size and quantity, which hands the choice to a
 * callback. The constructor inflates the layout and calls initView, which fills the image and
 * price, wires the minus, plus and submit buttons, and calls initTypes. initTypes builds color and
 * size labels plus two maps recording which sizes go with each color and which colors go with each
 * size. Every label click reaches onClick, which changes selection and enables or disables labels
 * in the other list, then calls onSetSelectType to refresh selectColor, selectSize and the summary
 * text; show dims the activity window and the dismiss listener restores it.
 */
package com.wellera.app.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nex3z.flowlayout.FlowLayout;
import com.portal.viiva.core.utils.ToastUtils;
import com.wellera.app.R;
import com.wellera.app.net.bean.Product;
import com.wellera.app.net.bean.ProductSize;
import com.wellera.app.utils.ImageLoaderUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Acts as its own click listener so every color and size label created by createColorLabel shares
 * one handler.
 */
public class ProductTypeSelectDialog extends PopupWindow implements View.OnClickListener {

    private Activity activity;
    Product mProduct;
    ConfirmCallback mCallback;

    public interface ConfirmCallback {
        /**
         * Receives the color tag, the size tag and the quantity text exactly as typed; it is
         * called only from submit, after all three are present.
         */
        void onConfirm(String color, String size, String number);
    }

    public ProductTypeSelectDialog(Activity activity, Product product, ConfirmCallback confirmCallback) {

        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        this.mProduct = product;
        this.mCallback = confirmCallback;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_product_type_select, null);
        initView(view);
        super.setContentView(view);
        // Focusable so the quantity EditText can take keyboard input; the fully transparent
        // background leaves only the layout's own drawing visible.
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the window alpha lowered by show, however the popup was closed.
                setBgAlpha(1f);
            }
        });
    }

    private TextView tvProductType;
    private FlowLayout flColor;
    private FlowLayout flSize;

    //color view map size. color to size
    private Map<String, List<View>> enableSizeView = new HashMap<>();
    //size view map color. size to color
    private Map<String, List<View>> enableColorView = new HashMap<>();
    /**
     * Holds the quantity as text; the plus and minus buttons parse and rewrite it.
     */
    EditText etNumber;

    private void initView(View view) {
        // The corner radius is 4dp converted to pixels for the current display.
        ImageLoaderUtil.loadRoundedCornersImg((ImageView) view.findViewById(R.id.iv_product),
                mProduct.getImageLink(), R.mipmap.ic_product_default,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, activity.getResources().getDisplayMetrics()));

        // A price of 12.5, for example, shows as ¥12.50.
        DecimalFormat df = new DecimalFormat("0.00");
        String price = "¥" + df.format(mProduct.getPrice());
        ((TextView) view.findViewById(R.id.tv_price)).setText(price);

        tvProductType = (TextView) view.findViewById(R.id.tv_product_type_select);
        etNumber = (EditText) view.findViewById(R.id.et_num);
        flColor = (FlowLayout) view.findViewById(R.id.fl_color);
        flSize = (FlowLayout) view.findViewById(R.id.fl_size);
        // With no colors, initTypes is skipped, so both maps and both label lists stay empty and
        // submit just closes the popup.
        if (mProduct.getProductColors() == null || mProduct.getProductColors().size() == 0) {
            view.findViewById(R.id.tv_empty).setVisibility(View.VISIBLE);
            view.findViewById(R.id.group_product_type).setVisibility(View.GONE);

        } else {
            initTypes(mProduct.getProductColors());
        }
        //减
        view.findViewById(R.id.btn_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field counts as 0; any value of 1 or less is left as it is, so minus
                // never takes the quantity below 1, e.g. "3" becomes "2" but "1" stays "1".
                BigDecimal num = BigDecimal.ZERO;
                if (!TextUtils.isEmpty(etNumber.getText())) {
                    num = new BigDecimal(etNumber.getText().toString());
                }
                if (num.compareTo(BigDecimal.ONE) <= 0) {
                    return;
                }
                num = num.subtract(BigDecimal.ONE);
                etNumber.setText(num.toPlainString());
            }
        });

        //加
        view.findViewById(R.id.btn_plus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting from an empty field, the first press gives "1".
                BigDecimal num = BigDecimal.ZERO;
                if (!TextUtils.isEmpty(etNumber.getText())) {
                    num = new BigDecimal(etNumber.getText().toString());
                }
                num = num.add(BigDecimal.ONE);
                etNumber.setText(num.toPlainString());
            }
        });

        //提交
        view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A product with no colors confirms nothing; the popup closes without calling the
                // callback.
                if (mProduct.getProductColors() == null || mProduct.getProductColors().isEmpty()) {
                    dismiss();
                    return;
                }

                // selectColor and selectSize are only written by onSetSelectType, so they reflect
                // the labels selected after the last click.
                if (TextUtils.isEmpty(selectColor)) {
                    ToastUtils.show("请选择颜色");
                    return;
                }

                if (TextUtils.isEmpty(selectSize)) {
                    ToastUtils.show("请选择尺码");
                    return;
                }
                if (TextUtils.isEmpty(etNumber.getText())) {
                    ToastUtils.show("请输入购买数量");
                    return;
                }
                mCallback.onConfirm(selectColor, selectSize, etNumber.getText().toString());
                dismiss();
            }
        });
    }

    /**
     * Builds the labels and the two maps. Example: color A with sizes S and M and color B with M
     * and L gives one size label each for L, M and S, added in that order; enableSizeView maps A
     * to [S, M] and B to [M, L], and enableColorView maps M to [A, B].
     */
    private void initTypes(List<ProductSize> productColors) {
        // size tag to size view, sorted by tag
        Map<String, View> sizeViews = new TreeMap<>();
        // One params object is reused for every label, giving each a 6dp top and 8dp left margin.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, activity.getResources().getDisplayMetrics());
        layoutParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, activity.getResources().getDisplayMetrics());

        for (ProductSize productSize : productColors) {
            View colorView = createColorLabel(productSize.getProductColor(), productSize.getColorName());
            flColor.addView(colorView, layoutParams);
            List<View> selectSizeView = new ArrayList<>();
            // A color without sizes still gets its label but no enableSizeView entry, which
            // onClick treats as allowing no size.
            if (productSize.getSizeList() == null || productSize.getSizeList().size() == 0) {
                continue;
            }
            for (ProductSize.Size size : productSize.getSizeList()) {
                //size view to color
                List<View> selectColorView = enableColorView.get(size.getProductSize());
                if (selectColorView == null) {
                    selectColorView = new ArrayList<>();
                    enableColorView.put(size.getProductSize(), selectColorView);
                }
                selectColorView.add(colorView);

                // A size shared by several colors reuses one view, so the identity checks with
                // contains() in onClick match the single label shown.
                if (sizeViews.containsKey(size.getProductSize())) {
                    selectSizeView.add(sizeViews.get(size.getProductSize()));

                } else {
                    View sizeView = createColorLabel(size.getProductSize(), size.getSizeName());
                    sizeViews.put(size.getProductSize(), sizeView);
                    selectSizeView.add(sizeView);
                }
            }
            enableSizeView.put(productSize.getProductColor(), selectSizeView);
        }
        // Size labels are added only after every color is processed, in the TreeMap's string order
        // of tags.
        Set<String> keys = sizeViews.keySet();
        for (String key : keys) {
            flSize.addView(sizeViews.get(key), layoutParams);
        }
    }

    /**
     * Used for both colors and sizes: the tag holds the code that is reported, the text holds the
     * shown name.
     */
    private View createColorLabel(String productColor, String colorName) {
        View colorView = LayoutInflater.from(activity).inflate(R.layout.list_product_type, null);
        ((TextView) colorView.findViewById(R.id.tv_type)).setText(colorName);
        colorView.setTag(productColor);
        colorView.setOnClickListener(this);
        return colorView;
    }

    @Override
    public void onClick(View v) {
        View textView = v.findViewById(R.id.tv_type);
        // The list is told apart by parent identity, since both lists use the same label layout.
        boolean isColor = v.getParent() == flColor;
        // Clicking a selected label only clears it and re-enables every label of the other list;
        // any selection there is kept.
        if (textView.isSelected()) {
            textView.setSelected(false);
            ViewGroup viewGroup = isColor ? flSize : flColor;
            //re-enable every label of the other list
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View setView = viewGroup.getChildAt(i);
                setView.setEnabled(true);
                setView.findViewById(R.id.tv_type).setEnabled(true);
                setView.findViewById(R.id.iv_product_less).setVisibility(View.GONE);
            }
            onSetSelectType();
            return;
        }
        String tag = (String) v.getTag();
        if (isColor) {
            // Clearing the rest of the same list keeps at most one color selected.
            for (int i = 0; i < flColor.getChildCount(); i++) {
                flColor.getChildAt(i).findViewById(R.id.tv_type).setSelected(false);
            }
            List<View> selectSize = enableSizeView.get(tag);
            // A color listed without sizes has no map entry, so every size is disabled while it is
            // selected.
            if (selectSize == null) {
                selectSize = new ArrayList<>();
            }
            // Sizes not in the color's list are disabled and show the iv_product_less marker; the
            // rest are enabled and the marker hidden.
            for (int i = 0; i < flSize.getChildCount(); i++) {
                View sizeView = flSize.getChildAt(i);
                if (selectSize.contains(sizeView)) {
                    sizeView.setEnabled(true);
                    sizeView.findViewById(R.id.tv_type).setEnabled(true);
                    sizeView.findViewById(R.id.iv_product_less).setVisibility(View.GONE);
                } else {
                    sizeView.setEnabled(false);
                    sizeView.findViewById(R.id.tv_type).setEnabled(false);
                    sizeView.findViewById(R.id.iv_product_less).setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Clearing the rest of the same list keeps at most one size selected.
            for (int i = 0; i < flSize.getChildCount(); i++) {
                flSize.getChildAt(i).findViewById(R.id.tv_type).setSelected(false);
            }
            List<View> selectColor = enableColorView.get(tag);
            // With no recorded colors for this size, it is selected without changing any color
            // label.
            if (selectColor == null || selectColor.isEmpty()) {
                textView.setSelected(true);
                onSetSelectType();
                return;
            }
            for (int i = 0; i < flColor.getChildCount(); i++) {
                View colorView = flColor.getChildAt(i);
                if (selectColor.contains(colorView)) {
                    colorView.setEnabled(true);
                    colorView.findViewById(R.id.tv_type).setEnabled(true);
                    colorView.findViewById(R.id.iv_product_less).setVisibility(View.GONE);
                } else {
                    colorView.setEnabled(false);
                    colorView.findViewById(R.id.tv_type).setEnabled(false);
                    colorView.findViewById(R.id.iv_product_less).setVisibility(View.VISIBLE);
                }
            }
        }
        // The label is selected only after the other list has been updated, so onSetSelectType
        // sees the final state.
        textView.setSelected(true);
        onSetSelectType();
    }

    /**
     * Null when no label in that list is selected; set only by onSetSelectType.
     */
    String selectColor, selectSize;

    private void onSetSelectType() {
        // The summary is this prefix, then the selected color name, then a separator and the
        // selected size name, each part only when something is selected.
        StringBuilder sb = new StringBuilder("已选：");
        boolean next = false;
        for (int i = 0; i < flColor.getChildCount(); i++) {
            View setView = flColor.getChildAt(i);
            TextView textView = (TextView) setView.findViewById(R.id.tv_type);
            // Each unselected label before the first selected one resets the value to null and the
            // loop stops at the first selected one, so with nothing selected the value ends as
            // null; a list with no children leaves it unchanged.
            if (textView.isSelected()) {
                selectColor = (String) flColor.getChildAt(i).getTag();
                sb.append(textView.getText().toString());
                next = true;
                break;
            } else {
                selectColor = null;
            }
        }
        for (int i = 0; i < flSize.getChildCount(); i++) {
            View setView = flSize.getChildAt(i);
            TextView textView = (TextView) setView.findViewById(R.id.tv_type);
            if (textView.isSelected()) {
                selectSize = (String) flSize.getChildAt(i).getTag();
                // The separator goes in only when a color name was added before.
                if (next) {
                    sb.append("，");
                }
                sb.append(textView.getText().toString());
                break;
            } else {
                selectSize = null;
            }
        }
        tvProductType.setText(sb.toString());
    }

    /**
     * Dims the activity window to 40% before showing; the view supplies the window the popup is
     * shown in, at the bottom with no offset.
     */
    public void show(View view) {
        setBgAlpha(0.4f);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void setBgAlpha(float alpha) {
        // Changes the alpha of the whole activity window; show sets 0.4 and the dismiss listener
        // sets 1 again.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
