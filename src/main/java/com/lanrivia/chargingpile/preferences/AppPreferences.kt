/*
 * Exposes the app's stored settings as typed properties: each getter and setter pairs one key from
 * PreferencesKey with the getString, getBoolean or getInt helpers inherited from Preferences. A
 * getter returns its fixed default ("", "0", "false" or ",") when the key was never written.
 * deviceToken and domainName skip those helpers and go straight to the MMKV instance whose ID is
 * PreferencesKey.local_setting, so they are stored apart from the rest. Apart from
 * navigationSwitch (Boolean) and currDayFromPreference (Int), every value is a String, including
 * flags stored as "true"/"false" and amounts such as the wallet balance. Code reaches the store
 * through getInstance in the companion.
 */
package com.lanrivia.chargingpile.preferences

import com.tencent.mmkv.MMKV

/**
 * None of the properties has a backing field, so every read goes to storage and every assignment
 * is written at once; nothing is cached in this object. isMaster has explicit JvmName annotations
 * so Java sees getIsMaster and setIsMaster, rather than the isMaster and setMaster pair Kotlin
 * derives from an is-prefixed name. location defaults to a lone comma, so splitting it on ','
 * gives two empty strings instead of failing.
 */
class AppPreferences : Preferences() {
    /**
     * Stored as a real Boolean, unlike the string-valued "true"/"false" flags below, and reads
     * false until first set.
     */
    var navigationSwitch: Boolean
        get() = getBoolean(PreferencesKey.NAVIGATE_SWITCH,false)
        set(value) = setBoolean(PreferencesKey.NAVIGATE_SWITCH, value)

    /**
     * access_token
     */
    var accessToken: String
        get() = getString(PreferencesKey.access_token,"" )
        set(value) = setString(PreferencesKey.access_token, value)

    /**
     * jwt_token
     */
    var jwtToken: String
        get() = getString(PreferencesKey.jwt_token,"" )
        set(value) = setString(PreferencesKey.jwt_token, value)

    /**
     * refresh_token
     */
    var refreshToken: String
        get() = getString(PreferencesKey.refresh_token,"" )
        set(value) = setString(PreferencesKey.refresh_token, value)

    /**
     * phone
     */
    var phone: String
        get() = getString(PreferencesKey.phone,"" )
        set(value) = setString(PreferencesKey.phone, value)

    /**
     * openId
     */
    var openId: String
        get() = getString(PreferencesKey.openId,"" )
        set(value) = setString(PreferencesKey.openId, value)

    /**
     * customerId
     */
    var customerId: String
        get() = getString(PreferencesKey.customerId,"" )
        set(value) = setString(PreferencesKey.customerId, value)

    /**
     * operatorId
     */
    var operatorId: String
        get() = getString(PreferencesKey.operatorId,"" )
        set(value) = setString(PreferencesKey.operatorId, value)

    /**
     * loginOpenId
     */
    var loginOpenId: String
        get() = getString(PreferencesKey.loginOpenId,"" )
        set(value) = setString(PreferencesKey.loginOpenId, value)

    /**
     * headimgurl
     */
    var headimgurl: String
        get() = getString(PreferencesKey.headimgurl,"" )
        set(value) = setString(PreferencesKey.headimgurl, value)

    /**
     * 微信昵称
     */
    var weixinName: String
        get() = getString(PreferencesKey.weixin_name,"" )
        set(value) = setString(PreferencesKey.weixin_name, value)

    /**
     *可用钱包余额
     */
    var underLineAmount: String
        get() = getString(PreferencesKey.underLineAmount,"0" )
        set(value) = setString(PreferencesKey.underLineAmount, value)

    /**
     *积分
     */
    var integral: String
        get() = getString(PreferencesKey.integral,"0" )
        set(value) = setString(PreferencesKey.integral, value)

