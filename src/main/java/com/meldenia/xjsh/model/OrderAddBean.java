/*
 * Groups the string fields of an order-add payload as public serializable data, with no accessors
 * or logic.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;

public class OrderAddBean implements Serializable {

    public String hotActivityId;
    public String orderId;
    public String shopId;
    public String orderinfo;
    public String receivingNode;
    public String hotBackBalances;
    public String hotBackBalance;
    public String hotBackMoney;
    public String backBalance;

}
