/*
 * Reads the gun code and order number from the intent, then sends two requests at once: the
 * appointment details and the gun state. Each answer arrives through its own LiveData observer.
 * The details observer hides the loading indicator and fills the text fields, while the gun-state
 * observer only sets the charge type. Back and confirm both just close the screen.
 */
package com.lanrivia.chargingpile.ui.home

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.GunsStateBeanReq
import com.lanrivia.chargingpile.bean.QueryAppointDetailData
import com.lanrivia.chargingpile.databinding.ActivityCancelAppointmentDetailsBinding
import unnamed.MainVM
import unnamed.MoneyFormatter
import unnamed.ResultCode
import unnamed.UserSession

/**
 * A cancelled reservation, opened from the reservation list with "gunCode" and "chargeOrderNo":
 * the same appointment details as AppointmentDetailsActivity, without the countdown.
 */
class CancelAppointmentDetailsActivity : ArchActivity<MainVM>() {
    private var gunCode = ""
    private var orderNo = ""

    override fun setContentLayout(): Int = R.layout.activity_cancel_appointment_details
    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}

    override fun initView() {
        immersiveStatus()
        gunCode = intent?.extras?.getString("gunCode") ?: ""
        orderNo = intent?.extras?.getString("chargeOrderNo") ?: ""
        val root = findViewById<ViewGroup>(R.id.abstract_root)
        // The binding is made on the last child of abstract_root, so the screen's layout must be
        // that child.
        val b = ActivityCancelAppointmentDetailsBinding.bind(root.getChildAt(root.childCount - 1))
        b.tvBack.setOnClickListener { finish() }
        b.tvConfirm.setOnClickListener { finish() }
        viewModel.appointDetailLiveData.observe(this) {
            hideLoading()
            val data = it.data
            // A failed answer or missing data leaves every field as the layout has it; loading is
            // already hidden by then.
            if (it.code != ResultCode.SUCCESS.code || data == null) return@observe
            b.tvGunCode.text = "枪编号     ${data.gunCode}"
            b.tvOrderNo.text = "订单编号   ${data.orderNo}"
            b.tvStationName.text = "充电站      ${data.stationName}"
            val gun = data.gunCode ?: ""
            // Park number, "#", then the gun code's last character. For example, parkNum "A3" with
            // a gun code ending in "2" gives "A3#2枪", and a null gun code gives "A3#枪".
            b.tvParkNum.text = "充电枪      ${data.parkNum ?: ""}#${gun.takeLast(1)}枪"
            b.tvRatedPower.text = "额定功率   ${data.ratedPower}kW"
            b.tvRatedVoltage.text = "额定电压   ${data.ratedVoltage}V"
            b.tvPayType.text = data.payTypeMessage
            b.tvUnderLineAmount.text = "￥${MoneyFormatter.formatAmount(data.underLineAmount)}"
            b.tvAdvancedadvanced.text = "￥${MoneyFormatter.formatAmount(data.advancedadvanced)}"
            b.tvAppointStartTime.text = data.appointStartTime
            b.tvLicense.text = data.carNo
        }
        viewModel.gunsStateLiveData.observe(this) {
            // Code 1 shows fast charge and 2 slow charge; any other or missing code leaves the
            // label unchanged.
            val code = it.data?.currentType?.code
            if (code == 1) b.tvChargeType.text = "充电方式   快充"
            if (code == 2) b.tvChargeType.text = "充电方式   慢充"
        }
        // One loading indicator covers both requests, and only the details answer hides it.
        showLoading()
        val session = UserSession.getInstance()
        // The session supplies the account and user id; the order number and gun code are the
        // extras read above.
        viewModel.fetchAppointDetail(QueryAppointDetailData(session.account, orderNo, gunCode, session.userId))
        viewModel.fetchGunsState(GunsStateBeanReq(gunCode))
    }
}
