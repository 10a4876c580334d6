/*
 * Wraps a list of doctor records; each DoctorsBean carries display strings, a purchase count,
 * flags, a price, a separate newPrice and a nested TelPriceBean. Gson's SerializedName annotations
 * bind the numeric JSON keys "10", "15", "20" and "30" to TelPriceBean's _$ fields, because names
 * made only of digits can't be Java identifiers. All fields are public, so the getters and setters
 * are a second route to the same state. Every nested type implements Serializable, which Java
 * serialization needs before a whole DoctorDetailBean graph can be written out.
 */
package com.meldenia.xjsh.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DoctorDetailBean implements Serializable {

    /**
     * Null until set; a missing or null doctors key leaves it null, so callers must check before
     * iterating.
     */
    public List<DoctorsBean> doctors;

    public List<DoctorsBean> getDoctors() {
        return doctors;
    }

    public void setDoctors(List<DoctorsBean> doctors) {
        this.doctors = doctors;
    }

    public static class DoctorsBean implements Serializable{
        public String id;
        public String name;
        public String title;
        public String image;
        public String clinic_name;
        public String hospital_name;
        public int purchase_num;
        public boolean is_famous_doctor;
        public boolean tel_online;
        /**
         * price and newPrice are independent doubles: setPrice never touches newPrice, so code
         * that wants them related must set both.
         */
        public double price;
        public TelPriceBean tel_price;
        public String good_at;

        public double newPrice;

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public TelPriceBean getTel_price() {
            return tel_price;
        }

        public void setTel_price(TelPriceBean tel_price) {
            this.tel_price = tel_price;
        }

        public String getGood_at() {
            return good_at;
        }

        public void setGood_at(String good_at) {
            this.good_at = good_at;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getClinic_name() {
            return clinic_name;
        }

        public void setClinic_name(String clinic_name) {
            this.clinic_name = clinic_name;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public void setHospital_name(String hospital_name) {
            this.hospital_name = hospital_name;
        }

        public int getPurchase_num() {
            return purchase_num;
        }

        public void setPurchase_num(int purchase_num) {
            this.purchase_num = purchase_num;
        }

        /**
         * JavaBeans naming puts "is" before the capitalised field name in a boolean getter, which
         * is why the prefix appears twice.
         */
        public boolean isIs_famous_doctor() {
            return is_famous_doctor;
        }

        public void setIs_famous_doctor(boolean is_famous_doctor) {
            this.is_famous_doctor = is_famous_doctor;
        }

        public boolean isTel_online() {
            return tel_online;
        }

        public void setTel_online(boolean tel_online) {
            this.tel_online = tel_online;
        }

        public double getNewPrice() {
            return newPrice;
        }

        public void setNewPrice(double newPrice) {
            this.newPrice = newPrice;
        }

        /**
         * Has no accessor and defaults to false; nothing in this class sets it.
         */
        public boolean check;

        public static class TelPriceBean implements Serializable {

            /**
             * Maps JSON key "10" onto this field; an absent key leaves it 0, which can't be told
             * apart from a real zero value.
             */
            @SerializedName("10")
            public int _$10;
            @SerializedName("30")
            public int _$30;
            @SerializedName("15")
            public int _$15;
            @SerializedName("20")
            public int _$20;

            /**
             * Accessor names keep the _$ field spelling, so get_$10 reads the value bound from key
             * "10".
             */
            public int get_$10() {
                return _$10;
            }

            public void set_$10(int _$10) {
                this._$10 = _$10;
            }

            public int get_$30() {
                return _$30;
            }

            public void set_$30(int _$30) {
                this._$30 = _$30;
            }

            public int get_$15() {
                return _$15;
            }

            public void set_$15(int _$15) {
                this._$15 = _$15;
            }

            public int get_$20() {
                return _$20;
            }

            public void set_$20(int _$20) {
                this._$20 = _$20;
            }
        }
    }
}
