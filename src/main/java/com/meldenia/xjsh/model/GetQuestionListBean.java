/*
 * Pairs an int total with a result list of question records; nothing ties total to result.size(),
 * so the two can differ.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

public class GetQuestionListBean implements Serializable{

    public int total;
    public List<GetQuestionResultBean> result;

    public static class GetQuestionResultBean implements Serializable {

        public int id;
        /**
         * Object-typed fields here accept any value, so check the runtime type before casting.
         */
        public Object questionId;
        public String content;
        public int chargePrice;
        public String questionImgvideoUrls;
        public String orderNo;
        public Object residueCount;
        /**
         * createTime is a long and chargePrice an int, so missing values read 0.
         */
        public long createTime;
        public int doctorId;
        public Object serverEndTime;
        public String status;
        public String clinicNo;
        public Object typeId;
        public Object level;
        public Object closeTime;
        public Object closeReason;
        public Object serverBeginTime;
        public int uid;
        public String title;

        public String payType;
    }
}
