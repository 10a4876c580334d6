/*
 * Holds one product record as plain mutable data with no logic of its own. Testssss is only an
 * outer shell: the nested ModelBean carries one GoodsBean, a list of SpecValuesBean and a list of
 * SpecRelationsBean. Every nested type is a static class, so each can be created without a
 * Testssss instance. Each field sits behind a getter that returns it as stored and a setter that
 * overwrites it. Nothing validates, copies or defaults a value, so a field that is never set keeps
 * Java's default of 0, false or null.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable covers Testssss objects, which declare no fields, so serializing one writes no
 * product data; the nested classes that carry the data declare no interface of their own.
 */
public class Testssss implements Serializable {
    /**
     * Top of the data tree, with no constructor or checks. A fresh instance has goods, specValues
     * and specRelations null and goodsStatus 0. Callers must null-check each part before walking
     * into it.
     */
    public static class ModelBean {

        /**
         * Stays null until setGoods is called. Every goods-level field is reached through this
         * reference, so a missing goods object makes every one of them unreachable.
         */
        private GoodsBean goods;
        /**
         * A primitive int, so an unset status and an explicit 0 look the same. For example, a new
         * ModelBean returns 0 from getGoodsStatus although nothing was ever stored.
         */
        private int goodsStatus;
        /**
         * Kept by reference exactly as passed to the setter. A null list and an empty list are
         * different states that the callers must tell apart.
         */
        private List<SpecValuesBean> specValues;
        /**
         * Independent of specValues above. No code here checks that the two lists line up by size,
         * order or goodsId.
         */
        private List<SpecRelationsBean> specRelations;

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        /**
         * Returns the stored list itself rather than a copy. Adding or removing entries through
         * the returned list changes this bean.
         */
        public List<SpecValuesBean> getSpecValues() {
            return specValues;
        }

        /**
         * Accepts null and replaces any earlier list without merging it. The old list stays usable
         * by anyone still holding it, but it is no longer attached to this bean.
         */
        public void setSpecValues(List<SpecValuesBean> specValues) {
            this.specValues = specValues;
        }

        public List<SpecRelationsBean> getSpecRelations() {
            return specRelations;
        }

        public void setSpecRelations(List<SpecRelationsBean> specRelations) {
            this.specRelations = specRelations;
        }

        /**
         * Flat record of goods attributes in mixed types: String, int, long, boolean, double and
         * Object. Primitive fields cannot be absent; they read 0 or false until set. The Object
         * and String fields read null until set.
         */
        public static class GoodsBean {

