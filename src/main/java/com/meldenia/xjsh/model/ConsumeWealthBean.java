/*
 * Serializable bundle of eight public strings with no accessors or logic; each is null until
 * assigned.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;

public class ConsumeWealthBean implements Serializable{

    public String cardNum;
    public String cardTip;
    public String hotBalance;
    public String hotTip;
    public String tipDown;
    public String tipUp;
    public String pic;
    public String button;
}
