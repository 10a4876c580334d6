package com.dortalor.ngr_library.bean;

import java.io.Serializable;

/**
 * Payload of APIService.shopDetail, which nothing calls. No member is read.
 */
public class ShopdetailBean implements Serializable {
}
