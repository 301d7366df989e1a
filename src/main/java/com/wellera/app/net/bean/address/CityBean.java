/*
 * One city in the region tree, with its id, name and list of districts. toString returns the name
 * so that a picker list can show the bean directly.
 */
package com.wellera.app.net.bean.address;

import java.util.ArrayList;

public class CityBean {
    private Long cityId;
    private String cityName;
    private ArrayList<JalDistricts> district;

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this bean.
     */
    public ArrayList<JalDistricts> getDistrict() {
        return district;
    }

    /**
     * The text the region picker shows.
     */
    @Override
    public String toString() {
        return cityName;
    }
}
