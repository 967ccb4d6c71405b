/*
 * Models a list of charging-gun records under getData().getRecords(). Each record mixes plain
 * strings (gun code, SOC, rated power, voltage range, park number, current type, remaining time,
 * emergency-stop value) with small nested beans for protocol, connection state, gun state, car
 * connection state, auxiliary source type and fast/slow mode. Every nested bean holds its code as
 * a string, and only AuxiliarySourceTypeBean and FastOrSlowBean carry a message. Getters return
 * the stored reference as is, so a nested bean must be checked for null before its code is read.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class GunsPageGZHBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * protocol, connectionState, state and carConnectionState are objects, so reading a
             * code takes two steps, for example getState().getCode(). That call throws
             * NullPointerException when the outer object is null.
             */
            private ProtocolBean protocol;
            private String gunCode;
            private ConnectionStateBean connectionState;
            private StateBean state;
            private CarConnectionStateBean carConnectionState;
            /**
             * soc, ratedPower and outputVoltageRange are all strings. The voltage range stays one
             * piece of text, so the caller must split out its two ends and parse them before
             * comparing against a voltage.
             */
            private String soc;
            private String ratedPower;
            private String outputVoltageRange;
            private AuxiliarySourceTypeBean auxiliarySourceType;
            private String parkNum;
            /**
             * isEmergencyStopFailure is a String, not a boolean, so its accessor is
             * getIsEmergencyStopFailure(). Callers compare its text instead of testing a flag.
             */
            private String isEmergencyStopFailure;
            /**
             * currentType is a bare string here, while fastOrSlow just below is an object with
             * both a code and a message.
             */
            private String currentType;
            private FastOrSlowBean fastOrSlow;
            /**
             * restTime is text, and this class sets no unit or format for it.
             */
            private String restTime;

            public ProtocolBean getProtocol() {
                return protocol;
            }

            public void setProtocol(ProtocolBean protocol) {
                this.protocol = protocol;
            }

            public String getGunCode() {
                return gunCode;
            }

            public void setGunCode(String gunCode) {
                this.gunCode = gunCode;
            }

            public ConnectionStateBean getConnectionState() {
                return connectionState;
            }

            public void setConnectionState(ConnectionStateBean connectionState) {
                this.connectionState = connectionState;
            }

            public StateBean getState() {
                return state;
            }

            public void setState(StateBean state) {
                this.state = state;
            }

            public CarConnectionStateBean getCarConnectionState() {
                return carConnectionState;
            }

            public void setCarConnectionState(CarConnectionStateBean carConnectionState) {
                this.carConnectionState = carConnectionState;
            }

            public String getSoc() {
                return soc;
            }

            public void setSoc(String soc) {
                this.soc = soc;
            }

            public String getRatedPower() {
                return ratedPower;
            }

            public void setRatedPower(String ratedPower) {
                this.ratedPower = ratedPower;
            }

            public String getOutputVoltageRange() {
                return outputVoltageRange;
            }

            public void setOutputVoltageRange(String outputVoltageRange) {
                this.outputVoltageRange = outputVoltageRange;
            }

            public AuxiliarySourceTypeBean getAuxiliarySourceType() {
                return auxiliarySourceType;
            }

            public void setAuxiliarySourceType(AuxiliarySourceTypeBean auxiliarySourceType) {
                this.auxiliarySourceType = auxiliarySourceType;
            }

            public String getParkNum() {
                return parkNum;
            }

            public void setParkNum(String parkNum) {
                this.parkNum = parkNum;
            }

            public String getIsEmergencyStopFailure() {
                return isEmergencyStopFailure;
            }

            public void setIsEmergencyStopFailure(String isEmergencyStopFailure) {
                this.isEmergencyStopFailure = isEmergencyStopFailure;
            }

            public String getCurrentType() {
                return currentType;
            }

            public void setCurrentType(String currentType) {
                this.currentType = currentType;
            }

            public FastOrSlowBean getFastOrSlow() {
                return fastOrSlow;
            }

            public void setFastOrSlow(FastOrSlowBean fastOrSlow) {
                this.fastOrSlow = fastOrSlow;
            }

            public String getRestTime() {
                return restTime;
            }

            public void setRestTime(String restTime) {
                this.restTime = restTime;
            }

            /**
             * Only a message is kept for the auxiliary source type, so callers get its text but no
             * code to branch on.
             */
            public static class AuxiliarySourceTypeBean {

                private String message;

                public String getMessage() {
                    return message;
                }

                public void setMessage(String message) {
                    this.message = message;
                }
            }

            /**
             * CarConnectionStateBean, ConnectionStateBean, ProtocolBean and StateBean share the
             * same one-string-code shape but remain separate types, so one cannot be passed where
             * another is expected.
             */
            public static class CarConnectionStateBean {

                private String code;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }

            public static class ConnectionStateBean {

                private String code;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }

            /**
             * code and message arrive together but are set independently. Nothing in this class
             * ties a given code to its message.
             */
            public static class FastOrSlowBean {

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
             * The protocol code is a string, and this class never interprets it.
             */
            public static class ProtocolBean {

                private String code;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }

            /**
             * The gun state code here is a String, whereas GunsStateBean models gun state codes as
             * int. The two types cannot be used in place of each other.
             */
            public static class StateBean {

                private String code;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }
        }
    }
}
