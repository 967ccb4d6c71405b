/*
 * Turns the codes a charging pile reports into Chinese display labels. The three static lookups
 * share no state. State codes arrive as one-digit strings, while fault and stop-reason codes
 * arrive as ints. An unknown state or stop reason gives an empty string, but an unknown fault
 * gives a fixed unknown-fault label instead.
 */
package unnamed;

public class ChargingMessages {
    /**
     * State codes are matched as exact strings, so "01" or " 1" will not match STATE_STARTING.
     */
    public static final String STATE_IDLE           = "0";
    public static final String STATE_STARTING       = "1";
    public static final String STATE_CHARGING       = "2";
    public static final String STATE_FINISHED       = "3";
    public static final String STATE_START_FAILED   = "4";
    public static final String STATE_RESERVED       = "5";
    public static final String STATE_ABNORMAL       = "6";
    public static final String STATE_GUN_INSERTED   = "7";

    /**
     * On/off flags share the values "1" and "0" with STATE_STARTING and STATE_IDLE, so a caller
     * must know which field it holds before describing it.
     */
    public static final String STATUS_ON  = "1";
    public static final String STATUS_OFF = "0";

    /**
     * An empty string and any code outside "0" to "7" both give ""; a null state throws
     * NullPointerException at isEmpty before the switch is reached.
     */
    public static String describeState(String state) {
        if(state.isEmpty()) return "";
        switch (state) {
            case STATE_IDLE:
                return "空闲";
            case STATE_STARTING:
                return "启动充电中";
            case STATE_CHARGING:
                return "充电中";
            case STATE_FINISHED:
                return "充电结束";
            case STATE_START_FAILED:
                return "启动充电失败";
            case STATE_RESERVED:
                return "已预约";
            case STATE_ABNORMAL:
                return "异常";
            case STATE_GUN_INSERTED:
                return "已插枪";
            default:
                return "";
        }
    }

    /**
     * Fault codes come in groups by tens (1-4, 11-15, 21-27, 31-37). A gap such as 5 or 16 falls
     * to the default label, so this method never returns an empty string.
     */
    public static String describeFault(int code) {
        switch (code) {
            case 1: return "读卡器断开连接";
            case 2: return "车端异常";
            case 3: return "过温警告";
            case 4: return "漏电流自检失败";
            case 11: return "防雷器报警";
            case 12: return "屏幕断开连接";
            case 13: return "网线未连接";
            case 14: return "网络异常";
            case 15: return "未连接到服务器";
            case 21: return "急停故障";
            case 22: return "门禁";
            case 23: return "掉电故障";
            case 24: return "漏电流故障";
            case 25: return "漏电流设备自检故障";
            case 26: return "过温故障";
            case 27: return "接地故障";
            case 31: return "电表通讯故障";
            case 32: return "输入欠压报警";
            case 33: return "输入过流报警";
            case 34: return "输入过压报警";
            case 35: return "地锁通讯故障";
            case 36: return "接触器故障";
            case 37: return "电表计量异常故障";
            default:
                return "未知故障";
        }
    }

    /**
     * Codes 1-18 run without gaps, then 26-28 follow; 19-25, 0 and negatives return "", which lets
     * a caller test isEmpty to hide the reason.
     */
    public static String describeStopReason(int code) {
        switch (code) {
            case 1:
                return "桩不可用";
            case 2:
                return "手动停止";
            case 3:
                return "枪未连接";
            case 4:
                return "车辆未准备就绪";
            case 5:
                return "车辆请求停止";
            case 6:
                return "连接异常停止";
            case 7:
                return "到达设定条件停止";
            case 8:
                return "账户余额不足停止";
            case 9:
                return "电表故障停止";
            case 10:
                return "急停停止";
            case 11:
                return "门禁停止";
            case 12:
                return "掉电停止";
            case 13:
                return "接触器故障停止";
            case 14:
                return "欠压停止";
            case 15:
                return "过压停止";
            case 16:
                return "过流停止";
            case 17:
                return "其他原因";
            case 18:
                return "漏电流保护停止";
            case 26:
                return "过温停止";
            case 27:
                return "接地异常";
            case 28:
                return "电表计量异常停止";
            default:
                return "";
        }
    }
}
