/*
 * Extends PassStar with a week string and an honor star level, is Serializable, and turns the
 * level into a display label.
 */
package com.wellera.app.net.bean;

import java.io.Serializable;

public class MineAchievementListResponse extends PassStar implements Serializable {
private String wWeek;

    private Integer honorStar;


    public String getwWeek() {
        return wWeek;
    }

    public void setwWeek(String wWeek) {
        this.wWeek = wWeek;
    }

    public Integer getHonorStar() {
        return honorStar;
    }

    /**
     * Codes 0 through 9 each map to their own label, starting with the no-achievement label for 0;
     * any other value returns an empty string. The switch unboxes honorStar, so it must be
     * non-null.
     */
    public String getHonorStarString(){
        switch (honorStar){
            case 0:
                return "无成就";
            case 1:
                return "宝石";
            case 2:
                return "明珠";
            case 3:
                return "翡翠";
            case 4:
                return "钻石";
            case 5:
                return "蓝钻";
            case 6:
                return "黑钻";
            case 7:
                return "皇冠";
            case 8:
                return "皇冠大使";
            case 9:
                return "皇冠特使";
            default:
                return "";
        }

    }

    public void setHonorStar(Integer honorStar) {
        this.honorStar = honorStar;
    }

}
