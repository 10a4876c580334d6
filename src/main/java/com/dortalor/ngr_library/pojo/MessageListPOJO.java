/*
 * Holds one page of messages of one type: the outer reply carries ret, msg and model, model
 * carries the message list, and each entry carries the message's id, title, content, read flag and
 * creation time, both as epoch milliseconds and as text. Each item travels as an Intent extra, and
 * every object it holds must be Serializable too, or writing the extra fails. Unset strings and
 * lists stay null and unset numbers stay 0.
 */
package com.dortalor.ngr_library.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /xj/information/getList: one page of messages of a type.
 */
public class MessageListPOJO implements Serializable {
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
         * Null when the reply carries no list, so test for null before iterating.
         */
        private List<InformationListBean> informationList;

        public List<InformationListBean> getInformationList() {
            return informationList;
        }

        public void setInformationList(List<InformationListBean> informationList) {
            this.informationList = informationList;
        }

        /**
         * One message. Passed to the detail screen as an Intent extra, hence Serializable.
         */
        public static class InformationListBean implements Serializable {
            /**
             * Epoch ms; sent back as the paging cursor.
             */
            private long createTime;
            private String createTimeStr;
            private String informationTitle;
            private String informationContent;
            /**
             * Identifies the message; a missing id reads as 0.
             */
            private int informationId;
            /**
             * 1 = read.
             */
            private int isRead;

            /**
             * Needs a long: int tops out at 2147483647 ms, about 24.8 days after the epoch, so any
             * real time in milliseconds overflows it.
             */
            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getCreateTimeStr() {
                return createTimeStr;
            }

            public void setCreateTimeStr(String createTimeStr) {
                this.createTimeStr = createTimeStr;
            }

            public String getInformationTitle() {
                return informationTitle;
            }

            public void setInformationTitle(String informationTitle) {
                this.informationTitle = informationTitle;
            }

            public String getInformationContent() {
                return informationContent;
            }

            public void setInformationContent(String informationContent) {
                this.informationContent = informationContent;
            }

            public int getInformationId() {
                return informationId;
            }

            public void setInformationId(int informationId) {
                this.informationId = informationId;
            }

            /**
             * Compare with 1; a missing field leaves 0, which is not the read value.
             */
            public int getIsRead() {
                return isRead;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }
        }
    }
}
