/*
 * Serializable holder of a single boolean auth field, false until set.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;

public class GetHotBannaceBean implements Serializable{

    public boolean auth;
}
