package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * Payload of APIService.getHealthcate, which nothing calls. No member is read.
 */
public class HealthcateBean implements Serializable {
}
