/*
 * Holds static helpers that turn hex text, numbers and bytes into one another and compute a 16-bit
 * CRC over bytes or hex text. hexStr2Bytes and getCRC(String) parse hex pairs into bytes, and
 * bytesToHex turns bytes back into two-digit lower-case pairs. The three CRC routines share one
 * loop: it starts from 0xFFFF and shifts right with the reflected polynomial 0xA001 for each bit.
 * They differ only in how they format the result. All members sit in the companion object and keep
 * no state.
 */
package com.lanrivia.chargingpile.ui.pile.config

import com.lanrivia.chargingpile.utils.LoggerUtil
import okhttp3.internal.and
import java.util.Locale

class BluetoothUtils {

    companion object{

        //右补零
        fun addZeroForNum(str: String, strLength: Int): String? {
            var str = str
            var strLen: Int = str.length
            while (strLen < strLength) {
                val sb = StringBuffer()
                sb.append(str).append("0") //右补0
                str = sb.toString()
                strLen = str.length
            }
            return str
        }

        /**
         * Maps a single digit character to the two hex digits of its ASCII code, so "7" gives
         * "37". Any other input, including multi-digit text, yields an empty string.
         */
        fun stringToAscii(value: String): String? {
            var sbu: StringBuffer? = null
            sbu = StringBuffer()
            when (value) {
                "0" -> {
                    sbu.append("30")
                }
                "1" -> {
                    sbu.append("31")
                }
                "2" -> {
                    sbu.append("32")
                }
                "3" -> {
                    sbu.append("33")
                }
                "4" -> {
                    sbu.append("34")
                }
                "5" -> {
                    sbu.append("35")
                }
                "6" -> {
                    sbu.append("36")
                }
                "7" -> {
                    sbu.append("37")
                }
                "8" -> {
                    sbu.append("38")
                }
                "9" -> {
                    sbu.append("39")
                }
            }
            return sbu.toString()
        }


        fun asciitoString(value: String): String? {
            // Drops only the first character, so "A12" gives "12". An empty value makes substring
            // throw, because the start index 1 is past the end.
            val chars: String = value.substring(1, value.length)

            return chars


        }

        fun hexadecimal(value: String): Int {

            // Parses hex text to Int, so "1A" gives 26. Text that is not hex throws
            // NumberFormatException.
            val decvalue: Int = value.toInt(16)
            return decvalue
        }

        fun tenTurn16(value: Int): String {

            // Gives lower-case hex with no padding, so 10 gives "a".
            val hvalue: String = Integer.toHexString(value)
            return hvalue
        }

        //string转换为byte[]
        fun stringToBytes(str: String?): ByteArray? {
            // BigInteger.toByteArray returns two's complement, so a value whose top bit is set
            // gains a leading zero byte: "FF" gives [0x00, 0xFF].
            val b: ByteArray = java.math.BigInteger(str, 16).toByteArray()
            return b
        }

        //16進制轉2進制
        fun hexString2binaryString(hexString: String?): String? {
            val bString = java.math.BigInteger(hexString, 16).toString(2)
            return bString
        }

        fun getCRC2(bytes: ByteArray): String? {
            var CRC = 0x0000ffff
            val POLYNOMIAL = 0x0000a001
            var i: Int
            var j: Int
            i = 0
            while (i < bytes.size) {
                // Masking with 0xFF keeps a negative byte from sign-extending into the upper bits
                // of the register.
                CRC = CRC xor (bytes[i].toInt() and 0xFF)
                j = 0
                while (j < 8) {
                    if (CRC and 0x00000001 == 1) {
                        CRC = CRC shr 1
                        CRC = CRC xor POLYNOMIAL
                    } else {
                        CRC = CRC shr 1
                    }
                    j++
                }
                i++
            }
            // Swaps the two CRC bytes so the low byte comes first, so 0x1234 becomes 0x3412.
            // toHexString adds no padding, so a swapped value of 0x0012 is returned as "12".
            val newCRC = (CRC and 65280) shr 8 or ((CRC and 255) shl 8)
            return Integer.toHexString(newCRC)
        }

        fun getCRC(bytes: ByteArray): String? {
            var CRC = 0x0000ffff
            val POLYNOMIAL = 0x0000a001
            var i: Int
            var j: Int
            i = 0
            while (i < bytes.size) {
                CRC = CRC xor (bytes[i].toInt() and 0xFF)
                j = 0
                while (j < 8) {
                    if (CRC and 0x00000001 != 0) {
                        CRC = CRC shr 1
                        CRC = CRC xor POLYNOMIAL
                    } else {
                        CRC = CRC shr 1
                    }
                    j++
                }
                i++
            }
            val newCRC = (CRC and 0xFF00) shr 8 or ((CRC and 0X00FF) shl 8)
            LoggerUtil.d("===============" + newCRC)
            return Integer.toHexString(newCRC)
        }


        fun hexStr2Bytes(str: String?): ByteArray? {
            var bt: String?
            if (str == null) {
                return null
            } else if (str.length == 0) {
                return ByteArray(0)
            } else {
                // The length is halved with truncation, so an odd-length string such as "ABC"
                // gives one byte, 0xAB, and the last character is ignored. Values above 0x7F wrap
                // to negative bytes.
                val byteArray = ByteArray(str.length / 2)
                for (i in byteArray.indices) {
                    bt = str.substring(2 * i, 2 * i + 2)
                    byteArray[i] = bt.toInt(16).toByte()
                }
                return byteArray
            }
        }

        fun bytesToHex(bytes: ByteArray): ArrayList<String> {
            val strHex = arrayListOf<String>()
            for (s in bytes.indices) {
                // Masking with 255 turns the signed byte into 0..255, so -1 becomes "ff". Single
                // digits get a leading zero below, so every entry has two characters.
                val hexString = java.lang.Integer.toHexString(bytes[s] and 255)
                if (hexString.length < 2) {
                    strHex.add("0$hexString")
                } else {
                    strHex.add(hexString)
                }
            }
            return strHex
        }


        fun getCRC(data: String): String? {
            // Spaces are removed first, so "01 03" and "0103" give the same CRC. An odd count of
            // hex digits returns "0000" without computing anything.
            val msg = data.replace(" ", "")

            //将字符串转换成字节类型
            if (msg.length % 2 != 0) {
                return "0000"
            }
            val bts = ByteArray(msg.length / 2)
            var i: Int = 0
            while (i < bts.size) {
                bts[i] = msg.substring(2 * i, 2 * i + 2).toInt(16).toByte()
                i++
            }
            return getCRCK(bts)
        }

        /**
         * Unlike getCRC(ByteArray), this pads the hex result to four upper-case digits before
         * swapping the bytes, so CRC 0x0A1B is returned as "1B0A". The register never exceeds
         * 0xFFFF, so every result has exactly four characters.
         */
        fun getCRCK(bytes: ByteArray): String? {
            var CRC = 0x0000ffff
            val POLYNOMIAL = 0x0000a001
            var temp: Int
            var length: Int
            length = 0
            while (length < bytes.size) {
                CRC = CRC xor (bytes[length].toInt() and 0xFF)
                temp = 0
                while (temp < 8) {
                    if (CRC and 0x00000001 != 0) {
                        CRC = CRC shr 1
                        CRC = CRC xor POLYNOMIAL
                    } else {
                        CRC = CRC shr 1
                    }
                    temp++
                }
                length++
            }

            // 将字符串转换成十六进制
            val orgStr = Integer.toHexString(CRC)
            // 补足4位
            val upperStr =
                (if (orgStr.uppercase(Locale.getDefault())
                        .length == 4
                ) orgStr else StringBuffer("0000").replace(
                    4 - orgStr.uppercase(Locale.getDefault()).length,
                    4,
                    orgStr.uppercase(Locale.getDefault())
                ).toString()).uppercase(
                    Locale.getDefault()
                )
            // 高低字节交换
            val newStr = upperStr.substring(2, 4) + upperStr.substring(0, 2)

            return newStr
        }






    }


}
