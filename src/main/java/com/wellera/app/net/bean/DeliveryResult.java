/*
 * Holds a tracking reply and turns its string state code into a display label.
 */
package com.wellera.app.net.bean;

import java.util.List;

/**
 * Express tracking reply: the parcel state code and its messages, newest first.
 */
public class DeliveryResult {
    private String state;
    private List<DeliveryMessage> data;

    public List<DeliveryMessage> getData() {
        return data;
    }

    /**
     * Maps the codes "0" to "6" to fixed Chinese labels. A null state or any other code gives an
     * empty string, so callers never receive null.
     */
    public String getDisplayState() {
        if (state == null) {
            return "";
        }
        // The null check above is needed because a switch on a null String throws
        // NullPointerException.
        switch (state) {
            case "0":
                return "运输中";
            case "1":
                return "已揽件";
            case "2":
                return "疑难件";
            case "3":
                return "已签收";
            case "4":
                return "已退签";
            case "5":
                return "派件中";
            case "6":
                return "退回中";
            default:
                return "";
        }
    }
}
