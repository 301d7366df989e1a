/*
 * Defines numeric order type codes and turns them into Chinese names, English names, or a two-line
 * pair of both. It also offers two checks, one for resale types and one for the retail type. Any
 * code not among the ten constants maps to an empty name.
 */
package com.wellera.app.net.bean;

public class OrderType {
    public static final int TYPE_FIRST = 1;//首购单
    public static final int TYPE_UPGRADE = 2;//升级单
    public static final int TYPE_RESALE = 4;//重消订单
    public static final int TYPE_ACTIVE = 10;//激活单
    public static final int TYPE_RESALE_ORDER = 15;//重消单
    public static final int TYPE_RESALE_YEAR = 40;//全年重消单
    public static final int TYPE_SALES = 50;// 零售单
    public static final int TYPE_TYD = 32;// 体外单
    public static final int TYPE_TYB = 33;// 体验包
    public static final int TYPE_SUPER_TYB = 58;// 超级体验包


    //订单类型名称
    public static String getOrderTypeNameWithEng(int type) {
        // Joins the Chinese and English names with a newline; for an unknown type both halves are
        // empty, so the result is just "\n".
        return getOrderTypeName(type) + "\n" + getOrderTypeNameEng(type);
    }

    public static String getOrderTypeName(int type) {
        switch (type) {
            case TYPE_FIRST:
                return "首购订单";
            case TYPE_UPGRADE:
                return "升级订单";
            case TYPE_RESALE:
                return "重消订单";
            case TYPE_ACTIVE:
                return "激活订单";
            case TYPE_RESALE_ORDER:
                return "重消单";
            case TYPE_RESALE_YEAR:
                return "全年重消单";
            case TYPE_SALES:
                return "零售单";
            case TYPE_TYD:
                return "体外单";
            case TYPE_TYB:
                return "体验包";
            case TYPE_SUPER_TYB:
                return "超级体验包";
        }
        return "";
    }

    //订单类型英文名称
    public static String getOrderTypeNameEng(int type) {
        // TYPE_RESALE (4) and TYPE_RESALE_ORDER (15) share the English label "subscription", so
        // the English text alone cannot tell them apart.
        switch (type) {
            case TYPE_FIRST:
                return "initial";
            case TYPE_UPGRADE:
                return "upgrade";
            case TYPE_RESALE:
                return "subscription";
            case TYPE_ACTIVE:
                return "activate";
            case TYPE_RESALE_ORDER:
                return "subscription";
            case TYPE_RESALE_YEAR:
                return "ANN subscription";
            case TYPE_SALES:
                return "Retail";
            case TYPE_TYD:
                return "Make Up Order";
            case TYPE_TYB:
                return "Promo Pack";
            case TYPE_SUPER_TYB:
                return "EX-Promo Bundle";
        }
        return "";
    }

    /**
     * Covers codes 4 and 15 only; the full-year type 40 returns false.
     */
    public static boolean isResaleOrder(int type) {
        return type == TYPE_RESALE || type == TYPE_RESALE_ORDER;
    }

    public static boolean isSalesOrder(int type) {
        return TYPE_SALES == type;
    }
}
