/*
 * Parcelable product record with text fields, two prices, image lists and colour and size options.
 * The Parcel constructor and writeToParcel must keep the same field order. The helper methods
 * derive an image link, a cross-border flag, a unit flag and a prefixed name from the stored
 * fields.
 */
package com.wellera.app.net.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class Product implements Parcelable {
    /**
     * isCrossBorderProduct compares smNo with this tag.
     */
    public static final String CROSS_BORDER_TAG = "C";


    private String pttId;
    private String uniNo;
    private String productNo;
    private String companyCode;
    private String productCategory;
    private double price;
    private double retailPrice;      //零售价
    private String pv;
    private String productName;
    private String productDesc;
    private int orderType;
    private String teamCode;
    private String briefIntroduction;//简介
    private String healthKnowledge; //健康知识

    private String smNo;              //C: 跨境商品
    /**
     * isTypeProduct compares this with the exact string "20".
     */
    private String unitNo;
    private List<ImageBean> imageList;
    private List<ImageBean> imageList2;

    public String getPttId() {
        return pttId;
    }

    public void setPttId(String pttId) {
        this.pttId = pttId;
    }

    public String getUniNo() {
        return uniNo;
    }

    public void setUniNo(String uniNo) {
        this.uniNo = uniNo;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getPv() {
        return pv;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }

    public String getProductName() {
        return productName;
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

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public String getHealthKnowledge() {
        return healthKnowledge;
    }

    public void setHealthKnowledge(String healthKnowledge) {
        this.healthKnowledge = healthKnowledge;
    }

    /**
     * Lets Android rebuild a Product through the protected Parcel constructor and allocate typed
     * arrays.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    public Object getProductSpecification() {
        return productSpecification;
    }

    public void setProductSpecification(Object productSpecification) {
        this.productSpecification = productSpecification;
    }

    public String getProductIntroductionPdf() {
        return productIntroductionPdf;
    }

    public void setProductIntroductionPdf(String productIntroductionPdf) {
        this.productIntroductionPdf = productIntroductionPdf;
    }

    public List<ImageBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageBean> imageList) {
        this.imageList = imageList;
    }

    public List<ImageBean> getImageList2() {
        return imageList2;
    }

    public void setImageList2(List<ImageBean> imageList2) {
        this.imageList2 = imageList2;
    }

    private Object productSpecification;
    private String productIntroductionPdf;

    public String getSmNo() {
        return smNo;
    }

    public void setSmNo(String smNo) {
        this.smNo = smNo;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public List<ProductSize> getProductColors() {
        return productColors;
    }

    public void setProductColors(List<ProductSize> productColors) {
        this.productColors = productColors;
    }

    /**
     * Written and read last in the parcel, using ProductSize.CREATOR for its elements.
     */
    private List<ProductSize> productColors;


    protected Product(Parcel in) {
        // Reads in exactly the order writeToParcel writes. Adding or moving a field on only one
        // side shifts every later value and breaks unparcelling. A null list written by
        // writeTypedList comes back as null from createTypedArrayList.
        pttId = in.readString();
        uniNo = in.readString();
        productNo = in.readString();
        companyCode = in.readString();
        productCategory = in.readString();
        price = in.readDouble();
        retailPrice = in.readDouble();
        pv = in.readString();
        productName = in.readString();
        productDesc = in.readString();
        orderType = in.readInt();
        teamCode = in.readString();
        briefIntroduction = in.readString();
        healthKnowledge = in.readString();
        productIntroductionPdf = in.readString();
        imageList = in.createTypedArrayList(ImageBean.CREATOR);
        imageList2 = in.createTypedArrayList(ImageBean.CREATOR);
        smNo = in.readString();
        unitNo = in.readString();
        productColors = in.createTypedArrayList(ProductSize.CREATOR);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor; the typed lists below depend on the element
        // CREATORs used there.
        dest.writeString(pttId);
        dest.writeString(uniNo);
        dest.writeString(productNo);
        dest.writeString(companyCode);
        dest.writeString(productCategory);
        dest.writeDouble(price);
        dest.writeDouble(retailPrice);
        dest.writeString(pv);
        dest.writeString(productName);
        dest.writeString(productDesc);
        dest.writeInt(orderType);
        dest.writeString(teamCode);
        dest.writeString(briefIntroduction);
        dest.writeString(healthKnowledge);
        dest.writeString(productIntroductionPdf);
        dest.writeTypedList(imageList);
        dest.writeTypedList(imageList2);
        dest.writeString(smNo);
        dest.writeString(unitNo);
        dest.writeTypedList(productColors);
    }


    public String getImageLink() {
        // Returns the link of the first image marked as the middle image. If none is marked, it
        // returns the first image's link. It returns "" when the list is null or empty.
        if (imageList != null && !imageList.isEmpty()) {
            for (int i = 0; i < imageList.size(); i++) {
                if (imageList.get(i).isMiddleImage()) {
                    return imageList.get(i).getImageLink();
                }
            }
            return imageList.get(0).getImageLink();
        }
        return "";
    }

    /**
     * 是否是跨境产品
     */
    public boolean isCrossBorderProduct() {
        // TextUtils.equals handles null, so a null smNo gives false rather than throwing.
        return TextUtils.equals(CROSS_BORDER_TAG, smNo);
    }

    /**
     * 是否是20型产品
     */
    public boolean isTypeProduct() {
        return TextUtils.equals("20", unitNo);
    }

    /**
     * 是否是跨境产品，是的话返回带有前缀跨境的产品名称
     */
    public String getCrossBorderProductName() {
        // Only products with the cross-border tag get the 【跨境】 prefix; others return the plain
        // name, which may be null.
        if (isCrossBorderProduct()) {
            return "【跨境】" + getProductName();
        } else {
            return getProductName();
        }
    }
}
