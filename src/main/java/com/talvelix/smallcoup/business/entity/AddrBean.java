/*
 * Holds one province: its name and its cities, each city with a name and a list of area names.
 * getPickerViewText returns the name for display in a picker.
 */
package com.talvelix.smallcoup.business.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * province.json 中的一个省：城市和各城市的区县
 */
public class AddrBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    /**
     * Returns the field itself, which is null if it was never filled.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
