/*
 * Holds a member level code as a boxed Integer and maps it to a display label.
 */
package com.wellera.app.net.bean;

import java.io.Serializable;

public class MemberLevel implements Serializable {

    private Integer memberLevel;

    public Integer getMemberLevel() {
        return memberLevel;
    }

    /**
     * Known codes are 100, 99, 0, 1, 2, 3, 500 and 7; any other value returns an empty string. The
     * switch unboxes memberLevel, so it must be set first.
     */
    public String getMemberLevelString() {
        switch (memberLevel) {
            case 100:
                return "零售客户";
            case 99:
                return "优惠顾客";
            case 0:
                return "待审会员";
            case 1:
                return "白金卡";
            case 2:
                return "钻石卡";
            case 3:
                return "至尊卡";
            case 500:
                return "云客";
            case 7:
                return "至尊会员";
            default:
                return "";
        }
    }

    public void setMemberLevel(Integer memberLevel) {
        this.memberLevel = memberLevel;
    }
}
