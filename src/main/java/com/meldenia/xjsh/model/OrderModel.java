/*
 * Describes one ordered goods line as public serializable fields, with the useSpec flag defaulting
 * to false.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;

public class OrderModel implements Serializable {

    public String buyNum;
    public String goodsId;
    public String sku;
    public String title;
    public String picture;
    public String specName;
    public boolean useSpec;
}
