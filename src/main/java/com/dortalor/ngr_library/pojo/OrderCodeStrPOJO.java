/*
 * Carries the answer to a coupon-code lookup: model holds the id of the order the code belongs to,
 * beside the reply's ret and msg.
 */
package com.dortalor.ngr_library.pojo;

import java.io.Serializable;

/**
 * Reply of /xj/verifiedClerk/deOrderCodeStr: the order a typed coupon code belongs to.
 */
public class OrderCodeStrPOJO implements Serializable {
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
         * Kept as a String, so ids with leading zeros or beyond int range pass through unchanged;
         * null when the reply lacks it.
         */
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
