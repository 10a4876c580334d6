/*
 * Serializable pair of a numeric draw status and a message string, readable either through the
 * public fields or through the matching getters and setters.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;

public class WithdrawBean implements Serializable {

    public int draw_status;
    public String draw_msg;


    public int getDraw_status() {
        return draw_status;
    }

    public void setDraw_status(int draw_status) {
        this.draw_status = draw_status;
    }

    public String getDraw_msg() {
        return draw_msg;
    }

    public void setDraw_msg(String draw_msg) {
        this.draw_msg = draw_msg;
    }
}
