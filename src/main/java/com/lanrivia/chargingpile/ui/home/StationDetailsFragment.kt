/*
 * Shows a charging station's details by observing three LiveData streams on the shared MainVM:
 * station details, current and next electricity fees, and the price-detail list. The station
 * observer decides which fee views are visible and fills the parking, operator, phone and
 * motorcycle-rate texts, while the fee observer fills the fee texts themselves. The price-detail
 * list is only cached until the user taps the price row, which opens one dialog that is created
 * lazily and reused on later taps.
 */
package com.lanrivia.chargingpile.ui.home

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchFragment
import com.lanrivia.chargingpile.bean.modle.ElectPriceDetailBean
import com.lanrivia.chargingpile.bean.modle.ElectricityFeeBean
import com.lanrivia.chargingpile.bean.modle.OldStationDetailBean as StationDetailGZHBean
import com.lanrivia.chargingpile.net.config.HttpCode
import unnamed.MainVM
import com.lanrivia.chargingpile.utils.onDebouncedClick
import com.lanrivia.chargingpile.widget.dialog.TipServiceDialog
import com.lxj.xpopup.XPopup
import java.text.DecimalFormat
import unnamed.ElectricityDetailsDialog

class StationDetailsFragment : ArchFragment<MainVM>() {
    companion object {
        fun getInstance(): StationDetailsFragment {
            return StationDetailsFragment()
        }
    }

    /**
     * Created on the first tap that finds a non-empty price list, then kept and refreshed on every
     * later tap.
     */
    private var electricityDetailsDialog: ElectricityDetailsDialog? = null
    /**
     * Stays null until a successful response with non-null data arrives; a failed response keeps
     * whatever list was cached before.
     */
    private var mElectPriceDetailList: List<ElectPriceDetailBean.DataBean>? = null
    private var tipServiceDialog: TipServiceDialog? = null

    override fun initFragment() {

    }

    override fun setContentLayout(): Int {
        return R.layout.fragment_station_details
    }

