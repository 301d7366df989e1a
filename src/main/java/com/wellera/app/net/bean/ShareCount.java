/*
 * Holds four share counts received as strings, one for new entrants and three for the numbered
 * meal sets, with plain accessors and no parsing.
 */
package com.wellera.app.net.bean;

public class ShareCount {
    private String newEntrants;  //新入会
    private String setMeal500;
    private String setMeal720;
    private String setMeal33;

    public String getNewEntrants() {
        return newEntrants;
    }

    public void setNewEntrants(String newEntrants) {
        this.newEntrants = newEntrants;
    }

    public String getSetMeal500() {
        return setMeal500;
    }

    public void setSetMeal500(String setMeal500) {
        this.setMeal500 = setMeal500;
    }

    public String getSetMeal720() {
        return setMeal720;
    }

    public void setSetMeal720(String setMeal720) {
        this.setMeal720 = setMeal720;
    }

    public String getSetMeal33() {
        return setMeal33;
    }

    public void setSetMeal33(String setMeal33) {
        this.setMeal33 = setMeal33;
    }
}
