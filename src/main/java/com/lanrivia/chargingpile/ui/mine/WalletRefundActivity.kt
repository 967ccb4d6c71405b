/*
 * Shows a paged list of wallet refund orders for the wallet and operator passed in the launching
 * intent, and opens a refund details screen when a row is clicked. Pull-to-refresh resets
 * currentPage to 1 and load-more increments it, and both then call walletRefundOrder. A single
 * observer on walletRefundResult reads currentPage to decide whether the returned list replaces
 * the adapter's rows or is appended to them.
 */
package com.lanrivia.chargingpile.ui.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.WalletRefundOrderReq
import com.lanrivia.chargingpile.bean.WalletRefundOrderTReq
import unnamed.MineVM
import unnamed.WalletRefundAdapter
import kotlinx.android.synthetic.main.activity_wallet_refund.*
import unnamed.ResultCode
import unnamed.UserSession

class WalletRefundActivity : ArchActivity<MineVM>() {
    /**
     * walletId, operatorName and operatorId are filled from intent extras in initView and reused
     * by every page request; operatorName is also handed to the adapter.
     */
    private var walletId = ""
    private lateinit var mAdapter: WalletRefundAdapter
    private var operatorName = ""
    private var operatorId = ""

    /**
     * This is a 1-based page number: page 1 means the rows are replaced, and any higher page means
     * they are appended.
     */
    private var currentPage = 1
    private val pageSize = 15

    /**
     * 请求退款申请
     * */
    private fun walletRefundOrder() {
        // currentPage is sent as offset and pageSize as limit, so loading more to page 3 requests
        // offset "3" with limit "15". The loader shown here is hidden again by the result
        // observer.
        showLoading()
        val req = WalletRefundOrderReq(
            limit = pageSize.toString(),
            offset = currentPage.toString(),
            WalletRefundOrderTReq(
                operatorId = operatorId,
                phoneNo = UserSession.getInstance().getPhoneNo(),
                walletId = walletId,
            )
        )
        viewModel.getWalletRefundOrders(req)
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_wallet_refund
    }

    override fun initView() {
        initStatusBar()
        initToolbar()
        setPageTitle(getString(R.string.wallet_refund_title))
        // The extras must be read before walletRefundOrder below, which puts walletId and
        // operatorId into the request.
        walletId = intent?.extras?.getString("walletId").toString()
        operatorName = intent?.extras?.getString("operatorName").toString()
        operatorId = intent?.extras?.getString("operatorId").toString()
        walletRefundOrder()
        viewModel.walletRefundResult().observe(this) {
            hideLoading()
            // Both the refresh and load-more indicators are stopped on every result, success or
            // not, because one observer serves both gestures.
            refreshIndex.finishRefresh()
            refreshIndex.finishLoadMore()
            if (it.code == ResultCode.SUCCESS.code && it.data != null) {
                // A successful response with a null list leaves the rows and the no-data view as
                // they were.
                if (it.data.list == null) {
                    return@observe
                }
                if (it.data.list.size > 0) {
                    refreshIndex.visibility = View.VISIBLE
                    ll_not_data.visibility = View.GONE
                    if (currentPage == 1) {
                        mAdapter.setList(it.data.list)
                    } else {
                        mAdapter.addData(it.data.list)
                    }
                } else {
                    // An empty first page swaps the list for the no-data view and clears old rows,
                    // while an empty later page just ends load-more with nothing added.
                    if (currentPage == 1) {
                        refreshIndex.visibility = View.GONE
                        ll_not_data.visibility = View.VISIBLE
                        mAdapter.setList(it.data.list)
                    } else {
                        mAdapter.addData(it.data.list)
                    }
                }


            } else if (currentPage > 1) {
                // A failed later page steps the counter back so the next load-more asks for it again.
                currentPage--
            }
        }

        //刷新
        refreshIndex.setEnableLoadMore(true)
        refreshIndex.setOnRefreshListener { //刷新
            currentPage = 1
            walletRefundOrder()

        }
        //加载
        refreshIndex.setOnLoadMoreListener {
            // The page advances before the request is sent, so a failed page has to be undone by
            // the observer.
            currentPage++
            walletRefundOrder()
        }

        //退款申请
        mAdapter = WalletRefundAdapter(arrayListOf(), operatorName)
        // A row click opens RefundDetailsActivity with the order number and operator name in the
        // bundle.
        mAdapter.iStatusListen = (object : WalletRefundAdapter.IStatusListen {
            override fun transactionDetails(orderNo: String, operatorName: String) {
                val bundle = Bundle()
                bundle.putString("orderNo", orderNo)
                bundle.putString("operatorName", operatorName)
                openActivity(RefundDetailsActivity::class.java, bundle)
            }
        })
        recycle_transaction.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        recycle_transaction.adapter = mAdapter


    }

    /**
     * These are lifecycle callbacks required by the base class, and nothing runs in them.
     */
    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}
}
