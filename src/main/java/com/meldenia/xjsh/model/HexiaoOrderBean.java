/*
 * Holds a shop's location and contact details together with one order, as a plain mutable tree of
 * beans. The outer bean points to one OrderBean, which carries payment, refund and status values
 * and a list of OrderItemsBean lines, and each line carries lists of NlistBean codes. No class
 * declares a constructor, so each is built with the default no-argument constructor and filled
 * through its public fields or setters. No method validates, converts or copies anything, so the
 * only rule on call order is that nested beans and lists stay null until something assigns them.
 * Every class implements Serializable and each nested class is static, so the whole tree can go
 * through Java serialization.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

/**
 * 核销管理实体类
 *
 */
public class HexiaoOrderBean implements Serializable {

    /**
     * Each field here is public and the setters only assign, so writing the field directly and
     * calling the setter have the same effect; nothing checks for null, blank text or format.
     */
    public String address;
    public String shopLocation;
    /**
     * As a primitive double, lng reads 0.0 when never set, and that can't be told apart from a
     * real coordinate of zero; lat below behaves the same way.
     */
    public double lng;
    /**
     * The getter and setter use this same spelling, so renaming the field means renaming both
     * accessors too, or bean-based tools will see two different properties.
     */
    public String shopeName;
    public String city;
    public String businessName;
    public String bindPhone;
    /**
     * Province, city and district are stored as independent strings, and nothing here checks that
     * they agree with each other or with the coordinates.
     */
    public String province;
    public String district;
    public String typeLabel;
    /**
     * The shop id is text, so comparisons must use equals rather than ==; two equal ids held in
     * different String instances would fail an == test.
     */
    public String shopId;
    public double lat;
    /**
     * Stays null until setOrder or a direct assignment runs, so every reader of getOrder must
     * handle null before reaching into the order's fields.
     */
    public OrderBean order;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShopLocation() {
        return shopLocation;
    }

