/*
 * Holds the reply that summarises messages: a result code and message, plus a model with a total
 * unread count and a list of overview entries. Every class here only stores what it is given, and
 * no getter or setter computes, copies or checks anything. Relations between the counts therefore
 * hold only as far as the reply keeps them. All three classes are Serializable without a
 * serialVersionUID, so any field change alters the computed one and breaks reading back copies
 * serialized earlier.
 */
package com.dortalor.ngr_library.pojo;

import java.io.Serializable;
import java.util.List;

public class MessagePOJO implements Serializable{
    /**
     * msg : 获取信息维度概要成功
     * model : {"allUnReadCount":6,"informationOverviewList":[{"allCount":2,"informationContent":"嘤嘤嘤","informationCreateTime":1520496000000,"informationCreateTimeStr":"2018-03-09 00:00","informationTarget":1,"informationTitle":"早安","modelId":1,"modelImg":"","modelStatus":1,"modelTitle":"系统消息","modelWeight":0,"readCount":0,"type":1,"unReadCount":2},{"allCount":2,"informationContent":"图片","informationCreateTime":1521023537000,"informationCreateTimeStr":"2018-03-14 11:32","informationTarget":2,"informationTitle":"","modelId":2,"modelImg":"","modelStatus":1,"modelTitle":"外部消息","modelWeight":0,"readCount":0,"type":1,"unReadCount":2},{"allCount":2,"informationContent":"","informationCreateTime":1521023881000,"informationCreateTimeStr":"2018-03-14 11:38","informationTarget":3,"informationTitle":"测试标题","modelId":3,"modelImg":"","modelStatus":1,"modelTitle":"政策","modelWeight":0,"readCount":0,"type":1,"unReadCount":2}]}
     * ret : 0
     */

    private ModelBean model;
    private String msg;
    /**
     * A missing ret reads as 0, since int fields default to zero.
     */
    private int ret;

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

    /**
     * Static nested and Serializable, so it can be created and serialized apart from any
     * MessagePOJO instance.
     */
    public static class ModelBean implements Serializable{
        /**
         * allUnReadCount : 6
         * informationOverviewList : [{"allCount":2,"informationContent":"嘤嘤嘤","informationCreateTime":1520496000000,"informationCreateTimeStr":"2018-03-09 00:00","informationTarget":1,"informationTitle":"早安","modelId":1,"modelImg":"","modelStatus":1,"modelTitle":"系统消息","modelWeight":0,"readCount":0,"type":1,"unReadCount":2},{"allCount":2,"informationContent":"图片","informationCreateTime":1521023537000,"informationCreateTimeStr":"2018-03-14 11:32","informationTarget":2,"informationTitle":"","modelId":2,"modelImg":"","modelStatus":1,"modelTitle":"外部消息","modelWeight":0,"readCount":0,"type":1,"unReadCount":2},{"allCount":2,"informationContent":"","informationCreateTime":1521023881000,"informationCreateTimeStr":"2018-03-14 11:38","informationTarget":3,"informationTitle":"测试标题","modelId":3,"modelImg":"","modelStatus":1,"modelTitle":"政策","modelWeight":0,"readCount":0,"type":1,"unReadCount":2}]
         */

        private int allUnReadCount;
        /**
         * Null when the reply carries no list, since nothing here initialises it; callers
         * iterating it must check for null first.
         */
        private List<InformationOverviewListBean> informationOverviewList;

        /**
         * Not derived from the list. In the sample it is 6, matching the entries' unReadCount
         * values 2 + 2 + 2, but nothing here recomputes it when entries change.
         */
        public int getAllUnReadCount() {
            return allUnReadCount;
        }

        public void setAllUnReadCount(int allUnReadCount) {
            this.allUnReadCount = allUnReadCount;
        }

        /**
         * Returns the stored list itself, so a caller that adds or removes entries changes this
         * model too.
         */
        public List<InformationOverviewListBean> getInformationOverviewList() {
            return informationOverviewList;
        }

