/*
 * Leaf of the region tree: a district's id and name. toString gives the name for pickers.
 */
package com.wellera.app.net.bean.address;

public class JalDistricts {
    /**
     * The id is boxed as a Long, so an unset id is null rather than 0.
     */
    private Long districtId;
    private String districtName;

    public Long getDistrictId() {
        return districtId;
    }

    public void setDistrictId(Long districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    /**
     * The text the region picker shows.
     */
    @Override
    public String toString() {
        return districtName;
    }
}
