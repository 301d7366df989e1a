/*
 * Serializable base bean carrying a type string that starts as "bind" until setType replaces it.
 */
package com.wellera.app.net.bean;

import java.io.Serializable;

public class MineBankBaseResponse implements Serializable {
    private String type = "bind";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
