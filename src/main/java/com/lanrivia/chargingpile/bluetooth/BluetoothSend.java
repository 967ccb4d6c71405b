/*
 * Encodes commands for a charging pile as hex-text fields and sends them as bytes over Bluetooth
 * through BleManager. Each public method except timeSharingCharging starts from
 * setCommonParameters, appends a frame code from BluetoothConfig, a length and the payload, then
 * hands the list to addCRCVerify or addCRCVerifyV2. Those helpers add the CRC and the frame
 * header, convert the text to bytes and pass them to sendDataToDevice. The class keeps no state;
 * it reads BleManager's inCountry flag and protocol version to choose field sets and lengths, and
 * a phone number stored in MMKV for reservation and charging frames. Length entries are written by
 * hand, so any change to a payload must be matched by a change to its length.
 */
package com.lanrivia.chargingpile.bluetooth;

import android.text.TextUtils;

import com.lanrivia.chargingpile.bean.modle.TimePeriodBillingBean;
import com.lanrivia.chargingpile.ui.debugging.bean.RateSettingBean;
import com.lanrivia.chargingpile.ui.pile.config.Cp56Time2a;
import com.lanrivia.chargingpile.utils.LogUtil;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds no state: each static method builds a fresh list for one frame and hands the bytes to
 * BleManager before returning, so calls share no buffers.
 */
public class BluetoothSend {
    private static final String TAG = "BluetoothSend";
    public static void handshake(String pileCode) {
        // TextUtils.isEmpty is true for both null and "", so a missing pile code is replaced by
        // the fixed default; without this, setCommonParameters would throw, because new
        // StringBuilder(null) throws NullPointerException.
        ArrayList<String> mReqList = setCommonParameters(TextUtils.isEmpty(pileCode)?"5243524352435243":pileCode);
        mReqList.add(BluetoothConfig.frame_handshake);
        // The pair "00","01" after the frame code is the payload length in bytes, high byte first:
        // here one byte, the "00" that follows. Most frames below use the same
        // length-pair-then-payload layout, e.g. "00","07" before the seven-byte CP56Time2a time in
        // timeCalibration.
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        // Passes priority 1 to sendDataToDevice, where most requests use the default 3 and
        // heartBeat uses 2.
        addCRCVerify(mReqList,1);
    }
    public static void heartBeat(String pileCode,int superposition,String frame) {
        // Unlike handshake, pileCode is used as given, so a null code throws in
        // setCommonParameters.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        // The caller supplies the frame code, so this one builder serves any heartbeat-style frame
        // with a one-byte counter.
        mReqList.add(frame);
        mReqList.add("00");
        mReqList.add("01");
        // superposition fills the single payload byte: tenTurn16 gives bare hex digits, so a value
        // below 16 gets a separate leading "0" entry; e.g. 10 gives one digit and goes out as 0a.
        // Values above 255 give three digits and no longer fit the one-byte length.
        String tenTurn16 = BluetoothUtils.tenTurn16(superposition);
        if (tenTurn16.length() < 2){
            mReqList.add("0");
        }
        mReqList.add(tenTurn16);
        StringBuilder pileNum = new StringBuilder();
        for (String data : mReqList) {
            pileNum.append(data);
        }
        // Sent through addCRCVerify with priority 2; that helper also logs the full frame.
        addCRCVerify(mReqList,2);
    }


    public static void timeSharingCharging(String pileCode) {
        // Builds its prefix inline rather than through setCommonParameters, so no ff padding and
        // no trailing 01 01 pair are added here.
        List<String> mReqList = new ArrayList<>();
        mReqList.add(BluetoothConfig.protocolVersion);
        StringBuilder gunCode = new StringBuilder(pileCode);
        if (gunCode.length() < 16){
            gunCode.append("0");
        }
        for (int i = 0; i < gunCode.length(); i++) {
            mReqList.add(BluetoothUtils.stringToAscii(String.valueOf(gunCode.charAt(i))));
        }

        mReqList.add("68010D353234333030303230303032303030360101002300470C000000000000000000000000000000000000000000000000000000000000000000000D1E000E00030E1E020F00010F1E00100002101E03110000111E01120002121E031800003F5A");
        StringBuilder pileNum = new StringBuilder();
        for (String data : mReqList) {
            pileNum.append(data);
        }
        //计算CRC校验码
        String crc = BluetoothUtils.getCRC(pileNum.toString());
        //转换为字节数组
        byte[] hexStr2Bytes = BluetoothUtils.hexStr2Bytes("68010D353234333030303230303032303030360101002300470C000000000000000000000000000000000000000000000000000000000000000000000D1E000E00030E1E020F00010F1E00100002101E03110000111E01120002121E031800003F5A");
        LogUtil.d(TAG, "分时计费请求参数--->" + BluetoothConfig.frameHeader + pileNum + crc);
        // Any exception from sendDataToDevice is caught and logged as a missing connection, so
        // this method doesn't throw from the send; addCRCVerify and addCRCVerifyV2 let such
        // exceptions propagate.
        try {
            //发送数据给蓝牙
            BleManager.getInstance().sendDataToDevice(hexStr2Bytes,3);
        } catch (Exception e) {
            LogUtil.d(TAG, "蓝牙未连接--->");
        }
    }
    /**
     * 获取预约信息
     * @param pileCode 桩编码
     */
    public static void getAppointmentInfo(String pileCode){
        // Query frame with a one-byte zero payload, sent through addCRCVerify at its default
        // priority 3.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.appointment_info);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        StringBuilder pileNum = new StringBuilder();
        for (String data : mReqList) {
            pileNum.append(data);
        }
        addCRCVerify(mReqList);
    }
    /**
     * 预约报文结束的确认
     * @param pileCode 桩编码
     */
    public static void appointmentEndFrameConfirm(String pileCode){
        // Same layout as getAppointmentInfo; only the frame code from BluetoothConfig differs.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.appointment_end_frame_confirm);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        StringBuilder pileNum = new StringBuilder();
        for (String data : mReqList) {
            pileNum.append(data);
        }
        addCRCVerify(mReqList);
    }

