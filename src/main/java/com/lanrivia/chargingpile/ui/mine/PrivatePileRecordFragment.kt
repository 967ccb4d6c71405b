/*
 * Shows the user's private charging-pile order history as a paged list with pull-to-refresh and
 * load-more. initView wires the list and asks PileVM for page 1. onOrdersLoaded then replaces the
 * list for page 1 or appends later pages. A non-success response instead loads orders from the
 * local Room database on an IO thread and maps them into the same bean shape. The four filter
 * fields are shared state: an RxBus activity-result event sets them, and every request sends them.
 * Refresh, resume and filter reset currentPage to 1 before querying, so the results replace the
 * list rather than append to it. Bluetooth status frames from RxBus update the live charge figures
 * in the adapter.
 */
package com.lanrivia.chargingpile.ui.mine

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchFragment
import com.lanrivia.chargingpile.bean.ListPersonalPileOrderData
import com.lanrivia.chargingpile.bean.PersonalPileOrderData
import com.lanrivia.chargingpile.bean.modle.ListPersonalPileOrderBean
import com.lanrivia.chargingpile.room.database.FamilyPileDataBase
import com.lanrivia.chargingpile.ui.home.vm.PileVM
import com.lanrivia.chargingpile.ui.pile.adapter.RecordChargingAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_record_private.*
import unnamed.AppLogger
import unnamed.BluetoothConnectStore
import unnamed.ChargingMessages
import com.lanrivia.chargingpile.room.entity.FamilyPileOrders
import unnamed.FrameCodec
import unnamed.MoneyFormatter
import unnamed.ProtocolCodes
import unnamed.ResultCode
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import unnamed.UserSession

class PrivatePileRecordFragment : ArchFragment<PileVM>() {
    /**
     * Request code that a filter result must carry for applyFilter to accept it.
     */
    private val REQUEST_BLUETOOTH = 1


