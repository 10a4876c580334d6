package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * Payload of APIService.getHotcity, which nothing calls. No member is read.
 */
public class GetHotcityBean implements Serializable {
}
