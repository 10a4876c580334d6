/*
 * Serializable holder of a boolean flag, false by default, and two strings that start as null.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;

public class AlipayAuthStatuBean implements Serializable{

    public boolean isOauth;
    public String alipayToken;
    public String userId;
}
