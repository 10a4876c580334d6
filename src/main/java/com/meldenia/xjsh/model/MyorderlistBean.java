/*
 * Holds an order listing as plain Serializable beans: an outer bean with a text total and a list
 * of orders, and inside each order a list of line items. Values are only stored and handed back.
 * No method computes, validates, converts or copies anything, so every amount, count, flag-like
 * string and status leaves exactly as it was set. All fields but orderList are public and also
 * have a getter and setter, and both routes read and write the same state. The three levels are
 * static nested classes, so each can be built, passed around and serialized on its own.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * total and orderList sit side by side, and nothing here ties one to the other, so total is not
 * recomputed when orderList changes and may disagree with orderList.size(). No serialVersionUID is
 * declared, so the serialization id is computed from the class structure. Adding, removing or
 * retyping a field therefore makes data serialized before the change fail to read back with
 * InvalidClassException.
 */
public class MyorderlistBean implements Serializable {

    /**
     * Kept as text, so a caller that needs a number must parse it. Integer.parseInt on "37" gives
     * 37, while a null or non-numeric value throws, because nothing here supplies a default.
     */
    public String total;
    /**
     * Declared as ArrayList rather than List, so whatever is assigned must be an ArrayList, which
     * is itself Serializable. It has no getter or setter, so every reader and writer goes through
     * the public field, and it stays null until something assigns it.
     */
    public ArrayList<OrderListBean> orderList;

    /**
     * Returns null when total was never assigned, because the field has no initializer.
     */
    public String getTotal() {
        return total;
    }

    /**
     * Nothing is trimmed or checked, so a value like " 37 " is kept with its spaces, and a later
     * Integer.parseInt on it throws NumberFormatException.
     */
    public void setTotal(String total) {
        this.total = total;
    }


    /**
     * Static nested, so it holds no reference to an enclosing MyorderlistBean and can be created
     * and serialized alone. Serializing it also writes its orderItems list and every Object field,
     * so those must hold serializable values or writeObject throws NotSerializableException.
     */
    public static class OrderListBean implements Serializable {

