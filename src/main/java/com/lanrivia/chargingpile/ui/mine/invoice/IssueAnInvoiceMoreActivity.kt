/*
 * Lets the user edit the optional buyer details of an invoice. The five text fields are prefilled
 * from the launching intent's extras, and three of them drive live character counters. Saving
 * packs the current texts back under the same extra keys as the activity result and closes the
 * screen. A separate link opens CSCenterActivity.
 */
package com.lanrivia.chargingpile.ui.mine.invoice

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import unnamed.MineVM
import com.lanrivia.chargingpile.ui.mine.CSCenterActivity
import com.google.android.material.card.MaterialCardView
import kotlinx.android.synthetic.main.activity_issue_an_invoice_more.*
import unnamed.ViewClickHelper

class IssueAnInvoiceMoreActivity : ArchActivity<MineVM>() {

    override fun setContentLayout(): Int {
        return R.layout.activity_issue_an_invoice_more;
    }

    override fun initView() {
        initStatusBar()

        this.initToolbar()

        val title = getString(R.string.issue_an_invoice_more_title)

        this.setToolbarTitle(title)
        // 保存开票信息
        val cardPostLogin = findViewById<MaterialCardView>(R.id.cardPostLogin)

        // Returns result code 1, not RESULT_OK, so the caller has to check for 1. The extra keys
        // match the ones read further down, so the same five values go out and come back. Texts
        // are returned as typed, with no trimming or validation.
        ViewClickHelper.setOnClick(cardPostLogin) {
            val intent = Intent()
            intent.putExtra("BuyerAddr",editBuyerAddr.text.toString())
            intent.putExtra("BuyerMobile",editBuyerMobile.text.toString())
            intent.putExtra("BuyerBankName",editBuyerBankName.text.toString())
            intent.putExtra("BuyerBankNum",editBuyerBankNum.text.toString())
            intent.putExtra("Remarks",editRemarks.text.toString())
            setResult(1, intent)
            finish()
        }

        // These watchers only show the current length against 50 or 80. Nothing here stops input
        // past that number, so any hard cap has to come from the layout. The mobile and bank
        // number fields have no counter.
        editBuyerAddr.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val curnum = editable.length
                tv_cardNum_num.text = "${curnum}/50"
            }
        })
        editBuyerBankName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val curnum = editable.length
                tv_opening_bank_num.text = "${curnum}/50"
            }
        })
        editRemarks.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val curnum = editable.length
                tv_remark_num.text = "${curnum}/80"
            }
        })
        // These fields are filled only after the watchers are added, so setText fires them and the
        // counters start out correct. For example, a 12-character address shows 12/50 as soon as
        // the screen opens.
        editBuyerAddr.setText("${this.getIntent()!!.getStringExtra("BuyerAddr")}")
        editBuyerMobile.setText("${this.getIntent()!!.getStringExtra("BuyerMobile")}")
        editBuyerBankName.setText("${this.getIntent()!!.getStringExtra("BuyerBankName")}")
        editBuyerBankNum.setText("${this.getIntent()!!.getStringExtra("BuyerBankNum")}")
        editRemarks.setText("${this.getIntent()!!.getStringExtra("Remarks")}")

        ViewClickHelper.setOnClick(tv_service) {
            this.openActivity(CSCenterActivity::class.java)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }
}
