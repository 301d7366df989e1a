package com.wellera.app.net.bean;

import java.util.List;

/**
 * Wrapper of list replies. Most list endpoints put their rows under "data"; queryForList,
 * getRecommendPoints and getMyOrder (OrderResult) put them under "dataList".
 */
public class BaseListResult<T> {
    private List<T> data;
    private List<T> dataList;

    public List<T> getData() {
        return data;
    }

    public List<T> getDataList() {
        return dataList;
    }
}
