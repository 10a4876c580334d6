/*
 * Holds a list of account records as a plain serializable data holder, with no behaviour beyond
 * storing values and handing them back. The outer class carries only the list. Each element is a
 * nested AccountInfoListBean whose fields are all public and also have matching getters and
 * setters, so direct field access and accessor calls read and write the same storage. Nothing is
 * validated, copied or computed: whatever a caller sets is what the next caller gets back, and
 * unset fields keep Java's default values.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes the list and every element in it, so the list's runtime
 * class and every value placed in an Object field must be serializable, or writing throws
 * NotSerializableException.
 */
public class MyConcenedZhihuixingjiaBean implements Serializable {

    /**
     * Starts as null, not as an empty list, until a setter call or direct assignment fills it, so
     * callers that iterate must check for null first.
     */
    public List<AccountInfoListBean> accountInfoList;

    /**
     * Returns the stored list reference itself, so adding or removing elements through the result
     * changes this bean's contents.
     */
    public List<AccountInfoListBean> getAccountInfoList() {
        return accountInfoList;
    }

    /**
     * Stores the given reference as it is, null included, so later changes the caller makes to
     * that list show through this bean.
     */
    public void setAccountInfoList(List<AccountInfoListBean> accountInfoList) {
        this.accountInfoList = accountInfoList;
    }

    /**
     * Declared static, so it holds no reference to an outer instance and can be created on its
     * own. It must implement Serializable itself because its instances are serialized as list
     * elements.
     */
    public static class AccountInfoListBean implements Serializable {
        /**
         * The int fields default to 0 when never set, so a reader cannot tell an unset value from
         * a real zero.
         */
        public int id;
        public int uid;
        public int subPuid;
        /**
         * Fields typed Object accept a value of any type and carry no hint of which one. Code
         * reading them must check with instanceof and cast, and their default is null.
         */
        public Object chName;
        public String location;
        public String bindPhone;
        public Object email;
        public boolean del;
        public String username;
        public String headPic;
        public String businessName;
        public String shopeName;
        public String shopLocation;
        public String activityTime;
        /**
         * The accessors are isIsSignging and setIsSignging because the boolean prefix goes before
         * the whole field name. The value defaults to false.
         */
        public boolean isSignging;
        public String typeLabel;
        /**
         * The matching record in MyPrerogativeBean holds the balances and ids as String, but here
         * they are int, so values outside the int range or with a fractional part cannot be held.
         */
        public int balance;
        public int hotGoodsBalance;
        public int hotGoodsReduceBalance;
        public Object qrcodeUrl;
        public String finalQrcode;
        /**
         * lat and lng default to 0.0 when unset, so an unset pair reads the same as a real pair of
         * zeros.
         */
        public double lat;
        public double lng;
        public String titleText;
        public String titleTextColor;
        public String titleBackColor;
        public int withdrawRate;
        public int costRate;
        public Object shareText;
        public Object shareUrlText;
        public int hotGoodsReduceBalanceHistory;
        public Object qrCusmallToken;
        /**
         * Typed Object here but String in MyPrerogativeBean's record, so assigning this value to
         * that field needs an instanceof check and a cast.
         */
        public Object distance;
        public Object vegsNum;
        public Object backMoney;
        public Object sharePicList;
        public Object shareUrl;
        public Object sharePics;

        /**
         * Each getter returns its field unchanged and each setter overwrites it with no checks, so
         * any value, including negative numbers or null, is stored as given.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getSubPuid() {
            return subPuid;
        }

        public void setSubPuid(int subPuid) {
            this.subPuid = subPuid;
        }

        public Object getChName() {
            return chName;
        }

        public void setChName(Object chName) {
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

        /**
         * balance, hotGoodsBalance and hotGoodsReduceBalance are independent fields, and no
         * accessor derives one from another or keeps them consistent.
         */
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

        public Object getShareText() {
            return shareText;
        }

        public void setShareText(Object shareText) {
            this.shareText = shareText;
        }

        public Object getShareUrlText() {
            return shareUrlText;
        }

        public void setShareUrlText(Object shareUrlText) {
            this.shareUrlText = shareUrlText;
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

        public Object getSharePicList() {
            return sharePicList;
        }

        public void setSharePicList(Object sharePicList) {
            this.sharePicList = sharePicList;
        }

        public Object getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(Object shareUrl) {
            this.shareUrl = shareUrl;
        }

        /**
         * Returns whatever was last stored, of any type, so callers must inspect the value before
         * using it.
         */
        public Object getSharePics() {
            return sharePics;
        }

        public void setSharePics(Object sharePics) {
            this.sharePics = sharePics;
        }
    }
}
