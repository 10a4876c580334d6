package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * Payload of APIService.noticeFansone, which nothing calls. No member is read.
 */
public class NoticeFansBean implements Serializable {
}
