/*
 * A serializable holder for a list of ShopBean records, each of which may carry one nested
 * BirdsShopInfo. Only shopList has a getter and setter; every other field is read and written
 * directly, with no validation or conversion.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

public class MedicialShopBean implements Serializable{

    public List<ShopBean> shopList;

    public List<ShopBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopBean> shopList) {
        this.shopList = shopList;
    }

    /**
     * Apart from lng, lat, the two booleans and birdsShopInfo, every value here is text, so any
     * numeric use needs parsing first.
     */
    public static class ShopBean implements Serializable{
        public String id;
        public String username;
        public String shopeName;
        public String location;
        public String bindPhone;
        public String chName;
        public String subPuid;
        public String balance;
        public String headPic;
        public String typeLabel;
        public String businessName;
        public String vegsNum;
        public String drugList;
        public String qrcodeUrl;
        public String tradeId;
        /**
         * Primitive doubles: an unset coordinate reads as 0.0, which cannot be told apart from a
         * real zero.
         */
        public double lng;
        public double lat;
        public String email;
        public String costRate;
        public String uid;
        public String finalQrcode;
        public String qrCusmallToken;
        public String backMoney;

        /**
         * Both default to false when never assigned.
         */
        public boolean isSignging;
        public boolean del;

        public String activityTime; //活动时间
        public String withdrawRate;//提现率
        public String shopLocation;//店铺地址


        //热度商品信息
        public String hotActivityName;
        public String hotActivityId;
        /**
         * The balance figures are text, so arithmetic between hotGoodsBalance,
         * hotGoodsReduceBalance and hotGoodsReduceBalanceHistory needs parsing first; nothing here
         * keeps them consistent.
         */
        public String hotGoodsBalance;//总收益
        public String hotPic;
        public String hotGoodsReduceBalance;//已提取收益
        public String hotGoodsReduceBalanceHistory;//历史提取收益
        public String distance;//当前距离

        public String titleBackColor;
        public String titleText;
        public String titleTextColor;

        public String sharePics; //分享图片地址
        public String sharePicList;

        public String commodityId;
        public String shareUrl; //分享url
        public String shareText; //文案
        public String shareUrlText;

        public BirdsShopInfo birdsShopInfo;
        /**
         * ShopBean and BirdsShopInfo each hold their own shopNotices, and nothing copies one into
         * the other.
         */
        public String shopNotices;

        /**
         * Static, nested and serializable, so a ShopBean holding one can be serialized; all of its
         * values, times included, are text.
         */
        public static class BirdsShopInfo implements Serializable {

            public String id;
            public String uid;
            public String shopNotices;
            public String backImg;
            public String startTime;
            public String endTime;
            public String shopTel;
            public String createTime;
            public String isDel;
            public String username;
            public String shopImgs;
        }
    }
}
