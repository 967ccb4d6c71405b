/*
 * Shows one charging station in two tabs: a details tab with prices, parking flags and distance,
 * and a gun list that is paged and filtered. It also offers a licence-plate picker and a
 * scan-to-charge entry. onCreate reads the station id, hooks the sticky-header scroll listener and
 * asks for station details. initView wires clicks, tabs, the adapter and the LiveData observers
 * that fill the views when the view model answers. The fields positionType, currentPage,
 * fastOrSlow, soc and state are shared by the click handlers and the gun-list observer, and every
 * gun-list request is rebuilt from them. A gun code from a scan, a bus event or a list tap goes
 * through request(), which either opens a charge-mode screen itself or lets the requestData
 * observer choose the next screen.
 */
package com.lanrivia.chargingpile.ui.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.ElectPriceDetailBeanReq
import com.lanrivia.chargingpile.bean.GetCarsReq
import com.lanrivia.chargingpile.bean.GetCarsReqTReq
import com.lanrivia.chargingpile.bean.GunsPageGZHBeanReq
import com.lanrivia.chargingpile.bean.GunsPageGZHBeanTReq
import com.lanrivia.chargingpile.bean.RequestBeanReq
import com.lanrivia.chargingpile.bean.StationDetailBeanReq
import com.lanrivia.chargingpile.bean.modle.ElectPriceDetailBean
import com.lanrivia.chargingpile.bean.modle.GunsPageGZHBean
import com.lanrivia.chargingpile.bean.tab.CommonTabEntity
import com.lanrivia.chargingpile.net.config.HttpCode
import com.lanrivia.chargingpile.preferences.AppPreferences
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import com.lanrivia.chargingpile.ui.home.adapter.GunListAdapter
import unnamed.MainVM
import com.lanrivia.chargingpile.ui.mine.CallCenterActivity
import com.lanrivia.chargingpile.ui.mine.VehicleCertificationActivity
import com.lanrivia.chargingpile.ui.pile.BluetoothConnectActivity
import com.lanrivia.chargingpile.ui.pile.PileChargeActivity
import com.lanrivia.chargingpile.utils.MapUtil
import com.lanrivia.chargingpile.utils.RxDataTool
import com.lanrivia.chargingpile.utils.onDebouncedClick
import unnamed.showToast
import com.lanrivia.chargingpile.widget.ObservableScrollView
import com.lanrivia.chargingpile.widget.dialog.TipCancelDialog
import com.king.zxing.CameraScan
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_station_details.*
import unnamed.ElectricityDetailsDialog

class StationDetailsActivity : ArchActivity<MainVM>() {


