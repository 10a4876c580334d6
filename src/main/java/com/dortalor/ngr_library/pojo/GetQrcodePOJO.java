/*
 * Plain carrier of one reply: ret, msg and a ModelBean with two image URL strings, and each
 * accessor just reads or writes its field.
 */
package com.dortalor.ngr_library.pojo;

import java.io.Serializable;

/**
 * Reply of /xj/applet/getQrcode: the shop's WeChat and Alipay payment codes (image URLs).
 * The whole reply is cached per user, hence Serializable.
 */
public class GetQrcodePOJO implements Serializable {
    private int ret;
    private String msg;
    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape; adding,
     * removing or retyping a field here or in ModelBean makes earlier cached copies fail to read
     * back.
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
        private String wxQrcode;
        private String zfbQrcode;

        public String getWxQrcode() {
            return wxQrcode;
        }

        public void setWxQrcode(String wxQrcode) {
            this.wxQrcode = wxQrcode;
        }

        public String getZfbQrcode() {
            return zfbQrcode;
        }

        public void setZfbQrcode(String zfbQrcode) {
            this.zfbQrcode = zfbQrcode;
        }
    }
}
