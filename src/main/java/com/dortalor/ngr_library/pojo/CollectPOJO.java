/*
 * Same outer shape as the other replies, ret, msg and a ModelBean with one list, but the rows are
 * saved articles that carry a numeric collect time in place of a string timestamp. Accessors store
 * and return the given references, so the list from getList() is the bean's own.
 */
package com.dortalor.ngr_library.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /xj/user/article/collect: one page of the user's saved articles.
 */
public class CollectPOJO implements Serializable {
    private int ret;
    private String msg;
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
         * Null until set; to a caller checking size, an unset list and an empty page are different
         * cases.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private int id;
            private String title;
            private String categoryName;
            /**
             * One string, as in the business list rows.
             */
            private String images;
            /**
             * Unlike the business list rows there is no hasTop here; this reads false when unset.
             */
            private boolean hasVideo;
            /**
             * Epoch ms; sent back as the paging cursor for the next page.
             */
            private long collectTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public boolean isHasVideo() {
                return hasVideo;
            }

            public void setHasVideo(boolean hasVideo) {
                this.hasVideo = hasVideo;
            }

            /**
             * A long is required: epoch milliseconds pass the int limit of 2,147,483,647 after
             * about 24.8 days, so narrowing to int would wrap the cursor.
             */
            public long getCollectTime() {
                return collectTime;
            }

            public void setCollectTime(long collectTime) {
                this.collectTime = collectTime;
            }
        }
    }
}