    /**
     * Page number starting at 1; onOrdersLoaded uses it to decide between replacing and appending.
     */
    private var currentPage = 1
    private var pageSize = 10
    /**
     * An empty string means that condition is not applied; queryOrders reads every stored order
     * only when all four are empty.
     */
    private var pileCode: String = ""//	桩编码
    private var state: String = ""//		充电状态代码
    private var chargeBegTime: String = ""//	开始时间
    private var chargeEndTime: String = ""//结束时间
    private lateinit var mAdapter: RecordChargingAdapter
    /**
     * Holds only the local database query subscription, which is disposed in onDestroy; the RxBus
     * subscriptions go through addDisposable instead.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    
    companion object {
        fun getInstance(): PrivatePileRecordFragment {
            return PrivatePileRecordFragment()
        }
    }
    
    override fun initView() {
        // Initialize data and update UI
        refreshIndex.setOnRefreshListener { onRefresh() }
        refreshIndex.setOnLoadMoreListener { onLoadMore() }
        //查询订单数据
        listPersonalPileOrder()
        // Every server response for order lists arrives here, tied to this fragment's lifecycle.
        viewModel.personalPileOrderLiveData.observe(this) { onOrdersLoaded(it) }

        mAdapter = RecordChargingAdapter(mutableListOf())
        recycle_record.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        )
        recycle_record.adapter = mAdapter
        // Inflated with no parent; the adapter shows it whenever the list has no items.
        val emptyView: View = LayoutInflater.from(context)
            .inflate(R.layout.layout_empty_view_charging_record, null)
        mAdapter.setEmptyView(emptyView)

        addDisposable(RxBus.receive(RxEvents.BleMessageCallback::class.java)
            .subscribe { onReceiveMessage(it.data) })

        //筛选条件
        addDisposable(RxBus.receive(RxEvents.OnRecordActivityResult::class.java)
            .subscribe { applyFilter(it) })

    }

    override fun initFragment(view: View) {

    }

    override fun setContentLayout(): Int {
        return R.layout.fragment_record_private
    }

    override fun setLazyData() {
    }

    /**
     * Each resume fetches page 1 again with the current filters, so returning to this screen
     * replaces whatever pages were loaded.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        currentPage = 1
        listPersonalPileOrder()
    }

    override fun setOnPause() {
    }

    private fun applyFilter(result: RxEvents.OnRecordActivityResult) {
        // Accepts only an OK result with data for REQUEST_BLUETOOTH. A missing or empty extra sets
        // its field to "", which clears that condition.
        if (result.resultCode == Activity.RESULT_OK && result.data != null && result.requestCode == REQUEST_BLUETOOTH) {
            pileCode = if (!TextUtils.isEmpty(result.data!!.getStringExtra("pileCode"))) {
                result.data!!.getStringExtra("pileCode")!!
            } else ""
            state = if (!TextUtils.isEmpty(result.data!!.getStringExtra("state"))) {
                result.data!!.getStringExtra("state")!!
            } else ""
            chargeBegTime =
                if (!TextUtils.isEmpty(result.data!!.getStringExtra("chargeBegTime"))) {
                    result.data!!.getStringExtra("chargeBegTime")!!
                } else ""
            chargeEndTime = if (!TextUtils.isEmpty(result.data!!.getStringExtra("chargeEndTime"))) {
                result.data!!.getStringExtra("chargeEndTime")!!
            } else ""
            currentPage = 1
            listPersonalPileOrder()
        }
    }


    private fun listPersonalPileOrder() {
        showLoading()
        // The request holds the page number, the page size of 10, the logged-in user id and the
        // four filter strings.
        val d = ListPersonalPileOrderData(
            currentPage, pageSize, PersonalPileOrderData(
                UserSession.getInstance().userId,
                pileCode,
                state,
                chargeBegTime,
                chargeEndTime
            )
        )
        viewModel.fetchPersonalPileOrders(d)
    }

    private fun loadLocalData() {
        // The Room query runs on the IO scheduler and its result is delivered on the main thread.
        // Errors go to onLoadError, which ignores them.
        val mv = Observable.fromCallable { queryOrders() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bindOrders(it) }, { onLoadError(it) })
        compositeDisposable.add(mv)
    }

    private fun queryOrders(): List<FamilyPileOrders> {
        val list = if (pileCode.isNotEmpty() || state.isNotEmpty() || chargeBegTime.isNotEmpty() || chargeEndTime.isNotEmpty()) {
            FamilyPileDataBase.getInstance(context).getOrderDao()
                .queryByConditions(pileCode, state, chargeBegTime, chargeEndTime)
        } else {
            FamilyPileDataBase.getInstance(context).getOrderDao().getAll()
        }
        // Reverses the DAO result in place, so rows stored as A, B, C are shown as C, B, A.
        list.reverse()
        return list
    }

    /**
     * Maps each Room row onto the server list bean so the same adapter can show it; the mapped
     * list replaces the adapter content, with no paging.
     */
    private fun bindOrders(list: List<FamilyPileOrders>?) {
        if (list == null) return
        val items = mutableListOf<ListPersonalPileOrderBean.DataBean.ListBean>()
        for (item in list) {
            val bean = ListPersonalPileOrderBean.DataBean.ListBean()
            bean.setChargeOrderNo(item.chargeOrderNo)
            bean.setCustomerId(item.customerId)
            bean.setPhone(item.phone)
            bean.setStationCode(item.stationCode)
            bean.setPileCode(item.pileCode)
            bean.setPileName(item.pileName)
            bean.setGunCode(item.gunCode)
            val state = ListPersonalPileOrderBean.DataBean.ListBean.StateBean()
            // Only state "9" is shown as finished; any other stored value is shown as code 3,
            // charging.
            if (item.state.equals("9")) {
                state.setCode("9")
                state.setMessage("完成")
            } else {
                state.setCode("3")
                state.setMessage("充电中")
            }
            bean.setState(state)

            val dataFrom = ListPersonalPileOrderBean.DataBean.DataFromBean()
            dataFrom.setCode("BLUETOOTH")
            dataFrom.setMessage("bluetooth")
            bean.setDataFrom(dataFrom)
            bean.setChargeBegTime(item.chargeBegTime)
            bean.setChargeEndTime(item.chargeEndTime)
            bean.setChargeTimeLength(item.chargeTimeLength)
            // The stored end reason is parsed as a decimal integer before it is turned into a
            // message.
            bean.setChargeEndReasonMsg(ChargingMessages.describeStopReason(item.chargeEndReason.toInt()))
            bean.setChargeTotalElectricity(item.chargeTotalElectricity)
            // The charged electricity is filled from the total electricity as well.
            bean.setChargeElectricity(item.chargeTotalElectricity)
            bean.setSharpAllElectricity(item.sharpAllElectricity)
            bean.setPeakAllElectricity(item.peakAllElectricity)
            bean.setFlatAllElectricity(item.flatAllElectricity)
            bean.setValleyAllElectricity(item.valleyAllElectricity)
            bean.setCustomerName("本人")
            bean.setGunOnlineState("0")
            items.add(bean)
        }
        mAdapter.setNewData(items)
    }

