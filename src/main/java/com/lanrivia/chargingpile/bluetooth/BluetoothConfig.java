/*
 * Holds the string constants used to build and recognise frames in the Bluetooth protocol: a frame
 * header, a protocol version, and command codes written as four hex digits and grouped by feature.
 * Most requests pair with a response one code above them, and most settings use get and set pairs
 * at consecutive codes. Every field is public, static and non-final, so callers read the fields
 * directly, and any assignment changes the code for every user. Several fields are chosen from
 * BleManager.getInstance().inCountry() during class initialization, so that choice is made once,
 * when the class is first loaded.
 */
package com.lanrivia.chargingpile.bluetooth;

/**
 * @description 蓝牙
 */
public class BluetoothConfig {

    /**
     * Frame header as two hex bytes, 0x55 followed by 0xAA.
     */
    public static String frameHeader = "55aa"; // 帧头报文

    /**
     * One byte written as two hex digits.
     */
    public static String protocolVersion = "11"; // 协议版本

    /**
     * Holds the same "11" as protocolVersion, but it is a separate field, so changing one does not
     * change the other.
     */
    public static String limit_version = "11";

    /**
     * Domain configuration codes 005c–005f. When inCountry() returns false, the charging-record
     * set and detail codes below take the same four values, so the code alone does not tell these
     * apart.
     */
    public static String get_parameter_settings_network_domain_configuration_1_req = "005c";
    public static String get_parameter_settings_network_domain_configuration_1_response = "005d";
    public static String set_parameter_settings_network_domain_configuration_1_req = "005e";
    public static String set_parameter_settings_network_domain_configuration_1_response = "005f";

    /**
     * A one-byte response status of two hex digits, unlike the four-digit command codes.
     */
    public static String succeed = "00"; // 响应成功
    /**
     * Four hex digits like a command code rather than a one-byte status like succeed; no command
     * field in this class uses 00ff.
     */
    public static String time_out = "00ff"; // 响应超时

    /**
     * 登录
     */
    public static String log_in = "0000"; //登录
    /**
     * Login pairs request 0000 with response 0001, the request-plus-one pattern that most blocks
     * below follow.
     */
    public static String login_response = "0001";//登录响应

    /**
     * 基本设置
     */
    public static String get_basic_settings_time_req = "0004";//基本设置-时间请求
    /**
     * Each setting in this block has four consecutive codes, starting at a multiple of four: get
     * request, get response, set request, set response. For example, time uses 0004–0007 and
     * change password uses 0008–000b.
     */
    public static String get_basic_settings_time_response = "0005";//基本设置-时间响应
    public static String set_basic_settings_time_req = "0006";//基本设置-时间设置
    public static String set_basic_settings_time_response = "0007"; //基本设置-时间设置响应
    public static String get_basic_settings_change_password_req = "0008";//基本设置-修改密码请求
    public static String get_basic_settings_change_password_response = "0009";//基本设置-修改密码响应
    public static String set_basic_settings_change_password_req = "000a";//基本设置-修改密码设置
    public static String set_basic_settings_change_password_response = "000b";//基本设置-修改密码设置响应
    public static String get_basic_settings_charging_password_req = "000c";//基本设置-充电密码请求
    public static String get_basic_settings_charging_password_response = "000d";//基本设置-充电密码响应
    public static String set_basic_settings_charging_password_req = "000e";//基本设置-充电密码设置
    public static String set_basic_settings_charging_password_response = "000f"; //基本设置-充电密码设置响应
    public static String get_basic_settings_sleep_time_req = "0010";  //基本设置-休眠时间请求
    public static String get_basic_settings_sleep_time_response = "0011"; //基本设置-休眠时间响应
    public static String set_basic_settings_sleep_time_req = "0012"; //基本设置-休眠时间设置
    public static String set_basic_settings_sleep_time_response = "0013";//基本设置-休眠时间设置响应
    /**
     * Wireless module codes 0058–005b. When inCountry() returns false, pile settings 4 set uses
     * 0058/0059 and the charging-record get uses 005a/005b, the same values.
     */
    public static String get_basic_settings_wireless_module_req = "0058";//基本设置-无线模块请求
    public static String get_basic_settings_wireless_module_response = "0059";//基本设置-无线模块响应
    public static String set_basic_settings_wireless_module_req = "005a";//基本设置-无线模块设置
    public static String set_basic_settings_wireless_module_response = "005b";//基本设置-无线模块设置响应

