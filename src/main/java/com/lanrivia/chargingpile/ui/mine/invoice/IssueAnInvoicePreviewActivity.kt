/*
 * Shows a read-only preview of an invoice request built from the previous screen's intent extras,
 * then submits it. initView reads the buyer details and the selected orders, hides rows whose
 * values are blank, maps each InvoiceDataBean to an InvoiceData and asks the view model for the
 * invoice amount and content lines. The observer stores these in totalAmountTax and
 * commodityContentList, and the submit button packs them with the buyer fields into
 * SubmitInvoiceData. Insured orders are sent as insurance entries instead. A successful submit
 * opens the confirmation screen, and RxBus finish or close events end this one.
 */
package com.lanrivia.chargingpile.ui.mine.invoice

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.InsuranceInvoiceData
import com.lanrivia.chargingpile.bean.InvoiceData
import com.lanrivia.chargingpile.bean.SubmitInvoiceData
import com.lanrivia.chargingpile.bean.modle.InvoiceDataBean
import unnamed.MineVM
import kotlinx.android.synthetic.main.activity_issue_an_invoice_preview_v2.*
import unnamed.UserSession
import unnamed.DateUtil
import unnamed.ResultCode
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import unnamed.ViewClickHelper
import unnamed.showToast

/**
 * Invoice preview screen backed by MineVM; all setup happens in initView, and the state below is
 * filled from the intent and the invoice-data result.
 */
class IssueAnInvoicePreviewActivity : ArchActivity<MineVM>() {

    private var invoiceDataList: ArrayList<InvoiceData> = ArrayList()
    private var insuranceInvoiceList: ArrayList<InsuranceInvoiceData> = ArrayList()
    private var invoiceDataBeanList: ArrayList<InvoiceDataBean> = ArrayList()
    /**
     * Nullable so that a blank or missing value can be sent as null in SubmitInvoiceData rather
     * than as a string; receivingPhone and thirdPartyInvoicing follow the same rule.
     */
    private var dutyParagraph: String? = ""
    private var buyerType: String = ""
    private var buyerAddr: String = ""
    private var buyerMobile: String = ""
    private var buyerBankName: String = ""
    private var buyerBankNum: String = ""
    private var remarks: String = ""
    private var receivingPhone: String? = ""
    /**
     * Content lines for the invoice, taken from the invoice-data result or replaced with a single
     * fixed line for insured orders.
     */
    private var commodityContentList: ArrayList<String> = ArrayList()
    private var thirdPartyInvoicing: String? = ""
    private var totalAmountTax: String? = ""

    override fun setContentLayout(): Int {
        return R.layout.activity_issue_an_invoice_preview_v2
    }

