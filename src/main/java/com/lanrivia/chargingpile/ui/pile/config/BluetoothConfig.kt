/*
 * Holds the fixed hex-text fields of the pile Bluetooth protocol as string constants: the frame
 * header, the protocol version byte, the four-character command codes and the success result.
 * Senders insert these strings directly into the hex text of each frame, so each value must stay
 * valid hex of the width shown.
 */
package com.lanrivia.chargingpile.ui.pile.config

/**
 * Values are strings, not bytes: a two-character value fills one byte and a four-character command
 * code fills two bytes once the frame text is converted.
 */
object BluetoothConfig {

    /**
     *  固定帧头
     * */
    const val frameHeader="55aa"
    /**
     * 归属协议版本10进制：14 16进制：0e
     * */
    const val protocolVersion="0e"

    /**
     * 命令码-握手(0x1000)
     * */
    const val frame_handshake="1000"
    /**
     * 命令码-握手响应(0x1001)
     * */
    const val frame_handshake_response="1001"
    /**
     * 命令码-心跳(0x1002)
     * */
    const val frame_heartbeat="1002"
    /**
     * 命令码-桩充电状态帧(0x1104)
     * */
    const val frame_charging_status_frame="1104"
    /**
     * 命令码-机器状态(0x100d)
     * */
    const val the_machine_state="100d"

    /**
     * 命令码-充电完成(0x1107)
     * */
    const val charge_complete="1107"

    /**
     * 命令码-实时数据(0x1106)
     * */
    const val frame_real_time_data="1106"

    /**
     * 命令码-请求充电(0x1012)
     * */
    const val frame_requestToCharge="1012"

    /**
     * 命令码-请求充电响应(0x1013)
     * */
    const val frame_requestToCharge_response="1013"

    /**
     * 命令码-账单请求(0x1109)
     * */
    const val frame_billResponse="1109"

    /**
     * 命令码-账单响应(0x1110)
     * */
    const val frame_billResponse_response="1110"

    /**
     * 命令码-停止充电(0x1014)
     * */
    const val frame_stopCharging="1014"

    /**
     * 命令码-停止充电响应(0x1015)
     * */
    const val frame_stopCharging_response="1015"

    /**
     * 实时数据请求(0x1111)
     * */
    const val request_real="1111"

    /**
     * 成功结果(00)
     * */
    const val succeed="00"

}
