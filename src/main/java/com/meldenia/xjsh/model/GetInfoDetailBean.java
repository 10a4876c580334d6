package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * Payload of APIService.getInfoDetail, which nothing calls. No member is read.
 */
public class GetInfoDetailBean implements Serializable {
}
