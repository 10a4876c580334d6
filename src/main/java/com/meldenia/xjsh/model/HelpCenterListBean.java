package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * One item of a help board (getHelpList).
 */
public class HelpCenterListBean implements Serializable {
    public String img;
    /**
     * "0" marks a video, played from url; otherwise the id of the article to open.
     */
    public String hid;
    public String url;
}