    public void setShopLocation(String shopLocation) {
        this.shopLocation = shopLocation;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getShopeName() {
        return shopeName;
    }

    public void setShopeName(String shopeName) {
        this.shopeName = shopeName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    /**
     * Returns the stored instance itself, not a copy, so changing the returned OrderBean changes
     * this bean's order as well.
     */
    public OrderBean getOrder() {
        return order;
    }

    /**
     * Keeps the caller's reference, so the same OrderBean can end up shared between several outer
     * beans, and a change made through one shows in all of them.
     */
    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * As a static nested class it holds no hidden reference to an enclosing HexiaoOrderBean. It
     * can therefore be created, passed around and serialized on its own, without the shop data
     * travelling with it.
     */
    public static class OrderBean implements Serializable {

        /**
         * Ids and account values are kept as text, so no numeric range or overflow applies to
         * them, and equality has to be tested with equals.
         */
        public String id;
        public String orderNo;
        public String uid;
        public String subAccount;
        public String subWithdrawals;
        public String openid;
        public String nickname;
        public String tel;
        public String outTradeNo;
        /**
         * Fields typed Object accept any value, and nothing in this class says what they hold.
         * Java serialization of the bean succeeds only if whatever is stored in them is itself
         * serializable, otherwise writing the object throws NotSerializableException.
         */
        public Object prepayId;
        public String goodsNames;
        public String goodsCount;
        /**
         * Money amounts are kept as strings, and nothing here does any arithmetic with them. A
         * caller adding goodsAmountTotal "10.00" to deliveryFee "2.50" must parse both first;
         * joining the strings would give "10.002.50" rather than 12.50.
         */
        public String goodsAmountTotal;
        public String orderAmountTotal;
        public String depositPrice;
        public String ticketId;
        public String ticketPrice;
        /**
         * The setter and getter for StringegralPrice keep the capital first letter. Bean tools
         * derive the property name from the accessor with a lowercase first letter,
         * stringegralPrice, while field-based tools see StringegralPrice, so the two kinds of
         * tools name it differently.
         */
        public String useStringegral;
        public String StringegralPrice;
        public Object cardId;
        public String cardPrice;
        /**
         * Type and status values are free text rather than enums, so any string is accepted, and
         * switching on them must use equals or a string switch against exact values.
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
         * This order-level address is a separate field from the outer bean's address, and setting
         * one never updates the other.
         */
        public String address;
        public Object expressCom;
        public Object expressNum;
        public String deliveryFee;
        public String remark;
        public Object shopRemark;
        public String sellerId;
        public String sellerDiscountMoney;
        public String employMoney;
        public Object employDetail;
        /**
         * A primitive boolean reads false when it was never set. Its getter follows the boolean
         * is-prefix form, isEmployConfirm, not getEmployConfirm.
         */
        public boolean employConfirm;
        public Object verifiedClerkId;
        public Object verifiedInfo;
        public Object verifiedTime;
        /**
         * Creation time is a primitive long, so an unset value reads 0 and can't be told apart
         * from a real zero. In contrast payTime, just below, is text and has no accessor pair, so
         * it can be reached only through the public field.
         */
        public long createTime;
        /**
         * Epoch milliseconds as text; it also starts the QR payload.
         */
        public String payTime;
        public Object finishTime;
        /**
         * Like createTime it defaults to 0 when never set, and no code here compares it with the
         * current time or with createTime.
         */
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
        public String businessSource;
        /**
         * Defaults to false, so an OrderBean built without this value set reads as not deleted.
         */
        public boolean deleted;
        public Object isSub;
        public Object sellerCommission;
        /**
         * The spelling is kept exactly in the is-style getter and setter below, so a rename has to
         * touch all three names together.
         */
        public boolean sellerCmsComfirm;
        public String orderSource;
        public String goodsUid;
        public Object orderNoAll;
        public String gysMoney;
        public Object privateCouponId;
        public String privateCouponPrice;
        public Object vegasId;
        public String hotActivityId;
        public String sellerName;
        public Object sellerDiscount;
        /**
         * The getter and setter repeat this exact spelling, so the bean property name matches the
         * field only as long as all three stay the same.
         */
        public Object subAccounName;
        public Object expressCode;
        public Object addressStr;
        public Object gsyName;
        /**
         * Stays null until it is assigned, and the setter stores the caller's list itself, so
         * later adds or removes on that list show up here.
         */
        public List<OrderItemsBean> orderItems;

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

        public String getUseStringegral() {
            return useStringegral;
        }

        public void setUseStringegral(String useStringegral) {
            this.useStringegral = useStringegral;
        }

        public String getStringegralPrice() {
            return StringegralPrice;
        }

        public void setStringegralPrice(String StringegralPrice) {
            this.StringegralPrice = StringegralPrice;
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

        /**
         * Returns only this order's own address field. The outer bean's getAddress is a different
         * method on a different field.
         */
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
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

        /**
         * The boolean accessor uses the is-prefix, which bean tools expect for a primitive boolean
         * property named employConfirm.
         */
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
         * Returns the raw long with no conversion to a date, so formatting it is left to the
         * caller.
         */
        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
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

        /**
         * Returns the primitive flag, which is false unless a setter call or direct assignment
         * changed it.
         */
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
         * Hands back the stored list itself, or null if none was set, so callers iterating it must
         * null-check first, and any changes they make alter this order.
         */
        public List<OrderItemsBean> getOrderItems() {
            return orderItems;
        }

        public void setOrderItems(List<OrderItemsBean> orderItems) {
            this.orderItems = orderItems;
        }

        /**
         * Static nested, so a line item needs no enclosing OrderBean instance. Back-links such as
         * orderId are plain strings, and nothing ties them to the OrderBean whose list holds the
         * item.
         */
        public static class OrderItemsBean implements Serializable {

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
             * Price and quantity are strings, and no code here keeps totalFee in step with them.
             * For example, with price "3.50" and buyNum "2" the parsed product is 7.00, but
             * totalFee holds whatever was last assigned.
             */
            public String price;
            public String buyNum;
            public boolean useSpec;
            /**
             * The field is named isReturn, so its generated getter reads isIsReturn. Bean tools
             * derive the property isReturn from that getter, which matches the field name.
             */
            public boolean isReturn;
            public String commentStatus;
            public String businessSource;
            /**
             * The line's own creation time is independent of the order's createTime, and both
             * default to 0 when unset.
             */
            public long createTime;
            public Object attr1;
            public Object attr2;
            public Object creatorId;
            public Object reltotal;
            public String deliveryPrice;
            public String goodsCommisson;
            public boolean userCouponRecord;
            public String hotGoodsCostPrice;
            public String totalFee;
            public Object goodsCode;
            public Object goodsCodeId;
            /**
             * The same field name appears in NlistBean. The two values are stored separately, and
             * setting one never changes the other.
             */
            public String isVerification;
            public String cardInformation;
            public Object unitName;
            /**
             * Primitive longs default to 0 when unset, while nnum below is text, so comparing them
             * needs a parse of nnum first.
             */
            public long nstart;
            public long nend;
            public String nnum;
            /**
             * Both nlist and olist hold NlistBean entries. Only nlist has a getter and setter, so
             * olist is read and written through the public field alone.
             */
            public List<NlistBean> nlist;
            public List<NlistBean> olist;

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

            public boolean isUseSpec() {
                return useSpec;
            }

            public void setUseSpec(boolean useSpec) {
                this.useSpec = useSpec;
            }

            /**
             * Follows the is-prefix rule applied to a field that already starts with is, giving
             * the doubled name. Renaming it would change the property that bean tools see.
             */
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

            public String getCardInformation() {
                return cardInformation;
            }

            public void setCardInformation(String cardInformation) {
                this.cardInformation = cardInformation;
            }

            public Object getUnitName() {
                return unitName;
            }

            public void setUnitName(Object unitName) {
                this.unitName = unitName;
            }

            public long getNstart() {
                return nstart;
            }

            public void setNstart(long nstart) {
                this.nstart = nstart;
            }

            public long getNend() {
                return nend;
            }

            public void setNend(long nend) {
                this.nend = nend;
            }

            public String getNnum() {
                return nnum;
            }

            public void setNnum(String nnum) {
                this.nnum = nnum;
            }

            /**
             * Returns the stored list, or null if none was set. Callers toggling an entry's check
             * flag through it modify the entries held by this item.
             */
            public List<NlistBean> getNlist() {
                return nlist;
            }

            public void setNlist(List<NlistBean> nlist) {
                this.nlist = nlist;
            }

           /**
            * The innermost bean of the tree, holding one code per entry. Being static and
            * Serializable, it can be kept or sent on its own, for example in a list taken out of
            * an item.
            */
           public static class NlistBean implements Serializable {

                public String code;
                /**
                 * The only field in the file with an explicit initializer, though false matches
                 * the default for a primitive boolean. It has no getter or setter, so it is used
                 * through the field, and since it isn't transient it is written out with the rest
                 * of the bean.
                 */
                public boolean check = false;
                public String isVerification;

                /**
                 * Returns the code exactly as stored, with no trimming or format check.
                 */
                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                /**
                 * Returns this entry's own flag, which is text like its namesake on
                 * OrderItemsBean, so any comparison must use equals.
                 */
                public String getIsVerification() {
                    return isVerification;
                }

                public void setIsVerification(String isVerification) {
                    this.isVerification = isVerification;
                }
            }
        }
    }
}
