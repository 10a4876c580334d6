/*
 * The outer reply wraps ret, msg and a ModelBean that pairs a page of GoodsListBean rows with a
 * total count across pages. Rows mix server fields with one client-only flag, select, which the
 * setter toggles in place on the shared row objects. Accessors hold no logic and return lists by
 * reference.
 */
package com.dortalor.ngr_library.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /xj/activity/hot/getActivityGoodsList: one page of goods and the total count.
 */
public class GoodsListPOJO implements Serializable {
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
         * Counts goods across pages, so it can exceed goodsList.size(); with 45 goods and 20 rows
         * a page, three pages hold 20, 20 and 5.
         */
        private int total;
        private List<GoodsListBean> goodsList;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public static class GoodsListBean implements Serializable {
            /**
             * Compared with == between rows, so it stays a primitive.
             */
            private int id;
            private String name;
            /**
             * Shown as is after "¥".
             */
            private String price;
            /**
             * The status text (key spelt so).
             */
            private String statsu;
            /**
             * 1, 2 or 3; picks the label colour.
             */
            private int status;
            /**
             * Shown as the total stock.
             */
            private String ttmbCode;
            /**
             * Image path (key spelt so).
             */
            private String imgage;
            private String goodsDetailUrl;
            /**
             * Client-side selection flag; the server does not send it.
             */
            private boolean select;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * A string, not int cents like prices elsewhere, so no divide by 100 applies; "12.50"
             * shows as ¥12.50.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Not the same as getStatus(): this returns the status text, while that one returns
             * the int code that picks the colour.
             */
            public String getStatsu() {
                return statsu;
            }

            public void setStatsu(String statsu) {
                this.statsu = statsu;
            }

            /**
             * Reads 0 when unset, which is outside 1 to 3.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTtmbCode() {
                return ttmbCode;
            }

            public void setTtmbCode(String ttmbCode) {
                this.ttmbCode = ttmbCode;
            }

            public String getImgage() {
                return imgage;
            }

            public void setImgage(String imgage) {
                this.imgage = imgage;
            }

            public String getGoodsDetailUrl() {
                return goodsDetailUrl;
            }

            public void setGoodsDetailUrl(String goodsDetailUrl) {
                this.goodsDetailUrl = goodsDetailUrl;
            }

            /**
             * False on every freshly built row, since boolean fields default to false; being a
             * field, it is also written when the row is serialized.
             */
            public boolean isSelect() {
                return select;
            }

            /**
             * Mutates the row in place, and because getGoodsList() returns the stored list, the
             * change is visible to every holder of this ModelBean.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
