package com.meldenia.xjsh.model;

import java.io.Serializable;

/**
 * One withdrawal of the legacy account record (itaoke.app.acount.record).
 */
public class WithdrawRecordBean implements Serializable {
    /**
     * Epoch seconds as text.
     */
    public String create_time;
    /**
     * Amount in yuan as text.
     */
    public String money;
    public String username;
    /**
     * "1" in review, "2" paid out, "3" rejected.
     */
    public String status;

    /**
     * The state as text; an unknown or missing code gives "".
     */
    public String getStatusString() {
        if ("1".equals(status)) {
            return "审核中";
        } else if ("2".equals(status)) {
            return "已到账";
        } else if ("3".equals(status)) {
            return "已驳回";
        }
        return "";
    }
}
