package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * One notice category of the legacy "my messages" list (v3.app.notice.model).
 */
public class NoticeBean implements Serializable {
    public String title;
    /**
     * The latest notice's title, shown under the category name.
     */
    public String one_title;
    public String create_time;
    public String img;
    public int unread_count;
    /**
     * The category's type code as a number in text, e.g. "1"; the screen parses it.
     */
    public String type;
}
