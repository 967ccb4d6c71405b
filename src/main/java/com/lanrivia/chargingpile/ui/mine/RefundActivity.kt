/*
 * Loads the wallet's refund info once in initView and keeps it in info. withdraw checks that info
 * with refusal, then asks applyWalletRefund for the whole actualAmount. The wallet, operator and
 * type come from intent extras and are reused in both requests and for the history screen. A
 * successful refund opens the history and closes this screen, and any failure shows the server's
 * message.
 */
package com.lanrivia.chargingpile.ui.mine

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.ApplyWalletRefundWeiReq
import com.lanrivia.chargingpile.bean.WalletRefundInfoReq
import com.lanrivia.chargingpile.bean.modle.WalletRefundInfoBean
import unnamed.MineVM
import unnamed.MoneyFormatter
import unnamed.ResultCode
import unnamed.UserSession
import unnamed.showToast

/** The older withdrawal screen of one wallet: it refunds the whole refundable balance at once. */
class RefundActivity : ArchActivity<MineVM>() {

    private var walletId = ""
    private var operatorName = ""
    private var operatorId = ""
    private var refundType = ""
    /**
     * Null until a successful refund-info answer arrives. withdraw does nothing while it is null.
     */
    private var info: WalletRefundInfoBean.DataBean? = null

    override fun setContentLayout(): Int = R.layout.activity_refund

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun initView() {
        initStatusBar()
        initTitleBar()
        setTitleText(getString(R.string.refund_details_title))
        walletId = intent.getStringExtra("walletId") ?: ""
        operatorName = intent.getStringExtra("operatorName") ?: ""
        operatorId = intent.getStringExtra("operatorId") ?: ""
        refundType = intent.getStringExtra("type") ?: ""
        findViewById<TextView>(R.id.tv_operator_name).text = operatorName
        viewModel.getWalletRefundInfoResult().observe(this) { bean ->
            hideLoading()
            if (bean.code == ResultCode.SUCCESS.code && bean.data != null) {
                info = bean.data
                // The balance shown is actualAmount, the same value that withdraw later sends as
                // the refund amount.
                findViewById<TextView>(R.id.tv_balance).text = MoneyFormatter.format(bean.data.actualAmount)
            }
        }
        viewModel.getApplyWalletRefundResult().observe(this) { bean ->
            hideLoading()
            if (bean.code == ResultCode.SUCCESS.code) {
                showToast(this, "申请退款成功")
                // The history screen opens before this one finishes, so the user lands on the
                // refund list.
                openHistory()
                finish()
            } else {
                showToast(this, "由于" + bean.msg + "，请稍后重试")
            }
        }
        findViewById<TextView>(R.id.ll_history).setOnClickListener { openHistory() }
        findViewById<TextView>(R.id.btn_withdraw).setOnClickListener { withdraw() }
        showLoading()
        viewModel.requestWalletRefundInfo(WalletRefundInfoReq(walletId, UserSession.instance().getUserId(), operatorId, "app", refundType))
    }

    private fun withdraw() {
        // A tap before the info arrives, or after its request failed, is ignored without a
        // message.
        val data = info ?: return
        val refusal = refusal(data)
        if (refusal != null) {
            showToast(this, refusal)
            return
        }
        showLoading()
        // The amount is the actualAmount string exactly as received, so the whole balance is
        // requested in one go.
        viewModel.applyWalletRefund(ApplyWalletRefundWeiReq(walletId, data.actualAmount, "充值退款",
            UserSession.instance().getUserId(), operatorId, "app", refundType))
    }

    private fun openHistory() {
        val bundle = Bundle()
        bundle.putString("walletId", walletId)
        bundle.putString("operatorName", operatorName)
        bundle.putString("operatorId", operatorId)
        openActivityWithBundle(WalletRefundActivity::class.java, bundle)
    }

    companion object {
        /** Why a refund cannot be asked for now, or null: the server refuses it, or nothing is refundable. */
        @JvmStatic
        fun refusal(info: WalletRefundInfoBean.DataBean): String? = when {
            // Only the exact string "false" refuses here; null or any other allowRefund goes on to
            // the amount check. A null or unparsable amount counts as 0, so "0.00" or "abc" gives
            // 暂无可退余额, while "12.5" returns null.
            info.allowRefund == "false" -> "由于" + info.refundMessage + "，请稍后重试"
            (info.actualAmount?.toDoubleOrNull() ?: 0.0) <= 0.0 -> "暂无可退余额"
            else -> null
        }
    }
}
