/*
 * Holds the article's page address and title inside model; with only getters, nothing in the class
 * changes them, and each stays null if the reply lacks it.
 */
package com.dortalor.ngr_library.pojo;

import java.io.Serializable;

/**
 * Reply of /xj/article/detail: the article's web page, which GiveWebViewActivity opens.
 */
public class WebDetailPOJO implements Serializable {
    private ModelBean model;

    public ModelBean getModel() {
        return model;
    }

    public static class ModelBean implements Serializable {
        private String url;
        private String title;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }
    }
}
