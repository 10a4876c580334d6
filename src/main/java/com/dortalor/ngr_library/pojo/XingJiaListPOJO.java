/*
 * Lists the home modules: model holds the list, and each entry has a numeric id, a name and a flag
 * saying whether the module is shown. Every level is Serializable; unset references stay null.
 */
package com.dortalor.ngr_library.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /xj/user/config/model/list: the home modules and whether each is shown.
 */
public class XingJiaListPOJO implements Serializable {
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
         * Null when the reply carries no list, so check before iterating.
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
            private String name;
            /**
             * False when the reply omits it, so an absent flag reads as not shown.
             */
            private boolean hasShow;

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

            public boolean isHasShow() {
                return hasShow;
            }

            public void setHasShow(boolean hasShow) {
                this.hasShow = hasShow;
            }
        }
    }
}
