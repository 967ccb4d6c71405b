/*
 * Shows the details of one refund order, identified by the orderNo extra. initView reads that
 * number, shows a loading indicator and asks MineVM for the order, then fills the header and text
 * rows when refundOrderResult reports success. The copy button puts whatever the refund order
 * number row currently shows onto the clipboard. The layout comes from setContentLayout, and the
 * two lifecycle callbacks do nothing.
 */
package com.lanrivia.chargingpile.ui.mine

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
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

class RefundDetailsActivity : ArchActivity<MineVM>() {


    /**
     * The refund order number passed in by the caller; it stays empty until initView reads it.
     */
    private var orderNo: String =""

    /**
     * Copies the content as plain text under a fixed label, replacing the current primary clip.
     */
    private fun copyContentToClipboard(content: String?, context: Context) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Label", content)
        clipboardManager.setPrimaryClip(clipData)
    }

    /**
     * The loading indicator shown here is hidden by the refundOrderResult observer in initView, on
     * success and on failure alike.
     */
    private fun getRefundOrder(){
        showLoading()
        viewModel.refundOrder(orderNo)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        initStatusBar()
        initTitleBar()
        setTitleText(getString(R.string.refund_details_title))
        // A missing extra becomes the text "null" here, because toString on a null String? returns
        // that, and that text is then sent as the order number.
        orderNo = intent?.extras?.getString("orderNo").toString()
        getRefundOrder()
        viewModel.refundOrderResult.observe(this) { bean ->
            hideLoading()
            // On any other code the loading indicator is hidden and the screen keeps its layout
            // defaults, with no message to the user.
            if(bean.code == ResultCode.SUCCESS.value){
                // A success with no data leaves every view untouched.
                bean.data?.let {
                    // header background follows the refund state code
                    it.state?.code?.let { code ->
                        when(code){
                            "1" -> findViewById<RelativeLayout>(R.id.rl_top).setBackgroundResource(R.mipmap .transaction_details_bg_1)
                            "2" -> findViewById<RelativeLayout>(R.id.rl_top).setBackgroundResource(R.mipmap .transaction_details_bg_1)
                            "3" -> findViewById<RelativeLayout>(R.id.rl_top).setBackgroundResource(R.mipmap .transaction_details_bg_1)
                            "4" -> findViewById<RelativeLayout>(R.id.rl_top).setBackgroundResource(R.mipmap .transaction_details_bg_2)
                            "5" -> findViewById<RelativeLayout>(R.id.rl_top).setBackgroundResource(R.mipmap .transaction_details_bg_1)
                            "6" -> findViewById<RelativeLayout>(R.id.rl_top).setBackgroundResource(R.mipmap .transaction_details_bg_0)
                            "7" -> findViewById<RelativeLayout>(R.id.rl_top).setBackgroundResource(R.mipmap .transaction_details_bg_1)
                        }
                    }


                    findViewById<TextView>(R.id.tv_state).text = it.state?.message
                    findViewById<TextView>(R.id.tv_refundDescribe).text = it.refundDescribe
                    findViewById<TextView>(R.id.tv_refundOrderNo).text = it.refundOrderNo
                    findViewById<TextView>(R.id.tv_createTime).text = it.createTime
                    findViewById<TextView>(R.id.tv_operatorName).text = it.operatorName
                    findViewById<TextView>(R.id.tv_applyRefundAmount).text = MoneyFormatter.format(it.applyRefundAmount) + "元"
                    // The card refund row is made visible only when cardRefundAmount is present
                    // and non-empty; otherwise it keeps the visibility set in the layout.
                    if(it.cardRefundAmount != null && !TextUtils.isEmpty(it.cardRefundAmount) ){
                        findViewById<RelativeLayout>(R.id.rl_cardRefundAmount).visibility = View.VISIBLE
                        // The original-route part is applyRefundAmount minus cardRefundAmount, so
                        // both must parse as doubles; for example 100 and 30 send "70.0" to
                        // MoneyFormatter for the original-route part and "30" for the bank
                        // transfer part.
                        findViewById<TextView>(R.id.tv_cardRefundAmount).text ="原路退回" + MoneyFormatter.format((it.applyRefundAmount.toDouble() - it.cardRefundAmount.toDouble()).toString()) + "元,银行卡转账退回"+ MoneyFormatter.format(it.cardRefundAmount) + "元"
                    }

                }

            }
        }

        // The text is read from the view at click time, so a click before the result arrives
        // copies the layout's initial text.
        ViewClickHelper.setOnClick(findViewById(R.id.rl_wallet_copy)) {
            val str = findViewById<TextView>(R.id.tv_refundOrderNo).text.toString()
            copyContentToClipboard(str,this)
            showToast(this,getString(R.string.replicated))
        }


    }

    override fun setContentLayout(): Int {
        return R.layout.activity_refund_details
    }

    /**
     * Lifecycle callbacks that take a LifecycleOwner; no work is done on these events.
     */
    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }
}
