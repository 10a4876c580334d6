/*
 * Holds the data of an order being prepared as a tree of plain Serializable holders.
 * PrepareOrderBean wraps one PrepareOrderVoBean, which carries seller and contact strings, lists
 * of GoodListBean and OrderItemArrayBean entries, and an OrderSignBean of price and count values.
 * Each method only reads or writes one field, with no checks, conversion or copying. Every field
 * is also public, so direct access and the accessors reach the same storage. No call order is
 * required: unset references stay null, and unset primitives keep their zero or false defaults.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

/**
 * The top of the tree. Because it implements Serializable, writing it with an ObjectOutputStream
 * also writes the nested PrepareOrderVoBean and everything that object reaches. Serialization
 * succeeds only if every object in that graph is serializable at runtime. If a single Object-typed
 * field holds something that is not, writeObject throws NotSerializableException for the whole
 * tree, not just for that field.
 */
public class PrepareOrderBean implements Serializable {

    /**
     * The single payload of the wrapper. It starts as null and stays null until a caller assigns
     * it, directly or through the setter. Any code that walks down the tree, for example to read
     * the order lines, must check this reference first or expect a NullPointerException.
     */
    public PrepareOrderVoBean prepareOrderVo;

    /**
     * Returns the stored reference itself, not a copy. Changing fields on the returned
     * PrepareOrderVoBean changes what this wrapper holds, and any other holder of the same
     * reference sees those changes too.
     */
    public PrepareOrderVoBean getPrepareOrderVo() {
        return prepareOrderVo;
    }

    /**
     * Replaces the whole nested object in one assignment, with no merge of old and new field
     * values. Passing null is accepted and simply clears the payload.
     */
    public void setPrepareOrderVo(PrepareOrderVoBean prepareOrderVo) {
        this.prepareOrderVo = prepareOrderVo;
    }

    /**
     * The order payload itself. All of its state is in public fields. The accessors below add no
     * behaviour, so setting goodList through the setter or by direct assignment has the same
     * effect. The nested classes are static, so each can be created on its own, without an
     * enclosing PrepareOrderVoBean instance.
     */
    public static class PrepareOrderVoBean implements Serializable {

        /**
         * These four contact and seller values are plain Strings with no format checks. A field
         * the caller never set reads back as null, not as an empty string, so display code has to
         * handle both.
         */
        public String sellerName;
        public String nickname;
        public String tel;
        public String address;
        /**
         * This field and several below are typed Object, so any runtime value can be stored.
         * Readers must check the type with instanceof or cast it, and a wrong cast fails only when
         * it is read. If the enclosing tree is serialized, whatever is stored here must itself be
         * serializable.
         */
        public Object formId;
        public Object privateCouponId;
        public Object privateCouponPrice;
        public Object feeText;
        public Object userAddress;
        public Object canUseRecords;
        public Object canUseTtmbRecords;
        /**
         * goodsList (Object) and goodList (List of GoodListBean) are two separate fields. Setting
         * one leaves the other untouched, so code has to decide which one it fills and which one
         * it reads.
         */
        public Object goodsList;
        /**
         * A null list and an empty list are different states here. Null means nothing was
         * assigned, while an empty list was assigned but has no entries. A loop over the list must
         * guard against null first.
         */
        public List<GoodListBean> goodList;
        /**
         * The order lines, each an OrderItemArrayBean holding goods id, quantity, title and spec
         * values. Like goodList, this list is null until assigned, and the bean never checks that
         * the two lists match in length or content.
         */
        public List<OrderItemArrayBean> orderItemArray;
        /**
         * Typed as OrderSignBean, so only that class or a subclass fits here. OrderSignBeanNew has
         * nearly the same fields but does not extend OrderSignBean, so an instance of it cannot be
         * assigned to this field.
         */
        public OrderSignBean orderSign;
        /**
         * Here remark is typed Object, while GoodListBean.remark is a String. Copying one into the
         * other needs an explicit conversion, such as String.valueOf, which turns a null reference
         * into the text "null" rather than leaving it null.
         */
        public Object remark;
        /**
         * Stored as an opaque String. The bean neither builds nor checks it, so it holds exactly
         * what the caller last set.
         */
        public String sign;

        /**
         * Returns the live OrderSignBean reference. Its fields are public and mutable, so edits
         * through this reference change the order payload directly.
         */
        public OrderSignBean getOrderSign() {
            return orderSign;
        }

