/*
 * Holds a result of records as plain serializable data: a total count and a list of record
 * entries, each of which carries its own list of order items. The three static nested classes are
 * linked only through these lists. Every field is public, and nearly all also have a getter and
 * setter, so code may read or write the same state either way. No method checks, converts or
 * derives any value; each one stores or returns exactly what a caller or deserializer gives it.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

/**
 * Top level of the structure; an instance with nothing set has total 0 and a null recordList.
 */
public class HexiaorecordBean implements Serializable {

    /**
     * Stored as given and not derived from recordList, so nothing here keeps it equal to the list
     * size; for example, total could be 25 while the list holds 10 entries.
     */
    public int total;
    /**
     * Stays null until set, so callers should check for null before iterating.
     */
    public List<RecordListBean> recordList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list object itself, so changes made through the returned reference show
     * up in this bean.
     */
    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    /**
     * Keeps the reference as passed, without a copy, so later changes the caller makes to that
     * list are seen here too.
     */
    public void setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
    }

    /**
     * Static nested, so it can be created and serialized without an outer HexiaorecordBean
     * instance; serializing succeeds only if the lists and the Object fields hold serializable
     * values or null. orderPrice is the only field here with no getter or setter, so it is reached
     * only through the public field.
     */
    public static class RecordListBean implements Serializable {

        public int id;
        public int uid;
        public int verifiederId;
        public String verifiederName;
        public String verifiederTel;
        public String verifiedCode;
        /**
         * Declared as Object rather than a typed value, so it can hold any value, including null,
         * and callers must check its type before casting.
         */
        public Object modifyTime;
        /**
         * A long, unlike the int ids, so values wider than 32 bits fit; it defaults to 0 when
         * never set, as does createTime.
         */
        public long verifiedTime;
        /**
         * Kept as one String and never parsed or compared with orderItems here, so nothing checks
         * that it matches the ids of that list.
         */
        public String orderItemIds;
        public int orderType;
        /**
         * Defaults to false, so a record that was never marked reads as not deleted.
         */
        public boolean deleted;
        /**
         * Untyped like modifyTime, so any value or null is accepted as is.
         */
        public Object creater;
        public long createTime;
        public int orderId;
        /**
         * The order's price in yuan as text, e.g. "12.5".
         */
        public String orderPrice;
        /**
         * Items belonging to this record; null until set, and the setter stores the given list
         * itself.
         */
        public List<OrderItemsBean> orderItems;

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

        public int getVerifiederId() {
            return verifiederId;
        }

        public void setVerifiederId(int verifiederId) {
            this.verifiederId = verifiederId;
        }

        public String getVerifiederName() {
            return verifiederName;
        }

        public void setVerifiederName(String verifiederName) {
            this.verifiederName = verifiederName;
        }

        public String getVerifiederTel() {
            return verifiederTel;
        }

        public void setVerifiederTel(String verifiederTel) {
            this.verifiederTel = verifiederTel;
        }

        public String getVerifiedCode() {
            return verifiedCode;
        }

        public void setVerifiedCode(String verifiedCode) {
            this.verifiedCode = verifiedCode;
        }

        public Object getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(Object modifyTime) {
            this.modifyTime = modifyTime;
        }

        public long getVerifiedTime() {
            return verifiedTime;
        }

        public void setVerifiedTime(long verifiedTime) {
            this.verifiedTime = verifiedTime;
        }

        public String getOrderItemIds() {
            return orderItemIds;
        }

        public void setOrderItemIds(String orderItemIds) {
            this.orderItemIds = orderItemIds;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        /**
         * The boolean accessor uses the is prefix, so bean-style access sees the property under
         * the name deleted.
         */
        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public Object getCreater() {
            return creater;
        }

        public void setCreater(Object creater) {
            this.creater = creater;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        /**
         * Returns the stored list itself, or null if it was never set.
         */
        public List<OrderItemsBean> getOrderItems() {
            return orderItems;
        }

        public void setOrderItems(List<OrderItemsBean> orderItems) {
            this.orderItems = orderItems;
        }

        /**
         * Static nested inside RecordListBean, with one instance per entry of orderItems; like its
         * parents, it only stores values.
         */
        public static class OrderItemsBean implements Serializable {

            public int id;
            public int uid;
            public int orderId;
            /**
             * Text rather than a number, while skuCode is an untyped Object, so the two are not
             * kept in step by this class.
             */
            public String sku;
            public int goodsId;
            public String title;
            public String specName;
            public Object skuCode;
            public String thumbnail;
            /**
             * price, totalFee, deliveryPrice and the other amounts here are ints, so unlike the
             * text orderPrice of the enclosing record they cannot hold a fractional part. Nothing
             * ties totalFee to price times buyNum; for example, price 5 and buyNum 3 need not give
             * a totalFee of 15.
             */
            public int price;
            public int buyNum;
            public int totalFee;
            public boolean useSpec;
            /**
             * Because the field name itself starts with is, its accessors are named isIsReturn and
             * setIsReturn.
             */
            public boolean isReturn;
            /**
             * Any int value is accepted; the class gives no meaning to particular values and
             * checks no range.
             */
            public int commentStatus;
            public int businessSource;
            /**
             * Long, so it can hold values beyond the int range, and it is 0 when never set.
             */
            public long createTime;
            /**
             * attr1, attr2, creatorId and reltotal are all untyped Objects, so callers must check
             * the type of each before use.
             */
            public Object attr1;
            public Object attr2;
            public Object creatorId;
            public Object reltotal;
            public int deliveryPrice;
            public int goodsCommisson;
            /**
             * Defaults to false when the value was never set.
             */
            public boolean userCouponRecord;
            public int hotGoodsCostPrice;
            public Object goodsCode;
            public Object goodsCodeId;
            /**
             * An int rather than a boolean, so any int can be stored here, not only two states.
             */
            public int isVerification;
            public String cardInformation;
            public Object unitName;
            /**
             * nstart and nend are longs stored independently; nothing checks that nstart is not
             * greater than nend.
             */
            public long nstart;
            public long nend;
            /**
             * nlist, nnum and olist are untyped; each holds whatever was assigned, including null.
             */
            public Object nlist;
            public Object nnum;
            public Object olist;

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

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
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

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(int buyNum) {
                this.buyNum = buyNum;
            }

            public int getTotalFee() {
                return totalFee;
            }

            public void setTotalFee(int totalFee) {
                this.totalFee = totalFee;
            }

            public boolean isUseSpec() {
                return useSpec;
            }

            public void setUseSpec(boolean useSpec) {
                this.useSpec = useSpec;
            }

            /**
             * Named from the field isReturn with the usual is prefix added, which gives this
             * doubled form.
             */
            public boolean isIsReturn() {
                return isReturn;
            }

            public void setIsReturn(boolean isReturn) {
                this.isReturn = isReturn;
            }

            public int getCommentStatus() {
                return commentStatus;
            }

            public void setCommentStatus(int commentStatus) {
                this.commentStatus = commentStatus;
            }

            public int getBusinessSource() {
                return businessSource;
            }

            public void setBusinessSource(int businessSource) {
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

            public int getDeliveryPrice() {
                return deliveryPrice;
            }

            public void setDeliveryPrice(int deliveryPrice) {
                this.deliveryPrice = deliveryPrice;
            }

            public int getGoodsCommisson() {
                return goodsCommisson;
            }

            public void setGoodsCommisson(int goodsCommisson) {
                this.goodsCommisson = goodsCommisson;
            }

            public boolean isUserCouponRecord() {
                return userCouponRecord;
            }

            public void setUserCouponRecord(boolean userCouponRecord) {
                this.userCouponRecord = userCouponRecord;
            }

            public int getHotGoodsCostPrice() {
                return hotGoodsCostPrice;
            }

            public void setHotGoodsCostPrice(int hotGoodsCostPrice) {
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

            public int getIsVerification() {
                return isVerification;
            }

            public void setIsVerification(int isVerification) {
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

            public Object getNlist() {
                return nlist;
            }

            public void setNlist(Object nlist) {
                this.nlist = nlist;
            }

            public Object getNnum() {
                return nnum;
            }

            public void setNnum(Object nnum) {
                this.nnum = nnum;
            }

            public Object getOlist() {
                return olist;
            }

            public void setOlist(Object olist) {
                this.olist = olist;
            }
        }
    }
}
