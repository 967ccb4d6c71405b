/*
 * Shows the screen that follows an invoice submission. On setup it posts a CustomerService event
 * on the EventBus and links a text view to CSCenterActivity. It also wires two controls that both
 * close the screen, and the left one posts a LeftControl event first.
 */
package com.lanrivia.chargingpile.ui.mine.invoice

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import unnamed.MineVM
import com.lanrivia.chargingpile.ui.mine.CSCenterActivity
import kotlinx.android.synthetic.main.activity_issue_an_invoice_submitctivity.*
import unnamed.BleMessages
import unnamed.EventBus
import unnamed.ViewClickHelper

class IssueAnInvoiceSubmitctivity : ArchActivity<MineVM>() {

    override fun setContentLayout(): Int {
        return R.layout.activity_issue_an_invoice_submitctivity;
    }

    override fun initView() {
        initStatusBar()

        this.initToolbar()

        val title = this.getString(R.string.issue_an_invoice_submitctivity_title)

        this.setToolbarTitle(title)

        ViewClickHelper.setOnClick(tv_customer_service) {
            this.openActivity(CSCenterActivity::class.java)
        }
        // This is posted on every initView call, before the user does anything, so subscribers
        // hear of it as soon as the screen is built.
        EventBus.post(BleMessages.CustomerService())

        val rightControl = findViewById<TextView>(R.id.tv_right_control)
        ViewClickHelper.setOnClick(rightControl) {
            finish()
        }
        val leftControl = findViewById<TextView>(R.id.tv_left_control)
        // The event is posted before finish so subscribers can react to the left choice. The right
        // control closes the screen without posting anything.
        ViewClickHelper.setOnClick(leftControl) {
            EventBus.post(BleMessages.LeftControl())
            finish()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }
}
