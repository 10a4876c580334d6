/*
 * Holds a list of offline order records as plain serializable data. The outer bean wraps one list,
 * and the nested bean carries the fields of a single order. Each field is reachable both as a
 * public field and through a getter and setter pair. No accessor computes anything, so values come
 * out exactly as they went in.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

/**
 * Both classes implement Serializable, which a populated list needs for its element beans to be
 * written out along with it.
 */
public class OfflineOrderListBean implements Serializable {


    /**
     * Null until set; the setter stores the caller's list reference, so later changes to that list
     * show through here.
     */
    public List<OfflineOrderInfosBean> offlineOrderInfos;

    public List<OfflineOrderInfosBean> getOfflineOrderInfos() {
        return offlineOrderInfos;
    }

    public void setOfflineOrderInfos(List<OfflineOrderInfosBean> offlineOrderInfos) {
        this.offlineOrderInfos = offlineOrderInfos;
    }

    /**
     * Static nested class, so an order record needs no enclosing OfflineOrderListBean and can be
     * created on its own.
     */
    public static class OfflineOrderInfosBean implements Serializable{

        /**
         * Defaults to 0 when never set; it is kept apart from the string orderNo below, and
         * neither is derived from the other.
         */
        public int orderId;
        public String shopImage;
        public String shopName;
        /**
         * Amounts, times and pay type are all kept as strings, so no numeric parsing or formatting
         * happens here; hotbalance and hotbalanceText are separate values set independently.
         */
        public String hotbalanceText;
        public String hotbalance;
        public String shotTimeText;
        public String longTimeText;
        public String payMoney;
        public String payType;
        public String shopAddress;
        public String orderNo;

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getShopImage() {
            return shopImage;
        }

        public void setShopImage(String shopImage) {
            this.shopImage = shopImage;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getHotbalanceText() {
            return hotbalanceText;
        }

        public void setHotbalanceText(String hotbalanceText) {
            this.hotbalanceText = hotbalanceText;
        }

        public String getHotbalance() {
            return hotbalance;
        }

        public void setHotbalance(String hotbalance) {
            this.hotbalance = hotbalance;
        }

        public String getShotTimeText() {
            return shotTimeText;
        }

        public void setShotTimeText(String shotTimeText) {
            this.shotTimeText = shotTimeText;
        }

        public String getLongTimeText() {
            return longTimeText;
        }

        public void setLongTimeText(String longTimeText) {
            this.longTimeText = longTimeText;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}