    override fun initView() {
        initStatusBar()
        initTitleBar()
        // buyerType must be set before updateUI, which picks the buyer-type label from it.
        buyerType = (intent.getStringExtra("buyerType")).toString()

        updateUI()

        // toString on a missing extra yields the text "null", which is why the checks below treat
        // "null" as absent for the nullable fields.
        dutyParagraph = (intent.getStringExtra("DutyParagraph")).toString()
        buyerAddr = (intent.getStringExtra("BuyerAddr")).toString()
        buyerMobile = (intent.getStringExtra("BuyerMobile")).toString()
        buyerBankName = (intent.getStringExtra("BuyerBankName")).toString()
        buyerBankNum = (intent.getStringExtra("BuyerBankNum")).toString()
        remarks = (intent.getStringExtra("Remarks")).toString()
        receivingPhone = (intent.getStringExtra("receivingPhoneStr")).toString()
        thirdPartyInvoicing = (intent.getStringExtra("thirdPartyInvoicing")).toString()

        // This runs after updateUI, so the tax-number row's final visibility depends only on
        // whether a tax number was passed, not on the buyer type.
        if (TextUtils.isEmpty(dutyParagraph) || dutyParagraph == "null") {
            dutyParagraph = null
            ll_duty_paragraph.visibility = View.GONE
        } else {
            ll_duty_paragraph.visibility = View.VISIBLE
            tv_buyer_tax_no.text = dutyParagraph
        }

        // The company-details block is hidden only when all five optional fields are empty;
        // otherwise each row below is shown or hidden on its own.
        if (TextUtils.isEmpty(buyerAddr) && TextUtils.isEmpty(buyerMobile) && TextUtils.isEmpty(buyerBankName)
            && TextUtils.isEmpty(buyerBankNum) && TextUtils.isEmpty(remarks)
        ) {
            ll_company_info.visibility = View.GONE
        } else {
            ll_company_info.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(buyerAddr)) {
            ll_buyer_addr.visibility = View.GONE
        } else {
            ll_buyer_addr.visibility = View.VISIBLE
            tv_buyer_addr.text = buyerAddr
        }

        if (TextUtils.isEmpty(buyerMobile)) {
            ll_buyer_mobile.visibility = View.GONE
        } else {
            ll_buyer_mobile.visibility = View.VISIBLE
            tv_buyer_mobile.text = buyerMobile
        }

        if (TextUtils.isEmpty(buyerBankName)) {
            ll_buyer_bank_name.visibility = View.GONE
        } else {
            ll_buyer_bank_name.visibility = View.VISIBLE
            tv_buyer_bank_name.text = buyerBankName
        }

        if (TextUtils.isEmpty(buyerBankNum)) {
            ll_buyer_bank_num.visibility = View.GONE
        } else {
            ll_buyer_bank_num.visibility = View.VISIBLE
            tv_buyer_bank_num.text = buyerBankNum
        }
        if (TextUtils.isEmpty(remarks)) {
            ll_remarks.visibility = View.GONE
        } else {
            ll_remarks.visibility = View.VISIBLE
            tv_remarks.text = remarks
        }

        if (TextUtils.isEmpty(receivingPhone) || receivingPhone == "null") {
            receivingPhone = null
            ll_receiving_phone.visibility = View.GONE
        } else {
            ll_receiving_phone.visibility = View.VISIBLE
            tv_receiving_phone.text = receivingPhone
        }

        if (TextUtils.isEmpty(thirdPartyInvoicing) || thirdPartyInvoicing == "null") {
            thirdPartyInvoicing = null
        }

        // The caller must pass this list, and it must not be empty, because the submit handler
        // reads its first element.
        invoiceDataBeanList = intent.getSerializableExtra("InvoiceDataBeanList") as ArrayList<InvoiceDataBean>

        tv_createTime.text = DateUtil.currentTime()
        // The order count comes from the list size, so three selected orders give "1张发票，含3个订单".
        tv_order_title.text = "1张发票，含" + invoiceDataBeanList.size + "个订单"

        // Copies the charging fields of each order into the request type that the view model
        // expects; insurance fields are not carried over.
        for (invoiceDataBean in invoiceDataBeanList) {
            invoiceDataList.add(
                InvoiceData(
                    chargeEndTime = invoiceDataBean.chargeEndTime,
                    chargeTotalElectricity = invoiceDataBean.chargeTotalElectricity,
                    electricityFee = invoiceDataBean.electricityFee,
                    takePileAmount = invoiceDataBean.takePileAmount,
                    chargeOrderNo = invoiceDataBean.chargeOrderNo,
                    //充电订单号
                    stationName = invoiceDataBean.stationName,
                    //站点名称
                    serviceFee = invoiceDataBean.serviceFee,
                    companyName = invoiceDataBean.companyName,
                    //运营商名称
                    stationCode = invoiceDataBean.stationCode,
                    //站点编码
                    fee = invoiceDataBean.fee,
                    operatorId = invoiceDataBean.operatorId,
                    chargeEndReasonMsg = invoiceDataBean.chargeEndReasonMsg,
                    //结束原因
                    chargeType = invoiceDataBean.chargeType
                )
            )

        }
        // The result arrives asynchronously, and the submit button uses whatever totalAmountTax
        // and commodityContentList the observer has stored by the time it is tapped.
        vm.requestInvoiceData(invoiceDataList)
        vm.invoiceDataResult().observe(this) { result ->
            dismissLoading()
            // Nothing is stored unless the code matches SUCCESS and data is present, so on failure
            // the amount stays an empty string.
            if (result.code == ResultCode.SUCCESS.code && result.data != null) {
                totalAmountTax = result.data.totalAmountTax //开票金额
                var sb = StringBuffer()
                for (i in result.data.commodityContentList.indices) {
                    if (sb.isNotEmpty()) {
                        sb.append("、" + result.data.commodityContentList[i])
                    } else {
                        sb.append(result.data.commodityContentList[i])
                    }
                }
                commodityContentList.addAll(result.data.commodityContentList)
            }
        }

        // Passes the same serialized order list on to the order-detail screen.
        ViewClickHelper.setClickAction(ll_check_an_order) {
            val bundle = Bundle()
            bundle.putSerializable("InvoiceDataBeanList", invoiceDataBeanList)
            openActivityWithExtras(CheckAnOrderPersonageActivity::class.java, bundle)
        }

        ViewClickHelper.setClickAction(tv_right_control) {
            showLoading()

            // Only the first order's isInsure flag decides the mode for the whole batch. In
            // insurance mode the content becomes one fixed line, the charging list is emptied, and
            // each order contributes its fee and insureOrderNo. Clearing first keeps repeated taps
            // from adding duplicate entries.
            if (invoiceDataBeanList[0].isInsure) {
                commodityContentList.clear()
                commodityContentList.add("增值服务费")
                invoiceDataList.clear()
                insuranceInvoiceList.clear()
                for (invoiceData in invoiceDataBeanList) {
                    insuranceInvoiceList.add(
                        InsuranceInvoiceData(
                            invoiceData.fee,
                            invoiceData.insureOrderNo
                        )
                    )
                }
            }
            //提交 开票
            var submitInvoiceData = SubmitInvoiceData(
                buyerType,
                buyerBankNum,
                dutyParagraph,
                buyerMobile,
                buyerAddr,
                thirdPartyInvoicing,
                buyerBankName,
                UserSession.ConfigInstance.getInstance().getUserName(),
                tv_buyer_name.text.toString(),                            //接收方的企业的名称
                DateUtil.currentTime(),                                          //开票时间
                "",
                remarks,
                UserSession.ConfigInstance.getInstance().getUserPhone(),

                tv_buyerEmail.text.toString(),                            //接收方的邮箱地址
                commodityContentList,                //开票内容
                invoiceDataList,                                                 //List<InvoiceData>
                "",
                "",

                receivingPhone,                                                  //接收方联系电话
                totalAmountTax,                                                      //开票金额
                insuranceInvoiceList
            )


            // The loading indicator shown above is dismissed by the submitInvoiceResult observer.
            vm.submitInvoice(submitInvoiceData)
        }
        vm.submitInvoiceResult().observe(this) { result ->
            dismissLoading()
            // Success moves on to the confirmation screen; any other code shows the server message
            // as a toast.
            if (result.code == ResultCode.SUCCESS.code) {
                openActivity(
                    IssueAnInvoiceSubmitctivity::class.java
                )
            } else showToast(result.msg)
        }

        // Either event closes this preview so it does not stay in the back stack once the flow
        // ends.
        subscribeEvent(RxBus.receive(RxEvents.InvoiceFinishEvent::class.java).subscribe { event ->
            finish()
        })

        subscribeEvent(RxBus.receive(RxEvents.CloseEvent::class.java).subscribe { event ->
            finish()
        })

    }

    /**
     * Left empty, because setup is done in initView.
     */
    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    /**
     * Sets the buyer-type label and the initial tax-number row visibility, and fills the name and
     * email views that the submit handler later reads.
     */
    private fun updateUI() {
        // "01" is the only value treated as an enterprise; any other value, including an empty
        // one, shows the personal/non-enterprise label.
        if (buyerType == "01") {//企业单位
            tv_buyerType.text = "企业单位"
            ll_duty_paragraph.visibility = View.GONE
        } else {//选择个人/非企业单位
            tv_buyerType.text = "个人/非企业单位"
            ll_duty_paragraph.visibility = View.VISIBLE
        }
        tv_buyer_name.text = intent.getStringExtra("CompanyName")
        tv_buyerEmail.text = intent.getStringExtra("BuyerEmail")

    }
}
