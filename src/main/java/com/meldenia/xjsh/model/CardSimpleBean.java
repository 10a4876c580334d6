/*
 * Serializable pair of strings; only card_money has a getter and setter, while hotMoney is used
 * through its public field.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;

public class CardSimpleBean implements Serializable{
    public String hotMoney;
    public String card_money;

    public String getCard_money() {
        return card_money;
    }

    public void setCard_money(String card_money) {
        this.card_money = card_money;
    }
}
