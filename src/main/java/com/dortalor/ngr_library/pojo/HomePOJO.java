/*
 * Nested holder for the home reply: ModelBean owns the banner list, one user section and a list of
 * further sections. Each section is an OtherModelListBean holding UserModelListBean entries. The
 * user section and the other sections therefore share one type, so code that draws a section works
 * for both. Every accessor reads or writes its field directly, and lists come back by reference,
 * not copied.
 */
package com.dortalor.ngr_library.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /xj/home/page: ret, msg and a model with the banners, the user's section, the
 * other sections and the unread message count. Field names are the JSON keys.
 */
public class HomePOJO implements Serializable {
    private int ret;
    private String msg;
    /**
     * Null until set; the unread count, banners and sections all sit under it.
     */
    private ModelBean model;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ModelBean getModel() {
        return model;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

    public static class ModelBean implements Serializable {
        /**
         * Reads 0 when unset, so "no unread messages" and "unset" look alike.
         */
        private int unreadMsgCount;
        /**
         * Null until set; its element type is separate from the business school's banner type,
         * though the fields match.
         */
        private List<BannerListBean> bannerList;
        /**
         * A single section (the user's own apps), not a list, despite the key.
         */
        private OtherModelListBean userModelList;
        /**
         * The other home sections, in server order.
         */
        private List<OtherModelListBean> otherModelList;

        public int getUnreadMsgCount() {
            return unreadMsgCount;
        }

        public void setUnreadMsgCount(int unreadMsgCount) {
            this.unreadMsgCount = unreadMsgCount;
        }

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerListBean> bannerList) {
            this.bannerList = bannerList;
        }

        /**
         * Returns a single OtherModelListBean, or null until set; its entries come from
         * getModelList() on the result.
         */
        public OtherModelListBean getUserModelList() {
            return userModelList;
        }

        public void setUserModelList(OtherModelListBean userModelList) {
            this.userModelList = userModelList;
        }

        public List<OtherModelListBean> getOtherModelList() {
            return otherModelList;
        }

        public void setOtherModelList(List<OtherModelListBean> otherModelList) {
            this.otherModelList = otherModelList;
        }

        public static class BannerListBean implements Serializable {
            private String imgUrl;
            private String urlType;
            private String urlParam;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getUrlType() {
                return urlType;
            }

            public void setUrlType(String urlType) {
                this.urlType = urlType;
            }

            public String getUrlParam() {
                return urlParam;
            }

            public void setUrlParam(String urlParam) {
                this.urlParam = urlParam;
            }
        }

        /**
         * One home section. Cached as a list by the home screens, hence Serializable.
         */
        public static class OtherModelListBean implements Serializable {
            /**
             * Cached copies go through Java serialization, which needs modelList's entries to be
             * Serializable too. Changing fields here changes the computed serial version and stops
             * older cached copies from reading back.
             */
            private int id;
            private String name;
            /**
             * -1 and -2 are set by the screens for their own rows (data and banner).
             */
            private int orderIndex;
            /**
             * The entries of this section, typed UserModelListBean even in sections other than the
             * user's.
             */
            private List<UserModelListBean> modelList;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Server sections and screen-made rows share this field, so check for -1 and -2 before
             * treating a section as server data.
             */
            public int getOrderIndex() {
                return orderIndex;
            }

            /**
             * Screens use this to tag their own rows; 0 is the default when unset.
             */
            public void setOrderIndex(int orderIndex) {
                this.orderIndex = orderIndex;
            }

            public List<UserModelListBean> getModelList() {
                return modelList;
            }

            public void setModelList(List<UserModelListBean> modelList) {
                this.modelList = modelList;
            }
        }

        /**
         * One entry of a home section.
         */
        public static class UserModelListBean implements Serializable {
            private int id;
            private String name;
            /**
             * urlType and urlParam appear as a pair here, as in the banner types.
             */
            private String urlType;
            private String urlParam;
            /**
             * Icon reference as a string; nothing here checks its form.
             */
            private String icon;
            /**
             * Shown as is (text or number).
             */
            private String dataValue;
            /**
             * -1 marks the "add" cell the home adapter makes itself.
             */
            private int topId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrlType() {
                return urlType;
            }

            public void setUrlType(String urlType) {
                this.urlType = urlType;
            }

            public String getUrlParam() {
                return urlParam;
            }

            public void setUrlParam(String urlParam) {
                this.urlParam = urlParam;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            /**
             * Text even when numeric, so "12" stays "12" and no number parsing happens here.
             */
            public String getDataValue() {
                return dataValue;
            }

            public void setDataValue(String dataValue) {
                this.dataValue = dataValue;
            }

            /**
             * Reads 0 when unset, so only an explicit -1 marks the add cell; id is a separate
             * field and is not checked for that marker.
             */
            public int getTopId() {
                return topId;
            }

            public void setTopId(int topId) {
                this.topId = topId;
            }
        }
    }
}
