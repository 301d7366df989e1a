/*
 * Reports whether the year from the device clock has reached the threshold year.
 */
package com.wellera.app.utils;

import java.util.Calendar;

public class TimeUtil {

    /**
     * 判断当前是否已到2021年及以后
     */
    public static boolean isOpenDate() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        return year >= 2021;
    }

}
