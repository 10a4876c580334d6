/*
 * Read-only view of the reply: only getters exist, so outside code can't change these fields. They
 * get filled only by something that writes private fields directly, such as reflection-based JSON
 * parsing or Java deserialization.
 */
package com.dortalor.ngr_library.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /xj/article/home: the business school's banners and article categories.
 */
public class BusinessTitlePOJO implements Serializable {
    private int ret;
    private String msg;
    private ModelBean model;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public ModelBean getModel() {
        return model;
    }

    /**
     * Holds two independent lists, and either one stays null until filled.
     */
    public static class ModelBean implements Serializable {
        private List<BannerListBean> bannerList;
        private List<CategoryListBean> categoryList;

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        /**
         * Same three fields as the home reply's banner type but a separate class, so an instance
         * of one can't be passed where the other is expected.
         */
        public static class BannerListBean implements Serializable {
            private String imgUrl;
            private String urlType;
            private String urlParam;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getUrlType() {
                return urlType;
            }

            public String getUrlParam() {
                return urlParam;
            }
        }

        /**
         * id selects the category's article list.
         */
        public static class CategoryListBean implements Serializable {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