    /**
     * 请求取消预约
     * @param pileCode 桩编码
     */
    public static void requestToCancelReserve(String pileCode){
        // Same one-byte zero payload as the other appointment frames, under the cancel frame code.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.frame_reserve_cancel);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        StringBuilder pileNum = new StringBuilder();
        for (String data : mReqList) {
            pileNum.append(data);
        }
        addCRCVerify(mReqList);
    }
    /**
     * 时间校准
     * @param pileCode 桩编码
     * @param frame 校准帧
     */
    public static void timeCalibration(String pileCode,String frame){
        // The frame code comes from the caller; the length 7 matches the seven-byte CP56Time2a
        // value added below.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(frame);
        mReqList.add("00");
        mReqList.add("07");
        //获取当前时间
        Date date = new Date(System.currentTimeMillis());
        mReqList.add(Cp56Time2a.date2HexStr(date));

        StringBuilder pileNum = new StringBuilder();
        for (String data : mReqList) {
            pileNum.append(data);
        }
        addCRCVerify(mReqList);
    }
    /**
     * 请求预约
     * @param pileCode 桩编码
     * @param appointmentStartTime 预约开始时间
     * @param appointmentEndTime 预约结束时间
     */
    public static void requestToReserve(String pileCode,String appointmentStartTime,String appointmentEndTime){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.frame_reserve_charge);
        mReqList.add("00");
        // Length 0x3c = 60 bytes: 32 order-number characters, three zero bytes, two phone bytes,
        // one zero byte, four time bytes, two zero bytes and 16 identification characters;
        // 32+3+2+1+4+2+16 = 60, so generatorOrderNO must yield 32 characters for the count to
        // hold.
        mReqList.add("3c");
        //订单号
        char[] cs = BluetoothUtils.generatorOrderNO().toCharArray();
        for (char item:cs){
            mReqList.add(BluetoothUtils.stringToAscii(String.valueOf(item)));
        }
        mReqList.add("00");
        mReqList.add("00");
        mReqList.add("00");
        //手机号后四位
        String phone = MMKV.defaultMMKV().decodeString("chargingpile_phone", "");
        String phoneLastFour = phone.substring(phone.length() - 4);
        // The last four digits, read as decimal, go out as a two-byte value: 1234 is 0x4D2, three
        // hex digits, so the loop adds one "0" in front; the largest, 9999, is 0x270F and still
        // fits four digits. parseInt throws if those characters aren't digits.
        String phoneHex = BluetoothUtils.tenTurn16(Integer.parseInt(phoneLastFour));
        for (int i = phoneHex.length(); i < 4; i++){
            mReqList.add("0");
        }
        mReqList.add(phoneHex);
        mReqList.add("00");
        // Times are expected as "H:m" text; e.g. "08:30" gives hour 8 and minute 30 (0x1e), each
        // turned into hex and passed through fill with width 2. Text without a colon makes index 1
        // throw ArrayIndexOutOfBoundsException.
        String[] start = appointmentStartTime.split(":");
        String[] end = appointmentEndTime.split(":");
        mReqList.add(BluetoothUtils.fill(BluetoothUtils.tenTurn16(Integer.parseInt(start[0])),2));
        mReqList.add(BluetoothUtils.fill(BluetoothUtils.tenTurn16(Integer.parseInt(start[1])),2));
        mReqList.add(BluetoothUtils.fill(BluetoothUtils.tenTurn16(Integer.parseInt(end[0])),2));
        mReqList.add(BluetoothUtils.fill(BluetoothUtils.tenTurn16(Integer.parseInt(end[1])),2));
        mReqList.add("00");
        mReqList.add("00");
        // The whole stored phone number serves as the identification code, widened by
        // addZeroForNum to 16 characters and then sent one byte per character.
        String identificationCode = phone;
        char[] cs1 = BluetoothUtils.addZeroForNum(identificationCode, 16).toCharArray();
        for (char item:cs1){
            mReqList.add(BluetoothUtils.stringToAscii(String.valueOf(item)));
        }

