/*
 * Three nested data holders: an outer HotshoplistBean wraps one HotActivityBean, which carries a
 * List of HotGoodsListBean entries. Each field is public and has a getter and setter that only
 * read or assign it, so code can use either path and both see the same state. No method validates,
 * copies or converts anything. Limits and prices are kept as String, times as long, and several
 * values as Object, so parsing and type checks fall to the caller. All three classes implement
 * Serializable, and the whole graph serializes only when every object reached through the Object
 * and List fields is serializable or null.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the object graph: it holds a single HotActivityBean reference, which stays null until it
 * is assigned through the public field or setHotActivity. With no serialVersionUID declared, Java
 * derives one from the class structure. Adding, removing or retyping a field here changes that
 * value, and earlier serialized copies then fail to read back with InvalidClassException.
 */
public class HotshoplistBean implements Serializable {

    /**
     * The field is public as well as wrapped by accessors. Since the accessors add nothing, a
     * direct assignment and a setHotActivity call leave the object in the same state.
     */
    public HotActivityBean hotActivity;

    public HotActivityBean getHotActivity() {
        return hotActivity;
    }

    /**
     * Keeps the very reference passed in, so later edits to that HotActivityBean show through
     * getHotActivity; passing null clears it.
     */
    public void setHotActivity(HotActivityBean hotActivity) {
        this.hotActivity = hotActivity;
    }

    /**
     * A static nested class, so instances can be built without a HotshoplistBean. It implements
     * Serializable so that a HotshoplistBean holding it can be serialized.
     */
    public static class HotActivityBean implements Serializable {

        /**
         * Identifiers here are strings, so compare them with equals, not ==, which only tests
         * whether both are the same String object.
         */
        public String id;
        public String uid;
        public String activityPic;
        public String activityTitle;
        /**
         * Start and end are primitive longs. If they are never set they read as 0, not null, so a
         * zero cannot be told apart from a missing value. Nothing checks that the end comes after
         * the start.
         */
        public long activityStartDate;
        public long activityEndDate;
        /**
         * Both flags default to false. Their getters are named isIsEdit and isIsDelete, which
         * JavaBeans introspection turns back into properties called isEdit and isDelete, the same
         * as the field names.
         */
        public boolean isEdit;
        public boolean isDelete;
        /**
         * The limit values are text, so parse limitNum and limitNumTotal before comparing them.
         * String order differs from numeric order: "10".compareTo("9") is negative, so 10 would
         * rank below 9. Parsing null or non-numeric text throws NumberFormatException.
         */
        public String limitType;
        public String limitNum;
        public String limitNumTotal;
        /**
         * Also a primitive long, so it reads 0 until assigned.
         */
        public long createTime;
        public String status;
        /**
         * Declared Object, so it keeps whatever value is assigned, with that value's own runtime
         * type. Readers should test with instanceof before casting, or a wrong guess throws
         * ClassCastException. The same holds for orderNumber.
         */
        public Object type;
        public Object orderNumber;
        /**
         * Unlike the boolean flags above, this is a String, so it has no false default and stays
         * null until set.
         */
        public String canUseIntegral;
        /**
         * The getter returns and the setter stores this same List object, so changes made through
         * either side alter the bean. To serialize, the List implementation and each element must
         * be serializable; a null list or null elements are written as null.
         */
        public List<HotGoodsListBean> hotGoodsList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getActivityPic() {
            return activityPic;
        }

        public void setActivityPic(String activityPic) {
            this.activityPic = activityPic;
        }

