package com.lanrivia.chargingpile.net.config

import com.lanrivia.chargingpile.preferences.AppPreferences

/**
 * these defined the private api.
 */
object ServerUrl {
    /**
     * Read once when this object is first used; later domain changes are not picked up.
     */
    val serverIP: String = AppPreferences.getInstance().domainName

    //登陆
    const val login = "/oauth/mobile/appLogin"

    //发送手机验证码
    const val send_sms = "/oauth/sms/{operatorId}/{mobile}/code"
}
