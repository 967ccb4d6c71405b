/*
 * An activity that the WeChat SDK opens to deliver a payment result. Each incoming intent, whether
 * at creation or later, is passed to the SDK, which calls back onResp. An intent the SDK cannot
 * handle closes the activity at once.
 */
package com.lanrivia.chargingpile.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat returns a WechatPay order here; the outcome goes to WechatPay as RxEvents.WeChatPayResult.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so that getIntent returns it from now on.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        if (!WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // Only pay responses are posted, carrying the SDK's error code; any response closes the
        // activity.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) RxBus.post(RxEvents.WeChatPayResult(resp.errCode))
        finish()
    }
}
