/*
 * Holds a count and a list of shop records as serializable data, and each record exposes its
 * fields both publicly and through accessors. The only logic is getShopName, which builds a
 * display label from shopeName and businessName, falling back to a fixed label when
 * TextUtil.isNull reports businessName as null; it has no backing field. total and shopList are
 * set independently, so the count need not match the list size. Fields typed Object store whatever
 * value is assigned and leave type checks to callers.
 */
package com.meldenia.xjsh.model;

import com.dortalor.ngr_library.utils.TextUtil;

import java.io.Serializable;
import java.util.List;

public class SelectXingjiaBean implements Serializable {

    /**
     * Defaults to 0; no code here reads shopList to compute it, so it holds whatever was last
     * assigned.
     */
    public int total;
    public List<ShopListBean> shopList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    /**
     * Stores the caller's list reference without copying and leaves total untouched, so updating
     * one never updates the other.
     */
    public void setShopList(List<ShopListBean> shopList) {
        this.shopList = shopList;
    }

    /**
     * Static nested class, so shop records can be built on their own; it is Serializable like the
     * outer class, which a populated shopList needs when serialized.
     */
    public static class ShopListBean implements Serializable {

        /**
         * id and subPuid are independent ints defaulting to 0, and neither is linked to uid, which
         * is a separate string.
         */
        public int id;
        public int subPuid;
        public String chName;
        public String shopLocation;
        public String username;
        public String headPic;
        public String businessName;
        /**
         * Spelled shopeName in the field and its accessors; getShopName reads this field, so
         * renaming it means updating that method too.
         */
        public String shopeName;
        public String activityTime;
        /**
         * The balance fields are ints defaulting to 0 and are not kept consistent with each other;
         * hotGoodsReduceBalanceHistory below is also a separate int.
         */
        public int balance;
        public int hotGoodsBalance;
        public int hotGoodsReduceBalance;
        /**
         * Typed Object, as are distance, vegsNum, backMoney, email, qrCusmallToken, sharePicList
         * and shareUrl; callers must check the runtime type before casting.
         */
        public Object qrcodeUrl;
        public String finalQrcode;
        /**
         * Coordinates default to 0.0 when never set, which cannot be told apart here from a real
         * zero value.
         */
        public double lat;
        public double lng;
        public Object distance;
        public Object vegsNum;
        public Object backMoney;
        /**
         * Its accessors are named isIsSignging and setIsSignging, following the field name as it
         * stands.
         */
        public boolean isSignging;
        public String bindPhone;
        public Object email;
        public String typeLabel;
        public boolean del;
        public String titleText;
        public String titleTextColor;
        public String titleBackColor;
        /**
         * withdrawRate and costRate are plain ints; no scaling or range check is applied in this
         * class.
         */
        public int withdrawRate;
        public int costRate;
        public Object qrCusmallToken;
        /**
         * Separate from shopLocation; each has its own getter and setter, and neither falls back
         * to the other.
         */
        public String location;
        public String shareText;
        public String shareUrlText;
        public String sharePics;
        public int hotGoodsReduceBalanceHistory;
        public Object sharePicList;
        public Object shareUrl;
        /**
         * uid has no getter or setter, unlike most fields here, so it is reached only through the
         * public field.
         */
        public String uid;

        /**
         * No accessor either; it defaults to false and, not being transient, is written along with
         * the record when serialized.
         */
        public boolean select =false;//是否选中

