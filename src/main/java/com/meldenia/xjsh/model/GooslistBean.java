/*
 * A serializable holder for one page of goods records: the outer object carries a count and a
 * list, and each list entry is a flat record of public fields, each paired with a plain getter and
 * setter apart from three. No method computes, converts or checks anything. Every value goes in
 * and out exactly as stored, so whoever fills the bean decides what each field means. Because the
 * fields are public, code can read and write them directly or through the accessors. Both routes
 * touch the same storage, so they never disagree. With no serialVersionUID declared, Java derives
 * one from the class shape, so adding, removing or retyping a field changes it, and streams
 * written before the change then fail to read.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

/**
 * Pairs a count with a list of records, and the two are stored independently. For example,
 * setTotal(50) next to a ten-entry list stores 50 and ten entries as given. Nothing here
 * reconciles them or treats a mismatch as an error.
 */
public class GooslistBean implements Serializable {

    /**
     * Defaults to 0 when never set, which reads the same as an explicit zero. It is never derived
     * from goodsList.size(), so it can differ from the list length in either direction.
     */
    public int total;
    /**
     * Null until set. Callers must check for null before iterating, because a freshly constructed
     * bean holds no list and this class never creates one.
     */
    public List<GoodsListBean> goodsList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list object itself, not a copy. Adding to or clearing the returned list
     * changes what this bean holds, and a null field comes back as null.
     */
    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Keeps the caller's reference as it is. Later edits to that list show up here, and passing
     * null simply empties the field. No element or size check is made.
     */
    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Declared static, so an entry holds no reference to an enclosing GooslistBean. It can be
     * built, kept and serialized on its own, and every entry serializes all of its own fields,
     * including those without accessors. Its accessors are one-line reads and writes, so a value
     * set through the field is what the getter returns, and the reverse holds as well.
     */
    public static class GoodsListBean implements Serializable {

