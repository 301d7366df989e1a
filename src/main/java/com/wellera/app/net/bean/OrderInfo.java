/*
 * Holds one order record and carries it between Android components as a Parcelable. Most money
 * amounts are kept as strings. getPayLabelAndAmount parses five of them and turns each positive
 * one into a labeled line. isRealMoneyPay and isDiscountVoucherOrder derive flags from
 * isCouponOrder and orderType. The Parcel constructor and writeToParcel read and write every field
 * in one fixed sequence, so the two must be changed together: adding, removing or reordering a
 * field on only one side shifts every later value.
 */
package com.wellera.app.net.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderInfo implements Parcelable {

    private String address;
    private String pvAmt;
    private String memberOrderNo;
    /**
     * Compared with OrderType constants; isRealMoneyPay treats TYPE_SALES (50) specially.
     */
    private int orderType;
    private String districtName;
    /**
     * Like jjAmount, dzAmount, productPointAmount and cyjjAmt, this is kept as text and parsed
     * only inside getPayLabelAndAmount, so a non-numeric value is stored and parceled unchanged.
     */
    private String creditCardAmount;
    private String postalcode;
    private String productPointAmount;
    private String isRetreatOrder;
    private String lastName;
    private String province;
    private String orderNo;
    private String orderTypeDesc;
    private String city;
    private String fee;
    private String mobiletele;
    private String district;
    /**
     * isRetreatOrder() reads this field rather than isRetreatOrder, and counts the order only when
     * the text is exactly "1".
     */
    private String isRetreatOrderStatus;
    /**
     * Boxed, so it stays null until set; writeToParcel unboxes it, so it has to hold a value
     * before the object is parceled.
     */
    private Double amount;
    private long checkTime;
    private String firstName;
    /**
     * Stays 0 until set; nothing in this class converts it or checkTime to the separate orderDate
     * and checkDate strings.
     */
    private long orderTime;
    private String provinceName;
    private String dzAmount;
    private String companyCode;
    private String companyName;
    private String cityName;
    private int status;
    private String jjAmount;
    private String email;
    private List<OrderProduct> productList;
    private String phone;
    private String orderDate;
    private String checkDate;
    private String userCode;
    private String userSpCode;
    private String cyjjAmt;
    /**
     * Same boxing rule as amount: null until set, and unboxed when parceled.
     */
    private Double productPrice;
    private String taxes;
    private String cpValue;
    /**
     * A value of 1 marks a coupon order; any other value, including the default 0, reads as false
     * in isDiscountVoucherOrder and isRealMoneyPay.
     */
    private int isCouponOrder;

    /**
     * Has a setter but no getter here, yet it is still written to and read from the parcel between
     * productList and phone.
     */
    private String displayOrderTime;
    private ArrayList<DeliveryInfo> pdSendInfoList;

    public void setDisplayOrderTime(String displayOrderTime) {
        this.displayOrderTime = displayOrderTime;
    }

    /**
     * True for a coupon order or a retail order, whatever the other field holds. Example:
     * orderType 50 with isCouponOrder 0 gives true, while orderType 4 with isCouponOrder 0 gives
     * false.
     */
    public boolean isRealMoneyPay() {
        return isCouponOrder == 1 || orderType == OrderType.TYPE_SALES;
    }

    public boolean isDiscountVoucherOrder() {
        return isCouponOrder == 1;
    }

    /**
     * Builds a multi-line summary in the fixed order jjAmount, dzAmount, productPointAmount,
     * cyjjAmt, creditCardAmount. An amount adds a line only when it is non-empty and parses to a
     * number above zero, and the line shows the original text, not the parsed value. Example:
     * jjAmount "12.50", dzAmount "0" and creditCardAmount "30" give two lines, the first ending
     * "12.50" and the second "30". With no qualifying amount the result is an empty string.
     */
    public String getPayLabelAndAmount() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(jjAmount)) {
            try {
                if (Double.parseDouble(jjAmount) > 0d) {
                    // "%1s" sets a minimum width of one character, which a non-empty string
                    // already meets, so the amount text is inserted as is.
                    builder.append(String.format("基金扣款:%1s", jjAmount));
                }
            } catch (NumberFormatException e) {
            }

        }

        if (!TextUtils.isEmpty(dzAmount)) {
            try {
                if (Double.parseDouble(dzAmount) > 0d) {
                    // The separator is added only after an earlier line exists, so the result
                    // never starts with a newline; the same check guards each later amount.
                    if (builder.length() != 0) {
                        builder.append("\n");
                    }
                    builder.append(String.format("电子存折扣款:%1s", dzAmount));
                }
            } catch (NumberFormatException e) {
            }

        }

        if (!TextUtils.isEmpty(productPointAmount)) {
            try {
                if (Double.parseDouble(productPointAmount) > 0d) {
                    if (builder.length() != 0) {
                        builder.append("\n");
                    }
                    builder.append(String.format("抵用券扣款:%1s", productPointAmount));
                }
            } catch (NumberFormatException e) {
            }
        }
        if (!TextUtils.isEmpty(cyjjAmt)) {
            try {
                if (Double.parseDouble(cyjjAmt) > 0d) {
                    if (builder.length() != 0) {
                        builder.append("\n");
                    }
                    builder.append(String.format("创业基金扣款:%1s", cyjjAmt));
                }
            } catch (NumberFormatException ignored) {
            }
        }

        if (!TextUtils.isEmpty(creditCardAmount)) {
            try {
                if (Double.parseDouble(creditCardAmount) > 0d) {
                    if (builder.length() != 0) {
                        builder.append("\n");
                    }
                    builder.append(String.format("第三方(合力宝)扣款:%1s", creditCardAmount));
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return builder.toString();
    }

    public boolean isRetreatOrder() {
        // TextUtils.equals accepts null, so an unset status returns false rather than throwing.
        return TextUtils.equals("1", isRetreatOrderStatus);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPvAmt() {
        return pvAmt;
    }

    public void setPvAmt(String pvAmt) {
        this.pvAmt = pvAmt;
    }

    public String getMemberOrderNo() {
        return memberOrderNo;
    }

    public void setMemberOrderNo(String memberOrderNo) {
        this.memberOrderNo = memberOrderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getCreditCardAmount() {
        return creditCardAmount;
    }

    public void setCreditCardAmount(String creditCardAmount) {
        this.creditCardAmount = creditCardAmount;
    }

    public String getPostalcode() {
        return postalcode;
    }

    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
    }

    public String getProductPointAmount() {
        return productPointAmount;
    }

    public void setProductPointAmount(String productPointAmount) {
        this.productPointAmount = productPointAmount;
    }

    public String getIsRetreatOrder() {
        return isRetreatOrder;
    }

    public void setIsRetreatOrder(String isRetreatOrder) {
        this.isRetreatOrder = isRetreatOrder;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderTypeDesc() {
        return orderTypeDesc;
    }

    public void setOrderTypeDesc(String orderTypeDesc) {
        this.orderTypeDesc = orderTypeDesc;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getMobiletele() {
        return mobiletele;
    }

    public void setMobiletele(String mobiletele) {
        this.mobiletele = mobiletele;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getIsRetreatOrderStatus() {
        return isRetreatOrderStatus;
    }

    public void setIsRetreatOrderStatus(String isRetreatOrderStatus) {
        this.isRetreatOrderStatus = isRetreatOrderStatus;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getDzAmount() {
        return dzAmount;
    }

    public void setDzAmount(String dzAmount) {
        this.dzAmount = dzAmount;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getJjAmount() {
        return jjAmount;
    }

    public void setJjAmount(String jjAmount) {
        this.jjAmount = jjAmount;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this order's data.
     */
    public ArrayList<DeliveryInfo> getPdSendInfoList() {
        return pdSendInfoList;
    }

    public void setPdSendInfoList(ArrayList<DeliveryInfo> pdSendInfoList) {
        this.pdSendInfoList = pdSendInfoList;
    }

    public List<OrderProduct> getProductList() {
        return productList;
    }

    public void setProductList(List<OrderProduct> productList) {
        this.productList = productList;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserSpCode() {
        return userSpCode;
    }

    public void setUserSpCode(String userSpCode) {
        this.userSpCode = userSpCode;
    }

    public String getCyjjAmt() {
        return cyjjAmt;
    }

    public void setCyjjAmt(String cyjjAmt) {
        this.cyjjAmt = cyjjAmt;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public String getTaxes() {
        return taxes;
    }

    public void setTaxes(String taxes) {
        this.taxes = taxes;
    }

    public int getIsCouponOrder() {
        return isCouponOrder;
    }

    public void setIsCouponOrder(int isCouponOrder) {
        this.isCouponOrder = isCouponOrder;
    }

    public String getCpValue() {
        return cpValue;
    }

    public void setCpValue(String cpValue) {
        this.cpValue = cpValue;
    }

    /**
     * Rebuilds an order from a parcel written by writeToParcel; each read must match the write at
     * the same position in both type and order.
     */
    protected OrderInfo(Parcel in) {
        address = in.readString();
        pvAmt = in.readString();
        memberOrderNo = in.readString();
        orderType = in.readInt();
        districtName = in.readString();
        creditCardAmount = in.readString();
        postalcode = in.readString();
        productPointAmount = in.readString();
        isRetreatOrder = in.readString();
        lastName = in.readString();
        province = in.readString();
        orderNo = in.readString();
        orderTypeDesc = in.readString();
        city = in.readString();
        fee = in.readString();
        mobiletele = in.readString();
        district = in.readString();
        isRetreatOrderStatus = in.readString();
        // readDouble returns a primitive that is boxed here, so after a round trip amount is never
        // null.
        amount = in.readDouble();
        checkTime = in.readLong();
        firstName = in.readString();
        orderTime = in.readLong();
        provinceName = in.readString();
        dzAmount = in.readString();
        companyCode = in.readString();
        companyName = in.readString();
        cityName = in.readString();
        status = in.readInt();
        jjAmount = in.readString();
        email = in.readString();
        // Both lists are rebuilt through the element classes' CREATOR fields; a list written as
        // null comes back as null, and one written empty comes back as an empty ArrayList.
        productList = in.createTypedArrayList(OrderProduct.CREATOR);
        displayOrderTime = in.readString();
        phone = in.readString();
        pdSendInfoList = in.createTypedArrayList(DeliveryInfo.CREATOR);
        orderDate = in.readString();
        checkDate = in.readString();
        userCode = in.readString();
        userSpCode = in.readString();
        cyjjAmt = in.readString();

        productPrice = in.readDouble();
        taxes = in.readString();
        cpValue = in.readString();
        isCouponOrder = in.readInt();
    }

    /**
     * Android looks up this public static field by name to recreate OrderInfo objects and arrays
     * from a parcel.
     */
    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel in) {
            return new OrderInfo(in);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(pvAmt);
        dest.writeString(memberOrderNo);
        dest.writeInt(orderType);
        dest.writeString(districtName);
        dest.writeString(creditCardAmount);
        dest.writeString(postalcode);
        dest.writeString(productPointAmount);
        dest.writeString(isRetreatOrder);
        dest.writeString(lastName);
        dest.writeString(province);
        dest.writeString(orderNo);
        dest.writeString(orderTypeDesc);
        dest.writeString(city);
        dest.writeString(fee);
        dest.writeString(mobiletele);
        dest.writeString(district);
        dest.writeString(isRetreatOrderStatus);
        // Unboxing a null amount throws NullPointerException here, so amount must be set before
        // parceling.
        dest.writeDouble(amount);
        dest.writeLong(checkTime);
        dest.writeString(firstName);
        dest.writeLong(orderTime);
        dest.writeString(provinceName);
        dest.writeString(dzAmount);
        dest.writeString(companyCode);
        dest.writeString(companyName);
        dest.writeString(cityName);
        dest.writeInt(status);
        dest.writeString(jjAmount);
        dest.writeString(email);
        // writeTypedList writes the element count, or a null marker for a null list, then each
        // OrderProduct through its own writeToParcel.
        dest.writeTypedList(productList);
        dest.writeString(displayOrderTime);
        dest.writeString(phone);
        dest.writeTypedList(pdSendInfoList);
        dest.writeString(orderDate);
        dest.writeString(checkDate);
        dest.writeString(userCode);
        dest.writeString(userSpCode);
        dest.writeString(cyjjAmt);

        // The same unboxing rule as amount applies to productPrice.
        dest.writeDouble(this.productPrice);
        dest.writeString(taxes);
        dest.writeString(cpValue);
        dest.writeInt(isCouponOrder);
    }
}
