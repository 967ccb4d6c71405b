/*
 * Shows a wallet transaction's details. initView reads walletId and operatorName from the
 * launching intent, and tapping the refund text opens WalletRefundActivity with both values under
 * the same keys. The lifecycle callbacks do nothing.
 */
package com.lanrivia.chargingpile.ui.mine

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import unnamed.MineVM
import kotlinx.android.synthetic.main.activity_replenish_submit.*
import unnamed.onClick

/**
 * 钱包交易详情页，可进入退款页面
 */

class ReplenishSubmitActivity : ArchActivity<MineVM>(){
    private var walletId: String =""
    private var operatorName:String =""

    override fun setContentLayout(): Int =R.layout.activity_replenish_submit
    override fun initView() {
        initStatusBar()
        initTitleBar()
        setTitleText(getString(R.string.transaction_details_title))
        // If the extras or the key are missing, toString() on the null gives the text "null", and
        // that text is what gets stored and forwarded.
        walletId=intent?.extras?.getString("walletId").toString()
        operatorName=intent?.extras?.getString("operatorName").toString()
        tv_wallet_refund.onClick {
            val bundle=Bundle()
            bundle.putString("walletId",walletId)
            bundle.putString("operatorName",operatorName)
            launchActivity(WalletRefundActivity::class.java,bundle)
        }
    }
    override fun onCreate(owner: LifecycleOwner) {

    }
    override fun onStart(owner: LifecycleOwner) {
    }
}
