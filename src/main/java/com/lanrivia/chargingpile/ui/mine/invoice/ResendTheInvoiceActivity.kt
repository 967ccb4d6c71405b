/*
 * Resends an invoice to an email address. The id, the third-party flag and a prefilled email
 * arrive as intent extras from MyInvoiceActivity. Tapping the button checks that the email field
 * is not empty and then calls MineVM.resendInvoice. submitResultLiveData reports the outcome: on
 * success this screen closes and the submitted screen opens, otherwise the server's message is
 * shown as a toast.
 */
package com.lanrivia.chargingpile.ui.mine.invoice

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import kotlinx.android.synthetic.main.activity_resend_the_invoice.*
import unnamed.MineVM
import unnamed.ResultCode
import com.lanrivia.chargingpile.utils.AnimUtils
import unnamed.showToast
import unnamed.ViewClickHelper

/**
 * 重新发送发票
 */
class ResendTheInvoiceActivity : ArchActivity<MineVM>() {

    override fun setContentLayout(): Int = R.layout.activity_resend_the_invoice

    override fun initView() {
        initStatusBar()
        initToolbar()
        setTitleText(getString(R.string.resend_the_invoice_title))

        editBuyerEmail.setText(intent.getStringExtra("buyerEmail").toString())

        ViewClickHelper.setOnClick(cardPostLogin) {
            // Only emptiness is checked here; the address format is not validated.
            if (TextUtils.isEmpty(editBuyerEmail.text)) {
                showToast(this, "请输入接收发票的电子邮箱")
                editBuyerEmail.startAnimation(AnimUtils.shakeAnimation(4))
                return@setOnClick
            }

            showLoadingDialog()

            viewModel.resendInvoice(
                intent.getStringExtra("id").toString(),
                editBuyerEmail.text.toString(),
                intent.getStringExtra("thirdPartyInvoicing").toString()
            )
        }

        viewModel.submitResultLiveData().observe(this, Observer {
            initViewModel()
            if (it.code == ResultCode.SUCCESS.code()) {
                // finish does not stop the block, so navigation still runs, and going back from
                // the next screen does not return here.
                this.finish()
                navigateTo(IssueAnInvoiceSubmitctivity::class.java)
            } else {
                showToast(this, it.msg)
            }
        })
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

}
