/*
 * Holds the four settings of one announcement, filled in through the nested Builder and read back
 * through getters; the class has no setters, so its values are fixed once builder() returns.
 */
package com.dortalor.ngr_library.voice;

/**
 * What one announcement says: an opening clip, the amount, the unit clip, and whether the amount
 * is read digit by digit.
 */
public class VoiceBuilder {
    private String start;
    private String money;
    private String unit;
    private boolean checkNum;

    /**
     * Copies the builder's values, so later Builder calls do not change an object already built.
     */
    private VoiceBuilder(Builder builder) {
        start = builder.start;
        money = builder.money;
        unit = builder.unit;
        checkNum = builder.checkNum;
    }

    public String getStart() {
        return start;
    }

    public String getMoney() {
        return money;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isCheckNum() {
        return checkNum;
    }

    public static class Builder {
        private String start;
        private String money;
        private String unit;
        private boolean checkNum;

        public Builder start(String start) {
            this.start = start;
            return this;
        }

        public Builder money(String money) {
            this.money = money;
            return this;
        }

        public Builder unit(String unit) {
            this.unit = unit;
            return this;
        }

        public Builder checkNum(boolean checkNum) {
            this.checkNum = checkNum;
            return this;
        }

        /**
         * Each call creates a new object from the builder's current values; strings never set stay
         * null and checkNum stays false.
         */
        public VoiceBuilder builder() {
            return new VoiceBuilder(this);
        }
    }
}
