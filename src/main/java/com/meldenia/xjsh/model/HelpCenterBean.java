package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * One entry of the help centre (v3.get.help).
 */
public class HelpCenterBean implements Serializable {
    public String id;
    public String name;
    public String img;
    /**
     * "0" opens the help web page; any other type opens the entry's article list (board = id).
     */
    public String type;
}