        /**
         * Reached only through the public field, because the class declares no getter or setter
         * for it. Tools that discover properties through get and set methods will not see it,
         * unlike most fields around it.
         */
        public String id;
        public String productName;
        public String englishName;
        public String tradeName;
        public String brandName;
        public String anotherName;
        public int uid;
        /**
         * The two prices are doubles, so they carry binary floating point rounding. Adding 0.1 and
         * 0.2 gives 0.30000000000000004, and a maintainer who totals or compares these values
         * should round or use BigDecimal at that point, since the bean does neither.
         */
        public double suggestedPrice;
        public double discountPrice;
        public String dosageForms;
        public String specification;
        public String upPossessor;
        public String productionUnit;
        public String productionAddress;
        public String packingUnit;
        public String productType;
        /**
         * Held as a raw long with no unit or conversion applied here. The getter hands back
         * exactly the number stored, and 0 means either unset or a real zero.
         */
        public long approvalTime;
        public String approvalNumber;
        public String indications;
        public String majorIngredient;
        public String majorFunction;
        public String usageConsumption;
        public String sideEffect;
        public String needAttentions;
        public String makeMethod;
        public String productionStandard;
        public String salesRestriction;
        public String goodsSn;
        public int goodsType;
        /**
         * The inventory, sales, view and priority counters are plain ints. They default to 0,
         * accept negatives, and wrap on overflow if a caller adds past Integer.MAX_VALUE, because
         * no setter guards a range.
         */
        public int totalInventory;
        public int salesCount;
        public int pv;
        public int priority;
        /**
         * A boolean field whose own name starts with "is". Its accessors are therefore
         * isIsRecommended and setIsRecommended, and JavaBeans introspection strips the leading
         * "is" from the getter, which yields the property name isRecommended, matching the field.
         */
        public boolean isRecommended;
        public String voiceRecommended;
        public boolean isDeleted;
        public boolean enableLocation;
        public int areaId;
        public String area;
        public int deliveryType;
        /**
         * Unlike the double prices above, this price is an int, so no fractional value fits in it.
         * Code that mixes it with suggestedPrice or discountPrice has to convert it, because the
         * bean does no conversion.
         */
        public int deliveryPrice;
        public int deliveryTemplateId;
        public int decorationTemplate;
        public int distributionType;
        /**
         * These two commissions are doubles, while commission and commissionRate further down are
         * ints. Each keeps its own type, so a value moved between them must be converted by the
         * caller, and any fraction is cut off when it goes into an int.
         */
        public double directCommission;
        public double indirectCommission;
        public String empCommissionConfig;
        public int creatorId;
        public String creatorExtend;
        public int formId;
        public int propType;
        public String virtualExtraInfo;
        public int virtualSalesCount;
        public String imgs;
        public String instructionBook;
        public String relevantLabel;
        public String decoration;
        public String unitName;
        public int appIsShow;
        public int appCommission;
        public int ttmbCode;
        public int auditingType;
        /**
         * Kept as text rather than a number. The bean never parses it, so an empty or non-numeric
         * string is stored and returned unchanged.
         */
        public String couponMoney;
        public boolean ttmbAuditing;
        public int activityGoods;
        public int vegasId;
        public int ttmbCoodsCategoryId;
        public String creatorUserName;
        public int hotGooodsLimitType;
        /**
         * Like id, this field has no accessor and is used only as a public field. Serialization
         * still includes it.
         */
        public String hotBackBalance;
        public int hotGoodsBuy;
        public int hotGoodsBuyPepole;
        public String hotGoodsAstrict;
        public int hotGoodsShopBuy;
        public int hotGoodsShopType;
        public int hotGoodsShopLimitBasic;
        public int hotGoodsShopLimitTotal;
        public int hotGoodsCostPrice;
        public String goodsCode;
        public String barCode;
        public int storageType;
        public String appointmentMessage;
        public String usersNumber;
        public String userCrowd;
        public String role;
        public String prompt;
        public String merchantServices;
        /**
         * Start and end are independent longs. Nothing checks that start is at or before end, so a
         * record with end 0 and start 100 is stored as is.
         */
        public long startGoodsDate;
        public long endGoodsDate;
        public boolean isLocation;
        public int distance;//距离
        public long createTime;//创建时间
        public long updateTime;//更新时间
        public int leastCost;//最低成本
        public int commission;//分销佣金
        public int commissionRate;//分销佣金比例
        public boolean status;//是否启用
        public String remark;//备注
        public String categoryList;//商品所属分类集合
        public boolean upState;//上下架状态
        public int payType;//支付方式
        public String refuseReason;//审核拒绝原因
        public int couponId;
        /**
         * A String, not a boolean, even though the name reads like a flag. Any text, including
         * null or an empty string, is accepted, and interpreting it is left to the caller.
         */
        public String isChoose;
        public String templateId;
        public boolean useSpec;//是否多规格属性 false 否 true 是
        /**
         * A String, unlike the double price fields, and with no accessor, so it is reached only
         * through the field. Because it is text, no arithmetic or rounding applies until a caller
         * parses it.
         */
        public String currentPrice;//当前售价


        /**
         * Each getter from here down returns its field unchanged, and each setter overwrites it
         * without a check. Null, empty or out-of-range input therefore passes straight through to
         * the next read.
         */
        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getEnglishName() {
            return englishName;
        }

        public void setEnglishName(String englishName) {
            this.englishName = englishName;
        }

        public String getTradeName() {
            return tradeName;
        }

