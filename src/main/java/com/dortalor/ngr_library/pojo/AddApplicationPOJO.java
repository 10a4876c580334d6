package com.dortalor.ngr_library.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /xj/home/app/all: the home page's apps, all apps and the ones not chosen.
 */
public class AddApplicationPOJO implements Serializable {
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
         * The apps shown on the home page now.
         */
        private List<MyModelListBean> myModelList;
        /**
         * Every app, grouped by category.
         */
        private List<AllModelListBean> allModelList;
        /**
         * The apps not on the home page, grouped by category.
         */
        private List<AllModelListBean> notSelectedModelList;

        public List<MyModelListBean> getMyModelList() {
            return myModelList;
        }

        public void setMyModelList(List<MyModelListBean> myModelList) {
            this.myModelList = myModelList;
        }

        public List<AllModelListBean> getAllModelList() {
            return allModelList;
        }

        public void setAllModelList(List<AllModelListBean> allModelList) {
            this.allModelList = allModelList;
        }

        public List<AllModelListBean> getNotSelectedModelList() {
            return notSelectedModelList;
        }

        public void setNotSelectedModelList(List<AllModelListBean> notSelectedModelList) {
            this.notSelectedModelList = notSelectedModelList;
        }

        /**
         * One category of apps.
         */
        public static class AllModelListBean implements Serializable {
            private String name;
            private List<MyModelListBean> modelList;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<MyModelListBean> getModelList() {
                return modelList;
            }

            public void setModelList(List<MyModelListBean> modelList) {
                this.modelList = modelList;
            }
        }

        /**
         * One app. The screen adds its own rows of this type (id -1 is the "add" cell).
         */
        public static class MyModelListBean implements Serializable {
            private int id;
            private String name;
            private String icon;
            private String dataValue;
            private String urlParam;
            /**
             * 1 = in the home-page part of the list; set by the screen.
             */
            private int isHead;
            /**
             * Row kind, set by the screen: 0 app on the home page, 1 other app, 2 heading, 3 title,
             * -1 note.
             */
            private int itemType;
            /**
             * 1 = chosen, 2 = not chosen; set by the screen after parsing.
             */
            private int itemWay;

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

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getDataValue() {
                return dataValue;
            }

            public void setDataValue(String dataValue) {
                this.dataValue = dataValue;
            }

            public String getUrlParam() {
                return urlParam;
            }

            public void setUrlParam(String urlParam) {
                this.urlParam = urlParam;
            }

            public int getIsHead() {
                return isHead;
            }

            public void setIsHead(int isHead) {
                this.isHead = isHead;
            }

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public int getItemWay() {
                return itemWay;
            }

            public void setItemWay(int itemWay) {
                this.itemWay = itemWay;
            }
        }
    }
}