        /**
         * Stores the given reference without copying it, so later changes to that list show
         * through this model.
         */
        public void setInformationOverviewList(List<InformationOverviewListBean> informationOverviewList) {
            this.informationOverviewList = informationOverviewList;
        }

        /**
         * One summary entry. In the sample, allCount 2 equals readCount 0 plus unReadCount 2, a
         * relation no code here enforces.
         */
        public static class InformationOverviewListBean implements Serializable {
            /**
             * allCount : 2
             * informationContent : 嘤嘤嘤
             * informationCreateTime : 1520496000000
             * informationCreateTimeStr : 2018-03-09 00:00
             * informationTarget : 1
             * informationTitle : 早安
             * modelId : 1
             * modelImg :
             * modelStatus : 1
             * modelTitle : 系统消息
             * modelWeight : 0
             * readCount : 0
             * type : 1
             * unReadCount : 2
             */

            private int allCount;
            private String informationContent;
            /**
             * A long, because values such as 1520496000000 exceed the int maximum of 2147483647.
             */
            private long informationCreateTime;
            /**
             * Separate text that no code here derives from informationCreateTime, so the two can
             * disagree if only one is set.
             */
            private String informationCreateTimeStr;
            private int informationTarget;
            private String informationTitle;
            private int modelId;
            /**
             * Empty in the sample, so display code must handle an empty image string as well as
             * null.
             */
            private String modelImg;
            private int modelStatus;
            private String modelTitle;
            private int modelWeight;
            private int readCount;
            private int type;
            private int unReadCount;

            /**
             * Returned exactly as received; no parsing or time-zone conversion happens here.
             */
            public String getInformationCreateTimeStr() {
                return informationCreateTimeStr;
            }

            public void setInformationCreateTimeStr(String informationCreateTimeStr) {
                this.informationCreateTimeStr = informationCreateTimeStr;
            }

            /**
             * Stored only: nothing here sorts or compares by it, and every sample entry carries 0.
             */
            public int getModelWeight() {
                return modelWeight;
            }

            public void setModelWeight(int modelWeight) {
                this.modelWeight = modelWeight;
            }

            public String getInformationContent() {
                return informationContent;
            }

            public void setInformationContent(String informationContent) {
                this.informationContent = informationContent;
            }

            public String getModelImg() {
                return modelImg;
            }

            public void setModelImg(String modelImg) {
                this.modelImg = modelImg;
            }

            public int getModelId() {
                return modelId;
            }

            public void setModelId(int modelId) {
                this.modelId = modelId;
            }

            public int getModelStatus() {
                return modelStatus;
            }

            public void setModelStatus(int modelStatus) {
                this.modelStatus = modelStatus;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getAllCount() {
                return allCount;
            }

            public void setAllCount(int allCount) {
                this.allCount = allCount;
            }

            public int getReadCount() {
                return readCount;
            }

            public void setReadCount(int readCount) {
                this.readCount = readCount;
            }

            /**
             * Raw long value as received; any formatting for display has to happen in the caller.
             */
            public long getInformationCreateTime() {
                return informationCreateTime;
            }

            public void setInformationCreateTime(long informationCreateTime) {
                this.informationCreateTime = informationCreateTime;
            }

            public String getModelTitle() {
                return modelTitle;
            }

            public void setModelTitle(String modelTitle) {
                this.modelTitle = modelTitle;
            }

            /**
             * Independent of allUnReadCount on the parent model; setting one does not update the
             * other.
             */
            public int getUnReadCount() {
                return unReadCount;
            }

            public void setUnReadCount(int unReadCount) {
                this.unReadCount = unReadCount;
            }

            public String getInformationTitle() {
                return informationTitle;
            }

            public void setInformationTitle(String informationTitle) {
                this.informationTitle = informationTitle;
            }

            /**
             * Matches modelId in each sample entry (1, 2, 3), but the two are separate fields and
             * nothing here links them.
             */
            public int getInformationTarget() {
                return informationTarget;
            }

            public void setInformationTarget(int informationTarget) {
                this.informationTarget = informationTarget;
            }
        }
    }
}
