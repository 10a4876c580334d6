/*
 * Holds a shops list whose ShopsBean entries carry mostly string fields, lat and lng doubles, a
 * del flag and a durgList typed with SearchmedinelistBean.ShopsBean.DrugListBean, so this model
 * depends on that class.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

public class DrugShopBean implements Serializable{

    /**
     * Null until set or parsed; callers check before iterating.
     */
    public List<ShopsBean> shops;

    public List<ShopsBean> getShops() {
        return shops;
    }

    public void setShops(List<ShopsBean> shops) {
        this.shops = shops;
    }

    public static class ShopsBean implements Serializable {
        public String id;
        public  String uid;
        public  String email;
        public  String username;
        public  String bindPhone;
        public  String subPuid;
        public  String chName;
        public  String shopeName;
        public  String typeLabel;
        public  String balance;
        public  String costRate;
        public  String withdrawRate;
        public  String shopLocation;
        public  String isSignging;
        public  String singleLimitRecharge;
        public  String dayLimitRecharge;
        public  String qrcodeUrl;
        public  String activityTime;
        public  String shareUrlText;
        public  String shareText;
        public  String sharePics;
        public  String appBindId;
        public  String businessName;
        public  String finalQrcode;
        public  String titleText;
        public  String titleTextColor;
        public  String titleBackColor;
        /**
         * lat and lng default to 0.0 when unset, which can't be told apart from a real coordinate
         * of zero.
         */
        public  double lat;
        public  double lng;
        public  String headPic;
        public  String location;
        public  String tradeId;
        public  String appBindPhone;
        public  boolean del;

          public String distance;
          /**
           * Serializing a ShopsBean with a non-empty durgList requires that element class to be
           * Serializable as well.
           */
          public List<SearchmedinelistBean.ShopsBean.DrugListBean> durgList;

          public String hotGoodsBalance;
          public String hotGoodsReduceBalance;
          public String hotGoodsReduceBalanceHistory;
        }
}
