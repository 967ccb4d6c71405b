/*
 * Response that carries a user's profile in data: contact details, region, several ids and three
 * nested code-and-message pairs for sex, user state and master. Every scalar is a String,
 * including the two password flags, so callers compare text rather than booleans. The nested
 * classes are separate types with the same shape, so one cannot be assigned to another even though
 * each holds only a code and a message.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class AppInfoBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String avatar;
        private String name;
        private String phone;
        /**
         * Sex is held as a code with its message, not as a plain string.
         */
        private SexBean sex;
        private String address;
        /**
         * User state is likewise a code plus message pair, so checks read its code value.
         */
        private UserStateBean userState;
        /**
         * Province, city and area are three independent strings, and nothing here keeps them
         * consistent with one another.
         */
        private String province;
        private String city;
        private String area;
        /**
         * openId, operatorId and customerId are kept as text, so leading zeros or long values
         * survive without numeric overflow.
         */
        private String openId;
        private String operatorId;
        private String customerId;
        private MasterBean master;
        /**
         * Both password flags are Strings, so a check must compare text, and null means no value
         * was set.
         */
        private String hasSetPassword;
        private String passwordFree;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public SexBean getSex() {
            return sex;
        }

        public void setSex(SexBean sex) {
            this.sex = sex;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public UserStateBean getUserState() {
            return userState;
        }

        public void setUserState(UserStateBean userState) {
            this.userState = userState;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        /**
         * Returns null when no master object was set, so callers that go on to getCode() should
         * check it first.
         */
        public MasterBean getMaster() {
            return master;
        }

        public void setMaster(MasterBean master) {
            this.master = master;
        }

        /**
         * Returns the flag text as stored, with no conversion to boolean.
         */
        public String getHasSetPassword() {
            return hasSetPassword;
        }

        public void setHasSetPassword(String hasSetPassword) {
            this.hasSetPassword = hasSetPassword;
        }

        public String getPasswordFree() {
            return passwordFree;
        }

        public void setPasswordFree(String passwordFree) {
            this.passwordFree = passwordFree;
        }

        /**
         * Code-and-message pair for master. It has the same shape as SexBean and UserStateBean but
         * is a distinct type.
         */
        public static class MasterBean {

            private String code;
            private String message;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }

        /**
         * Sex code and its message, both held as Strings, so a numeric code is kept as text.
         */
        public static class SexBean {

            private String code;
            private String message;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }

        /**
         * User state code and message. This is a separate class, so code that reads it cannot be
         * handed a SexBean instead.
         */
        public static class UserStateBean {

            private String code;
            private String message;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
