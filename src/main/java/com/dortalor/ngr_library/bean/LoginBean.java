/*
 * Serializable login result that splits the payload into a token part and a user profile part,
 * each a nested class. Most profile values, including money, level name and counts, are kept as
 * strings; only groupid, shop_id and level are ints.
 */
package com.dortalor.ngr_library.bean;

import java.io.Serializable;

/**
 * Desc 登录信息实体
 */
public class LoginBean implements Serializable {

    /**
     * Token block with uid, token and expire_time, all kept as strings.
     */
    public UserToken user_token;
    public User user;

    public static class UserToken implements Serializable {

        public String uid;
        public String token;
        public String expire_time;
    }

    /**
     * Profile fields stay null until filled in, except the ints, which default to 0.
     */
    public static class User implements Serializable {
        public String id;
        public String is_agent;
        public String parentid;
        public String groupname;
        public int groupid;
        public String isweixin;
        public String username;
        public String realname;
        public String mobile;
        public String qq;
        public String email;
        public String status;
        public String money;
        /**
         * Explicitly starts at 0, so a profile with no shop value reads as shop 0 rather than
         * failing.
         */
        public int shop_id = 0;
        public String nickname;
        public String avatar;
        public String address;
        public String score;
        public String user_pid;
        /**
         * 通道用户名
         */
        public String user_adzoneId;
        public String verify;
        /**
         * 用户等级 1低2中3高
         */
        public int level;
        public String wxheadpic;
        /**
         * 钱包余额
         */
        public String card_money;

        /**
         * 累计收入
         */
        public String income;
        /**
         * 提现渠道 wx 微信 ali 支付宝
         */
        public String alipay_account;

        public String level_name;
        /**
         * 订单数
         */
        public String order_count;
        /**
         * 粉丝数
         */
        public String fensi_count;
        /**
         * 待反利
         */
        public String dai_fanli;
        /**
         * 今日粉丝
         */
        public String today_fensi_count;

    }
}
