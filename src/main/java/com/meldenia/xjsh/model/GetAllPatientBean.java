package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * Payload of APIService.createPatientInfo and APIService.getAllPatientInfoByUid, which nothing
 * calls. No member is read.
 */
public class GetAllPatientBean implements Serializable {
}
