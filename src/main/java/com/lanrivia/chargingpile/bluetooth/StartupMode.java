package com.lanrivia.chargingpile.bluetooth;

/**
 * @Description: 蓝牙模式
 */
public enum StartupMode {
    /**
     * Declaration order fixes ordinal() values.
     */
    DEFAULT_MODE, //默认模式
    DOMESTIC_PILE, //国产桩对接
    FOREIGN_PILE, //国外桩对接
    DEBUGGING_TOOLS //调试工具
}
