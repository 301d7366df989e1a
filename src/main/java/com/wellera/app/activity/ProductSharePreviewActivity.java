/*
 * Shows a product's picture and name next to a QR code that carries the current member as
 * recommender. The QR content and the output file are both built from the same user id, order type
 * and product number, so the saved PNG matches what is shown. saveBitmap writes that PNG every
 * time the screen opens.
 */
package com.wellera.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.ViivaUser;
import com.wellera.app.net.bean.Product;
import com.wellera.app.utils.ImageLoaderUtil;
import com.wellera.app.utils.QRCodeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows a product with its share QR code (the member as recommender), saved as a PNG to the share
 * file.
 */
public class ProductSharePreviewActivity extends BaseActivity {

    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    public static void open(Context context, Product product) {
        context.startActivity(new Intent(context, ProductSharePreviewActivity.class).putExtra("product", product));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_share_preview;
    }

    @Override
    protected void initView() {
        setTitle("分享商品");
        // The "product" extra is required, because the next line would throw on null.
        Product product = getIntent().getParcelableExtra("product");
        tvProductName.setText(product.getCrossBorderProductName());
        // Converts 6 dp to pixels for the image corners; at a density of 2, for example, the
        // radius is 12 px.
        int corners = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        ImageLoaderUtil.loadRoundedCornersImg(ivProduct, product.getImageLink(), R.mipmap.ic_cart_default, corners);

        String recommendNo = ViivaUser.getInstance().getUserId();
        // The file is taken before the QR code exists but is written only if generation succeeds.
        File file = HttpConfig.getShareFile(this, recommendNo, product.getOrderType(), product.getUniNo(), false);
        // The code is drawn as a 600 by 600 pixel bitmap.
        Bitmap qrCode = QRCodeUtils.generateBitmap(HttpConfig.getShareQRCodeUrl(recommendNo, product.getOrderType(), product.getUniNo()), 600, 600, 20);
        // If generation fails, the code image stays empty and no file is written.
        if (qrCode == null) {
            showToast("二维码生成失败");
            return;
        }
        ivQrCode.setImageBitmap(qrCode);
        // Writing again on each visit replaces any earlier file at the same path.
        saveBitmap(qrCode, file);
    }

    private void saveBitmap(Bitmap bitmap, File file) {
        File dir = file.getParentFile();
        // Creates missing parent folders first, because FileOutputStream does not create them.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // The stream is closed whether or not the write succeeds.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed save still leaves the code shown on screen.
            showToast("图片保存失败");
        }
    }
}
