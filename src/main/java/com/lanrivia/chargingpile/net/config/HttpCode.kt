package com.lanrivia.chargingpile.net.config

/**
 * 请求返回的错误码
 */
enum class HttpCode(val code: Int) {
    /**
     * Each constant wraps the numeric code the server sends back in a response.
     */
    SUCCESS(0),
    UNAUTHORIZED(44444),//授权失败
    SCAN_FAIL(1),//扫码失败
    CHARGING_GUN_CHARGING(900101), //枪为充电状态中
    UNABLE_CONTINUOUSLY_CHARGE(900072), //该用户不允许连续充电
    USER_NOT_REGISTERED(32005), //没注册
    UNABLE_TO_USE_WALLET(900050)    //钱包不可用
}