    /**
     * 参数设置
     */
    public static String get_parameter_settings_alarm_settings_req = "0014";//参数设置-告警设置请求
    /**
     * Alarm, pile 1–3, price 1–4 and card settings run in unbroken blocks of four from 0014 to
     * 0037.
     */
    public static String get_parameter_settings_alarm_settings_response = "0015"; //参数设置-告警设置响应
    public static String set_parameter_settings_alarm_settings_req = "0016"; //参数设置-告警设置
    public static String set_parameter_settings_alarm_settings_response = "0017";//参数设置-告警设置响应
    public static String get_parameter_settings_pile_settings_1_req = "0018";//参数设置-桩设置1请求
    public static String get_parameter_settings_pile_settings_1_response = "0019";//参数设置-桩设置1响应
    public static String set_parameter_settings_pile_settings_1_req = "001a";//参数设置-桩设置1设置
    public static String set_parameter_settings_pile_settings_1_response = "001b"; //参数设置-桩设置1设置响应
    public static String get_parameter_settings_pile_settings_2_req = "001c";//参数设置-桩设置2请求
    public static String get_parameter_settings_pile_settings_2_response = "001d";//参数设置-桩设置2响应
    public static String set_parameter_settings_pile_settings_2_req = "001e";//参数设置-桩设置2设置
    public static String set_parameter_settings_pile_settings_2_response = "001f";//参数设置-桩设置2设置响应
    public static String get_parameter_settings_pile_settings_3_req = "0020";//参数设置-桩设置3请求
    public static String get_parameter_settings_pile_settings_3_response = "0021";//参数设置-桩设置3响应
    public static String set_parameter_settings_pile_settings_3_req = "0022";//参数设置-桩设置3设置
    public static String set_parameter_settings_pile_settings_3_response = "0023";//参数设置-桩设置3设置响应
    public static String get_parameter_settings_electricity_price_1_req = "0024";//参数设置-电价1请求
    public static String get_parameter_settings_electricity_price_1_response = "0025";//参数设置-电价1响应
    public static String set_parameter_settings_electricity_price_1_req = "0026";//参数设置-电价1设置
    public static String set_parameter_settings_electricity_price_1_response = "0027";//参数设置-电价1设置响应
    public static String get_parameter_settings_electricity_price_2_req = "0028";//参数设置-电价2请求
    public static String get_parameter_settings_electricity_price_2_response = "0029";//参数设置-电价2响应
    public static String set_parameter_settings_electricity_price_2_req = "002a";//参数设置-电价2设置
    public static String set_parameter_settings_electricity_price_2_response = "002b";//参数设置-电价2设置响应
    public static String get_parameter_settings_electricity_price_3_req = "002c";//参数设置-电价3请求
    public static String get_parameter_settings_electricity_price_3_response = "002d";//参数设置-电价3响应
    public static String set_parameter_settings_electricity_price_3_req = "002e";//参数设置-电价3设置
    public static String set_parameter_settings_electricity_price_3_response = "002f";//参数设置-电价3设置响应
    public static String get_parameter_settings_electricity_price_4_req = "0030";//参数设置-电价4请求
    public static String get_parameter_settings_electricity_price_4_response = "0031";//参数设置-电价4响应
    public static String set_parameter_settings_electricity_price_4_req = "0032";//参数设置-电价4设置
    public static String set_parameter_settings_electricity_price_4_response = "0033";//参数设置-电价4设置响应
    public static String get_parameter_settings_card_settings_req = "0034";//参数设置-刷卡设置请求
    public static String get_parameter_settings_card_settings_response = "0035";//参数设置-刷卡设置响应
    public static String set_parameter_settings_card_settings_req = "0036";//参数设置-刷卡设置
    public static String set_parameter_settings_card_settings_response = "0037";//参数设置-刷卡设置响应
    /**
     * Network configuration 1 and 2 take 0038–003f, the same codes as the overseas OCPP and
     * Ethernet fields further down.
     */
    public static String get_parameter_settings_network_configuration_1_req = "0038";//参数设置-网络配置1请求
    public static String get_parameter_settings_network_configuration_1_response = "0039"; //参数设置-网络配置1响应
    public static String set_parameter_settings_network_configuration_1_req = "003a";//参数设置-网络配置1设置
    public static String set_parameter_settings_network_configuration_1_response = "003b";//参数设置-网络配置1设置响应
    public static String get_parameter_settings_network_configuration_2_req = "003c";//参数设置-网络配置2请求
    public static String get_parameter_settings_network_configuration_2_response = "003d";//参数设置-网络配置2响应
    public static String set_parameter_settings_network_configuration_2_req = "003e";//参数设置-网络配置2设置
    public static String set_parameter_settings_network_configuration_2_response = "003f";//参数设置-网络配置2设置响应
    /**
     * Network configuration 3 uses 0054–0057. When inCountry() returns false, system info takes
     * 0054/0055 and pile settings 4 get takes 0056/0057.
     */
    public static String get_parameter_settings_network_configuration_3_req = "0054";//参数设置-网络配置3请求
    public static String get_parameter_settings_network_configuration_3_response = "0055";//参数设置-网络配置3响应
    public static String set_parameter_settings_network_configuration_3_req = "0056";//参数设置-网络配置3设置
    public static String set_parameter_settings_network_configuration_3_response = "0057";//参数设置-网络配置3设置响应


