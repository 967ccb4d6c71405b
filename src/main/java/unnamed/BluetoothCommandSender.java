/*
 * Builds the command frames that this app sends to a charging pile over Bluetooth, such as
 * queries, network and server settings, billing rates, passwords and firmware update. Every public
 * method except sendBillingRequest starts from buildFrameHeader, which returns a list of hex-text
 * entries: a leading code, the pile code padded to sixteen bytes, and two fixed 01 bytes. Each
 * method then appends a command code, a two-byte payload length and the payload. The finished list
 * goes to dispatchSignedFrame (through sendFrameDefault) or to dispatchFrame (through sendFrame,
 * or directly with priority 1 or 2). Both concatenate the entries, append FrameCodec.checksum of
 * that text, put ProtocolCodes.frameCodeLowerB in front, and pass the bytes to
 * PileBleManager.sendDataToDevice. Some layouts change with PileBleManager's pile status or
 * isInCountry, which are read fresh on each call.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanrivia.chargingpile.bean.modle.TimePeriodBillingBean;
import com.lanrivia.chargingpile.ui.debugging.bean.RateSettingBean;
import com.lanrivia.chargingpile.ui.pile.config.Cp56Time2a;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * [蓝牙命令发送封装类]
 * 统一封装所有要下发的蓝牙命令到设备端
 */

public class BluetoothCommandSender {


    private static final String TAG = "BluetoothSend";


