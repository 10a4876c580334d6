/*
 * Serializable pair of public strings, both null until assigned.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;

public class GetHotBannanceBean implements Serializable {

    public String ownMoney;
    public String surplusMoney;
}
