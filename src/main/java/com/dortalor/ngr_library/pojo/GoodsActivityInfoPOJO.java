/*
 * Reply holder for one event: ModelBean carries the event's id, title and two flags, plus four
 * filter lists. The in-event and not-in-event sides reuse the same two element types:
 * GoodsInActivityStatusBean for status choices and GoodsTypeBean for category trees. Code written
 * for one side therefore reads the other. Category trees nest three levels, and each of the upper
 * two holds a list of the next. All accessors read or write fields directly and return lists by
 * reference.
 */
package com.dortalor.ngr_library.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /xj/activity/hot/getActivityInfo: the hot-goods event and the status and
 * category filters for the goods in it and not in it.
 */
public class GoodsActivityInfoPOJO implements Serializable {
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
         * Kept as an int; it reads 0 when unset, so a zero looks the same as a missing id.
         */
        private int activityId;
        private String activityTitle;
        /**
         * Reads false when unset, so an unset switch and an off switch look the same.
         */
        private boolean activitySwitch;
        /**
         * The field name already starts with is, so bean naming yields isIsAutoAdd and
         * setIsAutoAdd. Renaming the field to autoAdd would change the key it is read from, since
         * field names are the keys here.
         */
        private boolean isAutoAdd;
        private List<GoodsInActivityStatusBean> goodsInActivityStatus;
        /**
         * Same element type as goodsInActivityStatus.
         */
        private List<GoodsInActivityStatusBean> goodsNotInActivityStatus;
        /**
         * Roots of the category tree for goods in the event; each root's subCategoryList leads two
         * levels down.
         */
        private List<GoodsTypeBean> goodsType;
        /**
         * Same element type as goodsType.
         */
        private List<GoodsTypeBean> goodsNotInActivityType;

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public boolean isActivitySwitch() {
            return activitySwitch;
        }

        public void setActivitySwitch(boolean activitySwitch) {
            this.activitySwitch = activitySwitch;
        }

        public boolean isIsAutoAdd() {
            return isAutoAdd;
        }

        public void setIsAutoAdd(boolean isAutoAdd) {
            this.isAutoAdd = isAutoAdd;
        }

        public List<GoodsInActivityStatusBean> getGoodsInActivityStatus() {
            return goodsInActivityStatus;
        }

        public void setGoodsInActivityStatus(List<GoodsInActivityStatusBean> goodsInActivityStatus) {
            this.goodsInActivityStatus = goodsInActivityStatus;
        }

        /**
         * Reads the not-in-event status list, returned by reference like every list here.
         */
        public List<GoodsInActivityStatusBean> getGoodsNotInActivityStatus() {
            return goodsNotInActivityStatus;
        }

        public void setGoodsNotInActivityStatus(List<GoodsInActivityStatusBean> goodsNotInActivityStatus) {
            this.goodsNotInActivityStatus = goodsNotInActivityStatus;
        }

        public List<GoodsTypeBean> getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(List<GoodsTypeBean> goodsType) {
            this.goodsType = goodsType;
        }

        /**
         * A tree separate from goodsType; nothing here makes the two trees share nodes or ids.
         */
        public List<GoodsTypeBean> getGoodsNotInActivityType() {
            return goodsNotInActivityType;
        }

        public void setGoodsNotInActivityType(List<GoodsTypeBean> goodsNotInActivityType) {
            this.goodsNotInActivityType = goodsNotInActivityType;
        }

        /**
         * Shared by both status lists, so a change here changes both.
         */
        public static class GoodsInActivityStatusBean implements Serializable {
            /**
             * The status code sent back as the filter.
             */
            private int key;
            private String value;

            public int getKey() {
                return key;
            }

            public void setKey(int key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * A goods category with two levels of subcategories.
         */
        public static class GoodsTypeBean implements Serializable {
            /**
             * Each level has its own categoryId, so an id alone doesn't say which level it came
             * from; keep the level with it when filtering.
             */
            private int categoryId;
            private String name;
            /**
             * Null until set; code walking the tree must check each level's list, since any of
             * them can be null.
             */
            private List<SubCategoryListBeanXXX> subCategoryList;

            public int getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * For example, a path from root to second to third level is read as
             * goodsType.get(i).getSubCategoryList().get(j).getSubCategoryList().get(k).getCategoryName().
             */
            public List<SubCategoryListBeanXXX> getSubCategoryList() {
                return subCategoryList;
            }

            public void setSubCategoryList(List<SubCategoryListBeanXXX> subCategoryList) {
                this.subCategoryList = subCategoryList;
            }

            /**
             * The second level has the same fields as its parent, so the name is read with
             * getName() at both upper levels.
             */
            public static class SubCategoryListBeanXXX implements Serializable {
                private int categoryId;
                private String name;
                private List<SubCategoryListBeanXX> subCategoryList;

                public int getCategoryId() {
                    return categoryId;
                }

                public void setCategoryId(int categoryId) {
                    this.categoryId = categoryId;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<SubCategoryListBeanXX> getSubCategoryList() {
                    return subCategoryList;
                }

                public void setSubCategoryList(List<SubCategoryListBeanXX> subCategoryList) {
                    this.subCategoryList = subCategoryList;
                }

                /**
                 * Third level: its name key is categoryName, not name.
                 */
                public static class SubCategoryListBeanXX implements Serializable {
                    private int categoryId;
                    private String categoryName;

                    public int getCategoryId() {
                        return categoryId;
                    }

                    public void setCategoryId(int categoryId) {
                        this.categoryId = categoryId;
                    }

                    /**
                     * The third-level name: code reading names down the tree must switch from
                     * getName() to getCategoryName() here.
                     */
                    public String getCategoryName() {
                        return categoryName;
                    }

                    public void setCategoryName(String categoryName) {
                        this.categoryName = categoryName;
                    }
                }
            }
        }
    }
}
