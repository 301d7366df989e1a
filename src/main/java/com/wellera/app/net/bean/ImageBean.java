/*
 * Holds one product picture's link and size tag, and parcels them as two strings in a fixed order.
 */
package com.wellera.app.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One product picture. imageSize tells the picture's size: "small", "middle" or "big".
 */
public class ImageBean implements Parcelable {
    private String imageLink;
    private String imageSize;

    /**
     * Reads the link and then the size, the same order writeToParcel writes them.
     */
    protected ImageBean(Parcel in) {
        imageLink = in.readString();
        imageSize = in.readString();
    }

    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel in) {
            return new ImageBean(in);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };

    public String getImageLink() {
        return imageLink;
    }

    /**
     * This is an exact, case-sensitive match, so a null size or "Middle" gives false.
     */
    public boolean isMiddleImage() {
        return "middle".equals(imageSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageLink);
        dest.writeString(imageSize);
    }
}
