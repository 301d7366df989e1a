package com.wellera.app.net.bean;

/**
 * A member looked up by code. left/right hold the codes placed under it; an empty side is free.
 */
public class RegisterLinkInfo {
    private String userCode;
    private String userName;
    private String left;
    private String right;

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getLeft() {
        return left;
    }

    public String getRight() {
        return right;
    }
}
