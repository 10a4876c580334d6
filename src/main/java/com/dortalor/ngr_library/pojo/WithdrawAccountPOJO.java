/*
 * Describes what can be withdrawn: model holds four amounts, two of them for goods, a fee rate for
 * commission and one for goods, a prompt text, and the withdrawal account with a flag saying
 * whether one exists. All money is int cents and the rates are per mille, so a screen converts
 * both before showing them. Every level is Serializable because the reply travels as an Intent
 * extra; a nested class without it would make that fail.
 */
package com.dortalor.ngr_library.pojo;

import java.io.Serializable;

/**
 * Reply of /xj/distributor/subAccountWithdrawals/queryWithdrawAccount: the withdrawable
 * amounts, fee rates and the withdrawal account. Passed on as an Intent extra, hence Serializable.
 */
public class WithdrawAccountPOJO implements Serializable {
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
        private String defaultPrompt;
        /**
         * Fee rate per mille for commission withdrawals.
         */
        private double withdrawRate;
        /**
         * Fee rate per mille for goods withdrawals.
         */
        private double costRate;
        /**
         * In cents: screens divide by 100 for display.
         */
        private int goodsWaitWithdraw;
        /**
         * In cents: screens divide by 100 for display.
         */
        private int waitWithdraw;
        /**
         * In cents: screens divide by 100 for display.
         */
        private int goodsSettlement;
        /**
         * In cents: screens divide by 100 for display.
         */
        private int settlement;
        private boolean hasCommissionAccount;
        /**
         * The withdrawal account; set when hasCommissionAccount.
         */
        private AccountCommissionInfoBean accountCommissionInfo;

        public String getDefaultPrompt() {
            return defaultPrompt;
        }

        public void setDefaultPrompt(String defaultPrompt) {
            this.defaultPrompt = defaultPrompt;
        }

        /**
         * Per mille: 6 means 6 of every 1000, so on 10000 cents (100.00) the fee is 10000 * 6 /
         * 1000 = 60 cents (0.60).
         */
        public double getWithdrawRate() {
            return withdrawRate;
        }

        public void setWithdrawRate(double withdrawRate) {
            this.withdrawRate = withdrawRate;
        }

        /**
         * Same scale as withdrawRate but for goods; as a double it can hold fractions, e.g. 5.5
         * per mille is 55 cents on 10000.
         */
        public double getCostRate() {
            return costRate;
        }

        public void setCostRate(double costRate) {
            this.costRate = costRate;
        }

        /**
         * Cents as an int: 123456 is 1234.56; divide as a decimal, since integer division by 100
         * gives 1234.
         */
        public int getGoodsWaitWithdraw() {
            return goodsWaitWithdraw;
        }

        public void setGoodsWaitWithdraw(int goodsWaitWithdraw) {
            this.goodsWaitWithdraw = goodsWaitWithdraw;
        }

        public int getWaitWithdraw() {
            return waitWithdraw;
        }

        public void setWaitWithdraw(int waitWithdraw) {
            this.waitWithdraw = waitWithdraw;
        }

        public int getGoodsSettlement() {
            return goodsSettlement;
        }

        public void setGoodsSettlement(int goodsSettlement) {
            this.goodsSettlement = goodsSettlement;
        }

        public int getSettlement() {
            return settlement;
        }

        public void setSettlement(int settlement) {
            this.settlement = settlement;
        }

        /**
         * False when the reply omits it; check it, or that accountCommissionInfo is not null,
         * before reading the account.
         */
        public boolean isHasCommissionAccount() {
            return hasCommissionAccount;
        }

        public void setHasCommissionAccount(boolean hasCommissionAccount) {
            this.hasCommissionAccount = hasCommissionAccount;
        }

        /**
         * Null when no account is set, so calls on the result need a guard.
         */
        public AccountCommissionInfoBean getAccountCommissionInfo() {
            return accountCommissionInfo;
        }

        public void setAccountCommissionInfo(AccountCommissionInfoBean accountCommissionInfo) {
            this.accountCommissionInfo = accountCommissionInfo;
        }

        public static class AccountCommissionInfoBean implements Serializable {
            private String userName;
            private String tel;
            private String alipayAccount;
            private String accountNameAlipay;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getAlipayAccount() {
                return alipayAccount;
            }

            public void setAlipayAccount(String alipayAccount) {
                this.alipayAccount = alipayAccount;
            }

            public String getAccountNameAlipay() {
                return accountNameAlipay;
            }

            public void setAccountNameAlipay(String accountNameAlipay) {
                this.accountNameAlipay = accountNameAlipay;
            }
        }
    }
}
