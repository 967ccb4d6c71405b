/*
 * Maps numeric configuration codes of a charging pile to display names, in set/get method pairs
 * per setting. Each set-prefixed method builds a new list of CommunicationMethodBean index-name
 * pairs on every call, and most get-prefixed methods scan that list and return the name whose
 * index equals the given type, or "" when none matches. The communication-method list depends on
 * BleManager.inCountry() and the leakage-detection list on BleManager.getProtocolVersion(), both
 * read at call time, so one code can map to different names as that state changes. getLightMode
 * looks up by list position instead of by index, and getLeakageDetection falls back to a fixed
 * position when nothing matches.
 */
package com.lanrivia.chargingpile.ui.debugging.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lanrivia.chargingpile.bluetooth.BleManager;
import com.lanrivia.chargingpile.ui.debugging.bean.CommunicationMethodBean;

import java.util.ArrayList;
import java.util.List;

public class BlueTypeUtils {
    /**
     * The list is rebuilt by region on each call, so type 2 gives "有方N720V5" when inCountry() is
     * true and "4G_A7670E" otherwise, type 7 only resolves in-country, and an unlisted type such
     * as 9 gives "".
     */
    public static String getCommunicationMethod(int type) {
        String commMode = "";
        List<CommunicationMethodBean> communicationMethodList = setCommunicationMethod();
        // The loop does not stop at the first match, so with duplicate indices the last one would
        // win; the lists here have distinct indices, so at most one matches.
        for (CommunicationMethodBean communicationMethodBean : communicationMethodList
        ) {
            if (communicationMethodBean.getIndex() == type) {
                commMode = communicationMethodBean.getName();
            }
        }
        return commMode;
    }

    public static List<CommunicationMethodBean> setCommunicationMethod() {
        List<CommunicationMethodBean> communicationMethodList = new ArrayList<>();
        // Both branches start at ETH with index 0, but from index 1 on the same number names
        // different hardware, and the in-country list has eight entries against seven.
        if (BleManager.getInstance().inCountry()) {
            communicationMethodList.add(new CommunicationMethodBean(0, "ETH"));
            communicationMethodList.add(new CommunicationMethodBean(1, "2G_M26"));
            communicationMethodList.add(new CommunicationMethodBean(2, "有方N720V5"));
            communicationMethodList.add(new CommunicationMethodBean(3, "有方N58"));
            communicationMethodList.add(new CommunicationMethodBean(4, "移远EEC2X系列"));
            communicationMethodList.add(new CommunicationMethodBean(5, "美格SLM790"));
            communicationMethodList.add(new CommunicationMethodBean(6, "美格SLM320"));
            communicationMethodList.add(new CommunicationMethodBean(7, "广和通L610"));
        } else {
            communicationMethodList.add(new CommunicationMethodBean(0, "ETH"));
            communicationMethodList.add(new CommunicationMethodBean(1, "4G_EC20"));
            communicationMethodList.add(new CommunicationMethodBean(2, "4G_A7670E"));
            communicationMethodList.add(new CommunicationMethodBean(3, "WIFI_ESP32S"));
            communicationMethodList.add(new CommunicationMethodBean(4, "WIFI_BW16"));
            communicationMethodList.add(new CommunicationMethodBean(5, "WIFI_USRC210"));
            communicationMethodList.add(new CommunicationMethodBean(6, "4G_SIM7605E"));
        }
        return communicationMethodList;
    }

    /**
     * This no-argument overload returns only modules, without ETH or 2G, numbered from 0, so its
     * indices are two lower than in the in-country list: "有方N58" is 1 here but 3 in
     * setCommunicationMethod, and the two numberings cannot be mixed.
     */
    public static List<CommunicationMethodBean> getCommunicationMethod() {
        List<CommunicationMethodBean> communicationMethodList = new ArrayList<>();
        communicationMethodList.add(new CommunicationMethodBean(0, "有方N720V5"));
        communicationMethodList.add(new CommunicationMethodBean(1, "有方N58"));
        communicationMethodList.add(new CommunicationMethodBean(2, "移远EEC2X系列"));
        communicationMethodList.add(new CommunicationMethodBean(3, "美格SLM790"));
        communicationMethodList.add(new CommunicationMethodBean(4, "美格SLM320"));
        communicationMethodList.add(new CommunicationMethodBean(5, "广和通L610"));
        return communicationMethodList;
    }


