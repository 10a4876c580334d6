/*
 * Holds a total count, a hotMoney text value and a list of entries as plain serializable data; the
 * nested entry class has only public fields and no accessors.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

public class HotRechargeRecordBean implements Serializable {

    public int total;
    /**
     * Has no getter or setter, so it is reached only through the public field.
     */
    public String hotMoney;
    public List<HotRechargeListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<HotRechargeListBean> getList() {
        return list;
    }

    public void setList(List<HotRechargeListBean> list) {
        this.list = list;
    }

    public static class HotRechargeListBean implements Serializable{

        public double amount;
        public Object tital;
        public String title;
        public String date;
        public String month;
        public String type;
        public String earn;
        public String use;
        public String action;
    }
}
