/*
 * One tracking entry: its message text (context) and its time string (ftime).
 */
package com.wellera.app.net.bean;

public class DeliveryMessage {
    private String context;
    private String ftime;

    public String getContext() {
        return context;
    }

    public String getFtime() {
        return ftime;
    }
}
