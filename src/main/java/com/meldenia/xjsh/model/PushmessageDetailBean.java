package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

/**
 * A notice the shop sent, with its audit trail (v2.app.noticeone).
 */
public class PushmessageDetailBean implements Serializable {
    public String title;
    public String content;
    public String send_time;
    /**
     * Audit state: "1" in review, "2" passed, "3" rejected.
     */
    public String status;
    public List<AuditBean> audit;

    /**
     * The audit state as text; an unknown or missing code gives "".
     */
    public String getStatusString() {
        return statusText(status);
    }

    public static class AuditBean implements Serializable {
        public String audit_status;
        public String content;
        public String create_time;

        public String auditStatusString() {
            return statusText(audit_status);
        }
    }

    private static String statusText(String code) {
        if ("1".equals(code)) {
            return "审核中";
        } else if ("2".equals(code)) {
            return "审核通过";
        } else if ("3".equals(code)) {
            return "审核驳回";
        }
        return "";
    }
}
