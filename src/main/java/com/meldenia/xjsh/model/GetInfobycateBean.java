package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * Payload of APIService.getInfolist, which nothing calls. No member is read.
 */
public class GetInfobycateBean implements Serializable {
}