    private lateinit var svContentView: ObservableScrollView
    private lateinit var llTopView: LinearLayout
    private lateinit var tvTopView: RelativeLayout
    private lateinit var llFixedView: LinearLayout
    /**
     * Filled in onCreate by calling toString() on a nullable extra. A missing extra therefore
     * becomes the text "null", not an empty string.
     */
    private var stationId: String = ""
    private lateinit var mAdapter: GunListAdapter
    private val mTabTypeEntity: ArrayList<CustomTabEntity> = arrayListOf()
    /**
     * Index of the selected tab: 0 is details, 1 is the gun list. Refresh, load-more, onResume and
     * the rl_fast/rl_slow clicks branch on it.
     */
    private var positionType = 0
    /**
     * One-based page of the gun list. Every filter or tab change sets it back to 1, so the
     * observer replaces the list instead of appending to it.
     */
    private var currentPage = 1
    private var pageSize = 10
    /**
     * Empty means no filter. The fast/slow buttons set it to "F" or "S", and nothing here sets it
     * back to empty. It is sent with soc, stationId and state in each gun-page request.
     */
    private var fastOrSlow = ""
    /**
     * Set only at the start of request() and by the bus event. The requestData observer reads it,
     * and that observer answers a call that request() sends after setting it.
     */
    private lateinit var gunCode: String
    /**
     * Toggled between "" and "0" by tv_state.
     */
    private var state = ""
    /**
     * Toggled between "" and "90" by tv_soc.
     */
    private var soc = ""
    /**
     * Stays empty until the first successful station-detail answer. The location click does
     * nothing while this or longitude is empty.
     */
    private var latitude = ""
    private var longitude = ""
    /**
     * Licence strings in server order. The list is cleared and refilled on each successful
     * car-list answer. While it is empty, the plate row opens vehicle certification instead of the
     * picker.
     */
    private val mCarsData: ArrayList<String> = arrayListOf()
    /**
     * Index of the default car, or of the plate last picked in the popup. It is passed to the
     * popup as the checked entry.
     */
    private var mCarsSelectPosition: Int = 0
    private var tipCancelDialog: TipCancelDialog? = null
    private var electricityDetailsDialog: ElectricityDetailsDialog? = null
    /**
     * Stays null until a price-detail request succeeds with data. The price row shows a toast
     * while it is null or empty.
     */
    private var mElectPriceDetailList: List<ElectPriceDetailBean.DataBean>? = null
    override fun setContentLayout(): Int {
        return R.layout.activity_station_details
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    /**
     * Runs each time the screen comes back to the front. On the gun-list tab it reloads page 1; on
     * the details tab it turns load-more off. In both cases it refreshes the car list, so a
     * vehicle added on another screen appears in the picker.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (positionType == 1) {
            currentPage = 1
            getGunsPageGZH()
        } else {
            refreshIndex.setEnableLoadMore(false)
        }
        getCars()
    }

    /**
     * The header views are looked up by id because initListener moves tvTopView between two
     * containers. They must be assigned before initListener, whose scroll callback uses them.
     */
    override fun onCreate(owner: LifecycleOwner) {
        svContentView = findViewById(R.id.sv_contentView)
        llTopView = findViewById(R.id.ll_topView)
        tvTopView = findViewById(R.id.tv_topView)
        llFixedView = findViewById(R.id.ll_fixedView)
        stationId = intent?.extras?.getString("stationId").toString()
        initListener()
        getStationDetail()

    }

    override fun initView() {
        immersiveStyle()
        showToolbar()
        setToolbarTitle(getString(R.string.station_details_title))
        initListen()
        initTabType()
        initRecycle()

        // Ends the refresh and load-more spinners and the loading dialog before checking the code.
        // A failed answer still stops pull-to-refresh on the details tab.
        viewModel.stationDetailBeanData.observe(this@StationDetailsActivity, { stationDetailBean ->
            refreshIndex.finishLoadMore()
            refreshIndex.finishRefresh()
            dismissLoadingDialog()
            if (stationDetailBean.code == HttpCode.SUCCESS.code) {
                val stationDetailBeanData = stationDetailBean.data
                if (stationDetailBeanData != null) {
                    latitude = stationDetailBeanData.latitude.toString()
                    longitude = stationDetailBeanData.longitude.toString()
                    // A second request for the per-period price breakdown is sent only when the
                    // station has a non-empty rateId.
                    if (stationDetailBeanData.rateId != null &&  !TextUtils.isEmpty(stationDetailBeanData.rateId)) {
                        getElectPriceDetail(stationId, stationDetailBeanData.rateId)
                    }
                    // The distance can arrive as the literal text "null", which is treated like an
                    // empty value.
                    if (TextUtils.isEmpty(stationDetailBeanData.distance) || stationDetailBeanData.distance == "null") {
                        tv_location.text = getString(R.string.distance_is_unknown)
                    } else {
                        tv_location.text = stationDetailBeanData.distance + getString(R.string.km)
                    }
                    tv_stationName.text = stationDetailBeanData.stationName
                    // Shows free piles over total piles. For example, fastFreePileNum 3 and
                    // fastPileCount 8 give the not_busy label followed by "3/8".
                    tv_station_fast.text = getString(R.string.not_busy) + stationDetailBeanData.fastFreePileNum + "/" + stationDetailBeanData.fastPileCount
                    tv_tardiness.text = getString(R.string.not_busy) + stationDetailBeanData.slowFreePileNum + "/" + stationDetailBeanData.slowPileCount
                    // Visibility depends on parking, but the text and colours come from
                    // isParkingFee. "Y" gives blue, "N" gives orange. Any other value leaves the
                    // chip visible with whatever text and colours it already had.
                    if (stationDetailBeanData.parking == null) {
                        tv_parking.visibility = View.GONE
                    } else {
                        tv_parking.visibility = View.VISIBLE
                        if (stationDetailBeanData.isParkingFee == "Y") {
                            tv_parking.text = getString(R.string.have_parking)
                            tv_parking.setBackgroundResource(R.drawable.item_blue_bg)
                            tv_parking.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
                        } else if (stationDetailBeanData.isParkingFee == "N") {
                            tv_parking.text = getString(R.string.not_parking)
                            tv_parking.setBackgroundResource(R.drawable.item_orange_bg)
                            tv_parking.setTextColor(ContextCompat.getColor(this, R.color.color_F87F28))
                        }
                    }

                    // Uses the same flag as the chip above, but with the colours reversed: "Y" is
                    // orange and "N" is blue.
                    if (stationDetailBeanData.isParkingFee == null) {
                        tv_isParkingFeeCode.visibility = View.GONE
                    } else {
                        tv_isParkingFeeCode.visibility = View.VISIBLE
                        if (stationDetailBeanData.isParkingFee == "Y") {
                            tv_isParkingFeeCode.text = getString(R.string.have_parking_fee)
                            tv_isParkingFeeCode.setBackgroundResource(R.drawable.item_orange_bg)
                            tv_isParkingFeeCode.setTextColor(ContextCompat.getColor(this, R.color.color_F87F28))
                        } else if (stationDetailBeanData.isParkingFee == "N") {
                            tv_isParkingFeeCode.text = getString(R.string.not_parking_fee)
                            tv_isParkingFeeCode.setBackgroundResource(R.drawable.item_blue_bg)
                            tv_isParkingFeeCode.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
                        }
                    }
                    // "Y" is blue and "N" is orange, as with the parking chip. A null open hides
                    // the chip.
                    if (stationDetailBeanData.open == null) {
                        tv_parkingOpenCode.visibility = View.GONE
                    } else {
                        tv_parkingOpenCode.visibility = View.VISIBLE
                        if (stationDetailBeanData.open == "Y") {
                            tv_parkingOpenCode.text = getString(R.string.have_parking_open_code)
                            tv_parkingOpenCode.setBackgroundResource(R.drawable.item_blue_bg)
                            tv_parkingOpenCode.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
                        } else if (stationDetailBeanData.open == "N") {
                            tv_parkingOpenCode.text = getString(R.string.not_parking_open_code)
                            tv_parkingOpenCode.setBackgroundResource(R.drawable.item_orange_bg)
                            tv_parkingOpenCode.setTextColor(ContextCompat.getColor(this, R.color.color_F87F28))
                        }
                    }
                    tv_address.text = stationDetailBeanData.address
                    // A null notice leaves the view's current text. An empty notice shows the
                    // no-parking placeholder.
                    if (stationDetailBeanData.parkingNotice != null) {
                        if (stationDetailBeanData.parkingNotice.isEmpty()) {
                            tv_parkingNotice.text = getString(R.string.no_parking_present)
                        } else {
                            tv_parkingNotice.text = stationDetailBeanData.parkingNotice
                        }
                    }
                    tv_operatorName.text = stationDetailBeanData.operatorName
                    tv_serviceTel.text = stationDetailBeanData.dutyPersonPhone

                    // The same formatted price fills both the top and the bottom price rows.
                    tv_electricityPrice.text = RxDataTool.getAmountValueTo3(stationDetailBeanData.electricityPrice)

                    tv_electricityUnit.text = "/" + stationDetailBeanData.electricityUnit

                    tv_electricityPrice_bottom.text = RxDataTool.getAmountValueTo3(stationDetailBeanData.electricityPrice)

                    tv_electricityUnit_bottom.text = "/" + stationDetailBeanData.electricityUnit

                    // An empty current price hides both price rows, the price-detail row and the
                    // next-period row, and shows the see-details text instead.
                    if (TextUtils.isEmpty(stationDetailBeanData.electricityPrice)) {
                        ll_electricityPrice.visibility = View.GONE
                        tv_see_the_details.visibility = View.VISIBLE
                        rl_electricity_price.visibility = View.GONE
                        rl_next_period_of_time.visibility = View.GONE
                        ll_electricityPrice_bottom.visibility = View.GONE
                    }
                    // Both prices must parse as numbers here. For example, 0.8 now and 1.2 next
                    // shows the rise icon with blue next-period text. 1.2 now and 0.8 next shows
                    // the other icon with orange text. Equal prices hide the icon.
                    if (!TextUtils.isEmpty(stationDetailBeanData.electricityPrice) && !TextUtils.isEmpty(stationDetailBeanData.nextTimeElectricityPrice)) {
                        if (stationDetailBeanData.electricityPrice.toDouble() < stationDetailBeanData.nextTimeElectricityPrice.toDouble()) {
                            iv_dispatchImageView.setImageResource(R.mipmap.rise)
                            tv_nextSectionElectricityFee.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
                        } else if (stationDetailBeanData.electricityPrice.toDouble() > stationDetailBeanData.nextTimeElectricityPrice.toDouble()) {
                            iv_dispatchImageView.setImageResource(R.mipmap.electrovalence)
                            tv_nextSectionElectricityFee.setTextColor(ContextCompat.getColor(this, R.color.color_F99852))
                        } else {
                            iv_dispatchImageView.visibility = View.GONE
                        }
                    }

                    if (stationDetailBeanData.currentCalcTimeSection != null) {
                        tv_currentCalcTimeSection.text = getString(R.string.current_billing_period) + stationDetailBeanData.currentCalcTimeSection
                        // Kept for the price-detail dialog. That dialog is built only once, so it
                        // gets the period current at its first opening.
                        calcTimeSectionStr = stationDetailBeanData.currentCalcTimeSection
                    }
                    if (stationDetailBeanData.nextCalcTimeSection != null) {
                        tv_intervalTimeSection.text = getString(R.string.next_period_of_time) + stationDetailBeanData.nextCalcTimeSection
                    }
                    if (stationDetailBeanData.nextTimeElectricityPrice != null) {
                        tv_nextSectionElectricityFee.text = "\u00A5${RxDataTool.getAmountValueTo3(stationDetailBeanData.nextTimeElectricityPrice)}/度"
                    }
                }
            }
        })
        // Only a successful answer with data replaces the list. A failure keeps the previous one.
        viewModel.electPriceDetailBeanData.observe(this@StationDetailsActivity,{
            if (it.code == HttpCode.SUCCESS.code && it.data != null) {
                mElectPriceDetailList = it.data
            }
        })
        // Decides where a non-comma gun code leads after request(). If personal is "Y", a gun
        // connection state of 0 opens the Bluetooth screen with pile name and code; any other
        // state opens pile charging as "recharge". If personal is "N" or absent, ChargeActivity
        // opens with the gunCode field. Any other personal code does nothing. A non-success answer
        // shows its message as a toast.
        viewModel.requestData.observe(this@StationDetailsActivity, {
            if (it.code == HttpCode.SUCCESS.code) {
                if (it.data.personal != null) {
                    if (it.data.personal.code == "Y") {
                        if (it.data.gunConnectionStateEnum.code == 0) {
                            val bundle = Bundle()
                            bundle.putString("pileName", it.data.pileName)
                            bundle.putString("pileCode", it.data.pileCode)
                            launchActivity(BluetoothConnectActivity::class.java, bundle)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("pileCode", it.data.pileCode)
                            bundle.putString("staType", "recharge")
                            launchActivity(PileChargeActivity::class.java, bundle)
                        }
                    } else if (it.data.personal.code == "N") {
                        val bundle = Bundle()
                        bundle.putString("gunCode", gunCode)
                        launchActivity(ChargeActivity::class.java, bundle)
                    }
                } else {
                    val bundle = Bundle()
                    bundle.putString("gunCode", gunCode)
                    launchActivity(ChargeActivity::class.java, bundle)
                }
            } else {
                showToast(this@StationDetailsActivity, it.msg)
            }

        })
        // Returns early if data or records is null. Page 1 replaces the adapter contents and later
        // pages append. An empty first page shows the no-data view, and an empty later page
        // appends nothing.
        viewModel.gunsPageGZHBeanData.observe(this@StationDetailsActivity, { gunsPageGZHBean ->
            dismissLoadingDialog()
            refreshIndex.finishLoadMore()
            refreshIndex.finishRefresh()
            if (gunsPageGZHBean.code == HttpCode.SUCCESS.code) {
                if (gunsPageGZHBean.data == null) return@observe
                val gunListBean = gunsPageGZHBean.data.records
                if (gunListBean == null) return@observe
                val vehicleList = gunsPageGZHBean.data.records.size
                val taskBeanList = gunsPageGZHBean.data
                if (vehicleList > 0) {
                    ll_not_data.visibility = View.GONE
                    recycle_gun_list.visibility = View.VISIBLE
                    // For example, page 3 with 10 records is added after the 20 rows already
                    // shown.
                    when (currentPage) {
                        1 -> {
                            mAdapter.setNewInstance(taskBeanList.records)
                        }
                        else -> {
                            mAdapter.addData(taskBeanList.records)
                        }
                    }
                } else {
                    when (currentPage) {
                        1 -> {
                            ll_not_data.visibility = View.VISIBLE
                            recycle_gun_list.visibility = View.GONE
                            mAdapter.setNewInstance(taskBeanList.records)
                        }
                        else -> {
                            mAdapter.addData(taskBeanList.records)
                        }
                    }
                }
            }
        })
        // The first licence is shown, then overwritten by any record whose isDefault code is "Y";
        // if several are, the last one wins. For example, records A, B(Y), C show B and set the
        // position to 1. An empty record list leaves tv_license unchanged and mCarsData empty.
        viewModel.getCarsBeanData.observe(this@StationDetailsActivity, {
            if (it.code == HttpCode.SUCCESS.code) {
                if (it.data == null) return@observe
                if (it.data.records == null) return@observe
                mCarsData.clear()
                if (it.data.records.size > 0) {
                    tv_license.text = it.data.records[0].license
                    // Counts records from one, so subtracting one gives the zero-based index the
                    // popup uses.
                    var position = 0
                    it.data.records.forEach { record ->
                        position += 1
                        mCarsData.add(record.license)
                        if (record.isDefault.code == "Y") {
                            mCarsSelectPosition = position - 1
                            tv_license.text = record.license
                        }
                    }
                }
            }
        })
        // Everything after the first comma of the event result is taken as the gun code. With no
        // comma, indexOf gives -1 and the whole string is kept. For example, "X,G1" becomes "G1",
        // while "A,B,C" becomes "B,C". request() then sees that comma and opens charge mode with
        // "B".
        val disposable = RxBus.receive(RxEvents.TakeStationDetailsSuccess::class.java)
            .subscribe {
                val index = it.result.indexOf(',')
                val scannedGunCode = it.result.substring(index + 1)
                gunCode = scannedGunCode
                request(scannedGunCode)
            }
        subscribeEvent(disposable)
    }

    /**
     * Wires the tab-dependent refresh and load-more actions, the navigation rows and the gun-list
     * filter toggles.
     */
    private fun initListen() {
        // On the details tab, a refresh reloads the station. On the gun list, it reloads from page
        // 1, so the observer replaces the rows.
        refreshIndex.setOnRefreshListener {
            if (positionType == 0) {
                getStationDetail()
            } else {
                currentPage = 1
                getGunsPageGZH()
            }
        }
        // Load-more is also disabled on the details tab; here it only stops the spinners. On the
        // gun list, it asks for the next page, which the observer appends.
        refreshIndex.setOnLoadMoreListener {
            if (positionType == 0) {
                refreshIndex.finishLoadMore()
                refreshIndex.finishRefresh()
            }else {
                currentPage += 1
                getGunsPageGZH()
            }
        }
        // Asks for camera permission first; only a granted permission opens the scanner.
        cardPostLogin.onDebouncedClick {
            requestPermissions()
        }
        tv_service.onDebouncedClick {
            launchActivity(CallCenterActivity::class.java)
        }
        // Tries three map apps in a fixed order and opens the first one that is installed. The
        // first and third get coordinates converted by MapUtil, split at the comma into two parts.
        // The second gets the stored values unchanged. The station name shown on screen is passed
        // as the destination label.
        tv_location.onDebouncedClick {
            if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) return@onDebouncedClick
            if (MapUtil.checkMapAppsIsExist(this@StationDetailsActivity, "com.autonavi.minimap")) {
                //使用高德地图
                val bd09_To_Gcj02 = MapUtil.bd09_To_Gcj02(latitude.toDouble(), longitude.toDouble())
                val gcjList = bd09_To_Gcj02.split(",")
                MapUtil.openGaoDeMap(this@StationDetailsActivity, gcjList[0], gcjList[1], tv_stationName.text.toString())
            } else if (MapUtil.checkMapAppsIsExist(this@StationDetailsActivity, "com.baidu.BaiduMap")) {
                //使用百度地图
                MapUtil.openBaiduMap(this@StationDetailsActivity, latitude, longitude, tv_stationName.text.toString())
            } else if (MapUtil.checkMapAppsIsExist(this@StationDetailsActivity, "com.tencent.map")) {
                //使用腾讯地图
                val bd09_To_Gcj02 = MapUtil.bd09_To_Gcj02(latitude.toDouble(), longitude.toDouble())
                val gcjList = bd09_To_Gcj02.split(",")
                MapUtil.openTencent(this@StationDetailsActivity, gcjList[0], gcjList[1], tv_stationName.text.toString())
            } else {
                showToast(this@StationDetailsActivity, getString(R.string.please_install_map))
            }
        }
        // The dialog is built once, from the list and period held at that moment. Later clicks
        // only re-show it, so newer price data does not reach it. An empty or null list shows a
        // toast.
        rl_electricity_price.onDebouncedClick {
            if (mElectPriceDetailList != null && mElectPriceDetailList!!.size != 0) {
                if (electricityDetailsDialog != null) {
                    if (!electricityDetailsDialog!!.isShowing) {
                        electricityDetailsDialog?.show()
                    }
                } else {
                    electricityDetailsDialog = ElectricityDetailsDialog(this@StationDetailsActivity, mElectPriceDetailList!!,calcTimeSectionStr)
                    electricityDetailsDialog?.show()
                }
            } else {
                showToast(this@StationDetailsActivity, "暂无电价详情")
            }
        }
        // rl_fast and rl_slow act only on the gun-list tab, while tv_fast and tv_slow below act on
        // either tab. Choosing one restarts at page 1 and highlights it against the other.
        rl_fast.onDebouncedClick {
            if (positionType == 1) {
                fastOrSlow = "F"
                currentPage = 1
                tv_fast.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
                tv_fast.setBackgroundResource(R.drawable.gun_list_blue_bg)
                tv_slow.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
                tv_slow.setBackgroundResource(R.drawable.gun_list_gray_bg)
                getConditionGunsPageGZH()
            }
        }
        rl_slow.onDebouncedClick {
            if (positionType == 1) {
                fastOrSlow = "S"
                currentPage = 1
                tv_fast.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
                tv_fast.setBackgroundResource(R.drawable.gun_list_gray_bg)
                tv_slow.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
                tv_slow.setBackgroundResource(R.drawable.gun_list_blue_bg)
                getConditionGunsPageGZH()
            }
        }
        // Same effect as rl_fast, but without the tab check.
        tv_fast.onDebouncedClick {
            fastOrSlow = "F"
            currentPage = 1
            tv_fast.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_fast.setBackgroundResource(R.drawable.gun_list_blue_bg)
            tv_slow.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
            tv_slow.setBackgroundResource(R.drawable.gun_list_gray_bg)
            getConditionGunsPageGZH()
        }
        // Same effect as rl_slow, but without the tab check.
        tv_slow.onDebouncedClick {
            fastOrSlow = "S"
            currentPage = 1
            tv_fast.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
            tv_fast.setBackgroundResource(R.drawable.gun_list_gray_bg)
            tv_slow.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_slow.setBackgroundResource(R.drawable.gun_list_blue_bg)
            getConditionGunsPageGZH()
        }
        // Each tap flips between no state filter and "0", changes the highlight to match, and
        // reloads from page 1.
        tv_state.onDebouncedClick {
            if (state == "0") {
                state = ""
                tv_state.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
                tv_state.setBackgroundResource(R.drawable.gun_list_gray_bg)
            } else {
                state = "0"
                tv_state.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
                tv_state.setBackgroundResource(R.drawable.gun_list_blue_bg)
            }
            currentPage = 1
            getConditionGunsPageGZH()
        }
        // Each tap flips between no SOC filter and "90", changes the highlight to match, and
        // reloads from page 1.
        tv_soc.onDebouncedClick {
            if (soc == "90") {
                soc = ""
                tv_soc.setTextColor(ContextCompat.getColor(this, R.color.color_777777))
                tv_soc.setBackgroundResource(R.drawable.gun_list_gray_bg)
            } else {
                soc = "90"
                tv_soc.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
                tv_soc.setBackgroundResource(R.drawable.gun_list_blue_bg)
            }
            currentPage = 1
            getConditionGunsPageGZH()
        }
        // With no cars, this opens vehicle certification in "insert" mode. Otherwise, a picker
        // lists the plates. The choice only updates the text and the stored index; no request is
        // sent here.
        rl_license.onDebouncedClick {
            if (mCarsData.size == 0) {
                val bundle = Bundle()
                bundle.putString("VehicleCertificationType", "insert")
                launchActivity(VehicleCertificationActivity::class.java, bundle)
            } else {
                XPopup.Builder(this).asCenterList(getString(R.string.select_the_license_plate), mCarsData.toTypedArray(), null, mCarsSelectPosition) { position, text ->
                    tv_license.text = text
                    mCarsSelectPosition = position
                }.show()
            }
        }
        // Dials whatever text the service-phone view holds. ACTION_DIAL opens the dialer with the
        // number filled in and does not place the call.
        rl_service.onDebouncedClick {
            val dutyPersonPhone = tv_serviceTel.text
            val data = Uri.parse("tel:${dutyPersonPhone}")
            val intent = Intent(Intent.ACTION_DIAL, data)
            startActivity(intent)
        }
    }
    /**
     * The stored location is a comma-separated pair, and an empty one becomes "," so that both
     * parts are empty strings. The second part is passed before the first. For example,
     * "30.5,114.3" sends "114.3" and then "30.5". A location with no comma would leave no second
     * part to read.
     */
    private fun getStationDetail() {
        showLoadingDialog()
        val location = AppPreferences.getInstance().location
        val length = if (TextUtils.isEmpty(location)) {
            ","
        } else {
            location
        }.split(",")
        val stationDetailBeanReq = StationDetailBeanReq(stationId, AppPreferences.getInstance().customerId, length[1], length[0])
        viewModel.getStationDetail(stationDetailBeanReq)
    }

