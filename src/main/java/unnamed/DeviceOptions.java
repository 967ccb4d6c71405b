/*
 * Static lookup tables that turn integer option codes from a charging pile into display names.
 * Each list method builds a new ArrayList of CommunicationMethodBean(index, name) pairs on every
 * call. Each name method builds its list and scans it for the entry whose index equals the code,
 * so a list and its name method must change together. Two lists vary with PileBleManager state
 * read at call time: communication modules follow isInCountry() and leakage test types follow
 * getPileStatus(). The class keeps no state of its own.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.lanrivia.chargingpile.ui.debugging.bean.CommunicationMethodBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceOptions {
    /**
     * Scans every entry without breaking, so if two entries ever shared an index the later one
     * would win. An unmatched code yields the empty string: code 3 gives "" while 255 gives "未知".
     */
    public static String getCardReaderName(Context context, int index) {
        String name = "";
        for (CommunicationMethodBean bean : getCardReaderTypes(context)
        ) {
            if (bean.getIndex() == index) {
                name = bean.getName();
            }
        }
        return name;
    }

    /**
     * 通信模块
     */
    public static String getCommunicationModuleName(int index) {
        // The result depends on which list PileBleManager selects at this moment. Code 1 gives
        // "2G_M26" when isInCountry() is true and "4G_EC20" otherwise, so the same stored code can
        // show different names.
        String name = "";
        for (CommunicationMethodBean bean : getCommunicationModules()
        ) {
            if (bean.getIndex() == index) {
                name = bean.getName();
            }
        }
        return name;
    }

    /**
     * 4G模块
     */
    public static List<CommunicationMethodBean> getCellularModules() {

        // Codes here are the in-country communication module codes shifted down by two. For
        // example, 0 here is "有方N720V5", which is code 2 in getCommunicationModules.
        List<CommunicationMethodBean> list = new ArrayList<>();
        list.add(new CommunicationMethodBean(0, "有方N720V5"));
        list.add(new CommunicationMethodBean(1, "有方N58"));
        list.add(new CommunicationMethodBean(2, "移远EEC2X系列"));
        list.add(new CommunicationMethodBean(3, "美格SLM790"));
        list.add(new CommunicationMethodBean(4, "美格SLM320"));
        list.add(new CommunicationMethodBean(5, "广和通L610"));
        return list;
    }


    /**
     * 获取电表协议名称
     */
    public static String getMeterProtocolName(Context context, int index) {
        // Codes 0 to 7 and 255 have names; any other code, such as 8, returns "".
        String name = "";
        for (CommunicationMethodBean bean : getMeterProtocols(context)
        ) {
            if (bean.getIndex() == index) {
                name = bean.getName();
            }
        }
        return name;
    }

    /**
     * 获取语言名称
     */
    public static String getLanguageName(Context context, int index) {
        // Codes 0 to 4 map to languages; anything else returns "".
        String name = "";
        for (CommunicationMethodBean bean : getLanguages(context)
        ) {
            if (bean.getIndex() == index) {
                name = bean.getName();
            }
        }
        return name;
    }

    /**
     * Unlike the other name methods, this one does not return "" for an unmatched code. With
     * getPileStatus() at 25 the list has two entries, so code 255 finds no match and falls back to
     * item 0. With a status of 10, code 255 matches directly.
     */
    public static String getLeakageTestName(Context context, int index) {
        String name = "";
        for (CommunicationMethodBean bean : getLeakageTestTypes(context)
        ) {
            if (bean.getIndex() == index) {
                name = bean.getName();
            }
        }
        // 未匹配时取“无漏电流检测”项（列表有第三项时为第三项，否则为第一项）
        if (TextUtils.isEmpty(name)) {
            // The list is built again here, so it reflects getPileStatus() as read at this point
            // rather than the list scanned above.
            List<CommunicationMethodBean> types = getLeakageTestTypes(context);
            name = types.get(types.size() > 2 ? 2 : 0).getName();
        }
        return name;
    }


    /**
     * 获取LED灯名称
     */
    public static String getLedLampName(Context context, int index) {
        // Indexes the list by position rather than matching bean indexes. The precondition is 0 <=
        // index <= 1; any other value makes List.get throw IndexOutOfBoundsException.
        return getLedLampTypes(context).get(index).getName();
    }


    /**
     * 获取碎锁厂商
     */
    public static String getVendorName(Context context, int index) {
        // Codes 0 to 4 name vendors; other codes return "".
        String name = "";
        for (CommunicationMethodBean bean : getVendors(context)
        ) {
            if (bean.getIndex() == index) {
                name = bean.getName();
            }
        }
        return name;
    }


    /**
     * 获取碎锁校准状态
     */
    public static String getCalibrationStatusName(Context context, int index) {
        // Code 0 already means unknown here, so an unmatched code returning "" is distinct from
        // code 0.
        String name = "";
        for (CommunicationMethodBean bean : getCalibrationStatuses(context)
        ) {
            if (bean.getIndex() == index) {
                name = bean.getName();
            }
        }
        return name;
    }

    /**
     * 获取工作状态
     */
    public static String getWorkStatusName(Context context, int index) {
        // Codes 0 to 2 have names; others give "".
        String name = "";
        for (CommunicationMethodBean bean : getWorkStatuses(context)
        ) {
            if (bean.getIndex() == index) {
                name = bean.getName();
            }
        }
        return name;
    }

    /**
     * 获取峰谷平类型
     */
    public static String getPeakValleyName(Context context, int index) {
        // Code order is 0 sharp peak, 1 peak, 2 flat, 3 valley; other codes give "".
        String name = "";
        for (CommunicationMethodBean bean : getPeakValleyTypes(context)
        ) {
            if (bean.getIndex() == index) {
                name = bean.getName();
            }
        }
        return name;
    }


    /**
     * 获取时区
     */
    public static String getTimeZoneName(Context context, int index) {
        // The code is the signed hour offset itself, so -5 gives "UTC-5" and 8 gives "UTC+8". A
        // code with no listed offset, such as 13, gives "".
        String name = "";
        for (CommunicationMethodBean bean : getTimeZones(context)
        ) {
            if (bean.getIndex() == index) {
                name = bean.getName();
            }
        }
        return name;
    }

    /**
     * 获取连接方式
     */
    public static String getConnectionModeName(Context context, int index) {
        // Codes 0 to 8 have names; others give "".
        String name = "";
        for (CommunicationMethodBean bean : getConnectionModes(context)
        ) {
            if (bean.getIndex() == index) {
                name = bean.getName();
            }
        }
        return name;
    }

    /**
     * WIFI模块
     */
    public static List<CommunicationMethodBean> getWifiModules(Context context) {
        // Index 0 stands for the choice of no Wi-Fi module.
        List<CommunicationMethodBean> list = new ArrayList<>();
        list.add(new CommunicationMethodBean(0, "None"));
        list.add(new CommunicationMethodBean(1, "HLK-B35"));
        list.add(new CommunicationMethodBean(2, "ESP32-C3"));
        return list;
    }

    /**
     * 获取WIFI模块名称
     */
    public static String getWifiModuleName(Context context, int index) {
        String name = "";
        for (CommunicationMethodBean bean : getWifiModules(context)
        ) {
            if (bean.getIndex() == index) {
                name = bean.getName();
            }
        }
        return name;
    }

    /**
     * 读卡器
     */
    public static List<CommunicationMethodBean> getCardReaderTypes(Context context) {
        // 255 is a shared unknown code, also used by the meter protocol list, so it is not a list
        // position. Codes 3 to 254 have no entry.
        List<CommunicationMethodBean> list = new ArrayList<>();
        list.add(new CommunicationMethodBean(0, "铭特MT626"));
        list.add(new CommunicationMethodBean(1, "无读卡器"));
        list.add(new CommunicationMethodBean(2, "润诚达RCD-RF001"));
        list.add(new CommunicationMethodBean(255, "未知"));
        return list;
    }

    /**
     * 通信模块
     */
    public static List<CommunicationMethodBean> getCommunicationModules() {
        List<CommunicationMethodBean> list = new ArrayList<>();
        // Evaluated on every call, so the list follows whatever PileBleManager reports each time.
        // The in-country branch has eight entries (codes 0 to 7) and the other branch has seven
        // (codes 0 to 6).
        if (PileBleManager.getInstance().isInCountry()) {
            list.add(new CommunicationMethodBean(0, "ETH"));
            list.add(new CommunicationMethodBean(1, "2G_M26"));
            list.add(new CommunicationMethodBean(2, "有方N720V5"));
            list.add(new CommunicationMethodBean(3, "有方N58"));
            list.add(new CommunicationMethodBean(4, "移远EEC2X系列"));
            list.add(new CommunicationMethodBean(5, "美格SLM790"));
            list.add(new CommunicationMethodBean(6, "美格SLM320"));
            list.add(new CommunicationMethodBean(7, "广和通L610"));
        } else {
            list.add(new CommunicationMethodBean(0, "ETH"));
            list.add(new CommunicationMethodBean(1, "4G_EC20"));
            list.add(new CommunicationMethodBean(2, "4G_A7670E"));
            list.add(new CommunicationMethodBean(3, "WIFI_ESP32S"));
            list.add(new CommunicationMethodBean(4, "WIFI_BW16"));
            list.add(new CommunicationMethodBean(5, "WIFI_USRC210"));
            list.add(new CommunicationMethodBean(6, "4G_SIM7605E"));
        }
        return list;
    }

    /**
     * 电表协议
     */
    public static List<CommunicationMethodBean> getMeterProtocols(Context context) {
        List<CommunicationMethodBean> list = new ArrayList<>();
        list.add(new CommunicationMethodBean(0, "DLT645(9600)"));
        list.add(new CommunicationMethodBean(1, "雅达DDS3366D-1P"));
        list.add(new CommunicationMethodBean(2, "IM1281B"));
        list.add(new CommunicationMethodBean(3, "安科瑞DDS1352"));
        list.add(new CommunicationMethodBean(4, "派诺SPM91"));
        list.add(new CommunicationMethodBean(5, "中电PMC220"));
        list.add(new CommunicationMethodBean(6, "DLT645(2400)"));
        list.add(new CommunicationMethodBean(7, "RCD(4800)"));
        list.add(new CommunicationMethodBean(255, "未知"));
        return list;
    }


    /**
     * 语言
     */
    public static List<CommunicationMethodBean> getLanguages(Context context) {
        // Bean index equals list position here, codes 0 to 4.
        List<CommunicationMethodBean> list = new ArrayList<>();
        list.add(new CommunicationMethodBean(0, "英语"));
        list.add(new CommunicationMethodBean(1, "中文"));
        list.add(new CommunicationMethodBean(2, "日语"));
        list.add(new CommunicationMethodBean(3, "西班牙语"));
        list.add(new CommunicationMethodBean(4, "德语"));
        return list;
    }

    /**
     * 漏电流检测
     */
    public static List<CommunicationMethodBean> getLeakageTestTypes(Context context) {
        List<CommunicationMethodBean> list = new ArrayList<>();
        int pileStatus = PileBleManager.getInstance().getPileStatus();
        // Status 20 is the threshold between two code sets. At 20 or above, 0 means no leakage
        // detection and 1 is A+6. Below 20, codes 0 and 1 are transformer ratios and 255 means no
        // detection. The same stored code 0 therefore reads differently depending on pile status.
        if (pileStatus >= 20) {
            list.add(new CommunicationMethodBean(0, "无漏电流检测"));
            list.add(new CommunicationMethodBean(1, "A+6"));
        } else {
            list.add(new CommunicationMethodBean(0, "互感器1:1000"));
            list.add(new CommunicationMethodBean(1, "互感器1:500"));
            list.add(new CommunicationMethodBean(255, "无漏电流检测"));
        }
        return list;
    }

    /**
     * 灯带
     */
    public static List<CommunicationMethodBean> getLedLampTypes(Context context) {
        // Only two entries, which getLedLampName reads by position.
        List<CommunicationMethodBean> list = new ArrayList<>();
        list.add(new CommunicationMethodBean(0, "普通LED灯"));
        list.add(new CommunicationMethodBean(1, "普通LED灯+灯带"));
        return list;
    }

    /**
     * 碎锁厂商
     */
    public static List<CommunicationMethodBean> getVendors(Context context) {
        // Codes 0 to 4 in list order.
        List<CommunicationMethodBean> list = new ArrayList<>();
        list.add(new CommunicationMethodBean(0, "spark"));
        list.add(new CommunicationMethodBean(1, "RCD"));
        list.add(new CommunicationMethodBean(2, "MK"));
        list.add(new CommunicationMethodBean(3, "ALLIMEX"));
        list.add(new CommunicationMethodBean(4, "GreenSeed"));
        return list;
    }

    /**
     * 碎锁校准状态
     */
    public static List<CommunicationMethodBean> getCalibrationStatuses(Context context) {
        List<CommunicationMethodBean> list = new ArrayList<>();
        list.add(new CommunicationMethodBean(0, "未知"));
        list.add(new CommunicationMethodBean(1, "未校准"));
        list.add(new CommunicationMethodBean(2, "失败"));
        list.add(new CommunicationMethodBean(3, "成功"));
        return list;
    }


    /**
     * 工作状态
     */
    public static List<CommunicationMethodBean> getWorkStatuses(Context context) {
        List<CommunicationMethodBean> list = new ArrayList<>();
        list.add(new CommunicationMethodBean(0, "正常"));
        list.add(new CommunicationMethodBean(1, "维护"));
        list.add(new CommunicationMethodBean(2, "调试"));
        return list;
    }


    /**
     * 峰谷平类型
     */
    public static List<CommunicationMethodBean> getPeakValleyTypes(Context context) {
        List<CommunicationMethodBean> list = new ArrayList<>();
        list.add(new CommunicationMethodBean(0, "尖"));
        list.add(new CommunicationMethodBean(1, "峰"));
        list.add(new CommunicationMethodBean(2, "平"));
        list.add(new CommunicationMethodBean(3, "谷"));
        return list;
    }


    /**
     * 时区
     */
    public static List<CommunicationMethodBean> getTimeZones(Context context) {
        // Offsets run from -12 to +12 in hour order, and each bean index equals its offset rather
        // than its list position.
        List<CommunicationMethodBean> list = new ArrayList<>();
        list.add(new CommunicationMethodBean(-12, "UTC-12"));
        list.add(new CommunicationMethodBean(-11, "UTC-11"));
        list.add(new CommunicationMethodBean(-10, "UTC-10"));
        list.add(new CommunicationMethodBean(-9, "UTC-9"));
        list.add(new CommunicationMethodBean(-8, "UTC-8"));
        list.add(new CommunicationMethodBean(-7, "UTC-7"));
        list.add(new CommunicationMethodBean(-6, "UTC-6"));
        list.add(new CommunicationMethodBean(-5, "UTC-5"));
        list.add(new CommunicationMethodBean(-4, "UTC-4"));
        list.add(new CommunicationMethodBean(-3, "UTC-3"));
        list.add(new CommunicationMethodBean(-2, "UTC-2"));
        list.add(new CommunicationMethodBean(-1, "UTC-1"));
        list.add(new CommunicationMethodBean(1, "UTC+1"));
        list.add(new CommunicationMethodBean(2, "UTC+2"));
        list.add(new CommunicationMethodBean(3, "UTC+3"));
        list.add(new CommunicationMethodBean(4, "UTC+4"));
        list.add(new CommunicationMethodBean(5, "UTC+5"));
        list.add(new CommunicationMethodBean(6, "UTC+6"));
        list.add(new CommunicationMethodBean(7, "UTC+7"));
        list.add(new CommunicationMethodBean(8, "UTC+8"));
        list.add(new CommunicationMethodBean(9, "UTC+9"));
        list.add(new CommunicationMethodBean(10, "UTC+10"));
        list.add(new CommunicationMethodBean(11, "UTC+11"));
        list.add(new CommunicationMethodBean(12, "UTC+12"));
        return list;
    }

    /**
     * Codes 0 to 8 in list order, with 0 meaning "None".
     */
    public static List<CommunicationMethodBean> getConnectionModes(Context context) {
        List<CommunicationMethodBean> list = new ArrayList<>();
        list.add(new CommunicationMethodBean(0, "None"));
        list.add(new CommunicationMethodBean(1, "BT"));
        list.add(new CommunicationMethodBean(2, "BT-AP"));
        list.add(new CommunicationMethodBean(3, "BT-STA"));
        list.add(new CommunicationMethodBean(4, "WIFI-AP"));
        list.add(new CommunicationMethodBean(5, "WIFI-STA"));
        list.add(new CommunicationMethodBean(6, "WIFI Mesh"));
        list.add(new CommunicationMethodBean(7, "Mesh 4G Root"));
        list.add(new CommunicationMethodBean(8, "Mesh 4G Node"));
        return list;
    }


}