    /**
     * Codes 0 to 2 resolve; anything else, such as 3 or -1, returns "".
     */
    public static String getOperatingMode(Context context, int type) {
        String commMode = "";
        List<CommunicationMethodBean> communicationMethodList = setOperatingMode(context);
        for (CommunicationMethodBean communicationMethodBean : communicationMethodList
        ) {
            if (communicationMethodBean.getIndex() == type) {
                commMode = communicationMethodBean.getName();
            }
        }
        return commMode;
    }

    public static List<CommunicationMethodBean> setOperatingMode(Context context) {
        List<CommunicationMethodBean> communicationMethodList = new ArrayList<>();
        communicationMethodList.add(new CommunicationMethodBean(0, "正常"));
        communicationMethodList.add(new CommunicationMethodBean(1, "维护"));
        communicationMethodList.add(new CommunicationMethodBean(2, "调试"));
        return communicationMethodList;
    }


    /**
     * type is used as a list position, not matched against index, so only 0 and 1 are valid; any
     * other value makes List.get throw IndexOutOfBoundsException instead of returning "".
     */
    public static String getLightMode(Context context,int type) {
        List<CommunicationMethodBean> communicationMethodList = setLightMode(context);

        return communicationMethodList.get(type).getName();
    }

    public static List<CommunicationMethodBean> setLightMode(Context context) {
        List<CommunicationMethodBean> lightModeList = new ArrayList<>();
        lightModeList.add(new CommunicationMethodBean(0, "普通LED灯"));
        lightModeList.add(new CommunicationMethodBean(1, "普通LED灯+灯带"));
        return lightModeList;
    }


    /**
     * Codes 0 to 2 and 255 resolve, 255 giving "未知"; any code from 3 to 254 matches nothing and
     * returns "".
     */
    public static String getCardReader(Context context, int type) {
        String communicationMethod = "";
        List<CommunicationMethodBean> communicationMethodList = setCardReader(context);
        for (CommunicationMethodBean communicationMethodBean : communicationMethodList
        ) {
            if (communicationMethodBean.getIndex() == type) {
                communicationMethod = communicationMethodBean.getName();
            }
        }
        return communicationMethod;
    }

    public static List<CommunicationMethodBean> setCardReader(Context context) {
        List<CommunicationMethodBean> cardReaderList = new ArrayList<>();
        cardReaderList.add(new CommunicationMethodBean(0, "铭特MT626"));
        cardReaderList.add(new CommunicationMethodBean(1, "无读卡器"));
        cardReaderList.add(new CommunicationMethodBean(2, "润诚达RCD-RF001"));
        cardReaderList.add(new CommunicationMethodBean(255, "未知"));
        return cardReaderList;
    }


    public static String getElectricMeter(Context context, int type) {
        String communicationMethod = "";
        List<CommunicationMethodBean> communicationMethodList = setElectricMeter(context);
        for (CommunicationMethodBean communicationMethodBean : communicationMethodList
        ) {
            if (communicationMethodBean.getIndex() == type) {
                communicationMethod = communicationMethodBean.getName();
            }
        }
        return communicationMethod;
    }

    /**
     * The indices run 0 to 7 with 255 as the unknown entry, so a code of 8 resolves to "". The two
     * DLT645 entries share a base name and differ only in the bracketed value, at indices 0 and 6.
     */
    public static List<CommunicationMethodBean> setElectricMeter(Context context) {
        List<CommunicationMethodBean> electricMeterList = new ArrayList<>();
        electricMeterList.add(new CommunicationMethodBean(0, "DLT645(9600)"));
        electricMeterList.add(new CommunicationMethodBean(1, "雅达DDS3366D-1P"));
        electricMeterList.add(new CommunicationMethodBean(2, "IM1281B"));
        electricMeterList.add(new CommunicationMethodBean(3, "安科瑞DDS1352"));
        electricMeterList.add(new CommunicationMethodBean(4, "派诺SPM91"));
        electricMeterList.add(new CommunicationMethodBean(5, "中电PMC220"));
        electricMeterList.add(new CommunicationMethodBean(6, "DLT645(2400)"));
        electricMeterList.add(new CommunicationMethodBean(7, "RCD(4800)"));
        electricMeterList.add(new CommunicationMethodBean(255, "未知"));
        return electricMeterList;
    }


