/*
 * Lists the payment types a quota allocation may record: model holds the list, and each entry
 * pairs the id sent back with the name shown for it. Every level is Serializable, so the reply can
 * be serialized whole; unset references stay null.
 */
package com.dortalor.ngr_library.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /xj/config/payType/list: the payment types a quota allocation may record.
 */
public class PayTypeListPOJO implements Serializable {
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
         * Null when the reply carries no list; check before iterating.
         */
        private List<PayTypeListBean> payTypeList;

        public List<PayTypeListBean> getPayTypeList() {
            return payTypeList;
        }

        public void setPayTypeList(List<PayTypeListBean> payTypeList) {
            this.payTypeList = payTypeList;
        }

        public static class PayTypeListBean implements Serializable {
            /**
             * Sent back as the payment type.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Label text; id, not this, is the value to send back.
             */
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
