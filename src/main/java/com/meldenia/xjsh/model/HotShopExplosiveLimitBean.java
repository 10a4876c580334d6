/*
 * Wraps a single VoBean that carries a restriction count, its message and several untyped values
 * as plain serializable data, each reached through public fields or matching getters and setters
 * with no checks.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;

public class HotShopExplosiveLimitBean implements Serializable {
    /**
     * Null until set, so callers must check it before reading any restriction value.
     */
    public VoBean vo;

    public VoBean getVo() {
        return vo;
    }

    public void setVo(VoBean vo) {
        this.vo = vo;
    }

    public static class VoBean implements Serializable{

        /**
         * Defaults to 0 when never set, so an unset value reads the same as a stored zero.
         */
        public int restrictedQuantity;
        /**
         * This and the other Object fields accept any value, so callers must check the type before
         * casting; serializing the bean needs them to hold serializable values or null.
         */
        public Object restrictedType;
        public String restrictedMessage;
        public Object cashCardBalance;
        public Object hotBalance;
        public Object ttmbGoods;

        public int getRestrictedQuantity() {
            return restrictedQuantity;
        }

        public void setRestrictedQuantity(int restrictedQuantity) {
            this.restrictedQuantity = restrictedQuantity;
        }

        public Object getRestrictedType() {
            return restrictedType;
        }

        public void setRestrictedType(Object restrictedType) {
            this.restrictedType = restrictedType;
        }

        public String getRestrictedMessage() {
            return restrictedMessage;
        }

        public void setRestrictedMessage(String restrictedMessage) {
            this.restrictedMessage = restrictedMessage;
        }

        public Object getCashCardBalance() {
            return cashCardBalance;
        }

        public void setCashCardBalance(Object cashCardBalance) {
            this.cashCardBalance = cashCardBalance;
        }

        public Object getHotBalance() {
            return hotBalance;
        }

        public void setHotBalance(Object hotBalance) {
            this.hotBalance = hotBalance;
        }

        public Object getTtmbGoods() {
            return ttmbGoods;
        }

        public void setTtmbGoods(Object ttmbGoods) {
            this.ttmbGoods = ttmbGoods;
        }
    }
}
