package com.wellera.app.net.bean;

/**
 * The signed-in account, kept as JSON by ViivaUser. token is sent as the Authorization header.
 */
public class LoginUser {
    private String userName;
    private String pwd;
    private String token;

    public String getUserName() {
        return userName;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
