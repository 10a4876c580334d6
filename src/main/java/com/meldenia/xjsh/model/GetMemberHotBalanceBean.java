package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of members with their hot-goods quota (/ttmb/api/shop/getMemberHotBalance).
 */
public class GetMemberHotBalanceBean implements Serializable {
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public String memberId;
        public String memberTel;
        /**
         * In cents as text; shown through OtherUtils.getMoneyText.
         */
        public String memberMoney;
        public String remark;
    }
}