    /**
     * The overseas group covers 0038–004f. OCPP and Ethernet repeat the network configuration 1
     * and 2 codes, and WiFi, WS, WSS and APN run from 0040 to 004f. The inCountry() true branch
     * below assigns that same 0040–004f range to charging, system info, pile settings 4 and
     * charging records.
     */
    public static String overseas_get_parameter_settings_ocpp_req = "0038";//参数设置-基本设置 请求
    public static String overseas_get_parameter_settings_ocpp_response = "0039";//参数设置-基本设置
    public static String overseas_set_parameter_settings_nocpp_req = "003a";//参数设置-基本设置/设置
    public static String overseas_set_parameter_settings_ocpp_response = "003b";//参数设置-基本设置/设置 响应

    public static String overseas_get_parameter_settings_eth_req = "003c";//参数设置-网络配置-以太网 请求
    public static String overseas_get_parameter_settings_eth_response = "003d"; //参数设置-网络配置-以太网
    public static String overseas_set_parameter_settings_eth_req = "003e";//参数设置-网络配置- 以太网/设置
    public static String overseas_set_parameter_settings_eth_response = "003f";//参数设置-网络配置- 以太网/设置 响应

    public static String overseas_get_parameter_settings_wifi_req = "0040";//参数设置-网络配置-WiFi 请求
    public static String overseas_get_parameter_settings_wifi_response = "0041";//参数设置-网络配置-WiFi
    public static String overseas_set_parameter_settings_wifi_req = "0042";//参数设置-网络配置-WiFi/设置
    public static String overseas_set_parameter_settings_wifi_response = "0043";//参数设置-网络配置-WiFi/设置 响应

    public static String overseas_get_parameter_settings_ws_req = "0044";//参数设置-网络配置-WS 请求
    public static String overseas_get_parameter_settings_ws_response = "0045";//参数设置-网络配置-WS
    public static String overseas_set_parameter_settings_ws_req = "0046";//参数设置-网络配置-WS 设置
    public static String overseas_set_parameter_settings_ws_response = "0047";//参数设置-网络配置-WS/设置 响应

    public static String overseas_get_parameter_settings_wss_req = "0048";//参数设置-网络配置-WSS 请求
    public static String overseas_get_parameter_settings_wss_response = "0049";//参数设置-网络配置-WSS
    public static String overseas_set_parameter_settings_wss_req = "004a"; //参数设置-网络配置-WSS 设置
    public static String overseas_set_parameter_settings_wss_response = "004b";//参数设置-网络配置-WSS/设置 响应

    public static String overseas_get_parameter_settings_apn_req = "004c";//参数设置-网络配置-APN 请求
    public static String overseas_get_parameter_settings_apn_response = "004d";//参数设置-网络配置-APN
    public static String overseas_set_parameter_settings_apn_req = "004e";//参数设置-网络配置-APN 设置
    public static String overseas_set_parameter_settings_apn_response = "004f"; //参数设置-网络配置-APN/设置

