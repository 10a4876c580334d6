/*
 * Holds a withdrawal-info payload: several amounts and limits plus one nested CardInfoBean. All of
 * them are public fields with matching getters and setters. Both classes implement Serializable,
 * so the whole object, nested card included, can be passed or stored as one value.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;

public class WithdrawInfoBean implements Serializable {

    public String jifenbao;
    public String money;
    /**
     * The ing_ and dai_ counts are ints while their paired rmb values are Strings, so callers must
     * parse the rmb side before doing any arithmetic with the two together.
     */
    public int ing_jifenbao;
    public String ing_rmb;
    public int dai_jifenbao;
    public String dai_rmb;
    /**
     * Kept as a String, so it has to be parsed before it can be applied to a jifenbao count.
     */
    public String jifenbao_duiproportion;
    /**
     * Both minimums are Strings as well, so comparing them with an int count needs a parse first,
     * and a non-numeric value would fail that parse.
     */
    public String min_jifenbao;
    public String min_rmb;
    public String time;
    /**
     * When this field is non-null, serializing the outer bean also serializes the card, which
     * works only because CardInfoBean implements Serializable itself.
     */
    public CardInfoBean card_info;

    public String getJifenbao() {
        return jifenbao;
    }

    public void setJifenbao(String jifenbao) {
        this.jifenbao = jifenbao;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getIng_jifenbao() {
        return ing_jifenbao;
    }

    public void setIng_jifenbao(int ing_jifenbao) {
        this.ing_jifenbao = ing_jifenbao;
    }

    public String getIng_rmb() {
        return ing_rmb;
    }

    public void setIng_rmb(String ing_rmb) {
        this.ing_rmb = ing_rmb;
    }

    public int getDai_jifenbao() {
        return dai_jifenbao;
    }

    public void setDai_jifenbao(int dai_jifenbao) {
        this.dai_jifenbao = dai_jifenbao;
    }

    public String getDai_rmb() {
        return dai_rmb;
    }

    public void setDai_rmb(String dai_rmb) {
        this.dai_rmb = dai_rmb;
    }

    public String getJifenbao_duiproportion() {
        return jifenbao_duiproportion;
    }

    public void setJifenbao_duiproportion(String jifenbao_duiproportion) {
        this.jifenbao_duiproportion = jifenbao_duiproportion;
    }

    public String getMin_jifenbao() {
        return min_jifenbao;
    }

    public void setMin_jifenbao(String min_jifenbao) {
        this.min_jifenbao = min_jifenbao;
    }

    public String getMin_rmb() {
        return min_rmb;
    }

    public void setMin_rmb(String min_rmb) {
        this.min_rmb = min_rmb;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public CardInfoBean getCard_info() {
        return card_info;
    }

    public void setCard_info(CardInfoBean card_info) {
        this.card_info = card_info;
    }

    /**
     * Declared static, so it holds no reference to an enclosing WithdrawInfoBean and can be
     * created and deserialized on its own.
     */
    public static class CardInfoBean implements Serializable {

        /**
         * This is an int while every other card amount is a double, so arithmetic that mixes them
         * widens this value to double.
         */
        public int expire_money;
        public double money;

        public double used_money;

        public double getUnused_money() {
            return unused_money;
        }

        public void setUnused_money(double unused_money) {
            this.unused_money = unused_money;
        }

        /**
         * Declared after its accessors; where a field sits inside a Java class does not affect
         * access, so the getter and setter above still reach it.
         */
        public double unused_money;

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public int getExpire_money() {
            return expire_money;
        }

        public void setExpire_money(int expire_money) {
            this.expire_money = expire_money;
        }

        public double getUsed_money() {
            return used_money;
        }

        public void setUsed_money(double used_money) {
            this.used_money = used_money;
        }
    }
}
