/*
 * Shows the session user's wallets, one row per operator, with a total balance. Each time the
 * screen resumes, loadWalletDetails shows loading and asks MineVM for that user's wallet details.
 * The LiveData observer registered in initView passes each result to onDetailsLoaded, which
 * updates the count, the list and the formatted balance. Row actions from WalletAdapter open the
 * recharge, explanation, transaction-history or refund screens, passing wallet and operator
 * identifiers as string extras in a Bundle.
 */
package com.lanrivia.chargingpile.ui.mine

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.modle.DetailsBean
import com.lanrivia.chargingpile.ui.home.WalletRechargeActivity
import unnamed.MineVM
import unnamed.MoneyFormatter
import unnamed.ResultCode
import unnamed.UserSession
import com.lanrivia.chargingpile.ui.mine.adapter.WalletAdapter

class MyWalletActivity : ArchActivity<MineVM>() {

    override fun setContentLayout(): Int {
        return R.layout.activity_my_wallet
    }

    /**
     * Set in initView before the observer is registered, so onDetailsLoaded always finds it
     * initialised.
     */
    private lateinit var mAdapter: WalletAdapter

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    /**
     * Reloading on every resume means the balances are fetched again after returning from the
     * recharge or refund screens.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        loadWalletDetails()
    }

    private fun loadWalletDetails() {
        showLoading()
        val userId = UserSession.instance().getUserId()
        viewModel().fetchWalletDetails(userId)
    }

    private fun onDetailsLoaded(bean: DetailsBean) {
        // Loading is cleared first, so a failed response still removes the indicator. In that case
        // the views keep their earlier values.
        hideLoading()
        val data = bean.data
        if (bean.code == ResultCode.SUCCESS.code && data != null) {
            // walletInfo and walletBalance are applied independently, and a null one leaves its
            // views unchanged. tv_station_count shows the list size, so three wallet entries
            // display "3".
            data.walletInfo?.let { info->
                findViewById<TextView>(R.id.tv_station_count).text = info.size.toString()
                mAdapter.setList(info)
                mAdapter.notifyDataSetChanged()
            }
            data.walletBalance?.let {
                findViewById<TextView>(R.id.tv_wallet).text = MoneyFormatter.format(it)
            }
        }
    }

    override fun initView() {
        initStatusBar()
        initTitleBar()
        val title = getString(R.string.my_wallettitle)
        setTitleText(title)

        // Each listener method builds its own Bundle holding only the string extras its target
        // screen is given.
        mAdapter = WalletAdapter(ArrayList()).apply {
            setIStatusListen(object : WalletAdapter.WalletActionListener {
                override fun walletRecharge(
                    walletId: String,
                    walletBalance: String,
                    operatorId: String
                ) {
                    val walletBundle = Bundle()
                    walletBundle.putString("walletId", walletId)
                    walletBundle.putString("walletBalance", walletBalance)
                    walletBundle.putString("operatorId", operatorId)
                    openActivityWithBundle(WalletRechargeActivity::class.java, walletBundle)
                }

                override fun walletExplain() {
                    openActivity(WalletExplainActivity::class.java)
                }

                // Transaction history is keyed by operator only, so no walletId is passed, unlike
                // recharge and refund.
                override fun transaction(operatorId: String, operatorName: String) {
                    val bundle = Bundle()
                    bundle.putString("operatorId", operatorId)
                    bundle.putString("operatorName", operatorName)
                    openActivityWithBundle(TransactionActivity::class.java, bundle)
                }

                override fun refund(
                    walletId: String,
                    operatorName: String,
                    operatorId: String
                ) {
                    val bundle = Bundle()
                    bundle.putString("walletId", walletId)
                    bundle.putString("operatorName", operatorName)
                    bundle.putString("operatorId", operatorId)
                    openActivityWithBundle(RefundActivity::class.java, bundle)
                }
            })
        }
        findViewById<RecyclerView>(R.id.recycle_wallet_list).apply {
            layoutManager = LinearLayoutManager(this@MyWalletActivity, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }

        viewModel().walletDetails().observe(this) { bean ->
            onDetailsLoaded(bean)
        }
    }

}
