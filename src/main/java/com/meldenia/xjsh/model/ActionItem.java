/*
 * Serializable carrier of eight public string fields with no accessors, defaults or checks; every
 * field stays null until assigned.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;

public class ActionItem implements Serializable{

    public String name;
    public String img_url;
    public String type;
    public String icon_url;
    public String url;
    public String catid;
    public String url_type;
    public String url_param;
}