        StringBuilder pileNum = new StringBuilder();
        for (String data : mReqList) {
            pileNum.append(data);
        }
        addCRCVerify(mReqList);
    }

    /**
     * 请求开始充电
     * @param pileCode 桩编码
     * @param chargeOrderNo 充电订单号
     */
    public static void requestToCharge(String pileCode,String chargeOrderNo){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.frame_requestToCharge);
        mReqList.add("00");
        // Length 0x4b = 75 bytes: 32 order-number characters, 32 identification characters, seven
        // fixed bytes, two phone bytes and the closing "00","01"; 32+32+7+2+2 = 75, so
        // chargeOrderNo is expected to have exactly 32 characters.
        mReqList.add("4b");
        //订单号
        char[] cs = chargeOrderNo.toCharArray();
        for (char item:cs){
            mReqList.add(BluetoothUtils.stringToAscii(String.valueOf(item)));
        }
        String phone = MMKV.defaultMMKV().decodeString("chargingpile_phone", "");
        //用户身份识别码
        char[]cs2 = BluetoothUtils.addZeroForNum(phone, 32).toCharArray();
        for (char item:cs2){
            mReqList.add(BluetoothUtils.stringToAscii(String.valueOf(item)));
        }
        mReqList.add("0f");
        mReqList.add("27");
        mReqList.add("00");
        mReqList.add("00");
        mReqList.add("00");
        mReqList.add("00");
        mReqList.add("00");
        // Same last-four-digits encoding as requestToReserve, with the same need for at least four
        // digits in the stored number.
        String phoneLastFour = phone.substring(phone.length() - 4);
        String phoneHex = BluetoothUtils.tenTurn16(Integer.parseInt(phoneLastFour));
        for (int i = phoneHex.length(); i < 4; i++){
            mReqList.add("0");
        }
        mReqList.add(phoneHex);
        mReqList.add("00");
        mReqList.add("01");
        StringBuilder pileNum = new StringBuilder();
        for (String data : mReqList) {
            pileNum.append(data);
        }
        addCRCVerify(mReqList);
    }
    /**
     * 停止充电
     * @param pileCode 桩编码
     */
    public static void stopCharging(String pileCode){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.frame_stopCharging);
        mReqList.add("00");
        // The length pair is "00","00": this frame carries no payload beyond the shared prefix and
        // the frame code.
        mReqList.add("00");
        StringBuilder pileNum = new StringBuilder();
        for (String data : mReqList) {
            pileNum.append(data);
        }
        addCRCVerify(mReqList);
    }
    /**
     * 对账响应
     * @param pileCode 桩编码
     * @param chargeOrderNo 充电订单号
     */
    public static void billResponse(String pileCode,String chargeOrderNo){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.frame_billResponse_response);
        mReqList.add("00");
        // Length 0x21 = 33 bytes: one "00" byte followed by one byte per order-number character,
        // so chargeOrderNo is expected to be 32 characters long.
        mReqList.add("21");
        mReqList.add("00");

        for (int i = 0; i < chargeOrderNo.length(); i++) {
            mReqList.add(BluetoothUtils.stringToAscii(String.valueOf(chargeOrderNo.charAt(i))));
        }
        StringBuilder pileNum = new StringBuilder();
        for (String data : mReqList) {
            pileNum.append(data);
        }
        addCRCVerify(mReqList);
    }

    /**
     * 请求实时数据
     * @param pileCode 桩编码
     * @param number 请求类型
     */
    public static void requestReal(String pileCode,String number){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.request_real);
        mReqList.add("00");
        // The length says two bytes but number is added as a single entry, so number must already
        // be four hex digits.
        mReqList.add("02");
        mReqList.add(number);
        StringBuilder pileNum = new StringBuilder();
        for (String data : mReqList) {
            pileNum.append(data);
        }
        addCRCVerify(mReqList);
    }

    /**
     * 请求远程升级,Ota
     * @param pileCode 桩编码
     * @param fileName 文件名
     * @param versionName 版本号
     */
    public static void requestOta(String pileCode,String fileName,String versionName,int fileSize){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.remote_upgrade_request);
        mReqList.add("00");
        // Length 0x44 = 68 bytes: fileName padded to 48 characters before hex conversion (48
        // bytes), the version text converted then padded to 24 hex digits (12 bytes), the size in
        // 8 hex digits (4 bytes) and four zero bytes; 48+12+4+4 = 68.
        mReqList.add("44");
        // Padding happens before stringToHexAscii here, so 48 counts characters; on the next line
        // padding comes after conversion and counts hex digits.
        mReqList.add(BluetoothUtils.stringToHexAscii(BluetoothUtils.addZeroForNum(fileName, 48)));
        // A "V" is put before versionName, so "1.2" is sent as the hex text of "V1.2".
        mReqList.add(BluetoothUtils.addZeroForNum(BluetoothUtils.stringToHexAscii("V" + versionName), 24));
        // fileSize goes through tenTurn16, then fill with width 2, then supplementOnTheLeftZero to
        // 8 hex digits, giving the four bytes the length allows; e.g. 70000 is 0x11170.
        mReqList.add(BluetoothUtils.supplementOnTheLeftZero(BluetoothUtils.fill(BluetoothUtils.tenTurn16(fileSize),2),8));
        mReqList.add("00");
        mReqList.add("00");
        mReqList.add("00");
        mReqList.add("00");
        addCRCVerify(mReqList);
    }
    /**
     * 远程升级结果响应
     * @param pileCode 桩编码
     */
    public static void OtaRespond(String pileCode){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        // Answers the upgrade result with four zero bytes; nothing in the payload depends on what
        // the pile reported.
        mReqList.add(BluetoothConfig.upgrade_result_response);
        mReqList.add("00");
        mReqList.add("04");
        mReqList.add("00");
        mReqList.add("00");
        mReqList.add("00");
        mReqList.add("00");
        addCRCVerify(mReqList);
    }

    /**
     * 登录
     * @param password 密码
     */
    public static void logIn(String pileCode, int password) {
        // Like handshake, falls back to the default pile code when none is known; from here on
        // each method sends through addCRCVerifyV2 instead of addCRCVerify.
        ArrayList<String> mReqList = setCommonParameters(TextUtils.isEmpty(pileCode)?"5243524352435243":pileCode);
        mReqList.add(BluetoothConfig.log_in);
        mReqList.add("00");
        mReqList.add("04");
        // The password goes out as a four-byte big-endian int, matching the length "00","04"; e.g.
        // 123456 is 0x0001E240, the bytes 00 01 E2 40.
        mReqList.add(BluetoothUtils.intToBigEndianHexString(password));
        addCRCVerifyV2(mReqList);
    }
    /**
     * 获取系统时间配置
     */
    public static void getPileTimeConfiguration(String pileCode) {
        // Read request with a one-byte zero payload, as with the other get methods below.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_basic_settings_time_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }
    /**
     * 时间配置
     */
    public static void setPileTimeConfiguration(String pileCode, int year, int month, int day, int hour, int minute, int second) {
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.set_basic_settings_time_req);
        mReqList.add("00");
        // Length depends on BleManager's inCountry flag; each of the six fields below is a
        // two-byte value, so a year of 2020 becomes 07E4 and a month of 3 becomes 0003.
        mReqList.add(BleManager.getInstance().inCountry() ? "0c" : "0f");
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(year));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(month));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(day));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(hour));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(minute));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(second));
        addCRCVerifyV2(mReqList);
    }
    /**
     * 读取密码
     */
    public static void readPassword(String pileCode) {
        // Read request for the stored password, one zero byte of payload.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_basic_settings_change_password_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }
    /**
     * 修改密码
     *
     * @param newPwd    新密码
     * @param confirmPwd 确认密码
     */
    public static void changePassword(String pileCode, int newPwd, int confirmPwd,int oldPwd) {
        // Also falls back to the default pile code when none is given.
        ArrayList<String> mReqList = setCommonParameters(TextUtils.isEmpty(pileCode)?"5243524352435243":pileCode);
        mReqList.add(BluetoothConfig.set_basic_settings_change_password_req);
        mReqList.add("00");
        // When both entries agree, the frame carries both passwords as four-byte values (length
        // 8); when they differ, only newPwd is sent and the length drops to 4. The same comparison
        // below decides whether the second value is added, so both tests must stay in step.
        if (confirmPwd == newPwd) {
            mReqList.add("08");
        } else {
            mReqList.add("04");
        }
        mReqList.add(BluetoothUtils.intToBigEndianHexString(newPwd));
        if (confirmPwd == newPwd) {
            mReqList.add(BluetoothUtils.intToBigEndianHexString(confirmPwd));
        }
        addCRCVerifyV2(mReqList);
    }


    /**
     * 获取充电密码配置
     */
    public static void getChargingPassword(String pileCode) {
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_basic_settings_charging_password_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }
    /**
     * 充电密码配置
     * newPwd:新密码
     * confirmPwd:确认密码
     */
    public static void changeChargingPassword(String pileCode, int newPwd, int confirmPwd) {
        // Unlike changePassword, this always sends both values with length 8, whether or not they
        // match.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.set_basic_settings_charging_password_req);
        mReqList.add("00");
        mReqList.add("08");
        mReqList.add(BluetoothUtils.intToBigEndianHexString(newPwd));
        mReqList.add(BluetoothUtils.intToBigEndianHexString(confirmPwd));
        addCRCVerifyV2(mReqList);
    }

    /**
     * 获取休眠时间配置
     */
    public static void getDormancyDuration(String pileCode){
        // Read request for the sleep duration, one zero byte of payload.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_basic_settings_sleep_time_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }
    /**
     * 休眠时间配置
     */
    public static void dormancyTimeSettings(String pileCode,int dormancyDuration){
        // A single two-byte value, so dormancyDuration is expected to lie between 0 and 65535.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.set_basic_settings_sleep_time_req);
        mReqList.add("00");
        mReqList.add("02");
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(dormancyDuration));
        addCRCVerifyV2(mReqList);
    }

    /**
     * 获取告警设置
     */
    public static void getAlarmSettings(String pileCode){
        // Read request for the alarm thresholds.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_parameter_settings_alarm_settings_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }
    /**
     * 告警设置
     */
    public static void alarmSettings(String pileCode,int overvoltage,int underVoltage,int overcurrent, int temperature){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.set_parameter_settings_alarm_settings_req);
        mReqList.add("00");
        // Domestic piles take three two-byte thresholds (6 bytes); otherwise a one-byte
        // temperature is appended, hence 7. On the domestic branch temperature is ignored. The
        // inCountry test below must agree with this one.
        if (BleManager.getInstance().inCountry()) {
            mReqList.add("06");
        }else{
            mReqList.add("07");
        }
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(overvoltage));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(underVoltage));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(overcurrent));
        if (!BleManager.getInstance().inCountry()) {
            // temperature is written as one byte via tenTurn16 with width 2, so it should stay
            // within 0 to 255.
            mReqList.add(BluetoothUtils.tenTurn16(temperature,2));
        }
        addCRCVerifyV2(mReqList);
    }

    /**
     * 获取桩配置1
     */
    public static void getPileConfiguration1(String pileCode){
        // Read request for the first pile-configuration group.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_parameter_settings_pile_settings_1_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }
    /**
     * 桩配置1
     */
    public static void setPileConfiguration1(String pileCode, int numberOfGuns, int pileType, int gunType,
                                             int passwordCharging, int screenEnable, int meterType, int cardReaderType, int temperatureCheck){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.set_parameter_settings_pile_settings_1_req);
        mReqList.add("00");
        // Protocol version 20 and above adds a temperature-check field: 8 two-byte fields, 16
        // bytes ("10"); older versions get 7 fields, 14 bytes ("0e"). The same version test below
        // decides whether temperatureCheck is written, so both checks must change together.
        mReqList.add(BleManager.getInstance().getProtocolVersion()>=20?"10":"0e");
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(numberOfGuns));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(pileType));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(gunType));

        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(passwordCharging));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(screenEnable));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(meterType));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(cardReaderType));
        if (BleManager.getInstance().getProtocolVersion()>=20){
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(temperatureCheck));
        }
        addCRCVerifyV2(mReqList);
    }

    /**
     * 获取桩配置2
     */
    public static void getPileConfiguration2(String pileCode){
        // Read request for the second pile-configuration group.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_parameter_settings_pile_settings_2_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }
    /**
     * 桩配置2
     */
    public static void setPileConfiguration2(String pileCode, String accessControl, String communicationMethod,
                                             String lightningDetection, String groundLock, String contactorDetection, String voice, String domainEnable, String localAppointmentEnabled){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.set_parameter_settings_pile_settings_2_req);
        mReqList.add("00");
        // Version 19 and above adds domainEnable as a seventh two-byte field (14 bytes, "0e",
        // against 12 bytes, "0c"). Each string argument used below goes through Integer.parseInt,
        // so a blank or non-numeric value throws NumberFormatException before anything is sent.
        mReqList.add(BleManager.getInstance().getProtocolVersion()>=19?"0e":"0c");
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(Integer.parseInt(accessControl)));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(Integer.parseInt(communicationMethod)));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(Integer.parseInt(lightningDetection)));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(Integer.parseInt(groundLock)));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(Integer.parseInt(contactorDetection)));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(Integer.parseInt(voice)));
        if (BleManager.getInstance().getProtocolVersion()>=19){
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(Integer.parseInt(domainEnable)));
        }
        addCRCVerifyV2(mReqList);
    }

    /**
     * 获取桩配置3
     */
    public static void getPileConfiguration3(String pileCode){
        // Read request for the third pile-configuration group.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_parameter_settings_pile_settings_3_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }
    /**
     * 桩配置3
     * @param floor 楼层
     * @param areaCode 地区代码
     * @param parkingSpaceNumberA A枪车位
     * @param parkingSpaceNumberB B枪车位
     * @param operatingMode 运行模式
     * @param leakageDetectionDevice 漏电检测装置
     * @param lightMode 指示灯模式
     */
    public static void setPileConfiguration3(String pileCode, String floor, String areaCode,
                                             int parkingSpaceNumberA, int parkingSpaceNumberB, String operatingMode,
                                             String leakageDetectionDevice, String lightMode){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.set_parameter_settings_pile_settings_3_req);
        mReqList.add("00");
        // Length 0x48 = 72 bytes: floor 32, area code 32, three two-byte values 6 and two one-byte
        // modes 2.
        mReqList.add("48");
        // A two-character floor is split: the first character is sent as its ASCII hex text and
        // the second is parsed as a digit and sent as one byte, e.g. "B2" gives the hex of 'B'
        // followed by 02; a non-digit second character makes parseInt throw. Other lengths are
        // sent as plain ASCII. Either way addZeroForNum widens the text to 64 hex digits (32
        // bytes).
        if (floor.length() == 2){
            char one = floor.charAt(0);
            char two = floor.charAt(1);
            mReqList.add(BluetoothUtils.addZeroForNum(
                    BluetoothUtils.stringToHexAscii(String.valueOf(one))
                            +
                    BluetoothUtils.tenTurn16(Integer.parseInt(String.valueOf(two)),2), 64));
        }else{
            mReqList.add(BluetoothUtils.addZeroForNum(BluetoothUtils.stringToHexAscii(floor), 64));
        }
        mReqList.add(BluetoothUtils.addZeroForNum(BluetoothUtils.stringToHexAscii(areaCode), 64));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(parkingSpaceNumberA));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(parkingSpaceNumberB));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(Integer.parseInt(operatingMode)));
        // These two modes are one byte each, unlike the two-byte operatingMode before them.
        mReqList.add(BluetoothUtils.tenTurn16(Integer.parseInt(leakageDetectionDevice),2));
        mReqList.add(BluetoothUtils.tenTurn16(Integer.parseInt(lightMode),2));
        addCRCVerifyV2(mReqList);
    }

    /**
     * 桩配置3海外版
     * @param leakageDetectionDevice 漏电检测装置
     * @param lightMode 指示灯模式
     */
    public static void setPileConfiguration3(String pileCode, String leakageDetectionDevice, String lightMode){
        // This overload carries only the two one-byte modes (length 2) under the same frame code
        // as the longer form above.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.set_parameter_settings_pile_settings_3_req);
        mReqList.add("00");
        mReqList.add("02");
        mReqList.add(BluetoothUtils.tenTurn16(Integer.parseInt(leakageDetectionDevice),2));
        mReqList.add(BluetoothUtils.tenTurn16(Integer.parseInt(lightMode),2));
        addCRCVerifyV2(mReqList);
    }

    /**
     * 获取桩配置4
     */
    public static void getPileConfiguration4(String pileCode){
        // Read request for the fourth pile-configuration group.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_parameter_settings_pile_settings_4_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }
    /**
     * 桩配置4
     */
    public static void setPileConfiguration4(String pileCode, int pileType, int plugAndCharge, int wirelessModule1,
                                             int wirelessModule2, int earthing, int diode){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.set_parameter_settings_pile_settings_4_req);
        mReqList.add("00");
        // Each field here is one byte; version 20 and above appends earthing and diode, so the
        // length grows from 4 to 6 and must follow the same version test as the block below.
        mReqList.add(BleManager.getInstance().getProtocolVersion()>=20?"06":"04");
        mReqList.add(BluetoothUtils.tenTurn16(pileType,2));
        mReqList.add(BluetoothUtils.tenTurn16(plugAndCharge,2));
        mReqList.add(BluetoothUtils.tenTurn16(wirelessModule1,2));
        mReqList.add(BluetoothUtils.tenTurn16(wirelessModule2,2));
        if (BleManager.getInstance().getProtocolVersion()>=20){
            mReqList.add(BluetoothUtils.tenTurn16(earthing,2));
            mReqList.add(BluetoothUtils.tenTurn16(diode,2));
        }
        addCRCVerifyV2(mReqList);
    }

    /**
     * 桩配置4海外版
     */
    public static void setPileConfiguration4(String pileCode, int pileType, String powerDownDetection,
                                             String pos, String posAuthentication, String logoType,
                                             String penDetect, String outputDetection,
                                             int currencyCode, String prepaidAmount, String electronicLocks){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.set_parameter_settings_pile_settings_4_req);
        mReqList.add("00");
        // Length 0x0e = 14 bytes: seven one-byte fields, a two-byte currencyCode, a four-byte
        // prepaidAmount and one byte for electronicLocks (7+2+4+1).
        mReqList.add("0e");
        mReqList.add(BluetoothUtils.tenTurn16(pileType,2));
        mReqList.add(BluetoothUtils.tenTurn16(Integer.parseInt(powerDownDetection),2));
        mReqList.add(BluetoothUtils.tenTurn16(Integer.parseInt(pos),2));
        mReqList.add(BluetoothUtils.tenTurn16(Integer.parseInt(posAuthentication),2));
        mReqList.add(BluetoothUtils.tenTurn16(Integer.parseInt(logoType),2));
        mReqList.add(BluetoothUtils.tenTurn16(Integer.parseInt(penDetect),2));
        mReqList.add(BluetoothUtils.tenTurn16(Integer.parseInt(outputDetection),2));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(currencyCode));
        // prepaidAmount must be whole-number text; Integer.valueOf throws NumberFormatException on
        // a decimal such as "10.5".
        mReqList.add(BluetoothUtils.intToBigEndianHexString(Integer.valueOf(prepaidAmount)));
        mReqList.add(BluetoothUtils.tenTurn16(Integer.parseInt(electronicLocks),2));
        addCRCVerifyV2(mReqList);
    }

    /**
     * 获取网络配置1
     */
    public static void getNetworkSettings1(String pileCode){
        // Read request for the first network-configuration group.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_parameter_settings_network_configuration_1_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }

    /**
     * 获取网络配置1的域名
     */
    public static void getNetworkSettings1Domain(String pileCode){
        // Read request for the domain form of the first network-configuration group.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_parameter_settings_network_domain_configuration_1_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }

    /**
     * 网络配置1
     * @param domainEnabled 域名使能
     * @param pileCode 桩编号
     * @param editPileCode 修改桩编号
     * @param portNumber 端口号
     * @param remoteOrDomain 远程服务器/域名
     * @param localIP 本地服务器IP
     */
    public static void networkSettings1(String domainEnabled,
                                        String pileCode,
                                        String editPileCode,
                                        String portNumber,
                                        String remoteOrDomain,
                                        String localIP){
        // pileCode addresses the frame with the pile's current code, while editPileCode is the
        // code written into the payload, so renaming a pile sends the old code in the prefix and
        // the new one in the body.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.set_parameter_settings_network_configuration_1_req);
        mReqList.add("00");
        // Domain mode needs both protocol version 19 or more and domainEnabled equal to "1".
        // Domain frames are 0x42 = 66 bytes (32 pile code, 2 port, 24 domain, 8 local IP); address
        // frames are 0x32 = 50 bytes (32, 2, 8 remote IP, 8 local IP). The identical test at the
        // remote/domain branch must stay in step with this one.
        if (BleManager.getInstance().getProtocolVersion()>= 19 && domainEnabled.equals("1")){// 使用域名
            mReqList.add("42");
        }else{
            mReqList.add("32");
        }
        mReqList.add(BluetoothUtils.addZeroForNum(BluetoothUtils.stringToHexAscii(editPileCode), 64));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(Integer.parseInt(portNumber)));
        if (BleManager.getInstance().getProtocolVersion()>= 19 && domainEnabled.equals("1")){
            mReqList.add(BluetoothUtils.addZeroForNum(BluetoothUtils.stringToHexAscii(remoteOrDomain), 48));
        }else{
            String[] remote = remoteOrDomain.split("\\.");
            for (String str:remote){
                mReqList.add(BluetoothUtils.intTo2BigEndianHexString(Integer.parseInt(str)));
            }
        }
        // The local IP is always in dotted form; four parts are needed for the length to hold.
        String[] local = localIP.split("\\.");
        for (String str:local){
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(Integer.parseInt(str)));
        }
        addCRCVerifyV2(mReqList);
    }
    /**
     * 网络配置1 海外版
     * @param pileCode 桩编号
     * @param pilePwd 连接密码
     * @param ocppServiceType OCPP业务版本
     */
    public static void networkSettings1(String pileCode, String pilePwd, String ocppServiceType){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.set_parameter_settings_network_configuration_1_req);
        mReqList.add("00");
        // Length 0x41 = 65 bytes: pile code and connection password each widened to 32 bytes, plus
        // a one-byte OCPP type. Here the same pileCode fills both the prefix and the payload.
        mReqList.add("41");
        mReqList.add(BluetoothUtils.addZeroForNum(BluetoothUtils.stringToHexAscii(pileCode), 64));
        mReqList.add(BluetoothUtils.addZeroForNum(BluetoothUtils.stringToHexAscii(pilePwd), 64));
        mReqList.add(BluetoothUtils.tenTurn16(Integer.parseInt(ocppServiceType),2));
        addCRCVerifyV2(mReqList);
    }

    /**
     * 获取网络配置2
     */
    public static void getNetworkSettings2(String pileCode){
        // Read request for the second network-configuration group.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_parameter_settings_network_configuration_2_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }
    /**
     * 网络配置2
     * @param subnetMask 子网掩码
     * @param defaultGateway 默认网关
     * @param macAddress MAC地址
     */
    public static void networkSettings2(String pileCode,String subnetMask,
                                        String defaultGateway,
                                        String macAddress){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.set_parameter_settings_network_configuration_2_req);
        mReqList.add("00");
        // Length 0x1c = 28 bytes: four two-byte mask parts, four gateway parts and six MAC parts
        // (8+8+12).
        mReqList.add("1c");
        String[] smStr = subnetMask.split("\\.");
        for (String str:smStr){
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(Integer.parseInt(str)));
        }
        String[] dgStr = defaultGateway.split("\\.");
        for (String str:dgStr){
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(Integer.parseInt(str)));
        }
        // The MAC address is split on dots, not colons, and each part parsed as decimal, so it is
        // expected as six dot-separated decimal numbers such as 0.17.34.51.68.85; hex parts like
        // "AB" throw NumberFormatException.
        String[] mdStr = macAddress.split("\\.");
        for (String str:mdStr){
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(Integer.parseInt(str)));
        }
        addCRCVerifyV2(mReqList);
    }

    /**
     * 获取网络配置3
     */
    public static void getNetworkSettings3(String pileCode){
        // Read request for the third network-configuration group.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_parameter_settings_network_configuration_3_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }
    /**
     * 网络配置3
     * @param MeshID μMesh无线网关ID号
     * @param MeshPassword μMesh无线网关密码
     * @param wifiSSID WIFI名称
     * @param wifiPassword WIFI密码
     * @param DHCP DHCP
     */
    public static void networkSettings3(String pileCode,String MeshID,
                                        String MeshPassword,
                                        String wifiSSID,
                                        String wifiPassword,
                                        String DHCP){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.set_parameter_settings_network_configuration_3_req);
        mReqList.add("00");
        // Length 0x33 = 51 bytes: mesh ID 6, mesh password 12, Wi-Fi name 16, Wi-Fi password 16
        // and DHCP 1. The widths passed below count hex digits, so 12 means six bytes.
        mReqList.add("33");
        // These text fields are widened with supplementOnTheLeftZero, where the other text fields
        // in this class use addZeroForNum.
        mReqList.add(BluetoothUtils.supplementOnTheLeftZero(BluetoothUtils.stringToHexAscii(MeshID),12));
        mReqList.add(BluetoothUtils.supplementOnTheLeftZero(BluetoothUtils.stringToHexAscii(MeshPassword),24));
        mReqList.add(BluetoothUtils.supplementOnTheLeftZero(BluetoothUtils.stringToHexAscii(wifiSSID),32));
        mReqList.add(BluetoothUtils.supplementOnTheLeftZero(BluetoothUtils.stringToHexAscii(wifiPassword),32));
        mReqList.add(BluetoothUtils.tenTurn16(Integer.parseInt(DHCP),2));
        addCRCVerifyV2(mReqList);
    }

    /**
     * 获取无线模块信息
     */
    public static void getWirelessModuleUpgrade(String pileCode){
        // Read request for the wireless-module settings.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_basic_settings_wireless_module_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }
    /**
     * 无线模块信息
     * @param ip IP地址
     * @param port 端口
     * @param username 用户名
     * @param pwd 密码
     * @param version 版本
     * @param range 范围
     */
    public static void setWirelessModuleUpgrade(String pileCode, String ip, String port,
                                                String username, String pwd, String version,
                                                int range){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.set_basic_settings_wireless_module_req);
        mReqList.add("00");
        // Length 0x2a = 42 bytes: four one-byte IP parts, a two-byte port, 16-byte username and
        // password, three one-byte version parts and one byte of range (4+2+16+16+3+1); the count
        // assumes a version such as "1.2.3" with exactly three parts.
        mReqList.add("2a");
        // Unlike networkSettings1, IP parts here take one byte each, so each must be 0 to 255.
        String[] ipStr = ip.split("\\.");
        for (String str:ipStr){
            mReqList.add(BluetoothUtils.tenTurn16(Integer.parseInt(str),2));
        }
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(Integer.parseInt(port)));
        mReqList.add(BluetoothUtils.addZeroForNum(BluetoothUtils.stringToHexAscii(username),32));
        mReqList.add(BluetoothUtils.addZeroForNum(BluetoothUtils.stringToHexAscii(pwd),32));
        String[] versionStr = version.split("\\.");
        for (String str:versionStr){
            mReqList.add(BluetoothUtils.tenTurn16(Integer.parseInt(str),2));
        }
        mReqList.add(BluetoothUtils.tenTurn16(range,2));
        addCRCVerifyV2(mReqList);
    }

    /**
     * 获取OCPP设置
     */
    public static void getOCPPSettings(String pileCode){
        // Read request for the OCPP settings.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.overseas_get_parameter_settings_ocpp_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }

    /**
     * 获取ETH设置
     */
    public static void getETHSettings(String pileCode){
        // Read request for the Ethernet settings.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.overseas_get_parameter_settings_eth_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }
    /**
     * ETH设置
     * @param subnetMask 子网掩码
     * @param defaultGateway 默认网关
     * @param macAddress MAC地址
     * @param localAddress Local IP address
     * @param DHCP DHCP使能开关
     */
    public static void ETHSettings(String pileCode, String subnetMask,
                                   String defaultGateway,
                                   String macAddress, String localAddress,
                                   String DHCP){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.overseas_set_parameter_settings_eth_req);
        mReqList.add("00");
        // Length 0x25 = 37 bytes: mask 8, gateway 8, MAC 12, local address 8, DHCP 1; the MAC uses
        // the same dotted-decimal form as networkSettings2.
        mReqList.add("25");
        String[] smStr = subnetMask.split("\\.");
        for (String str:smStr){
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(Integer.parseInt(str)));
        }
        String[] dgStr = defaultGateway.split("\\.");
        for (String str:dgStr){
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(Integer.parseInt(str)));
        }
        String[] mdStr = macAddress.split("\\.");
        for (String str:mdStr){
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(Integer.parseInt(str)));
        }

        String[] laStr = localAddress.split("\\.");
        for (String str:laStr){
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(Integer.parseInt(str)));
        }
        mReqList.add(BluetoothUtils.tenTurn16(Integer.parseInt(DHCP),2));
        addCRCVerifyV2(mReqList);
    }

    /**
     * 获取WIFI设置
     */
    public static void getWIFISettings(String pileCode){
        // Read request for the Wi-Fi settings.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.overseas_get_parameter_settings_wifi_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }
    /**
     * WIFI设置
     */
    public static void WIFISettings(String pileCode, String wifiName,
                                    String wifiPassword){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.overseas_set_parameter_settings_wifi_req);
        mReqList.add("00");
        // Length 0x40 = 64 bytes: name and password each widened to 64 hex digits (32 bytes).
        mReqList.add("40");
        // trim removes leading and trailing whitespace before encoding; a null name or password
        // throws NullPointerException.
        mReqList.add(BluetoothUtils.addZeroForNum(BluetoothUtils.stringToHexAscii(wifiName.trim()),64));
        mReqList.add(BluetoothUtils.addZeroForNum(BluetoothUtils.stringToHexAscii(wifiPassword.trim()),64));

        addCRCVerifyV2(mReqList);
    }
    /**
     * 获取WS设置
     */
    public static void getWSSettings(String pileCode){
        // Read request for the WS address.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.overseas_get_parameter_settings_ws_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }
    /**
     * WS设置
     */
    public static void setWSSettings(String pileCode, String ws){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.overseas_set_parameter_settings_ws_req);
        mReqList.add("00");
        // 0x32 = 50 bytes: the address widened to 100 hex digits; setWSSSettings uses the same
        // layout under its own frame code.
        mReqList.add("32");
        mReqList.add(BluetoothUtils.addZeroForNum(BluetoothUtils.stringToHexAscii(ws),100));
        addCRCVerifyV2(mReqList);
    }

    /**
     * 获取WSS设置
     */
    public static void getWSSSettings(String pileCode){
        // Read request for the WSS address.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.overseas_get_parameter_settings_wss_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }
    /**
     * WSS设置
     */
    public static void setWSSSettings(String pileCode, String wss){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.overseas_set_parameter_settings_wss_req);
        mReqList.add("00");
        mReqList.add("32");
        mReqList.add(BluetoothUtils.addZeroForNum(BluetoothUtils.stringToHexAscii(wss),100));
        addCRCVerifyV2(mReqList);
    }

    /**
     * 获取APN设置
     */
    public static void getAPNSettings(String pileCode){
        // Read request for the APN settings.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.overseas_get_parameter_settings_apn_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }
    /**
     * APN设置
     */
    public static void APNSettings(String pileCode, String apnName,
                                   String apnUser,
                                   String apnPassword, String mcc,
                                   String mnc){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.overseas_set_parameter_settings_apn_req);
        mReqList.add("00");
        // Length 0x5e = 94 bytes: name, user and password at 30 bytes each (60 hex digits) plus
        // two-byte MCC and MNC.
        mReqList.add("5e");
        mReqList.add(BluetoothUtils.addZeroForNum(BluetoothUtils.stringToHexAscii(apnName),60));
        mReqList.add(BluetoothUtils.addZeroForNum(BluetoothUtils.stringToHexAscii(apnUser),60));
        mReqList.add(BluetoothUtils.addZeroForNum(BluetoothUtils.stringToHexAscii(apnPassword),60));
        // mcc and mnc are parsed as decimal integers, so leading zeros are lost: "01" and "1" both
        // send 0001.
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(Integer.valueOf(mcc)));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(Integer.valueOf(mnc)));
        addCRCVerifyV2(mReqList);
    }

    /**
     * 获取卡设置
     */
    public static void getCardSettings(String pileCode) {
        // Read request for the card settings.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_parameter_settings_card_settings_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }
    /**
     * 卡设置
     * @param cardType 卡类型
     * @param passwordPayment 密码支付
     * @param secretKeyA1 密钥A1
     * @param secretKeyA2 密钥A2
     * @param secretKeyB1 密钥B1
     * @param secretKeyB2 密钥B2
     * @param sector 所在扇区
     * @param pin 现PIN
     * @param keyValueEnable 密钥值启用
     */
    public static void cardSettings(String pileCode,int cardType,
                                    int passwordPayment,
                                    int secretKeyA1,
                                    int secretKeyA2,
                                    int secretKeyB1,
                                    int secretKeyB2,
                                    int sector,
                                    int pin,
                                    int keyValueEnable){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.set_parameter_settings_card_settings_req);
        mReqList.add("00");
        // Domestic frames carry seven two-byte fields plus a four-byte PIN, 18 bytes ("12");
        // others add keyValueEnable for 20 bytes ("14"). The inCountry test below must agree with
        // this one. Each key part gets only two bytes, so it must fit 0 to 65535.
        mReqList.add(BleManager.getInstance().inCountry() ? "12" : "14");
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(cardType));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(passwordPayment));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(secretKeyA1));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(secretKeyA2));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(secretKeyB1));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(secretKeyB2));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(sector));
        mReqList.add(BluetoothUtils.intToBigEndianHexString(pin));
        if (!BleManager.getInstance().inCountry()) {
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(keyValueEnable));
        }
        addCRCVerifyV2(mReqList);
    }

    /**
     * 获取充电记录
     * @param pageNum 页数
     */
    public static void getChargingRecord(String pileCode, int pageNum){
        // pageNum is sent as a two-byte value, so pages run from 0 to 65535.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_record_charging_record_req);
        mReqList.add("00");
        mReqList.add("02");
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(pageNum));
        addCRCVerifyV2(mReqList);
    }
    /**
     * 操作充电记录
     * @param operateType 操作类型
     */
    public static void operationChargingRecord(String pileCode, String operateType){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.set_record_charging_record_req);
        mReqList.add("00");
        mReqList.add("02");
        mReqList.add("0001");
        addCRCVerifyV2(mReqList);
    }
    /**
     * 指定充电记录条目详细信息
     * @param no 指定条目号
     */
    public static void getChargingRecordDetail(String pileCode, int no){
        // no selects one record as a two-byte number.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_record_charging_record_detail_req);
        mReqList.add("00");
        mReqList.add("02");
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(no));
        addCRCVerifyV2(mReqList);
    }

    /**
     * 获取故障记录
     */
    public static void getBrokenRecord(String pileCode,int pageNum){
        // Same layout as getChargingRecord, under the fault-record frame code.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_record_broken_record_req);
        mReqList.add("00");
        mReqList.add("02");
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(pageNum));
        addCRCVerifyV2(mReqList);
    }
    /**
     * 操作故障记录
     * @param operateType 操作类型
     */
    public static void operationBrokenRecord(String pileCode,String operateType){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.set_record_broken_record_req);
        mReqList.add("00");
        mReqList.add("02");
        mReqList.add("0001");
        addCRCVerifyV2(mReqList);
    }

    /**
     * 远程控制命令请求
     * @param operateType 操作类型
     */
    public static void remoteControl(String pileCode, int operateType){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.remote_control_req);
        mReqList.add("00");
        // Domestic piles take operateType as one byte (length 1); others take it as two bytes
        // (length 2).
        if (BleManager.getInstance().inCountry()){
            mReqList.add("01");
            mReqList.add(BluetoothUtils.tenTurn16(operateType,2));
        }else{
            mReqList.add("02");
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(operateType));
        }

        addCRCVerifyV2(mReqList);
    }

    /**
     * 获取费率1
     */
    public static void getRate1(String pileCode) {
        // getRate1 to getRate4 differ only in the frame code, one per tariff table.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_parameter_settings_electricity_price_1_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }
    /**
     * 获取费率2
     */
    public static void getRate2(String pileCode) {
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_parameter_settings_electricity_price_2_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }
    /**
     * 获取费率3
     */
    public static void getRate3(String pileCode) {
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_parameter_settings_electricity_price_3_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }
    /**
     * 获取费率4
     */
    public static void getRate4(String pileCode) {
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_parameter_settings_electricity_price_4_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }
    /**
     * 费率设置1
     * @param top 尖 * 100000
     * @param peak 峰 * 100000
     * @param average 平 * 100000
     * @param valley 谷 * 100000
     * @param topService 尖服务 * 100000
     * @param peakService 峰服务 * 100000
     * @param averageService 平服务 * 100000
     * @param valleyService 谷服务 * 100000
     */
    public static void setRate1(String pileCode, String top, String peak, String average, String valley,
                                String topService, String peakService, String averageService, String valleyService) {
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.set_parameter_settings_electricity_price_1_req);
        mReqList.add("00");
        // Length 0x20 = 32 bytes: eight prices, each a four-byte int.
        mReqList.add("20");
        // Decimal text is scaled by 100000 and the float-to-int cast truncates toward zero, so
        // "1.2" becomes 120000 (0x0001D4C0); float precision can make the last digit one lower,
        // and inputs above about 21474.8 clamp to Integer.MAX_VALUE. Float.valueOf throws on
        // non-numeric text.
        mReqList.add(BluetoothUtils.intToBigEndianHexString((int) (Float.valueOf(top) * 100000)));
        mReqList.add(BluetoothUtils.intToBigEndianHexString((int) (Float.valueOf(peak) * 100000)));
        mReqList.add(BluetoothUtils.intToBigEndianHexString((int) (Float.valueOf(average) * 100000)));
        mReqList.add(BluetoothUtils.intToBigEndianHexString((int) (Float.valueOf(valley) * 100000)));
        mReqList.add(BluetoothUtils.intToBigEndianHexString((int) (Float.valueOf(topService) * 100000)));
        mReqList.add(BluetoothUtils.intToBigEndianHexString((int) (Float.valueOf(peakService) * 100000)));
        mReqList.add(BluetoothUtils.intToBigEndianHexString((int) (Float.valueOf(averageService) * 100000)));
        mReqList.add(BluetoothUtils.intToBigEndianHexString((int) (Float.valueOf(valleyService) * 100000)));
        addCRCVerifyV2(mReqList);
    }
    /**
     * 费率设置2
     */
    public static void setRate2(String pileCode, int numberPeriods, List<RateSettingBean> data) {
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.set_parameter_settings_electricity_price_2_req);
        mReqList.add("00");
        // Length 0x2a = 42 bytes: a two-byte period count plus four periods of five two-byte
        // fields (2 + 4*5*2).
        mReqList.add("2a");
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(numberPeriods));
        // Copying lets the padding below add blank periods without growing the caller's list; the
        // copy is shallow, so the beans inside are still the caller's. Fewer than four periods are
        // topped up with all-zero entries.
        ArrayList<RateSettingBean> rates = new ArrayList<>(data);
        while (rates.size() < 4){
            rates.add(new RateSettingBean(0,0,0,0,0));
        }
        for (RateSettingBean item:rates){
            // An end of 24:00 is written as hour 0, e.g. 22:00–24:00 goes out as start 22:00, end
            // 0:00; the change is made on the caller's bean and remains after the call.
            if (item.getEndH() == 24){
                item.setEndH(0);
            }
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(item.getStartH()));
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(item.getStartM()));
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(item.getEndH()));
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(item.getEndM()));
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(item.getRateType()));
        }
        addCRCVerifyV2(mReqList);
    }
    /**
     * 费率设置3
     */
    public static void setRate3(String pileCode, int numberPeriods, List<RateSettingBean> data) {
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.set_parameter_settings_electricity_price_3_req);
        mReqList.add("00");
        mReqList.add("2a");
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(numberPeriods));
        // Same layout and padding as setRate2, but an end hour of 24 is sent unchanged.
        ArrayList<RateSettingBean> rates = new ArrayList<>(data);
        while (rates.size() < 4){
            rates.add(new RateSettingBean(0,0,0,0,0));
        }
        for (RateSettingBean item:rates){
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(item.getStartH()));
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(item.getStartM()));
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(item.getEndH()));
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(item.getEndM()));
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(item.getRateType()));
        }
        addCRCVerifyV2(mReqList);
    }
    /**
     * 费率设置4
     */
    public static void setRate4(String pileCode, int numberPeriods, List<RateSettingBean> data) {
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.set_parameter_settings_electricity_price_4_req);
        mReqList.add("00");
        mReqList.add("2a");
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(numberPeriods));
        // Same layout as setRate3, under the fourth tariff table's frame code.
        ArrayList<RateSettingBean> rates = new ArrayList<>(data);
        while (rates.size() < 4){
            rates.add(new RateSettingBean(0,0,0,0,0));
        }
        for (RateSettingBean item:rates){
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(item.getStartH()));
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(item.getStartM()));
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(item.getEndH()));
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(item.getEndM()));
            mReqList.add(BluetoothUtils.intTo2BigEndianHexString(item.getRateType()));
        }
        addCRCVerifyV2(mReqList);
    }

    /**
     * 计时计费设置
     *
     * @param electricityPrice 电价
     * @param serviceCharge    服务费
     * @param data             时间段
     */
    public static void rateSettings(String pileCode, ArrayList<Integer> electricityPrice, ArrayList<Integer> serviceCharge,
                                    ArrayList<TimePeriodBillingBean> data) {
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.time_based_billing_settings_req);
        // The length here is one entry with no "00" high byte before it: 33 bytes of fixed fields
        // (one count byte plus eight four-byte prices) and 5 bytes per period, e.g. 4 periods give
        // 4*5+33 = 53, sent as 35.
        int dataFieldLength = data.size() * 5 + 33;
        mReqList.add(BluetoothUtils.tenTurn16(dataFieldLength));
        mReqList.add(BluetoothUtils.tenTurn16(data.size()));
        // Only the first four entries of each price list are read, so both lists need at least
        // four elements or get throws IndexOutOfBoundsException.
        mReqList.add(BluetoothUtils.intToBigEndianHexString(electricityPrice.get(0)));
        mReqList.add(BluetoothUtils.intToBigEndianHexString(electricityPrice.get(1)));
        mReqList.add(BluetoothUtils.intToBigEndianHexString(electricityPrice.get(2)));
        mReqList.add(BluetoothUtils.intToBigEndianHexString(electricityPrice.get(3)));
        mReqList.add(BluetoothUtils.intToBigEndianHexString(serviceCharge.get(0)));
        mReqList.add(BluetoothUtils.intToBigEndianHexString(serviceCharge.get(1)));
        mReqList.add(BluetoothUtils.intToBigEndianHexString(serviceCharge.get(2)));
        mReqList.add(BluetoothUtils.intToBigEndianHexString(serviceCharge.get(3)));
        // Each period adds its start and end hour and minute through hexadecimal, turned into text
        // with String.valueOf, then its type through tenTurn16.
        for (TimePeriodBillingBean item : data) {
            mReqList.add(String.valueOf(BluetoothUtils.hexadecimal(item.getStartHour())));
            mReqList.add(String.valueOf(BluetoothUtils.hexadecimal(item.getStartMinute())));
            mReqList.add(String.valueOf(BluetoothUtils.hexadecimal(item.getEndHour())));
            mReqList.add(String.valueOf(BluetoothUtils.hexadecimal(item.getEndMinute())));
            mReqList.add(BluetoothUtils.tenTurn16(item.getType()));
        }
        addCRCVerifyV2(mReqList);
    }


    /**
     * 获取系统信息
     */
    public static void getSystemMessage(String pileCode) {
        // Read request for the system information.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_system_info_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }

    /**
     * 获取充电参数
     */
    public static void getChargingParameters(String pileCode) {
        // Read request for the charging parameters.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_parameter_settings_charging_parameters_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }
    /**
     * 充电参数
     * @param min12v 12V启动电压下限
     * @param max12v 12V启动电压上限
     * @param min9v 9V启动电压下限
     * @param max9v 9V启动电压上限
     * @param min6v 6V启动电压下限
     * @param max6v 6V启动电压上限
     */
    public static void setChargingParameters(String pileCode, int min12v, int max12v,
                                             int min9v, int max9v, int min6v, int max6v){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.set_parameter_settings_charging_parameters_req);
        mReqList.add("00");
        // Six two-byte voltage limits, 12 bytes; the values go out as given, with no scaling and
        // no check that a lower limit is below its upper one.
        mReqList.add("0c");
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(min12v));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(max12v));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(min9v));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(max9v));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(min6v));
        mReqList.add(BluetoothUtils.intTo2BigEndianHexString(max6v));
        addCRCVerifyV2(mReqList);
    }

    /**
     * 获取负载平衡
     */
    public static void getLoadBalanceReq(String pileCode){
        // Read request for the load-balance settings.
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.get_load_balance_req);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        addCRCVerifyV2(mReqList);
    }
    /**
     * 负载平衡
     * @param maximumUserPower 最大用户功率
     * @param ctSettingAddress CT设置地址
     * @param loadBalancing 负载平衡
     */
    public static void setLoadBalanceReq(String pileCode, String maximumUserPower,
                                         String ctSettingAddress, String loadBalancing){
        ArrayList<String> mReqList = setCommonParameters(pileCode);
        mReqList.add(BluetoothConfig.set_load_balance_req);
        mReqList.add("00");
        // Length 6: a four-byte power value and two one-byte fields.
        mReqList.add("06");
        // Power text is scaled by 100 and truncated, so "7.5" is sent as 750 and "7.456" as 745.
        mReqList.add(BluetoothUtils.intToBigEndianHexString((int)(Float.valueOf(maximumUserPower) * 100)));
        mReqList.add(BluetoothUtils.tenTurn16(Integer.parseInt(ctSettingAddress),2));
        mReqList.add(BluetoothUtils.tenTurn16(Integer.parseInt(loadBalancing),2));
        addCRCVerifyV2(mReqList);
    }


    /**
     * Default priority 3 for frames that don't choose one.
     */
    private static void addCRCVerify(List<String> mReqList) {
        addCRCVerify(mReqList,3);
    }
    /**
     * The CRC is computed over the concatenated body only, from protocol version through payload;
     * the frame header is prefixed afterwards and is not covered. The full frame is logged and
     * then sent with the given priority; exceptions from the send are not caught here.
     */
    private static void addCRCVerify(List<String> mReqList, int priority) {
        StringBuilder pileNum = new StringBuilder();
        for (String data : mReqList) {
            pileNum.append(data);
        }
        String crc = BluetoothUtils.getCRC(pileNum.toString());
        byte[] hexStr2Bytes = BluetoothUtils.hexStr2Bytes(BluetoothConfig.frameHeader + pileNum + crc);
        LogUtil.d(TAG,"蓝牙发送参数--->" + BluetoothConfig.frameHeader + pileNum + crc);
        BleManager.getInstance().sendDataToDevice(hexStr2Bytes,priority);
    }
    /**
     * Default entry for the V2 path; see the two-argument form.
     */
    private static void addCRCVerifyV2(List<String> mReqList) {
        addCRCVerifyV2(mReqList,3);
    }

    /**
     * Same CRC coverage as addCRCVerify, but the caller's list is changed in place: the CRC is
     * appended and the header inserted at index 0 before conversion, so the list must not be
     * reused after this call. This path doesn't log the frame and sends with priority 3.
     */
    private static void addCRCVerifyV2(List<String> mReqList, int priority) {
        StringBuilder pileNum = new StringBuilder();
        for (String data : mReqList) {
            pileNum.append(data);
        }
        String crc = BluetoothUtils.getCRC(pileNum.toString());
        // Order matters: the CRC is taken from the list before the header is inserted, so the
        // header stays outside the checked bytes.
        mReqList.add(crc);
        mReqList.add(0,BluetoothConfig.frameHeader);
        byte[] hexStr2Bytes = BluetoothUtils.hexStr2Bytes(mReqList);
        //发送数据给蓝牙
        BleManager.getInstance().sendDataToDevice(hexStr2Bytes,3);
    }

    /**
     * Builds the shared prefix: the protocol version, the pile code one byte per character, ff
     * bytes filling up to 16 code bytes, and two fixed 01 bytes. A 10-character code gets six ff
     * entries; a code longer than 16 is kept whole, which lengthens the frame. A null pileCode
     * throws NullPointerException from the StringBuilder constructor.
     */
    private static ArrayList<String> setCommonParameters(String pileCode) {
        ArrayList<String> mReqList = new ArrayList<>();
        mReqList.add(BluetoothConfig.protocolVersion);
        StringBuilder gunCode = new StringBuilder(pileCode);
        for (int i = 0; i < gunCode.length(); i++) {
            mReqList.add(BluetoothUtils.stringToAscii(String.valueOf(gunCode.charAt(i))));
        }
        if (gunCode.length() < 16) {
            for (int i = 0; i < 16 - gunCode.length(); i++) {
                mReqList.add("ff");
            }
        }
        mReqList.add("01");
        mReqList.add("01");
        return mReqList;
    }
}
