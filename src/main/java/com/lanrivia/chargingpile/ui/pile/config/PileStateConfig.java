/*
 * Maps charging-pile codes to Chinese display text. Pile states arrive as numeric strings and are
 * matched against the string constants, while charge-end reasons and fault causes arrive as ints.
 * The three lookups share no state, and each falls back to a fixed default when a code has no
 * case.
 */
package com.lanrivia.chargingpile.ui.pile.config;

/**
 * States are kept as strings, so a caller holding the int 2 must turn it into "2" before comparing
 * with these constants or calling getPileStateDec.
 */
public class PileStateConfig {

    // 0 空闲 1 正在启动充电 2 充电中 3 充电结束 4 启动充电失败 5 已预约 6 异常 7 已插枪
    public static final String IDLE = "0";
    public static final String STARTING = "1";
    public static final String RUNNING = "2";
    public static final String END = "3";
    public static final String FAIL = "4";
    public static final String RESERVE = "5";
    public static final String FAULT = "6";
    public static final String STANDBY = "7";
    // 0-离线 1-在线
    public static final String OFFLINE_STATUS= "0";
    /**
     * Online status is its own code space: OFFLINE_STATUS is "0" just like IDLE, so values from
     * the two sets must not be compared with each other.
     */
    public static final String ONLINE_STATUS = "1";

    /**
     * An empty state and any unlisted state such as "8" both return an empty string, so callers
     * cannot tell them apart; a null state throws NullPointerException at isEmpty.
     */
    public static String getPileStateDec(String state) {
        if (state.isEmpty()) {
            return "";
        }
        // 0 空闲 1 正在启动充电 2 充电中 3 充电结束 4 启动失败 5 已预约 6 异常 7已插枪待充
        switch (state) {
            case IDLE:
                return "空闲";
            case STARTING:
                return "启动充电中";
            case RUNNING:
                return "充电中";
            case END:
                return "充电结束";
            case FAIL:
                return "启动充电失败";
            case RESERVE:
                return "已预约";
            case FAULT:
                return "异常";
            case STANDBY:
                return "已插枪";
        }
        return "";
    }

    /**
     * Mapped codes are 1 to 18 and 26 to 28; a code in the gap, such as 20, or outside those
     * ranges falls to default and returns an empty string.
     */
    public static String getChargeEndReason(int reason) {
        switch (reason) {
            case 1: return "桩不可用";
            case 2: return "手动停止";
            case 3: return "枪未连接";
            case 4: return "车辆未准备就绪";
            case 5: return "车辆请求停止";
            case 6: return "连接异常停止";
            case 7: return "到达设定条件停止";
            case 8: return "账户余额不足停止";
            case 9: return "电表故障停止";
            case 10: return "急停停止";
            case 11: return "门禁停止";
            case 12: return "掉电停止";
            case 13: return "接触器故障停止";
            case 14: return "欠压停止";
            case 15: return "过压停止";
            case 16: return "过流停止";
            case 17: return "其他原因";
            case 18: return "漏电流保护停止";
            case 26: return "过温停止";
            case 27: return "接地异常";
            case 28: return "电表计量异常停止";
            default: return "";
        }
    }

    /**
     * Mapped codes fall in the bands 1 to 4, 11 to 15, 21 to 27 and 31 to 37; unlike the other
     * lookups, an unmapped code such as 5 or 0 returns the unknown-fault label rather than an
     * empty string.
     */
    public static String getCauseOfIssue(int reason) {
        switch (reason) {
            case 1:
                return "读卡器断开连接";
            case 2:
                return "车端异常";
            case 3:
                return "过温警告";
            case 4:
                return "漏电流自检失败";
            case 11:
                return "防雷器报警";
            case 12:
                return "屏幕断开连接";
            case 13:
                return "网线未连接";
            case 14:
                return "网络异常";
            case 15:
                return "未连接到服务器";
            case 21:
                return "急停故障";
            case 22:
                return "门禁";
            case 23:
                return "掉电故障";
            case 24:
                return "漏电流故障";
            case 25:
                return "漏电流设备自检故障";
            case 26:
                return "过温故障";
            case 27:
                return "接地故障";
            case 31:
                return "电表通讯故障";
            case 32:
                return "输入欠压报警";
            case 33:
                return "输入过流报警";
            case 34:
                return "输入过压报警";
            case 35:
                return "地锁通讯故障";
            case 36:
                return "接触器故障";
            case 37:
                return "电表计量异常故障";
            default:
                return "未知故障";
        }
    }
}
