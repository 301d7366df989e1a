/*
 * Member profile data: identity and team codes, referral and placement numbers, personal and
 * contact details, region names with a street address, and the repurchase expiry. Every field
 * except avatar can only be read. needToCompleteLinkNO is the one derived check.
 */
package com.wellera.app.net.bean;

import android.text.TextUtils;

/**
 * Region values are held here only as names, unlike AddressBean, which also keeps the numeric ids.
 */
public class UserInfo {
    private String userCode;
    private String nUserCode;
    private String countryCode;
    private String teamCode;
    private String recommendNo;
    private String linkNo;          //安置人编号
    private String avatar;
    private String petName;
    private String lastName;
    /**
     * The sex code is returned unmapped by getSex, so callers turn the code into a label
     * themselves.
     */
    private String sex;             //M: 男
    private String memberLevelName;
    private String papernumber;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String address;
    private String mobiletele;
    private String email;
    private String validWeek;       //重销到期时间
    private String clAddress;

    /**
     * A member without a link (placement) number must complete it before using the app.
     */
    public boolean needToCompleteLinkNO() {
        // TextUtils.isEmpty treats both null and "" as missing, so either one requires completion.
        // A whitespace-only value such as " " counts as present.
        return TextUtils.isEmpty(linkNo);
    }

    public String getUserCode() {
        return userCode;
    }

    public String getnUserCode() {
        return nUserCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public String getRecommendNo() {
        return recommendNo;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * This is the only setter, so any other field changes only when the whole object is replaced.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPetName() {
        return petName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getSex() {
        return sex;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public String getPapernumber() {
        return papernumber;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getAddress() {
        return address;
    }

    public String getMobiletele() {
        return mobiletele;
    }

    public String getEmail() {
        return email;
    }

    public String getValidWeek() {
        return validWeek;
    }

    public String getClAddress() {
        return clAddress;
    }
}
