/*
 * Carries a search result as plain data: an outer holder with a list of ShopsBean records, each of
 * which carries its own list of DrugListBean records and a reference to a
 * MedicialShopBean.ShopBean.BirdsShopInfo object. None of the classes computes anything: each
 * getter returns its field as it is and each setter overwrites its field without checks. Because
 * every field is also public, reading or assigning a field directly has the same effect as the
 * matching accessor. All three classes implement Serializable, so a filled holder can be written
 * by Java serialization, provided the list objects and every object they reach are serializable
 * too. No call order is required; a fresh instance holds null references, zero numbers and false
 * flags until something fills it.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索药店 界面数据
 */

public class SearchmedinelistBean implements Serializable{

    /**
     * Public and unset by any constructor, so it stays null until setShops or a direct assignment
     * runs; callers that loop over it must handle null as well as an empty list.
     */
    public List<ShopsBean> shops;

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing entries through
     * the returned list changes what this holder contains.
     */
    public List<ShopsBean> getShops() {
        return shops;
    }

    /**
     * Stores the given reference as is, with no copy and no null check; passing null clears the
     * result, and later changes the caller makes to its list show up here.
     */
    public void setShops(List<ShopsBean> shops) {
        this.shops = shops;
    }

    /**
     * Static nested, so a ShopsBean can be created and serialized without an enclosing
     * SearchmedinelistBean. Its fields mix numbers, flags, text and two nested objects, and
     * several of its public fields have no getter or setter, so they can only be reached by direct
     * field access.
     */
    public static class ShopsBean implements Serializable {

        /**
         * Like the other int fields in this class, this starts at 0 on a new instance, so a stored
         * 0 cannot be told apart from a value that was never set.
         */
        public int id;
        public int uid;
        public int subPuid;
        public String chName;
        public String location;
        public String bindPhone;
        public String email;
        /**
         * A primitive boolean, so it defaults to false and cannot hold a third "unknown" state;
         * code that needs to tell "not set" from false cannot do so with this field.
         */
        public boolean del;
        public String username;
        public String headPic;
        public String businessName;
        public String shopeName;
        public String shopLocation;
        public String activityTime;
        /**
         * Held as a String, not a boolean, so any text, including null or the empty string, can be
         * stored here; code that tests it must compare the text itself rather than rely on true or
         * false.
         */
        public String isSignging;
        public String typeLabel;
        /**
         * The balance fields are ints, so they hold whole numbers only, from -2147483648 to
         * 2147483647; a fractional amount such as 12.5 would have to be scaled or rounded before
         * it could be stored here.
         */
        public int balance;
        public int hotGoodsBalance;
        public int hotGoodsReduceBalance;
        public String qrcodeUrl;
        public String finalQrcode;
        /**
         * A double, defaulting to 0.0 until set, so a shop whose position was never filled in
         * reads as 0.0 rather than as a missing value.
         */
        public double lat;
        /**
         * Paired with lat; both must be set for a position to be meaningful, since each defaults
         * to 0.0 independently and the class never checks that they are set together.
         */
        public double lng;
        public String titleText;
        public String titleTextColor;
        public String titleBackColor;
        /**
         * Stored as an int, so any rate held here is a whole number; for example, a value of 3.5
         * cannot be kept, and converting a double to int would leave 3.
         */
        public int withdrawRate;
        public int costRate;
        public String shareText;
        public String shareUrlText;
        public String sharePics;
        /**
         * A separate int from hotGoodsReduceBalance; nothing in this class keeps the two in step,
         * so updating one leaves the other unchanged.
         */
        public int hotGoodsReduceBalanceHistory;
        public int tradeId;
        public String commodityId;
        public String qrCusmallToken;
        /**
         * Kept as text even though its name suggests a count, so arithmetic on it needs parsing
         * first; Integer.parseInt throws NumberFormatException on null, on empty text or on text
         * that is not a whole number.
         */
        public String vegsNum;
        /**
         * A String, not a number, so sums or comparisons require Double.parseDouble or similar,
         * which throws NullPointerException on null and NumberFormatException on text such as an
         * empty string.
         */
        public String backMoney;
        /**
         * A single String even though sharePics is also a String; this class does not split or
         * join either value, so any list format inside the text is left to the code that reads it.
         */
        public String sharePicList;
        public String shareUrl;
        /**
         * This field has no getter or setter, so property-based tools that go through accessors do
         * not see it; it is read and written only by direct field access.
         */
        public String hotActivityId;
        /**
         * Because ShopsBean is Serializable, serializing a shop whose birdsShopInfo is non-null
         * also requires the object's runtime class to implement Serializable; otherwise
         * ObjectOutputStream throws NotSerializableException. This field has no accessor pair and
         * is reached only directly.
         */
        public MedicialShopBean.ShopBean.BirdsShopInfo birdsShopInfo;
        /**
         * Holds the nested drug records of this shop; like shops at the top level, it is null
         * until assigned and is shared by reference through its getter and setter.
         */
        public List<DrugListBean> drugList;
        /**
         * No getter or setter exists for this field, so it is reached only by direct field access.
         */
        public String hotActivityName;
        /**
         * A String here, whereas DrugListBean.distance is an int, so moving a value between the
         * two needs an explicit conversion such as Integer.parseInt, which throws on text that is
         * not a whole number. No accessor exists for this field.
         */
        public String distance;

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

