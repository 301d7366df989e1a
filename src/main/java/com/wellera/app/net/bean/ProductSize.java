/*
 * Parcelable colour option for a product: a colour name, a colour code and a nested list of Size
 * entries. The outer class writes its two strings and then the size list, and the Parcel
 * constructor reads them back in the same order. Product holds a list of these, and rebuilds them
 * through this CREATOR. The nested Size class parcels its name and code the same way, and its
 * CREATOR is what lets the size list be rebuilt.
 */
package com.wellera.app.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductSize implements Parcelable {

    private String colorName;
    private String productColor;
    private List<Size> sizeList;

    public static final Creator<ProductSize> CREATOR = new Creator<ProductSize>() {
        @Override
        public ProductSize createFromParcel(Parcel in) {
            return new ProductSize(in);
        }

        @Override
        public ProductSize[] newArray(int size) {
            return new ProductSize[size];
        }
    };

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getProductColor() {
        return productColor;
    }

    public void setProductColor(String productColor) {
        this.productColor = productColor;
    }

    public List<Size> getSizeList() {
        return sizeList;
    }

    public void setSizeList(List<Size> sizeList) {
        this.sizeList = sizeList;
    }

    protected ProductSize(Parcel in) {
        // The read order must mirror writeToParcel. sizeList uses Size.CREATOR, and a null list
        // written by writeTypedList is read back as null.
        colorName = in.readString();
        productColor = in.readString();
        sizeList = in.createTypedArrayList(Size.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(colorName);
        dest.writeString(productColor);
        // Each Size writes its own two strings inside this typed list.
        dest.writeTypedList(sizeList);
    }

    /**
     * Nested Parcelable holding one size name and size code. Its CREATOR is used by ProductSize to
     * rebuild sizeList.
     */
    public static class Size implements Parcelable {
        public static final Creator<Size> CREATOR = new Creator<Size>() {
            @Override
            public Size createFromParcel(Parcel in) {
                return new Size(in);
            }

            @Override
            public Size[] newArray(int size) {
                return new Size[size];
            }
        };

        private String sizeName;
        private String productSize;

        public String getSizeName() {
            return sizeName;
        }

        public void setSizeName(String sizeName) {
            this.sizeName = sizeName;
        }

        public String getProductSize() {
            return productSize;
        }

        public void setProductSize(String productSize) {
            this.productSize = productSize;
        }

        protected Size(Parcel in) {
            // The read order mirrors writeToParcel in this class: sizeName first, then
            // productSize.
            sizeName = in.readString();
            productSize = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(sizeName);
            dest.writeString(productSize);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
