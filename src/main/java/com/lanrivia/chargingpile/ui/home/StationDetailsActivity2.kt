/*
 * Shows one charging station's details and lets the user start charging by scanning a gun code.
 * initView reads the station id, code and distance from the launching intent, sets up the two tabs
 * and registers three observers. The station detail request fills in the name, pile counts,
 * parking flags and address, then picks how to show the price: a time rate for station type code
 * "200", otherwise two further requests whose fee result fills the same view. A scan result
 * becomes a start request, and when it succeeds this screen closes and ChargeActivity opens with
 * the gun code.
 */
package com.lanrivia.chargingpile.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.ElectPriceDetailBeanReq
import com.lanrivia.chargingpile.bean.ElectricityFeeReq
import com.lanrivia.chargingpile.bean.RequestBeanReq
import com.lanrivia.chargingpile.bean.StationDetailBeanReq
import com.lanrivia.chargingpile.net.config.HttpCode
import com.lanrivia.chargingpile.preferences.AppPreferences
import unnamed.MainVM
import com.lanrivia.chargingpile.utils.showToast
import com.lanrivia.chargingpile.utils.onDebouncedClick
import com.lanrivia.chargingpile.widget.dialog.TipServiceDialog
import com.king.zxing.CameraScan
import kotlinx.android.synthetic.main.activity_station_details2.*
import java.text.DecimalFormat

class StationDetailsActivity2 : ArchActivity<MainVM>() {

    /**
     * Set by request() just before the start request is sent, then read when that request
     * succeeds, so ChargeActivity gets the code that was scanned last.
     */
    private lateinit var gunCode: String

    private var tipServiceDialog: TipServiceDialog? = null
    /**
     * Filled from the intent extras in initView; stationId is also used by the detail request, the
     * fee request and the gun list tab.
     */
    private var distance = ""
    private var stationId = ""
    private var stationCode = ""
    /**
     * Tab titles ("station details", "gun list"), picked by pager position in getPageTitle.
     */
    val mTitleArray = arrayOf("站点详情", "枪列表")

