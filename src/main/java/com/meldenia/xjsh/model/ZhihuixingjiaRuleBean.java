/*
 * Carries a single rule string in one public serializable field, with no accessors.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;

public class ZhihuixingjiaRuleBean implements Serializable {

    public String rule;
}
