package com.dortalor.ngr_library.bean;

import java.io.Serializable;

/**
 * Payload of APIService.getIndexAc, which nothing calls. No member is read.
 */
public class GetMainBannerBean implements Serializable {
}
