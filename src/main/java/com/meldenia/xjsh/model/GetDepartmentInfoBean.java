/*
 * Holds a tree typed two levels deep: each DepartmentsInfoTreeBean has a children list of
 * ChildrenBean, but ChildrenBean.children is a plain Object, so deeper levels are untyped. Both
 * levels share the same scalar fields plus a check flag.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

public class GetDepartmentInfoBean implements Serializable{

    public List<DepartmentsInfoTreeBean> departmentsInfoTree;

    public List<DepartmentsInfoTreeBean> getDepartmentsInfoTree() {
        return departmentsInfoTree;
    }

    public void setDepartmentsInfoTree(List<DepartmentsInfoTreeBean> departmentsInfoTree) {
        this.departmentsInfoTree = departmentsInfoTree;
    }

    public static class DepartmentsInfoTreeBean implements Serializable {

        public int depmtsGrade;
        public String depmtsDescription;
        public long createTime;
        public String depmtsCode;
        public String depmtsName;
        public int depth;
        /**
         * parentId, depth and id are ints, so an absent value reads 0.
         */
        public int parentId;
        public Object imgurl;
        public long updateTime;
        public int priority;
        public boolean isDeleted;
        public int id;
        public List<ChildrenBean> children;

        /**
         * Starts false and nothing in this class sets it.
         */
        public boolean check;

        public static class ChildrenBean implements Serializable {

            public int depmtsGrade;
            public String depmtsDescription;
            public long createTime;
            /**
             * Typed Object, so any deeper children arrive untyped; cast or convert them before
             * walking them.
             */
            public Object children;
            public String depmtsCode;
            public String depmtsName;
            public int depth;
            public int parentId;
            public Object imgurl;
            public long updateTime;
            public int priority;
            public boolean isDeleted;
            public int id;

            public boolean check;
        }
    }
}
