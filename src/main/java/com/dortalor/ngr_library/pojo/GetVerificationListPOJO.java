/*
 * Three-level reply holder: ModelBean holds a page of RecordListBean entries, and each record
 * holds its own list of OrderItemsBean lines, so one redeemed code can cover several items. Every
 * level implements Serializable, because serializing the outer object also serializes each
 * reachable nested one, and a non-serializable bean would throw NotSerializableException.
 * Accessors store and return lists by reference.
 */
package com.dortalor.ngr_library.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /xj/verifiedClerk/getVerificationList: one page of redeemed coupon codes.
 */
public class GetVerificationListPOJO implements Serializable {
    private int ret;
    private String msg;
    private ModelBean model;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ModelBean getModel() {
        return model;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

    public static class ModelBean implements Serializable {
        /**
         * Null until set; there is one entry per redeemed code.
         */
        private List<RecordListBean> recordList;

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        public static class RecordListBean implements Serializable {
            /**
             * Held as text, so any leading zeros survive.
             */
            private String verifiedCode;
            /**
             * Already text, and no time value is kept, so sorting or comparing records by time
             * means parsing this string.
             */
            private String verifiedTimeStr;
            private String verifiederName;
            /**
             * The items of this one code; null until set, and a record may hold more than one.
             */
            private List<OrderItemsBean> orderItems;

            public String getVerifiedCode() {
                return verifiedCode;
            }

            public void setVerifiedCode(String verifiedCode) {
                this.verifiedCode = verifiedCode;
            }

            public String getVerifiedTimeStr() {
                return verifiedTimeStr;
            }

            public void setVerifiedTimeStr(String verifiedTimeStr) {
                this.verifiedTimeStr = verifiedTimeStr;
            }

            public String getVerifiederName() {
                return verifiederName;
            }

            public void setVerifiederName(String verifiederName) {
                this.verifiederName = verifiederName;
            }

            public List<OrderItemsBean> getOrderItems() {
                return orderItems;
            }

            public void setOrderItems(List<OrderItemsBean> orderItems) {
                this.orderItems = orderItems;
            }

            /**
             * Nested inside RecordListBean, so its full name is
             * GetVerificationListPOJO.ModelBean.RecordListBean.OrderItemsBean.
             */
            public static class OrderItemsBean implements Serializable {
                private String title;
                /**
                 * In cents: screens divide by 100 for display.
                 */
                private int price;
                private String thumbnail;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Each item keeps its own price; adding 1990 and 500 cents gives 2490, that is
                 * 24.90, with no rounding until the final divide.
                 */
                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public String getThumbnail() {
                    return thumbnail;
                }

                public void setThumbnail(String thumbnail) {
                    this.thumbnail = thumbnail;
                }
            }
        }
    }
}
