/*
 * Pairs an untyped payload with an integer type code; code that receives one picks how to read
 * data by matching messageType against the constants.
 */
package com.wellera.app.net.bean;

public class EventMessage {
    /**
     * Codes are grouped in tens by area: address 1–4, order 10–12, main 20–21, cart 30–31, avatar
     * 40 and pay 50–52. A new code must not reuse an existing value, or the two would be
     * indistinguishable when matched.
     */
    public static final int TYPE_ADDRESS_DELETE = 1;
    public static final int TYPE_ADDRESS_DEFAULT = 2;
    public static final int TYPE_ADDRESS_DETAIL = 3;
    public static final int TYPE_ADDRESS_EDIT = 4;
    public static final int TYPE_ORDER_DELETE = 10;
    public static final int TYPE_ORDER_REFRESH = 11;
    public static final int TYPE_ORDER_FINISH = 12;
    public static final int TYPE_MAIN_REFRESH = 20;
    public static final int TYPE_MAIN_REGISTER_STATUS = 21;
    public static final int TYPE_CART_NUM = 30;
    public static final int TYPE_CART_REFRESH = 31;
    public static final int TYPE_MODIFY_AVATAR = 40;
    public static final int TYPE_PAY_SUCCESS = 50;
    public static final int TYPE_PAY_CANCEL = 51;
    public static final int TYPE_PAY_FAILED = 52;

    private Object data;
    private int messageType;

    public EventMessage(Object data, int messageType) {
        this.data = data;
        this.messageType = messageType;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
