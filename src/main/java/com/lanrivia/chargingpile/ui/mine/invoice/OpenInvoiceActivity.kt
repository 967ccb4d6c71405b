/*
 * Lists a user's charging orders for invoicing under three tabs, pages them with pull-to-refresh
 * and load-more, and lets the user tick rows one at a time, every loaded row, or every order for
 * the year. Requests go to MineVM. The observers registered in initView rebuild
 * invoiceOrderPageBeanList from the order-page and stat results, then refresh the bottom count and
 * amount. Selection lives in each row's isTrue flag, which calculationResults totals into
 * isTrueCount and amountCount. invoiceOrderListTemporary keeps the paged rows so that choosing
 * current-page select-all can put them back after select-all swapped in the stat list. Confirm
 * copies the chosen rows into InvoiceDataBean objects and opens the issue screen, and two RxBus
 * events close this screen.
 */
package com.lanrivia.chargingpile.ui.mine.invoice

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.InvoicePageListReq
import com.lanrivia.chargingpile.bean.InvoicePageListTReq
import com.lanrivia.chargingpile.bean.modle.InvoiceDataBean
import com.lanrivia.chargingpile.bean.modle.InvoiceOrderBean
import com.lanrivia.chargingpile.bean.tab.CommonTabEntity
import unnamed.MineVM
import com.lanrivia.chargingpile.ui.mine.CSCenterActivity
import com.lanrivia.chargingpile.ui.mine.invoice.adapter.OpenInvoiceAdapter
import com.lanrivia.chargingpile.widget.dialog.MakeOutAnInvoiceDialog
import com.lanrivia.chargingpile.widget.popup.InvoiceFilterBottomPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.android.synthetic.main.activity_open_invoice.*
import unnamed.UserSession
import unnamed.MoneyFormatter
import unnamed.ResultCode
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import unnamed.setDebouncedClickListener
import unnamed.showToast
import java.util.Calendar

class OpenInvoiceActivity : ArchActivity<MineVM>() {
    private lateinit var mAdapter: OpenInvoiceAdapter
    private lateinit var makeOutAnInvoiceDialog: MakeOutAnInvoiceDialog
    /**
     * Number of rows whose isTrue is set; calculationResults recounts it from the flags, setData
     * resets it to 0, and the confirm button refuses to continue while it is 0.
     */
    private var isTrueCount = 0
    /**
     * Sum of the fee values of the selected rows, kept as a Double and shown through
     * MoneyFormatter.
     */
    private var amountCount =0.0
    private lateinit var filterPopupView:BasePopupView
    private var layoutManager: LinearLayoutManager?=null
    private var currentTab:Int = 0//当前选中tab
    /**
     * One-based page number; load-more increments it, while refresh, tab changes and the year
     * filter set it back to 1.
     */
    private var currentPage:Int=1
    private var pageSize:Int=15
    /**
     * Sent with the order-page and stat requests; tab 1 sets it to Y, and tabs 0 and 2 set it to
     * N.
     */
    private var thirdPartyInvoicing="N" //Y-三方订单 N-站内订单

    private var sort = "asc"  //asc 升序，desc 降序
    private val mTabTypeEntity = ArrayList<CustomTabEntity>() //订单类型tab
    private val invoiceOrderPageBeanList = ArrayList<InvoiceOrderBean.DataBean.ListBean>() //当前订单列表
    /**
     * Mirrors every page the order-page observer appends and is cleared on page 1; checking
     * select-all overwrites it with the list shown at that moment.
     */
    private val invoiceOrderListTemporary = ArrayList<InvoiceOrderBean.DataBean.ListBean>() //订单列表备份
    private val InvoiceDataBeanList =ArrayList<InvoiceDataBean>() // 传给开票页的订单
    /**
     * Defaults to the current calendar year; the filter popup replaces it with the chosen year.
     */
    private var currentY:String= Calendar.getInstance().get(Calendar.YEAR).toString()


    override fun setContentLayout(): Int = R.layout.activity_open_invoice

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    /**
     * 获取增值订单列表
     */
    private fun getInvoicePageList(){
        // The loading indicator is dismissed in the order-page observer.
        showLoading()
        mVM.getInvoicePageList(InvoicePageListReq(
            currentPage.toString(),pageSize.toString(),
            InvoicePageListTReq(UserSession.getInstance().getUserId(),currentY,sort)))
    }