        /**
         * Stores the given reference as is. The caller and this bean then share one OrderSignBean,
         * and null clears it.
         */
        public void setOrderSign(OrderSignBean orderSign) {
            this.orderSign = orderSign;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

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

        /**
         * Returns an Object because the field is untyped. GoodListBean.getFormId returns a String,
         * so the two cannot be assigned to each other without a cast or conversion.
         */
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
         * Returns the stored list itself. Adding or removing entries through the result changes
         * the bean's contents. If the list cannot be modified, those calls throw
         * UnsupportedOperationException.
         */
        public List<GoodListBean> getGoodList() {
            return goodList;
        }

        /**
         * Keeps the caller's list reference rather than copying it. Later changes the caller makes
         * to that list show up in this bean, and in anything serialized from it afterwards.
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
         * One order line. Quantity and goods id are Strings, so arithmetic on the quantity needs a
         * parse, such as Integer.parseInt. That parse throws NumberFormatException on null or
         * non-numeric text, since the bean accepts any string.
         */
        public static class OrderItemArrayBean implements Serializable {
            /**
             * Kept as text. For example, "2" parses to 2, but a value such as "2.0" or " 2" fails
             * Integer.parseInt. Callers that multiply by a price should validate the value first.
             */
            public String buyNum;
            public String goodsId;
            public String picture;
            public String sku;
            public String specName;
            public String title;
            /**
             * A primitive boolean, so an unset value and an explicit false cannot be told apart. A
             * fresh OrderItemArrayBean reports false until setUseSpec(true) is called.
             */
            public boolean useSpec;

            public String getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(String buyNum) {
                this.buyNum = buyNum;
            }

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

            /**
             * Follows the JavaBeans rule that boolean getters may use the "is" prefix, so
             * introspection exposes this as a property named useSpec.
             */
            public boolean isUseSpec() {
                return useSpec;
            }

            public void setUseSpec(boolean useSpec) {
                this.useSpec = useSpec;
            }
        }

        /**
         * The full record of one goods entry, with mostly String fields plus a few double, long
         * and boolean ones. None of its setters validate or convert anything, and no field depends
         * on another. For example, changing currentPrice does not update discountPrice or any
         * commission value.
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
             * These prices are double, so they use binary floating point. A sum such as 0.1 + 0.2
             * gives 0.30000000000000004, not exactly 0.3. Totals meant for money should be
             * rounded, or moved into BigDecimal through BigDecimal.valueOf, before they are
             * compared or displayed. An unset price reads as 0.0.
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
             * A long that defaults to 0 when unset, so a zero here cannot be told apart from a
             * value that was never provided. The same holds for startGoodsDate, endGoodsDate,
             * createTime and updateTime below.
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
            /**
             * Every primitive boolean field in this class starts as false. A record built field by
             * field therefore reports false for each flag that is not explicitly set.
             */
            public boolean upState;
            public String payType;
            public String goodsType;
            /**
             * Inventory and sales counts are Strings, not numbers. Comparing them as text gives
             * lexical order, where "10" sorts before "9", so they must be parsed before any
             * numeric comparison.
             */
            public String totalInventory;
            public String salesCount;
            public String virtualSalesCount;
            public String pv;
            public boolean useSpec;
            public String priority;
            /**
             * The field is named isRecommended, and its getter is isIsRecommended. By JavaBeans
             * introspection, that getter together with setIsRecommended maps to a property named
             * isRecommended. isDeleted and isLocation follow the same pattern.
             */
            public boolean isRecommended;
            public String voiceRecommended;
            public boolean isDeleted;
            public boolean enableLocation;
            public String areaId;
            public String area;
            public String deliveryType;
            public String deliveryPrice;
            public String deliveryTemplateId;
            public String decorationTemplate;
            public String distributionType;
            /**
             * directCommission and indirectCommission are doubles, while commissionRate,
             * commission and appCommission are Strings. Combining them needs a parse step for the
             * String values, and that step fails on null or non-numeric text.
             */
            public double directCommission;
            public double indirectCommission;
            public String empCommissionConfig;
            public String creatorId;
            public String creatorExtend;
            public String formId;
            public String propType;
            public String imgs;
            public String instructionBook;
            public String virtualExtraInfo;
            public String unitName;
            public String leastCost;
            public String commissionRate;
            public String commission;
            public String appIsShow;
            public String appCommission;
            public String ttmbCode;
            public String relevantLabel;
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
            public long startGoodsDate;
            public long endGoodsDate;
            public boolean isLocation;
            public String distance;
            public long createTime;
            public long updateTime;
            public boolean status;
            public String remark;
            public String decoration;
            /**
             * Untyped, like the Object fields of PrepareOrderVoBean. Whatever collection or value
             * a caller stores here must be cast when read, and it must be serializable if the bean
             * is written out.
             */
            public Object categoryList;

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
             * Because of the double "is", this accessor's name does not match the field name
             * alone. Code that builds getter names from field names must allow for it.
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
             * Same naming pattern as isIsRecommended. An unset record reports false here.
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

            /**
             * Returns a String, unlike PrepareOrderVoBean.getFormId, which returns Object. Each
             * class holds its own formId, and neither is copied into the other.
             */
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
             * Same double-"is" naming. The stored flag starts as false, and it is separate from
             * enableLocation, which has its own field and accessors.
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

            /**
             * Returns the String remark of this goods entry. It is independent of the Object-typed
             * remark on PrepareOrderVoBean, even though both have the same name.
             */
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
             * Returns the stored Object unchanged. A caller expecting a List must check with
             * instanceof before casting, since the setter accepts any value, including null.
             */
            public Object getCategoryList() {
                return categoryList;
            }

            public void setCategoryList(Object categoryList) {
                this.categoryList = categoryList;
            }
        }