        /**
         * Identifiers such as id, orderNo and uid are text, so comparisons must use equals and not
         * ==. Orders themselves compare by identity only, because the class overrides neither
         * equals nor hashCode, so two orders with the same contents are separate entries in a
         * HashSet.
         */
        public String id;
        public String orderNo;
        public String uid;
        public String subAccount;
        public String subWithdrawals;
        /**
         * Object-typed fields like shopId accept any value and return it exactly as stored, with
         * no conversion to String. Code reading them has to test the runtime type with instanceof
         * before casting, or a wrong guess throws ClassCastException.
         */
        public Object shopId;
        public String openid;
        public String nickname;
        public String tel;
        public String outTradeNo;
        public Object prepayId;
        public String goodsNames;
        public String goodsCount;
        /**
         * Counts and amounts such as goodsCount, goodsAmountTotal and orderAmountTotal are text,
         * and the class never sums or checks them. orderAmountTotal is therefore not guaranteed to
         * match the items' totalFee values. For arithmetic, new BigDecimal("19.90") keeps both
         * decimals exactly, where a double may not.
         */
        public String goodsAmountTotal;
        public String orderAmountTotal;
        public String depositPrice;
        /**
         * ticketId is String while cardId and privateCouponId are Object, so the identifier-like
         * fields do not share one type. Code that handles them together must treat each by its
         * declared type.
         */
        public String ticketId;
        public String ticketPrice;
        public String useIntegral;
        public String integralPrice;
        public Object cardId;
        public String cardPrice;
        /**
         * orderType, orderStatus, payStatus and payType are free text, and no enum or check limits
         * their values here. Comparisons with expected codes must use equals and be ready for
         * null.
         */
        public String orderType;
        public String orderStatus;
        public String payStatus;
        public String payType;
        public String foodType;
        public String packPrice;
        public String foodSiteName;
        public String wayType;
        /**
         * address is String while addressStr is Object. The class keeps both and never copies one
         * into the other, so setting one leaves the other unchanged.
         */
        public String address;
        public Object expressCom;
        public Object expressNum;
        public String deliveryFee;
        public Object remark;
        public Object shopRemark;
        public String sellerId;
        public String sellerDiscountMoney;
        public String employMoney;
        public Object employDetail;
        /**
         * Primitive boolean fields like employConfirm start as false, so a value that was never
         * set reads the same as one explicitly set to false.
         */
        public boolean employConfirm;
        public Object verifiedClerkId;
        public Object verifiedInfo;
        public Object verifiedTime;
        /**
         * createTime, payTime and expireTime are primitive longs that start at 0, so an absent
         * value cannot be told apart from a real 0. Checking for 0 before using one avoids
         * treating "unset" as data. The other time-named fields, such as deliveryTime, are Object
         * and can be null instead.
         */
        public long createTime;
        public long payTime;
        public Object deliveryTime;
        public Object finishTime;
        public long expireTime;
        public Object refundTime;
        public Object refundType;
        public Object refundReason;
        public String refundMoney;
        public Object refundDetail;
        public String operateType;
        public Object operateDetail;
        public Object thirdDistStatus;
        public Object thirdDistUpdateTime;
        public Object extend;
        public Object extraInfo;
        /**
         * businessSource and orderSource are separate text fields, and nothing here derives one
         * from the other or keeps them consistent.
         */
        public String businessSource;
        /**
         * A plain flag. Nothing in this class filters out or hides an order whose flag is true, so
         * any such filtering is done by the code that reads the list.
         */
        public boolean deleted;
        public Object isSub;
        public Object sellerCommission;
        public boolean sellerCmsComfirm;
        public String orderSource;
        public String goodsUid;
        public Object orderNoAll;
        public String gysMoney;
        public Object privateCouponId;
        public String privateCouponPrice;
        public Object vegasId;
        public String hotActivityId;
        public Object tradId;
        public Object terminalCode;
        /**
         * String, not boolean, so a truth test needs an explicit text comparison.
         * Boolean.parseBoolean returns true only for "true", ignoring case, and false for every
         * other value, null included.
         */
        public String ableToAfterSale;
        public String hotBackBalances;
        public String hotBackFashion;
        public String hotBackBalance;
        public String receivingNode;
        public String hotBackMoney;
        public String shopLevelMoney;
        public String shopLevelProportion;
        public boolean isOver;
        public String sellerName;
        public Object sellerDiscount;
        public Object subAccounName;
        public Object expressCode;
        public Object addressStr;
        public Object gsyName;
        /**
         * Typed as the List interface, unlike orderList. Serializing an order succeeds only if the
         * list actually assigned is Serializable, as ArrayList is.
         */
        public List<OrderItemsBean> orderItems;

        /**
         * Like every accessor below, a pure pass-through with no side effect and no lazy default.
         * Replacing public-field use with accessor calls, or the reverse, changes no behavior.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getSubAccount() {
            return subAccount;
        }

        public void setSubAccount(String subAccount) {
            this.subAccount = subAccount;
        }

        public String getSubWithdrawals() {
            return subWithdrawals;
        }

        public void setSubWithdrawals(String subWithdrawals) {
            this.subWithdrawals = subWithdrawals;
        }

        /**
         * Returns the raw stored Object, or null when nothing was set. A value that happens to be
         * text is still typed Object and needs a cast or toString.
         */
        public Object getShopId() {
            return shopId;
        }

