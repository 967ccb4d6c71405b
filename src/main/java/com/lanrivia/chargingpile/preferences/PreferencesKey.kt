/*
 * Holds the string constants under which the app's settings are saved, so the code that writes a
 * value and the code that reads it name the same key. AppPreferences uses many of them, and
 * local_setting doubles as the MMKV instance ID for deviceToken and domainName. Stored data is
 * found only by these exact strings, so renaming a constant is harmless, but changing its value
 * makes anything saved under the old string unreadable. Naming is mixed: some values carry a
 * chargingpile_ prefix and some do not, and only the value counts, not the Kotlin name.
 */
package com.lanrivia.chargingpile.preferences

/**
 * 偏好设置键
 */
object PreferencesKey {

    const val PILE_SHARE_DETAIL = "PILE_SHARE_DETAIL"

    const val agree_disclaimer = "agree_disclaimer"

    /**
     * 文件名
     */
    const val preferencesName = "chargingpile_Account"

    /**
     * 本地设置文件名
     */
    const val local_setting = "local_setting"

    /**
     * 应用启动天数
     */
    const val LAST_LAUNCH_DAY = "last_launch_day"

    /**
     * 是否开启导航
     */
    const val NAVIGATE_SWITCH = "navigation_switch"

    /**
     * access_token
     */
    const val access_token = "chargingpile_access_token"

    /**
     * expires_in
     */
    const val expires_in = "expires_in"

    /**
     * jwt_token
     */
    const val jwt_token = "jwt_token"

    /**
     * refresh_token
     */
    const val refresh_token = "chargingpile_refresh_token"

    /**
     * phone
     */
    const val phone = "chargingpile_phone"

    /**
     * openId
     */
    const val openId = "chargingpile_openId"

    /**
     * customerId
     */
    const val customerId = "chargingpile_customerId"

    /**
     * operatorId
     */
    const val operatorId = "chargingpile_operatorId"

    /**
     * loginOpenId
     */
    const val loginOpenId = "chargingpile_login_openId"

    /**
     * headimgurl
     */
    const val headimgurl = "chargingpile_weixin_headimgurl"

    /**
     * weixin_name
     */
    const val weixin_name = "chargingpile_weixin_name"


    /**
     *可用钱包余额
     */
    const val underLineAmount = "chargingpile_underLineAmount"

    /**
     * 积分
     */
    const val integral = "chargingpile_integral"

    /**
     * 代金券
     */
    const val voucher = "chargingpile_voucher"

    /**
     * 最后充电枪code码
     */
    const val gunCode = "chargingpile_last_gunCode"

    /**
     *经纬度
     */
    const val location = "chargingpile_Location"

    /**
     * 省
     */
    const val province = "chargingpile_province"

    /**
     * 是否开启药店
     */
    const val pharmacistopen = "chargingpile_pharmacistopen"

    /**
     * 登录类型
     */
    const val logintype = "chargingpile_logintype"

    /**
     * app信息
     */
    const val appInfo = "chargingpile_appInfo"

    /**
     * don_t_remind
     */
    const val donTRemind = "chargingpile_don_t_remind"

    /**
     * 是否是调试用户
     */
    const val isMaster = "chargingpile_is_master"

    /**
     * 蓝牙连接
     */
    const val bluetoothConnection = "chargingpile_bluetooth_connection"

    /**
     * deviceToken
     */
    const val deviceToken = "chargingpile_deviceToken"

    const val debug_permissions = "debug_permissions"

    /**
     * Its value is a spaced phrase rather than an identifier-style key like its neighbours.
     * Anything comparing against it or storing it must match the string exactly, including case
     * and the space.
     */
    const val debugUser = "Installation personnel"

    const val debug_setting = "debug_setting"

    const val startup_page_was_shown = "startup_page_was_shown"

    const val search_history = "search_history"

    /**
     * These three last_connect_pile_* keys are independent entries, so each has to be written and
     * cleared on its own; nothing here keeps them in step as one record.
     */
    const val last_connect_pile_address = "last_connect_pile_address"

    const val last_connect_pile_code = "last_connect_pile_code"

    const val last_connect_pile_name = "last_connect_pile_name"

    const val last_pile_list = "last_pile_list"

    /**
     * 故障信息
     */
    const val faultMsg = "chargingpile_faultMsg"
    /**
     * Key behind AppPreferences.errorInfo. It shares the chargingpile_ prefix with faultMsg above
     * but is a separate entry.
     */
    const val errorInfo = "chargingpile_errorInfo"

    /**
     * 是否设置了支付密码
     */
    const val payment_password_is_set = "payment_password_is_set"

    /**
     * 启动免密支付
     */
    const val enable_password_free_payment = "enable_password_free_payment"

    /**
     * 请求地址
     */
    const val domainName = "chargingpile_domainName"

    /**
     * 是安装人员还是用户
     */
    const val user_identity = "user_identity"

    const val AGREEMENT_PILE_SHARE_IS_AGREE = "AGREEMENT_PILE_SHARE_IS_AGREE"

}