    /**
     * Codes 0 to 2 resolve, 0 being "None"; any other code returns "".
     */
    public static String getWirelessModule(Context context, int type) {
        String communicationMethod = "";
        List<CommunicationMethodBean> communicationMethodList = setWirelessModule(context);
        for (CommunicationMethodBean communicationMethodBean : communicationMethodList) {
            if (communicationMethodBean.getIndex() == type) {
                communicationMethod = communicationMethodBean.getName();
            }
        }
        return communicationMethod;
    }

    public static List<CommunicationMethodBean> setWirelessModule(Context context) {
        List<CommunicationMethodBean> wirelessModuleList = new ArrayList<>();
        wirelessModuleList.add(new CommunicationMethodBean(0, "None"));
        wirelessModuleList.add(new CommunicationMethodBean(1, "HLK-B35"));
        wirelessModuleList.add(new CommunicationMethodBean(2, "ESP32-C3"));
        return wirelessModuleList;
    }

    /**
     * Codes 0 to 8 resolve in the order of setWirelessMode; 9 or above returns "".
     */
    public static String getWirelessMode(Context context, int type) {
        String communicationMethod = "";
        List<CommunicationMethodBean> communicationMethodList = setWirelessMode(context);
        for (CommunicationMethodBean communicationMethodBean : communicationMethodList
        ) {
            if (communicationMethodBean.getIndex() == type) {
                communicationMethod = communicationMethodBean.getName();
            }
        }
        return communicationMethod;
    }

    public static List<CommunicationMethodBean> setWirelessMode(Context context) {
        List<CommunicationMethodBean> wirelessModeList = new ArrayList<>();
        wirelessModeList.add(new CommunicationMethodBean(0, "None"));
        wirelessModeList.add(new CommunicationMethodBean(1, "BT"));
        wirelessModeList.add(new CommunicationMethodBean(2, "BT-AP"));
        wirelessModeList.add(new CommunicationMethodBean(3, "BT-STA"));
        wirelessModeList.add(new CommunicationMethodBean(4, "WIFI-AP"));
        wirelessModeList.add(new CommunicationMethodBean(5, "WIFI-STA"));
        wirelessModeList.add(new CommunicationMethodBean(6, "WIFI Mesh"));
        wirelessModeList.add(new CommunicationMethodBean(7, "Mesh 4G Root"));
        wirelessModeList.add(new CommunicationMethodBean(8, "Mesh 4G Node"));
        return wirelessModeList;
    }


    /**
     * Codes 0 to 4 resolve; any other code returns "".
     */
    public static String getLanguages(Context context, int type) {
        String communicationMethod = "";
        List<CommunicationMethodBean> communicationMethodList = setLanguages(context);
        for (CommunicationMethodBean communicationMethodBean : communicationMethodList
        ) {
            if (communicationMethodBean.getIndex() == type) {
                communicationMethod = communicationMethodBean.getName();
            }
        }
        return communicationMethod;
    }

    public static List<CommunicationMethodBean> setLanguages(Context context) {
        List<CommunicationMethodBean> languagesList = new ArrayList<>();
        languagesList.add(new CommunicationMethodBean(0, "英语"));
        languagesList.add(new CommunicationMethodBean(1, "中文"));
        languagesList.add(new CommunicationMethodBean(2, "日语"));
        languagesList.add(new CommunicationMethodBean(3, "西班牙语"));
        languagesList.add(new CommunicationMethodBean(4, "德语"));
        return languagesList;
    }

