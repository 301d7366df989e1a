/*
 * Parcelable record holding an identity number, a real name, two image strings and a pass flag.
 * getHideName and getHideID build masked forms of the name and number on first call and keep them
 * in hideName and hideIdentityNo. Those cached fields are parceled with the rest, so a masked
 * value computed before parceling survives the round trip. The Parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.wellera.app.net.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PagerNumber implements Parcelable {

    private String idCardId;
    private String userCode;
    private String identityNo;
    private String realName;
    private String frontImg;
    private String backImg;
    private String passFlag;
    private String hideName;
    private String hideIdentityNo;


    public String getIdCardId() {
        return idCardId;
    }

    public void setIdCardId(String idCardId) {
        this.idCardId = idCardId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getFrontImg() {
        return frontImg;
    }

    public void setFrontImg(String frontImg) {
        this.frontImg = frontImg;
    }

    public String getBackImg() {
        return backImg;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public String getPassFlag() {
        return passFlag;
    }

    public void setPassFlag(String passFlag) {
        this.passFlag = passFlag;
    }

    /**
     * Keeps the first character and replaces every other one with "*", because the regex "."
     * matches any character except line breaks; a three-character name becomes its first character
     * followed by "**". The result is cached, so a later setRealName leaves it unchanged while
     * hideName is non-empty. An empty or null realName returns "" without touching the cache.
     */
    public String getHideName() {
        if (TextUtils.isEmpty(getRealName())) return "";
        if (TextUtils.isEmpty(hideName)){
            hideName = getRealName().substring(0, 1);
            hideName += getRealName().substring(1).replaceAll(".","*");
        }
        return hideName;
    }


    /**
     * When computed, the mask is the first character, sixteen asterisks and the last character,
     * whatever the input length. An 18-character number keeps its length with the middle sixteen
     * hidden, and a one-character number shows that character at both ends. As with getHideName,
     * the value is cached until hideIdentityNo is empty.
     */
    public String getHideID() {
        if (TextUtils.isEmpty(getIdentityNo())) return "";
        if (TextUtils.isEmpty(hideIdentityNo)){
            hideIdentityNo = getIdentityNo().substring(0, 1);
            hideIdentityNo += "****************";
            hideIdentityNo += getIdentityNo().substring(getIdentityNo().length() - 1);
        }
        return hideIdentityNo;
    }


    /**
     * Reads in the same order writeToParcel writes, including the two cached masked strings.
     */
    protected PagerNumber(Parcel in) {
        idCardId = in.readString();
        userCode = in.readString();
        identityNo = in.readString();
        realName = in.readString();
        frontImg = in.readString();
        backImg = in.readString();
        passFlag = in.readString();
        hideName = in.readString();
        hideIdentityNo = in.readString();
    }

    public static final Creator<PagerNumber> CREATOR = new Creator<PagerNumber>() {
        @Override
        public PagerNumber createFromParcel(Parcel in) {
            return new PagerNumber(in);
        }

        @Override
        public PagerNumber[] newArray(int size) {
            return new PagerNumber[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idCardId);
        dest.writeString(userCode);
        dest.writeString(identityNo);
        dest.writeString(realName);
        dest.writeString(frontImg);
        dest.writeString(backImg);
        dest.writeString(passFlag);
        dest.writeString(hideName);
        dest.writeString(hideIdentityNo);
    }
}