    /**
     * 代金券
     */
    var voucher: String
        get() = getString(PreferencesKey.voucher,"0" )
        set(value) = setString(PreferencesKey.voucher, value)

    /**
     * 最后充电枪code码
     */
    var gunCode: String
        get() = getString(PreferencesKey.gunCode,"" )
        set(value) = setString(PreferencesKey.gunCode, value)

    /**
     *经纬度
     */
    var location: String
        get() = getString(PreferencesKey.location,"," )
        set(value) = setString(PreferencesKey.location, value)

    /**
     * 省
     */
    var province: String
        get() = getString(PreferencesKey.province,"" )
        set(value) = setString(PreferencesKey.province, value)

    /**
     * 是否开启药店
     */
    var pharmacistOpen: String
        get() = getString(PreferencesKey.pharmacistopen,"false" )
        set(value) = setString(PreferencesKey.pharmacistopen, value)

    /**
     * 登录类型
     */
    var loginType: String
        get() = getString(PreferencesKey.logintype,"" )
        set(value) = setString(PreferencesKey.logintype, value)

    /**
     * app信息
     */
    var appInfo: String
        get() = getString(PreferencesKey.appInfo,"" )
        set(value) = setString(PreferencesKey.appInfo, value)

    /**
     * don_t_remind
     */
    var donTRemind: String
        get() = getString(PreferencesKey.donTRemind,"false" )
        set(value) = setString(PreferencesKey.donTRemind, value)

    /**
     * 是否是调试用户
     */
    @get:JvmName("getIsMaster")
    @set:JvmName("setIsMaster")
    var isMaster: String
        get() = getString(PreferencesKey.isMaster,"false" )
        set(value) = setString(PreferencesKey.isMaster, value)

    /**
     * 蓝牙连接
     */
    var bluetoothConnection: String
        get() = getString(PreferencesKey.bluetoothConnection,"" )
        set(value) = setString(PreferencesKey.bluetoothConnection, value)

    /**
     * deviceToken
     */
    var deviceToken: String
        get() = MMKV.mmkvWithID(PreferencesKey.local_setting).decodeString(PreferencesKey.deviceToken,"" )!!
        set(value) = MMKV.mmkvWithID(PreferencesKey.local_setting).encode(PreferencesKey.deviceToken, value)

    /**
     * 故障信息
     */
    var faultMsg: String
        get() = getString(PreferencesKey.faultMsg,"" )
        set(value) = setString(PreferencesKey.faultMsg, value)

    /**
     * The last error the app stored for the debug screen (DebugSetActivity), "" when none.
     */
    var errorInfo: String
        get() = getString(PreferencesKey.errorInfo, "")
        set(value) = setString(PreferencesKey.errorInfo, value)

    /**
     * 请求地址
     */
    var domainName: String
        get() = MMKV.mmkvWithID(PreferencesKey.local_setting).decodeString(PreferencesKey.domainName,"http://server.example/" )!!
        set(value) = MMKV.mmkvWithID(PreferencesKey.local_setting).encode(PreferencesKey.domainName, value)

    //应用上次启动的天数
    var currDayFromPreference : Int
        get() = getInt(PreferencesKey.LAST_LAUNCH_DAY,0)
        set(value) = setInt(PreferencesKey.LAST_LAUNCH_DAY,value)

    /**
     * Clears every key in MMKV's default instance. deviceToken and domainName are kept in the
     * separate local_setting instance, which this call does not touch, so both survive a logout.
     */
    fun loginOut() {
        MMKV.defaultMMKV().clearAll()
    }

    companion object {

        /**
         * Null until the first getInstance call; afterwards it holds the object that every later
         * call returns.
         */
        private var instance: AppPreferences? = null

        /**
         * Builds the object lazily on the first call and reuses it afterwards, so callers share
         * one AppPreferences instead of constructing their own.
         */
        fun getInstance(): AppPreferences {
            if (instance == null) instance = AppPreferences()
            return instance!!
        }
    }
}