        /**
         * Has only public fields, with no accessors, so any tool that relies on getters and
         * setters sees no properties here. Its fields equal OrderSignBean's except that
         * deliveryDetailList and adCode are missing. The two classes are unrelated types, so
         * converting between them means copying each shared field by hand.
         */
        public static class OrderSignBeanNew implements Serializable {
            public String areaId;
            /**
             * cartIds, couponConfigId and the other Object fields in this class can hold any
             * runtime type. Readers have to cast them, and serializing the object requires that
             * each stored value is serializable.
             */
            public Object cartIds;
            public Object couponConfigId;
            public String deliveryPrice;
            public Object enableDepositItemValue;
            public String goodsNames;
            public String orderItemStr;
            public String orderType;
            /**
             * The price values in this class are Strings, so no rounding or arithmetic happens
             * here. A total such as realPay is only as correct as the text the caller stored, and
             * using it in a calculation requires parsing it first.
             */
            public String origPrice;
            public String packingPrice;
            public String propType;
            public String realPay;
            public Object sellerDiscount;
            public String sellerDiscountMoney;
            public Object sellerDiscountType;
            public Object sellerId;
            public Object ticketId;
            public String ticketPrice;
            /**
             * A primitive long with a default of 0 when unset, so a zero value cannot be told
             * apart from a missing one.
             */
            public long timestamp;
            public String totalCount;
            public String totalPrice;
            public String uid;
            public Object userDeposit;

        }

        /**
         * The sign data that PrepareOrderVoBean.orderSign holds. It has the same public-field,
         * no-accessor shape as OrderSignBeanNew, plus deliveryDetailList and adCode. Any code that
         * fills it must set each field itself, since nothing here derives one value from another.
         */
        public static class OrderSignBean implements Serializable {
            public String areaId;
            public Object cartIds;
            public Object couponConfigId;
            /**
             * Held as one String and not parsed by this class. Any structure inside the text is
             * for the reader to interpret.
             */
            public String deliveryDetailList;
            public String deliveryPrice;
            public Object enableDepositItemValue;
            public String goodsNames;
            public String orderItemStr;
            public String orderType;
            public String origPrice;
            public String packingPrice;
            public String propType;
            public String realPay;
            /**
             * As in OrderSignBeanNew, the discount and seller fields here are mixed. Some are
             * Object and some are String, so copying between this class and OrderSignBeanNew works
             * field by field with the types as declared.
             */
            public Object sellerDiscount;
            public String sellerDiscountMoney;
            public Object sellerDiscountType;
            public Object sellerId;
            public Object ticketId;
            public String ticketPrice;
            /**
             * A primitive long that reads as 0 until it is set. Unlike the String price fields, it
             * needs no parsing.
             */
            public long timestamp;
            public String totalCount;
            public String totalPrice;
            public String uid;
            public Object userDeposit;
            /**
             * One of the two fields that OrderSignBeanNew lacks. Converting an OrderSignBean into
             * an OrderSignBeanNew drops it, along with deliveryDetailList.
             */
            public String adCode;

        }
    }
}
