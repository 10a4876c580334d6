/*
 * Holds the user's notice switches: the outer reply carries ret, msg and model, model carries the
 * list, and each entry pairs a display name with its on state and the key used to change it.
 * Because the whole reply is cached, every nested class must stay Serializable, and adding or
 * removing fields changes the default serial version, so copies cached before the change no longer
 * read back.
 */
package com.dortalor.ngr_library.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /xj/user/config/notice/list: the user's notice switches.
 * The whole reply is cached per user, hence Serializable.
 */
public class MineSettingListPOJO implements Serializable {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String name;
            /**
             * False when the reply omits it, so a missing value shows as off.
             */
            private boolean hasOpen;
            /**
             * Sent back to switch it, e.g. "NEED_VOICE_PUSH".
             */
            private String bizKey;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isHasOpen() {
                return hasOpen;
            }

            public void setHasOpen(boolean hasOpen) {
                this.hasOpen = hasOpen;
            }

            public String getBizKey() {
                return bizKey;
            }

            public void setBizKey(String bizKey) {
                this.bizKey = bizKey;
            }
        }
    }
}
