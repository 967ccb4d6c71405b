/*
 * Collects buyer details for invoicing a set of charging orders and passes them to a preview
 * screen. On setup it copies the received order beans into InvoiceData, asks the view model for an
 * invoice summary, and fills the total, name and content views when the observed result comes back
 * successful. Two toggle rows set buyerType and show or hide the tax-number row. The preview
 * button checks the inputs and forwards everything in a Bundle. The "more" row opens a second
 * screen with request code 1, whose result refills the optional buyer fields held in this
 * activity's properties.
 */
package com.lanrivia.chargingpile.ui.mine.invoice

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.InvoiceData
import com.lanrivia.chargingpile.bean.modle.InvoiceDataBean
import unnamed.MineVM
import com.google.android.material.card.MaterialCardView
import unnamed.BleMessages
import unnamed.EventBus
import unnamed.ResultCode
import com.lanrivia.chargingpile.utils.AnimUtils
import com.lanrivia.chargingpile.utils.PatternUtils
import unnamed.showToast
import unnamed.ViewClickHelper

class IssueAnInvoiceActivity : ArchActivity<MineVM>() {
    /**
     * Built in initView from InvoiceDataBeanList, in the same order, and sent to the view model
     * for the summary request.
     */
    private var invoiceData = ArrayList<InvoiceData>()
    /**
     * Starts as "01", so the preview handler requires a tax number until the other toggle row is
     * tapped and sets "03".
     */
    private var buyerType: String = "01"
    /**
     * This and the next four optional fields start empty and change only in onActivityResult.
     * Their current values are sent both to the more screen, so it can prefill them, and to the
     * preview screen.
     */
    private var buyerAddrStr: String = ""
    private var buyerMobileStr: String = ""
    private var buyerBankNameStr: String = ""
    private var buyerBankNumStr: String = ""
    private var remarksStr: String = ""
    private var thirdPartyInvoicing: String = ""
    private var buyerName: String = ""
    /**
     * The untouched beans are kept so the same list can be forwarded to the preview screen.
     */
    private var InvoiceDataBeanList = ArrayList<InvoiceDataBean>()

    override fun setContentLayout(): Int {
        return R.layout.activity_issue_an_invoice
    }

