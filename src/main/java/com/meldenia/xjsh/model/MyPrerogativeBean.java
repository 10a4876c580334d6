/*
 * Holds a qrUrl string and a list of account records as a serializable data holder, with no
 * behaviour beyond storing and returning values. The nested AccoutInfoListBean keeps its values in
 * public fields, many with getters and setters, and the accessors read and write the same fields
 * that direct access does. Many fields that are int or Object in MyConcenedZhihuixingjiaBean's
 * record are String here. The record also adds activityEndDate, memberId and memberMoney.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;
import java.util.List;

/**
 * Relies on every list element and every Object-typed value being serializable at runtime,
 * otherwise writing an instance throws NotSerializableException.
 */
public class MyPrerogativeBean implements Serializable {

    /**
     * Reached as a public field, and null until assigned.
     */
    public String qrUrl;
    /**
     * Null until set. The getter hands back this same reference, so changes made through it alter
     * the bean.
     */
    public List<AccoutInfoListBean> accoutInfoList;

    public List<AccoutInfoListBean> getAccoutInfoList() {
        return accoutInfoList;
    }

    public void setAccoutInfoList(List<AccoutInfoListBean> accoutInfoList) {
        this.accoutInfoList = accoutInfoList;
    }

    /**
     * Static nested, so instances hold no outer reference and are serialized on their own as list
     * elements.
     */
    public static class AccoutInfoListBean implements Serializable {

        /**
         * id, uid and subPuid are Strings here, so they default to null rather than 0 and may hold
         * any text; nothing checks that they are numeric.
         */
        public String id;
        public String uid;
        public String subPuid;
        public String chName;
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
        public boolean isSignging;
        public String typeLabel;
        /**
         * The three balance fields are also Strings. Arithmetic on them needs parsing first, and
         * parsing null or non-numeric text throws.
         */
        public String balance;
        public String hotGoodsBalance;
        public String hotGoodsReduceBalance;
        public Object qrcodeUrl;
        public String finalQrcode;
        /**
         * Defaults to 0.0 when never set, the same as a stored zero.
         */
        public double lat;
        public double lng;
        public String titleText;
        public String titleTextColor;
        public String titleBackColor;
        /**
         * A long that defaults to 0 when never set. Nothing here relates it to the String
         * activityTime, and neither is derived from the other.
         */
        public long activityEndDate;

        /**
         * Declaration order has no effect here, so the fields declared after these methods are
         * still ordinary instance fields.
         */
        public long getActivityEndDate() {
            return activityEndDate;
        }

        public void setActivityEndDate(long activityEndDate) {
            this.activityEndDate = activityEndDate;
        }

        /**
         * Typed String here, unlike the Object field of the same name in
         * MyConcenedZhihuixingjiaBean's record, and reached as a public field.
         */
        public String distance;
        public Object qrCusmallToken;

        public Object vegsNum;
        public Object backMoney;
        public String memberId;
        /**
         * Kept as text, not a number, and read and written through the field itself.
         */
        public String memberMoney;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public Object getQrCusmallToken() {
            return qrCusmallToken;
        }

        public void setQrCusmallToken(Object qrCusmallToken) {
            this.qrCusmallToken = qrCusmallToken;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getSubPuid() {
            return subPuid;
        }

        public void setSubPuid(String subPuid) {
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

        /**
         * The doubled prefix comes from putting is before the whole field name isSignging. The
         * stored value defaults to false.
         */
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

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getHotGoodsBalance() {
            return hotGoodsBalance;
        }

        public void setHotGoodsBalance(String hotGoodsBalance) {
            this.hotGoodsBalance = hotGoodsBalance;
        }

        public String getHotGoodsReduceBalance() {
            return hotGoodsReduceBalance;
        }

        public void setHotGoodsReduceBalance(String hotGoodsReduceBalance) {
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

        /**
         * Read through this getter or the public field; writing is done by assigning the field
         * directly.
         */
        public String getTitleBackColor() {
            return titleBackColor;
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

        /**
         * Stores any value of any type as given, null included, and replaces the previous one
         * without checks.
         */
        public void setBackMoney(Object backMoney) {
            this.backMoney = backMoney;
        }
    }
}
