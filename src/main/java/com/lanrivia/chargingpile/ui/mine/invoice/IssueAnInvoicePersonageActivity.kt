/*
 * Collects buyer invoice header details for a batch of orders, checks the required fields and
 * passes everything on to a preview screen. The order list comes in through the intent and is
 * handed on unchanged to the preview and order-check screens. Header fields can be filled from a
 * default header fetched through the view model, or from a header delivered as an RxBus event;
 * both paths go through importData, which also sets buyerType. That shared buyerType decides
 * whether the tax number row is shown and whether it must be filled in. RxBus success or close
 * events finish the activity.
 */
package com.lanrivia.chargingpile.ui.mine.invoice

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.modle.DefaultInvoiceHeaderBean
import com.lanrivia.chargingpile.bean.modle.InvoiceDataBean
import com.lanrivia.chargingpile.bean.modle.InvoiceHeaderListBean
import unnamed.MineVM
import com.lanrivia.chargingpile.ui.mine.CSCenterActivity
import kotlinx.android.synthetic.main.activity_issue_an_invoice_personage.*
import com.lanrivia.chargingpile.net.config.HttpCode
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import com.lanrivia.chargingpile.utils.PatternUtils
import com.lanrivia.chargingpile.utils.AnimUtils
import unnamed.ViewClickHelper
import unnamed.showToast

class IssueAnInvoicePersonageActivity : ArchActivity<MineVM>() {

    /**
     * Orders being invoiced, replaced from the intent in initView; its size goes into the title
     * line and the list is forwarded as is.
     */
    private var InvoiceDataBeanList = ArrayList<InvoiceDataBean>()
    /**
     * Buyer type code, "01" for a company and "03" otherwise; the tax number is checked only when
     * this is "01".
     */
    private var buyerType: String = "01"
    private var thirdPartyInvoicing: String = ""

    /**
     * Overwrites whatever the user typed in these eight inputs with the header's values, leaving
     * the remark untouched; any type other than "01" takes the non-company branch.
     */
    private fun importData(bean: InvoiceHeaderListBean.DataBean) {
        editCompanyName.setText(bean.companyName)
        editDutyParagraph.setText(bean.companyTaxNo)
        edit_company_address.setText(bean.companyAddress)
        editBuyerMobile.setText(bean.companyPhone)
        editBuyerBankName.setText(bean.companyBankName)
        editBuyerBankNum.setText(bean.companyBankNum)
        editBuyerEmail.setText(bean.buyerEmail)
        editReceivingPhone.setText(bean.submitMobile)
        buyerType = bean.type
        // The chosen option gets appeal_item_1 and the other gets appeal_item_0, the same pairing
        // the two click listeners below use.
        if (buyerType == "01") { //发票人类型，01：企业 03：非企业
            ll_duty_paragraph.visibility = View.VISIBLE
            iv_not_enterprise.setBackgroundResource(R.mipmap.appeal_item_0)
            iv_enterprise.setBackgroundResource(R.mipmap.appeal_item_1)
        } else {
            ll_duty_paragraph.visibility = View.GONE
            iv_enterprise.setBackgroundResource(R.mipmap.appeal_item_0)
            iv_not_enterprise.setBackgroundResource(R.mipmap.appeal_item_1)
        }
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_issue_an_invoice_personage
    }

