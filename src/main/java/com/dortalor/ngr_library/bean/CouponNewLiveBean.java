package com.dortalor.ngr_library.bean;

import java.io.Serializable;

/**
 * Coupon goods of the legacy API (coupon, applyCan, perfectShop, search). Only the list element
 * is read, by ShoplistForCategoryAdapter.
 */
public class CouponNewLiveBean implements Serializable {

    public static class ListBean implements Serializable {
        public String pic_url;
        public String title;
        /**
         * Coupon amount in yuan, shown as "抵用" + quan_price + "元".
         */
        public String quan_price;
        /**
         * Price after the coupon; a String because it goes straight to setText.
         */
        public String after_price;
        public String volume;
        public String nick;
        /**
         * Original price, shown struck through.
         */
        public String zk_final_price;
        /**
         * "1" = tianmao, anything else = taobao.
         */
        public String shop_type;
    }
}
