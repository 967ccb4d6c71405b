/*
 * Builds request frames for a charging pile as hex text and sends them over BLE through the
 * BleHelper singleton. Most public methods refill one shared list with the protocol version, the
 * encoded pile code, the command fields and a payload. They then join the list into one string,
 * take a CRC of that body through BluetoothUtils, wrap it as header plus body plus CRC, convert
 * the text to bytes and send them. Every call clears and reuses the same list, so calls must not
 * overlap across threads.
 */
package com.lanrivia.chargingpile.ui.pile.config

import com.colinzhang.blehelperlibrary.BleHelper
import com.lanrivia.chargingpile.preferences.AppPreferences
import com.lanrivia.chargingpile.utils.LoggerUtil

/**
 * Holds no instance state; all work is in the companion and is called as
 * BluetoothSend.handshake(...) and so on.
 */
class BluetoothSend{


    companion object{

        /**
         * Scratch list of hex-text pieces for the frame being built; every send method clears it
         * first, so its content is valid only within one call.
         */
        private val mReqList: MutableList<String> = ArrayList()


        /**
         * 握手请求
         * */
        fun handshake(pileCode:String){
            mReqList.clear()
            mReqList.add(BluetoothConfig.protocolVersion)//归属协议版本
            val sb=StringBuffer(pileCode)
            // Appends exactly one '0' when the code is shorter than 16 characters: a 15-character
            // code becomes 16, while a 12-character code becomes 13 and is sent that short.
            if (sb.length <16){
                sb.append("0")
            }
            // Each character becomes its own list entry through BluetoothUtils.stringToAscii, so
            // the width of the pile code field follows the padded code length.
            sb.forEach {
                mReqList.add(BluetoothUtils.stringToAscii(it.toString()).toString())//桩编号
            }
            mReqList.add("01")//帧序号H, 下位机上报用1.5帧，多帧应答
            mReqList.add("01")//帧序号L
            mReqList.add(BluetoothConfig.frame_handshake)//命令码2B 0x1000
            mReqList.add("00")//执行结果
            mReqList.add("01")//参数个数
            mReqList.add("00")//通知类型,0客户app 1桩自检工具
            // Joins the pieces in list order, which is the field order of the frame.
            val result =StringBuffer()
            mReqList.forEach {
                result.append(it)
            }
            // The CRC covers only the body text, without the frame header, and is appended after
            // it.
            val crc=BluetoothUtils.getCRC(result.toString())
            val temp="${BluetoothConfig.frameHeader}$result$crc"
            // Uses the private converter below; the other senders except heartBeat use
            // BluetoothUtils.hexStr2Bytes. A non-hex piece throws here, outside the try block.
            val bytesCxea=hexStr2Bytes(temp)
            LoggerUtil.d("握手请求参数--->$temp")
            // Any exception from getting the helper or sending, including a NullPointerException
            // from !!, is logged as a missing connection and dropped; the caller gets no result
            // either way.
            try {
                val bleHelper = BleHelper.getInstance()
                bleHelper.sendDataToDevice(bytesCxea!!)
            } catch (e: Exception) {
                LoggerUtil.d("蓝牙未连接--->")
            }
        }


        /**
         * 发送一帧心跳
         * */
        fun heartBeat(pileCode:String,superposition:Int){
            mReqList.clear()
            mReqList.add(BluetoothConfig.protocolVersion)//归属协议版本
            val sb=StringBuffer(pileCode)
            if (sb.length <16){
                sb.append("0")
            }
            sb.forEach {
                mReqList.add(BluetoothUtils.stringToAscii(it.toString()).toString())//桩编号
            }
            mReqList.add("01")//帧序号H, 下位机上报用1.5帧，多帧应答
            mReqList.add("01")//帧序号L
            mReqList.add(BluetoothConfig.frame_heartbeat)//命令码2B 0x1002
            mReqList.add("00")//执行结果
            mReqList.add("01")//参数个数
            // Pads the converted extra-time value to two characters with one leading '0' when it
            // is shorter; a result longer than two characters is added as is and widens the frame.
            if (BluetoothUtils.tenTurn16(superposition).length < 2){
                mReqList.add("0")//加时时长10进制 单位分钟
            }
            mReqList.add(BluetoothUtils.tenTurn16(superposition))//加时时长10进制 单位分钟
            val result =StringBuffer()
            mReqList.forEach {
                result.append(it)
            }
            val crc=BluetoothUtils.getCRC(result.toString())
            val temp="${BluetoothConfig.frameHeader}$result$crc"
            val bytesCxea=hexStr2Bytes(temp)
            LoggerUtil.d("心跳请求参数--->$temp")
            try {
                val bleHelper = BleHelper.getInstance()
                bleHelper.sendDataToDevice(bytesCxea!!)
            } catch (e: Exception) {
                LoggerUtil.d("蓝牙未连接--->")
            }
        }


        /**
         * 发送分时计费
         * */
        fun timeSharingCharging(pileCode:String){
            mReqList.clear()
            mReqList.add(BluetoothConfig.protocolVersion)//归属协议版本
            val sb=StringBuffer(pileCode)
            if (sb.length <16){
                sb.append("0")
            }
            sb.forEach {
                mReqList.add(BluetoothUtils.stringToAscii(it.toString()).toString())//桩编号
            }

            // Adds a fixed hex payload after the encoded pile code; the body gets no separate
            // frame-number or command-code entries.
            mReqList.add("68010D353234333030303230303032303030360101002300470C000000000000000000000000000000000000000000000000000000000000000000000D1E000E00030E1E020F00010F1E00100002101E03110000111E01120002121E031800003F5A")
            val result =StringBuffer()
            mReqList.forEach {
                result.append(it)
            }
            val crc=BluetoothUtils.getCRC(result.toString())
            // The bytes actually sent come from this literal alone; the pile code, header and CRC
            // built above appear only in the log message below.
            val temp ="68010D353234333030303230303032303030360101002300470C000000000000000000000000000000000000000000000000000000000000000000000D1E000E00030E1E020F00010F1E00100002101E03110000111E01120002121E031800003F5A"
            val bytesCxea=BluetoothUtils.hexStr2Bytes(temp)
            LoggerUtil.d("分时计费请求参数--->${BluetoothConfig.frameHeader}$result$crc")
            try {
                val bleHelper = BleHelper.getInstance()
                bleHelper.sendDataToDevice(bytesCxea!!)
            } catch (e: Exception) {
                LoggerUtil.d("蓝牙未连接--->")
            }
        }



        /**
         * 请求充电
         * */
        fun requestToCharge(pileCode:String,chargeOrderNo:String){
            mReqList.clear()
            mReqList.add(BluetoothConfig.protocolVersion)//归属协议版本
            val sb=StringBuffer(pileCode)
            if (sb.length <16){
                sb.append("0")
            }
            sb.forEach {
                mReqList.add(BluetoothUtils.stringToAscii(it.toString()).toString())//桩编号
            }
            mReqList.add("01")//帧序号H, 下位机上报用1.5帧，多帧应答
            mReqList.add("01")//帧序号L
            mReqList.add(BluetoothConfig.frame_requestToCharge)//命令码2B 0x1012
            mReqList.add("00")//执行结果
            // The parameter length is fixed at 4b whatever the order number and phone values are,
            // so those inputs must keep the widths this value counts on.
            mReqList.add("4b")//参数总长度
            // Encodes every character of the order number, so its length sets how many entries are
            // added.
            chargeOrderNo.forEach {
                mReqList.add(BluetoothUtils.stringToAscii(it.toString()).toString())//充电订单编号2A ascii码形式(36)
            }

            // Reads the stored phone value, passes it through addZeroForNum with 32, and encodes
            // each resulting character for the lock number field.
            val lochNoAscii=BluetoothUtils.addZeroForNum(AppPreferences.getInstance().phone,32).toString()
            lochNoAscii.forEach {
                mReqList.add(BluetoothUtils.stringToAscii(it.toString()).toString())//锁编号2A ascii码形式(16)
            }
            mReqList.add("0f") // 充电类型
            mReqList.add("27") //限制参数1（类型）
            mReqList.add("00") //限制参数2-2B 电量/时间,单位 0.01度/分钟
            mReqList.add("00") //限制参数2-2B 电量/时间,单位 0.01度/分钟
            mReqList.add("00") //充电过程中停止充电需报点(占位)
            mReqList.add("00") //充电过程中停止充电需报点(占位)
            mReqList.add("00") // 保存当天

            val temp=AppPreferences.getInstance().phone
            // Takes the last four characters of the phone value. A value shorter than four throws
            // StringIndexOutOfBoundsException, and non-digit characters make toInt throw; both
            // happen before the try block, so the exception reaches the caller.
            val newTemp=temp.substring(temp.length-4)
            // Left-pads the converted number with zeros to four characters: a three-character
            // result gets one '0', a one-character result gets '000'.
            if (BluetoothUtils.tenTurn16(newTemp.toInt()).length < 4){
                mReqList.add("0".repeat(4 - BluetoothUtils.tenTurn16(newTemp.toInt()).length))

            }
            mReqList.add(BluetoothUtils.tenTurn16(newTemp.toInt()))// 表号 手机尾号

            mReqList.add("00") //启动方式 00:按指令
            mReqList.add("01") //支付方式  01-自动结算（自动扣款或自动免密支付）

            val result =StringBuffer()
            mReqList.forEach {
                result.append(it)
            }
            val crc=BluetoothUtils.getCRC(result.toString())
            val temp1 ="${BluetoothConfig.frameHeader}$result$crc"
            val bytesCxea=BluetoothUtils.hexStr2Bytes(temp1)
            LoggerUtil.d("请求充电请求参数--->$temp1")
            try {
                val bleHelper = BleHelper.getInstance()
                bleHelper.sendDataToDevice(bytesCxea!!)
            } catch (e: Exception) {
                LoggerUtil.d("蓝牙未连接--->")
            }
        }

        /**
         * 停止充电
         * */
        fun stopCharging(pileCode:String){
            mReqList.clear()
            mReqList.add(BluetoothConfig.protocolVersion)//归属协议版本
            val sb=StringBuffer(pileCode)
            if (sb.length <16){
                sb.append("0")
            }
            sb.forEach {
                mReqList.add(BluetoothUtils.stringToAscii(it.toString()).toString())//桩编号
            }
            mReqList.add("01")//帧序号H, 下位机上报用1.5帧，多帧应答
            mReqList.add("01")//帧序号L
            mReqList.add(BluetoothConfig.frame_stopCharging)//命令码2B 0x1014
            mReqList.add("00")//执行结果
            // Unlike the other commands, no parameter-count entry comes before the stop reason,
            // and the body ends with this byte.
            mReqList.add("00")//停止原因

            val result =StringBuffer()
            mReqList.forEach {
                result.append(it)
            }
            val crc=BluetoothUtils.getCRC(result.toString())
            val temp="${BluetoothConfig.frameHeader}$result$crc"
            val bytesCxea=BluetoothUtils.hexStr2Bytes(temp)
            LoggerUtil.d("停止充电请求参数--->$temp")
            try {
                val bleHelper = BleHelper.getInstance()
                bleHelper.sendDataToDevice(bytesCxea!!)
            } catch (e: Exception) {
                LoggerUtil.d("蓝牙未连接--->")
            }
        }


        /**
         * 充电账单应答
         * */
        fun billResponse(pileCode:String,chargeOrderNo:String){
            mReqList.clear()
            mReqList.add(BluetoothConfig.protocolVersion)//归属协议版本
            val sb=StringBuffer(pileCode)
            if (sb.length <16){
                sb.append("0")
            }
            sb.forEach {
                mReqList.add(BluetoothUtils.stringToAscii(it.toString()).toString())//桩编号
            }
            mReqList.add("01")//帧序号H, 下位机上报用1.5帧，多帧应答
            mReqList.add("01")//帧序号L
            // Answers the pile's bill request with the response command code.
            mReqList.add(BluetoothConfig.frame_billResponse_response)//命令码2B 0x1110
            mReqList.add("00")//执行结果
            mReqList.add("21")//参数个数
            // A second result byte follows the parameter count and comes ahead of the order
            // number.
            mReqList.add("00")//执行结果
            chargeOrderNo.forEach {
                mReqList.add(BluetoothUtils.stringToAscii(it.toString()).toString())//充电订单编号2A ascii码形式(36)
            }

            val result =StringBuffer()
            mReqList.forEach {
                result.append(it)
            }
            val crc=BluetoothUtils.getCRC(result.toString())
            val temp="${BluetoothConfig.frameHeader}$result$crc"
            val bytesCxea=BluetoothUtils.hexStr2Bytes(temp)
            LoggerUtil.d("账单应答请求参数--->$temp")
            try {
                val bleHelper = BleHelper.getInstance()
                bleHelper.sendDataToDevice(bytesCxea!!)
            } catch (e: Exception) {
                LoggerUtil.d("蓝牙未连接--->")
            }
        }

        /**
         * 查询桩实时
         * */
        fun requestReal(pileCode:String,type:String){
            mReqList.clear()
            mReqList.add(BluetoothConfig.protocolVersion)//归属协议版本
            val sb=StringBuffer(pileCode)
            if (sb.length <16){
                sb.append("0")
            }
            sb.forEach {
                mReqList.add(BluetoothUtils.stringToAscii(it.toString()).toString())//桩编号
            }
            mReqList.add("01")//帧序号H, 下位机上报用1.5帧，多帧应答
            mReqList.add("01")//帧序号L
            mReqList.add(BluetoothConfig.request_real)//命令码2B 0x1111
            mReqList.add("00")//执行结果
            mReqList.add("02")//参数个数
            // type is appended as given, not encoded, so callers must pass two hex characters;
            // anything else shifts the byte pairs or makes the conversion throw.
            mReqList.add(type)//查询类型

            val result =StringBuffer()
            mReqList.forEach {
                result.append(it)
            }
            val crc=BluetoothUtils.getCRC(result.toString())
            val temp="${BluetoothConfig.frameHeader}$result$crc"
            val bytesCxea=BluetoothUtils.hexStr2Bytes(temp)
            LoggerUtil.d("查询桩实时请求参数--->$temp")
            try {
                val bleHelper = BleHelper.getInstance()
                bleHelper.sendDataToDevice(bytesCxea!!)
            } catch (e: Exception) {
                LoggerUtil.d("蓝牙未连接--->")
            }
        }

        /**
         * Converts each pair of hex characters into one byte; the return type is nullable, but
         * every path returns an array.
         */
        private fun hexStr2Bytes(str: String): ByteArray? {
            // Empty input gives an empty array.
            if (str.length == 0) {
                return byteArrayOf()
            }
            // Odd-length input loses its last character because the size rounds down: 5 characters
            // give 2 bytes.
            val bs = ByteArray(str.length / 2)
            for (i in 0..bs.size - 1) {
                val strTmp = str.substring(2 * i, 2 * i + 2)
                // toInt(16) throws NumberFormatException on a non-hex pair; values from 80 to ff
                // wrap to negative bytes through toByte.
                bs[i] = strTmp.toInt(16).toByte()
            }
            return bs
        }


    }




}