    override fun initView() {


        // Only caches the list here; nothing is drawn until the price row is tapped.
        viewModel.electPriceDetailBeanData.observe(this) { electPriceDetailBean ->
            if (electPriceDetailBean.code == HttpCode.SUCCESS.code && electPriceDetailBean.data != null) {
                mElectPriceDetailList = electPriceDetailBean.data
            }
        }


        viewModel.stationDetailGZHBeanData.observe(this@StationDetailsFragment) {
            // Dismissed before the code check so the loading dialog also closes when the request
            // fails.
            dismissLoadingDialog()
            if (it.code == HttpCode.SUCCESS.code) {
                val bean: StationDetailGZHBean.DataBean? = it.data
                if (bean != null) {
                    // A non-empty billing rule id shows fee views whose layout depends on the
                    // station type; a null or empty id hides all fee views and puts the fixed text
                    // in the interval view instead.
                    if (bean.serviceBillingRulesId != null && !TextUtils.isEmpty(bean.serviceBillingRulesId)) {
                        // Type code "200" shows the ll_1 block and hides the current, next and
                        // interval fee texts; any other type shows the current and next fee texts.
                        if (bean.stationType != null && bean.stationType.code == "200") {
                            requireView().findViewById<LinearLayout>(R.id.ll_1).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_electricityFee_title).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_currentElectricityFee).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.tv_nextSectionElectricityFee).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.tv_intervalTimeSection).visibility = View.GONE
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.ll_1).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.tv_electricityFee_title).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_currentElectricityFee).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_nextSectionElectricityFee).visibility = View.VISIBLE
                        }
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.ll_1).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_electricityFee_title).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_currentElectricityFee).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_nextSectionElectricityFee).visibility = View.GONE
                        // Visibility is not changed here, so this text shows only if the interval
                        // view is still visible from an earlier state.
                        requireView().findViewById<TextView>(R.id.tv_intervalTimeSection).text = "终端见详情"
                    }
                    requireView().findViewById<TextView>(R.id.tv_parkingNotice).text = bean.parkingNotice
                    requireView().findViewById<TextView>(R.id.tv_operatorName).text = bean.operatorName
                    requireView().findViewById<TextView>(R.id.tv_serviceTel).text = bean.dutyPersonPhone
                    //电动车计费
                    val motorCycleRateVO = bean.motorCycleRateVO
                    if (motorCycleRateVO != null) {
                        // The "0.0" pattern keeps one decimal with DecimalFormat's default
                        // half-even rounding, so a price of 1.25 shows as "1.2".
                        val priceFormat = DecimalFormat("0.0")
                        requireView().findViewById<TextView>(R.id.tv_chargeFee2).text = priceFormat.format(motorCycleRateVO.price.toDouble())
                        // Model "1" bills per half hour and "2" per hour; any other value leaves
                        // the unit text unchanged.
                        if (motorCycleRateVO.chargeModel.equals("1")) {
                            requireView().findViewById<TextView>(R.id.tv_chargeFee3).text = "/0.5(h)"
                        }
                        if (motorCycleRateVO.chargeModel.equals("2")) {
                            requireView().findViewById<TextView>(R.id.tv_chargeFee3).text = "/1(h)"
                        }
                    }
                }
            }
        }
        viewModel.electricityFeeBeanData.observe(this) {
            if (it.code == HttpCode.SUCCESS.code && it.data != null) {
                val bean: ElectricityFeeBean.DataBean? = it.data
                if (bean != null) {
                    // The "0.000" pattern always writes three decimals, so a fee of 0.8 shows as
                    // "¥0.800/度".
                    val dataFormat = DecimalFormat("0.000")
                    if (bean.currentElectricityFee != null) {
                        requireView().findViewById<TextView>(R.id.tv_currentElectricityFee).text = ("¥" + dataFormat.format(bean.currentElectricityFee.toDouble()) + "/度")
                    }
                    if (bean.currentCalcTimeSection != null) {
                        requireView().findViewById<TextView>(R.id.tv_currentCalcTimeSection).text = ("当前计费时段：" + bean.currentCalcTimeSection)
                    }
                    // Written without a null check or visibility change, so this text replaces the
                    // one set by the station observer whenever this response arrives later.
                    requireView().findViewById<TextView>(R.id.tv_intervalTimeSection).text = ("下个时段：" + bean.intervalTimeSection)
                    if (bean.nextSectionElectricityFee != null) {
                        requireView().findViewById<TextView>(R.id.tv_nextSectionElectricityFee).text = ("¥" + dataFormat.format(bean.nextSectionElectricityFee.toDouble()) + "/度")
                    }
                }
            }
        }

        // Debounced so repeated fast taps do not open the dialog twice; a null or empty cached
        // list makes the tap do nothing.
        requireView().findViewById<View>(R.id.rl_electricity_price ).onDebouncedClick {
            if (mElectPriceDetailList == null || mElectPriceDetailList!!.size == 0) {
                return@onDebouncedClick
            }
            if (electricityDetailsDialog == null) {

                electricityDetailsDialog = ElectricityDetailsDialog(requireContext(), mElectPriceDetailList!!)
            }
            // The current list is passed again on each tap, so a list cached after the dialog was
            // first built is still shown.
            electricityDetailsDialog!!.setDoctorList(mElectPriceDetailList!!)
            electricityDetailsDialog!!.show()
        }
    }

    override fun setLazyData() {

    }

    override fun setOnPause() {

    }

    /**
     * Dialog and listener are built only on the first call; confirming opens the dialer with a
     * tel: URI, which fills in the number but does not place the call.
     */
    private fun showTipServiceDialog(phone: String) {
        if (tipServiceDialog == null) {
            tipServiceDialog = TipServiceDialog(requireContext())
            tipServiceDialog!!.setTipInfo(getString(R.string.service_phone))
            tipServiceDialog!!.iListen = (object : TipServiceDialog.IListen {
                override fun confirm() {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                    startActivity(intent)
                }
            })
        }
        tipServiceDialog!!.showDialog()
    }

}
