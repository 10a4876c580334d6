/*
 * Combines flat shop fields such as name, location and contact strings with a shopCoupon, a goods
 * record and two spec lists. The spec lists reuse DrugDetailBean.SpecRelationsBean and
 * SpecValuesBean, so edits to those nested classes change this model too. ShopCouponBean has the
 * same field names as DrugDetailBean.ShopCouponBean but is a separate type, with discount held as
 * a String. There are no methods, so everything goes through public fields.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

public class GetShopDetialBean implements Serializable{


        public String shopeName;
        public String goodsStatus;
        public String typeLabel;
        /**
         * lng and lat are strings here, unlike the doubles in DrugShopBean.ShopsBean, so numeric
         * use needs parsing and a null check.
         */
        public String lng;
        public String city;
        public String province;
        public String couponId;

    /**
     * Null when no coupon object is present.
     */
    public ShopCouponBean shopCoupon;
    public String address;
        public String distance;
        public String lat;

    /**
     * Null when no goods object is present; check before reading its fields.
     */
    public GoodsBean goods;
        public String bindPhone;
        public String district;
        public String businessName;

    /**
     * Both spec lists stay null when absent, so iterate only after a null check.
     */
    public List<DrugDetailBean.SpecRelationsBean> specRelations;
    public List<DrugDetailBean.SpecValuesBean> specValues;

        public static class ShopCouponBean  implements Serializable {

                public String id;
                public String description;
                /**
                 * String here, while the matching field in DrugDetailBean.ShopCouponBean is
                 * Object, so values can't be moved across without a cast or conversion.
                 */
                public String discount;
                public String uid;
                public String busiInfo;
                public String title;
                public String effectDay;
                public String effectStartTime;
                public String effectEndTime;
                public String vegasType;
                public String busiId;
                public String busiName;
                public String leastCost;
                public String money;
                public String state;
                public String type;
                public String timeLimitType;
                /**
                 * empSendEnable and deleted are the only booleans in this class; each defaults to
                 * false.
                 */
                public boolean empSendEnable;

                public String createTime;
                public boolean deleted;
                public String sendedCount;

                public String extend;
                public String totalCount;
                public String useLimitType;
                public String platform;
                public String getLimitCount;
                public String usedCount;
                public String binarySwitch;
        }

        /**
         * Goods record whose fields are nearly all strings, including vegasId, areaId and
         * categoryList, which DrugDetailBean.ResultBean types as Object.
         */
        public static class GoodsBean  implements Serializable {

                public String id;
                public String name;
                public String thumbnail;
                public String vegasId;
                public String couponId;
                public String couponMoney;
                public String areaId;
                public String area;
                public String auditingType;
                public String isChoose;
                public String goodsType;
                public String payType;
                public String totalInventory;
                public String voiceTime;
                public String uid;
                /**
                 * originalPrice and price are strings, so arithmetic needs parsing and a null
                 * check first.
                 */
                public String originalPrice;
                public String price;
                public String creatorId;

                public String creatorExtend;
                public String distributionType;
                public String storageType;
                public String sortNumber;
                public String unitName;
                public String salesCount;
                public String creatorUserName;  //  创建者名字

                public String propType;
                public String code;

                public String barCode;
                public String prompt;

                /**
                 * enableLocation, useSpec, ttmbAuditing, isRecommended, upState, isDeleted and
                 * isLocation are this class's only booleans; each reads false when unset.
                 */
                public boolean enableLocation;
                public String voiceRecommended;

                public String deliveryType;
                public String virtualExtraInfo;

                /**
                 * distance appears both here and on the outer class as separate strings; nothing
                 * keeps them equal.
                 */
                public String distance;
               public String goodsCode;
                public String indirectCommission;
                public String hotGooodsLimitType;
                public String digest;
                public String formId;
                public String refuseReason;
                public String hotGoodsCostPrice;
                public String commission;
                public String pv;
                public boolean useSpec;
                public String categoryList;
                public String hotGoodsShopType;

                public String leastCost;
                public boolean ttmbAuditing;

                public String hotGoodsShopBuy;
                public String merchantServices;
                public String deliveryTemplateId;

                public String priority;

                public String ttmbCoodsCategoryId;
                public String role;

                public String videoMainUrl;
                public boolean isRecommended;
                public String empCommissionConfig;
                /**
                 * pictures and pictureList are both plain strings, not lists.
                 */
                public String pictures;
                public String appCommission;
               public String hotGoodsShopLimitBasic;

                public String virtualSalesCount;
                public String commissionRate;

                public String hotGoodsAstrict;
                public String deliveryPrice;
                public boolean upState;

                public String directCommission;

               public String appointmentMessage;
                public String userCrowd;

               public String hotGoodsShopLimitTotal;
               public String appIsShow;
               public String decoration;

                public String activityGoods;
                public String calculateEmpCommission;
                public String createTime;
                public String decorationTemplate;
                public String endGoodsDate;
                public boolean isDeleted;
                public boolean isLocation;
                public String modifyTime;
                public String note;
                public String pictureList;
                public String startGoodsDate;
                public String ttmbCode;
                public String usersNumber;
        }
}
