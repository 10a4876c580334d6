package com.dortalor.ngr_library.bean;

import java.io.Serializable;

/**
 * Payload of APIService.adshopinfo, which nothing calls. No member is read.
 */
public class AdShopinfoBean implements Serializable {
}
