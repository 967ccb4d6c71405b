/*
 * Receives callbacks from the WeChat SDK. onStart creates and registers the IWXAPI once and hands
 * it the launch intent, and onNewIntent forwards any later intents. onResp dispatches on the
 * response type: it stores a login code in UserSession or posts a result on RxBus, then closes the
 * activity. getAccessToken chains two asynchronous OkHttp calls: first it trades a code for a
 * token and openid, then getUserInfo sends the profile reply to UserInfoCallback.
 */
package com.lanrivia.chargingpile.wxapi

import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import com.lanrivia.chargingpile.rx.RxEvents
import com.lanrivia.chargingpile.rx.RxBus
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import unnamed.UserSession

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    /**
     * Null until the first onStart; onNewIntent dereferences it with !!, so it expects onStart to
     * have run first.
     */
    var api: IWXAPI? = null
    /**
     * Trades an authorization code for an access token with a GET request whose query string is
     * built by plain concatenation.
     */
    private fun getAccessToken(code: String) {
        val APP_ID = "YOUR_WX_APP_ID"
        val APP_SECRET = "YOUR_WX_APP_SECRET"
        val url = ("https://api.weixin.qq.com/sns/oauth2/access_token" + "?appid="
                + APP_ID
                + "&secret="
                + APP_SECRET
                + "&code="
                + code
                + "&grant_type=authorization_code")

        val client = OkHttpClient()
        val request = Request.Builder().url(url).get().build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                val body = response.body
                // Runs on OkHttp's background thread; a null body skips everything below,
                // including finish().
                body?.string()?.let { tokenJson->
                    var accessToken = ""
                    var openid = ""
                    var thisObj: JSONObject?=null
                    // If parsing fails or a key is absent, getString throws, whichever values were
                    // not yet read stay empty, and getUserInfo is still called with them.
                    try {
                        thisObj = JSONObject(tokenJson)
                        accessToken = thisObj.getString("access_token")
                        openid = thisObj.getString("openid")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // The profile request is only enqueued here, so openid is stored before
                    // UserInfoCallback writes the profile fields.
                    getUserInfo(accessToken, openid)
                    if(!TextUtils.isEmpty(UserSession.instance.openid)){
                        UserSession.instance.openid = ""
                    }
                    UserSession.instance.openid = openid
                    finish()
                }
            }
        })


    }


    /**
     * Asks for the profile belonging to this token and openid; UserInfoCallback fills headImgUrl
     * and nickname when the reply arrives.
     */
    private fun getUserInfo(access_token: String, openid: String){
        //拼接请求userinfo的url
        val url = ("https://api.weixin.qq.com/sns/userinfo"
                + "?access_token=" + access_token
                + "&openid=" + openid)
        //发起请求
        val client = OkHttpClient()
        val request = Request.Builder().url(url).get().build()
        client.newCall(request).enqueue(UserInfoCallback())
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls return this one rather than the
        // launch intent.
        this.intent = intent
        api!!.handleIntent(intent, this)
    }


    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground; this guard keeps the API from being
        // created, registered and handed the launch intent more than once.
        if (this.api != null) return
        var api: IWXAPI =  WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        this.api = api
        api.registerApp("YOUR_WX_APP_ID")
        api.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {}

    /**
     * Every branch ends in finish(), and a null response falls to else; the activity only relays
     * the result.
     */
    override fun onResp(baseResp: BaseResp?) {
        when (baseResp?.type) {
            26 -> {
                // Passes the SDK error code through unchanged, so subscribers decide success from
                // it.
                RxBus.post(RxEvents.WeChatCreditPointsPayResult(baseResp.errCode))
                finish()
            }
            1 -> when(baseResp.errCode){
                -2 -> {
                    finish()
                }
                -4 -> {
                    finish()
                }
                BaseResp.ErrCode.ERR_OK -> {
                    // LoginActivity reads the code back on resume and signs in with it.
                    UserSession.instance().setWeixinCode((baseResp as SendAuth.Resp).code)
                    finish()
                }
                else -> finish()
            }
            2 -> {
                finish()
            }
            19 -> {
                finish()
            }
            else -> finish()
        }
    }
}