            private int id;
            private int uid;
            private String name;
            private String digest;
            private String thumbnail;
            private String pictures;
            /**
             * Sits beside the String pictures field, and no code keeps the two in step. Being
             * typed Object, it accepts any value, so a reader must check the runtime type before
             * casting.
             */
            private Object pictureList;
            private String videoMainUrl;
            /**
             * Typed Object, unlike the String code in SpecRelationsBean. Moving a value between
             * the two needs an explicit conversion.
             */
            private Object code;
            private String unitName;
            /**
             * No rule links originalPrice to price. Either may be zero or negative, and price may
             * exceed originalPrice, because the setters store whatever they get.
             */
            private int originalPrice;
            /**
             * A plain int, so a value above 2147483647 cannot be held. This price is separate from
             * SpecRelationsBean.price, and nothing here picks between the two.
             */
            private int price;
            private boolean upState;
            private int payType;
            private int goodsType;
            /**
             * Not recalculated from the stock values of the SpecRelationsBean entries. If spec
             * stock changes, this total stays as last set.
             */
            private int totalInventory;
            private int salesCount;
            /**
             * Stored apart from salesCount and never added to it here. Any displayed total has to
             * be summed by the caller.
             */
            private int virtualSalesCount;
            private int pv;
            /**
             * Only a flag. ModelBean does not consult it, so the spec lists may be filled while
             * this reads false, or empty while it reads true.
             */
            private boolean useSpec;
            private int priority;
            private Object note;
            /**
             * A long rather than an int. A value such as 1000000000000 is above the int maximum of
             * 2147483647 and still fits here.
             */
            private long createTime;
            private long modifyTime;
            /**
             * The getter for this field is isIsDeleted. JavaBeans introspection strips the leading
             * "is" from that method name, so it reports the property as isDeleted.
             */
            private boolean isDeleted;
            /**
             * Like the other Object fields, it is stored and returned untouched. No type is fixed,
             * so whatever was put in comes back out.
             */
            private Object formId;
            private Object goodsCode;
            /**
             * Independent of isLocation further down. Setting one flag does not change the other.
             */
            private boolean enableLocation;
            private Object areaId;
            private Object prop;
            private Object area;
            private int deliveryType;
            /**
             * An int held apart from deliveryType. No code here applies this amount only for
             * certain types.
             */
            private int deliveryPrice;
            private Object deliveryTemplateId;
            private Object distributionType;
            private Object directCommission;
            private Object indirectCommission;
            private Object empCommissionConfig;
            private String decoration;
            private int decorationTemplate;
            private int creatorId;
            private String creatorUserName;
            private Object creatorExtend;
            private int propType;
            private Object virtualExtraInfo;
            /**
             * Held next to commission, and neither is derived from the other. Changing
             * commissionRate does not recompute commission.
             */
            private int commissionRate;
            private int commission;
            private int leastCost;
            private int appIsShow;
            private int appCommission;
            /**
             * Used exactly as named. It is a plain int with no range check.
             */
            private int ttmbCode;
            private int auditingType;
            private String refuseReason;
            /**
             * A boolean, while auditingType above is an int. The two are never cross-checked.
             */
            private boolean ttmbAuditing;
            private int activityGoods;
            private Object vegasId;
            /**
             * The accessors repeat this exact spelling. Renaming the field alone leaves the bean
             * property named after the getter and setter.
             */
            private int ttmbCoodsCategoryId;
            /**
             * The getter and setter repeat this spelling too. Any code that looks the property up
             * by name must use it exactly as written.
             */
            private int hotGooodsLimitType;
            /**
             * Kept as text, unlike the int limit fields around it. No parsing happens here.
             */
            private String hotGoodsAstrict;
            private int hotGoodsShopType;
            private int hotGoodsShopBuy;
            /**
             * Stored beside hotGoodsShopLimitTotal with no ordering rule. The basic limit may be
             * set higher than the total.
             */
            private int hotGoodsShopLimitBasic;
            private int hotGoodsShopLimitTotal;
            private int hotGoodsCostPrice;
            /**
             * Paired with couponMoney, and both are typed Object. Either may be null while the
             * other is set.
             */
            private Object couponId;
            private Object couponMoney;
            private String appointmentMessage;
            /**
             * A String even though the name suggests a count. Arithmetic needs parsing, which
             * fails on non-numeric text.
             */
            private String usersNumber;
            private String userCrowd;
            private String role;
            private String prompt;
            private String merchantServices;
            /**
             * Typed Object, as is endGoodsDate. No check keeps the start before the end.
             */
            private Object startGoodsDate;
            private Object endGoodsDate;
            private boolean isLocation;
            /**
             * Stored as given. No check ties it to enableLocation or isLocation being true.
             */
            private int distance;
            private boolean ttmbLimit;
            /**
             * A bare int that nothing here enforces. It is kept whether ttmbLimit is true or
             * false.
             */
            private int ttmbLimitNum;
            private int hotConvertType;
            private int hotConvertMoney;
            private int hotConvertBalance;
            private int receivingNode;
            private boolean userRedPacket;
            /**
             * Typed Object rather than a List. Iterating it requires a type check and cast by the
             * caller.
             */
            private Object categoryList;
            /**
             * Reached through isIsRecommended and setIsRecommended. Introspection therefore names
             * the property isRecommended.
             */
            private boolean isRecommended;
            private Object voiceRecommended;
            private Object voiceTime;
            private Object calculateEmpCommission;
            /**
             * Despite the is-prefix, this is an Object rather than a boolean. It can hold null or
             * any other value.
             */
            private Object isChoose;
            private Object sortNumber;
            /**
             * A String that is separate from the barCode of each SpecRelationsBean. The two are
             * not synchronised.
             */
            private String barCode;
            private int storageType;
            /**
             * Kept independently of salesCount and virtualSalesCount. No code derives it from
             * them.
             */
            private int saleCountMonth;
            /**
             * The only double in the class, so binary rounding applies. For example, 0.1 + 0.2
             * yields 0.30000000000000004, so exact equality tests on sums can fail.
             */
            private double hotBackBalance;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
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

