package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * Payload of APIService.searchDisease, which nothing calls. No member is read.
 */
public class SearchDiseaseBydepartBean implements Serializable {
}
