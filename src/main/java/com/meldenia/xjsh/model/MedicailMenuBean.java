package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * Payload of APIService.menu, which nothing calls. No member is read.
 */
public class MedicailMenuBean implements Serializable {
}
