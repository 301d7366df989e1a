/*
 * Defines the order status codes and maps each one to its Chinese display name.
 */
package com.wellera.app.net.bean;

public class OrderStatus {
    //订单状态
    public static final int STATUS_ALL = 0;//全部
    public static final int STATUS_NEW = 1;//待付款
    public static final int STATUS_VERIFIED = 2;//待发货
    public static final int STATUS_DELIVERING = 6;//已发货
    public static final int STATUS_DELIVERY = 5;//已收货

    //订单状态名称
    public static String getOrderStatusName(int status){
        String name = "";
        // Codes outside the five constants, such as 3 or 4, fall through every case and return an
        // empty string. The codes are not sequential, and 6 is listed before 5.
        switch (status){
            case STATUS_ALL:
                name = "全部";
                break;
            case STATUS_NEW:
                name = "待付款";
                break;
            case STATUS_VERIFIED:
                name = "待发货";
                break;
            case STATUS_DELIVERING:
                name = "已发货";
                break;
            case STATUS_DELIVERY:
                name = "已收货";
                break;
        }
        return name;
    }
}
