/*
 * Holds an estimated income total as text together with a compact date string, and can re-render
 * that date in a year-month-day form with Chinese unit markers.
 */
package com.wellera.app.net.bean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EstimateIncome implements Serializable {

    private String total;
    private String byjhTime;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getByjhTime() {
        return byjhTime;
    }

    /**
     * Parses byjhTime as yyyyMMdd and reformats it; unparseable text surfaces as the thrown
     * exception.
     */
    public String getByjhTimeFormat() throws Exception {
        SimpleDateFormat formatBefore = new SimpleDateFormat("yyyyMMdd");
        Date date = formatBefore.parse(byjhTime);

        SimpleDateFormat formatAfter = new SimpleDateFormat("yyyy年MM月dd日");
        return formatAfter.format(date);
    }

    public void setByjhTime(String byjhTime) {
        this.byjhTime = byjhTime;
    }

}