    /**
     * Called only from the station-detail observer, with the rateId of that answer.
     */
    private fun getElectPriceDetail(stationId: String, rateId: String) {
        val electPriceDetailBeanReq = ElectPriceDetailBeanReq(stationId, rateId)
        viewModel.getElectPriceDetail(electPriceDetailBeanReq)
    }

    /**
     * A code with a comma opens charge mode in "scan" mode with the part before the first comma,
     * and sends no request. For example, "G1,G2" opens with "G1". Any other code goes to the
     * server with the stored operator id, phone, "app" and openId, and the requestData observer
     * handles the answer.
     */
    private fun request(gunCode: String) {
        this.gunCode = gunCode
        if (gunCode.contains(",")) {
            val bundle = Bundle()
            val index = gunCode.indexOf(',')
            bundle.putString("gunCode", gunCode.substring(0, index))
            bundle.putString("ChargeModeType", "scan")
            launchActivity(ChargeModeActivity::class.java, bundle)
        } else {
            val request = RequestBeanReq(gunCode, AppPreferences.getInstance().operatorId, AppPreferences.getInstance().phone, "app", AppPreferences.getInstance().openId)
            viewModel.request(request)
        }
    }

    /**
     * Builds the page request from the current page, the page size of 10 and the three filters, so
     * callers must set currentPage first.
     */
    private fun getGunsPageGZH() {
        showLoadingDialog()
        val gunsPageGZHBeanReq = GunsPageGZHBeanReq(pageSize.toString(), currentPage.toString(), GunsPageGZHBeanTReq(fastOrSlow, soc, stationId, state))
        viewModel.getGunsPageGZH(gunsPageGZHBeanReq)
    }

