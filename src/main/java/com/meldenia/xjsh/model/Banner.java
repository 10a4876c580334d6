/*
 * Serializable data holder with no behaviour; bannerId is a boxed Integer, so it stays null, not
 * 0, until set.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * banner
 */
public class Banner implements Serializable {

    /**
     * A fixed id keeps older serialized instances readable after compatible edits such as adding a
     * field.
     */
    private static final long serialVersionUID = -6291898022281438793L;

    public Integer          bannerId;                         // 广告id
    public String           bannerName;                         // 名称
    public String           photo;                                // 图片
    public String           bannerType;                           // 轮播图类型
    public String           content;
    public String           link;                                 // 跳转连接
}
