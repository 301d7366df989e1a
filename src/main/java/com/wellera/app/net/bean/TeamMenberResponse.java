package com.wellera.app.net.bean;

import com.wellera.app.net.ViivaUser;

/**
 * A member of the left or right team, or a pending member. side 0 is left, 1 is right.
 */
public class TeamMenberResponse extends MemberLevel {
    private String userCode;
    private String nUserCode;
    private String lastName;
    private String createTime;
    private Integer side;

    public String getUserCode() {
        return userCode;
    }

    public String getDisplayUserCode() {
        return ViivaUser.getCodeByUserCodeAndNUserCode(userCode, nUserCode);
    }

    public String getLastName() {
        return lastName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSideString() {
        if (side == null) {
            return "";
        }
        return side == 0 ? "左区" : "右区";
    }
}
