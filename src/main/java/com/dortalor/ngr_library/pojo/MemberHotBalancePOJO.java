/*
 * Holds one page of members and their quota: the outer reply carries ret, msg and model, model
 * carries the member list, and each entry carries a member's phone, id, remark and quota amount.
 * All three levels are Serializable, so the graph can be serialized as a whole. Missing objects
 * stay null and missing numbers stay 0.
 */
package com.dortalor.ngr_library.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /xj/hotBalance/getMemberHotBalance: one page of members with their quota.
 */
public class MemberHotBalancePOJO implements Serializable {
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
         * Null when the reply has no list, so check before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String memberTel;
            /**
             * In cents: screens divide by 100 for display.
             */
            private int memberMoney;
            private int memberId;
            private String remark;

            public String getMemberTel() {
                return memberTel;
            }

            public void setMemberTel(String memberTel) {
                this.memberTel = memberTel;
            }

            /**
             * Returns the raw cents, e.g. 1250 is 12.50; divide as a decimal, since integer
             * division by 100 gives 12 and drops the 50.
             */
            public int getMemberMoney() {
                return memberMoney;
            }

            public void setMemberMoney(int memberMoney) {
                this.memberMoney = memberMoney;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