        public void setShopId(Object shopId) {
            this.shopId = shopId;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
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

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public Object getPrepayId() {
            return prepayId;
        }

        public void setPrepayId(Object prepayId) {
            this.prepayId = prepayId;
        }

        public String getGoodsNames() {
            return goodsNames;
        }

        public void setGoodsNames(String goodsNames) {
            this.goodsNames = goodsNames;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }

        public String getGoodsAmountTotal() {
            return goodsAmountTotal;
        }

        public void setGoodsAmountTotal(String goodsAmountTotal) {
            this.goodsAmountTotal = goodsAmountTotal;
        }

        public String getOrderAmountTotal() {
            return orderAmountTotal;
        }

        public void setOrderAmountTotal(String orderAmountTotal) {
            this.orderAmountTotal = orderAmountTotal;
        }

        public String getDepositPrice() {
            return depositPrice;
        }

        public void setDepositPrice(String depositPrice) {
            this.depositPrice = depositPrice;
        }

        public String getTicketId() {
            return ticketId;
        }

        public void setTicketId(String ticketId) {
            this.ticketId = ticketId;
        }

        public String getTicketPrice() {
            return ticketPrice;
        }

        public void setTicketPrice(String ticketPrice) {
            this.ticketPrice = ticketPrice;
        }

        public String getUseIntegral() {
            return useIntegral;
        }

        public void setUseIntegral(String useIntegral) {
            this.useIntegral = useIntegral;
        }

        public String getIntegralPrice() {
            return integralPrice;
        }

        public void setIntegralPrice(String integralPrice) {
            this.integralPrice = integralPrice;
        }

        public Object getCardId() {
            return cardId;
        }

        public void setCardId(Object cardId) {
            this.cardId = cardId;
        }

        public String getCardPrice() {
            return cardPrice;
        }

        public void setCardPrice(String cardPrice) {
            this.cardPrice = cardPrice;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getFoodType() {
            return foodType;
        }

        public void setFoodType(String foodType) {
            this.foodType = foodType;
        }

        public String getPackPrice() {
            return packPrice;
        }

        public void setPackPrice(String packPrice) {
            this.packPrice = packPrice;
        }

        public String getFoodSiteName() {
            return foodSiteName;
        }

        public void setFoodSiteName(String foodSiteName) {
            this.foodSiteName = foodSiteName;
        }

        public String getWayType() {
            return wayType;
        }

        public void setWayType(String wayType) {
            this.wayType = wayType;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Object getExpressCom() {
            return expressCom;
        }

        public void setExpressCom(Object expressCom) {
            this.expressCom = expressCom;
        }

        public Object getExpressNum() {
            return expressNum;
        }

        public void setExpressNum(Object expressNum) {
            this.expressNum = expressNum;
        }

        public String getDeliveryFee() {
            return deliveryFee;
        }

        public void setDeliveryFee(String deliveryFee) {
            this.deliveryFee = deliveryFee;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getShopRemark() {
            return shopRemark;
        }

        public void setShopRemark(Object shopRemark) {
            this.shopRemark = shopRemark;
        }

        public String getSellerId() {
            return sellerId;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public String getSellerDiscountMoney() {
            return sellerDiscountMoney;
        }

        public void setSellerDiscountMoney(String sellerDiscountMoney) {
            this.sellerDiscountMoney = sellerDiscountMoney;
        }

        public String getEmployMoney() {
            return employMoney;
        }

        public void setEmployMoney(String employMoney) {
            this.employMoney = employMoney;
        }

        public Object getEmployDetail() {
            return employDetail;
        }

        public void setEmployDetail(Object employDetail) {
            this.employDetail = employDetail;
        }

        public boolean isEmployConfirm() {
            return employConfirm;
        }

        public void setEmployConfirm(boolean employConfirm) {
            this.employConfirm = employConfirm;
        }

        public Object getVerifiedClerkId() {
            return verifiedClerkId;
        }

        public void setVerifiedClerkId(Object verifiedClerkId) {
            this.verifiedClerkId = verifiedClerkId;
        }

        public Object getVerifiedInfo() {
            return verifiedInfo;
        }

        public void setVerifiedInfo(Object verifiedInfo) {
            this.verifiedInfo = verifiedInfo;
        }

        public Object getVerifiedTime() {
            return verifiedTime;
        }

        public void setVerifiedTime(Object verifiedTime) {
            this.verifiedTime = verifiedTime;
        }

        /**
         * Never null: an unset value comes back as 0. If treated as epoch milliseconds, 0 formats
         * as the epoch itself rather than as a missing time.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public Object getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(Object deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public Object getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(Object finishTime) {
            this.finishTime = finishTime;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public Object getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(Object refundTime) {
            this.refundTime = refundTime;
        }

        public Object getRefundType() {
            return refundType;
        }

        public void setRefundType(Object refundType) {
            this.refundType = refundType;
        }

        public Object getRefundReason() {
            return refundReason;
        }

        public void setRefundReason(Object refundReason) {
            this.refundReason = refundReason;
        }

        public String getRefundMoney() {
            return refundMoney;
        }

        public void setRefundMoney(String refundMoney) {
            this.refundMoney = refundMoney;
        }

        public Object getRefundDetail() {
            return refundDetail;
        }

        public void setRefundDetail(Object refundDetail) {
            this.refundDetail = refundDetail;
        }

        public String getOperateType() {
            return operateType;
        }

        public void setOperateType(String operateType) {
            this.operateType = operateType;
        }

        public Object getOperateDetail() {
            return operateDetail;
        }

        public void setOperateDetail(Object operateDetail) {
            this.operateDetail = operateDetail;
        }

        public Object getThirdDistStatus() {
            return thirdDistStatus;
        }

        public void setThirdDistStatus(Object thirdDistStatus) {
            this.thirdDistStatus = thirdDistStatus;
        }

        public Object getThirdDistUpdateTime() {
            return thirdDistUpdateTime;
        }

        public void setThirdDistUpdateTime(Object thirdDistUpdateTime) {
            this.thirdDistUpdateTime = thirdDistUpdateTime;
        }

        public Object getExtend() {
            return extend;
        }

        public void setExtend(Object extend) {
            this.extend = extend;
        }

        public Object getExtraInfo() {
            return extraInfo;
        }

        public void setExtraInfo(Object extraInfo) {
            this.extraInfo = extraInfo;
        }

        public String getBusinessSource() {
            return businessSource;
        }

        public void setBusinessSource(String businessSource) {
            this.businessSource = businessSource;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public Object getIsSub() {
            return isSub;
        }

        public void setIsSub(Object isSub) {
            this.isSub = isSub;
        }

        public Object getSellerCommission() {
            return sellerCommission;
        }

        public void setSellerCommission(Object sellerCommission) {
            this.sellerCommission = sellerCommission;
        }

        public boolean isSellerCmsComfirm() {
            return sellerCmsComfirm;
        }

        public void setSellerCmsComfirm(boolean sellerCmsComfirm) {
            this.sellerCmsComfirm = sellerCmsComfirm;
        }

        public String getOrderSource() {
            return orderSource;
        }

        public void setOrderSource(String orderSource) {
            this.orderSource = orderSource;
        }

        public String getGoodsUid() {
            return goodsUid;
        }

        public void setGoodsUid(String goodsUid) {
            this.goodsUid = goodsUid;
        }

        public Object getOrderNoAll() {
            return orderNoAll;
        }

        public void setOrderNoAll(Object orderNoAll) {
            this.orderNoAll = orderNoAll;
        }

        public String getGysMoney() {
            return gysMoney;
        }

        public void setGysMoney(String gysMoney) {
            this.gysMoney = gysMoney;
        }

        public Object getPrivateCouponId() {
            return privateCouponId;
        }

        public void setPrivateCouponId(Object privateCouponId) {
            this.privateCouponId = privateCouponId;
        }

        public String getPrivateCouponPrice() {
            return privateCouponPrice;
        }

        public void setPrivateCouponPrice(String privateCouponPrice) {
            this.privateCouponPrice = privateCouponPrice;
        }

        public Object getVegasId() {
            return vegasId;
        }

        public void setVegasId(Object vegasId) {
            this.vegasId = vegasId;
        }

        public String getHotActivityId() {
            return hotActivityId;
        }

        public void setHotActivityId(String hotActivityId) {
            this.hotActivityId = hotActivityId;
        }

        public Object getTradId() {
            return tradId;
        }

        public void setTradId(Object tradId) {
            this.tradId = tradId;
        }

        public Object getTerminalCode() {
            return terminalCode;
        }

        public void setTerminalCode(Object terminalCode) {
            this.terminalCode = terminalCode;
        }

        public String getAbleToAfterSale() {
            return ableToAfterSale;
        }

        public void setAbleToAfterSale(String ableToAfterSale) {
            this.ableToAfterSale = ableToAfterSale;
        }

        public String getHotBackBalances() {
            return hotBackBalances;
        }

        public void setHotBackBalances(String hotBackBalances) {
            this.hotBackBalances = hotBackBalances;
        }

        public String getHotBackFashion() {
            return hotBackFashion;
        }

        public void setHotBackFashion(String hotBackFashion) {
            this.hotBackFashion = hotBackFashion;
        }

        public String getHotBackBalance() {
            return hotBackBalance;
        }

        public void setHotBackBalance(String hotBackBalance) {
            this.hotBackBalance = hotBackBalance;
        }

        public String getReceivingNode() {
            return receivingNode;
        }

        public void setReceivingNode(String receivingNode) {
            this.receivingNode = receivingNode;
        }

        public String getHotBackMoney() {
            return hotBackMoney;
        }

        public void setHotBackMoney(String hotBackMoney) {
            this.hotBackMoney = hotBackMoney;
        }

        public String getShopLevelMoney() {
            return shopLevelMoney;
        }

        public void setShopLevelMoney(String shopLevelMoney) {
            this.shopLevelMoney = shopLevelMoney;
        }

        public String getShopLevelProportion() {
            return shopLevelProportion;
        }

        public void setShopLevelProportion(String shopLevelProportion) {
            this.shopLevelProportion = shopLevelProportion;
        }

        /**
         * The getter name doubles the is prefix. Calls must use isIsOver, while JavaBeans
         * introspection strips one "is" and reports a read property named isOver, which pairs with
         * setIsOver. Renaming either method changes what bean-based tools see.
         */
        public boolean isIsOver() {
            return isOver;
        }

        public void setIsOver(boolean isOver) {
            this.isOver = isOver;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public Object getSellerDiscount() {
            return sellerDiscount;
        }

        public void setSellerDiscount(Object sellerDiscount) {
            this.sellerDiscount = sellerDiscount;
        }

        public Object getSubAccounName() {
            return subAccounName;
        }

        public void setSubAccounName(Object subAccounName) {
            this.subAccounName = subAccounName;
        }

        public Object getExpressCode() {
            return expressCode;
        }

        public void setExpressCode(Object expressCode) {
            this.expressCode = expressCode;
        }

        public Object getAddressStr() {
            return addressStr;
        }

        public void setAddressStr(Object addressStr) {
            this.addressStr = addressStr;
        }

        public Object getGsyName() {
            return gsyName;
        }

        public void setGsyName(Object gsyName) {
            this.gsyName = gsyName;
        }

        /**
         * Returns the held list itself, not a copy, so adding or removing items through the result
         * changes this order. It is null until setOrderItems or a direct field assignment provides
         * a list.
         */
        public List<OrderItemsBean> getOrderItems() {
            return orderItems;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up in this order too. Passing null leaves the order with no item list rather than an
         * empty one, and callers iterating it must check for that.
         */
        public void setOrderItems(List<OrderItemsBean> orderItems) {
            this.orderItems = orderItems;
        }

        /**
         * Like its enclosing classes, this is static, Serializable and storage only. It holds no
         * reference to the order whose orderItems contains it, so reaching the order from an item
         * takes a separate lookup.
         */
        public static class OrderItemsBean implements Serializable {

            /**
             * id, uid and orderId are text. This class never checks that orderId matches the id of
             * the OrderListBean whose orderItems list holds this item.
             */
            public String id;
            public String uid;
            public String orderId;
            public String sku;
            public String goodsId;
            public String title;
            public String specName;
            public Object skuCode;
            public String thumbnail;
            /**
             * price, buyNum and totalFee are independent text values. totalFee is stored, not
             * derived, so for price "4.50" and buyNum "3" nothing here produces or checks 13.50. A
             * caller that recomputes it must parse both: new BigDecimal("4.50").multiply(new
             * BigDecimal("3")) gives 13.50.
             */
            public String price;
            public String buyNum;
            public String totalFee;
            /**
             * useSpec and isReturn are primitive booleans, false until set. isReturn's getter is
             * isIsReturn, which bean introspection exposes as a property named isReturn, matching
             * setIsReturn.
             */
            public boolean useSpec;
            public boolean isReturn;
            public String commentStatus;
            /**
             * The item carries its own businessSource text, separate from the order's field of the
             * same name. Nothing keeps the two equal.
             */
            public String businessSource;
            /**
             * Like the order's createTime, this is a primitive long that reads 0 when unset, so an
             * item without a time is indistinguishable from one stamped at 0.
             */
            public long createTime;
            public Object attr1;
            public Object attr2;
            public Object creatorId;
            /**
             * reltotal is Object while totalFee is String. The two cannot be compared without
             * first checking reltotal's runtime type, and nothing here relates them.
             */
            public Object reltotal;
            public String deliveryPrice;
            public String goodsCommisson;
            public boolean userCouponRecord;
            public String hotGoodsCostPrice;
            public Object goodsCode;
            public Object goodsCodeId;
            /**
             * Also String rather than boolean. Tests must compare text, and a null here differs
             * from every flag value.
             */
            public String isVerification;
            /**
             * unitName and the fields nnum through olist are all typed Object and default to null.
             * Nothing in this class reads them, so their shape is set only by whatever code
             * assigns them.
             */
            public Object unitName;
            public Object nnum;
            public Object nstart;
            public Object nend;
            public Object nlist;
            public Object olist;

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

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSpecName() {
                return specName;
            }

            public void setSpecName(String specName) {
                this.specName = specName;
            }

            public Object getSkuCode() {
                return skuCode;
            }

            public void setSkuCode(Object skuCode) {
                this.skuCode = skuCode;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(String buyNum) {
                this.buyNum = buyNum;
            }

            public String getTotalFee() {
                return totalFee;
            }

            public void setTotalFee(String totalFee) {
                this.totalFee = totalFee;
            }

            public boolean isUseSpec() {
                return useSpec;
            }

            public void setUseSpec(boolean useSpec) {
                this.useSpec = useSpec;
            }

            public boolean isIsReturn() {
                return isReturn;
            }

            public void setIsReturn(boolean isReturn) {
                this.isReturn = isReturn;
            }

            public String getCommentStatus() {
                return commentStatus;
            }

            public void setCommentStatus(String commentStatus) {
                this.commentStatus = commentStatus;
            }

            public String getBusinessSource() {
                return businessSource;
            }

            public void setBusinessSource(String businessSource) {
                this.businessSource = businessSource;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public Object getAttr1() {
                return attr1;
            }

            public void setAttr1(Object attr1) {
                this.attr1 = attr1;
            }

            public Object getAttr2() {
                return attr2;
            }

            public void setAttr2(Object attr2) {
                this.attr2 = attr2;
            }

            public Object getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(Object creatorId) {
                this.creatorId = creatorId;
            }

            public Object getReltotal() {
                return reltotal;
            }

            public void setReltotal(Object reltotal) {
                this.reltotal = reltotal;
            }

            public String getDeliveryPrice() {
                return deliveryPrice;
            }

            public void setDeliveryPrice(String deliveryPrice) {
                this.deliveryPrice = deliveryPrice;
            }

            public String getGoodsCommisson() {
                return goodsCommisson;
            }

            public void setGoodsCommisson(String goodsCommisson) {
                this.goodsCommisson = goodsCommisson;
            }

            public boolean isUserCouponRecord() {
                return userCouponRecord;
            }

            public void setUserCouponRecord(boolean userCouponRecord) {
                this.userCouponRecord = userCouponRecord;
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

            public Object getGoodsCodeId() {
                return goodsCodeId;
            }

            public void setGoodsCodeId(Object goodsCodeId) {
                this.goodsCodeId = goodsCodeId;
            }

            public String getIsVerification() {
                return isVerification;
            }

            public void setIsVerification(String isVerification) {
                this.isVerification = isVerification;
            }

            public Object getUnitName() {
                return unitName;
            }

            public void setUnitName(Object unitName) {
                this.unitName = unitName;
            }

            public Object getNnum() {
                return nnum;
            }

            public void setNnum(Object nnum) {
                this.nnum = nnum;
            }

            public Object getNstart() {
                return nstart;
            }

            public void setNstart(Object nstart) {
                this.nstart = nstart;
            }

            public Object getNend() {
                return nend;
            }

            public void setNend(Object nend) {
                this.nend = nend;
            }

            public Object getNlist() {
                return nlist;
            }

            public void setNlist(Object nlist) {
                this.nlist = nlist;
            }

            public Object getOlist() {
                return olist;
            }

            /**
             * As with the other setters, the reference is stored as given. A mutable value passed
             * in stays shared with the caller, and later changes on either side show up in both.
             */
            public void setOlist(Object olist) {
                this.olist = olist;
            }
        }
    }
}
