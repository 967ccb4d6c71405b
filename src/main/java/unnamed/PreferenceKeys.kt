/*
 * Gathers the string names under which app state, settings, login credentials, location and
 * account figures are kept as preferences. Each entry is a compile-time constant, so the literal
 * string is copied into every caller at compile time instead of being read from this object at run
 * time. Changing a value therefore takes effect only once callers are recompiled, and data stored
 * under the old string is no longer reached through the constant.
 */
package unnamed

/**
 * String constants used as preference keys.
 */
object PreferenceKeys {

    // --- Basic App State Keys ---
    const val DONT_REMIND_KEY = "chargingpile_don_t_remind"
    const val IS_MASTER_KEY = "chargingpile_is_master"
    const val BLUETOOTH_CONNECTION_KEY = "chargingpile_bluetooth_connection"
    const val DEVICE_TOKEN_KEY = "chargingpile_deviceToken"
    const val FAULT_MSG_KEY = "chargingpile_faultMsg"
    const val DOMAIN_NAME_KEY = "chargingpile_domainName"
    /**
     * Unlike most entries, this name has no shared prefix, so a lookup using the prefixed form
     * would find a different entry.
     */
    const val LAST_LAUNCH_DAY_KEY = "last_launch_day"

    // --- UI and Settings Keys ---
    const val NAVIGATE_SWITCH_KEY = "navigation_switch"
    /**
     * Names are compared character for character, so the upper-case spelling here is part of the
     * key.
     */
    const val AGREEMENT_PILE_SHARE_KEY = "AGREEMENT_PILE_SHARE_IS_AGREE"
    const val PILE_SHARE_DETAIL_KEY = "PILE_SHARE_DETAIL"
    const val PAYMENT_PASSWORD_SET_KEY = "payment_password_is_set"
    const val PASSWORD_FREE_PAYMENT_KEY = "enable_password_free_payment"
    const val AGREE_DISCLAIMER_KEY = "agree_disclaimer"

    // --- UI State Keys ---
    const val SEARCH_HISTORY_KEY = "search_history"
    const val LAST_CONNECT_PILE_CODE_KEY = "last_connect_pile_code"
    const val LAST_CONNECT_PILE_NAME_KEY = "last_connect_pile_name"
    const val LAST_CONNECT_PILE_ADDRESS_KEY = "last_connect_pile_address"
    const val LAST_PILE_LIST_KEY = "last_pile_list"
    const val USER_IDENTITY_KEY = "user_identity"
    /**
     * Holds a plain-word label with spaces rather than a snake_case storage name like its
     * neighbours.
     */
    const val INSTALLER_ROLE = "Installation personnel"

    // --- User and Auth Keys ---
    const val ACCOUNT_KEY = "chargingpile_Account"
    const val STARTUP_PAGE_SHOWN_KEY = "startup_page_was_shown"
    const val DEBUG_SETTING_KEY = "debug_setting"
    const val LOCAL_SETTING_KEY = "local_setting"
    const val ACCESS_TOKEN_KEY = "chargingpile_access_token"
    /**
     * Sits among the token names but, unlike the access and refresh token keys, carries no shared
     * prefix.
     */
    const val JWT_TOKEN_KEY = "jwt_token"
    const val REFRESH_TOKEN_KEY = "chargingpile_refresh_token"
    const val PHONE_KEY = "chargingpile_phone"
    const val EXPIRES_IN_KEY = "expires_in"
    const val OPEN_ID_KEY = "chargingpile_openId"
    const val CUSTOMER_ID_KEY = "chargingpile_customerId"
    const val OPERATOR_ID_KEY = "chargingpile_operatorId"
    const val DEBUG_PERMISSIONS_KEY = "debug_permissions"
    const val LOGIN_OPEN_ID_KEY = "chargingpile_login_openId"

    // --- Weixin Specific Keys ---
    const val WEIXIN_HEADIMG_KEY = "chargingpile_weixin_headimgurl"
    const val WEIXIN_NAME_KEY = "chargingpile_weixin_name"

    // --- Charge Status Keys ---
    const val LAST_GUN_CODE_KEY = "chargingpile_last_gunCode"

    // --- Location Keys ---
    const val LOCATION_KEY = "chargingpile_Location"
    const val PROVINCE_KEY = "chargingpile_province"

    // --- Account Info Keys ---
    const val UNDERLINE_AMOUNT_KEY = "chargingpile_underLineAmount"
    const val INTEGRAL_KEY = "chargingpile_integral"
    const val VOUCHER_KEY = "chargingpile_voucher"

    // --- Other Feature Keys ---
    const val PHARMACIST_OPEN_KEY = "chargingpile_pharmacistopen"

    const val LOGIN_TYPE_KEY = "chargingpile_logintype"

    /**
     * Every value in this object is distinct; two constants with the same string would read and
     * write one shared entry.
     */
    const val APP_INFO_KEY = "chargingpile_appInfo"

}
