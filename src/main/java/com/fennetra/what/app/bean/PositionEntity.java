/*
 * Holds one location as mutable public fields: a double coordinate pair plus address, city,
 * province and area text. The no-arg constructor leaves both coordinates at 0.0 and every string
 * null.
 */
package com.fennetra.what.app.bean;

public class PositionEntity {
    public double latitue;
    public double longitude;
    public String address;
    public String city;
    public String province;
    public String area;

    public PositionEntity(){
        super();
    }

    public PositionEntity(double latitue, double longitude, String address, String city,
                          String province, String area) {
        this.latitue = latitue;
        this.longitude = longitude;
        this.address = address;
        this.city = city;
        this.province = province;
        this.area = area;
    }
}
