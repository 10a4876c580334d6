package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * Payload of APIService.getAlipayCounponList, which nothing calls. No member is read.
 */
public class MyCouponlistBean implements Serializable {
}
