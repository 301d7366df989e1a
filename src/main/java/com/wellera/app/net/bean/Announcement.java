/*
 * Read-only announcement holding a subject, its content and a creation time kept as a long.
 */
package com.wellera.app.net.bean;

public class Announcement {
    private String subject;
    private String content;
    private long createtime;

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public long getCreatetime() {
        return createtime;
    }
}
