package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * Reply of drugCategory, which nothing calls. Only its element DrugModel is read, by
 * ShopcategroryAdapter.
 */
public class DrugCategoryBean implements Serializable {

    public static class DrugModel implements Serializable {
        public String title;
        public String img;
    }
}