    private fun onLoadError(e: Throwable) {
        // no-op
    }

    /**
     * Each index read is preceded by a size check: 3 tokens for the header, 23 for the status code
     * at 21 and 22, and 63 for fields up to 62. For example, a 30-token status frame passes the
     * second check but returns at the third.
     */
    private fun onReceiveMessage(bs: ByteArray?) {
        var list: List<String>? = null
        if (bs != null) list = FrameCodec.split(bs)
        if (list == null || list.size < 3) return
        AppLogger.log("BluetoothConnectActivity-------------------->$list")

        val head = list[0] + list[1]
        if (head == ProtocolCodes.frameHeader) {
            if (list.size < 23) return
            val statusCode = list[21] + list[22]
            if (statusCode == ProtocolCodes.statusFrameCode) {
                if (list.size < 63) return
                AppLogger.log("状态帧------>" + ProtocolCodes.statusFrameCode)

                // Tokens 37 to 40 are kept as one hex string and parsed in base 16 later, while
                // tokens 57 to 60 are parsed here by FrameCodec.parseHex.
                val chargingCapacity =
                    list[37] + list[38] + list[39] + list[40]
                val electricity = FrameCodec.parseHex(
                    list[57] + list[58] + list[59] + list[60]
                )
                val deviceInfo = list[61] + list[62]

                // The adapter update is posted to the UI thread because it changes views.
                activity?.runOnUiThread {
                    updateChargingStatus(chargingCapacity, electricity)
                }
            }
        }
    }

    /**
     * Applies the same two values once for each saved Bluetooth pile entry and does nothing when
     * no info is saved. For example, capacity "000004D2" parses to 1234 before being scaled with
     * the argument 2.
     */
    private fun updateChargingStatus(chargingCapacity: String, electricity: Int) {
        val info = UserSession.getInstance().bluetoothInfo
        if (!TextUtils.isEmpty(info)) {
            for (pile in BluetoothConnectStore.parse(info)) {
                AppLogger.log(
                    "桩号：" + pile.pileCode + "状态:" + pile.bluetoothState + "蓝牙地址:" + pile.bluetoothAddress
                )
                //更新数据
                val elec = MoneyFormatter.scale(chargingCapacity.toLong(16), 2)
                mAdapter.updatePileStatus(elec.toString(), electricity.toString())
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Ends both the refresh and the load-more indicators, whichever one started the request.
     */
    private fun onOrdersLoaded(bean: ListPersonalPileOrderBean) {
        refreshIndex.finishRefresh()
        refreshIndex.finishLoadMore()
        hideLoading()
        if (bean.code == ResultCode.SUCCESS.code) {
            if (bean.data != null) {
                // Page 1 replaces the adapter data, and later pages are appended to it.
                if (currentPage == 1) {
                    mAdapter.setNewData(bean.data.list)
                } else {
                    val list: MutableList<ListPersonalPileOrderBean.DataBean.ListBean> =
                        bean.data.list
                    mAdapter.addData(list)
                }
            }
        } else {
            // Any non-success code falls back to the local orders, filtered by the same four
            // conditions.
            loadLocalData()
        }
    }

    private fun onRefresh() {
        currentPage = 1
        listPersonalPileOrder()
    }

    private fun onLoadMore() {
        // The page is advanced before the request and is not rolled back if the request fails.
        currentPage++
        listPersonalPileOrder()
    }

    override fun onDestroy() {
        // Disposes the local query before the superclass teardown, so no late result reaches the
        // adapter.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
