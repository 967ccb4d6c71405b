/*
 * Lists the ground-lock orders that ran past their allowed time for one charge order. initView
 * reads the charge order number from the intent extras and asks the view model for that order's
 * timeout orders. It then attaches an empty adapter and, when the result is observed, keeps only
 * entries whose orderType is "groundLock" and hands them to the adapter.
 */
package com.lanrivia.chargingpile.ui.home

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.modle.ChargingRequestBean
import kotlinx.android.synthetic.main.activity_timeout_list.*
import unnamed.MainVM
import unnamed.ResultCode
import com.lanrivia.chargingpile.ui.home.adapter.TimeoutListAdapter

class TimeoutListActivity : ArchActivity<MainVM>() {

    override fun setContentLayout() = R.layout.activity_timeout_list

    private lateinit var mAdapter: TimeoutListAdapter

    /**
     * Holds the filtered entries. Each successful emission appends to this list before it is given
     * to the adapter.
     */
    private val list = mutableListOf<ChargingRequestBean.DataBean.TgroundLockOverTimeOrdersBean>()

    private var orderNo = ""

    override fun initView() {
        setFullTrans()
        setStatusBar2()
        val title = getString(R.string.timeout_list_title)
        setLLBack(title)

        // If the extras or the key are absent, the safe calls produce null and toString() turns it
        // into the text "null", which is then requested.
        orderNo = intent?.extras?.getString("chargeOrderNo").toString()
        vm.requestTimeoutOrders(orderNo)

        mAdapter = TimeoutListAdapter(mutableListOf())
        recycle_list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recycle_list.adapter = mAdapter

        vm.timeoutOrdersData().observe(this) {
            // A null payload ends this emission without touching the list, and a non-success code
            // adds nothing.
            val data = it.data ?: return@observe
            if (it.code == ResultCode.SUCCESS.value) {
                data.tgroundLockOverTimeOrders.forEach { bean ->
                    if (bean.orderType == "groundLock") {
                        list.add(bean)
                    }
                }
                mAdapter.setList(list)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }
}
