package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * Payload of APIService.findShopAlipayCouponDetail, which nothing calls. No member is read.
 */
public class CoupondetailBean implements Serializable {
}
