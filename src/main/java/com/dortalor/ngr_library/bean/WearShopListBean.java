package com.dortalor.ngr_library.bean;

import java.io.Serializable;

/**
 * Payload of APIService.welfareshoplist, which nothing calls. No member is read.
 */
public class WearShopListBean implements Serializable {
}
