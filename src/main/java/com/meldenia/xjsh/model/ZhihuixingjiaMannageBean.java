/*
 * Models a shop record plus a list of audit entries. Each of the two nested beans turns its own
 * status code string into a Chinese display label.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZhihuixingjiaMannageBean implements Serializable {

    public InfoBean info;
    public List<AuditListBean> audit_list;

    public static class InfoBean implements Serializable{

        public String id;
        public String shop_name;
        public String address;
        public String type_name;
        public String contact;
        public String phone;
        public String shop_owner;
        public String shop_type;
        public String district;
        public String agent_status;
        public String shop_type_name;
        public String branch_name;
        public List<String> agent_img;
        public List<String> shop_licence;
        public List<String> self_front_card;
        /**
         * Declared as ArrayList rather than List, so only an ArrayList can be assigned here.
         */
        public ArrayList<String> shop_qualifications;
        public List<?> contract;

        /**
         * "1" gives the in-review label and "2" gives the approved label; any other value,
         * including an unknown code, gives the rejected label. agent_status must be non-null,
         * because equals is called on it.
         */
        public String getStatusStr(){
            if(agent_status.equals("1")){
                return "审核中";
            }else if(agent_status.equals("2")){
                return "审核通过";
            }else {
                return "审核驳回";
            }
        }
    }

    public static class AuditListBean implements Serializable {

        public String id;
        public String audit_status;
        public String content;
        public String create_time;
        public String uid;

        /**
         * Unlike getStatusStr, the rejected label needs the explicit code "3". Any other code, for
         * example "4", falls through to the empty string. audit_status must be non-null, because
         * equals is called on it.
         */
        public  String auditStatusString(){
            if(audit_status.equals("1")){
                return "审核中";
            }else if(audit_status.equals("3")){
                return "审核驳回";
            }else if(audit_status.equals("2")){
                return "审核通过";
            }
            return "";
        }
    }
}
