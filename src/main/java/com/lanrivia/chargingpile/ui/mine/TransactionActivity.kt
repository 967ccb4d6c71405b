/*
 * Shows a paged list of wallet transactions, filtered by four tabs. Picking a tab, pulling to
 * refresh or loading more each choose a set of trade-type codes and send a page request through
 * the view model. The observed response goes to the overload that takes a
 * WalletTransactionDetailBean, which either replaces or appends adapter rows depending on
 * currentPage. currentPage and positionType are shared state read when each request is sent and
 * when its response arrives, so they must be set before a request goes out. Tapping a row opens
 * the details screen.
 */
package com.lanrivia.chargingpile.ui.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.WalletTransactionDetailReqV1
import com.lanrivia.chargingpile.bean.WalletTransactionDetailTReqV1
import com.lanrivia.chargingpile.bean.modle.WalletTransactionDetailBean
import com.lanrivia.chargingpile.bean.tab.CommonTabEntity
import unnamed.MineVM
import com.lanrivia.chargingpile.ui.mine.adapter.TransactionAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.activity_transaction.*
import unnamed.ResultCode
import unnamed.UserSession

class TransactionActivity : ArchActivity<MineVM>() {

    /**
     * This 1-based page number is also read by the response handler to decide between replacing
     * and appending rows.
     */
    private var currentPage = 1
    private var pageSize = 10

    private lateinit var mAdapter: TransactionAdapter
    private val mTabTypeEntity = ArrayList<CustomTabEntity>()
    /**
     * This is the selected tab index, 0 to 3, kept so that refresh and load-more repeat the same
     * filter.
     */
    private var positionType: Int = 0
    private var operatorId: String = ""
    private var operatorName: String = ""
    private var walletId: String = ""

    override fun setContentLayout(): Int = R.layout.activity_transaction

    override fun initView() {
        initStatusBar()
        initTitleBar()
        setTitle(getString(R.string.transaction_title))
        // Because toString() is called on a nullable value, a missing extra becomes the text
        // "null".
        walletId = intent?.extras?.getString("walletId").toString()
        operatorId = intent?.extras?.getString("operatorId").toString()
        operatorName = intent?.extras?.getString("operatorName").toString()
        initTabType()
        // This loads page 1 of the default "all" tab.
        all()

        // Every response is routed to the bean overload of walletTransactionDetail.
        vm().walletTransactionDetail.observe(this) { walletTransactionDetail(it) }

        refreshIndex.setEnableLoadMore(true)
        refreshIndex.setOnRefreshListener { onRefresh(it) }
        refreshIndex.setOnLoadMoreListener { onLoadMore(it) }
        mAdapter = TransactionAdapter(arrayListOf(), operatorName)
        // A tapped row passes its transaction id and operator name to the details screen.
        mAdapter.iStatusListen = (object : TransactionAdapter.IStatusListen {
            override fun transactionDetails(id: String, operatorName: String) {
                val bundle = Bundle()
                bundle.putString("transactionId", id)
                bundle.putString("operatorName", operatorName)
                openActivity(TransactionDetailsActivity::class.java, bundle)
            }
        })
        recycle_transaction.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recycle_transaction.adapter = mAdapter
    }

    private fun onRefresh(it: RefreshLayout) {
        // Resetting to page 1 makes the handler replace the list instead of appending to it.
        currentPage = 1
        walletTransactionDetailRefresh()
    }

    private fun onLoadMore(it: RefreshLayout) {
        // If this page's request fails, the handler steps the page back again.
        currentPage += 1
        walletTransactionDetailRefresh()
    }

    private fun initTabType() {
        mTabTypeEntity.add(CommonTabEntity("全部"))
        mTabTypeEntity.add(CommonTabEntity("充值"))
        mTabTypeEntity.add(CommonTabEntity("充电结算"))
        mTabTypeEntity.add(CommonTabEntity("退款"))
        prescriptionTab.setTabData(mTabTypeEntity)

        prescriptionTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The tab and page are stored before the request, so the result replaces the rows
                // and later gestures reuse this filter.
                positionType = position;
                currentPage = 1
                when (position) {
                    0 -> all()
                    1 -> recharge()
                    2 -> closeAnAccount()
                    3 -> refund()
                }
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    private fun all() {
        walletTransactionDetail(arrayOf())
    }

    private fun recharge() {
        walletTransactionDetail(arrayOf("recharge", "pay_score_recharge", "wallet", "unite_wallet", "group_wallet"))
    }

    private fun closeAnAccount() {
        walletTransactionDetail(arrayOf("recharge_sett", "wallet_sett", "unite_wallet_sett", "group_wallet_sett", "credit_sett", "commission_sett", "card_sett", "groundLock_sett", "pay_score_sett", "ali_zhi_ma_score_sett"))
    }

    private fun refund() {
        walletTransactionDetail(arrayOf("recharge_refund", "wallet_refund", "unite_wallet_refund", "group_wallet_refund"))
    }

    /**
     * The argument type picks this overload. It sends the page and size as strings, together with
     * the session user id and the operator and wallet ids taken from the intent.
     */
    private fun walletTransactionDetail(tradeType: Array<String>) {
        showLoading()
        val req = WalletTransactionDetailReqV1(currentPage.toString(), pageSize.toString(),
                WalletTransactionDetailTReqV1(UserSession.instance.userId(), operatorId, tradeType, walletId))
        vm().requestWalletTransactionDetail(req)
    }

    private fun walletTransactionDetailRefresh() {
        // This mapping must match the one in onTabSelect, or a refresh would switch filters.
        when (positionType) {
            0 -> all()
            1 -> recharge()
            2 -> closeAnAccount()
            3 -> refund()
        }
    }

    private fun walletTransactionDetail(resultBean: WalletTransactionDetailBean) {
        hideLoading()
        // Both finish calls run on every response, so whichever gesture started the request stops
        // its indicator.
        refreshIndex.finishRefresh()
        refreshIndex.finishLoadMore()
        val dataBean = resultBean.data
        if (resultBean.code == ResultCode.SUCCESS.code && dataBean != null) {
            // When the list is null, the method returns without changing the load-more setting.
            val list = dataBean.list ?: return
            if (list.isNotEmpty()) {
                refreshIndex.visibility = View.VISIBLE
                ll_not_data.visibility = View.GONE
                // For example, page 1 replaces all rows, while page 3 is appended below pages 1
                // and 2.
                if (currentPage == 1) {
                    mAdapter.setList(list)
                } else {
                    mAdapter.addData(list)
                }
            } else {
                // An empty first page shows the placeholder, while an empty later page adds
                // nothing.
                if (currentPage == 1) {
                    refreshIndex.visibility = View.GONE
                    ll_not_data.visibility = View.VISIBLE
                    mAdapter.setList(list)
                } else {
                    mAdapter.addData(list)
                }
            }
            // Only the exact text "true" keeps load-more enabled.
            refreshIndex.setEnableLoadMore(dataBean.hasNextPage == "true")
        } else if (currentPage > 1) {
            currentPage -= 1
        }
    }

    /**
     * These lifecycle overrides have empty bodies, so the events do nothing extra here.
     */
    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

}
