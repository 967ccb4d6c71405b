/*
 * Shows the home screen: a list of nearby charging stations, a banner, and a card for the user's
 * charging orders in progress, all driven by MainVM. Station pages are requested through initData
 * using the current page number and the filter fields. The stationData observer replaces the
 * adapter's contents when that number is 1 and appends otherwise. Charging orders are fetched on
 * resume and on refresh, and once a non-empty order list arrives an RxJava timer keeps re-querying
 * until the fragment pauses. Filter values go to FiltrationActivity and come back with request
 * code 1, and navigation asks for location permission before opening a map app.
 */
package com.lanrivia.chargingpile.ui.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchFragment
import com.lanrivia.chargingpile.bean.DoChargeOrderReq
import com.lanrivia.chargingpile.bean.StationBeanReq
import com.lanrivia.chargingpile.bean.StationTBeanReq
import com.lanrivia.chargingpile.bean.modle.DoChargeOrderBean
import com.lanrivia.chargingpile.net.config.HttpCode
import com.lanrivia.chargingpile.preferences.AppPreferences
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import com.lanrivia.chargingpile.ui.home.adapter.IndexAdapter
import unnamed.MainVM
import com.lanrivia.chargingpile.ui.login.LoginActivity
import com.lanrivia.chargingpile.ui.mine.CallCenterActivity
import com.lanrivia.chargingpile.utils.MapUtil
import com.lanrivia.chargingpile.utils.onDebouncedClick
import unnamed.showToast
import com.lanrivia.chargingpile.widget.RoundImageView
import com.lanrivia.chargingpile.widget.dialog.TipCancelDialog
import com.google.android.material.card.MaterialCardView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import com.youth.banner.Banner
import com.youth.banner.BannerConfig
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Implements OnBannerListener so the banner reports taps to OnBannerClick with the index of the
 * tapped image.
 */
class IndexFragment : ArchFragment<MainVM>(), OnBannerListener {

    companion object {
        /**
         * Builds the fragment with an empty arguments bundle; nothing in this class reads from it.
         */
        fun newInstance(): IndexFragment {
            val fragment = IndexFragment()
            fragment.arguments = Bundle().apply {
            }
            return fragment
        }
    }

    /**
     * Count of non-empty filter fields after a filter result is read; it is shown in brackets
     * after the filter title.
     */
    private var selectNum = 0
    private var defaultSselectNum = 0
    private lateinit var mAdapter: IndexAdapter
    private var tipCancelDialog: TipCancelDialog? = null
    /**
     * Page number sent with the station request. It starts at 1 and is reset to 1 by refresh,
     * login and new filters. Load-more raises it, and it is lowered again when a later page fails
     * or comes back empty.
     */
    private var currentPage = 1
    private var pageSize = 10
    /**
     * Filter fields shared with FiltrationActivity. Only chargeMode, open and parkingType go into
     * the station request; carType and calculator are only counted and handed back to the filter
     * screen.
     */
    private var chargeMode = ""
    private var carType = ""
    private var open = ""
    private var parkingType = ""
    private var calculator = ""
    /**
     * Last non-empty order list received. The card click and initLiveSocket read it, and an empty
     * response does not clear it, so the earlier list stays.
     */
    private var mDoChargeOrderBeanList: List<DoChargeOrderBean.DataBean>? = null
    /**
     * Polling subscription. Null means no timer is running, which lets initLiveSocket start one
     * and lets onPause reset it.
     */
    private var mDisposable: Disposable? = null

    override fun setLazyData() {

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // On a first resume the list is still null, so initLiveSocket starts nothing here; the
        // order observer calls it again once orders arrive.
        queryDoChargeOrder()
        initLiveSocket()
    }

