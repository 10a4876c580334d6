/*
 * Serializable result of a multi-image upload: lists of compressed and original image addresses
 * plus an upload status code.
 */
package com.dortalor.ngr_library.bean;

import java.io.Serializable;
import java.util.List;

public class UploadMoreFileBean implements Serializable {

    /**
     * Null until assigned; nothing here checks that both lists have the same length.
     */
    public List<String> img_url;//压缩图地址
    public List<String> rel_img_url;//原图地址
    public int up_status;//效验上传状态

    public int getUp_status() {
        return up_status;
    }

    public void setUp_status(int up_status) {
        this.up_status = up_status;
    }

    public List<String> getImg_url() {
        return img_url;
    }

    public void setImg_url(List<String> img_url) {
        this.img_url = img_url;
    }

    public List<String> getRel_img_url() {
        return rel_img_url;
    }

    public void setRel_img_url(List<String> rel_img_url) {
        this.rel_img_url = rel_img_url;
    }
}
