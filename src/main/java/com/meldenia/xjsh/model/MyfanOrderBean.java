package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * Payload of APIService.agentFanOrderlist, which nothing calls. No member is read.
 */
public class MyfanOrderBean implements Serializable {
}
