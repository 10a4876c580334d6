/*
 * The outer reply holds ret, msg and a ModelBean with two money figures, both int cents that are
 * read and written without checks.
 */
package com.dortalor.ngr_library.pojo;

import java.io.Serializable;

/**
 * Reply of /xj/hotBalance/getHotBalance: the shop's hot-goods quota, left and owned.
 */
public class GetHotBalancePOJO implements Serializable {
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
         * In cents: screens divide by 100 for display.
         */
        private int surplusMoney;
        /**
         * In cents: screens divide by 100 for display.
         */
        private int ownMoney;

        /**
         * The quota left; for example, 35000 stands for 350.00. Nothing in this class relates it
         * to ownMoney.
         */
        public int getSurplusMoney() {
            return surplusMoney;
        }

        public void setSurplusMoney(int surplusMoney) {
            this.surplusMoney = surplusMoney;
        }

        /**
         * Int cents top out at 2,147,483,647, which is 21,474,836.47 after dividing by 100.
         */
        public int getOwnMoney() {
            return ownMoney;
        }

        public void setOwnMoney(int ownMoney) {
            this.ownMoney = ownMoney;
        }
    }
}
