package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * Payload of APIService.getDiseaseDetail, which nothing calls. No member is read.
 */
public class DiseaseByIdDetailBean implements Serializable {
}
