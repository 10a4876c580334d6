/*
 * Serializable result of a single file upload: compressed and original image addresses, an avatar
 * address, recording paths and an upload status code with message.
 */
package com.dortalor.ngr_library.bean;

import java.io.Serializable;

public class UploadFileBean implements Serializable {
    public String img_url;//压缩图地址
    public String rel_img_url;//原图地址
    public String avatar_url;

    public String file_url;//agora录音返回路径

    public String file;//本地 录音路径

    public int up_status;//效验上传状态
    public String up_msg;

    /**
     * Accessors cover only the status, message and the two image addresses; avatar_url, file_url
     * and file are read and written as public fields.
     */
    public int getUp_status() {
        return up_status;
    }

    public void setUp_status(int up_status) {
        this.up_status = up_status;
    }

    public String getUp_msg() {
        return up_msg;
    }

    public void setUp_msg(String up_msg) {
        this.up_msg = up_msg;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getRel_img_url() {
        return rel_img_url;
    }

    public void setRel_img_url(String rel_img_url) {
        this.rel_img_url = rel_img_url;
    }
}
