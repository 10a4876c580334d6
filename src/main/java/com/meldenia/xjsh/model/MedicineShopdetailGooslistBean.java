/*
 * Holds a list of goods records as plain mutable data, with no behaviour beyond storing and
 * returning values. The outer class owns one list of nested GoodListBean entries. Each entry
 * carries over a hundred public fields, each mirrored by a getter and a setter that read or write
 * the field directly, with no validation, conversion or defaulting. Because the fields are public,
 * code may bypass the accessors, and both routes see the same value. Both classes implement
 * Serializable, so every object reachable from an instance must itself be serializable for Java
 * serialization to succeed, including the list and any value stored in an Object-typed field.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one and a new instance
 * starts with goodList null. No serialVersionUID is declared, so Java serialization computes one
 * from the class structure. Adding, removing or retyping a member changes that value, and bytes
 * written before the change then fail to read back.
 */
public class MedicineShopdetailGooslistBean implements Serializable{

    /**
     * Null until setGoodList runs or the field is assigned directly. Code that iterates it must
     * check for null first, because an absent list and an empty list are distinct states here.
     */
    public List<GoodListBean> goodList;

    /**
     * Returns the stored reference itself, so adding to or removing from the returned list changes
     * the contents seen by every other holder of this bean.
     */
    public List<GoodListBean> getGoodList() {
        return goodList;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes made through the
     * caller's reference show up here. Passing null returns the bean to its initial state.
     */
    public void setGoodList(List<GoodListBean> goodList) {
        this.goodList = goodList;
    }

    /**
     * As a static nested class, an entry holds no hidden reference to an enclosing
     * MedicineShopdetailGooslistBean, so it can be created, kept and serialized on its own. It
     * also relies on the implicit no-argument constructor. Every field therefore starts at its
     * Java default: null for references, false for booleans and zero for numbers.
     */
    public static class GoodListBean implements Serializable{

        /**
         * The identifier is kept as text, so comparing two entries needs equals rather than ==.
         * Nothing in this class rejects or merges two entries that share an id.
         */
        public String id;
        public String productName;
        /**
         * This and the other Object-typed fields accept a value of any type. A reader must check
         * with instanceof, or know the concrete type, before casting; otherwise the cast throws
         * ClassCastException.
         */
        public Object englishName;
        public Object tradeName;
        public Object brandName;
        public Object anotherName;
        public String uid;
        /**
         * A primitive double, so an unset price reads as 0.0 and cannot be told apart from a real
         * zero. Binary floating point holds most decimal amounts inexactly: 0.1 + 0.2 gives
         * 0.30000000000000004, so round sums of prices before display or compare them with a
         * tolerance.
         */
        public double suggestedPrice;
        /**
         * Unlike suggestedPrice, this field and discountPrice are Object, so they may be null. Any
         * arithmetic needs a type check and a conversion first, for example doubleValue on a
         * Number.
         */
        public Object currentPrice;
        public Object discountPrice;
        public String dosageForms;
        public String specification;
        public Object upPossessor;
        public String productionUnit;
        public String productionAddress;
        public String packingUnit;
        public String productType;
        /**
         * This time field is Object-typed, as are createTime and updateTime, while startGoodsDate
         * and endGoodsDate are primitive long. Only the long ones are guaranteed non-null, so the
         * two groups need different handling.
         */
        public Object approvalTime;
        public String approvalNumber;
        public String standardCode;
        public String standardcodeRemark;
        public String indications;
        public String majorIngredient;
        public String majorFunction;
        public String usageConsumption;
        public String sideEffect;
        public String needAttentions;
        public String makeMethod;
        public String productionStandard;
        public String salesRestriction;
        public Object relevantLabel;
        public String goodsSn;
        /**
         * A primitive boolean read through isUpState. An entry built without setting it reports
         * false.
         */
        public boolean upState;
        public String payType;
        public String goodsType;
        /**
         * This count and salesCount, virtualSalesCount and pv are stored as text, so numeric use
         * requires parsing. Integer.parseInt("12") gives 12, while null, "" or "12.5" throw
         * NumberFormatException.
         */
        public String totalInventory;
        public String salesCount;
        public String virtualSalesCount;
        public String pv;
        public boolean useSpec;
        /**
         * Stored as text, so sorting entries by it with String.compareTo is lexicographic and "10"
         * sorts before "9". Parse to an integer first when numeric order is needed.
         */
        public String priority;
        /**
         * Fields named with an is prefix keep it in their accessors, giving isIsRecommended and
         * setIsRecommended. Bean introspection strips the leading is from the getter, so the
         * property it reports is isRecommended, matching the field.
         */
        public boolean isRecommended;
        public Object voiceRecommended;
        /**
         * Only a stored flag. Nothing in this class filters out entries where it is true, so code
         * that must skip them has to check it itself.
         */
        public boolean isDeleted;
        public boolean enableLocation;
        public Object areaId;
        public Object area;
        public String deliveryType;
        public Object deliveryPrice;
        public Object deliveryTemplateId;
        public String decorationTemplate;
        public Object distributionType;
        public Object directCommission;
        public Object indirectCommission;
        public Object empCommissionConfig;
        public Object creatorId;
        public Object creatorExtend;
        public Object formId;
        public String propType;
        public Object virtualExtraInfo;
        public Object unitName;
        /**
         * The commission values are text like the counts above. Converting with new
         * java.math.BigDecimal(commissionRate) keeps decimal digits exact, whereas
         * Double.parseDouble goes through binary floating point.
         */
        public String commissionRate;
        public Object leastCost;
        public String commission;
        public String appIsShow;
        public String appCommission;
        public String ttmbCode;
        public Object couponId;
        public String auditingType;
        public Object couponMoney;
        public Object refuseReason;
        /**
         * A primitive boolean, while auditingType beside it is text. The class sets each field
         * independently and keeps no relation between them.
         */
        public boolean ttmbAuditing;
        public String activityGoods;
        public Object vegasId;
        public Object ttmbCoodsCategoryId;
        public Object creatorUserName;
        /**
         * The name has three o's, and the getter and setter repeat that spelling. Any code or
         * mapping that matches fields by name must use hotGooodsLimitType exactly, just as
         * hotGoodsBuyPepole and ttmbCoodsCategoryId must be matched as written.
         */
        public String hotGooodsLimitType;
        public String hotGoodsBuy;
        public String hotGoodsBuyPepole;
        public Object hotGoodsAstrict;
        public String hotGoodsShopType;
        public String hotGoodsShopBuy;
        public String hotGoodsShopLimitBasic;
        public String hotGoodsShopLimitTotal;
        /**
         * A cost held as text, so the parsing rules of the commission fields apply. A blank string
         * fails to parse just as null does.
         */
        public String hotGoodsCostPrice;
        public Object goodsCode;
        public Object barCode;
        public String storageType;
        public Object appointmentMessage;
        public Object usersNumber;
        public Object userCrowd;
        public Object role;
        public Object prompt;
        public Object merchantServices;
        /**
         * A primitive long, so an entry with no start value reads 0. A range test start <= t && t
         * <= end with both fields unset (0 and 0) accepts only t == 0, so code using these bounds
         * must decide how to treat zero.
         */
        public long startGoodsDate;
        public long endGoodsDate;
        public boolean isLocation;
        /**
         * Kept as text. The field holds whatever string was assigned; no unit or format is
         * enforced here.
         */
        public String distance;
        public Object createTime;
        public Object updateTime;
        /**
         * Another primitive flag that defaults to false. Nothing here ties status to upState; each
         * is set separately.
         */
        public boolean status;
        public String remark;
        /**
         * A single String. This class does no splitting, so if it holds several image references,
         * the code that reads it must separate them.
         */
        public String imgs;
        /**
         * Whatever is stored at runtime in this field and in decoration must be Serializable for
         * an entry to serialize; otherwise writeObject throws NotSerializableException.
         */
        public Object instructionBook;
        public Object decoration;

        /**
         * None of the accessors below copies, trims, validates or converts. A getter returns
         * exactly the last value set, or the Java default if none was set.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public Object getEnglishName() {
            return englishName;
        }

        public void setEnglishName(Object englishName) {
            this.englishName = englishName;
        }

        public Object getTradeName() {
            return tradeName;
        }

        public void setTradeName(Object tradeName) {
            this.tradeName = tradeName;
        }

        public Object getBrandName() {
            return brandName;
        }

        public void setBrandName(Object brandName) {
            this.brandName = brandName;
        }

        public Object getAnotherName() {
            return anotherName;
        }

        public void setAnotherName(Object anotherName) {
            this.anotherName = anotherName;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * Returns the primitive, never null. It gives 0.0 both for an item priced at zero and for
         * one whose price was never set.
         */
        public double getSuggestedPrice() {
            return suggestedPrice;
        }

        public void setSuggestedPrice(double suggestedPrice) {
            this.suggestedPrice = suggestedPrice;
        }

        /**
         * The result may be null or any type, so cast it only after an instanceof check.
         */
        public Object getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(Object currentPrice) {
            this.currentPrice = currentPrice;
        }

        public Object getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(Object discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getDosageForms() {
            return dosageForms;
        }

        public void setDosageForms(String dosageForms) {
            this.dosageForms = dosageForms;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public Object getUpPossessor() {
            return upPossessor;
        }

        public void setUpPossessor(Object upPossessor) {
            this.upPossessor = upPossessor;
        }

        public String getProductionUnit() {
            return productionUnit;
        }

        public void setProductionUnit(String productionUnit) {
            this.productionUnit = productionUnit;
        }

        public String getProductionAddress() {
            return productionAddress;
        }

        public void setProductionAddress(String productionAddress) {
            this.productionAddress = productionAddress;
        }

        public String getPackingUnit() {
            return packingUnit;
        }

        public void setPackingUnit(String packingUnit) {
            this.packingUnit = packingUnit;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public Object getApprovalTime() {
            return approvalTime;
        }

        public void setApprovalTime(Object approvalTime) {
            this.approvalTime = approvalTime;
        }

        public String getApprovalNumber() {
            return approvalNumber;
        }

        public void setApprovalNumber(String approvalNumber) {
            this.approvalNumber = approvalNumber;
        }

        public String getStandardCode() {
            return standardCode;
        }

        public void setStandardCode(String standardCode) {
            this.standardCode = standardCode;
        }

        public String getStandardcodeRemark() {
            return standardcodeRemark;
        }

        public void setStandardcodeRemark(String standardcodeRemark) {
            this.standardcodeRemark = standardcodeRemark;
        }

        public String getIndications() {
            return indications;
        }

        public void setIndications(String indications) {
            this.indications = indications;
        }

        public String getMajorIngredient() {
            return majorIngredient;
        }

        public void setMajorIngredient(String majorIngredient) {
            this.majorIngredient = majorIngredient;
        }

        public String getMajorFunction() {
            return majorFunction;
        }

        public void setMajorFunction(String majorFunction) {
            this.majorFunction = majorFunction;
        }

        public String getUsageConsumption() {
            return usageConsumption;
        }

        public void setUsageConsumption(String usageConsumption) {
            this.usageConsumption = usageConsumption;
        }

        public String getSideEffect() {
            return sideEffect;
        }

        public void setSideEffect(String sideEffect) {
            this.sideEffect = sideEffect;
        }

        public String getNeedAttentions() {
            return needAttentions;
        }

        public void setNeedAttentions(String needAttentions) {
            this.needAttentions = needAttentions;
        }

        public String getMakeMethod() {
            return makeMethod;
        }

        public void setMakeMethod(String makeMethod) {
            this.makeMethod = makeMethod;
        }

        public String getProductionStandard() {
            return productionStandard;
        }

        public void setProductionStandard(String productionStandard) {
            this.productionStandard = productionStandard;
        }

        public String getSalesRestriction() {
            return salesRestriction;
        }

        public void setSalesRestriction(String salesRestriction) {
            this.salesRestriction = salesRestriction;
        }

        public Object getRelevantLabel() {
            return relevantLabel;
        }

        public void setRelevantLabel(Object relevantLabel) {
            this.relevantLabel = relevantLabel;
        }

        public String getGoodsSn() {
            return goodsSn;
        }

        public void setGoodsSn(String goodsSn) {
            this.goodsSn = goodsSn;
        }

        /**
         * Boolean getters use the is prefix of the JavaBeans convention, so introspection-based
         * tools see a property named upState.
         */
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

        /**
         * Returns text, so adding two counts with + concatenates: "3" + "4" gives "34". Parse each
         * one first to get 7.
         */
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

        /**
         * The doubled "is" in this name comes from the field already starting with is. isIsDeleted
         * and isIsLocation follow the same pattern.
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

        public boolean isIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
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

        public Object getDeliveryPrice() {
            return deliveryPrice;
        }

        public void setDeliveryPrice(Object deliveryPrice) {
            this.deliveryPrice = deliveryPrice;
        }

        public Object getDeliveryTemplateId() {
            return deliveryTemplateId;
        }

        public void setDeliveryTemplateId(Object deliveryTemplateId) {
            this.deliveryTemplateId = deliveryTemplateId;
        }

        public String getDecorationTemplate() {
            return decorationTemplate;
        }

        public void setDecorationTemplate(String decorationTemplate) {
            this.decorationTemplate = decorationTemplate;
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

        public Object getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(Object creatorId) {
            this.creatorId = creatorId;
        }

        public Object getCreatorExtend() {
            return creatorExtend;
        }

        public void setCreatorExtend(Object creatorExtend) {
            this.creatorExtend = creatorExtend;
        }

        public Object getFormId() {
            return formId;
        }

        public void setFormId(Object formId) {
            this.formId = formId;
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

        public Object getUnitName() {
            return unitName;
        }

        public void setUnitName(Object unitName) {
            this.unitName = unitName;
        }

        public String getCommissionRate() {
            return commissionRate;
        }

        public void setCommissionRate(String commissionRate) {
            this.commissionRate = commissionRate;
        }

        public Object getLeastCost() {
            return leastCost;
        }

        public void setLeastCost(Object leastCost) {
            this.leastCost = leastCost;
        }

        /**
         * Returns the raw text. Code that totals commissions across entries in goodList must parse
         * each value and handle null entries, because any of them may be unset.
         */
        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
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

        public Object getCouponId() {
            return couponId;
        }

        public void setCouponId(Object couponId) {
            this.couponId = couponId;
        }

        public String getAuditingType() {
            return auditingType;
        }

        public void setAuditingType(String auditingType) {
            this.auditingType = auditingType;
        }

        public Object getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(Object couponMoney) {
            this.couponMoney = couponMoney;
        }

        public Object getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(Object refuseReason) {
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

        public Object getTtmbCoodsCategoryId() {
            return ttmbCoodsCategoryId;
        }

        public void setTtmbCoodsCategoryId(Object ttmbCoodsCategoryId) {
            this.ttmbCoodsCategoryId = ttmbCoodsCategoryId;
        }

        public Object getCreatorUserName() {
            return creatorUserName;
        }

        public void setCreatorUserName(Object creatorUserName) {
            this.creatorUserName = creatorUserName;
        }

        public String getHotGooodsLimitType() {
            return hotGooodsLimitType;
        }

        public void setHotGooodsLimitType(String hotGooodsLimitType) {
            this.hotGooodsLimitType = hotGooodsLimitType;
        }

        public String getHotGoodsBuy() {
            return hotGoodsBuy;
        }

        public void setHotGoodsBuy(String hotGoodsBuy) {
            this.hotGoodsBuy = hotGoodsBuy;
        }

        public String getHotGoodsBuyPepole() {
            return hotGoodsBuyPepole;
        }

        public void setHotGoodsBuyPepole(String hotGoodsBuyPepole) {
            this.hotGoodsBuyPepole = hotGoodsBuyPepole;
        }

        public Object getHotGoodsAstrict() {
            return hotGoodsAstrict;
        }

        public void setHotGoodsAstrict(Object hotGoodsAstrict) {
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

        public Object getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(Object goodsCode) {
            this.goodsCode = goodsCode;
        }

        public Object getBarCode() {
            return barCode;
        }

        public void setBarCode(Object barCode) {
            this.barCode = barCode;
        }

        public String getStorageType() {
            return storageType;
        }

        public void setStorageType(String storageType) {
            this.storageType = storageType;
        }

        public Object getAppointmentMessage() {
            return appointmentMessage;
        }

        public void setAppointmentMessage(Object appointmentMessage) {
            this.appointmentMessage = appointmentMessage;
        }

        public Object getUsersNumber() {
            return usersNumber;
        }

        public void setUsersNumber(Object usersNumber) {
            this.usersNumber = usersNumber;
        }

        public Object getUserCrowd() {
            return userCrowd;
        }

        public void setUserCrowd(Object userCrowd) {
            this.userCrowd = userCrowd;
        }

        public Object getRole() {
            return role;
        }

        public void setRole(Object role) {
            this.role = role;
        }

        public Object getPrompt() {
            return prompt;
        }

        public void setPrompt(Object prompt) {
            this.prompt = prompt;
        }

        public Object getMerchantServices() {
            return merchantServices;
        }

        public void setMerchantServices(Object merchantServices) {
            this.merchantServices = merchantServices;
        }

        /**
         * Returns 0 when no start was set. This value is all a caller gets, so an explicit zero
         * and an absent value look the same.
         */
        public long getStartGoodsDate() {
            return startGoodsDate;
        }

        public void setStartGoodsDate(long startGoodsDate) {
            this.startGoodsDate = startGoodsDate;
        }

        public long getEndGoodsDate() {
            return endGoodsDate;
        }

        public void setEndGoodsDate(long endGoodsDate) {
            this.endGoodsDate = endGoodsDate;
        }

        /**
         * Reads isLocation, a field separate from enableLocation. The two flags are set
         * independently and may differ.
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

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns the stored string as is. A null result means imgs was never set or was set to
         * null.
         */
        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public Object getInstructionBook() {
            return instructionBook;
        }

        public void setInstructionBook(Object instructionBook) {
            this.instructionBook = instructionBook;
        }

        public Object getDecoration() {
            return decoration;
        }

        /**
         * Like the other setters, it stores the given reference without copying, so a mutable
         * object passed here stays shared with the caller.
         */
        public void setDecoration(Object decoration) {
            this.decoration = decoration;
        }
    }
}
