/*
 * Shows the user's invoices under three tabs, and each tab sets a pair of "Y"/"N" filter flags
 * sent with every page request. Tab selection, pull-to-refresh, load-more and a SelectPageEvent on
 * the event bus all go through selectPageList, which asks MineVM for page currentPage. Results
 * come back through pageListLiveData in observerList, which replaces the adapter contents for page
 * 1 and appends for later pages. currentPage and loadingMore are shared by the request side and
 * the observer, so the observer reads them as they were when the request was sent. Adapter
 * callbacks open the detail, apply and resend screens, passing ids through Bundle extras.
 */
package com.lanrivia.chargingpile.ui.mine.invoice

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.tab.CommonTabEntity
import com.lanrivia.chargingpile.ui.mine.CSCenterActivity
import kotlinx.android.synthetic.main.activity_my_invoice.*
import unnamed.BleMessages
import unnamed.UserSession.ConfigInstance
import unnamed.EventBus
import unnamed.InvoiceAdapter
import unnamed.MineVM
import unnamed.ResultCode
import unnamed.ViewClickHelper

/**
 * 我的发票
 */
class MyInvoiceActivity : ArchActivity<MineVM>() {

    /**
     * Page index starting at 1. Tab changes and refresh reset it to 1, load-more increments it,
     * and observerList compares it with 1 to choose between replacing and appending.
     */
    private var currentPage = 1

    /**
     * Sent as a string with each request and never changed in this screen.
     */
    private var pageSize = 15

    // Set while a load-more request is pending
    private var loadingMore = false

    // 默认非三方开票
    private var thirdPartyInvoicing = "N"

    /**
     * Paired with thirdPartyInvoicing: tab 0 sends N/N, tab 1 sends Y/N and tab 2 sends N/Y.
     */
    private var isInsurance = "N"

    private var tabEntities: ArrayList<CustomTabEntity> = ArrayList()

    private lateinit var adapter: InvoiceAdapter

