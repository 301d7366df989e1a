package com.wellera.app.net.bean;

/**
 * One consulting message; type 1 is the member's own, any other is the service's answer.
 */
public class MsgListBean {
    private int type;
    private String content;
    private long issucetime;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public long getIssucetime() {
        return issucetime;
    }
}
