/*
 * Mutable holder for one reply: the top level keeps ret, msg and a nested ModelBean, and every
 * accessor reads or writes its field directly, with no checks.
 */
package com.dortalor.ngr_library.pojo;

import java.io.Serializable;

/**
 * Reply of /xj/hotBalance/calcMemberHotBalance: the amount a payment gives the member.
 */
public class BalancePOJO implements Serializable {
    private int ret;
    private String msg;
    /**
     * Null until set, and the balance lives only in the nested bean, so getModel() must be
     * non-null before getBalance() is called on it.
     */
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
        private int balance;

        /**
         * Returns 0 when never set, since int fields default to 0; a value of 1250 stands for
         * 12.50.
         */
        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }
    }
}
