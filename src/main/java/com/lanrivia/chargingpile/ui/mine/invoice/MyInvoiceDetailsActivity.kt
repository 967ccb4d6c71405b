/*
 * Shows the detail of one invoice, looked up by the "id" extra, and decides which follow-up
 * actions the page offers. initView wires the static buttons, subscribes to the two close events,
 * shows a skeleton placeholder and asks MineVM to load the detail. The result arrives through the
 * LiveData observed in onCreate and goes to bindInvoiceDetail. That method fills the fields and
 * stores pdfUrl, thirdPartyInvoicing and buyerEmail, which the click handlers read later. It also
 * sets the state colour, the status tap and the right and left buttons from the state code.
 */
package com.lanrivia.chargingpile.ui.mine.invoice

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.ethanhua.skeleton.SkeletonScreen
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.modle.SelectOneBean
import com.lanrivia.chargingpile.ui.mine.CSCenterActivity
import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog

import unnamed.ServerConfig
import unnamed.MineVM
import unnamed.ResultCode
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import unnamed.ViewClickHelper
import androidx.core.content.ContextCompat
import com.ethanhua.skeleton.Skeleton
import unnamed.showToast

class MyInvoiceDetailsActivity : ArchActivity<MineVM>() {
	/**
	 * Path relative to ServerConfig.baseUrl(). It stays empty until a loaded detail carries a
	 * non-null value, and while empty the PDF row does nothing.
	 */
	private var pdfUrl: String = ""
	/**
	 * Copied from the loaded detail and forwarded to the reissue and resend screens. Until the
	 * detail arrives it is passed on as an empty string.
	 */
	private var thirdPartyInvoicing: String = ""
	private var buyerEmail: String = ""
	override fun setContentLayout(): Int {
		return R.layout.activity_my_invoice_details_v2
	}

	private var skeletonDetail: SkeletonScreen? = null

	override fun onStart(owner: LifecycleOwner) {
	}

	override fun onCreate(owner: LifecycleOwner) {
		// bindInvoiceDetail receives each loaded detail, on success or failure.
		viewModel.getInvoiceDetailData().observe(this) { bindInvoiceDetail(it) }
	}

	override fun initView() {
		setupWindow()
		setupStatusBar()
		ViewClickHelper.onClick(findViewById<ImageView>(R.id.iv_back)) { finish() }
		// Opens the PDF in whatever app handles ACTION_VIEW for the joined URL, so pdfUrl must be
		// a path that continues baseUrl.
		ViewClickHelper.onClick(findViewById<RelativeLayout>(R.id.rl_pdfUrl)) {
			if (!TextUtils.isEmpty(pdfUrl)) {
				val uri: Uri = Uri.parse(ServerConfig.baseUrl() + pdfUrl)
				val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
				intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
				startActivity(intent)
			}
		}
		// Opens the order list for this invoice, passing the same id the page was opened with.
		ViewClickHelper.onClick(findViewById<TextView>(R.id.tv_order_title)) {
			val bundle: Bundle = Bundle()
			bundle.putString("id", intent.getStringExtra("id").toString())
			openActivityWithBundle(CheckAnOrderActivity::class.java, bundle)
		}
		// Only visible when bindInvoiceDetail has seen state "4" and the first order is not
		// insured. It forwards the third-party flag captured from the detail.
		ViewClickHelper.onClick(findViewById<TextView>(R.id.tv_left_control)) {
			val bundle: Bundle = Bundle()
			bundle.putString("id", intent.getStringExtra("id").toString())
			bundle.putString("thirdPartyInvoicing", thirdPartyInvoicing)
			openActivityWithBundle(ApplyForANewInvoiceActivity::class.java, bundle)
		}
		ViewClickHelper.onClick(findViewById<TextView>(R.id.tv_customer_service)) { openActivity(CSCenterActivity::class.java) }
		// Either of these bus events closes the page
		RxBus.receive(RxEvents.CloseInvoiceEvent::class.java).subscribe { finish() }.also { addDisposable(it) }
		RxBus.receive(RxEvents.ReissueInvoiceEvent::class.java).subscribe { finish() }.also { addDisposable(it) }
		// Skeleton placeholder shown until the detail has loaded
		skeletonDetail = Skeleton.bind(findViewById<ConstraintLayout>(R.id.cl_parent)).color(R.color.gray_1aC0C1C2).load(R.layout.activity_my_invoice_details_v2_skeleton).show()
		// Triggers the load whose result reaches bindInvoiceDetail through the observer registered
		// in onCreate.
		viewModel.loadInvoiceDetail(intent.getStringExtra("id").toString())
	}

