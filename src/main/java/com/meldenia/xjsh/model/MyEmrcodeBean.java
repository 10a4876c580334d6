/*
 * Carries one public qrUrl string, null until assigned, for serialization.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;

public class MyEmrcodeBean implements Serializable {

    public String qrUrl;
}
