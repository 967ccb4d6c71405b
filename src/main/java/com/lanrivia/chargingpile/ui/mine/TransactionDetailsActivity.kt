/*
 * Shows the details of one transaction. initView reads a transaction id and operator name from the
 * launching intent, then asks MineVM to load the settlement order. When the observed result
 * reports success, it makes at most one of four layout sections visible, chosen by the settlement
 * type code, and fills it with amount, time, type and order number. Each section has a copy button
 * that puts its displayed order number on the system clipboard and shows a toast.
 */
package com.lanrivia.chargingpile.ui.mine

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import unnamed.MineVM
import unnamed.MoneyFormatter
import unnamed.ResultCode
import unnamed.ViewClickHelper
import unnamed.showToast

/*
*  描述：交易详情
* */
class TransactionDetailsActivity : ArchActivity<MineVM>() {

    /**
     * Transaction id read from the intent in initView. getSettlementOrder sends it to the view
     * model, so it must be assigned before that call.
     */
    private var id: String = ""
    /**
     * Shown as-is in tv_operatorName and not used anywhere else.
     */
    private var operatorName: String = ""

    override fun setContentLayout(): Int {
        return R.layout.activity_transaction_details
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        initStatusBar()
        initToolbar()
        setTitleText(getString(R.string.transaction_details_title))
        // Calling toString() on a null result gives the text "null". A missing bundle or missing
        // extra therefore still yields a non-empty id, and that id is passed to the query.
        id = intent?.extras?.getString("transactionId").toString()
        operatorName = intent?.extras?.getString("operatorName").toString()
        findViewById<TextView>(R.id.tv_operatorName).text = operatorName
        //查询结算订单
        getSettlementOrder()
        //显示结算订单
        vm.settlementOrder.observe(this) { bean ->
            hideLoading()
            //请求成功
            if (bean.code == ResultCode.SUCCESS.value()) {
                //数据不为空
                if (bean.data != null) {
                    // A section is filled only when the code equals SUCCESS, data is non-null and
                    // settType is non-null. hideLoading has already run for every emission, so in
                    // any other case the spinner still goes away and every section keeps its
                    // layout visibility.
                    if (bean.data.settType != null) {
                        // Branches match the exact code string. A code outside all four lists
                        // shows no section and leaves the header unchanged.
                        when (bean.data.settType.code) {
                            //充电钱包
                            "wallet","group_wallet","unite_wallet" -> {
                                // Wallet top-up branch. If formatMoney renders actualAmt as 50.00,
                                // the header reads 成功支付 ￥50.00元. The section also shows time,
                                // recharge kind, wallet type and order number.
                                findViewById<LinearLayout>(R.id.ll_wallet).visibility = View.VISIBLE
                                findViewById<RelativeLayout>(R.id.rl_top).setBackgroundResource(R.mipmap.transaction_details_bg_0)
                                findViewById<TextView>(R.id.tv_actualAmt).text = "成功支付 ￥" + MoneyFormatter.formatMoney(bean.data.actualAmt) + "元"//显示金额
                                findViewById<TextView>(R.id.tv_createTime).text = bean.data.createTime //显示时间
                                // A businessType other than MOBILE, ACTIVITY or PLATEFORM leaves
                                // tv_businessType with its layout text. Only ACTIVITY makes the
                                // bonus line tv_discountMoney visible.
                                when (bean.data.businessType) {//显示充值类型
                                    "MOBILE" -> {
                                        findViewById<TextView>(R.id.tv_businessType).text = "普通充值"
                                    }
                                    "ACTIVITY" -> {
                                        findViewById<TextView>(R.id.tv_discountMoney).visibility = View.VISIBLE
                                        findViewById<TextView>(R.id.tv_discountMoney).text = "含赠￥" + MoneyFormatter.formatMoney(bean.data.discountMoney) + "元"
                                        findViewById<TextView>(R.id.tv_businessType).text = "优惠充值"
                                    }
                                    "PLATEFORM" -> {
                                        findViewById<TextView>(R.id.tv_businessType).text = "后台充值"
                                    }
                                }
                                if (bean.data.settType != null) {
                                    findViewById<TextView>(R.id.tv_settType).text = bean.data.settType.message //显示钱包类型
                                }
                                // The rl_wallet_copy handler later copies this text.
                                findViewById<TextView>(R.id.tv_wallet_orderNo).text = bean.data.orderNo // 显示编号
                            }

                            //退款
                            "wallet_refund","unite_wallet_refund", "recharge_refund","group_wallet_refund" -> {
                                // Refunds use the same header background as top-ups and show
                                // actualAmt twice: negated in the header and plain in
                                // tv_practical_actualAmt.
                                findViewById<LinearLayout>(R.id.ll_refund_wallet).visibility = View.VISIBLE
                                findViewById<RelativeLayout>(R.id.rl_top).setBackgroundResource(R.mipmap.transaction_details_bg_0)
                                findViewById<TextView>(R.id.tv_actualAmt).text = "退款成功 -￥" + MoneyFormatter.formatMoney(bean.data.actualAmt) + "元"//显示金额
                                findViewById<TextView>(R.id.tv_wallet_refund_orderNo).text = bean.data.orderNo // 显示编号
                                findViewById<TextView>(R.id.tv_refund_createTime).text = bean.data.createTime //显示时间
                                findViewById<TextView>(R.id.tv_practical_actualAmt).text = MoneyFormatter.formatMoney(bean.data.actualAmt) + "元"//显示实付金额
                            }

                            // 结算订单
                            "unite_wallet_sett","wallet_sett","pile_fee","credit_sett","card_sett","group_wallet_sett","commission_sett","groundLock_sett","recharge_sett" -> {
                                //显示结算订单
                                findViewById<LinearLayout>(R.id.ll_rwallet_sett).visibility = View.VISIBLE
                                // All settlement codes share one section. tv_wallet_sett_type
                                // shows the server's settType message rather than a label mapped
                                // here.
                                findViewById<RelativeLayout>(R.id.rl_top).setBackgroundResource(R.mipmap.transaction_details_bg_0)
                                //显示金额
                                findViewById<TextView>(R.id.tv_actualAmt).text = "结算完成 -￥" + MoneyFormatter.formatMoney(bean.data.actualAmt) + "元"
                                //显示时间
                                findViewById<TextView>(R.id.tv_wallet_sett_createTime).text = bean.data.createTime
                                //显示钱包类型
                                findViewById<TextView>(R.id.tv_wallet_sett_type).text = bean.data.settType.message
                                //显示编号
                                findViewById<TextView>(R.id.tv_wallet_sett_orderNo).text = bean.data.orderNo
                            }

                            //充值详情
                            "recharge" -> {
                                //显示充值详情
                                findViewById<LinearLayout>(R.id.ll_recharge).visibility = View.VISIBLE
                                // Only the recharge case uses the second header background. Its
                                // header shows a pending status in place of an amount.
                                findViewById<RelativeLayout>(R.id.rl_top).setBackgroundResource(R.mipmap.transaction_details_bg_1)
                                //显示状态
                                findViewById<TextView>(R.id.tv_actualAmt).text = "待确认"
                                //显示创建时间
                                findViewById<TextView>(R.id.tv_recharge_createTime).text = bean.data.createTime
                                //显示实付款
                                findViewById<TextView>(R.id.tv_recharge_actualAmt).text = MoneyFormatter.formatMoney(bean.data.actualAmt) + "元"
                                findViewById<TextView>(R.id.tv_recharge_type).text = bean.data.settType.message //显示钱包类型
                                //订单编号
                                findViewById<TextView>(R.id.tv_recharge_orderNo).text = bean.data.orderNo
                            }
                        }
                    }
                }
            }
        }
        //钱包订单复制
        ViewClickHelper.bindClick(findViewById<RelativeLayout>(R.id.rl_wallet_copy)) {
            // Copies the text currently displayed in tv_wallet_orderNo, so the clipboard matches
            // what the section shows at the moment of the tap.
            copyContentToClipboard(findViewById<TextView>(R.id.tv_wallet_orderNo).text.toString(), this)
            showToast(getString(R.string.replicated))
        }
        //退款订单复制
        ViewClickHelper.bindClick(findViewById<RelativeLayout>(R.id.rl_wallet_refund_copy)) {
            // Same pattern for the refund section, reading tv_wallet_refund_orderNo.
            copyContentToClipboard(findViewById<TextView>(R.id.tv_wallet_refund_orderNo).text.toString(), this)
            showToast(getString(R.string.replicated))
        }
        //结算订单复制
        ViewClickHelper.bindClick(findViewById<RelativeLayout>(R.id.rl_wallet_sett_copy)) {
            // Same pattern for the settlement section, reading tv_wallet_sett_orderNo.
            copyContentToClipboard(findViewById<TextView>(R.id.tv_wallet_sett_orderNo).text.toString(), this)
            showToast(getString(R.string.replicated))
        }
        //充值详情复制
        ViewClickHelper.bindClick(findViewById<RelativeLayout>(R.id.rl_recharge_copy)) {
            // Recharge section copy. Every copy handler writes the clipboard first and then shows
            // the same replicated toast.
            copyContentToClipboard(findViewById<TextView>(R.id.tv_recharge_orderNo).text.toString(), this)
            showToast(getString(R.string.replicated))
        }

    }

    /**
     * 查询结算订单
     */
    private fun getSettlementOrder() {
        // The spinner shown here is hidden only by the settlementOrder observer, which calls
        // hideLoading for every emitted result, successful or not.
        showLoading()
        // Nothing is returned here. The result arrives through vm.settlementOrder, which initView
        // observes.
        vm.loadSettlementOrder(id)
    }


    /**
     * 复制内容到剪贴板
     */
    private fun copyContentToClipboard(content: String?, context: Context) {
        //获取剪贴板管理器：
        val cm: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("Label", content)
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
    }

}
