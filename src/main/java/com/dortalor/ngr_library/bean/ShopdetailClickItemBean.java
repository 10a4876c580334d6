package com.dortalor.ngr_library.bean;

import java.io.Serializable;

/**
 * Payload of APIService.tranfrom, which nothing calls. No member is read.
 */
public class ShopdetailClickItemBean implements Serializable {
}