    /**
     * Both lifecycle callbacks are left empty; setup happens in initView.
     */
    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}

    override fun initView() {
        initStatusBar();
        showBackButton();
        val viewTitle = getString(R.string.issue_an_invoice_personage_title)
        setPageTitle(viewTitle)
        // Concatenating with "" turns a missing extra into the text "null" rather than a null
        // reference.
        thirdPartyInvoicing = "" + intent.getStringExtra("thirdPartyInvoicing")
        InvoiceDataBeanList = intent.getSerializableExtra("InvoiceDataBeanList") as ArrayList<InvoiceDataBean>


        tv_createTime.text = PatternUtils.getCurrentTime()
        // For example, three orders give "1张发票，含3个订单".
        tv_order_title.text = "1张发票，含" + InvoiceDataBeanList.size + "个订单"

        // These two listeners repeat the visual switch in importData; the three places must stay
        // in step.
        ll_enterprise.setOnClickListener {
            buyerType = "01"//发票人类型，01：企业 03：非企业
            ll_duty_paragraph.visibility = View.VISIBLE
            iv_not_enterprise.setBackgroundResource(R.mipmap.appeal_item_0)
            iv_enterprise.setBackgroundResource(R.mipmap.appeal_item_1)
        }
        ll_not_enterprise.setOnClickListener {
            buyerType = "03"//发票人类型，01：企业 03：非企业
            ll_duty_paragraph.visibility = View.GONE
            iv_enterprise.setBackgroundResource(R.mipmap.appeal_item_0)
            iv_not_enterprise.setBackgroundResource(R.mipmap.appeal_item_1)
        }

        ViewClickHelper.setClickListener(tv_service) {
            openActivity(CSCenterActivity::class.java)
        }
        ViewClickHelper.setClickListener(iv_next_list) {
            openActivity(CompaniesListActivity::class.java)
        }
        ViewClickHelper.setClickListener(ll_more) {
            // Flips the expanded state on each tap; the arrow turns to 180 when expanding and to
            // 360 when collapsing, which looks the same as its starting angle.
            ll_more.isSelected = !ll_more.isSelected
            if (ll_more.isSelected) {
                tv_more.text = "收起"
                iv_more.animate().rotation(180F).setDuration(500).start()
                ll_company_information.visibility = View.VISIBLE
            } else {
                tv_more.text = "填写更多信息"
                iv_more.animate().rotation(360F).setDuration(500).start()
                ll_company_information.visibility = View.GONE
            }
        }

        edit_company_address.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Only updates the counter, such as "12/50" for 12 characters, and does not limit the
            // input itself.
            override fun afterTextChanged(s: Editable) {
                tv_cardNum_num.text = s.length.toString() + "/" + "50"
            }

        })

        editBuyerBankName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Same counter pattern for the bank name, out of 50.
                tv_opening_bank_num.text = s.length.toString() + "/" + "50"
            }

        })

        edit_remark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // The remark counter is out of 80, for example "5/80".
                tv_remark_num.text = s.length.toString() + "/" + "80"
            }

        })

        // Checks run in order: name, tax number (company only), email present, then email format.
        // The first failure shows a toast, shakes that field and returns, so each tap reports at
        // most one problem.
        ViewClickHelper.setClickListener(cardPostLogin) {
            if (TextUtils.isEmpty(editCompanyName.text)) {
                showToast(this, "请输入公司名称")
                val animation = AnimUtils.shakeAnimation(4)
                editCompanyName.startAnimation(animation)
                return@setClickListener
            }

            if (buyerType == "01") {
                if (TextUtils.isEmpty(editDutyParagraph.text)) {
                    showToast(this, "请输入准确的公司税号")
                    val animation = AnimUtils.shakeAnimation(4)
                    editDutyParagraph.startAnimation(animation)
                    return@setClickListener
                }
            }

            if (TextUtils.isEmpty(editBuyerEmail.text)) {
                showToast(this, "请输入接收发票的电子邮箱")
                val animation = AnimUtils.shakeAnimation(4)
                editBuyerEmail.startAnimation(animation)
                return@setClickListener
            }
            if (!PatternUtils.isValidEmail(editBuyerEmail.text.toString())) {
                showToast(this, "请输入正确的电子邮箱")
                val animation = AnimUtils.shakeAnimation(4)
                editBuyerEmail.startAnimation(animation)
                return@setClickListener
            }
            // Optional fields are always put in the bundle; an empty input goes in as an empty
            // string.
            val bundle = Bundle()
            bundle.putString("CompanyName", editCompanyName.text.toString())//购方名称
            bundle.putString("DutyParagraph", editDutyParagraph.text.toString())//纳税人识别号
            bundle.putString("BuyerEmail", editBuyerEmail.text.toString())//接收发票的邮箱
            bundle.putString("buyerType", buyerType)//发票人类型，01：企业 03：非企业
            bundle.putString("BuyerAddr", edit_company_address.text.toString())//公司地址
            bundle.putString("BuyerMobile", editBuyerMobile.text.toString())//公司电话
            bundle.putString("BuyerBankName", editBuyerBankName.text.toString())//开户银行
            bundle.putString("BuyerBankNum", editBuyerBankNum.text.toString())//开户账号
            bundle.putString("Remarks", edit_remark.text.toString())//备注
            bundle.putString("receivingPhoneStr", editReceivingPhone.text.toString())//接票人电话
            // Forwarded unchanged from the intent, including the text "null" when the extra was
            // absent.
            bundle.putString("thirdPartyInvoicing", thirdPartyInvoicing)
            bundle.putSerializable("InvoiceDataBeanList", InvoiceDataBeanList)//所有订单
            openActivityWithBundle(IssueAnInvoicePreviewActivity::class.java, bundle)
        }

        // Only the order list is passed to the order-check screen.
        ViewClickHelper.setClickListener(ll_check_an_order) {
            val bundle = Bundle()
            bundle.putSerializable("InvoiceDataBeanList", InvoiceDataBeanList)//所有订单
            openActivityWithBundle(CheckAnOrderPersonageActivity::class.java, bundle)
        }

        // Finishes this page when a RequestInvoiceSuccess event arrives; the subscription is
        // passed to addDisposable.
        val finishEvent = RxBus.receive(RxEvents.RequestInvoiceSuccess::class.java)
            .subscribe { finish() }
        addDisposable(finishEvent)

        // A CloseInvoicePage event also finishes this page.
        val closeEvent = RxBus.receive(RxEvents.CloseInvoicePage::class.java)
            .subscribe { finish() }
        addDisposable(closeEvent)

        // Fills the form from the header carried by a SelectInvoiceHeader event, replacing the
        // current input.
        val importEvent = RxBus.receive(RxEvents.SelectInvoiceHeader::class.java)
            .subscribe { importData(it.bean) }
        addDisposable(importEvent)

        // Imports the default header only when the response code equals HttpCode.SUCCESS and data
        // is present; otherwise the form is left as it is.
        viewModel.defaultInvoiceHeaderLiveData().observe(this) { defaultInvoiceHeaderBean: DefaultInvoiceHeaderBean ->
            if (defaultInvoiceHeaderBean.code == HttpCode.SUCCESS.code && defaultInvoiceHeaderBean.data != null) {
                importData(defaultInvoiceHeaderBean.data)
            }
        }

        // Starts the default header request; its result reaches the observer registered just
        // above.
        viewModel.requestDefaultInvoiceHeader()

    }
}
