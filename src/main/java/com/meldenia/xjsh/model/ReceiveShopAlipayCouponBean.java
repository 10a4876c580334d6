/*
 * Carries three string values for a coupon receipt, each with a getter and setter that read or
 * write the field directly.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;

public class ReceiveShopAlipayCouponBean implements Serializable {

    public String alOpen;
    public String couponUrl;
    public String url;

    public String getAlOpen() {
        return alOpen;
    }

    public void setAlOpen(String alOpen) {
        this.alOpen = alOpen;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Only orderId has no accessor, so callers reach it through the public field.
     */
    public String orderId;


}
