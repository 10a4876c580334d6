package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * Payload of APIService.agentPlace and APIService.bindZhxj, which nothing calls. No member is read.
 */
public class BindZhihuixingjiaListBean implements Serializable {
}
