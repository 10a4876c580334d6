/*
 * Groups four parts: a ShopCouponBean, a ResultBean of goods attributes, a list of SpecValuesBean
 * groups that each hold SpecMapBean options, and a list of SpecRelationsBean entries. Most fields
 * are public strings, with booleans for some flags, longs for some createTime values and plain
 * Object for several others. There are no methods, so all reading and writing goes through the
 * public fields. Every nested class implements Serializable, but an Object field serializes only
 * if the value it holds at runtime is itself Serializable.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

public class DrugDetailBean implements Serializable{

    /**
     * Null when the source has no coupon object; read its fields only after a null check.
     */
    public ShopCouponBean shopCoupon;

    public ResultBean result;

    /**
     * Outer list of spec groups; each group's own specValues field is a String, not this list,
     * despite the shared name.
     */
    public List<SpecValuesBean> specValues;

    public List<SpecRelationsBean> specRelations;

    public static class ShopCouponBean implements Serializable {
        public String binarySwitch;
        public String getLimitCount;
        public String useLimitType;
        public String leastCost;
        public String busiId;
        public String title;
        public String busiName;
        public String uid;
        public String timeLimitType;
        public String type;
        /**
         * empSendEnable and deleted are real booleans defaulting to false, while every other field
         * here except discount is a String.
         */
        public boolean empSendEnable;
        public String createTime;
        public boolean deleted;
        public String id;
        public String description;
        public String sendedCount;
        /**
         * Typed Object, so its runtime class depends on how the value was built; check with
         * instanceof before casting.
         */
        public Object discount;
        public String effectStartTime;
        public String state;
        public String effectDay;
        public String extend;
        public String money;
        public String usedCount;
        public String totalCount;

        public String effectEndTime;
        public String platform;
        public String busiInfo;
        public String vegasType;
    }

    /**
     * Flat record with no behaviour; fields such as currentPrice and salesCount are strings and
     * need parsing, with a null check, before arithmetic.
     */
    public static class ResultBean  implements Serializable{

        /**
         * isTemplate, enableLocation, isRecommended, status, useSpec, isDeleted, isLocation,
         * ttmbAuditing and upState are the only booleans here; each is false when unset.
         */
        public boolean isTemplate;
        public String couponMoney;
        public String leastCost;
        public String id;
        /**
         * This and the other Object fields accept any value; Java serialization of the result
         * fails if one holds a non-Serializable object.
         */
        public Object voiceRecommended;
        public Object formId;
        public String goodsType;
        public String brandName;
        public String decoration;
        public Object goodsCode;
        public String tradeName;

        public String upPossessor;

        public String payType;
        public boolean enableLocation;
        public String commission;
        public String hotGoodsBuyPepole;
        public Object creatorExtend;
        public Object isChoose;
        public Object vegasId;
        public String ttmbCoodsCategoryId;
        public Object virtualExtraInfo;
        public String remark;

        public boolean isRecommended;
        public String updateTime;
        public String appCommission;

        public String relevantLabel;
        public String propType;
        public Object unitName;
        public String hotGooodsLimitType;
        public String pv;
        public String deliveryPrice;
        public String hotGoodsShopLimitBasic;
        public Object directCommission;
        public String sideEffect;
        public String productName;
        public String merchantServices;
        public String distance;
        public String hotGoodsShopBuy;
        public String couponId;
        public String virtualSalesCount;
        public String productionUnit;
        public String commissionRate;
        public String startGoodsDate;
        public String hotGoodsAstrict;
        public String deliveryType;
        public Object empCommissionConfig;
        public String appointmentMessage;
        public String goodsSn;
        public String totalInventory;
        public Object indirectCommission;
        public boolean status;
        public String creatorId;
        public Object categoryList;
        public Object deliveryTemplateId;
        public String hotBackBalance;
        public String packingUnit;
        public Object area;
        public String role;
        public String standardCode;
        public String discountPrice;
        public String priority;
        public String dosageForms;
        public String storageType;
        public String hotGoodsShopLimitTotal;
        public String salesRestriction;

        public String hotGoodsCostPrice;
        public String uid;
        public Object barCode;
        public String drugInsn;
        public String refuseReason;
        /**
         * createTime is a String here but a long in SpecValuesBean and SpecRelationsBean, so the
         * same name needs different handling per class.
         */
        public String createTime;
        public Object areaId;

        public String indications;

        public String salesCount;
        public String creatorUserName;
        public String appIsShow;
        public String anotherName;
        public String englishName;
        public String majorIngredient;
        public String usageConsumption;
        public String productionStandard;
        public String auditingType;
        public String userCrowd;
        public String majorFunction;
        public String productType;
        public String productionAddress;
        public String hotGoodsShopType;
        public String makeMethod;
        public String specification;
        public String needAttentions;
        public String approvalNumber;

        public boolean useSpec;
        public String imgs;
        public String approvalTime;

        public String currentPrice;
        public String prompt;

        public String activityGoods;
        public String decorationTemplate;
        public Object distributionType;
        public String endGoodsDate;
        public String hotGoodsBuy;
        public String instructionBook;
        public boolean isDeleted;
        public boolean isLocation;
        public String standardcodeRemark;
        public String suggestedPrice;
        public Object templateId;
        public boolean ttmbAuditing;
        public String ttmbCode;
        public boolean upState;
        public String usersNumber;
    }

    /**
     * Each entry pairs specName with a specMap list of SpecMapBean items; check defaults to false
     * and nothing in this class sets it.
     */
    public static class SpecValuesBean implements Serializable {
        public String goodsId;
        public String uid;

        public String specValues;
        public String id;
        public String specName;
        public List<SpecMapBean> specMap;
        public boolean deleted;
        public boolean check;

        /**
         * Held as a long, so a missing value reads 0 rather than null.
         */
        public long createTime;
    }

    /**
     * Item inside a spec group's specMap; its check flag, like the group's, starts false and only
     * outside code changes it.
     */
    public static class SpecMapBean implements Serializable {
        public String id;
        public String name;
        public String pTitle;

        public boolean check;
    }

    /**
     * Apart from Object commission and creatorId, long createTime and boolean deleted, all fields
     * are strings; price, oriPrice and stock need parsing before use.
     */
    public static class SpecRelationsBean implements Serializable {
        public String sku;
        public Object creatorId;
        public String stock;
        public String ttmbStock;
        public String code;
        public String hotGoodsCostPrice;
        public String price;
        public String oriPrice;
        public String commissionRate;
        public String goodsId;
        public String uid;
        public String appCommission;
        public Object commission;
        public String picture;
        public long createTime;
        public boolean deleted;
        public String id;
        public String skuIds;
        public String skuName;
        public String state;
        public String barCode;
    }
}
