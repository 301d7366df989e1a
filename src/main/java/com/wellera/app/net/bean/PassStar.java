/*
 * Holds a single int level and maps it to a Chinese display title.
 */
package com.wellera.app.net.bean;

public class PassStar {
    private int passStar;

    public int getPassStar() {
        return passStar;
    }

    public String getPassStarString() {
        String starStr = "";
        // Each level from 0 to 9 has its own case and title; anything outside that range, such as
        // -1 or 10, matches no case, and the method returns an empty string.
        switch (passStar) {
            case 0:
                starStr = "无成就";
                break;
            case 1:
                starStr = "宝石";
                break;
            case 2:
                starStr = "明珠";
                break;
            case 3:
                starStr = "翡翠";
                break;
            case 4:
                starStr = "钻石";
                break;
            case 5:
                starStr = "蓝钻";
                break;
            case 6:
                starStr = "黑钻";
                break;
            case 7:
                starStr = "皇冠";
                break;
            case 8:
                starStr = "皇冠大使";
                break;
            case 9:
                starStr = "皇冠特使";
                break;
        }
        return starStr;
    }

    public void setPassStar(int passStar) {
        this.passStar = passStar;
    }
}