    private fun initLiveSocket() {
        // Polling starts only when orders are known and no timer exists, so repeated calls from
        // onResume and from every order response never stack timers.
        if (mDoChargeOrderBeanList == null || mDoChargeOrderBeanList?.size!! <= 0) {
            //无正在充电订单
            return
        } else {
            if (mDisposable != null) return
        }

        // The first tick comes after 2 seconds, then one every 5 seconds. Ticks are delivered on
        // the main thread because the query's observer updates views. Each response calls
        // initLiveSocket again, which returns early because mDisposable is already set.
        mDisposable =
            Observable.interval(2, 5, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    //轮训订单
                    queryDoChargeOrder()
                }
    }

    override fun onPause() {
        super.onPause()
        // Disposing and nulling here stops polling while the fragment is paused and lets the next
        // onResume start a fresh timer.
        mDisposable?.dispose()
        mDisposable = null
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    override fun setOnPause() {

    }

    override fun initFragment() {

    }

    override fun setContentLayout(): Int {
        return R.layout.frag_index
    }

    override fun initView() {
        // Requests page 1 with the loading dialog shown; the stationData observer registered below
        // handles the response.
        initData(true)
        initBanner()
        initListen()
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).setEnableLoadMore(true)
        //下拉刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex)
            .setOnRefreshListener {
                // Pull-to-refresh posts a location refresh event, reloads page 1 without the
                // dialog, and queries charging orders again.
                RxBus.post(RxEvents.RefreshLocation())
                currentPage = 1
                initData(false)
                queryDoChargeOrder()
            }
        //上拉加载
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex)
            .setOnLoadMoreListener {
                // Load-more asks for the next page. The observer appends it, or steps back if the
                // page fails or comes back empty.
                currentPage += 1
                initData(false)
            }
        // A login event reloads page 1 with the dialog; the subscription is handed to
        // subscribeEvent.
        val disposable = RxBus.receive(RxEvents.LoginDateRefreshHome::class.java)
            .subscribe {
                currentPage = 1
                initData(true)
            }
        subscribeEvent(disposable)
        viewModel.stationData.observe(this, {
            // Both the refresh and load-more indicators are finished on every response, whatever
            // its code, so neither spinner keeps running.
            dismissLoadingDialog()
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).finishLoadMore()
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).finishRefresh()
            // A non-success code, or missing data or records, leaves the list and the empty view
            // as they were, and a failed later page is asked for again on the next load-more.
            if ((HttpCode.SUCCESS.code != it.code || it.data?.records == null) && currentPage > 1) {
                currentPage -= 1
            }
            if ( HttpCode.SUCCESS.code == it.code) {
                if (null == it.data) {
                    return@observe
                }

                if (null == it.data.records) {
                    return@observe
                }

                if (it.data.records.size > 0) {
                    requireView().findViewById<LinearLayout>(R.id.ll_not_data).visibility = View.GONE
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).visibility =
                        View.VISIBLE
                    // Page 1 replaces the adapter's contents and later pages are appended, so a
                    // refresh drops the pages loaded before it.
                    if (currentPage == 1) {
                        mAdapter.setNewInstance(it.data.records)
                    } else {
                        mAdapter.addData(it.data.records)
                    }
                } else {
                    // An empty first page swaps the list for the no-data view. An empty later page
                    // only undoes the increment: if page 4 comes back empty, currentPage returns
                    // to 3 and the next load-more asks for page 4 again.
                    if (currentPage == 1) {
                        requireView().findViewById<LinearLayout>(R.id.ll_not_data).visibility =
                            View.VISIBLE
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshIndex).visibility =
                            View.GONE
                    } else {
                        currentPage -= 1
                    }
                }
            }
        })
        // Handles order responses from resume, refresh and polling alike; a non-success code
        // changes nothing on screen.
        viewModel.doChargeOrderBeanData.observe(this, {
            if ( HttpCode.SUCCESS.code == it.code) {
                // A missing or empty order list hides the card. mDoChargeOrderBeanList keeps its
                // previous value, and polling is not stopped here.
                if (null == it.data || it.data.size <= 0) {
                    //消失
                    requireView().findViewById<MaterialCardView>(R.id.mvc_charging).visibility =
                        View.GONE
                    return@observe
                } else {
                    mDoChargeOrderBeanList = it.data
                }
                // Called on every non-empty response, but it starts the timer only the first time
                // after each resume.
                initLiveSocket()
                if (null == it.data[0]) {
                    return@observe
                }
                // The first order's pileCurrentType decides what fills the three title/value
                // pairs. Types 1 and 5 show soc and remaining time, type 2 shows charged energy
                // and duration, and type 3 shows power and duration; all four show feeNow. Any
                // other value leaves the previous texts in place while the card is still made
                // visible.
                when (it.data[0]?.pileCurrentType) {
                    1 -> {
                        requireView().findViewById<TextView>(R.id.tv_soc_title).text = "正在充电（%）"
                        requireView().findViewById<TextView>(R.id.tv_soc).text = it.data[0]?.soc
                        requireView().findViewById<TextView>(R.id.tv_restTime_title).text = "预计充满还需(分钟)"
                        requireView().findViewById<TextView>(R.id.tv_restTime).text = it.data[0]?.restTime
                        requireView().findViewById<TextView>(R.id.tv_integral_title).text = "当前费用(元)"
                        requireView().findViewById<TextView>(R.id.tv_integral).text = it.data[0]?.feeNow
                    }
                    2 -> {
                        requireView().findViewById<TextView>(R.id.tv_soc_title).text = "电量（kWh）"
                        requireView().findViewById<TextView>(R.id.tv_soc).text = it.data[0]?.chargeElectricityQuantity
                        requireView().findViewById<TextView>(R.id.tv_restTime_title).text = "充电时长(分)"
                        requireView().findViewById<TextView>(R.id.tv_restTime).text = it.data[0]?.chargeTimeLength.toString()
                        requireView().findViewById<TextView>(R.id.tv_integral_title).text = "当前费用(元)"
                        requireView().findViewById<TextView>(R.id.tv_integral).text = it.data[0]?.feeNow
                    }
                    3 -> {
                        requireView().findViewById<TextView>(R.id.tv_soc_title).text = "功率（w）"
                        requireView().findViewById<TextView>(R.id.tv_soc).text = it.data[0]?.chargePower
                        requireView().findViewById<TextView>(R.id.tv_restTime_title).text = "充电时长(分)"
                        requireView().findViewById<TextView>(R.id.tv_restTime).text = it.data[0]?.chargeTimeLength.toString()
                        requireView().findViewById<TextView>(R.id.tv_integral_title).text = "当前费用(元)"
                        requireView().findViewById<TextView>(R.id.tv_integral).text = it.data[0]?.feeNow
                    }
                    5 -> {
                        requireView().findViewById<TextView>(R.id.tv_soc_title).text = "正在充电（%）"
                        requireView().findViewById<TextView>(R.id.tv_soc).text = it.data[0]?.soc
                        requireView().findViewById<TextView>(R.id.tv_restTime_title).text = "预计充满还需(分钟)"
                        requireView().findViewById<TextView>(R.id.tv_restTime).text = it.data[0]?.restTime
                        requireView().findViewById<TextView>(R.id.tv_integral_title).text = "当前费用(元)"
                        requireView().findViewById<TextView>(R.id.tv_integral).text = it.data[0]?.feeNow
                    }
                }
                //显示
                requireView().findViewById<MaterialCardView>(R.id.mvc_charging).visibility =
                    View.VISIBLE
            }
        })

        // The adapter starts empty and is filled by the stationData observer.
        mAdapter = IndexAdapter(mutableListOf())
        mAdapter.iIndexListen = (object : IndexAdapter.IIndexListen {
            override fun itemClick(stationId: String, siteFacilities: String) {
                // checkLogin returns true when there is no access token, so a tap without a token
                // opens login instead of the station page.
                if (checkLogin()) {
                    launchActivity(LoginActivity::class.java)
                } else {
                    val bundle = Bundle()
                    bundle.putString("stationId", stationId)
                    launchActivity(StationDetailsActivity::class.java, bundle)
                }
            }

            override fun navigationClick(longitude: String, latitude: String, stationName: String) {
                // Navigation goes through the location permission request before any map app is
                // chosen.
                requestPermissions(longitude, latitude, stationName)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recycle_index).layoutManager =
            LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recycle_index).adapter = mAdapter

    }

    private fun initData(isShow: Boolean) {
        if (isShow) {
            showLoadingDialog()
        }
        // Falls back to a fixed operator id when none is stored.
        var operatorId = AppPreferences.getInstance().operatorId
        if(TextUtils.isEmpty(operatorId)){
            operatorId="582020101600000001"
        }

        // Index 0 of the split is sent as longitude and index 1 as latitude. An empty value
        // becomes ",", which splits into two empty strings, so both indexes exist and the request
        // goes out with blank coordinates.
        var location = AppPreferences.getInstance().location
        if (TextUtils.isEmpty(location)) {
            location = ","
        }
        val locationList = location.split(",")

        // Page number and page size are sent as strings. Of the filter fields, only chargeMode,
        // open and parkingType are filled in; the rest are sent blank.
        viewModel.nearbyStationList(
            StationBeanReq(
                currentPage.toString(),
                pageSize.toString(),
                StationTBeanReq(
                    speedType = "", parkingFee = parkingType, haveParkingSpace = "", openToOutside = open,
                    latitude = locationList[1], longitude = locationList[0], distanceRange = "", siteFacilities = "",
                    auxiliarySourceType = "", chargeMode = chargeMode, ownerType = "", sortOrder = "", stationType = ""
                )
            )
        )
    }

    private fun queryDoChargeOrder() {
        // Without an access token no request is made, so the card stays as it was and polling
        // ticks do nothing.
        if (checkLogin()) {
            return
        }
        // Uses the stored customerId and operatorId as they are; unlike initData, there is no
        // fallback for an empty operator id.
        viewModel.queryDoChargeOrder(
            DoChargeOrderReq(
                AppPreferences.getInstance().customerId,
                AppPreferences.getInstance().operatorId
            )
        )
    }

    /**
     * Drawable ids for the banner; BannerLoader receives each one as the path to load.
     */
    private val mBannerList = mutableListOf<Int>()

    private fun initBanner() {
        mBannerList.add(R.mipmap.banner0)
        mBannerList.add(R.mipmap.banner1)

        // Sets a circle indicator centred below the images, 5000 ms between images, autoplay and
        // this fragment as the click listener. start() is called last, after the loader, images
        // and listener are all set.
        requireView().findViewById<Banner>(R.id.banner).setImageLoader(BannerLoader())
        requireView().findViewById<Banner>(R.id.banner).setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
        requireView().findViewById<Banner>(R.id.banner).setImages(mBannerList)
        requireView().findViewById<Banner>(R.id.banner)
            .setIndicatorGravity(BannerConfig.CENTER)
        requireView().findViewById<Banner>(R.id.banner).setDelayTime(5000)
        requireView().findViewById<Banner>(R.id.banner).isAutoPlay(true)
        requireView().findViewById<Banner>(R.id.banner)
            .setIndicatorGravity(BannerConfig.CENTER)
        requireView().findViewById<Banner>(R.id.banner)
            .setOnBannerListener(this)
        requireView().findViewById<Banner>(R.id.banner).start()
    }

    private fun checkLogin(): Boolean {
        // Returns true when the stored access token is empty. Callers treat true as "not logged
        // in" and skip work or send the user to login.
        return AppPreferences.getInstance().accessToken.isEmpty()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the filter screen launched from initListen.
        if (requestCode == 1) {
            //筛选结果
            currentPage = 1

            // This count uses the filter values held before the returned ones are read. When the
            // result carries data, the title is overwritten below by the count of the returned
            // values.
            defaultSselectNum = 0
            if (!TextUtils.isEmpty(chargeMode)) {
                defaultSselectNum += 1
            }
            if (!TextUtils.isEmpty(carType)) {
                defaultSselectNum += 1
            }
            if (!TextUtils.isEmpty(open)) {
                defaultSselectNum += 1
            }
            if (!TextUtils.isEmpty(parkingType)) {
                defaultSselectNum += 1
            }
            if (!TextUtils.isEmpty(calculator)) {
                defaultSselectNum += 1
            }
            if (defaultSselectNum == 0) {
                requireView().findViewById<TextView>(R.id.tv_filtration).text =
                    getString(R.string.filtration_title)
            } else {
                requireView().findViewById<TextView>(R.id.tv_filtration).text =
                    getString(R.string.filtration_title) + "（${defaultSselectNum}）"
            }

            if (null != data) {
                // Each extra is converted with toString, so a missing extra becomes the text
                // "null". Only calculator treats "null" and "0" as no selection.
                chargeMode = data.getStringExtra("chargeMode").toString()
                carType = data.getStringExtra("carType").toString()
                open = data.getStringExtra("open").toString()
                parkingType = data.getStringExtra("parkingType").toString()
                calculator = data.getStringExtra("calculator").toString()
                if (calculator == "0" || calculator == "null") {
                    calculator = ""
                }
                // Example: chargeMode "1", open "1" and the other three empty give selectNum 2,
                // and the title ends with "（2）".
                selectNum = 0
                if (!TextUtils.isEmpty(chargeMode)) {
                    selectNum += 1
                }
                if (!TextUtils.isEmpty(carType)) {
                    selectNum += 1
                }
                if (!TextUtils.isEmpty(open)) {
                    selectNum += 1
                }
                if (!TextUtils.isEmpty(parkingType)) {
                    selectNum += 1
                }
                if (!TextUtils.isEmpty(calculator)) {
                    selectNum += 1
                }
                if (selectNum == 0) {
                    requireView().findViewById<TextView>(R.id.tv_filtration).text =
                        getString(R.string.filtration_title)
                } else {
                    requireView().findViewById<TextView>(R.id.tv_filtration).text =
                        getString(R.string.filtration_title) + "（$selectNum）"
                }
            }

            //筛选
            initData(true)
        }
    }

    private fun initListen() {
        // Passes the current filter values so the filter screen can show them; its result comes
        // back through onActivityResult with code 1.
        requireView().findViewById<View>(R.id.tv_filtration).onDebouncedClick {
            val bundle = Bundle()
            bundle.putString("chargeMode", chargeMode)
            bundle.putString("carType", carType)
            bundle.putString("open", open)
            bundle.putString("parkingType", parkingType)
            bundle.putString("calculator", calculator)

            launchActivityForResult(
                FiltrationActivity::class.java,
                bundle,
                1
            )
        }
        requireView().findViewById<View>(R.id.editSearch).onDebouncedClick {
            launchActivity(SearchActivity::class.java)
        }
        requireView().findViewById<View>(R.id.rlSearch).onDebouncedClick {
            launchActivity(CallCenterActivity::class.java)

        }
        requireView().findViewById<View>(R.id.mvc_charging).onDebouncedClick {

            // The list is only ever set to a non-empty list, so after this check index 0 exists.
            if (null == mDoChargeOrderBeanList) {
                return@onDebouncedClick
            }
            //去充电
            if (mDoChargeOrderBeanList!!.size == 1) {
                // A single order opens its charging screen with gunCode and chargeOrderNo, and the
                // pileProtocol string chooses between the bicycle screen and the general recharge
                // screen. Several orders open LnTheChargingActivity instead.
                if (mDoChargeOrderBeanList!![0].pileProtocol == "RUNCDEB") {
                    val bundle = Bundle()
                    bundle.putString(
                        "gunCode",
                        mDoChargeOrderBeanList!![0].gunCode
                    )
                    bundle.putString(
                        "chargeOrderNo",
                        mDoChargeOrderBeanList!![0].chargeOrderNo
                    )
                    launchActivity(
                        RechargeBicycleActivity::class.java,
                        bundle
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putString(
                        "gunCode",
                        mDoChargeOrderBeanList!![0].gunCode
                    )
                    bundle.putString(
                        "chargeOrderNo",
                        mDoChargeOrderBeanList!![0].chargeOrderNo
                    )
                    launchActivity(
                        RechargeActivity::class.java,
                        bundle
                    )
                }
            } else {
                launchActivity(LnTheChargingActivity::class.java)
            }

        }
    }

    override fun OnBannerClick(position: Int) {
        // Positions follow the order of mBannerList, index 0 then index 1; any other position does
        // nothing.
        when (position) {
            0 -> {
                // 呼叫中心
                launchActivity(CallCenterActivity::class.java)
            }
            1 -> {
                // 安全须知事项
                launchActivity(SafetyGuidelinesActivity::class.java)
            }
        }
    }

    private fun requestPermissions(longitude: String, latitude: String, stationName: String) {
        // RxPermissions is bound to this fragment, and the request runs each time a navigation tap
        // arrives.
        val rxPermissions = RxPermissions(this)
        // requestEachCombined emits one result covering both permissions.
        rxPermissions
            .requestEachCombined(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).subscribe { permission ->
                when {
                    // Map apps are checked in a fixed order and the first installed one is opened.
                    // The first and third branches pass the coordinates through bd09_To_Gcj02 and
                    // split its comma-separated result; the second passes the station's strings
                    // unchanged. If none is installed, a toast asks the user to install a map.
                    permission.granted -> {
                        if (MapUtil.checkMapAppsIsExist(activity, "com.autonavi.minimap")) {
                            //高德
                            val position =
                                MapUtil.bd09_To_Gcj02(latitude.toDouble(), longitude.toDouble())
                            val final = position.split(",")
                            MapUtil.openGaoDeMap(
                                activity,
                                final[0],
                                final[1],
                                stationName
                            )
                        } else if (MapUtil.checkMapAppsIsExist(activity, "com.baidu.BaiduMap")) {
                            //百度
                            MapUtil.openBaiduMap(activity, latitude, longitude, stationName)
                        } else if (MapUtil.checkMapAppsIsExist(activity, "com.tencent.map")) {
                            //腾讯
                            val position =
                                MapUtil.bd09_To_Gcj02(latitude.toDouble(), longitude.toDouble())
                            val final = position.split(",")
                            MapUtil.openTencent(activity, final[0], final[1], stationName)
                        } else {
                            showToast(requireActivity(), getString(R.string.please_install_map))
                        }
                    }
                    // A denial that can still be asked again shows nothing; only a permanent
                    // denial leads to the settings dialog.
                    permission.shouldShowRequestPermissionRationale -> {
                        //用户选择拒绝
                    }

                    else -> {
                        //用户选择拒绝并且不再提示
                        showTipCancelDialog()
                    }
                }
            }
    }

    private fun showTipCancelDialog() {
        // The dialog and its listener are built once and reused on later permanent denials.
        if (null == tipCancelDialog) {
            tipCancelDialog = TipCancelDialog(requireContext())
            tipCancelDialog?.setTipInfo("提示", "进入导航页面需要获取位置信息")
            tipCancelDialog?.iListen = (object : TipCancelDialog.IListen {
                override fun confirm() {
                    // Confirm opens this app's details page in system settings, where the location
                    // permission can be granted by hand.
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri: Uri = Uri.parse("package:" + this@IndexFragment.context?.packageName)
                    intent.data = uri
                    startActivity(intent)
                }
            })
        }
        tipCancelDialog?.showDialog()
    }


    /**
     * Image loader for the banner. Glide loads each item with the application context, a black
     * placeholder, no animation and fit-centre scaling.
     */
    private class BannerLoader : ImageLoader() {
        override fun displayImage(context: Context, path: Any, imageView: ImageView) {
            Glide.with(context.applicationContext).load(path)
                .placeholder(ColorDrawable(Color.BLACK)).dontAnimate().fitCenter().into(
                    imageView
                )
        }

        /**
         * The banner builds each page with the RoundImageView returned here, which displayImage
         * then fills.
         */
        override fun createImageView(context: Context?): ImageView {
            return RoundImageView(context)
        }
    }

}