            public int getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(int originalPrice) {
                this.originalPrice = originalPrice;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public boolean isUpState() {
                return upState;
            }

            public void setUpState(boolean upState) {
                this.upState = upState;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public int getTotalInventory() {
                return totalInventory;
            }

            public void setTotalInventory(int totalInventory) {
                this.totalInventory = totalInventory;
            }

            public int getSalesCount() {
                return salesCount;
            }

            public void setSalesCount(int salesCount) {
                this.salesCount = salesCount;
            }

            public int getVirtualSalesCount() {
                return virtualSalesCount;
            }

            public void setVirtualSalesCount(int virtualSalesCount) {
                this.virtualSalesCount = virtualSalesCount;
            }

            public int getPv() {
                return pv;
            }

            public void setPv(int pv) {
                this.pv = pv;
            }

            public boolean isUseSpec() {
                return useSpec;
            }

            public void setUseSpec(boolean useSpec) {
                this.useSpec = useSpec;
            }

            public int getPriority() {
                return priority;
            }

            public void setPriority(int priority) {
                this.priority = priority;
            }

            public Object getNote() {
                return note;
            }

            public void setNote(Object note) {
                this.note = note;
            }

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

            /**
             * Named isIsDeleted because the field itself starts with "is". The JavaBeans property
             * it exposes is isDeleted.
             */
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

            public Object getProp() {
                return prop;
            }

            public void setProp(Object prop) {
                this.prop = prop;
            }

            public Object getArea() {
                return area;
            }

            public void setArea(Object area) {
                this.area = area;
            }

            public int getDeliveryType() {
                return deliveryType;
            }

            public void setDeliveryType(int deliveryType) {
                this.deliveryType = deliveryType;
            }

            public int getDeliveryPrice() {
                return deliveryPrice;
            }

            public void setDeliveryPrice(int deliveryPrice) {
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

            public int getDecorationTemplate() {
                return decorationTemplate;
            }

            public void setDecorationTemplate(int decorationTemplate) {
                this.decorationTemplate = decorationTemplate;
            }

            public int getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(int creatorId) {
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

            public int getPropType() {
                return propType;
            }

            public void setPropType(int propType) {
                this.propType = propType;
            }

            public Object getVirtualExtraInfo() {
                return virtualExtraInfo;
            }

            public void setVirtualExtraInfo(Object virtualExtraInfo) {
                this.virtualExtraInfo = virtualExtraInfo;
            }

            public int getCommissionRate() {
                return commissionRate;
            }

            public void setCommissionRate(int commissionRate) {
                this.commissionRate = commissionRate;
            }

            public int getCommission() {
                return commission;
            }

            public void setCommission(int commission) {
                this.commission = commission;
            }

            public int getLeastCost() {
                return leastCost;
            }

            public void setLeastCost(int leastCost) {
                this.leastCost = leastCost;
            }

            public int getAppIsShow() {
                return appIsShow;
            }

            public void setAppIsShow(int appIsShow) {
                this.appIsShow = appIsShow;
            }

            public int getAppCommission() {
                return appCommission;
            }

            public void setAppCommission(int appCommission) {
                this.appCommission = appCommission;
            }

            public int getTtmbCode() {
                return ttmbCode;
            }

            public void setTtmbCode(int ttmbCode) {
                this.ttmbCode = ttmbCode;
            }

            public int getAuditingType() {
                return auditingType;
            }

            public void setAuditingType(int auditingType) {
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

            public int getActivityGoods() {
                return activityGoods;
            }

            public void setActivityGoods(int activityGoods) {
                this.activityGoods = activityGoods;
            }

            public Object getVegasId() {
                return vegasId;
            }

            public void setVegasId(Object vegasId) {
                this.vegasId = vegasId;
            }

            /**
             * Returns the int as stored. Because the field may never have been set, 0 here does
             * not mean a category was chosen.
             */
            public int getTtmbCoodsCategoryId() {
                return ttmbCoodsCategoryId;
            }

            public void setTtmbCoodsCategoryId(int ttmbCoodsCategoryId) {
                this.ttmbCoodsCategoryId = ttmbCoodsCategoryId;
            }

            public int getHotGooodsLimitType() {
                return hotGooodsLimitType;
            }

            public void setHotGooodsLimitType(int hotGooodsLimitType) {
                this.hotGooodsLimitType = hotGooodsLimitType;
            }

            public String getHotGoodsAstrict() {
                return hotGoodsAstrict;
            }

            public void setHotGoodsAstrict(String hotGoodsAstrict) {
                this.hotGoodsAstrict = hotGoodsAstrict;
            }

            public int getHotGoodsShopType() {
                return hotGoodsShopType;
            }

            public void setHotGoodsShopType(int hotGoodsShopType) {
                this.hotGoodsShopType = hotGoodsShopType;
            }

            public int getHotGoodsShopBuy() {
                return hotGoodsShopBuy;
            }

            public void setHotGoodsShopBuy(int hotGoodsShopBuy) {
                this.hotGoodsShopBuy = hotGoodsShopBuy;
            }

            public int getHotGoodsShopLimitBasic() {
                return hotGoodsShopLimitBasic;
            }

            public void setHotGoodsShopLimitBasic(int hotGoodsShopLimitBasic) {
                this.hotGoodsShopLimitBasic = hotGoodsShopLimitBasic;
            }

            public int getHotGoodsShopLimitTotal() {
                return hotGoodsShopLimitTotal;
            }

            public void setHotGoodsShopLimitTotal(int hotGoodsShopLimitTotal) {
                this.hotGoodsShopLimitTotal = hotGoodsShopLimitTotal;
            }

            public int getHotGoodsCostPrice() {
                return hotGoodsCostPrice;
            }

            public void setHotGoodsCostPrice(int hotGoodsCostPrice) {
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
             * Another doubled-prefix accessor. It reports the property isLocation under JavaBeans
             * rules.
             */
            public boolean isIsLocation() {
                return isLocation;
            }

            public void setIsLocation(boolean isLocation) {
                this.isLocation = isLocation;
            }

            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public boolean isTtmbLimit() {
                return ttmbLimit;
            }

            public void setTtmbLimit(boolean ttmbLimit) {
                this.ttmbLimit = ttmbLimit;
            }

            public int getTtmbLimitNum() {
                return ttmbLimitNum;
            }

            public void setTtmbLimitNum(int ttmbLimitNum) {
                this.ttmbLimitNum = ttmbLimitNum;
            }

            public int getHotConvertType() {
                return hotConvertType;
            }

            public void setHotConvertType(int hotConvertType) {
                this.hotConvertType = hotConvertType;
            }

            public int getHotConvertMoney() {
                return hotConvertMoney;
            }

            public void setHotConvertMoney(int hotConvertMoney) {
                this.hotConvertMoney = hotConvertMoney;
            }

            public int getHotConvertBalance() {
                return hotConvertBalance;
            }

            public void setHotConvertBalance(int hotConvertBalance) {
                this.hotConvertBalance = hotConvertBalance;
            }

            public int getReceivingNode() {
                return receivingNode;
            }

            public void setReceivingNode(int receivingNode) {
                this.receivingNode = receivingNode;
            }

            public boolean isUserRedPacket() {
                return userRedPacket;
            }

            public void setUserRedPacket(boolean userRedPacket) {
                this.userRedPacket = userRedPacket;
            }

            public Object getCategoryList() {
                return categoryList;
            }

            public void setCategoryList(Object categoryList) {
                this.categoryList = categoryList;
            }

            /**
             * Follows the same doubled-prefix pattern as isIsDeleted and isIsLocation.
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

            public Object getIsChoose() {
                return isChoose;
            }

            public void setIsChoose(Object isChoose) {
                this.isChoose = isChoose;
            }

            public Object getSortNumber() {
                return sortNumber;
            }

            public void setSortNumber(Object sortNumber) {
                this.sortNumber = sortNumber;
            }

            public String getBarCode() {
                return barCode;
            }

            public void setBarCode(String barCode) {
                this.barCode = barCode;
            }

            public int getStorageType() {
                return storageType;
            }

            public void setStorageType(int storageType) {
                this.storageType = storageType;
            }

            public int getSaleCountMonth() {
                return saleCountMonth;
            }

            public void setSaleCountMonth(int saleCountMonth) {
                this.saleCountMonth = saleCountMonth;
            }

            /**
             * Returns the raw double without rounding. Formatting for display is up to the caller.
             */
            public double getHotBackBalance() {
                return hotBackBalance;
            }

            public void setHotBackBalance(double hotBackBalance) {
                this.hotBackBalance = hotBackBalance;
            }
        }

        /**
         * One named spec with its own id, uid and goodsId. It holds a text form in specValues and
         * a structured list in specMap.
         */
        public static class SpecValuesBean {

            private int id;
            private int uid;
            /**
             * Copies the goods id by value only. Nothing checks that it equals the id of
             * ModelBean's goods.
             */
            private int goodsId;
            private String specName;
            /**
             * A String here, while the ModelBean field of the same name is a List. Code that uses
             * the name must note which level it is on.
             */
            private String specValues;
            /**
             * Named deleted with an isDeleted getter, unlike GoodsBean's isDeleted field. The
             * introspected property name here is deleted.
             */
            private boolean deleted;
            private long createTime;
            /**
             * Null until set. Its entries are not checked against the specValues text above.
             */
            private List<SpecMapBean> specMap;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public String getSpecName() {
                return specName;
            }

            public void setSpecName(String specName) {
                this.specName = specName;
            }

            public String getSpecValues() {
                return specValues;
            }

            public void setSpecValues(String specValues) {
                this.specValues = specValues;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            /**
             * Returns the live list, so edits through it change this bean.
             */
            public List<SpecMapBean> getSpecMap() {
                return specMap;
            }

            public void setSpecMap(List<SpecMapBean> specMap) {
                this.specMap = specMap;
            }

            /**
             * Three String fields only, id included. That makes it the one place where an id is
             * text.
             */
            public static class SpecMapBean {

                /**
                 * Its accessors are getPTitle and setPTitle. Introspector.decapitalize leaves a
                 * name whose first two letters are uppercase unchanged, so bean tools see the
                 * property PTitle rather than pTitle.
                 */
                private String pTitle;
                private String name;
                /**
                 * Text, unlike the int ids elsewhere. Comparing "7" with an int 7 needs a
                 * conversion first, and String.equals on the two never matches.
                 */
                private String id;

                public String getPTitle() {
                    return pTitle;
                }

                public void setPTitle(String pTitle) {
                    this.pTitle = pTitle;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        /**
         * One sellable variant of the goods, with its own price, stock, code, picture and
         * commission values. These are held apart from the GoodsBean figures.
         */
        public static class SpecRelationsBean {

            private int id;
            private int uid;
            private int goodsId;
            /**
             * An int with no named constants. Any value is accepted.
             */
            private int state;
            private String sku;
            /**
             * Kept as a single String, with no parsing into ids here. It is not checked against
             * any SpecMapBean id.
             */
            private String skuIds;
            private String skuName;
            private int price;
            /**
             * One of two stock counts on this variant, next to ttmbStock. Neither updates the
             * other or GoodsBean.totalInventory.
             */
            private int stock;
            private String code;
            private String picture;
            private boolean deleted;
            private long createTime;
            private int commissionRate;
            /**
             * Typed Object here but int in GoodsBean. Copying between the two needs an explicit
             * conversion and a null check.
             */
            private Object commission;
            private int appCommission;
            private int ttmbStock;
            /**
             * Typed Object, while GoodsBean.creatorId is an int. Treat them as separate values.
             */
            private Object creatorId;
            private String barCode;
            /**
             * Held per variant, apart from GoodsBean.hotGoodsCostPrice. Nothing chooses or
             * averages between them.
             */
            private int hotGoodsCostPrice;
            /**
             * Paired with price in this class, as originalPrice is in GoodsBean. No rule keeps
             * oriPrice at or above price.
             */
            private int oriPrice;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public String getSkuIds() {
                return skuIds;
            }

            public void setSkuIds(String skuIds) {
                this.skuIds = skuIds;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getCommissionRate() {
                return commissionRate;
            }

            public void setCommissionRate(int commissionRate) {
                this.commissionRate = commissionRate;
            }

            public Object getCommission() {
                return commission;
            }

            public void setCommission(Object commission) {
                this.commission = commission;
            }

            public int getAppCommission() {
                return appCommission;
            }

            public void setAppCommission(int appCommission) {
                this.appCommission = appCommission;
            }

            public int getTtmbStock() {
                return ttmbStock;
            }

            public void setTtmbStock(int ttmbStock) {
                this.ttmbStock = ttmbStock;
            }

            public Object getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(Object creatorId) {
                this.creatorId = creatorId;
            }

            public String getBarCode() {
                return barCode;
            }

            public void setBarCode(String barCode) {
                this.barCode = barCode;
            }

            public int getHotGoodsCostPrice() {
                return hotGoodsCostPrice;
            }

            public void setHotGoodsCostPrice(int hotGoodsCostPrice) {
                this.hotGoodsCostPrice = hotGoodsCostPrice;
            }

            public int getOriPrice() {
                return oriPrice;
            }

            public void setOriPrice(int oriPrice) {
                this.oriPrice = oriPrice;
            }
        }
    }
}
