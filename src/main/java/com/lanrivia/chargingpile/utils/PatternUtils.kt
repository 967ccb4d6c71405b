/*
 * Validates mobile numbers, email addresses and ID numbers, and formats, parses and compares
 * dates. Each formatter is a new SimpleDateFormat with the default locale and time zone, so no
 * instance is shared between calls or threads. Month numbering is mixed: the Calendar-based
 * getters such as getMonth return 0 to 11, while getMonthOfDay expects 1 to 12. Parsing methods
 * throw ParseException on bad text, except stringDateToTimestamp, which catches it and returns the
 * current time.
 */
package com.lanrivia.chargingpile.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.text.Regex

object PatternUtils {
    /**
     * Matches eleven characters: a leading '1', one character from the bracket set, then nine
     * digits.
     */
    fun isValidPhone(phoneNo: String) = Pattern.matches("^1[3|4|5|6|7|8|9][0-9]\\d{8}$", phoneNo)
    fun isValidEmail(email: String)= Regex("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$").matches(email)
    fun isValidIDNo(IDNo: String): Boolean {
        val matches: Boolean
        // The first branch accepts a 15-digit form and the second an 18-character form whose last
        // character may be X or x. Only the 15-digit branch affects the result, because
        // 18-character input is decided by the check digit below.
        matches = Pattern.matches(
            "^(^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$)|(^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])((\\d{4})|\\d{3}[Xx])$)$",
            IDNo
        )
        // For 18 characters only the check digit decides and the regex result is ignored; a
        // non-digit in the first 17 gives false.
        return if (IDNo.length == 18) {
            // Each of the first 17 digits is multiplied by its weight at the same index.
            val idCardWi: IntArray = intArrayOf(
                7,
                9,
                10,
                5,
                8,
                4,
                2,
                1,
                6,
                3,
                7,
                9,
                10,
                5,
                8,
                4,
                2
            ) //将前17位加权因子保存在数组里

            val idCardY =
                intArrayOf(1, 0, 10, 9, 8, 7, 6, 5, 4, 3, 2) //这是除以11后，可能产生的11位余数、验证码，也保存成数组

            var idCardWiSum = 0
            // A non-digit in positions 0 to 16 makes the number invalid at once. For example,
            // seventeen 1s sum to 100, and 100 % 11 = 1 selects idCardY[1] = 0, so
            // "111111111111111110" passes.
            for (i in 0..16) {
                idCardWiSum += (IDNo.substring(i, i + 1).toIntOrNull() ?: return false) * idCardWi[i]
            }
            val idCardMod = idCardWiSum % 11
            val idCardLast = IDNo.substring(17) //第18位
            if (idCardMod == 2) { //等于2时，justify = "X"
                idCardLast == "X" || idCardLast == "x"
            } else { //用计算出的验证码与最后一位身份证号码匹配，如果一致，说明通过，否则是无效的身份证号码
                idCardLast == idCardY[idCardMod].toString()
            }
        } else matches
    }

