/*
 * Holds the fixed error code and the resource-loaded message that are reported for failed
 * requests.
 */
package com.lanrivia.chargingpile.net.config

import com.lanrivia.chargingpile.App
import com.lanrivia.chargingpile.R

object HttpError {

    //关于失败显示的提示语
    var errorMessage: String = App.instance.getString(R.string.no_network)

    //失败时返回的错误码，固定一个code
    const val errorCode: Int = 2333333
}
