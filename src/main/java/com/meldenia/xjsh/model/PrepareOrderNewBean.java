/*
 * Keeps the data for an order being prepared as a tree of plain serializable objects with no logic
 * of their own. The root wraps one PrepareOrderVoBean, which carries text about the buyer and
 * seller, an OrderSignBean of order totals, a list of GoodListBean product records and a list of
 * OrderItemArrayBean line items. Every class has public fields. All but OrderSignBean also have
 * getters and setters that read and write those same fields, so a value written either way is seen
 * both ways. No method here checks, copies or derives anything, and nothing ties the lists and the
 * totals together, so whoever fills the tree must keep them consistent.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance walks into prepareOrderVo and everything below it, so every
 * nested class implements Serializable too. No serialVersionUID is declared, so the runtime
 * computes one from the class shape. Adding, removing or retyping a field therefore changes it,
 * and streams written before such a change fail to read with InvalidClassException.
 */
public class PrepareOrderNewBean implements Serializable {

    /**
     * This field is public, so code can write it directly without the setter. It is null until
     * something sets it; getPrepareOrderVo then returns null, so callers that go on to dereference
     * it must check first.
     */
    public PrepareOrderVoBean prepareOrderVo;

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned object
     * are seen by every holder of this root.
     */
    public PrepareOrderVoBean getPrepareOrderVo() {
        return prepareOrderVo;
    }

    public void setPrepareOrderVo(PrepareOrderVoBean prepareOrderVo) {
        this.prepareOrderVo = prepareOrderVo;
    }

    /**
     * As a static nested class it can be created without a root instance, as new
     * PrepareOrderNewBean.PrepareOrderVoBean(). There is no declared constructor, so every field
     * starts as null. Its fields come in three kinds: String text, Object slots that accept any
     * value, and typed children (orderSign, goodList, orderItemArray).
     */
    public static class PrepareOrderVoBean implements Serializable {

        public String sellerName;
        /**
         * The Object type means any value fits, so readers must test with instanceof before
         * casting; a wrong cast throws ClassCastException. Whatever is stored here must itself be
         * Serializable, or writing the tree fails with NotSerializableException. Both rules apply
         * to every Object field in these classes.
         */
        public Object remark;
        public String nickname;
        public String tel;
        public String address;
        /**
         * The type is Object here but String in GoodListBean.formId. The two are separate fields,
         * and nothing copies one into the other.
         */
        public Object formId;
        public Object privateCouponId;
        public Object privateCouponPrice;
        /**
         * A plain String field, unrelated in this code to the orderSign object below despite the
         * similar name; setting one leaves the other unchanged.
         */
        public String sign;
        public Object feeText;
        /**
         * Kept separately from the String address field above; neither setter touches the other
         * field.
         */
        public Object userAddress;
        public Object canUseRecords;
        public Object canUseTtmbRecords;
        /**
         * goodsList (Object) and goodList (a typed list) are two unrelated fields with nearly the
         * same name, and setting one leaves the other untouched. Only goodList yields GoodListBean
         * elements without a cast.
         */
        public Object goodsList;
        /**
         * Holds the order totals and is null until set. Its amounts are stored Strings, so they
         * are not recomputed when goodList or orderItemArray change.
         */
        public OrderSignBean orderSign;
        /**
         * This list may be null as well as empty. Looping over a null list throws
         * NullPointerException, so callers must check for null before iterating.
         */
        public List<GoodListBean> goodList;
        /**
         * Not linked to goodList by any code here, so the two lists can differ in length and
         * order.
         */
        public List<OrderItemArrayBean> orderItemArray;

        public OrderSignBean getOrderSign() {
            return orderSign;
        }