    /**
     * type is an hour offset, not a list position: 8 returns "UTC+8" and -5 returns "UTC-5"; 0 is
     * not listed, so it returns "", as does anything outside -12 to 12.
     */
    public static String getTimeZone(Context context, int type) {
        String communicationMethod = "";
        List<CommunicationMethodBean> communicationMethodList = setTimeZone(context);
        for (CommunicationMethodBean communicationMethodBean : communicationMethodList
        ) {
            if (communicationMethodBean.getIndex() == type) {
                communicationMethod = communicationMethodBean.getName();
            }
        }
        return communicationMethod;
    }

    /**
     * Twenty-four entries, -12 to 12 with no 0 entry; each index equals the signed offset in its
     * name.
     */
    public static List<CommunicationMethodBean> setTimeZone(Context context) {
        List<CommunicationMethodBean> setTimeZoneList = new ArrayList<>();
        setTimeZoneList.add(new CommunicationMethodBean(-12, "UTC-12"));
        setTimeZoneList.add(new CommunicationMethodBean(-11, "UTC-11"));
        setTimeZoneList.add(new CommunicationMethodBean(-10, "UTC-10"));
        setTimeZoneList.add(new CommunicationMethodBean(-9, "UTC-9"));
        setTimeZoneList.add(new CommunicationMethodBean(-8, "UTC-8"));
        setTimeZoneList.add(new CommunicationMethodBean(-7, "UTC-7"));
        setTimeZoneList.add(new CommunicationMethodBean(-6, "UTC-6"));
        setTimeZoneList.add(new CommunicationMethodBean(-5, "UTC-5"));
        setTimeZoneList.add(new CommunicationMethodBean(-4, "UTC-4"));
        setTimeZoneList.add(new CommunicationMethodBean(-3, "UTC-3"));
        setTimeZoneList.add(new CommunicationMethodBean(-2, "UTC-2"));
        setTimeZoneList.add(new CommunicationMethodBean(-1, "UTC-1"));
        setTimeZoneList.add(new CommunicationMethodBean(1, "UTC+1"));
        setTimeZoneList.add(new CommunicationMethodBean(2, "UTC+2"));
        setTimeZoneList.add(new CommunicationMethodBean(3, "UTC+3"));
        setTimeZoneList.add(new CommunicationMethodBean(4, "UTC+4"));
        setTimeZoneList.add(new CommunicationMethodBean(5, "UTC+5"));
        setTimeZoneList.add(new CommunicationMethodBean(6, "UTC+6"));
        setTimeZoneList.add(new CommunicationMethodBean(7, "UTC+7"));
        setTimeZoneList.add(new CommunicationMethodBean(8, "UTC+8"));
        setTimeZoneList.add(new CommunicationMethodBean(9, "UTC+9"));
        setTimeZoneList.add(new CommunicationMethodBean(10, "UTC+10"));
        setTimeZoneList.add(new CommunicationMethodBean(11, "UTC+11"));
        setTimeZoneList.add(new CommunicationMethodBean(12, "UTC+12"));
        return setTimeZoneList;
    }

    /**
     * Codes 0 to 4 resolve; any other code returns "".
     */
    public static String getLogo(Context context, int type) {
        String communicationMethod = "";
        List<CommunicationMethodBean> communicationMethodList = setLogo(context);
        for (CommunicationMethodBean communicationMethodBean : communicationMethodList
        ) {
            if (communicationMethodBean.getIndex() == type) {
                communicationMethod = communicationMethodBean.getName();
            }
        }
        return communicationMethod;
    }

    public static List<CommunicationMethodBean> setLogo(Context context) {
        List<CommunicationMethodBean> logoList = new ArrayList<>();
        logoList.add(new CommunicationMethodBean(0, "spark"));
        logoList.add(new CommunicationMethodBean(1, "RCD"));
        logoList.add(new CommunicationMethodBean(2, "MK"));
        logoList.add(new CommunicationMethodBean(3, "ALLIMEX"));
        logoList.add(new CommunicationMethodBean(4, "GreenSeed"));
        return logoList;
    }
    /**
     * Codes 0 to 3 resolve; here 0 is the unknown state, unlike the card reader and meter lists,
     * where unknown is 255.
     */
    public static String getMeterCalibration(Context context, int type) {
        String communicationMethod = "";
        List<CommunicationMethodBean> communicationMethodList = setMeterCalibration(context);
        for (CommunicationMethodBean communicationMethodBean : communicationMethodList
        ) {
            if (communicationMethodBean.getIndex() == type) {
                communicationMethod = communicationMethodBean.getName();
            }
        }
        return communicationMethod;
    }

