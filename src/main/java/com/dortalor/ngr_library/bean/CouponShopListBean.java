package com.dortalor.ngr_library.bean;

import java.io.Serializable;

/**
 * Payload of APIService.couponShoplist, which nothing calls. No member is read.
 */
public class CouponShopListBean implements Serializable {
}