	/**
	 * Always hides the skeleton first, so the placeholder goes away even when the request fails.
	 * Then it binds the fields only on a success code.
	 */
	private fun bindInvoiceDetail(invoiceDetail: SelectOneBean) {
		if (skeletonDetail != null) {
			skeletonDetail!!.hide()
		}
		if (invoiceDetail.getCode() == ResultCode.SUCCESS.code) {
			// A success with no data returns early, leaving the views and stored fields as they
			// were.
			if (invoiceDetail.data == null) {
				return
			}
			thirdPartyInvoicing = invoiceDetail.data.thirdPartyInvoicing
			buyerEmail = invoiceDetail.data.buyerEmail
			// An empty amount shows "-". Otherwise the currency unit is appended, so "12.50" is
			// shown as "12.50元".
			if (TextUtils.isEmpty(invoiceDetail.data.totalAmountTax)) {
				findViewById<TextView>(R.id.tv_totalAmountTax).setText("-")
			} else {
				findViewById<TextView>(R.id.tv_totalAmountTax).setText(invoiceDetail.data.totalAmountTax + "元")
			}
			if (TextUtils.isEmpty(invoiceDetail.data.companyName)) {
				findViewById<TextView>(R.id.tv_companyName).setText("-")
			} else {
				findViewById<TextView>(R.id.tv_companyName).setText(invoiceDetail.data.companyName)
			}
			// Joins the commodity names with "、" placed before every item but the first, so
			// ["A","B","C"] becomes "A、B、C". An empty list leaves the buffer empty and the row
			// shows "-".
			val sbContent: StringBuffer = StringBuffer()
			if (!invoiceDetail.data.commodityContentList.isEmpty()) {
				for (content in invoiceDetail.data.commodityContentList) {
					if (sbContent.length > 0) {
						sbContent.append("、$content")
					} else {
						sbContent.append(content)
					}
				}
			}
			if (TextUtils.isEmpty(sbContent)) {
				findViewById<TextView>(R.id.tv_invoice_content).setText("-")
			} else {
				findViewById<TextView>(R.id.tv_invoice_content).setText(sbContent.toString())
			}
			// Code "01" shows the tax-number row with the enterprise label, and "03" hides that
			// row. Any other code leaves the row and the label as they were.
			if (invoiceDetail.data.buyerType.code == "01") {
				findViewById<LinearLayout>(R.id.ll_duty_paragraph).setVisibility(View.VISIBLE)
				findViewById<TextView>(R.id.tv_buyerType).setText("企业单位")
				if (TextUtils.isEmpty(invoiceDetail.data.buyerTaxNo)) {
					findViewById<TextView>(R.id.tv_buyerTaxNo).setText("-")
				} else {
					findViewById<TextView>(R.id.tv_buyerTaxNo).setText(invoiceDetail.data.buyerTaxNo)
				}
			} else if (invoiceDetail.data.buyerType.code == "03") {
				findViewById<LinearLayout>(R.id.ll_duty_paragraph).setVisibility(View.GONE)
				findViewById<TextView>(R.id.tv_buyerType).setText("个人/非企业单位")
			}
			findViewById<TextView>(R.id.tv_buyerName).setText(invoiceDetail.data.buyerName)
			findViewById<TextView>(R.id.tv_createTime).setText(invoiceDetail.data.createTime)
			findViewById<TextView>(R.id.tv_createTime2).setText(invoiceDetail.data.createTime)
			findViewById<TextView>(R.id.tv_state).setText(invoiceDetail.data.state.message)
			findViewById<TextView>(R.id.tv_buyerEmail).setText(invoiceDetail.data.buyerEmail)
			// A null pdfUrl keeps the earlier value rather than clearing it.
			if (invoiceDetail.data.pdfUrl != null) {
				pdfUrl = invoiceDetail.data.pdfUrl
			}
			// The count is the number of attached orders, so three orders read "1张发票，含3个订单".
			findViewById<TextView>(R.id.tv_order_title).setText("1张发票，含" + invoiceDetail.data.chargingRequestVOS.size + "个订单")
			// State "1" is orange, "2", "3" and "5" are red, and every other code, including an
			// unknown one, is blue.
			when (invoiceDetail.data.state.code) {
				"1" -> findViewById<TextView>(R.id.tv_state).setTextColor(ContextCompat.getColor(this, R.color.orange_f26c))
				"3" -> findViewById<TextView>(R.id.tv_state).setTextColor(ContextCompat.getColor(this, R.color.red_EB0000))
				"5" -> findViewById<TextView>(R.id.tv_state).setTextColor(ContextCompat.getColor(this, R.color.red_EB0000))
				"2" -> findViewById<TextView>(R.id.tv_state).setTextColor(ContextCompat.getColor(this, R.color.red_EB0000))
				else -> findViewById<TextView>(R.id.tv_state).setTextColor(ContextCompat.getColor(this, R.color.blue_3379))
			}
			val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.icon_site_detail_next)
			// Only states "2" and "3" get the trailing arrow and an enabled status view. A tap
			// opens the explanation dialog only when failMessage is non-empty.
			if (invoiceDetail.data.state.code == "2" || invoiceDetail.data.state.code == "3") {
				findViewById<TextView>(R.id.tv_state).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
				findViewById<TextView>(R.id.tv_state).setEnabled(true)
				if (!TextUtils.isEmpty(invoiceDetail.data.failMessage)) {
					ViewClickHelper.onClick(findViewById<TextView>(R.id.tv_state)) {
						// The title depends on the state. The background switch uses the message
						// length, so a 61-character message selects 1 and a 60-character one
						// selects 0. The dialog's listener ignores both button clicks.
						TipCommonDialog.Builder()
								.setContext(this@MyInvoiceDetailsActivity)
								.setTitle(if (invoiceDetail.data.state.code == "2") "开票失败说明" else "反馈说明")
								.setBackgroundRes(if (invoiceDetail.data.failMessage.length > 60) 1 else 0)
								.setContent(invoiceDetail.data.failMessage)
								.setPosText("我知道了")
								.setListener(FailTipDialogListener())
								.build().showDialog()
					}
				}
			} else {
				findViewById<TextView>(R.id.tv_state).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
				findViewById<TextView>(R.id.tv_state).setEnabled(false)
			}
			// In every listed state except "4", the right button reads either "我要开票" or "重选订单开票"
			// and the left button is hidden. Only "4" shows the left button and the resend text,
			// and an unlisted code leaves both buttons untouched.
			when (invoiceDetail.data.state.code) {
				"1" -> {
					findViewById<TextView>(R.id.tv_right_control).setText("我要开票")
					findViewById<TextView>(R.id.tv_left_control).setVisibility(View.GONE)
				}
				"2" -> {
					findViewById<TextView>(R.id.tv_right_control).setText("重选订单开票")
					findViewById<TextView>(R.id.tv_left_control).setVisibility(View.GONE)
				}
				"3" -> {
					findViewById<TextView>(R.id.tv_right_control).setText("我要开票")
					findViewById<TextView>(R.id.tv_left_control).setVisibility(View.GONE)
				}
				"5" -> {
					findViewById<TextView>(R.id.tv_right_control).setText("重选订单开票")
					findViewById<TextView>(R.id.tv_left_control).setVisibility(View.GONE)
				}
				"6" -> {
					findViewById<TextView>(R.id.tv_right_control).setText("我要开票")
					findViewById<TextView>(R.id.tv_left_control).setVisibility(View.GONE)
				}
				"7" -> {
					findViewById<TextView>(R.id.tv_right_control).setText("我要开票")
					findViewById<TextView>(R.id.tv_left_control).setVisibility(View.GONE)
				}
				"4" -> {
					findViewById<TextView>(R.id.tv_right_control).setText("重发发票")
					findViewById<TextView>(R.id.tv_left_control).setVisibility(View.VISIBLE)
				}
			}
			// Runs after the state switch, so an insured first order hides the left button even in
			// state 4. Only the first order is checked, and an empty order list is skipped.
			if (invoiceDetail.data.chargingRequestVOS.isNotEmpty() && invoiceDetail.data.chargingRequestVOS[0].isInsure) {
				findViewById<TextView>(R.id.tv_left_control).setVisibility(View.GONE)
			}
			// The handler captures this invoiceDetail, so the action follows the state of the
			// detail that registered it. Codes outside the listed ones do nothing when tapped.
			ViewClickHelper.onClick(findViewById<TextView>(R.id.tv_right_control)) {
				when (invoiceDetail.data.state.code) {
					"1", "3", "6", "7" -> openActivity(OpenInvoiceActivity::class.java)
					"5", "2" -> openActivity(OpenInvoiceActivity::class.java)
					"4" -> {
						// The resend screen also gets buyerEmail, so it must not open before a
						// successful bind has set the field.
						val bundle: Bundle = Bundle()
						bundle.putString("id", intent.getStringExtra("id").toString())
						bundle.putString("thirdPartyInvoicing", thirdPartyInvoicing)
						bundle.putString("buyerEmail", buyerEmail)
						openActivityWithBundle(ResendTheInvoiceActivity::class.java, bundle)
					}
				}
			}
			// The hint block is shown only when a billing guide text is present.
			if (TextUtils.isEmpty(invoiceDetail.data.billingGuide)) {
				findViewById<LinearLayout>(R.id.ll_hint).setVisibility(View.GONE)
			} else {
				findViewById<LinearLayout>(R.id.ll_hint).setVisibility(View.VISIBLE)
				findViewById<TextView>(R.id.tv_hint_content).setText(invoiceDetail.data.billingGuide)
			}
			// The company block is hidden only when all four of address, mobile, bank name and
			// bank number are empty. With any one present it shows, and the checks below hide each
			// empty row inside it.
			if (TextUtils.isEmpty(invoiceDetail.data.buyerAddr) && TextUtils.isEmpty(invoiceDetail.data.buyerMobile) && TextUtils.isEmpty(invoiceDetail.data.buyerBankName) && TextUtils.isEmpty(invoiceDetail.data.buyerBankNum)) {
				findViewById<LinearLayout>(R.id.ll_company_info).setVisibility(View.GONE)
			} else {
				findViewById<LinearLayout>(R.id.ll_company_info).setVisibility(View.VISIBLE)
			}
			if (!TextUtils.isEmpty(invoiceDetail.data.buyerAddr)) {
				findViewById<LinearLayout>(R.id.ll_buyer_addr).setVisibility(View.VISIBLE)
				findViewById<TextView>(R.id.tv_buyer_addr).setText(invoiceDetail.data.buyerAddr)
			} else {
				findViewById<LinearLayout>(R.id.ll_buyer_addr).setVisibility(View.GONE)
			}
			if (!TextUtils.isEmpty(invoiceDetail.data.buyerMobile)) {
				findViewById<LinearLayout>(R.id.ll_buyer_mobile).setVisibility(View.VISIBLE)
				findViewById<TextView>(R.id.tv_buyer_mobile).setText(invoiceDetail.data.buyerMobile)
			} else {
				findViewById<LinearLayout>(R.id.ll_buyer_mobile).setVisibility(View.GONE)
			}
			if (!TextUtils.isEmpty(invoiceDetail.data.buyerBankName)) {
				findViewById<LinearLayout>(R.id.ll_buyer_bank_name).setVisibility(View.VISIBLE)
				findViewById<TextView>(R.id.tv_buyer_bank_name).setText(invoiceDetail.data.buyerBankName)
			} else {
				findViewById<LinearLayout>(R.id.ll_buyer_bank_name).setVisibility(View.GONE)
			}
			if (!TextUtils.isEmpty(invoiceDetail.data.buyerBankNum)) {
				findViewById<LinearLayout>(R.id.ll_buyer_bank_num).setVisibility(View.VISIBLE)
				findViewById<TextView>(R.id.tv_buyer_bank_num).setText(invoiceDetail.data.buyerBankNum)
			} else {
				findViewById<LinearLayout>(R.id.ll_buyer_bank_num).setVisibility(View.GONE)
			}
			// Remarks are shown on their own, outside the company block's combined check.
			if (!TextUtils.isEmpty(invoiceDetail.data.remarks)) {
				findViewById<LinearLayout>(R.id.ll_remarks).setVisibility(View.VISIBLE)
				findViewById<TextView>(R.id.tv_remarks).setText(invoiceDetail.data.remarks)
			} else {
				findViewById<LinearLayout>(R.id.ll_remarks).setVisibility(View.GONE)
			}
		} else {
			// A non-success code shows only the server message as a toast, leaving the page in its
			// unbound state.
			showToast(this, invoiceDetail.getMsg())
		}
	}

}
