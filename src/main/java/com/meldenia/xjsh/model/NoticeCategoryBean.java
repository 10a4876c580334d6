package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the notices of a category (v2.app.notice.fans).
 */
public class NoticeCategoryBean implements Serializable {
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public String id;
        public String sender_avatar;
        public String sender_name;
        public String title;
        public String content;
        public String create_time;
        /**
         * 0 = unread, 1 = read; the screen sets it to 1 once the notice is opened or all are read.
         */
        public int is_read;
    }
}
