/*
 * Top of the region tree: a province's id, its name and the cities under it. toString returns the
 * name so that pickers can show the bean.
 */
package com.wellera.app.net.bean.address;

import java.util.ArrayList;

/**
 * One province of assets/CNProvince.json, with its cities.
 */
public class ProvinceBean {
    private Long stateProvinceId;
    private String stateProvinceName;
    private ArrayList<CityBean> city;

    public Long getStateProvinceId() {
        return stateProvinceId;
    }

    public String getStateProvinceName() {
        return stateProvinceName;
    }

    public ArrayList<CityBean> getCity() {
        return city;
    }

    /**
     * Replaces the whole city list with the given one instead of merging the two.
     */
    public void setCity(ArrayList<CityBean> city) {
        this.city = city;
    }

    /**
     * The text the region picker shows.
     */
    @Override
    public String toString() {
        return stateProvinceName;
    }
}
