/*
 * Holds one order line: its name, tag, quantity, prices, PV and image, with the prices and PV kept
 * as strings. It can be rebuilt through CREATOR, and it reuses Product's cross-border tag to
 * decorate the name.
 */
package com.wellera.app.net.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * One product line of an order, parceled with its OrderInfo. The Parcel constructor reads in the
 * order writeToParcel writes.
 */
public class OrderProduct implements Parcelable {
    private String productName;
    /**
     * smNo is compared against Product.CROSS_BORDER_TAG to decide whether the name gets the
     * cross-border prefix.
     */
    private String smNo;
    private int qty;
    private String vipPrice;
    private String retailPrice;
    private String pv;
    private String img;

    protected OrderProduct(Parcel in) {
        productName = in.readString();
        smNo = in.readString();
        // qty is a primitive int written with writeInt, so it cannot carry null; an unset quantity
        // is 0.
        qty = in.readInt();
        vipPrice = in.readString();
        retailPrice = in.readString();
        pv = in.readString();
        img = in.readString();
    }

    public static final Creator<OrderProduct> CREATOR = new Creator<OrderProduct>() {
        @Override
        public OrderProduct createFromParcel(Parcel in) {
            return new OrderProduct(in);
        }

        @Override
        public OrderProduct[] newArray(int size) {
            return new OrderProduct[size];
        }
    };

    public int getQty() {
        return qty;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public String getPv() {
        return pv;
    }

    public String getImg() {
        return img;
    }

    /**
     * Same rule as Product: smNo "C" marks a cross-border product, whose name gets the prefix.
     */
    public String getCrossBorderProductName() {
        // TextUtils.equals accepts a null smNo without throwing, and in that case the plain name
        // is returned.
        return TextUtils.equals(Product.CROSS_BORDER_TAG, smNo) ? "【跨境】" + productName : productName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write here must match a read in the Parcel constructor, at the same position and with
     * the same type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productName);
        dest.writeString(smNo);
        dest.writeInt(qty);
        dest.writeString(vipPrice);
        dest.writeString(retailPrice);
        dest.writeString(pv);
        dest.writeString(img);
    }
}
