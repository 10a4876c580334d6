/*
 * Holds the reply of the login endpoint as parsed by CommonApiService.loginInto: a result code and
 * message, the user details in model, and a LoginBean in data. ModelBean is itself Serializable,
 * as Java serialization requires of every non-null field value. Neither class declares a
 * serialVersionUID, so adding or removing a field changes the computed one, and copies serialized
 * earlier stop reading back.
 */
package com.dortalor.ngr_library.pojo;

import com.dortalor.ngr_library.bean.LoginBean;

import java.io.Serializable;

public class LoginPOJO implements Serializable{
    /**
     * model : {"aboutUsUrl":null,"headpic":"","needMessagePush":false,"needVoicePush":false,"role":"","roleIcon":null,"serviceTel":"","shopId":null,"shopLevelIcon":null,"shopName":"","termsOfAgreementUrl":null,"token":"","username":""}
     * msg : 登录成功
     * ret : 0
     */

    private ModelBean model;
    private String msg;
    /**
     * Primitive int, so a reply without ret reads as 0, the same value the sample success reply
     * carries.
     */
    private int ret;
    /**
     * The same user in the legacy shape (user_token + user), from which AppSession is filled.
     */
    private LoginBean data;

    /**
     * Read-only, because no setter exists: data gets a value only by reflection, as a JSON
     * converter that writes fields directly does, and it stays null when the reply has no such
     * key.
     */
    public LoginBean getData() {
        return data;
    }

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

    /**
     * Static nested class, so instances hold no reference to an enclosing LoginPOJO and can be
     * created or deserialized on their own.
     */
    public static class ModelBean implements Serializable{
        /**
         * aboutUsUrl : null
         * headpic :
         * needMessagePush : false
         * needVoicePush : false
         * role :
         * roleIcon : null
         * serviceTel :
         * shopId : null
         * shopLevelIcon : null
         * shopName :
         * termsOfAgreementUrl : null
         * token :
         * username :
         */

        private String aboutUsUrl;
        private String headpic;
        /**
         * Primitive booleans default to false, so a missing needMessagePush or needVoicePush reads
         * the same as an explicit false.
         */
        private boolean needMessagePush;
        private boolean needVoicePush;
        private String role;
        private String roleIcon;
        private String serviceTel;
        /**
         * Kept as a String, and the sample reply sends null here, so callers must handle null
         * before parsing or comparing it.
         */
        private String shopId;
        private String shopLevelIcon;
        private String shopName;
        private String termsOfAgreementUrl;
        /**
         * Stored and returned as given; neither the setter nor the getter checks for null or empty
         * text, and the sample carries an empty token.
         */
        private String token;
        private String username;

        /**
         * Boolean getters use the is- prefix, the JavaBean form that bean-based mappers expect for
         * primitive boolean properties.
         */
        public boolean isNeedMessagePush() {
            return needMessagePush;
        }

        public void setNeedMessagePush(boolean needMessagePush) {
            this.needMessagePush = needMessagePush;
        }

        public boolean isNeedVoicePush() {
            return needVoicePush;
        }

        public void setNeedVoicePush(boolean needVoicePush) {
            this.needVoicePush = needVoicePush;
        }

        public String getServiceTel() {
            return serviceTel;
        }

        public void setServiceTel(String serviceTel) {
            this.serviceTel = serviceTel;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopLevelIcon() {
            return shopLevelIcon;
        }

        public void setShopLevelIcon(String shopLevelIcon) {
            this.shopLevelIcon = shopLevelIcon;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getAboutUsUrl() {
            return aboutUsUrl;
        }

        public void setAboutUsUrl(String aboutUsUrl) {
            this.aboutUsUrl = aboutUsUrl;
        }

        public String getTermsOfAgreementUrl() {
            return termsOfAgreementUrl;
        }

        public void setTermsOfAgreementUrl(String termsOfAgreementUrl) {
            this.termsOfAgreementUrl = termsOfAgreementUrl;
        }

        public String getRoleIcon() {
            return roleIcon;
        }

        public void setRoleIcon(String roleIcon) {
            this.roleIcon = roleIcon;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getHeadpic() {
            return headpic;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