    /**
     * Each field here is evaluated once, when BluetoothConfig is first initialized, by calling
     * BleManager.getInstance().inCountry(). The false branch is always 0x10 above the true branch;
     * for example, the charging request is 0040 when true and 0050 when false. The answer
     * BleManager gives at that first load is therefore the one kept, and a later change to
     * inCountry() leaves these fields as they were unless they are reassigned.
     */
    public static String get_parameter_settings_charging_parameters_req = BleManager.getInstance().inCountry() ? "0040" :  "0050";//参数设置-充电设置请求
    public static String get_parameter_settings_charging_parameters_response = BleManager.getInstance().inCountry() ? "0041" : "0051";//参数设置-充电设置响应
    public static String set_parameter_settings_charging_parameters_req = BleManager.getInstance().inCountry() ? "0042" :  "0052";//参数设置-充电设置设置
    public static String set_parameter_settings_charging_parameters_response = BleManager.getInstance().inCountry() ? "0043" : "0053";//参数设置-充电设置设置响应

    /**
     * System info has only a request and a response, so pile settings 4 starts two codes later, at
     * 0046 or 0056, and not on a multiple of four.
     */
    public static String get_system_info_req = BleManager.getInstance().inCountry() ? "0044" :  "0054";//参数设置-获取系统信息请求
    public static String get_system_info_response = BleManager.getInstance().inCountry() ? "0045" : "0055";//参数设置-获取系统信息响应

    public static String get_parameter_settings_pile_settings_4_req = BleManager.getInstance().inCountry() ? "0046" :  "0056";//参数设置-桩设置4请求
    public static String get_parameter_settings_pile_settings_4_response = BleManager.getInstance().inCountry() ? "0047" : "0057";//参数设置-桩设置4响应
    public static String set_parameter_settings_pile_settings_4_req = BleManager.getInstance().inCountry() ? "0048" : "0058";//参数设置-桩设置4设置
    public static String set_parameter_settings_pile_settings_4_response = BleManager.getInstance().inCountry() ? "0049" : "0059";//参数设置-桩设置4设置响应

    /**
     * 远程控制
     */
    public static String remote_control_req = "00a0";//远程控制-远程控制请求
    /**
     * Remote control uses the fixed pair 00a0/00a1, whatever inCountry() returns.
     */
    public static String remote_control_response = "00a1";//远程控制-远程控制响应

    /**
     * 充电记录
     */
    public static String get_record_charging_record_req = BleManager.getInstance().inCountry() ? "004a" :  "005a";//充电记录-充电记录请求
    /**
     * Charging records take six codes, a request and a response for each of get, set and detail:
     * 004a–004f when inCountry() is true and 005a–005f when it is false.
     */
    public static String get_record_charging_record_response = BleManager.getInstance().inCountry() ? "004b" : "005b";//充电记录-充电记录响应
    public static String set_record_charging_record_req = BleManager.getInstance().inCountry() ? "004c" :  "005c";//充电记录-充电记录设置
    public static String set_record_charging_record_response = BleManager.getInstance().inCountry() ? "004d" : "005d";//充电记录-充电记录设置响应
    public static String get_record_charging_record_detail_req = BleManager.getInstance().inCountry() ? "004e" :  "005e";//充电记录-充电记录详情请求
    public static String get_record_charging_record_detail_response = BleManager.getInstance().inCountry() ? "004f" : "005f";//充电记录-充电记录详情响应

    /**
     * 故障代码
     */
    public static String get_record_broken_record_req = BleManager.getInstance().inCountry() ? "0050" : "0060";//故障代码-故障代码请求
    /**
     * Fault codes are 0050–0053 or 0060–0063. With inCountry() true they equal the false-branch
     * charging-parameter codes; with it false, the request 0060 equals time_calibration_debugging.
     */
    public static String get_record_broken_record_response = BleManager.getInstance().inCountry() ? "0051" : "0061";//故障代码-故障代码响应
    public static String set_record_broken_record_req = BleManager.getInstance().inCountry() ? "0052" : "0062";//故障代码-故障代码设置
    public static String set_record_broken_record_response = BleManager.getInstance().inCountry() ? "0053" : "0063";//故障代码-故障代码设置响应

    /**
     * 主动上报
     */
    public static String frame_handshake = "1000"; // 握手帧
    /**
     * Active-report frames mostly use the 1xxx range, apart from the 00xx settings codes;
     * handshake pairs 1000 with 1001.
     */
    public static String frame_handshake_response = "1001"; // 握手帧响应
    public static String frame_heartbeat = "1002"; // 心跳
    /**
     * Two heartbeat codes that differ only in the high byte, 10 versus 00; 0002 falls in the
     * settings range next to login 0000/0001.
     */
    public static String frame_heartbeat_other = "0002"; // 心跳其他

