/*
 * Holds one delivery address and carries it between Android components as a Parcel. The Parcel
 * constructor reads the twelve fields in exactly the order writeToParcel writes them, and CREATOR
 * is what the platform calls to rebuild one instance or an array of them. Region ids are boxed
 * Longs written with writeValue so that a null id survives the round trip, while the text fields
 * go through writeString.
 */
package com.wellera.app.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address, passed between screens as a Parcel. province, city and district are region
 * ids; the *Name fields hold their names. isDefault "1" marks the default address.
 */
public class AddressBean implements Parcelable {
    /**
     * fabId has a getter but no setter; within this class only the Parcel constructor assigns it.
     */
    private Long fabId;
    private Long province;
    private String provinceName;
    private Long city;
    private String cityName;
    private Long district;
    private String districtName;
    private String firstName;
    private String lastName;
    private String address;
    private String mobiletele;
    private String isDefault;

    public AddressBean() {
    }

    /**
     * Reads in the same sequence as writeToParcel. Adding, removing or reordering a field on only
     * one side shifts every later value into the wrong field, or fails the cast on a Long.
     */
    protected AddressBean(Parcel in) {
        // readValue with Long's class loader gives back null when null was written, so the ids
        // stay nullable after parceling.
        fabId = (Long) in.readValue(Long.class.getClassLoader());
        province = (Long) in.readValue(Long.class.getClassLoader());
        provinceName = in.readString();
        city = (Long) in.readValue(Long.class.getClassLoader());
        cityName = in.readString();
        district = (Long) in.readValue(Long.class.getClassLoader());
        districtName = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        address = in.readString();
        mobiletele = in.readString();
        isDefault = in.readString();
    }

    /**
     * The Parcelable mechanism finds the factory through this public static final field named
     * CREATOR, so its name and modifiers must stay as they are.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };

    /**
     * Only the exact string "1" counts as default. A null value, "0" or "true" all give false.
     */
    public boolean isDefaultAddress() {
        return "1".equals(isDefault);
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public Long getFabId() {
        return fabId;
    }

    public Long getProvince() {
        return province;
    }

    public void setProvince(Long province) {
        this.province = province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public Long getCity() {
        return city;
    }

    public void setCity(Long city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Long getDistrict() {
        return district;
    }

    public void setDistrict(Long district) {
        this.district = district;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobiletele() {
        return mobiletele;
    }

    public void setMobiletele(String mobiletele) {
        this.mobiletele = mobiletele;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type so that readValue on the other side can restore
        // the Long, or a null.
        dest.writeValue(fabId);
        dest.writeValue(province);
        dest.writeString(provinceName);
        dest.writeValue(city);
        dest.writeString(cityName);
        dest.writeValue(district);
        dest.writeString(districtName);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(address);
        dest.writeString(mobiletele);
        dest.writeString(isDefault);
    }
}
