/*
 * Represents one shopping-cart line and moves it between Android components as a Parcelable. A
 * line is built in one of two ways. The public constructor takes a Product and copies its number,
 * name, points, price, images and cross-border flag, with quantity one. The protected constructor,
 * which CREATOR calls, rebuilds a line from a Parcel. writeToParcel and that constructor must
 * handle the same seventeen fields in the same order. Display helpers derive a labelled name and a
 * preferred image link from the stored fields.
 */
package com.wellera.app.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CartProduct implements Parcelable {
    private String orderType;
    private String pv;
    private String productStatus;
    private String productId;
    private String productName;
    private String productDesc;
    private String sclId;
    private String uniNo;
    private double price;
    private int qty;
    private String scId;
    private String productNo;
    private List<ImageBean> imageList;
    private int modifyNum;
    private int crossBorder;//货物的状态1为跨境商品,0为普通商品

    private String productColor;
    private String productSize;

    /**
     * Fields not copied here stay null or zero, such as productId, scId and orderType. A null
     * product returns early and leaves every field at its default, so qty is 0 rather than 1 and
     * crossBorder is 0.
     */
    public CartProduct(Product product) {
        if (product == null ) {
            return;
        }

        productNo = product.getProductNo();
        productName = product.getProductName();
        pv = product.getPv();
        price = product.getPrice();
        qty = 1;
        imageList = product.getImageList();
        // Folds the product's boolean into the 1/0 int that isCrossBorderProduct and the parcel
        // form use.
        crossBorder = product.isCrossBorderProduct() ? 1 : 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. productSize comes before
     * productColor on both sides, which is the reverse of their declaration order.
     */
    protected CartProduct(Parcel in) {
        orderType = in.readString();
        pv = in.readString();
        productStatus = in.readString();
        productId = in.readString();
        productName = in.readString();
        productDesc = in.readString();
        sclId = in.readString();
        uniNo = in.readString();
        price = in.readDouble();
        qty = in.readInt();
        scId = in.readString();
        productNo = in.readString();
        // A list written as null reads back as null, and each element is rebuilt through
        // ImageBean.CREATOR.
        imageList = in.createTypedArrayList(ImageBean.CREATOR);
        modifyNum = in.readInt();
        crossBorder = in.readInt();
        productSize = in.readString();
        productColor = in.readString();
    }

    public static final Creator<CartProduct> CREATOR = new Creator<CartProduct>() {
        @Override
        public CartProduct createFromParcel(Parcel in) {
            return new CartProduct(in);
        }

        @Override
        public CartProduct[] newArray(int size) {
            return new CartProduct[size];
        }
    };

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPv() {
        return pv;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Adds the 【跨境】 prefix only when crossBorder is 1. For example, a cross-border line named A
     * yields 【跨境】A, and any other line yields the bare name.
     */
    public String getCrossBorderProductName() {
        if (isCrossBorderProduct()) {
            return "【跨境】" + getProductName();
        }

        return getProductName();
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getSclId() {
        return sclId;
    }

    public void setSclId(String sclId) {
        this.sclId = sclId;
    }

    public String getUniNo() {
        return uniNo;
    }

    public void setUniNo(String uniNo) {
        this.uniNo = uniNo;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getScId() {
        return scId;
    }

    public void setScId(String scId) {
        this.scId = scId;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public List<ImageBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageBean> imageList) {
        this.imageList = imageList;
    }

    public int getModifyNum() {
        return modifyNum;
    }

    public void setModifyNum(int modifyNum) {
        this.modifyNum = modifyNum;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderType);
        dest.writeString(pv);
        dest.writeString(productStatus);
        dest.writeString(productId);
        dest.writeString(productName);
        dest.writeString(productDesc);
        dest.writeString(sclId);
        dest.writeString(uniNo);
        dest.writeDouble(price);
        dest.writeInt(qty);
        dest.writeString(scId);
        dest.writeString(productNo);
        // Written as a typed list so the reading constructor can rebuild it with
        // ImageBean.CREATOR; a null list is recorded as null.
        dest.writeTypedList(imageList);
        dest.writeInt(modifyNum);
        dest.writeInt(crossBorder);
        dest.writeString(productSize);
        dest.writeString(productColor);
    }

    /**
     * Returns the link of the first image marked as middle, and falls back to the first image when
     * none is marked. For a list whose second entry is the middle image, that entry wins over the
     * first. A null or empty list yields an empty string, and the list entries are assumed to be
     * non-null.
     */
    public String getImageLink() {
        List<ImageBean> imageList = getImageList();
        if (imageList == null || imageList.isEmpty()) {
            return "";
        }

        for (int i = 0; i < imageList.size(); i++) {
            if (imageList.get(i).isMiddleImage()) {
                return imageList.get(i).getImageLink();
            }
        }

        return imageList.get(0).getImageLink();
    }

    public int getCrossBorder() {
        return crossBorder;
    }

    public void setCrossBorder(int crossBorder) {
        this.crossBorder = crossBorder;
    }

    /**
     * Only the value 1 counts; 0 and any other stored integer are treated as an ordinary product.
     */
    public boolean isCrossBorderProduct() {
        return getCrossBorder() == 1;
    }

    public String getProductColor() {
        return productColor;
    }

    public void setProductColor(String productColor) {
        this.productColor = productColor;
    }

    public String getProductSize() {
        return productSize;
    }

    public void setProductSize(String productSize) {
        this.productSize = productSize;
    }
}
