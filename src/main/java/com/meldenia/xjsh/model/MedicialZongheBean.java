package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * Payload of APIService.findMap, which nothing calls. No member is read.
 */
public class MedicialZongheBean implements Serializable {
}