        public void setOrderSign(OrderSignBean orderSign) {
            this.orderSign = orderSign;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        /**
         * Returns the raw Object. String.valueOf on a null remark gives the four-letter text
         * "null", not an empty string, so display code must handle null itself.
         */
        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Stored and returned as given, with no format or length check, and null is accepted.
         */
        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Object getFormId() {
            return formId;
        }

        public void setFormId(Object formId) {
            this.formId = formId;
        }

        public Object getPrivateCouponId() {
            return privateCouponId;
        }

        public void setPrivateCouponId(Object privateCouponId) {
            this.privateCouponId = privateCouponId;
        }

        public Object getPrivateCouponPrice() {
            return privateCouponPrice;
        }

        public void setPrivateCouponPrice(Object privateCouponPrice) {
            this.privateCouponPrice = privateCouponPrice;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public Object getFeeText() {
            return feeText;
        }

        public void setFeeText(Object feeText) {
            this.feeText = feeText;
        }

        /**
         * Returns the Object-typed userAddress, which is independent of the String returned by
         * getAddress.
         */
        public Object getUserAddress() {
            return userAddress;
        }

        public void setUserAddress(Object userAddress) {
            this.userAddress = userAddress;
        }

        public Object getCanUseRecords() {
            return canUseRecords;
        }

        public void setCanUseRecords(Object canUseRecords) {
            this.canUseRecords = canUseRecords;
        }

        public Object getCanUseTtmbRecords() {
            return canUseTtmbRecords;
        }

        public void setCanUseTtmbRecords(Object canUseTtmbRecords) {
            this.canUseTtmbRecords = canUseTtmbRecords;
        }

        public Object getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(Object goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Returns the same List instance that was stored, so adding to or clearing the result
         * changes this bean. If the stored list is unmodifiable, those mutating calls throw
         * UnsupportedOperationException.
         */
        public List<GoodListBean> getGoodList() {
            return goodList;
        }

        /**
         * Stores the caller's list without copying it, so later changes the caller makes to that
         * list show through here. For serialization the list implementation must be Serializable,
         * as java.util.ArrayList is.
         */
        public void setGoodList(List<GoodListBean> goodList) {
            this.goodList = goodList;
        }

        public List<OrderItemArrayBean> getOrderItemArray() {
            return orderItemArray;
        }

        public void setOrderItemArray(List<OrderItemArrayBean> orderItemArray) {
            this.orderItemArray = orderItemArray;
        }

        /**
         * This class has only public fields and no getters or setters, so it is read and written
         * by direct field access. Tools that find properties through JavaBeans accessors see none
         * here. Money and counts are kept as Strings and must be parsed before arithmetic:
         * Double.parseDouble("12.50") gives 12.5, a null value throws NullPointerException, and
         * text that is not a number throws NumberFormatException.
         */
        public static class OrderSignBean implements Serializable {

            public String orderType;
            public String areaId;
            public Object sellerId;
            public Object cartIds;
            public String goodsNames;
            public String deliveryPrice;
            /**
             * Nothing here enforces any relation among origPrice, totalPrice, deliveryPrice,
             * packingPrice, ticketPrice and realPay; each is set on its own. Parsed to double,
             * values pick up binary rounding: 0.1 + 0.2 evaluates to 0.30000000000000004. A
             * BigDecimal built from the strings "0.1" and "0.2" adds to exactly 0.3.
             */
            public String realPay;
            public Object couponConfigId;
            public String origPrice;
            /**
             * This count is a String. Integer.parseInt("3") gives 3, while "3.0" or an empty
             * string throws NumberFormatException.
             */
            public String totalCount;
            public String packingPrice;
            public String orderItemStr;
            public String totalPrice;
            public Object userDeposit;
            public String ticketPrice;
            public Object enableDepositItemValue;
            public String propType;
            /**
             * This is the only primitive field in this class, so when never set it reads 0 rather
             * than null, and a test for "unset" has to compare with 0.
             */
            public long timestamp;
            public String sellerDiscountMoney;
            public Object ticketId;
            public Object sellerDiscountType;
            public Object sellerDiscount;
            /**
             * It has the same name as GoodListBean.uid but is a separate field; nothing here
             * compares or copies the two.
             */
            public String uid;

        }

        /**
         * Holds one product record. Most fields are Strings, even those named as counts or prices.
         * suggestedPrice, currentPrice, discountPrice and the two commission fields are doubles,
         * time fields are longs, and flags are booleans. Primitives cannot be null, so a value
         * never set reads as 0, 0.0 or false and cannot be told apart from a real zero or false.
         */
        public static class GoodListBean implements Serializable {

            public String id;
            public String productName;
            public String englishName;
            public String tradeName;
            public String brandName;
            public String anotherName;
            public String uid;
            /**
             * These prices are binary floating point: 0.1 is stored as the nearest double, and
             * adding three items at 0.1 gives 0.30000000000000004. Totals built from them need
             * rounding before they are compared or shown.
             */
            public double suggestedPrice;
            public double currentPrice;
            public double discountPrice;
            public String dosageForms;
            public String specification;
            public String upPossessor;
            public String productionUnit;
            public String productionAddress;
            public String packingUnit;
            public String productType;
            /**
             * This long reads 0 when never set, as do startGoodsDate, endGoodsDate, createTime and
             * updateTime below. This class fixes no unit for any of them.
             */
            public long approvalTime;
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
            public String goodsSn;
            public boolean upState;
            public String payType;
            public String goodsType;
            public String totalInventory;
            /**
             * Counts stored as Strings sort as text, so "10" comes before "9". Numeric order needs
             * parsing first, where Integer.parseInt("10") gives 10.
             */
            public String salesCount;
            public String virtualSalesCount;
            public String pv;
            public boolean useSpec;
            public String priority;
            public boolean isRecommended;
            public String voiceRecommended;
            public boolean isDeleted;
            public boolean enableLocation;
            /**
             * Separate from OrderSignBean.areaId. Neither class reads the other's value.
             */
            public String areaId;
            public String area;
            public String deliveryType;
            /**
             * This is a String, as in OrderSignBean, but the two fields are independent, and no
             * code here sums the product delivery prices into the order total.
             */
            public String deliveryPrice;
            public String deliveryTemplateId;
            public String decorationTemplate;
            public String distributionType;
            /**
             * directCommission and indirectCommission are doubles, while commissionRate,
             * commission and appCommission further down are Strings. Code reading them must handle
             * each type differently: a double reads 0.0 when unset, while a String reads null.
             */
            public double directCommission;
            public double indirectCommission;
            public String empCommissionConfig;
            public String creatorId;
            public String creatorExtend;
            /**
             * This is a String here, while PrepareOrderVoBean.formId is an Object. Nothing copies
             * between them.
             */
            public String formId;
            /**
             * Also present in OrderSignBean, but the two are stored independently.
             */
            public String propType;
            public String virtualExtraInfo;
            public String unitName;
            public String commissionRate;
            public String leastCost;
            public String commission;
            public String appIsShow;
            public String appCommission;
            public String ttmbCode;
            public String couponId;
            public String auditingType;
            public String couponMoney;
            public String refuseReason;
            public boolean ttmbAuditing;
            public String activityGoods;
            public String vegasId;
            public String ttmbCoodsCategoryId;
            public String creatorUserName;
            public String hotGooodsLimitType;
            public String hotGoodsBuy;
            public String hotGoodsBuyPepole;
            public String hotGoodsAstrict;
            public String hotGoodsShopType;
            public String hotGoodsShopBuy;
            public String hotGoodsShopLimitBasic;
            public String hotGoodsShopLimitTotal;
            public String hotGoodsCostPrice;
            public String goodsCode;
            public String barCode;
            public String storageType;
            public String appointmentMessage;
            public String usersNumber;
            public String userCrowd;
            public String role;
            public String prompt;
            public String merchantServices;
            /**
             * No check keeps startGoodsDate at or before endGoodsDate. Both default to 0, so an
             * unset pair looks like an equal start and end.
             */
            public long startGoodsDate;
            public long endGoodsDate;
            public boolean isLocation;
            public String distance;
            public long createTime;
            public long updateTime;
            public boolean status;
            public String remark;
            public String imgs;
            public String instructionBook;
            public String relevantLabel;
            public String decoration;
            /**
             * This is the only field in this class with type Object. Reading it as a collection
             * needs an instanceof check and a cast.
             */
            public Object categoryList;

            /**
             * id is a String, and OrderItemArrayBean.goodsId is also a String, but no code in
             * these classes joins a line item to its product record.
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

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public double getSuggestedPrice() {
                return suggestedPrice;
            }

            public void setSuggestedPrice(double suggestedPrice) {
                this.suggestedPrice = suggestedPrice;
            }

            public double getCurrentPrice() {
                return currentPrice;
            }

            public void setCurrentPrice(double currentPrice) {
                this.currentPrice = currentPrice;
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

            public String getGoodsSn() {
                return goodsSn;
            }

            public void setGoodsSn(String goodsSn) {
                this.goodsSn = goodsSn;
            }

            /**
             * Boolean getters here use the is prefix, and the stored primitive is returned, so an
             * unset flag reads false.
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
             * The field itself starts with "is", so the accessors become isIsRecommended and
             * setIsRecommended. By JavaBeans naming these still form a property called
             * isRecommended, which matches the field name. isDeleted and isLocation follow the
             * same pattern.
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
             * Returns the stored flag only. Nothing in these classes filters records flagged this
             * way out of goodList.
             */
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

            public String getAreaId() {
                return areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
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

            public String getDeliveryTemplateId() {
                return deliveryTemplateId;
            }

            public void setDeliveryTemplateId(String deliveryTemplateId) {
                this.deliveryTemplateId = deliveryTemplateId;
            }

            public String getDecorationTemplate() {
                return decorationTemplate;
            }

            public void setDecorationTemplate(String decorationTemplate) {
                this.decorationTemplate = decorationTemplate;
            }

            public String getDistributionType() {
                return distributionType;
            }

            public void setDistributionType(String distributionType) {
                this.distributionType = distributionType;
            }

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

            public String getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(String creatorId) {
                this.creatorId = creatorId;
            }

            public String getCreatorExtend() {
                return creatorExtend;
            }

            public void setCreatorExtend(String creatorExtend) {
                this.creatorExtend = creatorExtend;
            }

            public String getFormId() {
                return formId;
            }

            public void setFormId(String formId) {
                this.formId = formId;
            }

            public String getPropType() {
                return propType;
            }

            public void setPropType(String propType) {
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

            public String getCommissionRate() {
                return commissionRate;
            }

            public void setCommissionRate(String commissionRate) {
                this.commissionRate = commissionRate;
            }

            public String getLeastCost() {
                return leastCost;
            }

            public void setLeastCost(String leastCost) {
                this.leastCost = leastCost;
            }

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

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getAuditingType() {
                return auditingType;
            }

            public void setAuditingType(String auditingType) {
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

            public String getActivityGoods() {
                return activityGoods;
            }

            public void setActivityGoods(String activityGoods) {
                this.activityGoods = activityGoods;
            }

            public String getVegasId() {
                return vegasId;
            }

            public void setVegasId(String vegasId) {
                this.vegasId = vegasId;
            }

            public String getTtmbCoodsCategoryId() {
                return ttmbCoodsCategoryId;
            }

            public void setTtmbCoodsCategoryId(String ttmbCoodsCategoryId) {
                this.ttmbCoodsCategoryId = ttmbCoodsCategoryId;
            }

            public String getCreatorUserName() {
                return creatorUserName;
            }

            public void setCreatorUserName(String creatorUserName) {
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

            public String getStorageType() {
                return storageType;
            }

            public void setStorageType(String storageType) {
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
             * isLocation and enableLocation are two independent flags, and setting one does not
             * change the other. distance is a String that neither flag affects.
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
             * Returns whatever was stored, with no cast, so the caller must know or test the
             * runtime type.
             */
            public Object getCategoryList() {
                return categoryList;
            }

            public void setCategoryList(Object categoryList) {
                this.categoryList = categoryList;
            }

        }

        /**
         * Holds one line item: a goods id, a quantity kept as a String, a picture, a sku, a spec
         * name, a title and a flag. As with the totals, buyNum must be parsed before arithmetic:
         * Integer.parseInt("2") gives 2, while null or "" fails. The class has no declared
         * constructor, so a new instance has null Strings and a false useSpec.
         */
        public static class OrderItemArrayBean implements Serializable {

            public String buyNum;
            public String goodsId;
            public String picture;
            public String sku;
            public String specName;
            public String title;
            /**
             * It has the same name as GoodListBean.useSpec, but it is stored per line item, and
             * nothing keeps the two in step.
             */
            public boolean useSpec;

            public String getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(String buyNum) {
                this.buyNum = buyNum;
            }

            /**
             * Returns the String as stored. Nothing checks that it matches the id of any entry in
             * goodList.
             */
            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getSku() {
                return sku;
            }

            /**
             * Accepts null, and sku and specName are set independently, so a line can carry one
             * without the other.
             */
            public void setSku(String sku) {
                this.sku = sku;
            }

            public String getSpecName() {
                return specName;
            }

            public void setSpecName(String specName) {
                this.specName = specName;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean isUseSpec() {
                return useSpec;
            }

            /**
             * Writes only this line item's flag and leaves the product record's useSpec as it was.
             */
            public void setUseSpec(boolean useSpec) {
                this.useSpec = useSpec;
            }

        }
    }
}
