/*
 * Holds one page of pushed notices in three levels: the outer reply carries ret, msg and model,
 * model carries the notice list, and each list item carries one notice's title, time text, body,
 * review status and hit count. Every level implements Serializable, so the whole graph can be
 * written by Java serialization; a nested class without it would make that fail. Fields a reply
 * leaves out keep Java defaults: null for the strings, the model and the list, and 0 for the
 * numbers.
 */
package com.dortalor.ngr_library.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /xj/send/information/getInformationList: one page of the shop's pushed notices.
 */
public class MationListPOJO implements Serializable {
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
         * Null, not empty, when the reply has no list, so a caller must check before iterating.
         */
        private List<TtmbNoticeListBean> ttmbNoticeList;

        public List<TtmbNoticeListBean> getTtmbNoticeList() {
            return ttmbNoticeList;
        }

        public void setTtmbNoticeList(List<TtmbNoticeListBean> ttmbNoticeList) {
            this.ttmbNoticeList = ttmbNoticeList;
        }

        public static class TtmbNoticeListBean implements Serializable {
            private String title;
            private String createTimeStr;
            private String content;
            /**
             * 0 submitted, 1 in review, 2 rejected, 3 passed, 4 withdrawn, 5 deleted.
             */
            private int status;
            private int hits;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreateTimeStr() {
                return createTimeStr;
            }

            public void setCreateTimeStr(String createTimeStr) {
                this.createTimeStr = createTimeStr;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * A missing status reads as 0, which the table on the field calls submitted, so an
             * absent value cannot be told apart from a real one.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getHits() {
                return hits;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }
        }
    }
}
