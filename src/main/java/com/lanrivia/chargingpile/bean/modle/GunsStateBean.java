/*
 * Holds one gun's state under getData(). Gun connection, car connection, gun state and current
 * type are int codes, and fast/slow mode is a string code. Each code is wrapped in its own small
 * bean, so a read looks like getData().getGunStates().getCode(), which throws if any link in that
 * chain is null.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class GunsStateBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The int codes default to 0 when a value is never set, so a code of 0 cannot be told
         * apart from an absent one.
         */
        private GunConnectionStateBean gunConnectionState;
        private CarConnectionStateBean carConnectionState;
        private GunStatesBean gunStates;
        private FastOrSlowBean fastOrSlow;
        /**
         * currentType reuses the CarConnectionStateBean type, so its code is an int as well. It
         * has a getter but no setter, so only reflection can fill it.
         */
        private CarConnectionStateBean currentType;

        public CarConnectionStateBean getCurrentType() {
            return currentType;
        }

        public GunConnectionStateBean getGunConnectionState() {
            return gunConnectionState;
        }

        public void setGunConnectionState(GunConnectionStateBean gunConnectionState) {
            this.gunConnectionState = gunConnectionState;
        }

        public CarConnectionStateBean getCarConnectionState() {
            return carConnectionState;
        }

        public void setCarConnectionState(CarConnectionStateBean carConnectionState) {
            this.carConnectionState = carConnectionState;
        }

        public GunStatesBean getGunStates() {
            return gunStates;
        }

        public void setGunStates(GunStatesBean gunStates) {
            this.gunStates = gunStates;
        }

        public FastOrSlowBean getFastOrSlow() {
            return fastOrSlow;
        }

        public void setFastOrSlow(FastOrSlowBean fastOrSlow) {
            this.fastOrSlow = fastOrSlow;
        }

        /**
         * This bean also serves currentType, so a change to its fields changes both
         * getCarConnectionState() and getCurrentType().
         */
        public static class CarConnectionStateBean {

            private int code;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }
        }

        /**
         * FastOrSlowBean is the only code bean in this class with a string code; the other three
         * use int.
         */
        public static class FastOrSlowBean {

            private String code;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }

        public static class GunConnectionStateBean {

            private int code;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }
        }

        public static class GunStatesBean {

            private int code;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }
        }
    }
}