        /**
         * Text fields of the activity may be null; no accessor supplies a default.
         */
        public String getActivityTitle() {
            return activityTitle;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public long getActivityStartDate() {
            return activityStartDate;
        }

        public void setActivityStartDate(long activityStartDate) {
            this.activityStartDate = activityStartDate;
        }

        public long getActivityEndDate() {
            return activityEndDate;
        }

        public void setActivityEndDate(long activityEndDate) {
            this.activityEndDate = activityEndDate;
        }

        /**
         * Returns the raw field, which is false both after setIsEdit(false) and when nothing was
         * ever set.
         */
        public boolean isIsEdit() {
            return isEdit;
        }

        public void setIsEdit(boolean isEdit) {
            this.isEdit = isEdit;
        }

        public boolean isIsDelete() {
            return isDelete;
        }

        public void setIsDelete(boolean isDelete) {
            this.isDelete = isDelete;
        }

        public String getLimitType() {
            return limitType;
        }

        public void setLimitType(String limitType) {
            this.limitType = limitType;
        }

        public String getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(String limitNum) {
            this.limitNum = limitNum;
        }

        public String getLimitNumTotal() {
            return limitNumTotal;
        }

        public void setLimitNumTotal(String limitNumTotal) {
            this.limitNumTotal = limitNumTotal;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Object getType() {
            return type;
        }

        /**
         * Accepts any object, including one that is not Serializable. Storing such a value makes
         * serializing the enclosing HotshoplistBean throw NotSerializableException. setOrderNumber
         * behaves the same way.
         */
        public void setType(Object type) {
            this.type = type;
        }

        public Object getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(Object orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getCanUseIntegral() {
            return canUseIntegral;
        }

        public void setCanUseIntegral(String canUseIntegral) {
            this.canUseIntegral = canUseIntegral;
        }

        /**
         * Returns null when no list has been set, so iterate only after a null check.
         */
        public List<HotGoodsListBean> getHotGoodsList() {
            return hotGoodsList;
        }

        /**
         * No copy or empty-list substitution is made; a null argument leaves the field null.
         */
        public void setHotGoodsList(List<HotGoodsListBean> hotGoodsList) {
            this.hotGoodsList = hotGoodsList;
        }

        /**
         * Static and nested inside HotActivityBean, so outside code names it
         * HotshoplistBean.HotActivityBean.HotGoodsListBean and can create it without either outer
         * object. It is Serializable so entries of hotGoodsList are written along with their
         * activity. Like the other classes it declares no serialVersionUID, so any field change
         * alters the derived one.
         */
        public static class HotGoodsListBean implements Serializable {

            /**
             * These fields share names with HotActivityBean's id and uid but are separate copies.
             * Nothing in these classes fills or checks one from the other.
             */
            public String id;
            public String uid;
            /**
             * name, digest and thumbnail are plain text with no length or null checks; any of them
             * may be null when read.
             */
            public String name;
            public String digest;
            public String thumbnail;
            /**
             * pictures is a String while pictureList is an Object. Neither accessor touches the
             * other field, so the two can disagree.
             */
            public String pictures;
            public Object pictureList;
            public String videoMainUrl;
            /**
             * code, like the other Object fields in this class, holds any assigned value as it is.
             * Check its runtime type before casting, and keep it serializable or null if the bean
             * will be serialized.
             */
            public Object code;
            public String unitName;
            /**
             * Prices are text, so convert both to a numeric type such as BigDecimal before
             * comparing. As strings, "10.00".compareTo("9.50") is negative because '1' sorts
             * before '9', the reverse of their numeric order.
             */
            public String originalPrice;
            public String price;
            /**
             * A primitive boolean that is false until assigned; its getter is isUpState, the
             * standard form for a boolean property.
             */
            public boolean upState;
            public String payType;
            public String goodsType;
            /**
             * Counts are stored as text. Integer.parseInt fails on values above 2147483647, so
             * "3000000000" throws NumberFormatException, while Long.parseLong accepts it.
             */
            public String totalInventory;
            public String salesCount;
            public String virtualSalesCount;
            public String pv;
            /**
             * Like upState, a primitive boolean that reads false when absent.
             */
            public boolean useSpec;
            public String priority;
            public Object note;
            /**
             * Both times are primitive longs that start at 0; nothing keeps modifyTime at or after
             * createTime.
             */
            public long createTime;
            public long modifyTime;
            /**
             * Its getter is isIsDeleted, which bean introspection reads as a property named
             * isDeleted, matching the field.
             */
            public boolean isDeleted;
            public Object formId;
            public Object goodsCode;
            /**
             * enableLocation and isLocation are two independent booleans; setting one never
             * updates the other.
             */
            public boolean enableLocation;
            public Object areaId;
            public Object area;
            /**
             * Delivery settings are text, so deliveryPrice needs parsing before any arithmetic,
             * the same as price.
             */
            public String deliveryType;
            public String deliveryPrice;
            public Object deliveryTemplateId;
            public Object distributionType;
            public Object directCommission;
            public Object indirectCommission;
            public Object empCommissionConfig;
            public String decoration;
            public String decorationTemplate;
            public String creatorId;
            public String creatorUserName;
            public Object creatorExtend;
            public String propType;
            public Object virtualExtraInfo;
            /**
             * commissionRate and commission are stored separately, and neither setter derives one
             * from the other. Changing the rate leaves the commission text as it was.
             */
            public String commissionRate;
            public String commission;
            public String leastCost;
            public String appIsShow;
            public String appCommission;
            public String ttmbCode;
            public String auditingType;
            public String refuseReason;
            /**
             * A primitive boolean beside the String auditingType. The two are set independently
             * and nothing keeps them consistent.
             */
            public boolean ttmbAuditing;
            public String activityGoods;
            public Object vegasId;
            /**
             * The field and its getter and setter all use this exact spelling. Default Java
             * serialization matches fields by name, so a rename would drop the stored value when
             * reading an older serialized copy, besides changing the derived serialVersionUID.
             */
            public String ttmbCoodsCategoryId;
            /**
             * Separate from HotActivityBean's limitType: each goods entry carries its own text
             * value, and nothing copies the activity's value into it.
             */
            public String hotGooodsLimitType;
            public String hotGoodsAstrict;
            public String hotGoodsShopType;
            public String hotGoodsShopBuy;
            /**
             * Limit figures are text, so parse both before checking one against the other; string
             * order would rank "10" below "9".
             */
            public String hotGoodsShopLimitBasic;
            public String hotGoodsShopLimitTotal;
            public String hotGoodsCostPrice;
            /**
             * Coupon fields are Object and may be null, so a caller must check the runtime type
             * before treating couponMoney as a number.
             */
            public Object couponId;
            public Object couponMoney;
            /**
             * These text fields are stored as given; none is trimmed, validated or defaulted, so
             * each may be null.
             */
            public String appointmentMessage;
            public String usersNumber;
            public String userCrowd;
            public String role;
            public String prompt;
            public String merchantServices;
            /**
             * Unlike the long start and end dates of HotActivityBean, these are Object. They may
             * be null or hold any representation, so they must be converted before being compared
             * with those longs.
             */
            public Object startGoodsDate;
            public Object endGoodsDate;
            public boolean isLocation;
            /**
             * Text, so a numeric sort by distance requires parsing each value first.
             */
            public String distance;
            public Object categoryList;
            public boolean isRecommended;
            public Object voiceRecommended;
            public Object voiceTime;
            public Object calculateEmpCommission;
            /**
             * Named like a flag but declared Object, so its getter is getIsChoose rather than an
             * is-prefixed one. It can also be null, which the primitive booleans here cannot.
             */
            public Object isChoose;
            /**
             * An Object, so ordering entries by it means converting each value and deciding where
             * nulls go.
             */
            public Object sortNumber;
            public Object barCode;
            /**
             * Like the rest of this class, a public field with a plain accessor pair; nothing
             * computes it from other fields.
             */
            public String storageType;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDigest() {
                return digest;
            }

            public void setDigest(String digest) {
                this.digest = digest;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getPictures() {
                return pictures;
            }

            public void setPictures(String pictures) {
                this.pictures = pictures;
            }

            public Object getPictureList() {
                return pictureList;
            }

            public void setPictureList(Object pictureList) {
                this.pictureList = pictureList;
            }

            public String getVideoMainUrl() {
                return videoMainUrl;
            }

            public void setVideoMainUrl(String videoMainUrl) {
                this.videoMainUrl = videoMainUrl;
            }

            public Object getCode() {
                return code;
            }

            public void setCode(Object code) {
                this.code = code;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public boolean isUpState() {
                return upState;
            }

            public void setUpState(boolean upState) {
                this.upState = upState;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public String getTotalInventory() {
                return totalInventory;
            }

            public void setTotalInventory(String totalInventory) {
                this.totalInventory = totalInventory;
            }

            public String getSalesCount() {
                return salesCount;
            }

            public void setSalesCount(String salesCount) {
                this.salesCount = salesCount;
            }

            public String getVirtualSalesCount() {
                return virtualSalesCount;
            }

            public void setVirtualSalesCount(String virtualSalesCount) {
                this.virtualSalesCount = virtualSalesCount;
            }

            public String getPv() {
                return pv;
            }

            public void setPv(String pv) {
                this.pv = pv;
            }

            public boolean isUseSpec() {
                return useSpec;
            }

            public void setUseSpec(boolean useSpec) {
                this.useSpec = useSpec;
            }

            public String getPriority() {
                return priority;
            }

            public void setPriority(String priority) {
                this.priority = priority;
            }

            public Object getNote() {
                return note;
            }

            public void setNote(Object note) {
                this.note = note;
            }

            /**
             * Returns 0 when the time was never set.
             */
            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(long modifyTime) {
                this.modifyTime = modifyTime;
            }

            public boolean isIsDeleted() {
                return isDeleted;
            }

            public void setIsDeleted(boolean isDeleted) {
                this.isDeleted = isDeleted;
            }

            public Object getFormId() {
                return formId;
            }

            public void setFormId(Object formId) {
                this.formId = formId;
            }

            public Object getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(Object goodsCode) {
                this.goodsCode = goodsCode;
            }

            public boolean isEnableLocation() {
                return enableLocation;
            }

            public void setEnableLocation(boolean enableLocation) {
                this.enableLocation = enableLocation;
            }

            public Object getAreaId() {
                return areaId;
            }

            public void setAreaId(Object areaId) {
                this.areaId = areaId;
            }

            public Object getArea() {
                return area;
            }

            public void setArea(Object area) {
                this.area = area;
            }

            public String getDeliveryType() {
                return deliveryType;
            }

            public void setDeliveryType(String deliveryType) {
                this.deliveryType = deliveryType;
            }

            public String getDeliveryPrice() {
                return deliveryPrice;
            }

            public void setDeliveryPrice(String deliveryPrice) {
                this.deliveryPrice = deliveryPrice;
            }

            public Object getDeliveryTemplateId() {
                return deliveryTemplateId;
            }

            public void setDeliveryTemplateId(Object deliveryTemplateId) {
                this.deliveryTemplateId = deliveryTemplateId;
            }

            public Object getDistributionType() {
                return distributionType;
            }

            public void setDistributionType(Object distributionType) {
                this.distributionType = distributionType;
            }

            public Object getDirectCommission() {
                return directCommission;
            }

            public void setDirectCommission(Object directCommission) {
                this.directCommission = directCommission;
            }

            public Object getIndirectCommission() {
                return indirectCommission;
            }

            public void setIndirectCommission(Object indirectCommission) {
                this.indirectCommission = indirectCommission;
            }

            public Object getEmpCommissionConfig() {
                return empCommissionConfig;
            }

            public void setEmpCommissionConfig(Object empCommissionConfig) {
                this.empCommissionConfig = empCommissionConfig;
            }

            public String getDecoration() {
                return decoration;
            }

            public void setDecoration(String decoration) {
                this.decoration = decoration;
            }

            public String getDecorationTemplate() {
                return decorationTemplate;
            }

            public void setDecorationTemplate(String decorationTemplate) {
                this.decorationTemplate = decorationTemplate;
            }

            public String getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(String creatorId) {
                this.creatorId = creatorId;
            }

            public String getCreatorUserName() {
                return creatorUserName;
            }

            public void setCreatorUserName(String creatorUserName) {
                this.creatorUserName = creatorUserName;
            }

            public Object getCreatorExtend() {
                return creatorExtend;
            }

            public void setCreatorExtend(Object creatorExtend) {
                this.creatorExtend = creatorExtend;
            }

            public String getPropType() {
                return propType;
            }

            public void setPropType(String propType) {
                this.propType = propType;
            }

            public Object getVirtualExtraInfo() {
                return virtualExtraInfo;
            }

            public void setVirtualExtraInfo(Object virtualExtraInfo) {
                this.virtualExtraInfo = virtualExtraInfo;
            }

            public String getCommissionRate() {
                return commissionRate;
            }

            public void setCommissionRate(String commissionRate) {
                this.commissionRate = commissionRate;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getLeastCost() {
                return leastCost;
            }

            public void setLeastCost(String leastCost) {
                this.leastCost = leastCost;
            }

            public String getAppIsShow() {
                return appIsShow;
            }

            public void setAppIsShow(String appIsShow) {
                this.appIsShow = appIsShow;
            }

            public String getAppCommission() {
                return appCommission;
            }

            public void setAppCommission(String appCommission) {
                this.appCommission = appCommission;
            }

            public String getTtmbCode() {
                return ttmbCode;
            }

            public void setTtmbCode(String ttmbCode) {
                this.ttmbCode = ttmbCode;
            }

            public String getAuditingType() {
                return auditingType;
            }

            public void setAuditingType(String auditingType) {
                this.auditingType = auditingType;
            }

            public String getRefuseReason() {
                return refuseReason;
            }

            public void setRefuseReason(String refuseReason) {
                this.refuseReason = refuseReason;
            }

            public boolean isTtmbAuditing() {
                return ttmbAuditing;
            }

            public void setTtmbAuditing(boolean ttmbAuditing) {
                this.ttmbAuditing = ttmbAuditing;
            }

            public String getActivityGoods() {
                return activityGoods;
            }

            public void setActivityGoods(String activityGoods) {
                this.activityGoods = activityGoods;
            }

            public Object getVegasId() {
                return vegasId;
            }

            public void setVegasId(Object vegasId) {
                this.vegasId = vegasId;
            }

            public String getTtmbCoodsCategoryId() {
                return ttmbCoodsCategoryId;
            }

            public void setTtmbCoodsCategoryId(String ttmbCoodsCategoryId) {
                this.ttmbCoodsCategoryId = ttmbCoodsCategoryId;
            }

            public String getHotGooodsLimitType() {
                return hotGooodsLimitType;
            }

            public void setHotGooodsLimitType(String hotGooodsLimitType) {
                this.hotGooodsLimitType = hotGooodsLimitType;
            }

            public String getHotGoodsAstrict() {
                return hotGoodsAstrict;
            }

            public void setHotGoodsAstrict(String hotGoodsAstrict) {
                this.hotGoodsAstrict = hotGoodsAstrict;
            }

            public String getHotGoodsShopType() {
                return hotGoodsShopType;
            }

            public void setHotGoodsShopType(String hotGoodsShopType) {
                this.hotGoodsShopType = hotGoodsShopType;
            }

            public String getHotGoodsShopBuy() {
                return hotGoodsShopBuy;
            }

            public void setHotGoodsShopBuy(String hotGoodsShopBuy) {
                this.hotGoodsShopBuy = hotGoodsShopBuy;
            }

            public String getHotGoodsShopLimitBasic() {
                return hotGoodsShopLimitBasic;
            }

            public void setHotGoodsShopLimitBasic(String hotGoodsShopLimitBasic) {
                this.hotGoodsShopLimitBasic = hotGoodsShopLimitBasic;
            }

            public String getHotGoodsShopLimitTotal() {
                return hotGoodsShopLimitTotal;
            }

            public void setHotGoodsShopLimitTotal(String hotGoodsShopLimitTotal) {
                this.hotGoodsShopLimitTotal = hotGoodsShopLimitTotal;
            }

            public String getHotGoodsCostPrice() {
                return hotGoodsCostPrice;
            }

            public void setHotGoodsCostPrice(String hotGoodsCostPrice) {
                this.hotGoodsCostPrice = hotGoodsCostPrice;
            }

            public Object getCouponId() {
                return couponId;
            }

            public void setCouponId(Object couponId) {
                this.couponId = couponId;
            }

            public Object getCouponMoney() {
                return couponMoney;
            }

            public void setCouponMoney(Object couponMoney) {
                this.couponMoney = couponMoney;
            }

            public String getAppointmentMessage() {
                return appointmentMessage;
            }

            public void setAppointmentMessage(String appointmentMessage) {
                this.appointmentMessage = appointmentMessage;
            }

            public String getUsersNumber() {
                return usersNumber;
            }

            public void setUsersNumber(String usersNumber) {
                this.usersNumber = usersNumber;
            }

            public String getUserCrowd() {
                return userCrowd;
            }

            public void setUserCrowd(String userCrowd) {
                this.userCrowd = userCrowd;
            }

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public String getPrompt() {
                return prompt;
            }

            public void setPrompt(String prompt) {
                this.prompt = prompt;
            }

            public String getMerchantServices() {
                return merchantServices;
            }

            public void setMerchantServices(String merchantServices) {
                this.merchantServices = merchantServices;
            }

            public Object getStartGoodsDate() {
                return startGoodsDate;
            }

            public void setStartGoodsDate(Object startGoodsDate) {
                this.startGoodsDate = startGoodsDate;
            }

            public Object getEndGoodsDate() {
                return endGoodsDate;
            }

            public void setEndGoodsDate(Object endGoodsDate) {
                this.endGoodsDate = endGoodsDate;
            }

            /**
             * Bean introspection reads isIsLocation as a property named isLocation, matching the
             * field.
             */
            public boolean isIsLocation() {
                return isLocation;
            }

            public void setIsLocation(boolean isLocation) {
                this.isLocation = isLocation;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public Object getCategoryList() {
                return categoryList;
            }

            public void setCategoryList(Object categoryList) {
                this.categoryList = categoryList;
            }

            /**
             * Same naming pattern: isIsRecommended maps to a property named isRecommended.
             */
            public boolean isIsRecommended() {
                return isRecommended;
            }

            public void setIsRecommended(boolean isRecommended) {
                this.isRecommended = isRecommended;
            }

            public Object getVoiceRecommended() {
                return voiceRecommended;
            }

            public void setVoiceRecommended(Object voiceRecommended) {
                this.voiceRecommended = voiceRecommended;
            }

            public Object getVoiceTime() {
                return voiceTime;
            }

            public void setVoiceTime(Object voiceTime) {
                this.voiceTime = voiceTime;
            }

            public Object getCalculateEmpCommission() {
                return calculateEmpCommission;
            }

            public void setCalculateEmpCommission(Object calculateEmpCommission) {
                this.calculateEmpCommission = calculateEmpCommission;
            }

            /**
             * Returns the value as stored, possibly null; there is no false default as with the
             * boolean fields.
             */
            public Object getIsChoose() {
                return isChoose;
            }

            public void setIsChoose(Object isChoose) {
                this.isChoose = isChoose;
            }

            public Object getSortNumber() {
                return sortNumber;
            }

            /**
             * Stores any object as given, without conversion or checks.
             */
            public void setSortNumber(Object sortNumber) {
                this.sortNumber = sortNumber;
            }

            public Object getBarCode() {
                return barCode;
            }

            public void setBarCode(Object barCode) {
                this.barCode = barCode;
            }

            /**
             * Returns null until setStorageType or a direct field write supplies a value.
             */
            public String getStorageType() {
                return storageType;
            }

            public void setStorageType(String storageType) {
                this.storageType = storageType;
            }
        }
    }
}