    /**
     * Sends the same request as getGunsPageGZH. The filter clicks call it after resetting
     * currentPage to 1.
     */
    private fun getConditionGunsPageGZH() {
        showLoadingDialog()
        val gunsPageGZHBeanReq = GunsPageGZHBeanReq(pageSize.toString(), currentPage.toString(), GunsPageGZHBeanTReq(fastOrSlow, soc, stationId, state))
        viewModel.getGunsPageGZH(gunsPageGZHBeanReq)
    }

    /**
     * Asks for page 1 with 50 cars, so a customer with more than 50 cars sees only the first 50 in
     * the picker.
     */
    private fun getCars() {
        val getCarsReq = GetCarsReq("1", "50", GetCarsReqTReq(AppPreferences.getInstance().customerId))
        viewModel.getCars(getCarsReq)
    }
    private val requestCodeScan = 1

    /**
     * Handles only an OK result from the scan request. The parsed result must be non-null. As with
     * the bus event, the text after its first comma becomes the gun code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == requestCodeScan) {
            val string = CameraScan.parseScanResult(data)!!
            val index = string.indexOf(',')
            val scannedGunCode = string.substring(index + 1)
            request(scannedGunCode)
        }
    }
    private var calcTimeSectionStr = ""

    /**
     * Tab titles are added in the order that positionType uses: 0 is details, 1 is guns. Selecting
     * a tab resets the page. The gun tab turns load-more on and fetches page 1; the details tab
     * turns it off.
     */
    private fun initTabType() {
        mTabTypeEntity.add(CommonTabEntity(getString(R.string.station_details_title)))
        mTabTypeEntity.add(CommonTabEntity("枪列表"))
        prescriptionTab.setTabData(mTabTypeEntity)
        prescriptionTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                positionType = position
                currentPage = 1
                when (position) {
                    0 -> {
                        refreshIndex.setEnableLoadMore(false)
                        ll_station_details.visibility = View.VISIBLE
                        ll_gun_list.visibility = View.GONE
                    }
                    1 -> {
                        refreshIndex.setEnableLoadMore(true)
                        getGunsPageGZH()
                        ll_gun_list.visibility = View.VISIBLE
                        ll_station_details.visibility = View.GONE
                    }
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    /**
     * A gun whose protocol code is "RUNCDEB" opens charge mode in "list" mode directly. Any other
     * gun goes through request(), which may open charge mode or call the server.
     */
    private fun initRecycle() {
        mAdapter = GunListAdapter(java.util.ArrayList())
        mAdapter.iGunListListen = (object : GunListAdapter.IGunListListen {
            override fun itemClick(item: GunsPageGZHBean.DataBean.RecordsBean) {
                if (item.protocol.code == "RUNCDEB") {
                    val bundle = Bundle()
                    bundle.putString("gunCode", item.gunCode)
                    bundle.putString("ChargeModeType", "list")
                    launchActivity(ChargeModeActivity::class.java, bundle)
                } else {
                    request(item.gunCode)
                }
            }
        })
        recycle_gun_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recycle_gun_list.adapter = mAdapter
        recycle_gun_list.isNestedScrollingEnabled = true
    }

    /**
     * Top offset of llTopView, measured each time the window gains focus. Until then it is 0, so
     * any scroll position counts as past the header and pins it.
     */
    private var mHeight = 0
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            mHeight = llTopView.top
        }
    }

