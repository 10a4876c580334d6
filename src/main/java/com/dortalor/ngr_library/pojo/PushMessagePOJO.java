/*
 * Counts the shop's pushed notices: model holds a single information object with three numbers:
 * the notices already sent, the ones in review and the ones still allowed this month. The notices
 * themselves are not here; they come in the page reply of notices. Every level is Serializable,
 * and numbers the reply omits read 0.
 */
package com.dortalor.ngr_library.pojo;

import java.io.Serializable;

/**
 * Reply of /xj/send/information/getInfo: counts of the shop's pushed notices.
 */
public class PushMessagePOJO implements Serializable {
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
         * Null when the reply lacks it, so read the counts only after a null check.
         */
        private InformationVoBean informationVo;

        public InformationVoBean getInformationVo() {
            return informationVo;
        }

        public void setInformationVo(InformationVoBean informationVo) {
            this.informationVo = informationVo;
        }

        public static class InformationVoBean implements Serializable {
            private int hasBeenSentNoticeNum;
            private int inReviewNum;
            /**
             * Notices still allowed this month; 0 or less blocks a new one.
             */
            private int theMonthNoticeNum;

            public int getHasBeenSentNoticeNum() {
                return hasBeenSentNoticeNum;
            }

            public void setHasBeenSentNoticeNum(int hasBeenSentNoticeNum) {
                this.hasBeenSentNoticeNum = hasBeenSentNoticeNum;
            }

            public int getInReviewNum() {
                return inReviewNum;
            }

            public void setInReviewNum(int inReviewNum) {
                this.inReviewNum = inReviewNum;
            }

            /**
             * A missing field reads as 0, which by the rule on the field already blocks a new
             * notice; e.g. 1 still allows one, while 0 or -1 does not.
             */
            public int getTheMonthNoticeNum() {
                return theMonthNoticeNum;
            }

            public void setTheMonthNoticeNum(int theMonthNoticeNum) {
                this.theMonthNoticeNum = theMonthNoticeNum;
            }
        }
    }
}