    public static String time_calibration = "1003"; // 时间校准
    /**
     * The debugging variant uses the 00xx code 0060, while normal calibration pairs 1003 with
     * 1004.
     */
    public static String time_calibration_debugging = "0060"; // 时间校准调试模式
    public static String time_calibration_response = "1004"; // 时间校准响应

    public static String time_based_billing_settings_response = "1008"; // 计费设置响应
    /**
     * In the billing, power-limit and QR-code pairs the request is the lower code: 1007/1008,
     * 1009/100a and 100b/100c.
     */
    public static String time_based_billing_settings_req = "1007"; // 计费设置请求

    public static String power_limit_response = "100a"; // 功率限制响应
    public static String power_limit_req = "1009"; // 功率限制请求

    public static String qr_code_response = "100c"; // 二维码更新响应
    public static String qr_code_req = "100b"; // 二维码更新请求

    /**
     * No response field is defined for 100d.
     */
    public static String the_machine_state = "100d";
    public static String frame_requestToCharge = "1012"; // 请求充电
    public static String frame_requestToCharge_response = "1013";// 请求充电响应
    public static String frame_stopCharging = "1014"; // 手动停止充电
    public static String frame_stopCharging_response = "1015";// 手动停止充电响应
    /**
     * Here the request 10a1 sits above its response 10a0, the reverse of most pairs; the upgrade
     * result pair goes back to the usual order, 10a2 then 10a3.
     */
    public static String remote_upgrade_request = "10a1"; // 远程升级指令
    public static String remote_upgrade_respond = "10a0"; // 远程升级开启响应
    public static String reporting_of_upgrade_results = "10a2"; // 上报升级结果
    public static String upgrade_result_response = "10a3";    // 升级结果响应


    /**
     * 预约相关
     */
    public static String frame_reserve_charge = "1119"; // 开启预约
    /**
     * Pairing in the reservation group is mixed. Start 1119 sits above its response 1118, cancel
     * 111B above 111a, and timed appointment 1121 above its reply 1120, while the end report 111c
     * is answered by 111d.
     */
    public static String frame_reserve_charge_response = "1118"; // 设置预约
    public static String frame_reserve_cancel_response = "111a";// 取消预约响应
    /**
     * The only code written with an uppercase hex letter; String.equals is case-sensitive, so this
     * value equals only text that also spells it "111B".
     */
    public static String frame_reserve_cancel = "111B"; // 取消预约
    public static String appointment_end_frame_reporting = "111c"; //上报预约结束
    public static String appointment_end_frame_confirm = "111d"; //预约结束服务器确认
    public static String appointment_info = "1121"; // 开启定时预约
    public static String appointment_info_reply = "1120"; //定时预约回复

    /**
     * The AC equipment info pair 1100/1101 opens the 11xx group.
     */
    public static String ac_equipment_info_req = "1100";
    public static String ac_equipment_info_response = "1101";

    /**
     * Of the reports 1104–1107, only charge end has a response field, 1108. Billing detail 1109 is
     * answered by 1110, which is not 1109 plus one in hex, since that would be 110a.
     */
    public static String frame_charging_status_frame = "1104"; // 上报充电枪状态帧
    public static String ground_lock_status_frame = "1105";  // 上报地锁状态帧
    public static String frame_real_time_data = "1106"; // 实时数据包帧
    public static String charge_complete = "1107";    // 充电结束上报
    public static String finished_charging_response = "1108"; // 充电结束上报响应
    public static String frame_billResponse = "1109"; // 计费明细
    public static String frame_billResponse_response = "1110";// 计费明细响应

    /**
     * 1111 lies between billing detail 1110 and the reservation codes from 1118.
     */
    public static String request_real = "1111"; //实时请求

    /**
     * Load balance follows the false-branch fault codes 0060–0063, with the usual four-code
     * get/set pattern 0064–0067.
     */
    public static String get_load_balance_req = "0064"; // 负载均衡请求
    public static String get_load_balance_response = "0065"; // 负载均衡响应
    public static String set_load_balance_req = "0066"; // 负载均衡设置
    public static String set_load_balance_response = "0067"; // 负载均衡设置响应

}
