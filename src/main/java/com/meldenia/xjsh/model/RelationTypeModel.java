/*
 * Pairs relation kinds with an int code and a Chinese label, using the same field names and lookup
 * as OrderStatus.
 */
package com.meldenia.xjsh.model;

public enum RelationTypeModel {
    Self(0, "自己"),
    FATHER(1, "父母"),
    SON(2, "子女"),
    WIFE(3, "爱人"),
    OTHER(4, "其它");


    public int orderStatus;

    public String orderStatusString;

    RelationTypeModel(int orderStatus, String orderStatusString) {
        this.orderStatus = orderStatus;
        this.orderStatusString = orderStatusString;
    }

    /**
     * Linear scan by code; codes 0 to 4 equal the ordinals here, and any other value, e.g. 5,
     * returns null.
     */
    public static RelationTypeModel getByValue(int value){
        for (RelationTypeModel status : RelationTypeModel.values()) {
            if (status.orderStatus == value) {
                return status;
            }
        }
        return null;
    }
}
