/*
 * Screen for requesting a new invoice in place of an existing one: it lists the fixed steps of
 * that process, sends the request through the view model when the card is tapped, and reacts to
 * the result the view model publishes. The tap shows a loading indicator that only the result
 * observer hides, so these two must stay paired.
 */
package com.lanrivia.chargingpile.ui.mine.invoice

import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import unnamed.MineVM
import com.lanrivia.chargingpile.ui.mine.CSCenterActivity
import com.lanrivia.chargingpile.widget.stepsviewindicator.StepViewBean
import com.google.android.material.card.MaterialCardView
import unnamed.ResultCode
import unnamed.TraceAdapter
import unnamed.clickAndDoubleFilter
import unnamed.showToast

class ApplyForANewInvoiceActivity : ArchActivity<MineVM>() {
    private val traceList = ArrayList<StepViewBean>()

    override fun setContentLayout(): Int {
        return R.layout.activity_apply_for_anew_invoice
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun initView() {
        initStatusBar()
        initToolbar()

        setToolbarTitle(getString(R.string.apply_for_anew_invoice_title))

        // Steps of the re-invoicing process shown in the trace list
        traceList.add(StepViewBean("提交申请"));
        traceList.add(StepViewBean("通过审核 (开具红票)"));
        traceList.add(StepViewBean("返回选择订单开票页"));
        traceList.add(StepViewBean("重选订单开票"));

        findViewById<ListView>(R.id.lvTrace).adapter =
            TraceAdapter(this, traceList)

        val cardPostLogin = findViewById<MaterialCardView>(R.id.cardPostLogin)
        cardPostLogin.clickAndDoubleFilter {
            showLoading()
            // Both values are taken from the extras of the Intent that opened this screen and are
            // sent on as strings.
            vm.applyForNewInvoice(
                intent.getStringExtra("id").toString(),
                intent.getStringExtra("thirdPartyInvoicing").toString()
            )
        }

        vm.applyForNewInvoiceResult().observe(this) {
            hideLoading()
            // Every result hides the loading indicator. On success this screen finishes before the
            // submit screen opens, so going back from there skips this page. Otherwise the server
            // message is shown as a toast.
            if (it.code == ResultCode.SUCCESS.code) {
                finish()
                openActivity(IssueAnInvoiceSubmitctivity::class.java)
            } else {
                showToast(it.msg)
            }
        }

        findViewById<TextView>(R.id.tv_service).clickAndDoubleFilter {
            openActivity(CSCenterActivity::class.java)
        }
    }
}