    public static List<CommunicationMethodBean> setMeterCalibration(Context context) {
        List<CommunicationMethodBean> setMeterCalibration = new ArrayList<>();
        setMeterCalibration.add(new CommunicationMethodBean(0, "未知"));
        setMeterCalibration.add(new CommunicationMethodBean(1, "未校准"));
        setMeterCalibration.add(new CommunicationMethodBean(2, "失败"));
        setMeterCalibration.add(new CommunicationMethodBean(3, "成功"));
        return setMeterCalibration;
    }

    /**
     * An unmatched type takes the name at list position 2 when the list has one, else returns "".
     * Below protocol version 20 that position holds the 255 entry.
     */
    public static String getLeakageDetection(Context context, int type) {
        String communicationMethod = "";
        List<CommunicationMethodBean> communicationMethodList = setLeakageDetection(context);
        for (CommunicationMethodBean communicationMethodBean : communicationMethodList
        ) {
            if (communicationMethodBean.getIndex() == type) {
                communicationMethod = communicationMethodBean.getName();
            }
        }
        // With protocol version 20 or above the list has two entries, so an unmatched type such as
        // 255 returns ""; below 20 the list has three, and an unmatched type such as 7 takes
        // position 2.
        if (TextUtils.isEmpty(communicationMethod) && communicationMethodList.size() > 2) {
            // The same list that was searched is used here, so BleManager's protocol version is
            // not read again.
            communicationMethod = communicationMethodList.get(2).getName();
        }
        return communicationMethod;
    }

    public static List<CommunicationMethodBean> setLeakageDetection(Context context) {
        List<CommunicationMethodBean> setLeakageDetection = new ArrayList<>();
        // The version is read on every call, so the same code means different hardware across the
        // two branches: 1 names "A+6" from version 20 on and "互感器1:500" below it, and 255 resolves
        // only below 20.
        if (BleManager.getInstance().getProtocolVersion() >= 20) {
            setLeakageDetection.add(new CommunicationMethodBean(0, "无漏电流检测"));
            setLeakageDetection.add(new CommunicationMethodBean(1, "A+6"));
        } else {
            setLeakageDetection.add(new CommunicationMethodBean(0, "互感器1:1000"));
            setLeakageDetection.add(new CommunicationMethodBean(1, "互感器1:500"));
            setLeakageDetection.add(new CommunicationMethodBean(255, "无漏电流检测"));
        }
        return setLeakageDetection;
    }

    /**
     * Codes 0 to 3 resolve; any other code returns "".
     */
    public static String getPeaksAndValleys(Context context, int type) {
        String communicationMethod = "";
        List<CommunicationMethodBean> communicationMethodList = setPeaksAndValleys(context);
        for (CommunicationMethodBean communicationMethodBean : communicationMethodList
        ) {
            if (communicationMethodBean.getIndex() == type) {
                communicationMethod = communicationMethodBean.getName();
            }
        }
        return communicationMethod;
    }



    /**
     * Indices follow the four tariff bands in the order 尖, 峰, 平, 谷, the same order as the sharp,
     * peak, flat and valley electricity fields of FamilyPileOrders.
     */
    public static List<CommunicationMethodBean> setPeaksAndValleys(Context context) {
        List<CommunicationMethodBean> setPeaksAndValleys = new ArrayList<>();
        setPeaksAndValleys.add(new CommunicationMethodBean(0, "尖"));
        setPeaksAndValleys.add(new CommunicationMethodBean(1, "峰"));
        setPeaksAndValleys.add(new CommunicationMethodBean(2, "平"));
        setPeaksAndValleys.add(new CommunicationMethodBean(3, "谷"));
        return setPeaksAndValleys;
    }
}
