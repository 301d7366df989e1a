package com.wellera.app.net.bean;

import java.util.List;

/**
 * Reply of the order endpoints: created or found orders under "success", a page of the order
 * list under "dataList".
 */
public class OrderResult extends BaseListResult<OrderInfo> {
    private List<OrderInfo> success;

    public List<OrderInfo> getSuccess() {
        return success;
    }
}
