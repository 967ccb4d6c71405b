/*
 * Handles the reply to an asynchronous OkHttp request. It parses the body as JSON and copies
 * headimgurl and nickname into the shared UserSession singleton, using empty strings when a key is
 * absent. Transport failures are ignored.
 */
package com.lanrivia.chargingpile.wxapi

import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import unnamed.UserSession

class UserInfoCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        val body = response.body
        body?.string()?.let {
            // JSONObject is built outside the try, so a body that isn't JSON throws out of
            // onResponse.
            val userInfo = JSONObject(it)
            try {
                //获取个人信息
                UserSession.instance.headImgUrl = userInfo.optString("headimgurl","")
                UserSession.instance.nickname= userInfo.optString("nickname","")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
