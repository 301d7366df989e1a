/*
 * Pairs an integer order type with a list of recommended products in a plain mutable holder; the
 * list may be null until it is set.
 */
package com.wellera.app.net.bean;

import java.util.ArrayList;

public class CategoryProduct {

    private int orderType;

    private ArrayList<Product> recommendProductList;

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public ArrayList<Product> getRecommendProductList() {
        return recommendProductList;
    }

    public void setRecommendProductList(ArrayList<Product> recommendProductList) {
        this.recommendProductList = recommendProductList;
    }
}
