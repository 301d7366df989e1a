package com.wellera.app.net.bean;

/**
 * Reply of register: the new member's code and initial password.
 */
public class RegisterInfoResponse {
    private String userCode;
    private String password;

    public String getUserCode() {
        return userCode;
    }

    public String getPassword() {
        return password;
    }
}
