package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * Payload of APIService.getDepartment, which nothing calls. No member is read.
 */
public class GetCommonDiseaseBean implements Serializable {
}
