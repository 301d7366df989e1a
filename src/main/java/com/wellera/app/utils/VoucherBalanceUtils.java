/*
 * Reads point values out of a JSON response. getVoucherBalance accepts productPointBalance as a
 * number, as an object mapped to ProductPointBalance, or as JSON null, which gives "0.00".
 * getVoucherLimit returns the raw JSON text of parameter.
 */
package com.wellera.app.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wellera.app.net.bean.ProductPointBalance;

public class VoucherBalanceUtils {

    public static String getVoucherBalance(JsonObject jsonObject) {
        String object = jsonObject.get("productPointBalance").toString();
        try {
            // A number such as 3 comes back in Double's form, "3.0".
            return String.valueOf(Double.parseDouble(object));
        } catch (Exception e) {
            // toString of a JSON null is the text null; an object fails parseDouble and reaches
            // the Gson mapping.
            if (!object.equals("null")) {
                ProductPointBalance bean = new Gson().fromJson(jsonObject.get("productPointBalance"), ProductPointBalance.class);
                return bean.getBalanceString();
            }
        }
        return "0.00";
    }

    public static String getVoucherLimit(JsonObject jsonObject) {
        JsonElement limit = jsonObject.get("parameter");
        return limit.toString();
    }


}
