/*
 * Groups a BirdsShopInfo record, an AccountInfoBean, a coupon template list and an untyped goods
 * list with three top-level fields. Only couponTemplateList and goodsList have accessors, and
 * couponTemplateList has a setter but no getter, so reads go through the public field. Each nested
 * class is Serializable, but its Object fields serialize only if their runtime values are.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

public class GetShopInfoBean implements Serializable{

    public BirdsShopInfo birdsShopInfo;

    public boolean isLink;
    public String hotActivity;
    public String hotActivityId;

    public AccountInfoBean accountInfo;

    public List<CouponTemplateListBean> couponTemplateList;

    public void setCouponTemplateList(List<CouponTemplateListBean> couponTemplateList) {
        this.couponTemplateList = couponTemplateList;
    }

    /**
     * List<?> lets the setter accept a list of any element type; elements read back only as
     * Object, and nothing but null can be added through this reference.
     */
    public List<?> goodsList;

    public List<?> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<?> goodsList) {
        this.goodsList = goodsList;
    }

    public static class BirdsShopInfo implements Serializable {

        public String id;
        public String username;
        public String backImg;
        public String shopImgs;
        public String createTime;
        public String shopTel;
        public String uid;
        public String shopNotices;
        public String startTime;
        public String endTime;

        /**
         * isDel is a String, unlike the boolean del in AccountInfoBean.
         */
        public String isDel;
    }

    public static class AccountInfoBean implements Serializable {
        public String activityTime;
        public Object backMoney;
        public String balance;
        public String bindPhone;
        public String businessName;
        public Object chName;
        public String costRate;
        public String dayLimitRecharge;
        public boolean del;
        /**
         * distance, lat and lng are doubles here, defaulting to 0.0 when unset.
         */
        public double distance;
        public Object email;
        public String finalQrcode;
        public String headPic;
        public String hotGoodsBalance;
        public String hotGoodsReduceBalance;
        public String hotGoodsReduceBalanceHistory;
        public String id;
        /**
         * Boolean here, while DrugShopBean.ShopsBean holds a field of the same name as a String.
         */
        public boolean isSignging;
        public double lat;
        public double lng;
        public String location;
        public Object qrCusmallToken;
        public String qrcodeUrl;
        public Object sharePicList;
        public String sharePics;
        public String shareText;
        public Object shareUrl;
        public String shareUrlText;
        public String shopLocation;
        public String shopeName;
        public String singleLimitRecharge;
        public String subPuid;
        public String typeLabel;
        public String uid;
        public String username;
        public Object vegsNum;
        public String withdrawRate;
        public String titleText;
        public String titleTextColor;
        public String titleBackColor;
    }

    public static class CouponTemplateListBean implements Serializable {

        public String brandName;
        /**
         * Binary doubles can't store most decimal fractions exactly, so compare or display these
         * amounts with rounding.
         */
        public double totalAmount;
        public double floorAmount;
        public String outBizNo;
        public int amount;
        public Object voucherDescription;
        /**
         * Structured start, end and type strings kept alongside the plain voucherValidPeriod
         * string; nothing here keeps the two consistent.
         */
        public VoucherValidPeriodStrBean voucherValidPeriodStr;
        public String voucherValidPeriod;
        public Object alipayToken;
        public Object notify_uri;
        public Object rule_conf;
        public Object memo;

        public String voucherQuantity;

        /**
         * publishEndTime and publishStartTime are longs, reading 0 when unset.
         */
        public long publishEndTime;
        public long publishStartTime;
        public String voucherType;
        public String id;
        public String voucherAvailableTime;

        public String templateId;
        public String uid;
        public String sendedCount;

        /**
         * Defaults to false; nothing in this class sets it.
         */
        public boolean isCanuse;

        public static class VoucherValidPeriodStrBean implements Serializable {

            public String end;
            public String start;
            public String type;
        }
    }
}