    override fun initView() {
        initStatusBar()
        initToolbar()
        setToolbarTitle(getString(R.string.issue_an_invoice_title))
        // The launching screen must put an ArrayList of InvoiceDataBean under this key, because
        // the cast target is not nullable.
        InvoiceDataBeanList = intent.getSerializableExtra("InvoiceDataBeanList") as ArrayList<InvoiceDataBean>
        for (invoiceDataBean in InvoiceDataBeanList) {
            invoiceData.add(
                    InvoiceData(
                            invoiceDataBean.operatorId,
                            invoiceDataBean.chargeEndTime,
                            invoiceDataBean.chargeTotalElectricity,
                            invoiceDataBean.electricityFee,
                            invoiceDataBean.takePileAmount,
                            invoiceDataBean.chargeOrderNo,
                            invoiceDataBean.stationName,
                            invoiceDataBean.serviceFee,
                            invoiceDataBean.companyName,
                            invoiceDataBean.stationCode,
                            invoiceDataBean.fee,
                            invoiceDataBean.chargeEndReasonMsg,
                            invoiceDataBean.chargeType
                    )
            )
        }
        thirdPartyInvoicing = intent.getStringExtra("thirdPartyInvoicing").toString()
        // The reply is handled by the observer registered just below, which fills the summary
        // views.
        viewModel.requestInvoiceData(invoiceData)

        // Loading is hidden whatever the result code is. Only a success code with non-null data
        // updates the views, so a failure leaves the earlier text in place.
        viewModel.invoiceDataResult().observe(this, { invoiceDataRequestBean ->
            this.hideLoading()
            if (invoiceDataRequestBean.code == ResultCode.SUCCESS.code()) {
                if (invoiceDataRequestBean.data != null) {
                    findViewById<TextView>(R.id.tv_totalAmountTax).setText("${invoiceDataRequestBean.data?.totalAmountTax}元")
                    findViewById<TextView>(R.id.tv_companyName).setText(invoiceDataRequestBean.data?.invoiceName)
                    // The commodity entries are joined with "、" as the separator: ["a", "b"]
                    // becomes "a、b", and an empty list leaves the buffer empty, so "-" is shown
                    // instead.
                    val stringBuffer = StringBuffer()
                    for (invoiceContent in invoiceDataRequestBean.data?.commodityContentList!!) {
                        if (stringBuffer.isNotEmpty()) {
                            stringBuffer.append("、$invoiceContent")
                        } else {
                            stringBuffer.append("$invoiceContent")
                        }
                    }
                    if (TextUtils.isEmpty(stringBuffer)) {
                        findViewById<TextView>(R.id.tv_invoice_content).setText("-")
                    } else {
                        findViewById<TextView>(R.id.tv_invoice_content).setText("$stringBuffer")
                    }
                }
            }
        })
        // Selecting the enterprise row shows the tax-number row and swaps the two radio images to
        // mark this row as chosen.
        findViewById<LinearLayout>(R.id.ll_enterprise).setOnClickListener { view ->
            buyerType = "01"
            findViewById<LinearLayout>(R.id.ll_duty_paragraph).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.iv_not_enterprise).setBackgroundResource(R.mipmap.appeal_item_0)
            findViewById<ImageView>(R.id.iv_enterprise).setBackgroundResource(R.mipmap.appeal_item_1)
        }
        // Selecting the other row hides the tax-number row. Any text already typed there is still
        // read and sent to the preview.
        findViewById<LinearLayout>(R.id.ll_not_enterprise).setOnClickListener { view ->
            buyerType = "03"
            findViewById<LinearLayout>(R.id.ll_duty_paragraph).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.iv_enterprise).setBackgroundResource(R.mipmap.appeal_item_0)
            findViewById<ImageView>(R.id.iv_not_enterprise).setBackgroundResource(R.mipmap.appeal_item_1)
        }
        //预览发票
        ViewClickHelper.setClickListener(findViewById<MaterialCardView>(R.id.cardPostLogin)) {
            // The checks run in order: company name, then the tax number (only when buyerType is
            // "01"), then the email's presence, then its format. The first failure shows a toast,
            // shakes that field and stops the handler, so the preview opens only when every check
            // passes.
            if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.editCompanyName).text)) {
                showToast(this, "请输入公司名称")
                findViewById<AppCompatEditText>(R.id.editCompanyName).startAnimation(AnimUtils.shakeAnimation(4));
                return@setClickListener
            }
            if (buyerType == "01") {
                if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.editDutyParagraph).text)) {
                    showToast(this, "请输入准确的公司税号")
                    findViewById<AppCompatEditText>(R.id.editDutyParagraph).startAnimation(AnimUtils.shakeAnimation(4));
                    return@setClickListener
                }
            }
            if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.editBuyerEmail).text)) {
                showToast(this, "请输入接收发票的电子邮箱")
                findViewById<AppCompatEditText>(R.id.editBuyerEmail).startAnimation(AnimUtils.shakeAnimation(4));
                return@setClickListener
            } else if (!PatternUtils.isValidEmail(findViewById<AppCompatEditText>(R.id.editBuyerEmail).text.toString())) {
                showToast(this, "请输入正确的电子邮箱")
                findViewById<AppCompatEditText>(R.id.editBuyerEmail).startAnimation(AnimUtils.shakeAnimation(4));
                return@setClickListener
            }
            // These keys are the ones the preview screen reads, so renaming any key on one side
            // requires the same change on the other.
            val bundle: Bundle = Bundle()
            bundle.putString(
                    "CompanyName",
                    findViewById<AppCompatEditText>(R.id.editCompanyName).text.toString()
            )
            bundle.putString(
                    "DutyParagraph",
                    findViewById<AppCompatEditText>(R.id.editDutyParagraph).text.toString()
            )
            bundle.putString(
                    "BuyerEmail",
                    findViewById<AppCompatEditText>(R.id.editBuyerEmail).text.toString()
            )
            bundle.putString("buyerType", buyerType)
            bundle.putString("buyerName", buyerType)
            bundle.putString("BuyerAddr", buyerAddrStr)
            bundle.putString("BuyerMobile", buyerMobileStr)
            bundle.putString("BuyerBankName", buyerBankNameStr)
            bundle.putString("BuyerBankNum", buyerBankNumStr)
            bundle.putString("Remarks", remarksStr)
            bundle.putString("thirdPartyInvoicing", thirdPartyInvoicing)
            bundle.putSerializable("InvoiceDataBeanList", InvoiceDataBeanList)
            launchActivity(IssueAnInvoicePreviewActivity::class.java, bundle)
        }
        // Request code 1 here must match the check in onActivityResult, or the returned values are
        // ignored.
        ViewClickHelper.setClickListener(findViewById<RelativeLayout>(R.id.rl_more)) {
            val bundle = Bundle()
            bundle.putString("BuyerAddr", buyerAddrStr)
            bundle.putString("BuyerMobile", buyerMobileStr)
            bundle.putString("BuyerBankName", buyerBankNameStr)
            bundle.putString("BuyerBankNum", buyerBankNumStr)
            bundle.putString("Remarks", remarksStr)
            launchActivityForResult(IssueAnInvoiceMoreActivity::class.java, bundle, 1)
        }

        // Both subscriptions are handed to addDisposable, which ties their lifetime to the
        // activity. Either event simply finishes this screen.
        EventBus.receive(BleMessages.FinishEvent::class.java).subscribe { finish() }.run { addDisposable(this) }
        EventBus.receive(BleMessages.CloseEvent::class.java).subscribe { finish() }.run { addDisposable(this) }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any intent returned for request 1 overwrites all five
        // optional fields.
        if (requestCode == 1 && data != null) {
            buyerAddrStr = data.getStringExtra("BuyerAddr").toString()
            buyerMobileStr = data.getStringExtra("BuyerMobile").toString()
            buyerBankNameStr = data.getStringExtra("BuyerBankName").toString()
            buyerBankNumStr = data.getStringExtra("BuyerBankNum").toString()
            remarksStr = data.getStringExtra("Remarks").toString()
            // The label reads "已填写" when at least one of the five fields is non-empty. For
            // example, remarks "x" with the rest empty joins to "x" and shows the label, while all
            // five empty clears it.
            if (!TextUtils.isEmpty(
                            StringBuilder().append(buyerAddrStr).append(buyerMobileStr).append(buyerBankNameStr)
                                    .append(buyerBankNumStr).append(remarksStr).toString()
                    )
            ) {
                findViewById<TextView>(R.id.tv_more).setText("已填写")
            } else {
                findViewById<TextView>(R.id.tv_more).setText("")
            }
        }
    }

    /**
     * These overrides of lifecycle callbacks declared by the base class are left empty.
     */
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }
}