    /**
     * [重启充电桩]
     * 根据厂商独立协议，重启充电桩
     */
    public static void sendRestartPile(String pileCode) {
        // Typical single-byte query: the command code, then 00 and 01 as a big-endian count of
        // payload bytes (one), then the single payload byte 00. sendFrameDefault adds the checksum
        // and the leading frame code.
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCodej2);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }




    /**
     * [设置 WebSocket 地址]
     * 根据厂商独立协议，设置 WebSocket 地址
     */
    public static void setWebSocketAddress(String pileCode, String ws) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeP0);
        mReqList.add("00");
        mReqList.add("32");
        // The count 0x32 is 50 bytes, which is the 100 hex digits that the padded address
        // occupies. An address whose hex form is longer than 100 digits would not fit the declared
        // count.
        mReqList.add(FrameCodec.padToLength(FrameCodec.stringToHex(ws), 100));
        sendFrameDefault(mReqList);
    }




    /**
     * [查询固件版本信息]
     * 根据厂商独立协议，查询固件版本信息
     */
    public static void sendQueryVersion(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeLowerH0);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }




    /**
     * [设置 FTP 服务器配置]
     * 根据厂商独立协议，设置 FTP 服务器配置
     */
    public static void setFtpServerConfig(String pileCode, String ip, String port, String username, String pwd, String version, int range) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeLowerZ0);
        mReqList.add("00");
        mReqList.add("2a");
        for (String s : ip.split("\\.")) {
            mReqList.add(FrameCodec.toHexWithWidth(Integer.parseInt(s), 2));
        }
        // The port is written as a two-byte word, so 21 becomes 0015, assuming toWordHex gives
        // four hex digits as the counts elsewhere in this class imply.
        mReqList.add(FrameCodec.toWordHex(Integer.parseInt(port)));
        mReqList.add(FrameCodec.padToLength(FrameCodec.stringToHex(username), 32));
        mReqList.add(FrameCodec.padToLength(FrameCodec.stringToHex(pwd), 32));
        // The version is split on dots, one byte per part. The count 0x2a (42) is fixed, and it
        // leaves three bytes for the version once the ip (4), port (2), username (16), password
        // (16) and range (1) are counted. So "1.2.3" fits the declared length.
        for (String s : version.split("\\.")) {
            mReqList.add(FrameCodec.toHexWithWidth(Integer.parseInt(s), 2));
        }
        // range goes out as a single byte, the last field of the 42-byte payload.
        mReqList.add(FrameCodec.toHexWithWidth(range, 2));
        sendFrameDefault(mReqList);
    }




    /**
     * [查询电表数据]
     * 根据厂商独立协议，查询电表数据
     */
    public static void sendQueryMeter(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeLowerL0);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }




    /**
     * [查询充电桩记录数据]
     * 根据厂商独立协议，查询充电桩记录数据
     */
    public static void sendQueryRecord(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCodeL1);
        mReqList.add("00");
        // A count of 00 00 means this command has no payload bytes at all, unlike most queries,
        // which carry one 00 byte.
        mReqList.add("00");
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : mReqList) {
            stringBuilder.append(s);
        }
        // Goes through sendFrame, so the frame is logged and sent through dispatchFrame rather
        // than the unlogged dispatchSignedFrame path.
        sendFrame(mReqList);
    }




    /**
     * [查询告警信息]
     * 根据厂商独立协议，查询告警信息
     */
    public static void sendQueryAlarm(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeLowerP0);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }




    /**
     * [发送时间戳]
     * 根据厂商独立协议，发送时间戳
     */
    public static void sendTimeStamp(String pileCode, String frame) {
        List<String> mReqList = buildFrameHeader(pileCode);
        // The command code comes from the caller, so one method serves every command that carries
        // the current time.
        mReqList.add(frame);
        mReqList.add("00");
        mReqList.add("07");
        // CP56Time2a is the seven-byte time format of IEC 60870-5, which matches the count 07
        // above. The time is taken when the method runs.
        mReqList.add(Cp56Time2a.date2HexStr(new Date(System.currentTimeMillis())));
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : mReqList) {
            stringBuilder.append(s);
        }
        sendFrame(mReqList);
    }




    /**
     * [查询电费信息]
     * 根据厂商独立协议，查询电费信息
     */
    public static void sendQueryPrice(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeLowerT0);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }




    /**
     * [发送分时计费请求]
     * 根据厂商独立协议，查询分时计费信息
     */
    public static void sendBillingRequest(String pileCode) {
        // Built by hand instead of through buildFrameHeader. If the code is shorter than 16
        // characters, one "0" character is appended, and there is no ff padding.
        List<String> mReqList = new ArrayList();
        mReqList.add(ProtocolCodes.frameCodeLowerC);
        StringBuilder stringBuilder = new StringBuilder(pileCode);
        if (stringBuilder.length() < 16) {
            stringBuilder.append("0");
        }
        for (int i = 0; i < stringBuilder.length(); i++) {
            mReqList.add(FrameCodec.charToHex(String.valueOf(stringBuilder.charAt(i))));
        }
        mReqList.add("68010D353234333030303230303032303030360101002300470C000000000000000000000000000000000000000000000000000000000000000000000D1E000E00030E1E020F00010F1E00100002101E03110000111E01120002121E031800003F5A");
        StringBuilder frameBuilder = new StringBuilder();
        for (String s : mReqList) {
            frameBuilder.append(s);
        }
        // The checksum of the hand-built list is used only in the debug line below. It plays no
        // part in the bytes that are sent.
        String checkCode = FrameCodec.checksum(frameBuilder.toString());
        // the packet sent is the fixed frame alone; the built list is only logged
        byte[] packetBytes = FrameCodec.hexToBytes("68010D353234333030303230303032303030360101002300470C000000000000000000000000000000000000000000000000000000000000000000000D1E000E00030E1E020F00010F1E00100002101E03110000111E01120002121E031800003F5A");
        LogStore.logDebug("BluetoothSend", "分时计费请求参数--->" + ProtocolCodes.frameCodeLowerB + frameBuilder + checkCode);
        // This is the only sender here that catches exceptions from sendDataToDevice. A failure is
        // logged as "Bluetooth not connected" and is not rethrown.
        try {
            PileBleManager.getInstance().sendDataToDevice(packetBytes, 3);
        } catch (Exception e) {
            LogStore.logDebug("BluetoothSend", "蓝牙未连接--->");
        }
    }




    /**
     * [查询网络信息]
     * 根据厂商独立协议，查询网络信息
     */
    public static void sendQueryNetwork(String pileCode) {
        // Network query, with the same one-byte 00 payload as the other queries and sent through
        // sendFrameDefault.
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeB0);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }




    /**
     * [查询卡信息]
     * 根据厂商独立协议，查询卡信息
     */
    public static void sendQueryCardInfo(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeB);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }




    public static void sendQueryConfig(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeF);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }




    public static void sendQueryLog(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeJ);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }




    /**
     * [查询固件版本]
     * 根据厂商独立协议，查询固件版本
     */
    public static void sendQueryFirmware(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCodef1);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }




    /**
     * [查询状态码]
     * 根据厂商独立协议，查询状态码
     */
    public static void sendQueryState(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeLowerH);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }




    public static void sendQueryGunState(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeN);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }




    /**
     * [查询充电参数]
     * 根据厂商独立协议，查询充电参数
     */
    public static void sendQueryCharge(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeR);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }




    /**
     * [查询故障信息]
     * 根据厂商独立协议，查询故障信息
     */
    public static void sendQueryFault(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeV);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }




    /**
     * [查询电能信息]
     * 根据厂商独立协议，查询电能信息
     */
    public static void sendQueryEnergy(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeZ);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }




    public static void sendQueryVoltage(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCoded1);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }




    public static void sendQueryTariff(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeJ0);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }




    public static void sendQuerySettings(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeR0);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }




    public static void sendQueryCard(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeN0);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }




    public static void sendQueryMode(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeLowerX0);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }




    /**
     * [查询默认状态码]
     * 根据厂商独立协议，查询默认状态码
     */
    public static void sendQueryDefault(String pileCode) {
        // TextUtils.isEmpty is also true for null, so a missing pile code is replaced by a fixed
        // sixteen-character default and the header still gets its full width.
        if (TextUtils.isEmpty(pileCode)) {
            pileCode = "5243524352435243";
        }
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCodev1);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        // Sent straight through dispatchFrame with priority 1, where sendFrame would use 3. The
        // frame layout is the same; only the value passed to sendDataToDevice differs.
        dispatchFrame(mReqList, 1);
    }




    /**
     * [发送操作命令]
     * 根据厂商独立协议，发送包含指定操作码和值的运行命令
     */
    public static void sendOperation(String pileCode, int superposition, String frame) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(frame);
        mReqList.add("00");
        mReqList.add("01");
        // The operation value must fit in one byte, since the count is 01. A one-digit hex result
        // gets a separate "0" entry in front, so 5 is sent as 05. A value above 255 would make the
        // payload longer than the declared byte.
        String hex = FrameCodec.intToHex(superposition);
        if (hex.length() < 2) {
            mReqList.add("0");
        }
        mReqList.add(hex);
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : mReqList) {
            stringBuilder.append(s);
        }
        // Priority 2 goes to PileBleManager, between the priority-1 default query and the priority
        // 3 used by the other senders.
        dispatchFrame(mReqList, 2);
    }




    /**
     * [设置密码]
     * 根据厂商独立协议，设置密码
     */
    public static void setPasswordValue(String pileCode, int password) {
        // Same null-or-empty fallback as sendQueryDefault, so the frame can be built before a pile
        // code is known.
        if (TextUtils.isEmpty(pileCode)) {
            pileCode = "5243524352435243";
        }
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeLowerF);
        mReqList.add("00");
        mReqList.add("04");
        // The count 04 matches the four bytes of one toDWordHex value. For example, a password of
        // 123456 is 0001e240.
        mReqList.add(FrameCodec.toDWordHex(password));
        sendFrameDefault(mReqList);
    }




    /**
     * [设置OCPP服务器配置]
     * 根据厂商独立协议，设置OCPP服务器配置
     */
    public static void setOcppConfig(String pileCode, String pilePwd, String ocppServiceType) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeLowerJ0);
        mReqList.add("00");
        mReqList.add("41");
        // The count 0x41 is 65 bytes: 32 for the padded pile code, 32 for the padded password and
        // 1 for the service type. The pile code appears in both the header and the payload.
        mReqList.add(FrameCodec.padToLength(FrameCodec.stringToHex(pileCode), 64));
        mReqList.add(FrameCodec.padToLength(FrameCodec.stringToHex(pilePwd), 64));
        // ocppServiceType must be a decimal string. It is parsed and sent as one byte, and a
        // non-numeric value throws before sending.
        mReqList.add(FrameCodec.toHexWithWidth(Integer.parseInt(ocppServiceType), 2));
        sendFrameDefault(mReqList);
    }




    /**
     * [设置服务器地址]
     * 根据厂商独立协议，设置服务器地址
     */
    public static void setServerAddress(String domainEnabled, String pileCode, String editPileCode, String portNumber, String remoteOrDomain, String localIP) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeLowerJ0);
        mReqList.add("00");
        // Piles reporting status 19 or higher, with domainEnabled equal to "1", take a domain
        // name. Their count is 0x42 (66): 32 for the pile code, 2 for the port, 24 for the domain
        // and 8 for the local IP. In every other case the count is 0x32 (50), with the remote host
        // sent as four two-byte IP parts instead.
        if (PileBleManager.getInstance().getPileStatus() >= 19 && domainEnabled.equals("1")) {
            mReqList.add("42");
        } else {
            mReqList.add("32");
        }
        // The payload carries editPileCode, while the header uses pileCode. This lets a frame
        // addressed to the current code write a different one.
        mReqList.add(FrameCodec.padToLength(FrameCodec.stringToHex(editPileCode), 64));
        mReqList.add(FrameCodec.toWordHex(Integer.parseInt(portNumber)));
        // The pile status is read again here. It has to give the same answer as the length check
        // above, or the count and the payload shape disagree.
        if (PileBleManager.getInstance().getPileStatus() >= 19 && domainEnabled.equals("1")) {
            mReqList.add(FrameCodec.padToLength(FrameCodec.stringToHex(remoteOrDomain), 48));
        } else {
            for (String s : remoteOrDomain.split("\\.")) {
                mReqList.add(FrameCodec.toWordHex(Integer.parseInt(s)));
            }
        }
        // The local IP is always sent as four two-byte parts, in both the domain form and the IP
        // form.
        for (String s : localIP.split("\\.")) {
            mReqList.add(FrameCodec.toWordHex(Integer.parseInt(s)));
        }
        sendFrameDefault(mReqList);
    }




    /**
     * [设置网络地址]
     * 根据厂商独立协议，设置网络地址信息
     */
    public static void setNetworkAddress(String pileCode, String subnetMask, String defaultGateway, String macAddress) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeLowerR0);
        mReqList.add("00");
        // 0x1c is 28 bytes, which is 14 two-byte parts: 4 for the subnet mask, 4 for the gateway
        // and 6 for macAddress. So the MAC must also be given as six dot-separated decimal
        // numbers.
        mReqList.add("1c");
        for (String s : subnetMask.split("\\.")) {
            mReqList.add(FrameCodec.toWordHex(Integer.parseInt(s)));
        }
        for (String s : defaultGateway.split("\\.")) {
            mReqList.add(FrameCodec.toWordHex(Integer.parseInt(s)));
        }
        // macAddress is split on dots and each part is parsed as a decimal number. Colon-separated
        // or hex MAC text would fail in parseInt.
        for (String s : macAddress.split("\\.")) {
            mReqList.add(FrameCodec.toWordHex(Integer.parseInt(s)));
        }
        sendFrameDefault(mReqList);
    }

    /**
     * [设置APN配置]
     * 根据厂商独立协议，设置APN配置信息
     */
    public static void setApnConfig(String pileCode, String apnName, String apnUser, String apnPassword, String mcc, String mnc) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeX0);
        mReqList.add("00");
        // 0x5e is 94 bytes: three fields of 30 bytes each (60 hex digits) for the APN name, user
        // and password, plus two bytes each for mcc and mnc.
        mReqList.add("5e");
        mReqList.add(FrameCodec.padToLength(FrameCodec.stringToHex(apnName), 60));
        mReqList.add(FrameCodec.padToLength(FrameCodec.stringToHex(apnUser), 60));
        mReqList.add(FrameCodec.padToLength(FrameCodec.stringToHex(apnPassword), 60));
        // mcc and mnc are parsed as decimal numbers and written as two-byte words. For example,
        // mcc "460" is 01cc.
        mReqList.add(FrameCodec.toWordHex( ( Integer.valueOf(mcc)).intValue()));
        mReqList.add(FrameCodec.toWordHex( ( Integer.valueOf(mnc)).intValue()));
        sendFrameDefault(mReqList);
    }




    /**
     * [设置 Mesh 和 Wi-Fi 配置]
     * 根据厂商独立协议，设置 Mesh 和 Wi-Fi 配置
     */
    public static void setMeshWifiConfig(String pileCode, String MeshID, String MeshPassword, String wifiSSID, String wifiPassword, String DHCP) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeLowerV0);
        mReqList.add("00");
        // 0x33 is 51 bytes: a 6-byte mesh ID (12 hex digits), a 12-byte mesh password, a 16-byte
        // SSID, a 16-byte Wi-Fi password and the 1-byte DHCP flag. These widths use fitToLength,
        // not padToLength.
        mReqList.add("33");
        mReqList.add(FrameCodec.fitToLength(FrameCodec.stringToHex(MeshID), 12));
        mReqList.add(FrameCodec.fitToLength(FrameCodec.stringToHex(MeshPassword), 24));
        mReqList.add(FrameCodec.fitToLength(FrameCodec.stringToHex(wifiSSID), 32));
        mReqList.add(FrameCodec.fitToLength(FrameCodec.stringToHex(wifiPassword), 32));
        // DHCP is parsed as a decimal number and sent as one byte, the last byte of the 51.
        mReqList.add(FrameCodec.toHexWithWidth(Integer.parseInt(DHCP), 2));
        sendFrameDefault(mReqList);
    }




    /**
     * [设置 IP 配置]
     * 根据厂商独立协议，设置 IP 配置
     */
    public static void setStaticIpConfig(String pileCode, String subnetMask, String defaultGateway, String macAddress, String localAddress, String DHCP) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeH0);
        mReqList.add("00");
        // 0x25 is 37 bytes: 18 two-byte parts (4 for the mask, 4 for the gateway, 6 for the MAC
        // and 4 for the local address) plus one DHCP byte.
        mReqList.add("25");
        for (String s : subnetMask.split("\\.")) {
            mReqList.add(FrameCodec.toWordHex(Integer.parseInt(s)));
        }
        for (String s : defaultGateway.split("\\.")) {
            mReqList.add(FrameCodec.toWordHex(Integer.parseInt(s)));
        }
        for (String s : macAddress.split("\\.")) {
            mReqList.add(FrameCodec.toWordHex(Integer.parseInt(s)));
        }
        for (String s : localAddress.split("\\.")) {
            mReqList.add(FrameCodec.toWordHex(Integer.parseInt(s)));
        }
        mReqList.add(FrameCodec.toHexWithWidth(Integer.parseInt(DHCP), 2));
        sendFrameDefault(mReqList);
    }

    /**
     * [启动操作]
     * 根据厂商独立协议，发送启动操作命令
     */
    public static void sendStartOperation(String pileCode, String operateType) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCodet1);
        mReqList.add("00");
        mReqList.add("02");
        // The two-byte payload is always 0001, whatever operateType is passed in.
        mReqList.add("0001");
        sendFrameDefault(mReqList);
    }




    /**
     * [重置充电桩]
     * 根据厂商独立协议，重置充电桩
     */
    public static void sendResetPile(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCodeQ1);
        mReqList.add("00");
        // The count of 4 is followed by four 00 bytes. The frame goes through sendFrame, so it is
        // logged.
        mReqList.add("04");
        mReqList.add("00");
        mReqList.add("00");
        mReqList.add("00");
        mReqList.add("00");
        sendFrame(mReqList);
    }




    /**
     * [停止操作]
     * 根据厂商独立协议，发送停止操作命令
     */
    public static void sendStopOperation(String pileCode, String operateType) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCoden1);
        mReqList.add("00");
        mReqList.add("02");
        // The payload is the same fixed 0001 as the start command. Only the command code tells the
        // two apart.
        mReqList.add("0001");
        sendFrameDefault(mReqList);
    }




    /**
     * [设置Wi-Fi凭证]
     * 根据厂商独立协议，设置Wi-Fi凭证
     */
    public static void setWifiCredentials(String pileCode, String wifiName, String wifiPassword) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeL0);
        mReqList.add("00");
        mReqList.add("40");
        // Both values are trimmed before hex conversion. 0x40 is 64 bytes: 32 for the name and 32
        // for the password, each padded to 64 hex digits.
        mReqList.add(FrameCodec.padToLength(FrameCodec.stringToHex(wifiName.trim()), 64));
        mReqList.add(FrameCodec.padToLength(FrameCodec.stringToHex(wifiPassword.trim()), 64));
        sendFrameDefault(mReqList);
    }




    /**
     * [设置计费规则]
     * 根据厂商独立协议，设置计费规则
     */
    public static void setBillingRates(String pileCode, ArrayList<Integer> electricityPrice, ArrayList<Integer> serviceCharge, ArrayList<TimePeriodBillingBean> billingBeans) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCodeD1);
        // The length is 33 plus 5 per period. The 33 covers the one period-count byte and eight
        // four-byte prices. With 3 periods the value is 48, which is 0x30.
        mReqList.add(FrameCodec.intToHex((billingBeans.size() * 5) + 33));
        mReqList.add(FrameCodec.intToHex(billingBeans.size()));
        // Exactly four electricity prices and then four service charges are read. A list with
        // fewer than four entries throws IndexOutOfBoundsException, and any extra entries are
        // ignored.
        mReqList.add(FrameCodec.toDWordHex( (electricityPrice.get(0)).intValue()));
        mReqList.add(FrameCodec.toDWordHex( (electricityPrice.get(1)).intValue()));
        mReqList.add(FrameCodec.toDWordHex( (electricityPrice.get(2)).intValue()));
        mReqList.add(FrameCodec.toDWordHex( (electricityPrice.get(3)).intValue()));
        mReqList.add(FrameCodec.toDWordHex( (serviceCharge.get(0)).intValue()));
        mReqList.add(FrameCodec.toDWordHex( (serviceCharge.get(1)).intValue()));
        mReqList.add(FrameCodec.toDWordHex( (serviceCharge.get(2)).intValue()));
        mReqList.add(FrameCodec.toDWordHex( (serviceCharge.get(3)).intValue()));
        // Each period adds five bytes: start hour, start minute, end hour, end minute and the rate
        // type. This matches the 5-per-period term in the length.
        for (TimePeriodBillingBean bean : billingBeans) {
            mReqList.add(String.valueOf(FrameCodec.toByteHex(bean.getStartHour())));
            mReqList.add(String.valueOf(FrameCodec.toByteHex(bean.getStartMinute())));
            mReqList.add(String.valueOf(FrameCodec.toByteHex(bean.getEndHour())));
            mReqList.add(String.valueOf(FrameCodec.toByteHex(bean.getEndMinute())));
            mReqList.add(FrameCodec.intToHex(bean.getType()));
        }
        sendFrameDefault(mReqList);
    }




    /**
     * Sends through dispatchFrame with priority 3, so the full hex text is logged.
     */
    private static void sendFrame(List<String> mReqList) {
        dispatchFrame(mReqList, 3);
    }




    /**
     * [发送计费参数确认命令]
     * 根据厂商独立协议，发送计费参数确认命令
     */
    public static void sendQueryFrozen(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeLowerL);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }




    /**
     * Builds one hex string from the entries and checksums it. The frameCodeLowerB prefix is added
     * only afterwards, so the prefix is never part of the checksum. The caller's list is left
     * unchanged.
     */
    private static void dispatchFrame(List<String> mReqList, int priority) {
        StringBuilder stringBuilderNew = new StringBuilder();
        for (String s : mReqList) {
            stringBuilderNew.append(s);
        }
        String checkCode = FrameCodec.checksum(stringBuilderNew.toString());
        byte[] packetBytes = FrameCodec.hexToBytes(ProtocolCodes.frameCodeLowerB + stringBuilderNew + checkCode);
        LogStore.logDebug("BluetoothSend", "蓝牙发送参数--->" + ProtocolCodes.frameCodeLowerB + stringBuilderNew + checkCode);
        // Nothing here catches exceptions, so a failure in sendDataToDevice reaches the caller.
        PileBleManager.getInstance().sendDataToDevice(packetBytes, priority);
    }

    /**
     * [设置远程模式]
     * 根据厂商独立协议，设置远程模式
     */
    public static void setRemoteMode(String pileCode, int operateType) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCodej1);
        mReqList.add("00");
        // In-country piles take a one-byte mode with count 01. Other piles take a two-byte word
        // with count 02.
        if (PileBleManager.getInstance().isInCountry()) {
            mReqList.add("01");
            mReqList.add(FrameCodec.toHexWithWidth(operateType, 2));
        } else {
            mReqList.add("02");
            mReqList.add(FrameCodec.toWordHex(operateType));
        }
        sendFrameDefault(mReqList);
    }




    /**
     * Most commands are sent this way. Unlike sendFrame, this path writes nothing to the log.
     */
    private static void sendFrameDefault(List<String> mReqList) {
        dispatchSignedFrame(mReqList, 3);
    }




    /**
     * [更新固件]
     * 根据厂商独立协议，更新固件
     */
    public static void sendFirmwareUpdate(String pileCode, String fileName, String versionName, int fileSize) {
        List mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCodeN1);
        mReqList.add("00");
        mReqList.add("44");
        // Here the padding is applied to the file name before hex conversion, so the width counts
        // characters. A name padded to 48 characters becomes 48 bytes.
        mReqList.add(FrameCodec.stringToHex(FrameCodec.padToLength(fileName, 48)));
        mReqList.add(FrameCodec.padToLength(FrameCodec.stringToHex("V" + versionName), 24));
        // The file size ends up as 8 hex digits, which is 4 bytes. For example, 4096 is 00001000.
        // With the 48-byte name, the 12-byte version and the four zero bytes, this gives the count
        // 0x44 (68).
        mReqList.add(FrameCodec.fitToLength(FrameCodec.zeroPad(FrameCodec.intToHex(fileSize), 2), 8));
        mReqList.add("00");
        mReqList.add("00");
        mReqList.add("00");
        mReqList.add("00");
        sendFrame(mReqList);
    }




    /**
     * The checksum entry is appended and the frame code is inserted at index 0 in the caller's
     * list itself. The list must not be reused afterwards, because sending it again would checksum
     * the added entries too. The send uses priority 3, which is also the only value any caller
     * passes.
     */
    private static void dispatchSignedFrame(List<String> mReqList, int priority) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : mReqList) {
            stringBuilder.append(s);
        }
        // The checksum is taken before the prefix is inserted, so, as in dispatchFrame, it covers
        // only the header and payload.
        mReqList.add(FrameCodec.checksum(stringBuilder.toString()));
        mReqList.add(0, ProtocolCodes.frameCodeLowerB);
        byte[] packetBytes = FrameCodec.listToBytes(mReqList);
        PileBleManager.getInstance().sendDataToDevice(packetBytes, 3);
    }




    public static void sendTypeNotice(String pileCode, String type) {
        List mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCodei2);
        mReqList.add("00");
        mReqList.add("02");
        // type is added as raw hex text. It must be four hex digits to fill the declared two
        // bytes.
        mReqList.add(type);
        StringBuilder stringBuilder = new StringBuilder();
        for (Object s : mReqList) {
            stringBuilder.append(s);
        }
        sendFrame(mReqList);
    }




    /**
     * [设置保护阈值]
     * 根据厂商独立协议，设置保护阈值
     */
    public static void setProtectionThresholds(String pileCode, int overvoltage, int underVoltage, int overcurrent, int temperature) {
        List mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeLowerZ);
        mReqList.add("00");
        // The count follows the field list below: three two-byte thresholds make 6 bytes for
        // in-country piles. Other piles get a seventh byte for temperature.
        if (PileBleManager.getInstance().isInCountry()) {
            mReqList.add("06");
        } else {
            mReqList.add("07");
        }
        mReqList.add(FrameCodec.toWordHex(overvoltage));
        mReqList.add(FrameCodec.toWordHex(underVoltage));
        mReqList.add(FrameCodec.toWordHex(overcurrent));
        if (!PileBleManager.getInstance().isInCountry()) {
            // Temperature is sent only when the count was set to 07, and is dropped for in-country
            // piles.
            mReqList.add(FrameCodec.toHexWithWidth(temperature, 2));
        }
        sendFrameDefault(mReqList);
    }




    /**
     * [查询时间同步]
     */
    public static void sendQueryTimeSync(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        // Query sent through sendFrame, so it is logged, unlike the similar queries that go
        // through sendFrameDefault.
        mReqList.add(ProtocolCodes.statusCodeU1);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        StringBuilder stringBuilderDefault = new StringBuilder();
        for (String s : mReqList) {
            stringBuilderDefault.append(s);
        }
        sendFrame(mReqList);
    }




    /**
     * [查询温度]
     * 根据厂商独立协议，查询温度
     */
    public static void sendQueryTemperature(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCodeW1);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : mReqList) {
            stringBuilder.append(s);
        }
        sendFrame(mReqList);
    }




    /**
     * [发送充电订单结算回复]
     * 根据厂商独立协议，发送充电订单结算回复
     */
    public static void sendChargeOrderSettle(String pileCode, String chargeOrderNo) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCodeJ1);
        mReqList.add("00");
        // 0x4b is 75 bytes. The fixed part after the order number is 43 bytes (32 for the phone, 2
        // fixed, 5 zero bytes, 2 for the tail, 00 01), so the order number must be 32 characters
        // long.
        mReqList.add("4b");
        char[] chars = chargeOrderNo.toCharArray();
        for (char c : chars) {
            mReqList.add(FrameCodec.charToHex(String.valueOf(c)));
        }
        // The phone number comes from the default MMKV store under "chargingpile_phone", with an
        // empty string when it is unset.
        String phoneNumber = MMKV.defaultMMKV().decodeString("chargingpile_phone", "");
        // Padding is applied to the raw phone text, so the width counts characters, and each of
        // the 32 characters becomes one byte.
        for (char c : FrameCodec.padToLength( phoneNumber, 32).toCharArray()) {
            mReqList.add(FrameCodec.charToHex( String.valueOf(c)));
        }
        // Fixed bytes that do not depend on any argument.
        mReqList.add("0f");
        mReqList.add("27");
        mReqList.add("00");
        mReqList.add("00");
        mReqList.add("00");
        mReqList.add("00");
        mReqList.add("00");
        // last four digits of the phone number
        String hexTail = FrameCodec.intToHex(Integer.parseInt(phoneNumber.substring(phoneNumber.length() - 4)));
        // The tail is parsed from the last four characters of the phone, so the stored number
        // needs at least four characters ending in digits, or substring or parseInt throws. Zeros
        // pad it to two bytes: 1234 is 0x4D2, sent as 04 D2; 88 is 0x58, sent as 00 58. The
        // largest tail, 9999, already has four hex digits.
        if (hexTail.length() < 4) {
            mReqList.add("0".repeat(4 - hexTail.length()));
        }
        mReqList.add(hexTail);
        mReqList.add("00");
        mReqList.add("01");
        StringBuilder linkedStringBuilder = new StringBuilder();
        for (String s : mReqList) {
            linkedStringBuilder.append(s);
        }
        sendFrame(mReqList);
    }




    /**
     * [发送充电订单号码]
     * 根据厂商独立协议，发送充电订单号码
     */
    public static void sendChargeOrderNumber(String pileCode, String chargeOrderNo) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCodeh2);
        mReqList.add("00");
        // 0x21 is 33 bytes: one leading 00 byte, then one byte per character. So the order number
        // must be 32 characters.
        mReqList.add("21");
        mReqList.add("00");
        for (int i = 0; i < chargeOrderNo.length(); i++) {
            mReqList.add(FrameCodec.charToHex(String.valueOf(chargeOrderNo.charAt(i))));
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : mReqList) {
            stringBuilder.append(s);
        }
        sendFrame(mReqList);
    }




    /**
     * [发送预约时间段]
     * 根据厂商独立协议，发送预约时间段
     */
    public static void sendTimeSlotSchedule(String pileCode, String StartTime, String endTime) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCodeR1);
        mReqList.add("00");
        // 0x3c is 60 bytes. The 28 bytes after the order number are 3 zero bytes, the 2-byte phone
        // tail, one zero byte, 4 time bytes, 2 zero bytes and the 16-byte phone. That leaves 32
        // bytes for generateOrderNo, which is called again for every schedule.
        mReqList.add("3c");
        for (char c : FrameCodec.generateOrderNo().toCharArray()) {
            mReqList.add(FrameCodec.charToHex(String.valueOf(c)));
        }
        mReqList.add("00");
        mReqList.add("00");
        mReqList.add("00");
        String phone = MMKV.defaultMMKV().decodeString("chargingpile_phone", "");
        // As in sendChargeOrderSettle, the stored phone needs at least four characters ending in
        // digits, or substring or parseInt throws. The last four digits are padded to two bytes,
        // so 88 is sent as 0058.
        String hexTail = FrameCodec.intToHex(Integer.parseInt(phone.substring(phone.length() - 4)));
        if (hexTail.length() < 4) {
            mReqList.add("0".repeat(4 - hexTail.length()));
        }
        mReqList.add(hexTail);
        mReqList.add("00");
        // Times are "hour:minute" text, and each part becomes one byte. "08:30" gives 08 and 1e. A
        // string without a colon throws ArrayIndexOutOfBoundsException.
        String[] txkStartTime = StartTime.split(":");
        String[] txyEndTime = endTime.split(":");
        mReqList.add(FrameCodec.zeroPad(FrameCodec.intToHex(Integer.parseInt(txkStartTime[0])), 2));
        mReqList.add(FrameCodec.zeroPad(FrameCodec.intToHex(Integer.parseInt(txkStartTime[1])), 2));
        mReqList.add(FrameCodec.zeroPad(FrameCodec.intToHex(Integer.parseInt(txyEndTime[0])), 2));
        mReqList.add(FrameCodec.zeroPad(FrameCodec.intToHex(Integer.parseInt(txyEndTime[1])), 2));
        mReqList.add("00");
        mReqList.add("00");
        // The phone is padded to 16 characters here, so it gives 16 bytes, half the width used in
        // the settlement frame.
        for (char c : FrameCodec.padToLength( phone, 16).toCharArray()) {
            mReqList.add(FrameCodec.charToHex( String.valueOf(c)));
        }
        StringBuilder builder = new StringBuilder();
        for (String s : mReqList) {
            builder.append(s);
        }
        sendFrame(mReqList);
    }




    /**
     * [设置读卡器配置]
     * 根据厂商独立协议，设置读卡器配置
     */
    public static void setCardReaderConfig(String pileCode, int cardType, int passwordPayment, int secretKeyA1, int secretKeyA2, int secretKeyB1, int secretKeyB2, int sector, int pin, int keyValueEnable) {
        List mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeLowerF0);
        mReqList.add("00");
        // In-country piles get 0x12 (18 bytes): seven two-byte words and a four-byte PIN. Other
        // piles get 0x14 (20 bytes), which adds the two-byte keyValueEnable at the end.
        mReqList.add(PileBleManager.getInstance().isInCountry() ? "12" : "14");
        mReqList.add(FrameCodec.toWordHex(cardType));
        mReqList.add(FrameCodec.toWordHex(passwordPayment));
        mReqList.add(FrameCodec.toWordHex(secretKeyA1));
        mReqList.add(FrameCodec.toWordHex(secretKeyA2));
        mReqList.add(FrameCodec.toWordHex(secretKeyB1));
        mReqList.add(FrameCodec.toWordHex(secretKeyB2));
        mReqList.add(FrameCodec.toWordHex(sector));
        mReqList.add(FrameCodec.toDWordHex(pin));
        if (!PileBleManager.getInstance().isInCountry()) {
            mReqList.add(FrameCodec.toWordHex(keyValueEnable));
        }
        sendFrameDefault(mReqList);
    }




    /**
     * [设置电压限制]
     * 根据厂商独立协议，设置电压限制
     */
    public static void setVoltageLimits(String pileCode, int min12v, int max12v, int min9v, int max9v, int min6v, int max6v) {
        List mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCodeb1);
        mReqList.add("00");
        // 0x0c is 12 bytes: six two-byte limits, a minimum and a maximum for each of the 12 V, 9 V
        // and 6 V levels.
        mReqList.add("0c");
        mReqList.add(FrameCodec.toWordHex(min12v));
        mReqList.add(FrameCodec.toWordHex(max12v));
        mReqList.add(FrameCodec.toWordHex(min9v));
        mReqList.add(FrameCodec.toWordHex(max9v));
        mReqList.add(FrameCodec.toWordHex(min6v));
        mReqList.add(FrameCodec.toWordHex(max6v));
        sendFrameDefault(mReqList);
    }




    /**
     * [设置密码]
     * 根据厂商独立协议，设置密码
     */
    public static void setPassword(String pileCode, int newPwd, int confirmPwd) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeLowerR);
        mReqList.add("00");
        // 08 covers the two four-byte values, the new password and its confirmation.
        mReqList.add("08");
        mReqList.add(FrameCodec.toDWordHex(newPwd));
        mReqList.add(FrameCodec.toDWordHex(confirmPwd));
        sendFrameDefault(mReqList);
    }




    @NonNull
    private static ArrayList<String> buildFrameHeader(String pileCode) {
        // The leading code is the start of the part that the checksum covers. The dispatch methods
        // later put frameCodeLowerB in front of it.
        ArrayList<String> mReqList = new ArrayList();
        mReqList.add(ProtocolCodes.frameCodeLowerC);
        StringBuilder stringBuilder = new StringBuilder(pileCode);
        // Each character becomes one hex byte. A null pile code makes new StringBuilder throw
        // NullPointerException, and a code longer than 16 characters is not cut, which lengthens
        // the header.
        for (int i = 0; i < stringBuilder.length(); i++) {
            mReqList.add(FrameCodec.charToHex(String.valueOf(stringBuilder.charAt(i))));
        }
        // pad the pile code to 16 characters
        if (stringBuilder.length() < 16) {
            // The number of ff bytes is 16 minus the code length, so a 12-character code gets four
            // ff bytes and the header is always sixteen bytes long.
            for (int i = 0; i < 16 - stringBuilder.length(); i++) {
                mReqList.add("ff");
            }
        }
        // Two fixed 01 bytes end every header, before the command code.
        mReqList.add("01");
        mReqList.add("01");
        return mReqList;
    }

    /**
     * [修改密码]
     * 根据厂商独立协议，修改密码
     */
    public static void changePassword(String pileCode, int newPwd, int confirmPwd, int oldPwd) {
        if (TextUtils.isEmpty(pileCode)) {
            pileCode = "5243524352435243";
        }
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeLowerN);
        mReqList.add("00");
        // When the confirmation matches, both values are sent with count 08. Otherwise only the
        // new password is sent with count 04. oldPwd is not put in the frame.
        if (confirmPwd == newPwd) {
            mReqList.add("08");
        } else {
            mReqList.add("04");
        }
        mReqList.add(FrameCodec.toDWordHex(newPwd));
        if (confirmPwd == newPwd) {
            mReqList.add(FrameCodec.toDWordHex(confirmPwd));
        }
        sendFrameDefault(mReqList);
    }




    /**
     * [设置最大功率和负载均衡配置]
     * 根据厂商独立协议，设置最大功率和负载均衡配置
     */
    public static void setMaximumPower(String pileCode, String maximumUserPower, String ctSettingAddress, String loadBalancing) {
        List mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCodel2);
        mReqList.add("00");
        mReqList.add("06");
        // The power text is multiplied by 100 and cast to int, so "7.5" becomes 750. The cast
        // drops any fraction instead of rounding. Text that is not a number throws
        // NumberFormatException.
        mReqList.add(FrameCodec.toDWordHex(Integer.valueOf((int) (Float.valueOf(maximumUserPower).floatValue() * 100.0f)).intValue()));
        mReqList.add(FrameCodec.toHexWithWidth(Integer.parseInt(ctSettingAddress), 2));
        mReqList.add(FrameCodec.toHexWithWidth(Integer.parseInt(loadBalancing), 2));
        sendFrameDefault(mReqList);
    }




    /**
     * [设置休眠持续时间]
     * 根据厂商独立协议，设置休眠持续时间
     */
    public static void setDormancyDuration(String pileCode, int dormancyDuration) {
        List mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeLowerV);
        mReqList.add("00");
        // One two-byte word holds the dormancy duration, as the count 02 says.
        mReqList.add("02");
        mReqList.add(FrameCodec.toWordHex(dormancyDuration));
        sendFrameDefault(mReqList);
    }




    /**
     * [设置枪桩硬件配置]
     * 根据厂商独立协议，设置枪桩硬件配置
     */
    public static void setPileHardwareConfig(String pileCode, int numberOfGuns, int pileType, int gunType, int passwordCharging, int screenEnable, int meterType, int cardReaderType, int temperatureCheck) {
        List mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeD);
        mReqList.add("00");
        // Status 20 or higher gives 0x10 (16 bytes), eight two-byte words including
        // temperatureCheck. Older piles get 0x0e (14 bytes) and the temperature word is left out
        // below.
        mReqList.add( PileBleManager.getInstance().getPileStatus() >= 20 ? "10" : "0e");
        mReqList.add(FrameCodec.toWordHex(numberOfGuns));
        mReqList.add(FrameCodec.toWordHex(pileType));
        mReqList.add(FrameCodec.toWordHex(gunType));
        mReqList.add(FrameCodec.toWordHex(passwordCharging));
        mReqList.add(FrameCodec.toWordHex(screenEnable));
        mReqList.add(FrameCodec.toWordHex(meterType));
        mReqList.add(FrameCodec.toWordHex(cardReaderType));
        if ( PileBleManager.getInstance().getPileStatus() >= 20 ) {
            mReqList.add(FrameCodec.toWordHex(temperatureCheck));
        }
        sendFrameDefault(mReqList);
    }

    /**
     * [查询开始状态]
     * 根据厂商独立协议，查询开始状态
     */
    public static void sendQueryStart(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeV0);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }

    /**
     * [设置功能配置]
     * 根据厂商独立协议，设置功能配置
     */
    public static void setFunctionConfig(String pileCode, String accessControl, String communicationMethod, String lightningDetection, String groundLock, String contactorDetection, String voice, String domainEnable,
                                         String localAppointmentEnabled) {
        List mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeH);
        mReqList.add("00");
        // Status 19 or higher gives 0x0e (14 bytes), seven words including domainEnable. Otherwise
        // the count is 0x0c (12 bytes) for six words. localAppointmentEnabled is not written in
        // either case.
        mReqList.add( PileBleManager.getInstance().getPileStatus() >= 19 ? "0e" : "0c");
        mReqList.add(FrameCodec.toWordHex(Integer.parseInt(accessControl)));
        mReqList.add(FrameCodec.toWordHex(Integer.parseInt(communicationMethod)));
        mReqList.add(FrameCodec.toWordHex(Integer.parseInt(lightningDetection)));
        mReqList.add(FrameCodec.toWordHex(Integer.parseInt(groundLock)));
        mReqList.add(FrameCodec.toWordHex(Integer.parseInt(contactorDetection)));
        mReqList.add(FrameCodec.toWordHex(Integer.parseInt(voice)));
        if ( PileBleManager.getInstance().getPileStatus() >= 19 ) {
            mReqList.add(FrameCodec.toWordHex(Integer.parseInt(domainEnable)));
        }
        sendFrameDefault(mReqList);
    }

    public static void sendQueryUpload(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeLowerX);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }

    /**
     * [设置漏电保护配置]
     * 根据厂商独立协议，设置漏电保护配置
     */
    public static void setLeakageConfig(String pileCode, String leakageDetectionDevice, String lightMode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeL);
        mReqList.add("00");
        mReqList.add("02");
        // Two single-byte settings under frameCodeL. setParkingLocation uses the same code with a
        // 72-byte payload.
        mReqList.add(FrameCodec.toHexWithWidth(Integer.parseInt(leakageDetectionDevice), 2));
        mReqList.add(FrameCodec.toHexWithWidth(Integer.parseInt(lightMode), 2));
        sendFrameDefault(mReqList);
    }

    public static void sendQueryOrderSync(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCodeX1);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        StringBuilder sb = new StringBuilder();
        for (String s : mReqList) {
            sb.append(s);
        }
        sendFrame(mReqList);
    }

    /**
     * [设置停车位置和充电配置]
     * 根据厂商独立协议，设置停车位置和充电配置
     */
    public static void setParkingLocation(String pileCode, String floor, String areaCode, int parkingSpaceNumberA, int parkingSpaceNumberB, String operatingMode, String leakageDetectionDevice, String lightMode) {
        List mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeL);
        mReqList.add("00");
        // 0x48 is 72 bytes: 32 for the floor, 32 for the area code, three two-byte words and two
        // single bytes.
        mReqList.add("48");
        // A two-character floor is split. Its first character is sent as text, and its second is
        // parsed as a digit and sent as a number byte, so "B2" gives the hex of "B" followed by
        // 02. If the second character is not a digit, parseInt throws.
        if (floor.length() == 2) {
            char firstChar = floor.charAt(0);
            char secondChar = floor.charAt(1);
            mReqList.add(FrameCodec.padToLength( ( FrameCodec.stringToHex(String.valueOf(firstChar)) + FrameCodec.toHexWithWidth(Integer.parseInt(String.valueOf(secondChar)), 2)), 64));
        } else {
            mReqList.add(FrameCodec.padToLength( FrameCodec.stringToHex(floor), 64));
        }
        mReqList.add(FrameCodec.padToLength( FrameCodec.stringToHex(areaCode), 64));
        mReqList.add(FrameCodec.toWordHex(parkingSpaceNumberA));
        mReqList.add(FrameCodec.toWordHex(parkingSpaceNumberB));
        mReqList.add(FrameCodec.toWordHex(Integer.parseInt(operatingMode)));
        mReqList.add(FrameCodec.toHexWithWidth(Integer.parseInt(leakageDetectionDevice), 2));
        mReqList.add(FrameCodec.toHexWithWidth(Integer.parseInt(lightMode), 2));
        sendFrameDefault(mReqList);
    }

    public static void sendQueryPage(String pileCode, int pageNum) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCoder1);
        mReqList.add("00");
        mReqList.add("02");
        // The page number is one two-byte word, so pages run from 0 to 65535 at most.
        mReqList.add(FrameCodec.toWordHex(pageNum));
        sendFrameDefault(mReqList);
    }

    /**
     * [设置无线配置]
     * 根据厂商独立协议，设置无线配置
     */
    public static void setWirelessConfig(String pileCode, int pileType, int plugAndCharge, int wirelessModule1, int wirelessModule2, int earthing, int diode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCodeh1);
        mReqList.add("00");
        // Status 20 or higher gives 6 bytes, with earthing and diode after the four base bytes.
        // Otherwise the count is 4.
        mReqList.add( PileBleManager.getInstance().getPileStatus() >= 20 ? "06" : "04");
        mReqList.add(FrameCodec.toHexWithWidth(pileType, 2));
        mReqList.add(FrameCodec.toHexWithWidth(plugAndCharge, 2));
        mReqList.add(FrameCodec.toHexWithWidth(wirelessModule1, 2));
        mReqList.add(FrameCodec.toHexWithWidth(wirelessModule2, 2));
        if ( PileBleManager.getInstance().getPileStatus() >= 20 ) {
            mReqList.add(FrameCodec.toHexWithWidth(earthing, 2));
            mReqList.add(FrameCodec.toHexWithWidth(diode, 2));
        }
        sendFrameDefault(mReqList);
    }

    /**
     * [查询充电参数]
     * 根据厂商独立协议，查询充电参数 (statusCodeZ0, answered by statusCodea1)
     */
    public static void queryChargeParameters(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCodeZ0);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }

    /**
     * [发送启动协议]
     * 根据厂商独立协议，发送启动协议
     */
    public static void sendQueryBoot(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeLowerD0);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }

    /**
     * [设置支付配置]
     * 根据厂商独立协议，设置支付配置
     */
    public static void setPaymentConfig(String pileCode, int pileType, String powerDownDetection, String pos, String posAuthentication, String logoType, String penDetect, String outputDetection, int currencyCode, String prepaidAmount,
                                        String electronicLocks) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCodeh1);
        mReqList.add("00");
        // 0x0e is 14 bytes: seven single-byte settings, the two-byte currency code, the four-byte
        // prepaid amount and the lock byte.
        mReqList.add("0e");
        mReqList.add(FrameCodec.toHexWithWidth(pileType, 2));
        mReqList.add(FrameCodec.toHexWithWidth(Integer.parseInt(powerDownDetection), 2));
        mReqList.add(FrameCodec.toHexWithWidth(Integer.parseInt(pos), 2));
        mReqList.add(FrameCodec.toHexWithWidth(Integer.parseInt(posAuthentication), 2));
        mReqList.add(FrameCodec.toHexWithWidth(Integer.parseInt(logoType), 2));
        mReqList.add(FrameCodec.toHexWithWidth(Integer.parseInt(penDetect), 2));
        mReqList.add(FrameCodec.toHexWithWidth(Integer.parseInt(outputDetection), 2));
        mReqList.add(FrameCodec.toWordHex(currencyCode));
        // prepaidAmount must be an integer string. Integer.valueOf throws on "12.5".
        mReqList.add(FrameCodec.toDWordHex( Integer.valueOf(prepaidAmount).intValue()));
        mReqList.add(FrameCodec.toHexWithWidth(Integer.parseInt(electronicLocks), 2));
        sendFrameDefault(mReqList);
    }

    public static void sendQueryHeartbeat(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeZ0);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }

    /**
     * [设置时钟时间协议]
     * 根据厂商独立协议，可修改设备端时钟
     */
    public static void setClockTime(String pileCode, int year, int month, int day, int hour, int minute, int second) {
        List mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeLowerJ);
        mReqList.add("00");
        // In-country piles use 0x0c, the twelve bytes of the six two-byte date and time words
        // below.
        mReqList.add( PileBleManager.getInstance().isInCountry() ? "0c" : "0f");
        mReqList.add(FrameCodec.toWordHex(year));
        mReqList.add(FrameCodec.toWordHex(month));
        mReqList.add(FrameCodec.toWordHex(day));
        mReqList.add(FrameCodec.toWordHex(hour));
        mReqList.add(FrameCodec.toWordHex(minute));
        mReqList.add(FrameCodec.toWordHex(second));
        sendFrameDefault(mReqList);
    }

    /**
     * [查询状态码]
     * 根据厂商独立协议，查询状态码
     */
    public static void sendQueryStatusCode(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeLowerP);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }

    /**
     * [设置电价和服务费费率]
     */
    public static void setChargeRates(String pileCode, String top, String peak, String average, String valley, String topService, String peakService, String averageService, String valleyService) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeP);
        mReqList.add("00");
        mReqList.add("20");
        // Each rate is scaled by 100000 and cast to int, so "0.5" becomes 50000, and digits beyond
        // the fifth decimal place are dropped. The eight four-byte values make the count 0x20
        // (32).
        mReqList.add(FrameCodec.toDWordHex((int) (Float.valueOf(top).floatValue() * 100000.0f)));
        mReqList.add(FrameCodec.toDWordHex((int) (Float.valueOf(peak).floatValue() * 100000.0f)));
        mReqList.add(FrameCodec.toDWordHex((int) (Float.valueOf(average).floatValue() * 100000.0f)));
        mReqList.add(FrameCodec.toDWordHex((int) (Float.valueOf(valley).floatValue() * 100000.0f)));
        mReqList.add(FrameCodec.toDWordHex((int) (Float.valueOf(topService).floatValue() * 100000.0f)));
        mReqList.add(FrameCodec.toDWordHex((int) (Float.valueOf(peakService).floatValue() * 100000.0f)));
        mReqList.add(FrameCodec.toDWordHex((int) (Float.valueOf(averageService).floatValue() * 100000.0f)));
        mReqList.add(FrameCodec.toDWordHex((int) (Float.valueOf(valleyService).floatValue() * 100000.0f)));
        sendFrameDefault(mReqList);
    }

    public static void sendQueryPageNext(String pileCode, int pageNum) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCodel1);
        mReqList.add("00");
        mReqList.add("02");
        mReqList.add(FrameCodec.toWordHex(pageNum));
        sendFrameDefault(mReqList);
    }

    /**
     * [设置时间段费率]
     * 根据厂商独立协议，设置时间段费率
     */
    public static void setRateSchedule(String pileCode, int numberPeriods, List<RateSettingBean> data) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeT);
        mReqList.add("00");
        mReqList.add("2a");
        // 0x2a is 42 bytes: the two-byte period count plus four periods of five two-byte words
        // each. A data list with more than four entries would write extra periods past that count.
        mReqList.add(FrameCodec.toWordHex(numberPeriods));
        ArrayList<RateSettingBean> rateSettingBeans = new ArrayList<>(data);
        // Missing periods are filled with all-zero beans, so exactly four are written for shorter
        // lists, including an empty one.
        while (rateSettingBeans.size() < 4) {
            rateSettingBeans.add(new RateSettingBean(0, 0, 0, 0, 0));
        }
        for (RateSettingBean bean : rateSettingBeans) {
            // An end hour of 24 is sent as 0. The ArrayList copy holds the same bean objects, so
            // the caller's beans are also changed to 0.
            if (bean.getEndH() == 24) {
                bean.setEndH(0);
            }
            mReqList.add(FrameCodec.toWordHex(bean.getStartH()));
            mReqList.add(FrameCodec.toWordHex(bean.getStartM()));
            mReqList.add(FrameCodec.toWordHex(bean.getEndH()));
            mReqList.add(FrameCodec.toWordHex(bean.getEndM()));
            mReqList.add(FrameCodec.toWordHex(bean.getRateType()));
        }
        sendFrameDefault(mReqList);
    }

    public static void sendQueryNumber(String pileCode, int no) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.statusCodep1);
        mReqList.add("00");
        mReqList.add("02");
        mReqList.add(FrameCodec.toWordHex(no));
        sendFrameDefault(mReqList);
    }

    /**
     * [设置费率时间段]
     * 根据厂商独立协议，设置费率时间段
     */
    public static void setRateScheduleAlt(String pileCode, int numberPeriods, List<RateSettingBean> data) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeX);
        mReqList.add("00");
        mReqList.add("2a");
        // Same 42-byte layout as setRateSchedule, but under frameCodeX and with end hour 24 sent
        // unchanged.
        mReqList.add(FrameCodec.toWordHex(numberPeriods));
        ArrayList<RateSettingBean> rateSettingBeans = new ArrayList<>(data);
        while (rateSettingBeans.size() < 4) {
            rateSettingBeans.add(new RateSettingBean(0, 0, 0, 0, 0));
        }
        for (RateSettingBean bean : rateSettingBeans) {
            mReqList.add(FrameCodec.toWordHex(bean.getStartH()));
            mReqList.add(FrameCodec.toWordHex(bean.getStartM()));
            mReqList.add(FrameCodec.toWordHex(bean.getEndH()));
            mReqList.add(FrameCodec.toWordHex(bean.getEndM()));
            mReqList.add(FrameCodec.toWordHex(bean.getRateType()));
        }
        sendFrameDefault(mReqList);
    }

    /**
     * [查询计数器]
     * 根据厂商独立协议，查询计数器
     */
    public static void sendQueryCounter(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeLowerT);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }

    /**
     * [设置备份时间段费率]
     * 根据厂商独立协议，设置备份时间段费率
     */
    public static void setRateScheduleBackup(String pileCode, int numberPeriods, List<RateSettingBean> data) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeLowerB0);
        mReqList.add("00");
        mReqList.add("2a");
        // Third copy of the 42-byte period layout, under frameCodeLowerB0, again without rewriting
        // end hour 24.
        mReqList.add(FrameCodec.toWordHex(numberPeriods));
        ArrayList<RateSettingBean> rateSettingBeans = new ArrayList<>(data);
        while (rateSettingBeans.size() < 4) {
            rateSettingBeans.add(new RateSettingBean(0, 0, 0, 0, 0));
        }
        for (RateSettingBean bean : rateSettingBeans) {
            mReqList.add(FrameCodec.toWordHex(bean.getStartH()));
            mReqList.add(FrameCodec.toWordHex(bean.getStartM()));
            mReqList.add(FrameCodec.toWordHex(bean.getEndH()));
            mReqList.add(FrameCodec.toWordHex(bean.getEndM()));
            mReqList.add(FrameCodec.toWordHex(bean.getRateType()));
        }
        sendFrameDefault(mReqList);
    }

    public static void sendQueryAuthStatus(String pileCode) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeF0);
        mReqList.add("00");
        mReqList.add("01");
        mReqList.add("00");
        sendFrameDefault(mReqList);
    }

    /**
     * [设置 WebSocket 地址]
     * 根据厂商独立协议，设置 WebSocket 地址
     */
    public static void setWebSocketAddressSecondary(String pileCode, String wss) {
        List<String> mReqList = buildFrameHeader(pileCode);
        mReqList.add(ProtocolCodes.frameCodeT0);
        mReqList.add("00");
        mReqList.add("32");
        // Same 50-byte layout as setWebSocketAddress, but under frameCodeT0.
        mReqList.add(FrameCodec.padToLength( FrameCodec.stringToHex(wss), 100));
        sendFrameDefault(mReqList);
    }
}