    // Pins the top bar into the fixed container once it scrolls past its original position
    private fun initListener() {

        // The parent checks stop the header from being moved again on every scroll event. Adding a
        // view that still has a parent makes Android throw.
        svContentView.setScrollViewListener { _, _, y, _, _ ->
            if (y >= mHeight) {
                if (tvTopView.parent != llFixedView) {
                    llTopView.removeView(tvTopView)
                    llFixedView.addView(tvTopView)
                }
            } else {
                if (tvTopView.parent != llTopView) {
                    llFixedView.removeView(tvTopView)
                    llTopView.addView(tvTopView)
                }
            }
        }
    }

    /**
     * requestEach reports the result for each permission. A grant opens the scanner for a result
     * tagged with this screen. A denial that also disables the rationale leads to the settings
     * dialog. A plain denial does nothing.
     */
    private fun requestPermissions() {
        val rxPermissions = RxPermissions(this)
        rxPermissions.requestEach(Manifest.permission.CAMERA)
            .subscribe { permission ->
                if (permission.granted) {
                    val bundle = Bundle()
                    bundle.putString("scanType", "StationDetailsActivity")
                    launchActivityForResult(ScanActivity::class.java, bundle, requestCodeScan)
                } else if (!permission.shouldShowRequestPermissionRationale) {
                    showTipCancelDialog()
                }
            }
    }

    /**
     * The dialog is created lazily once and reused. Its confirm action opens this app's system
     * details page through a package URI, where the camera permission can be turned on.
     */
    private fun showTipCancelDialog() {
        if (tipCancelDialog == null) {
            tipCancelDialog = TipCancelDialog(this)
            tipCancelDialog?.let {
                it.setTipInfo("提示", "进入扫码页面需要获取相机权限")
                it.iListen = (object : TipCancelDialog.IListen {
                    override fun confirm() {
                        val intent = Intent()
                        intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.parse("package:" + packageName)
                        startActivity(intent)
                    }
                })
            }
        }
        tipCancelDialog?.showDialog()
    }

}
