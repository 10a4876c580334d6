/*
 * Two-level reply holder: the outer object carries ret, msg and a ModelBean whose list holds one
 * ListBean per article row. Accessors store and hand back the very List instance, so edits to a
 * list taken from getList() show up in the bean. The nested classes are Serializable too, so the
 * whole graph can be serialized together.
 */
package com.dortalor.ngr_library.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /xj/article/list: one page of business articles of a category.
 */
public class BusinessListPOJO implements Serializable {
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
         * Null until set; getList() returns this reference, not a copy.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            /**
             * -1 marks the banner row the list screen adds itself.
             */
            private int id;
            private String title;
            private String categoryName;
            /**
             * One image URL.
             */
            private String images;
            /**
             * The boolean accessors follow the is-prefix bean form, so this pair is
             * isHasTop/setHasTop; it reads false when unset.
             */
            private boolean hasTop;
            private boolean hasVideo;
            /**
             * Sent back as the paging cursor for the next page.
             */
            private String createdTime;

            /**
             * An int, so a row without an id reads 0, which stays distinct from the -1 banner
             * marker.
             */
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

            /**
             * A single string, not a list, though the key is plural.
             */
            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public boolean isHasTop() {
                return hasTop;
            }

            public void setHasTop(boolean hasTop) {
                this.hasTop = hasTop;
            }

            public boolean isHasVideo() {
                return hasVideo;
            }

            public void setHasVideo(boolean hasVideo) {
                this.hasVideo = hasVideo;
            }

            /**
             * Kept as the raw string; passing it back unchanged keeps the cursor exactly as the
             * server wrote it.
             */
            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }
        }
    }
}
