package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * A help article (helpDetail).
 */
public class HelpDetailBean implements Serializable {
    public String title;
    /**
     * The article body as HTML.
     */
    public String info;
}
