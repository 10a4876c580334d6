package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * Payload of APIService.accountRecord, which nothing calls. No member is read.
 */
public class ChargeRecordBean implements Serializable {
}
