package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the agent's fans with the totals (itaoke.app.agent.fans).
 */
public class MyfanBean implements Serializable {
    /**
     * Total earned from fans, in yuan as text.
     */
    public String total_amount;
    /**
     * A String because it goes straight to setText.
     */
    public String total_fans;
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public String avatar;
        public String nickname;
        /**
         * Epoch seconds as text.
         */
        public String reg_time;
        public String amount;
    }
}
