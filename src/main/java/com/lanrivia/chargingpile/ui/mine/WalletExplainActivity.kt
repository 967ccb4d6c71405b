/*
 * Shows a static wallet explanation screen. The layout supplies all content, and initView only
 * sets up the status bar, toolbar and title.
 */
package com.lanrivia.chargingpile.ui.mine

import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import unnamed.MineVM

/*
*  描述：钱包说明
* */
class WalletExplainActivity : ArchActivity<MineVM>() {


    override fun setContentLayout(): Int {
        return R.layout.activity_wallet_explain
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }


    /**
     * No view model call is made here.
     */
    override fun initView() {
        initStatusBar()
        initToolbar()
        setTitleText(getString(R.string.wallet_explain_title))
    }

}