    // 初始化tab栏
    private fun initTabType() {
        // The order here must match the positions 0, 1 and 2 handled in onTabSelect.
        tabEntities.add(CommonTabEntity("明泰服务"))
        tabEntities.add(CommonTabEntity("三方服务"))
        tabEntities.add(CommonTabEntity("增值服务"))

        prescriptionTab.setTabData(tabEntities)
        // Each branch resets to page 1 before querying, so results for the new filter replace the
        // old list instead of being appended to it.
        prescriptionTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                when (position) {
                    0 -> {
                        thirdPartyInvoicing = "N"
                        isInsurance = "N"
                        currentPage = 1
                        selectPageList()
                    }
                    1 -> {
                        thirdPartyInvoicing = "Y"
                        isInsurance = "N"
                        currentPage = 1
                        selectPageList()
                    }
                    2 -> {
                        thirdPartyInvoicing = "N"
                        isInsurance = "Y"
                        currentPage = 1
                        selectPageList()
                    }
                }
            }
            // Reselecting the current tab does nothing, so the list is not reloaded.
            override fun onTabReselect(position: Int) {

            }
        })
        // 申请开票
        ViewClickHelper.setOnClick(cardPostLogin) {
            navigateTo(OpenInvoiceActivity::class.java)
        }
    }

    private fun initRefresh() {
        refreshIndex.setOnRefreshListener {
            currentPage = 1
            selectPageList()
        }
        refreshIndex.setOnLoadMoreListener {
            // loadingMore is set before the increment so the observer can undo the increment if
            // this request fails.
            loadingMore = true
            currentPage += 1
            selectPageList()
        }
    }

    private fun initRxBus() {
        val closeDis = EventBus.receive(BleMessages.CloseEvent::class.java)
            .subscribe {
                this.finish()
            }
        addDisposable(closeDis)

        // Reloads the list with whatever page and filters are current when the event arrives.
        val selectPageDis = EventBus.receive(BleMessages.SelectPageEvent::class.java)
            .subscribe {
                selectPageList()
            }
        addDisposable(selectPageDis)
    }

    private fun initRightClick() {
        setToolbarMenuClick {
            navigateTo(InvoiceHeaderManageActivity::class.java)
        }
    }

    // 查询列表
    private fun selectPageList() {
        showLoadingDialog()
        // All values are passed as strings, and the user id is read from ConfigInstance.current()
        // each time a request is made.
        viewModel.requestInvoicePage(
            currentPage.toString(),
            ConfigInstance.current().userId(),
            pageSize.toString(),
            thirdPartyInvoicing,
            isInsurance
        )
    }

    private fun observerList() {
        viewModel.pageListLiveData().observe(this, Observer {
            initViewModel()
            // Both calls run on every response, successful or not, so the refresh and load-more
            // indicators stop either way.
            refreshIndex.finishRefresh()
            refreshIndex.finishLoadMore()
            // A failed load-more steps back so the same page is requested again next time.
            if (it.code != ResultCode.SUCCESS.code() && loadingMore && currentPage > 1) {
                // For example, load-more moves currentPage from 2 to 3, the request fails, and
                // currentPage returns to 2; the next load-more asks for page 3 again.
                currentPage -= 1
            }
            loadingMore = false
            if (it.code == ResultCode.SUCCESS.code()) {
                it.data?.let { page ->
                    if (page.list.size > 0) {
                        // Page 1 means a first load, refresh or tab switch, so the list is
                        // replaced; later pages are appended to it.
                        if (currentPage == 1) {
                            adapter.setList(it.data.list)
                            adapter.notifyDataSetChanged()
                        } else {
                            adapter.addData(it.data.list)
                        }
                    } else {
                        // An empty first page clears the list. An empty later page leaves the list
                        // unchanged, and currentPage stays advanced.
                        if (currentPage == 1) {
                            adapter.setList(it.data.list)
                        }
                    }
                }
            }
        })
    }

    override fun setContentLayout(): Int = R.layout.activity_my_invoice

    override fun initView() {
        initStatusBar()
        initToolbar()
        setTitleText(getString(R.string.my_invoice_title))
        setRightText("抬头管理")
        initTabType()

        // The first query is sent before the adapter and observer below are set up, so its result
        // relies on LiveData handing its latest value to an observer that registers later.
        selectPageList()
        refreshIndex.setEnableLoadMore(true)

        initRefresh()
        initRightClick()
        adapter = InvoiceAdapter(arrayListOf())
        recycle_index.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // 添加空布局
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view_invoice, null)
        adapter.setEmptyView(emptyView)
        recycle_index.adapter = adapter
        // Row actions from the adapter: view the details, apply again after a refusal, or resend
        // to an email.
        adapter.statusListener = object : InvoiceAdapter.StatusListener {

            override fun openInvoice(id: String) {
                val bundle = Bundle()
                bundle.putString("id", id)
                navigateToWithBundle(MyInvoiceDetailsActivity::class.java, bundle)
            }

            override fun onRefuse() {
                navigateTo(OpenInvoiceActivity::class.java)
            }

            // The row's id, flag and email are passed as extras under the keys that
            // ResendTheInvoiceActivity reads back.
            override fun resendInvoice(id: String, thirdPartyInvoicing: String, buyerEmail: String) {
                val bundle = Bundle()
                bundle.putString("id", id)
                bundle.putString("thirdPartyInvoicing", thirdPartyInvoicing)
                bundle.putString("buyerEmail", buyerEmail)
                navigateToWithBundle(ResendTheInvoiceActivity::class.java, bundle)
            }
        }
        initRxBus()
        observerList()
        ViewClickHelper.setOnClick(tv_service) { navigateTo(CSCenterActivity::class.java) }
    }

    /**
     * Both lifecycle callbacks are left empty; all setup happens in initView.
     */
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

}