        public int getSubPuid() {
            return subPuid;
        }

        public void setSubPuid(int subPuid) {
            this.subPuid = subPuid;
        }

        public String getChName() {
            return chName;
        }

        public void setChName(String chName) {
            this.chName = chName;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getBindPhone() {
            return bindPhone;
        }

        public void setBindPhone(String bindPhone) {
            this.bindPhone = bindPhone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * Uses the "is" prefix allowed for a boolean, so JavaBeans introspection reports the
         * property as "del" alongside setDel.
         */
        public boolean isDel() {
            return del;
        }

        public void setDel(boolean del) {
            this.del = del;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getShopeName() {
            return shopeName;
        }

        public void setShopeName(String shopeName) {
            this.shopeName = shopeName;
        }

        public String getShopLocation() {
            return shopLocation;
        }

        public void setShopLocation(String shopLocation) {
            this.shopLocation = shopLocation;
        }

        public String getActivityTime() {
            return activityTime;
        }

        public void setActivityTime(String activityTime) {
            this.activityTime = activityTime;
        }

        /**
         * For a String field the "get" prefix is required; introspection strips "get" and
         * lower-cases the first letter, so the property is reported as "isSignging".
         */
        public String getIsSignging() {
            return isSignging;
        }

        public void setIsSignging(String isSignging) {
            this.isSignging = isSignging;
        }

        public String getTypeLabel() {
            return typeLabel;
        }

        public void setTypeLabel(String typeLabel) {
            this.typeLabel = typeLabel;
        }

        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public int getHotGoodsBalance() {
            return hotGoodsBalance;
        }

        public void setHotGoodsBalance(int hotGoodsBalance) {
            this.hotGoodsBalance = hotGoodsBalance;
        }

        public int getHotGoodsReduceBalance() {
            return hotGoodsReduceBalance;
        }

        public void setHotGoodsReduceBalance(int hotGoodsReduceBalance) {
            this.hotGoodsReduceBalance = hotGoodsReduceBalance;
        }

        public String getQrcodeUrl() {
            return qrcodeUrl;
        }

        public void setQrcodeUrl(String qrcodeUrl) {
            this.qrcodeUrl = qrcodeUrl;
        }

        public String getFinalQrcode() {
            return finalQrcode;
        }

        public void setFinalQrcode(String finalQrcode) {
            this.finalQrcode = finalQrcode;
        }

        /**
         * Returns the stored double unchanged; no range check is made, so a value outside -90 to
         * 90 set earlier comes back as it is.
         */
        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getTitleText() {
            return titleText;
        }

        public void setTitleText(String titleText) {
            this.titleText = titleText;
        }

        public String getTitleTextColor() {
            return titleTextColor;
        }

        public void setTitleTextColor(String titleTextColor) {
            this.titleTextColor = titleTextColor;
        }

        public String getTitleBackColor() {
            return titleBackColor;
        }

        public void setTitleBackColor(String titleBackColor) {
            this.titleBackColor = titleBackColor;
        }

        public int getWithdrawRate() {
            return withdrawRate;
        }

        public void setWithdrawRate(int withdrawRate) {
            this.withdrawRate = withdrawRate;
        }

        public int getCostRate() {
            return costRate;
        }

        public void setCostRate(int costRate) {
            this.costRate = costRate;
        }

        public String getShareText() {
            return shareText;
        }

        public void setShareText(String shareText) {
            this.shareText = shareText;
        }

        public String getShareUrlText() {
            return shareUrlText;
        }

        public void setShareUrlText(String shareUrlText) {
            this.shareUrlText = shareUrlText;
        }

        public String getSharePics() {
            return sharePics;
        }

        public void setSharePics(String sharePics) {
            this.sharePics = sharePics;
        }

        public int getHotGoodsReduceBalanceHistory() {
            return hotGoodsReduceBalanceHistory;
        }

        public void setHotGoodsReduceBalanceHistory(int hotGoodsReduceBalanceHistory) {
            this.hotGoodsReduceBalanceHistory = hotGoodsReduceBalanceHistory;
        }

        public int getTradeId() {
            return tradeId;
        }

        public void setTradeId(int tradeId) {
            this.tradeId = tradeId;
        }

        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public String getQrCusmallToken() {
            return qrCusmallToken;
        }

        public void setQrCusmallToken(String qrCusmallToken) {
            this.qrCusmallToken = qrCusmallToken;
        }

        public String getVegsNum() {
            return vegsNum;
        }

        public void setVegsNum(String vegsNum) {
            this.vegsNum = vegsNum;
        }

        public String getBackMoney() {
            return backMoney;
        }

        public void setBackMoney(String backMoney) {
            this.backMoney = backMoney;
        }

        public String getSharePicList() {
            return sharePicList;
        }

        public void setSharePicList(String sharePicList) {
            this.sharePicList = sharePicList;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }


        /**
         * Returns the live list, not a copy; a caller that sorts or filters the returned list
         * changes this shop's stored drug records.
         */
        public List<DrugListBean> getDrugList() {
            return drugList;
        }

        /**
         * Keeps the reference passed in, so the caller and this shop then share one list; passing
         * null leaves the shop with no drug list, and getDrugList will return null.
         */
        public void setDrugList(List<DrugListBean> drugList) {
            this.drugList = drugList;
        }

        /**
         * Like ShopsBean, this class implements Serializable, so Java serialization can write the
         * instances reached through drugList. It is static nested, so an
         * instance needs no enclosing ShopsBean and can be built on its own.
         */
        public static class DrugListBean implements Serializable {

            /**
             * Defaults to 0 on a new instance, like every int in this class; DrugListBean is
             * serializable on its own, so a single drug record can be written without its shop.
             */
            public int id;
            public String productName;
            public String englishName;
            public String tradeName;
            public String brandName;
            public String anotherName;
            /**
             * An int separate from ShopsBean.uid; nothing here links the two or checks that they
             * match.
             */
            public int uid;
            /**
             * Prices in this class are doubles, which cannot hold most decimal fractions exactly;
             * for example, 0.1 + 0.2 evaluates to 0.30000000000000004, so exact money totals need
             * rounding or BigDecimal.
             */
            public double suggestedPrice;
            /**
             * Independent of suggestedPrice and discountPrice; the class does not keep any order
             * among the three, so currentPrice may be set above, below or equal to either.
             */
            public double currentPrice;
            /**
             * Defaults to 0.0, so a drug with no discount set reads the same as one whose discount
             * price is 0.0.
             */
            public double discountPrice;
            public String dosageForms;
            public String specification;
            public String upPossessor;
            public String productionUnit;
            public String productionAddress;
            public String packingUnit;
            public String productType;
            /**
             * A long, so values above Integer.MAX_VALUE (2147483647) fit here; storing such a
             * value into an int would need a cast that keeps only the low 32 bits.
             */
            public long approvalTime;
            /**
             * Text, so leading zeros and non-digit characters are kept exactly as given, which
             * would not be true if it were stored as a number.
             */
            public String approvalNumber;
            public String standardCode;
            public String standardcodeRemark;
            /**
             * Plain text with no length limit in this class; any formatting inside it is left to
             * the code that displays it.
             */
            public String indications;
            /**
             * 主要成分
             */
            public String majorIngredient;
            /**
             * 功能主治
             */
            public String majorFunction;
            /**
             * 用法用量
             */
            public String usageConsumption;
            /**
             * 不良反应
             */
            public String sideEffect;
            /**
             * 注意事项
             */
            public String needAttentions;
            /**
             * This field and the text fields after it are free-form Strings with no checks; null
             * and the empty string are both accepted and kept as given.
             */
            public String makeMethod;
            public String productionStandard;
            public String salesRestriction;
            public String goodsSn;
            /**
             * A primitive flag defaulting to false; the getter isUpState gives introspection the
             * property name "upState".
             */
            public boolean upState;
            /**
             * A plain int code; this class defines no constants for its values and accepts any
             * int, including negative ones.
             */
            public int payType;
            public int goodsType;
            /**
             * Counts in this class are ints, so each can hold at most 2147483647; adding past that
             * wraps to a negative number without any error.
             */
            public int totalInventory;
            /**
             * Held apart from virtualSalesCount; nothing here adds the two together, so any
             * combined figure must be computed by the caller.
             */
            public int salesCount;
            public int virtualSalesCount;
            public int pv;
            public boolean useSpec;
            public int priority;
            /**
             * Named with an "is" prefix already, so the generated getter is isIsRecommended;
             * introspection strips "is" and, because the next letter is upper case followed by a
             * lower-case letter, reports the property as "isRecommended".
             */
            public boolean isRecommended;
            public String voiceRecommended;
            /**
             * Like isRecommended, its getter isIsDeleted makes introspection report the property
             * as "isDeleted"; a tool that expects a getter named isDeleted will not find one.
             */
            public boolean isDeleted;
            /**
             * Defaults to false; it is a separate flag from isLocation below, and the class does
             * not keep the two consistent.
             */
            public boolean enableLocation;
            public int areaId;
            public String area;
            public int deliveryType;
            /**
             * An int, while the item prices above are doubles; adding this to currentPrice
             * promotes the sum to double, for example 5 + 19.9 gives 24.9.
             */
            public int deliveryPrice;
            public int deliveryTemplateId;
            public int decorationTemplate;
            public int distributionType;
            /**
             * A double, while commissionRate, commission and appCommission below are ints, so
             * mixing them in one calculation needs care about conversions and rounding.
             */
            public double directCommission;
            public double indirectCommission;
            /**
             * Held as raw text; any structure inside it is left unparsed by this class.
             */
            public String empCommissionConfig;
            public int creatorId;
            public String creatorExtend;
            public int formId;
            public int propType;
            public String virtualExtraInfo;
            public String unitName;
            /**
             * An int, so integer division with it truncates; for example, 199 * 3 / 100 gives 5,
             * not 5.97.
             */
            public int commissionRate;
            public int leastCost;
            public int commission;
            public int appIsShow;
            public int appCommission;
            public int ttmbCode;
            public int couponId;
            public int auditingType;
            /**
             * An int, so this class holds only whole amounts here, unlike the double price fields.
             */
            public int couponMoney;
            public String refuseReason;
            public boolean ttmbAuditing;
            public int activityGoods;
            public int vegasId;
            public int ttmbCoodsCategoryId;
            public String creatorUserName;
            /**
             * The name is used exactly as written; JavaBeans property names come from the accessor
             * names getHotGooodsLimitType and setHotGooodsLimitType, so any lookup by name must
             * use the same spelling.
             */
            public int hotGooodsLimitType;
            public int hotGoodsBuy;
            public int hotGoodsBuyPepole;
            public String hotGoodsAstrict;
            public int hotGoodsShopType;
            public int hotGoodsShopBuy;
            public int hotGoodsShopLimitBasic;
            public int hotGoodsShopLimitTotal;
            /**
             * An int, while the sale prices above are doubles, so comparing cost with price
             * promotes this value to double first.
             */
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
             * A long, like endGoodsDate, defaulting to 0 until set; the class does not check that
             * the start comes before the end.
             */
            public long startGoodsDate;
            /**
             * Independent of startGoodsDate; a value smaller than the start is accepted as it is.
             */
            public long endGoodsDate;
            /**
             * Its getter is isIsLocation, so introspection reports the property as "isLocation",
             * in the same way as for isRecommended.
             */
            public boolean isLocation;
            /**
             * An int here, unlike ShopsBean.distance, which is a String; the two are never
             * converted or compared inside this class.
             */
            public int distance;
            /**
             * createTime and updateTime are separate longs; neither is set automatically, so both
             * stay 0 unless assigned.
             */
            public long createTime;
            public long updateTime;
            /**
             * A primitive boolean; a record never given a status reads as false.
             */
            public boolean status;
            public String remark;
            /**
             * One String even if it holds several images; splitting it into entries is left to the
             * code that reads it.
             */
            public String imgs;
            public String instructionBook;
            public String relevantLabel;
            public String decoration;
            /**
             * Its getter is isIsTemplate, so introspection reports the property as "isTemplate",
             * the same rule as for the other "is"-named flags.
             */
            public boolean isTemplate;
            /**
             * Text, not an int, so comparing it with int ids elsewhere needs a parse or a
             * String.valueOf first.
             */
            public String templateId;
            /**
             * A single String rather than a List, so this class does not know how many categories
             * it holds.
             */
            public String categoryList;
            /**
             * A String even though its name reads like a flag, so a check for it must compare the
             * text, and null must be handled before calling any String method.
             */
            public String isChoose;

            public int getId() {
                return id;
            }

            public void setId(int id) {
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

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public double getSuggestedPrice() {
                return suggestedPrice;
            }

            public void setSuggestedPrice(double suggestedPrice) {
                this.suggestedPrice = suggestedPrice;
            }

            /**
             * Returns the stored double as is, with no rounding; formatting for display, such as
             * String.format("%.2f", 19.9) giving "19.90", is left to the caller.
             */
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

            /**
             * Returns the raw long with no conversion; turning it into a date or time is left to
             * the caller.
             */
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

            /**
             * Returns the flag directly; because of the doubled "is", frameworks that build
             * accessor names from the field name may look for isRecommended() and not find this
             * method.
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
             * Returns the primitive flag; a record whose isDeleted was never set reads as false
             * here.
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

            public int getCouponMoney() {
                return couponMoney;
            }

            public void setCouponMoney(int couponMoney) {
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
             * Follows the same "isIs" naming as the other flags whose field names already start
             * with "is".
             */
            public boolean isIsLocation() {
                return isLocation;
            }

            public void setIsLocation(boolean isLocation) {
                this.isLocation = isLocation;
            }

            /**
             * Returns the int as stored; no unit conversion or rounding happens here.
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
             * Like the other "isIs" getters, introspection maps this to the property "isTemplate".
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

            public String getCategoryList() {
                return categoryList;
            }

            public void setCategoryList(String categoryList) {
                this.categoryList = categoryList;
            }

            /**
             * Uses "get" rather than "is" because the field is a String; introspection reports the
             * property as "isChoose", and the value may be null.
             */
            public String getIsChoose() {
                return isChoose;
            }

            public void setIsChoose(String isChoose) {
                this.isChoose = isChoose;
            }
        }

    }

}