    /**
     * 初始化订单类型tab
     */
    private fun initTabType() {
        // Tab positions 0, 1 and 2 follow this insertion order, which the when branches below and
        // the currentTab == 2 checks depend on.
        mTabTypeEntity.add(CommonTabEntity("优驰订单"))
        mTabTypeEntity.add(CommonTabEntity("三方订单"))
        mTabTypeEntity.add(CommonTabEntity("增值订单"))
        prescriptionTab.setTabData(mTabTypeEntity)
        prescriptionTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                currentTab = position
                // Every branch resets to page 1 before requesting, so the observer replaces the
                // list instead of appending to it; setData then clears the flags and totals of the
                // rows held now.
                when(position){
                    0->{
                        thirdPartyInvoicing ="N"
                        currentPage=1
                        getInvoiceOrderPage()
                        setData()
                    }

                    1->{
                        thirdPartyInvoicing ="Y"
                        currentPage=1
                        getInvoiceOrderPage()
                        setData()
                    }

                    2->{
                        thirdPartyInvoicing ="N"
                        currentPage=1
                        getInvoicePageList()
                        setData()
                    }
                }
                // Unticks both select-all boxes so the new tab starts with nothing selected.
                cb_select_all.isChecked=false
                cb_current_select_all.isChecked=false
            }

