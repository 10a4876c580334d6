/*
 * Serializable shop record for a hot activity, holding shop identity, display image, prompt texts,
 * a money string and a list of price tiers. Only the fields above showMsg have getters and
 * setters; showMsg, money and isBackProportion are reached only as public fields.
 */
package com.dortalor.ngr_library.bean;

import java.io.Serializable;
import java.util.List;

public class ErcodeShopBean implements Serializable {
    public String shopImage;
    public int hotActivityId;
    public String shopName;
    public int shopId;
    /**
     * Each entry is one price tier with its proportion values; null until assigned.
     */
    public List<ShopProportionBean> shopProportion;

    public String getBackHotmsg() {
        return backHotmsg;
    }

    public void setBackHotmsg(String backHotmsg) {
        this.backHotmsg = backHotmsg;
    }

    public String backHotmsg;//附属奖金区 红色提示

    public String showMsg;
    public String money;
    public int isBackProportion;

    public String getShopImage() {
        return shopImage;
    }

    public void setShopImage(String shopImage) {
        this.shopImage = shopImage;
    }

    public int getHotActivityId() {
        return hotActivityId;
    }

    public void setHotActivityId(int hotActivityId) {
        this.hotActivityId = hotActivityId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public List<ShopProportionBean> getShopProportion() {
        return shopProportion;
    }

    public void setShopProportion(List<ShopProportionBean> shopProportion) {
        this.shopProportion = shopProportion;
    }

    /**
     * Nested tier type must be Serializable because the outer bean is serializable and holds a
     * list of these; a non-serializable element would make serializing the outer bean throw
     * NotSerializableException.
     */
    public static class ShopProportionBean implements Serializable {

        public double price;
        public double proportion;
        public double backProportion;

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getProportion() {
            return proportion;
        }

        public void setProportion(double proportion) {
            this.proportion = proportion;
        }

        public double getBackProportion() {
            return backProportion;
        }

        public void setBackProportion(double backProportion) {
            this.backProportion = backProportion;
        }


    }
}
