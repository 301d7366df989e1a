/*
 * Carries a courier field, its description and a list of number entries, and passes them between
 * Android components as a Parcelable. The only constructor is protected and takes a Parcel, so the
 * shown code creates instances solely through CREATOR. The nested NumListBean wraps one number
 * string and is parcelled the same way. In each class, writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package com.wellera.app.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DeliveryInfo implements Parcelable {

    private String com;
    private String comdesc;
    private List<NumListBean> numList;

    protected DeliveryInfo(Parcel in) {
        com = in.readString();
        comdesc = in.readString();
        // Element order and count follow writeTypedList below; a list written as null reads back
        // as null.
        numList = in.createTypedArrayList(NumListBean.CREATOR);
    }

    public static final Creator<DeliveryInfo> CREATOR = new Creator<DeliveryInfo>() {
        @Override
        public DeliveryInfo createFromParcel(Parcel in) {
            return new DeliveryInfo(in);
        }

        @Override
        public DeliveryInfo[] newArray(int size) {
            return new DeliveryInfo[size];
        }
    };

    public String getCom() {
        return com;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public String getComdesc() {
        return comdesc;
    }

    public void setComdesc(String comdesc) {
        this.comdesc = comdesc;
    }

    public List<NumListBean> getNumList() {
        return numList;
    }

    public void setNumList(List<NumListBean> numList) {
        this.numList = numList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(com);
        dest.writeString(comdesc);
        dest.writeTypedList(numList);
    }

    /**
     * Holds one number string; its Parcel constructor reads the single field that writeToParcel
     * writes.
     */
    public static class NumListBean implements Parcelable {
        private String num;

        protected NumListBean(Parcel in) {
            num = in.readString();
        }

        public static final Creator<NumListBean> CREATOR = new Creator<NumListBean>() {
            @Override
            public NumListBean createFromParcel(Parcel in) {
                return new NumListBean(in);
            }

            @Override
            public NumListBean[] newArray(int size) {
                return new NumListBean[size];
            }
        };

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(num);
        }
    }
}
