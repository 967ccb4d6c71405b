/*
 * Shows the orders that belong to one invoice. The id from the launching Intent is sent to the
 * view model, and the result it publishes fills a vertical RecyclerView through
 * CheckAnOrderAdapter.
 */
package com.lanrivia.chargingpile.ui.mine.invoice

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import unnamed.MineVM
import com.lanrivia.chargingpile.ui.mine.invoice.adapter.CheckAnOrderAdapter
import unnamed.ResultCode

class CheckAnOrderActivity : ArchActivity<MineVM>() {
    private lateinit var mAdapter: CheckAnOrderAdapter
    override fun setContentLayout(): Int {
        return R.layout.activity_check_an_order
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun initView() {
        initStatusBar()
        initToolbar()

        setToolbarTitle(getString(R.string.check_an_order_title))

        // The adapter starts with an empty list and is filled only when a successful result
        // arrives.
        mAdapter = CheckAnOrderAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.recycle_list).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycle_list).adapter = mAdapter

        vm.selectOne(
            intent.getStringExtra("id").toString()
        )
        vm.selectOneResult().observe(this) {
            hideLoading()
            // A failed call or a null data field leaves the list as it was. The operator name is
            // copied only when it is non-empty, so otherwise the adapter keeps the value it
            // already holds.
            if (it.code == ResultCode.SUCCESS.code) {
                if (it.data != null) {
                    if (!TextUtils.isEmpty(it.data.operatorName)) {
                        mAdapter.operatorName = it.data.operatorName
                    }
                    mAdapter.setList(it.data.chargingRequestVOS)
                }
            }
        }

    }

}
