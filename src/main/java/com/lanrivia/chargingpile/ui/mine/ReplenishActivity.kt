/*
 * Collects bank card details for refunding a wallet balance and submits them as a refund
 * application. initView reads the wallet, operator and amount extras, shows the two amounts, wires
 * the buttons and observes applyRefundResult. Submitting checks the four form fields in order and
 * stops at the first bad one; a valid form shows loading and calls applyWalletRefund. On success
 * the observer opens ReplenishSubmitActivity and closes this screen, otherwise it shows the server
 * message. A second button opens WalletRefundActivity with the wallet id and operator name.
 */
package com.lanrivia.chargingpile.ui.mine

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.ApplyWalletRefundReq
import com.lanrivia.chargingpile.bean.CustomerBankCardReq
import unnamed.MineVM
import unnamed.UserSession
import unnamed.MoneyFormatter
import unnamed.ResultCode
import com.lanrivia.chargingpile.utils.AnimUtils
import com.lanrivia.chargingpile.utils.PatternUtils
import unnamed.ViewClickHelper
import unnamed.showToast

class ReplenishActivity : ArchActivity<MineVM>() {

    /**
     * These values are copied from the intent extras in initView; each stays empty until then and
     * becomes the text "null" if its extra is absent.
     */
    private var walletId: String = ""
    private var operatorName: String = ""
    private var applyRefundAmount: String = ""
    private var beforeThreeMonthAmount: String = ""
    private var operatorId: String = ""

    /**
     * Both handlers read the form fields and the activity properties when clicked, not when
     * registered.
     */
    private fun initListen() {
        ViewClickHelper.setOnClick(findViewById(R.id.cardPostLogin)) {
            val cardNumInput = findViewById<AppCompatEditText>(R.id.editCardNum)
            val cardNum = cardNumInput.text.toString()
            // Each check shakes only the failing field and returns from the click handler, so
            // later fields are not checked; for example an empty card number together with an
            // empty bank name shakes only the card number.
            if (cardNum.isEmpty()) {
                cardNumInput.startAnimation(AnimUtils.shakeAnimation(4))
                return@setOnClick
            }

            val userNameInput = findViewById<AppCompatEditText>(R.id.editUserName)
            val userName = userNameInput.text.toString()
            if (userName.isEmpty()) {
                userNameInput.startAnimation(AnimUtils.shakeAnimation(4))
                return@setOnClick
            }

            val cardPhoneInput = findViewById<AppCompatEditText>(R.id.editCardPhone)
            val cardPhone = cardPhoneInput.text.toString()
            if (cardPhone.isEmpty()) {
                cardPhoneInput.startAnimation(AnimUtils.shakeAnimation(4))
                return@setOnClick
            }
            // Only the phone format check also shows a toast; an empty phone is caught by the
            // check above and only shakes.
            if (!PatternUtils.isValidPhone(cardPhone)){
                cardPhoneInput.startAnimation(AnimUtils.shakeAnimation(4))
                showToast(this,getString(R.string.input_phone_err_tip))
                return@setOnClick
            }


            val bankNameInput = findViewById<AppCompatEditText>(R.id.editBankName)
            val bankName = bankNameInput.text.toString()
            if (bankName.isEmpty()) {
                bankNameInput.startAnimation(AnimUtils.shakeAnimation(4))
                return@setOnClick
            }
            // Hidden again by the applyRefundResult observer set up in initView.
            showLoading()

            // The user id from UserSession is read once for the application and once for the card
            // request, and cardPhone fills two positions of the card request.
            viewModel.applyWalletRefund (
                ApplyWalletRefundReq(
                applyRefundAmount,
                "充值退款",
                UserSession.ConfigInstance.get().userId,
                operatorId,
                "app",
                "Y",
                beforeThreeMonthAmount,
                CustomerBankCardReq(
                    cardNum,
                    userName,
                    cardPhone,
                    bankName,
                    UserSession.ConfigInstance.get().userId,
                    operatorId,
                    cardPhone,
                )
            ))
        }


        // This screen stays open beneath WalletRefundActivity, unlike the success path, which
        // finishes it.
        ViewClickHelper.setOnClick(findViewById(R.id.tv_wallet_refund)) {
            val bundle = Bundle()
            bundle.putString("walletId", walletId)
            bundle.putString("operatorName", operatorName)
            navigateToWithBundle(WalletRefundActivity::class.java,bundle)
        }
    }

    override fun initView() {
        initStatusBar()
        initTitleBar()
        setTitleText( getString(R.string.replenish_title))

        walletId = intent?.extras?.getString("walletId").toString()
        operatorName = intent?.extras?.getString("operatorName").toString()
        applyRefundAmount = intent?.extras?.getString("applyRefundAmount").toString()
        beforeThreeMonthAmount = intent?.extras?.getString("beforeThreeMonthAmount").toString()
        operatorId = intent?.extras?.getString("operatorId").toString()


        // applyRefundAmount is shown as the total and beforeThreeMonthAmount as the amount not yet
        // refunded, both formatted and prefixed with the yuan sign.
        findViewById<TextView>(R.id.tv_totalAmount).text = "￥" + MoneyFormatter.format(applyRefundAmount)
        findViewById<TextView>(R.id.tv_unRefundAmount).text = "￥" + MoneyFormatter.format(beforeThreeMonthAmount)

        initListen()



        // The loading indicator is hidden whatever the code; on success finish() removes this
        // screen after starting the next one, so going back does not return to the filled form.
        viewModel.applyRefundResult.observe(this) { bean ->
            hideLoading()
            if(bean.code == ResultCode.SUCCESS.value){
                val bundle = Bundle()
                bundle.putString("walletId",walletId)
                bundle.putString("operatorName",operatorName)
                navigateToWithBundle(ReplenishSubmitActivity::class.java,bundle)
                finish()
            } else {
                // The server message is inserted into the retry text as it arrives.
                showToast(this,"由于" + bean.msg + "，请稍后重试")
            }
        }




    }

    override fun setContentLayout(): Int {
        return R.layout.activity_replenish
    }

    /**
     * No work is done on these lifecycle events.
     */
    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }
}