        /**
         * Computed on each call from two fields rather than stored, so it always reflects their
         * current values.
         */
        public String getShopName() {
            // A businessName that TextUtil.isNull reports as null yields the fixed label 全部,
            // ignoring shopeName entirely.
            if(TextUtil.isNull(businessName)){
                return "全部";
            } else{
                // For example, shopeName A and businessName B give A(B); a null shopeName is
                // rendered by string concatenation as the text null.
                return shopeName + "(" + businessName + ")";
            }

        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSubPuid() {
            return subPuid;
        }

        public void setSubPuid(int subPuid) {
            this.subPuid = subPuid;
        }

        public String getChName() {
            return chName;
        }

        public void setChName(String chName) {
            this.chName = chName;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getBindPhone() {
            return bindPhone;
        }

        public void setBindPhone(String bindPhone) {
            this.bindPhone = bindPhone;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public boolean isDel() {
            return del;
        }

        public void setDel(boolean del) {
            this.del = del;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getShopeName() {
            return shopeName;
        }

        public void setShopeName(String shopeName) {
            this.shopeName = shopeName;
        }

        public String getShopLocation() {
            return shopLocation;
        }

        public void setShopLocation(String shopLocation) {
            this.shopLocation = shopLocation;
        }

        public String getActivityTime() {
            return activityTime;
        }

        public void setActivityTime(String activityTime) {
            this.activityTime = activityTime;
        }

        public boolean isIsSignging() {
            return isSignging;
        }

        public void setIsSignging(boolean isSignging) {
            this.isSignging = isSignging;
        }

        public String getTypeLabel() {
            return typeLabel;
        }

        public void setTypeLabel(String typeLabel) {
            this.typeLabel = typeLabel;
        }

        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public int getHotGoodsBalance() {
            return hotGoodsBalance;
        }

        public void setHotGoodsBalance(int hotGoodsBalance) {
            this.hotGoodsBalance = hotGoodsBalance;
        }

        public int getHotGoodsReduceBalance() {
            return hotGoodsReduceBalance;
        }

        public void setHotGoodsReduceBalance(int hotGoodsReduceBalance) {
            this.hotGoodsReduceBalance = hotGoodsReduceBalance;
        }

        /**
         * Returns the raw Object as stored; finalQrcode is a separate String field with its own
         * accessors.
         */
        public Object getQrcodeUrl() {
            return qrcodeUrl;
        }

        public void setQrcodeUrl(Object qrcodeUrl) {
            this.qrcodeUrl = qrcodeUrl;
        }

        public String getFinalQrcode() {
            return finalQrcode;
        }

        public void setFinalQrcode(String finalQrcode) {
            this.finalQrcode = finalQrcode;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }


        public String getTitleText() {
            return titleText;
        }

        public void setTitleText(String titleText) {
            this.titleText = titleText;
        }

        public String getTitleTextColor() {
            return titleTextColor;
        }

        public void setTitleTextColor(String titleTextColor) {
            this.titleTextColor = titleTextColor;
        }

        public String getTitleBackColor() {
            return titleBackColor;
        }

        public void setTitleBackColor(String titleBackColor) {
            this.titleBackColor = titleBackColor;
        }

        public int getWithdrawRate() {
            return withdrawRate;
        }

        public void setWithdrawRate(int withdrawRate) {
            this.withdrawRate = withdrawRate;
        }

        public int getCostRate() {
            return costRate;
        }

        public void setCostRate(int costRate) {
            this.costRate = costRate;
        }

        public String getShareText() {
            return shareText;
        }

        public void setShareText(String shareText) {
            this.shareText = shareText;
        }

        public String getShareUrlText() {
            return shareUrlText;
        }

        public void setShareUrlText(String shareUrlText) {
            this.shareUrlText = shareUrlText;
        }

        public String getSharePics() {
            return sharePics;
        }

        public void setSharePics(String sharePics) {
            this.sharePics = sharePics;
        }

        public int getHotGoodsReduceBalanceHistory() {
            return hotGoodsReduceBalanceHistory;
        }

        public void setHotGoodsReduceBalanceHistory(int hotGoodsReduceBalanceHistory) {
            this.hotGoodsReduceBalanceHistory = hotGoodsReduceBalanceHistory;
        }

        public Object getQrCusmallToken() {
            return qrCusmallToken;
        }

        public void setQrCusmallToken(Object qrCusmallToken) {
            this.qrCusmallToken = qrCusmallToken;
        }

        /**
         * Returns whatever object was assigned, with no conversion to a number.
         */
        public Object getDistance() {
            return distance;
        }

        public void setDistance(Object distance) {
            this.distance = distance;
        }

        public Object getVegsNum() {
            return vegsNum;
        }

        public void setVegsNum(Object vegsNum) {
            this.vegsNum = vegsNum;
        }

        public Object getBackMoney() {
            return backMoney;
        }

        public void setBackMoney(Object backMoney) {
            this.backMoney = backMoney;
        }

        /**
         * sharePicList is an Object while sharePics is a String; neither is derived from the
         * other.
         */
        public Object getSharePicList() {
            return sharePicList;
        }

        public void setSharePicList(Object sharePicList) {
            this.sharePicList = sharePicList;
        }

        /**
         * shareUrl is an Object and shareUrlText a String, and the two are set independently.
         */
        public Object getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(Object shareUrl) {
            this.shareUrl = shareUrl;
        }
    }
}