    override fun setContentLayout(): Int {
        return R.layout.activity_station_details2
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    /**
     * Sends the station detail request, which reads stationId, so initView must already have run.
     */
    override fun onCreate(owner: LifecycleOwner) {
        getStationDetailGZH()
    }

    override fun initView() {
        immersiveStyle()
        showToolbar()
        setToolbarTitle(getString(R.string.station_details_title))
        stationId = intent?.extras?.getString("stationId").toString()
        stationCode = intent?.extras?.getString("stationCode").toString()
        distance = intent?.extras?.getString("distance").toString()
        initListen()
        initViewPager(stationId)
        tv_location.text = distance
        viewModel.stationDetailGZHBeanData.observe(this) {
            // Closes the loading dialog that getStationDetailGZH opened, on every response,
            // whether or not it succeeded.
            dismissLoadingDialog()
            if (it.code == HttpCode.SUCCESS.code) {
                val data = it.data ?: return@observe
                tv_stationName.text = data.stationName
                // Shows free over total piles, e.g. 3 free fast piles out of 10 reads "闲3/10".
                tv_fast.text = "闲${data.fastFreePileNum}/${data.fastPileCount}"
                tv_tardiness.text = "闲${data.slowFreePileNum}/${data.slowPileCount}"
                // Each of the three flags works the same way: null hides the view, "Y" or "N"
                // picks the text, and any other value leaves the view visible with its current
                // text.
                if (data.parking == null) {
                    tv_parking.visibility = View.GONE
                } else {
                    tv_parking.visibility = View.VISIBLE
                    if (data.parking == "Y") {
                        tv_parking.text = "有车位"
                    } else {
                        if (data.parking == "N") {
                            tv_parking.text = "无车位"
                        }
                    }
                }

                if (data.isParkingFeeCode == null) {
                    tv_isParkingFeeCode.visibility = View.GONE
                } else {
                    tv_isParkingFeeCode.visibility = View.VISIBLE
                    if (data.isParkingFeeCode == "Y") {
                        tv_isParkingFeeCode.text = "停车收费"
                    } else {
                        if (data.isParkingFeeCode == "N") {
                            tv_isParkingFeeCode.text = "停车免费"
                        }
                    }
                }
                if (data.parkingOpenCode == null) {
                    tv_parkingOpenCode.visibility = View.GONE
                } else {
                    tv_parkingOpenCode.visibility = View.VISIBLE
                    if (data.parkingOpenCode == "Y") {
                        tv_parkingOpenCode.text = "对外开放"
                    } else {
                        if (data.parkingOpenCode == "N") {
                            tv_parkingOpenCode.text = "不对外开放"
                        }
                    }
                }
                tv_address.text = data.address
                // Without a billing rule id no price is shown, and neither fee request is sent.
                if (data.serviceBillingRulesId == null || TextUtils.isEmpty(data.serviceBillingRulesId)) {
                    tv_electricity_fee.visibility = View.GONE
                } else {
                    // Type code "200" shows the rate from motorCycleRateVO with one decimal, per
                    // half hour for chargeModel "1" and per hour for "2". For example, price
                    // "1.26" gives "1.3/0.5(h)". Any other model leaves the text unchanged.
                    if (data.stationType != null && data.stationType.code == "200") {
                        tv_electricity_fee.visibility = View.VISIBLE
                        val motorCycleRate = data.motorCycleRateVO
                        if (motorCycleRate != null) {
                            val df = DecimalFormat("0.0")
                            if (motorCycleRate.chargeModel == "1") {
                                tv_electricity_fee.text = "${df.format(motorCycleRate.price.toDouble())}/0.5(h)"
                            }
                            if (motorCycleRate.chargeModel == "2") {
                                tv_electricity_fee.text = "${df.format(motorCycleRate.price.toDouble())}/1(h)"
                            }
                        }
                    } else {
                        // Other station types ask for the price details and the current fee; the
                        // fee text arrives later through the electricityFeeBeanData observer.
                        getElectPriceDetail(data.id, data.serviceBillingRulesId)
                        getCurrentElectricityFee(data.serviceBillingRulesId)
                        tv_electricity_fee.visibility = View.VISIBLE
                    }
                }

            }
        }

        // Formats the current fee to three decimals per kWh, e.g. "0.8" becomes "¥0.800/度". Failed
        // responses and a null fee leave the earlier text in place.
        viewModel.electricityFeeBeanData.observe(this) {
            if (it.code == HttpCode.SUCCESS.code) {
                it.data?.let { data ->
                    val df = DecimalFormat("0.000")
                    data.currentElectricityFee?.let { fees ->
                        tv_electricity_fee.text = "¥${df.format(fees.toDouble())}/度"
                    }

                }
            }
        }
        // A successful start request closes this screen before ChargeActivity opens, so pressing
        // back from charging does not return here.
        viewModel.requestData.observe(this) {
            if (it.code == HttpCode.SUCCESS.code) {
                val bundle = Bundle()
                bundle.putString("gunCode", gunCode)
                finish()
                launchActivity(ChargeActivity::class.java, bundle)
            }


        }
    }


    private fun initListen() {
        // The scan card opens ScanActivity for a result, handled in onActivityResult. The location
        // view only shows a "not open yet" toast.
        cardPostLogin.onDebouncedClick {
            launchActivityForResult(ScanActivity::class.java, REQUEST_CODE_SCAN)
        }
        tv_service.onDebouncedClick {
            showTipServiceDialog()
        }
        tv_location.onDebouncedClick {
            showToast("暂未开放")
        }
    }

    private fun initViewPager(stationId: String) {

        // Both fragments are created once, here. The details tab gets no arguments, and the gun
        // list tab gets the station id.
        val fragments = arrayOf(
            StationDetailsFragment.getInstance(),
            GunListFragment.getInstance(stationId)
        )
        // 适配器
        val mAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int) = fragments[position]
            override fun getCount() = fragments.size
            override fun getPageTitle(position: Int): CharSequence? {
                when (position) {
                    0 -> return mTitleArray[0]
                    1 -> return mTitleArray[1]
                }
                return null
            }
        }
        vp_viewPager.adapter = mAdapter
        // Keeps one page on each side alive, so with two tabs neither is rebuilt when the user
        // switches between them.
        vp_viewPager.offscreenPageLimit = 1
        // 关联ViewPager和TableLayout
        slidingTabLayout.setViewPager(vp_viewPager)
    }

    private fun getStationDetailGZH() {
        showLoadingDialog()
        // The request pairs the station id with the customer id stored in app preferences.
        val stationDetailBean = StationDetailBeanReq(
            stationId,
            AppPreferences.getInstance().customerId
        )
        viewModel.getStationDetailGZH(stationDetailBean)
    }

    private fun getCurrentElectricityFee(rateId: String) {
        viewModel.getCurrentElectricityFee(ElectricityFeeReq(stationId, rateId))
    }

    private fun getElectPriceDetail(id: String, serviceBillingRulesId: String) {
        val req = ElectPriceDetailBeanReq(id, serviceBillingRulesId)
        viewModel.getElectPriceDetail(req)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result that carries data is handled, and only for the scan request
        // code.
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                // The scanned text keeps only what follows its first comma, e.g. "abc,12345" gives
                // "12345". If there is no comma, indexOf returns -1 and the whole text is kept.
                REQUEST_CODE_SCAN -> {
                    //获取到扫码结果
                    val scanResult = CameraScan.parseScanResult(data)!!
                        .substring(CameraScan.parseScanResult(data)!!.indexOf(",") + 1)
                    request(scanResult)
                }
            }
        }
    }

    /**
     * The request code sent with the scan launch and matched in onActivityResult.
     */
    val REQUEST_CODE_SCAN = 1

    /**
     * The start request sends the gun code with the operator id, phone and openId from
     * preferences, plus the fixed channel "app".
     */
    private fun request(gunCode: String) {
        this.gunCode = gunCode
        val RequestBean = RequestBeanReq(
            gunCode,
            AppPreferences.getInstance().operatorId,
            AppPreferences.getInstance().phone,
            "app",
            AppPreferences.getInstance().openId
        )
        viewModel.request(RequestBean)
    }

    private fun showTipServiceDialog() {
        // The dialog is built on the first tap and reused after that. Its confirm action opens the
        // dialer with the number already filled in, rather than placing the call.
        if (tipServiceDialog == null) {
            tipServiceDialog = TipServiceDialog(this)
            tipServiceDialog?.let {
                it.setTipInfo(getString(R.string.service_phone))
                it.iListen = (object : TipServiceDialog.IListen {
                    override fun confirm() {
                        val intent = Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:10000000000")
                        )
                        startActivity(intent)
                    }
                })
            }
        }
        tipServiceDialog?.showDialog()
    }
}
