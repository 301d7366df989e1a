/*
 * Holds the server addresses, request codes and path helpers shared by the networking code. The
 * service host and the version-check host can both be replaced at run time through the system
 * property named by HOST_PROPERTY. Without that property they fall back to the built-in constants.
 * The helper methods only concatenate strings and files; nothing is fetched or written here.
 */
package com.wellera.app.net;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class HttpConfig {

    public static final String UPDATE_URL = "https://app.shopapp.example/api?";
    public static final String TEST_UPDATE_URL = "https://stg.shopapp.example/api?";
    public static final String DOWNLOAD_H5 = "https://app.shopapp.example/nvshop";
    public static final String public_key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCBjRFG3tj5/0J+hbuDeFxwgAHu8K8N0mWzx8O2MCR8A37iDoOD0/H7sWynuJc3oWz93btmzdrKszUtMPWExbs9pIVEyApyIVelHDGWOcA/C1nLCWmtmfMSzwwumJoWcaAPsvvRWY0RmGGLdGhKrXzDt6d7vsgILSFLIojTji+D0wIDAQAB";

    public static final String MEMBER_LEVEL_URL = "https://www.shopapp.example/h5/index.html";
    /**
     * Ends in "?" so that getShareQRCodeUrl can append its query parameters directly with no
     * separator of its own.
     */
    public static final String SHARE_PRODUCT_URL = "http://nv.lifestore.example/#/GoodsDetailShare?";
    public static final String SHARE_PRODUCT_URL_TEST = "http://nvtest.buyshop.example/#/goodsdetailShare?";
    public static final String termUrl = "http://home.lifestore.example/nvprivacypolicy/123010041877.html";
    /**
     * Starts and ends with the path separator, so it can sit between the pictures directory and a
     * file name without adding one.
     */
    public static final String DIRECTORY_CAPTURE_SUF = File.separator + "viiva" + File.separator;//文件截图路径
    /**
     * Evaluated once, when the class is first loaded, from the shared external storage root, so it
     * keeps that value for the life of the process. On a "/" separator system with root
     * "/storage/emulated/0", it becomes "/storage/emulated/0/Pictures/viiva/".
     */
    public static final String DIRECTORY_CAPTURE_PIC = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_PICTURES + HttpConfig.DIRECTORY_CAPTURE_SUF;//保存的确切位置

    private static final String SERVICE_HOST_TEST = "http://203.0.113.10/portal/";
    /**
     * Default returned by getServiceHost when HOST_PROPERTY is not set; it ends with "/" so that
     * callers can append paths directly.
     */
    private static final String SERVICE_HOST = "https://nl.mallhost.example/";

    /**
     * The setting that points the app at another server, e.g. "http://127.0.0.1:8080/": it
     * replaces the service host and the version-check host. Unset, the hosts above are used.
     */
    public static final String HOST_PROPERTY = "viiva.host";

    /**
     * Integer identifiers for request kinds, grouped by name prefix rather than by value. Every
     * value listed here is distinct, and the numbers are not contiguous: single digits through the
     * low 70s, then four-digit groups such as 1xxx, 2xxx, 3xxx and 6xxx.
     */
    public static class RequestCode {
        public static final int CHANGE_USER_INFO = 11;


        public static final int CODE_ADDRESS_ADD = 41;
        public static final int CODE_ADDRESS_DELETE = 43;
        public static final int CODE_ADDRESS_GET_DEFAULT = 44;
        public static final int CODE_ADDRESS_LIST = 40;
        public static final int CODE_ADDRESS_SET_DEFAULT = 42;
        public static final int CODE_BUY_NOW = 55;
        public static final int CODE_CART_ADD_PRODUCT = 35;
        public static final int CODE_CART_DELETE = 32;
        public static final int CODE_CART_MODIFY_NUM = 33;
        public static final int CODE_CART_MODIFY_STATUS = 34;
        public static final int CODE_CERTIFICATION = 56;
        public static final int CODE_CHECK_PRODUCT_NUM = 65;
        public static final int CODE_DELIVERY_INFO = 54;
        public static final int CODE_DISCOUNT_LIST = 3100;
        public static final int CODE_EXCHANGE_DISCOUNT_VOUCHER = 3101;
        public static final int CODE_FILTER_PRODUCT = 22;
        public static final int CODE_GET_ALI_PAY_INFO = 62;
        public static final int CODE_HOME_BANNER = 6;
        public static final int CODE_HOME_PRODUCT = 20;
        public static final int CODE_LOGIN = 1;
        public static final int CODE_ORDER_CREATE = 50;
        public static final int CODE_ORDER_DELETE = 52;
        public static final int CODE_ORDER_LIST = 51;
        public static final int CODE_OTHER_ORDER = 53;
        public static final int CODE_PAY = 64;
        public static final int CODE_PAY_BY_FUND = 60;
        public static final int CODE_PAY_BY_HLB = 61;
        public static final int CODE_RELATIVE_PRODUCT = 21;
        public static final int CODE_SHOPPING_LIST = 31;
        public static final int CODE_UPLOAD_AVATAR = 10;
        public static final int CODE_USER_INFO = 2;
        public static final int CODE_WALLET_PAY = 63;

        /**
         * 公告
         */
        public static final int KEY_ANNOUNCEMENT_LIST = 1201;

        /**
         * 通知
         */
        public static final int KEY_NOTICE_LIST = 1104;

        /**
         * 密码修改
         */
        public static final int KEY_PSW_CHANGE = 2102;

        public static final int KEY_TRANSFER_IN_LIST = 3004;
        public static final int KEY_TRANSFER_OUT_LIST = 3006;
        public static final int KEY_VERSION_NUM = 2008;

        /**
         * 未提问题
         */
        public static final int KEY_WITHOUT_LIST = 2502;
        public static final int MINE_ACHIEVEMENT = 1604;

        /**
         * 银行卡
         */
        public static final int MINE_BANK = 3010;

        public static final int MINE_BANK_OPERATE = 3011;

        public static final int MINE_BANK_PAY = 3020;

        public static final int MINE_BANK_PAY_UNBIND = 3021;

        public static final int MINE_BANK_TYPE = 3015;

        /**
         *  删除无效会员
         */
        public static final int MINE_DELETE_MEMBER = 15;

        /**
         * 股权,现用于回购金
         */
        public static final int MINE_FUND = 1501;

        /**
         * 股权与回购金查询
         */
        public static final int MINE_FUND_QUERY = 1502;

        public static final int MINE_MEMBER = 12;



        public static final int MINE_NOW_ACHIEVEMENT = 13;

        /**
         * 积分
         */
        public static final int MINE_POINT = 1601;

        public static final int MINE_POINT_QUERY = 1602;

        public static final int MINE_REC_BONUS = 1607;
        public static final int MINE_TRANSFER = 3005;

        public static final int MINE_UNCHECK_MEMBER = 14;

        /**
         * 代金券
         */
        public static final int MINE_VOUCHER = 3012;

        public static final int MINE_VOUCHER_QUERY = 3013;
        public static final int MINE_WALLET = 1401;
        public static final int MINE_WALLET_QUERY = 1402;
        public static final int MINE_WELFARE_WEEK = 1606;
        public static final int MINE_WELFARE_YEAR = 1605;

        /**
         * 未提
         */
        public static final int MINE_WITHOUT = 2501;
        public static final int ONTIME_POINT_QUERY = 6003;

        public static final int ONTIME_SALES_POINT_QUERY = 6005;
        public static final int PAGER_NUMBER_LIST = 3034;

        /**
         * 潜在代理
         */
        public static final int POTENTIAL_INFO = 3500;

        /**
         * 潜在代理会员列表
         */
        public static final int POTENTIAL_LIST = 3501;

        public static final int RETAIN_POINT_QUERY = 6004;
        public static final int SUM_CALCULATION_INCOME = 2020;
        public static final int USER_MSG_LIST = 2009;
        public static final int USER_MSG_SEND = 2010;
        public static final int USER_REGITSTER = 4;
        public static final int USER_REGITSTER_COMPLETE_INFO = 70;
        public static final int USER_REGITSTER_INFO = 3;
        public static final int USER_REGITSTER_LINK_INFO = 7;
        public static final int USER_REGITSTER_MEMBER_INFO = 5;

        public static final int USER_REGITSTER_SUCCESS = 8;

        public static final int USER_RESET_PASSWORD = 3001;


        public static final int CALCULATION_INCOME = 2021;
        public static final int CAPITAL_BALANCE = 2030;
        public static final int CAPITAL_BALANCE_CONVERT = 2035;
        public static final int CAPITAL_COUNT = 2031;
        public static final int CAPITAL_LIST = 2034;
    }

    public static String getVersionCodeUrl(Context context) {
        String host = System.getProperty(HOST_PROPERTY);
        return (host == null ? UPDATE_URL : host + "api?") + "packet_name=" + context.getPackageName() + "&platform=1&version_name=2.4.6";
    }

    /**
     * Joins the three values into SHARE_PRODUCT_URL's query with no URL encoding, so characters
     * such as "&" or spaces in recommendNo or uniNo pass through as they are. A null String
     * becomes the text "null". For example, ("R1", 2, "U9") gives
     * "...GoodsDetailShare?recommendNo=R1&orderType=2&uniNo=U9".
     */
    public static String getShareQRCodeUrl(String recommendNo, int orderType, String uniNo) {
        return SHARE_PRODUCT_URL + "recommendNo=" + recommendNo + "&orderType=" + orderType + "&uniNo=" + uniNo;
    }


    /**
     * Places the image in the app's own external pictures directory rather than
     * DIRECTORY_CAPTURE_PIC. The three values are concatenated with no separator, and the theme
     * flag adds a suffix, so one share yields two separate files. For example, ("R1", 2, "U9",
     * true) gives "img_R12U9_dark.png", and with false it gives "img_R12U9_light.png". Only a File
     * object is built; nothing is created on disk.
     */
    public static File getShareFile(Context context, String recommendNo, int orderType, String uniNo, boolean isDark) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return new File(dir, "img_" +recommendNo + orderType + uniNo + (isDark?"_dark":"_light") + ".png");
    }


    public static String getServiceHost() {
        return System.getProperty(HOST_PROPERTY, SERVICE_HOST);
    }


}