    //计算年龄
    @Throws(Exception::class)
    fun getAge(birthDay: Date?): Int {
        val cal = Calendar.getInstance()
        // Compares now against the birthday. A birthday later than now throws, so a negative age
        // is never returned.
        if (cal.before(Calendar.getInstance().apply { time = birthDay })) { //出生日期晚于当前时间，无法计算
            throw IllegalArgumentException(
                "The birthDay is before Now.It's unbelievable!")
        }
        val yearNow = cal[Calendar.YEAR] //当前年份
        val monthNow = cal[Calendar.MONTH] //当前月份
        val dayOfMonthNow = cal[Calendar.DAY_OF_MONTH] //当前日期
        cal.time = birthDay
        val yearBirth = cal[Calendar.YEAR]
        val monthBirth = cal[Calendar.MONTH]
        val dayOfMonthBirth = cal[Calendar.DAY_OF_MONTH]
        // The year difference is reduced by one while this year's birthday is still ahead. For
        // example, born in month 5 on day 20 and checked on day 19 of month 5 thirty years later
        // gives 29; checked on day 20 it gives 30.
        var age = yearNow - yearBirth //计算整岁数
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) { //当前日期在生日之前，年龄减一
                    age--
                }
            } else { //当前月份在生日之前，年龄减一
                age--
            }
        }
        return age
    }


    @Throws(ParseException::class)
    fun parse(strDate: String?): Date {
        // Parsing is lenient by default, so out-of-range fields such as month 13 roll over rather
        // than fail.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.parse(strDate)
    }

    /*
        日期转换成字符串
        @return 返回时间格式 年-月-日 时:分:秒
    */
    fun getTimeNew(date: Date): String {
        // A new formatter per call keeps this thread-safe, since SimpleDateFormat holds mutable
        // state.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(date)
    }
    fun getTimeHHMM(date: Date): String {
        val format = SimpleDateFormat("HH:mm")
        return format.format(date)
    }
    /*
        取时间
        @return 返回短时间格式 年-月-日
    */
    fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date);
    }

    /*
  取时间
  @return 返回短时间格式 年
  */
    fun getTimeYear(date: Date): String {
        val format = SimpleDateFormat("yyyy")
        return format.format(date);
    }/*
  取时间
  @return 返回短时间格式 月
  */

    fun getTimeMonth(date: Date): String {
        val format = SimpleDateFormat("MM")
        return format.format(date);
    }

    /**
     * 获取年
     */
    fun getYear(): Int {

        val c = Calendar.getInstance()
        return c.get(Calendar.YEAR)
    }

    /**
     * 获取月
     */
    fun getMonth(): Int {

        val c = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so January returns 0.
        return c.get(Calendar.MONTH)
    }

    /**
     * 获取日
     */
    fun getDay(): Int {
        val c = Calendar.getInstance()
        return c.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * 获取当前日期
     */
    fun getPresentDate(): String {
        val formatStr = SimpleDateFormat("yyyy-MM-dd")
        val date = Date(System.currentTimeMillis())
        //将时间戳转换为时间
        return formatStr.format(date)
    }

    /**
     * 获取当前时间, 24小时制
     */
    fun getCurrentTime(): String {
        val formatStr = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date(System.currentTimeMillis())
        //将时间戳转换为时间
        return formatStr.format(date)
    }
    fun getTimeHH(): String{
        val formatStr = SimpleDateFormat("HH")
        val date = Date(System.currentTimeMillis())
        //将时间戳转换为时间
        return formatStr.format(date)
    }
    fun getTimeMM(): String{
        val formatStr = SimpleDateFormat("mm")
        val date = Date(System.currentTimeMillis())
        //将时间戳转换为时间
        return formatStr.format(date)
    }
    fun getTimeSS(): String{
        val formatStr = SimpleDateFormat("ss")
        val date = Date(System.currentTimeMillis())
        //将时间戳转换为时间
        return formatStr.format(date)
    }
    fun getMonthOfDay(year: Int, month: Int): Int{
        // Applies the Gregorian leap rule. For example, 1900 gives 28 and 2000 gives 29.
        var day = if( (year%4==0 && year%100 != 0) || (year%400 == 0) ) 29 else 28
        when (month) {
            1,3,5,7,8,10,12 -> return 31
            4,6,9,11 -> return 30
            2 -> return day
        }
        // Any month outside 1 to 12 gives 0.
        return 0
    }
    /**
     * 将字符串转为时间戳, 解析失败时返回当前时间
     */
    fun stringDateToTimestamp(dateString: String?): Long{
        var format = "yyyy-MM-dd HH:mm:ss"
        var dateFormat = SimpleDateFormat(format,Locale.getDefault())
        var date = Date()
        try {
            date = dateFormat.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date.time
    }
    @Throws(Exception::class)
    fun judgmentDate(tableTime: String?, hour: Int?): Boolean{
        val currentTime = getCurrentTime()
        // The single-letter M and d also parse zero-padded values, so both the stored text and
        // getCurrentTime's output read correctly.
        val sdf = SimpleDateFormat("yyyy-M-d HH:mm:ss")
        val start = sdf.parse(tableTime)
        val end = sdf.parse(currentTime)
        val cha = end.time - start.time
        // True only when tableTime is not in the future and at most hour hours back (24 when
        // hour is null); with 24, 90,000,000 ms is 25 h and gives false.
        if (cha < 0) {
            return false
        } else {
            // Converts the millisecond gap to fractional hours. For example, 5,400,000 ms is 1.5
            // h.
            val result = cha * 1.0 / (1000 * 60 * 60)
            if (result <= (hour ?: 24)) {
                return true
            }
        }
        return false
    }

    /**
     * Returns true only when beginTime is strictly later than endTime; equal times give false.
     */
    fun belongCalendar(beginTime: Date?, endTime: Date?): Boolean {
        //设置开始时间
        val begin = Calendar.getInstance()
        begin.time = beginTime
        //设置结束时间
        val end = Calendar.getInstance()
        end.time = endTime

        //开始时间是否晚于结束时间
        return begin.after(end)
    }
    @Throws(ParseException::class)
    fun timeStrToDate(dataStr: String?): Date {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return formatter.parse(dataStr)
    }

    fun getCurrDay(): Int {
        val c = Calendar.getInstance()

        return c.get(Calendar.DAY_OF_MONTH)
    }
}
