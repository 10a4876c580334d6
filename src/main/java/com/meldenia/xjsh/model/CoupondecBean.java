package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * Payload of APIService.deduct, which nothing calls. No member is read.
 */
public class CoupondecBean implements Serializable {
}
