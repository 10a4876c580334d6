/*
 * A serializable holder for a list of BannerBean entries. Each entry is a flat set of public
 * fields with no accessors or logic; every value is text except status, a boolean that defaults to
 * false.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

public class MedicailBannerBean implements Serializable{

    /**
     * Stays null until assigned; serializing needs a serializable List implementation.
     */
    public List<BannerBean> banner;

    public static class BannerBean implements Serializable{

        public String id;
        public String name;
        public String sort;
        public String startTime;
        public String endTime;
        public String addTime;
        public String imgUrl;
        public String clicks;
        public String url;
        public String boardId;
        public String adColor;
        public boolean status;
        public String extval;
        public String catid;
        public String moStyle;
        public String type;
        public String urlType;
        public String ordid;
        public String appAdtype;
        public String extimg;
        public String urlParam;
        public String content;
    }
}