        public void setTradeName(String tradeName) {
            this.tradeName = tradeName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getAnotherName() {
            return anotherName;
        }

        public void setAnotherName(String anotherName) {
            this.anotherName = anotherName;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        /**
         * Same double field that code can also assign directly. A write through either route is
         * what the other route reads next.
         */
        public double getSuggestedPrice() {
            return suggestedPrice;
        }

        public void setSuggestedPrice(double suggestedPrice) {
            this.suggestedPrice = suggestedPrice;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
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

        public String getUpPossessor() {
            return upPossessor;
        }

        public void setUpPossessor(String upPossessor) {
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

        public long getApprovalTime() {
            return approvalTime;
        }

        public void setApprovalTime(long approvalTime) {
            this.approvalTime = approvalTime;
        }

        public String getApprovalNumber() {
            return approvalNumber;
        }

        public void setApprovalNumber(String approvalNumber) {
            this.approvalNumber = approvalNumber;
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

        public String getGoodsSn() {
            return goodsSn;
        }

        public void setGoodsSn(String goodsSn) {
            this.goodsSn = goodsSn;
        }

        /**
         * A boolean getter uses the "is" prefix, so introspection sees a property named upState
         * here, matching the field name.
         */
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

        /**
         * These accessors appear above the field they use. That is legal, because instance methods
         * may refer to fields declared later in the class body.
         */
        public String getStandardCode() {
            return standardCode;
        }

        public void setStandardCode(String standardCode) {
            this.standardCode = standardCode;
        }

        /**
         * Declared after its accessors. Java's field position inside the class has no effect on
         * the methods, so moving this line changes nothing at run time. The standardcodeRemark
         * field is a separate value with its own accessors, kept apart from standardCode.
         */
        public String standardCode;
        public String standardcodeRemark;

        public String getStandardcodeRemark() {
            return standardcodeRemark;
        }

        public void setStandardcodeRemark(String standardcodeRemark) {
            this.standardcodeRemark = standardcodeRemark;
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

        /**
         * The doubled "is" comes from the field name isRecommended. Renaming either the field or
         * these methods changes the property name that introspection reports, so the two must be
         * changed together.
         */
        public boolean isIsRecommended() {
            return isRecommended;
        }

        public void setIsRecommended(boolean isRecommended) {
            this.isRecommended = isRecommended;
        }

        public String getVoiceRecommended() {
            return voiceRecommended;
        }

        public void setVoiceRecommended(String voiceRecommended) {
            this.voiceRecommended = voiceRecommended;
        }

        /**
         * Follows the same doubled "is" pattern as isIsRecommended, and introspection reports the
         * property as isDeleted.
         */
        public boolean isIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
        }

        /**
         * Here the field has no "is" prefix, so the getter is isEnableLocation and the property is
         * enableLocation. It is stored separately from the isLocation flag below, and neither
         * setter touches the other.
         */
        public boolean isEnableLocation() {
            return enableLocation;
        }

        public void setEnableLocation(boolean enableLocation) {
            this.enableLocation = enableLocation;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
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

        public int getDeliveryTemplateId() {
            return deliveryTemplateId;
        }

        public void setDeliveryTemplateId(int deliveryTemplateId) {
            this.deliveryTemplateId = deliveryTemplateId;
        }

        public int getDecorationTemplate() {
            return decorationTemplate;
        }

        public void setDecorationTemplate(int decorationTemplate) {
            this.decorationTemplate = decorationTemplate;
        }

        public int getDistributionType() {
            return distributionType;
        }

        public void setDistributionType(int distributionType) {
            this.distributionType = distributionType;
        }

        /**
         * Returns the double exactly as stored, with no rounding, so any floating point error from
         * the source value comes back as well.
         */
        public double getDirectCommission() {
            return directCommission;
        }

        public void setDirectCommission(double directCommission) {
            this.directCommission = directCommission;
        }

        public double getIndirectCommission() {
            return indirectCommission;
        }

        public void setIndirectCommission(double indirectCommission) {
            this.indirectCommission = indirectCommission;
        }

        public String getEmpCommissionConfig() {
            return empCommissionConfig;
        }

        public void setEmpCommissionConfig(String empCommissionConfig) {
            this.empCommissionConfig = empCommissionConfig;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public String getCreatorExtend() {
            return creatorExtend;
        }

        public void setCreatorExtend(String creatorExtend) {
            this.creatorExtend = creatorExtend;
        }

        public int getFormId() {
            return formId;
        }

        public void setFormId(int formId) {
            this.formId = formId;
        }

        public int getPropType() {
            return propType;
        }

        public void setPropType(int propType) {
            this.propType = propType;
        }

        public String getVirtualExtraInfo() {
            return virtualExtraInfo;
        }

        public void setVirtualExtraInfo(String virtualExtraInfo) {
            this.virtualExtraInfo = virtualExtraInfo;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        /**
         * Accepts any int. There is no 0 to 100 bound, so a call such as setCommissionRate(150)
         * stores 150 and getCommissionRate returns 150.
         */
        public int getCommissionRate() {
            return commissionRate;
        }

        public void setCommissionRate(int commissionRate) {
            this.commissionRate = commissionRate;
        }

        public int getLeastCost() {
            return leastCost;
        }

        public void setLeastCost(int leastCost) {
            this.leastCost = leastCost;
        }

        /**
         * Int commission, set and read independently of commissionRate. Nothing here computes one
         * from the other or from a price.
         */
        public int getCommission() {
            return commission;
        }

        public void setCommission(int commission) {
            this.commission = commission;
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

        /**
         * Holds an int id that defaults to 0 and is read back as stored. Nothing ties it to
         * couponMoney, so either can be set without the other.
         */
        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public int getAuditingType() {
            return auditingType;
        }

        public void setAuditingType(int auditingType) {
            this.auditingType = auditingType;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(String couponMoney) {
            this.couponMoney = couponMoney;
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

        public int getVegasId() {
            return vegasId;
        }

        public void setVegasId(int vegasId) {
            this.vegasId = vegasId;
        }

        public int getTtmbCoodsCategoryId() {
            return ttmbCoodsCategoryId;
        }

        public void setTtmbCoodsCategoryId(int ttmbCoodsCategoryId) {
            this.ttmbCoodsCategoryId = ttmbCoodsCategoryId;
        }

        public String getCreatorUserName() {
            return creatorUserName;
        }

        public void setCreatorUserName(String creatorUserName) {
            this.creatorUserName = creatorUserName;
        }

        /**
         * The accessor names keep the field's spelling exactly. Renaming the field alone would
         * leave these methods reading a name that no longer exists, so field and accessors change
         * together.
         */
        public int getHotGooodsLimitType() {
            return hotGooodsLimitType;
        }

        public void setHotGooodsLimitType(int hotGooodsLimitType) {
            this.hotGooodsLimitType = hotGooodsLimitType;
        }

        public int getHotGoodsBuy() {
            return hotGoodsBuy;
        }

        public void setHotGoodsBuy(int hotGoodsBuy) {
            this.hotGoodsBuy = hotGoodsBuy;
        }

        public int getHotGoodsBuyPepole() {
            return hotGoodsBuyPepole;
        }

        public void setHotGoodsBuyPepole(int hotGoodsBuyPepole) {
            this.hotGoodsBuyPepole = hotGoodsBuyPepole;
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

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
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

        /**
         * Returns the stored long untouched. Any comparison with endGoodsDate or the current time
         * is left to the caller.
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
         * Another doubled "is" accessor, giving the property name isLocation. It is a separate
         * field from enableLocation, and setting one leaves the other as it was.
         */
        public boolean isIsLocation() {
            return isLocation;
        }

        public void setIsLocation(boolean isLocation) {
            this.isLocation = isLocation;
        }

        /**
         * Returns the int field as stored. It is never computed from area, areaId or any location
         * value here.
         */
        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * A boolean getter named isStatus, so introspection reports a property called status. It
         * defaults to false until set.
         */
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
         * The image and decoration values are single Strings. Any list or structure inside them is
         * not split here and has to be parsed by the caller.
         */
        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getInstructionBook() {
            return instructionBook;
        }

        public void setInstructionBook(String instructionBook) {
            this.instructionBook = instructionBook;
        }

        public String getRelevantLabel() {
            return relevantLabel;
        }

        public void setRelevantLabel(String relevantLabel) {
            this.relevantLabel = relevantLabel;
        }

        public String getDecoration() {
            return decoration;
        }

        public void setDecoration(String decoration) {
            this.decoration = decoration;
        }

        /**
         * Reads the isTemplate field declared further down, which works because the position of a
         * field declaration does not matter to instance methods.
         */
        public boolean isIsTemplate() {
            return isTemplate;
        }

        public void setIsTemplate(boolean isTemplate) {
            this.isTemplate = isTemplate;
        }

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        /**
         * Declared after the accessors that use it, and its doubled "is" getter isIsTemplate
         * yields the property name isTemplate. It is stored independently of templateId, so a
         * record can carry a template id while this flag stays false.
         */
        public boolean isTemplate;//模板数据

        /**
         * Stored as one String rather than a collection. The bean does not split or validate it,
         * so its format is up to the producer.
         */
        public String getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(String categoryList) {
            this.categoryList = categoryList;
        }

        /**
         * Because this field is a String, its getter uses the "get" prefix rather than "is".
         * Introspection sees a String property named isChoose.
         */
        public String getIsChoose() {
            return isChoose;
        }

        public void setIsChoose(String isChoose) {
            this.isChoose = isChoose;
        }

    }
}