            override fun onTabReselect(position: Int) {}
        })
    }
    /**
     * 清除选中订单
     */
    private fun setData() {
        // Clears flags and totals but does not notify the adapter.
        invoiceOrderPageBeanList.forEach {
            it.isTrue=false
        }
        tv_count.text  = 0.toString()
        tv_amount.text ="0.00"
        isTrueCount =0
        amountCount =0.0
        ll_bottom_center.visibility =  View.GONE
    }

    /**
     * 开发票说明
     */
    private fun showMakeOutAnInvoiceDialog(){
        if (!::makeOutAnInvoiceDialog.isInitialized) {
            makeOutAnInvoiceDialog = MakeOutAnInvoiceDialog(this)
        }
        makeOutAnInvoiceDialog.showDialog()
    }

    /**
     * 获取订单列表
     */
    private fun getInvoiceOrderPage(){
        // Tab 2 routes to the value-added list, so the initial load, refresh, load-more and year
        // filter all reach the right request through this one method.
        if (currentTab ==2){
            getInvoicePageList()
            return
        }
        showLoading()
        mVM.getInvoiceOrderPage( currentPage.toString(),
            UserSession.getInstance().getUserId(), pageSize.toString(), thirdPartyInvoicing, currentY, sort)
    }

    /**
     * 充电发票统计
     */
    private fun getInvoiceOrderStat(){
        // Tab 2 has no stat request: select-all there selects the value-added rows already loaded.
        if (currentTab ==2) return
        mVM.getInvoiceOrderStat(UserSession.getInstance().getUserId(), thirdPartyInvoicing, currentY, sort)
    }

    /**
     * 底部自动结算
     */
    private fun calculationResults() {
        //已选中计算器
        amountCount =0.0
        isTrueCount=0
        invoiceOrderPageBeanList.forEach{
            if (it.isTrue){
                amountCount += it.fee.toDouble()
                isTrueCount++
            }
        }
        when(isTrueCount){
            0-> ll_bottom_center.visibility =  View.GONE
            else-> ll_bottom_center.visibility =  View.VISIBLE
        }
        tv_count.text = isTrueCount.toString() //开票数量
        tv_amount.text = MoneyFormatter.formatMoney(amountCount.toString()) //开票金额
        // Full rebind so that every row's checkbox follows its flag.
        mAdapter.notifyDataSetChanged()
    }

    override fun initView() {
        initStatusBar()
        initTitleBar()
        initTabType()
        getInvoiceOrderPage()
        //开发票说明
        tv_description_invoice.setDebouncedClickListener {
            showMakeOutAnInvoiceDialog()
        }
        // The adapter holds this same list instance, so changing invoiceOrderPageBeanList and then
        // notifying is enough to update the view.
        mAdapter = OpenInvoiceAdapter( invoiceOrderPageBeanList)
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty_view_invoice, null))
        recycle_index.adapter = mAdapter
        mAdapter.statusListener = object :
            OpenInvoiceAdapter.RefuseListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun refuseClick(item: InvoiceOrderBean.DataBean.ListBean) {
                // Matches rows by chargeOrderNo and flips the flag based on the tapped item's
                // state; unticking any row clears both select-all boxes because the selection is
                // no longer complete.
                invoiceOrderPageBeanList.forEach { order ->
                    if (item.chargeOrderNo  == order.chargeOrderNo){
                        if (!item.isTrue) {
                            isTrueCount++
                            order.isTrue=true
                        }else{
                            isTrueCount--
                            order.isTrue=false
                            cb_select_all .isChecked = false
                            cb_current_select_all .isChecked = false
                        }
                    }

                }
                // Recounts, which overwrites the increments made above.
                calculationResults()
            }
        }
        layoutManager = LinearLayoutManager(this@OpenInvoiceActivity,
                LinearLayoutManager.VERTICAL, false)
        recycle_index.layoutManager = layoutManager
        recycle_index.adapter = mAdapter

        //订单列表刷新
        refreshIndex.setEnableLoadMore(true)
        // Refresh reloads from page 1 and drops both select-all modes.
        refreshIndex.setOnRefreshListener {
            currentPage = 1
            getInvoiceOrderPage()
            cb_select_all .isChecked = false
            cb_current_select_all .isChecked = false
        }
        refreshIndex.setOnLoadMoreListener {
            ++currentPage
            getInvoiceOrderPage()

        }
        //订单列表
        mVM.getInvoiceOrderPageLiveData().observe(this@OpenInvoiceActivity) {
            dismissLoading()
            refreshIndex.finishRefresh()
            refreshIndex.finishLoadMore()
            when (it.code) {
                ResultCode.SUCCESS.code -> {
                    // Page 1 replaces both lists; later pages append to them.
                    if (currentPage == 1) {
                        invoiceOrderPageBeanList.clear()
                        invoiceOrderListTemporary.clear()
                    }

                    it.data?.let { it1 ->
                        invoiceOrderPageBeanList.addAll(it1.list)
                        invoiceOrderListTemporary.addAll(it1.list)

                        // While select-all is on, newly loaded pages arrive already selected.
                        if (cb_select_all.isChecked){
                            invoiceOrderPageBeanList.forEach { order ->
                                order.isTrue = true
                            }
                        }
                        calculationResults()
                    }
                }

                else -> {
                    // A failed load rolls the page back so that the next load-more asks for the
                    // same page again.
                    if (currentPage > 1) currentPage--
                    showToast(this@OpenInvoiceActivity, it.msg)
                }
            }
        }

        /**
         * 统计接口
         */
        mVM.getInvoiceOrderStatLiveData().observe(this) {
            // Ignored unless select-all is still checked, so a reply arriving after the box was
            // unticked changes nothing.
            if (!cb_select_all.isChecked) return@observe
            if (it.code == ResultCode.SUCCESS.code) {
                // The count and amount text come straight from the stat rows; isTrueCount keeps
                // the value set by the click handler's calculationResults.
                tv_count.text = it.data.size.toString()
                var d=0.0
                it.data.forEach { item ->
                    d+=item.fee.toDouble()
                    item.isTrue=true
                }
                tv_amount.text = MoneyFormatter.formatMoney(d.toString())
                // Derived from the row count: 32 rows with pageSize 15 give 32/15+1 = 3, so the
                // next load-more requests page 4.
                currentPage=it.data.size/pageSize+1
                // Swaps the displayed list for every stat row, each marked selected.
                invoiceOrderPageBeanList.clear()
                invoiceOrderPageBeanList.addAll(it.data)
                mAdapter.notifyDataSetChanged()

            } else {
                showToast(this@OpenInvoiceActivity, it.msg)
            }
        }
        //确定开票
        tv_confirm.setDebouncedClickListener {
            // Cleared on each press so that repeated presses do not pile up rows.
            InvoiceDataBeanList.clear()
            if (isTrueCount ==0){
                showToast(this@OpenInvoiceActivity, "请选择您要开票的订单")
                return@setDebouncedClickListener
            }
            for (data in invoiceOrderPageBeanList) {
                // With select-all checked, every row in the list is sent whatever its flag.
                if (cb_select_all.isChecked||data.isTrue) {
                    InvoiceDataBeanList.add(
                        InvoiceDataBean(
                            data.chargeEndTime, data.chargeTotalElectricity, data.electricityFee,
                            data.takeUpPileAmount, data.chargeOrderNo, data.stationName, data.serviceFee,
                            data.companyName, data.stationCode, data.fee, data.chargeEndReasonMsg,
                            data.chargeType.message,data.state.message,data.operatorName,data.operatorId,data.isInsure,
                                data.insureOrderNo,data.insureStatusMessage,data.policyNo
                        )
                    )
                }
            }
            val bundle =Bundle()
            // Passes the order kind and the chosen rows to the issue screen.
            bundle.putString("thirdPartyInvoicing",thirdPartyInvoicing)
            bundle.putSerializable("InvoiceDataBeanList",InvoiceDataBeanList)
            this@OpenInvoiceActivity.openActivity(
                IssueAnInvoicePersonageActivity::class.java, bundle)
        }
        // 收到事件后关闭界面
        addDisposable(RxBus.receive(RxEvents.RefreshInvoice::class.java).subscribe {
            // Both RefreshInvoice and CloseInvoice close this screen.
            finish()
        })
        // 收到事件后关闭界面
        addDisposable(RxBus.receive(RxEvents.CloseInvoice::class.java).subscribe {
            finish()
        })
        iv_service.setDebouncedClickListener {
            openActivity(CSCenterActivity::class.java)
        }

        //当页全选
        cb_current_select_all.setOnClickListener {
            val firstVisibleItemPosition =layoutManager!!.findFirstVisibleItemPosition()
            val lastVisibleItemPosition =layoutManager!!.findLastVisibleItemPosition()
            if ( cb_current_select_all.isChecked){
                cb_select_all.isChecked=false
                //当全选过整页数据后
                if (invoiceOrderListTemporary.isNotEmpty()){
                    invoiceOrderPageBeanList.clear()
                    invoiceOrderPageBeanList.addAll(invoiceOrderListTemporary)
                    if (invoiceOrderPageBeanList.size%pageSize==0){
                        currentPage = invoiceOrderPageBeanList.size/pageSize
                    }else{
                        currentPage = invoiceOrderPageBeanList.size/pageSize+1
                    }
                }
            }
            // Sets the flag on every row in the list, not only the visible ones.
            for (index in 0 until invoiceOrderPageBeanList.size) {
                invoiceOrderPageBeanList[index].isTrue =  cb_current_select_all.isChecked
            }
            calculationResults()

        }
        //全部全选
        cb_select_all.setOnClickListener {
            if ( cb_select_all.isChecked){
                // Keep a copy of the paged list before getInvoiceOrderStat() replaces it with
                // every order for the year (tabs 0 and 1; tab 2 keeps its loaded rows).
                invoiceOrderListTemporary.clear()
                // Backup taken before the stat request replaces the list.
                invoiceOrderListTemporary.addAll(invoiceOrderPageBeanList)
                cb_current_select_all.isChecked=false
                getInvoiceOrderStat()
            }
            // Unchecking clears every flag; checking marks the loaded rows until the stat reply
            // replaces them.
            for (index in 0 until invoiceOrderPageBeanList.size) {
                invoiceOrderPageBeanList[index].isTrue =  cb_select_all.isChecked
            }
            calculationResults()
        }
        //筛选年份
        ll_filter.setDebouncedClickListener {
            // The popup is built once and reused; its callback sets the year, resets to page 1,
            // and sorts ascending only for the "升序" label, otherwise descending.
            if (!::filterPopupView.isInitialized){

                filterPopupView = XPopup.Builder(this@OpenInvoiceActivity).asCustom( InvoiceFilterBottomPopup(this@OpenInvoiceActivity){year, type ->
                    currentY=year
                    currentPage=1
                    sort=if (type=="升序")"asc" else  "desc"
                    getInvoiceOrderPage()

                })
            }

            filterPopupView.show()
        }
    }
}
