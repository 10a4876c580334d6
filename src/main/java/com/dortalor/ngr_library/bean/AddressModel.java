package com.dortalor.ngr_library.bean;

import java.io.Serializable;

/**
 * An address picked on the map screen, posted on EventBus.
 */
public class AddressModel implements Serializable {
    public String province;
    public String city;
    public String district;
    /**
     * The street address (the POI's snippet).
     */
    public String address;
    public double lat;
    /**
     * Longitude.
     */
    public double lot;
    public String adCode;

    public AddressModel(String province, String city, String district, String address) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
    }
}
