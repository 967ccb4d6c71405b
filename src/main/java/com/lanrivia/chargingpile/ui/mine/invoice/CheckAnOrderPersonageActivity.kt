/*
 * Shows an already loaded list of invoice records, using the same layout and title as
 * CheckAnOrderActivity but making no request. The list comes from the launching Intent and is
 * handed straight to CheckAnOrderPersonageAdapter.
 */
package com.lanrivia.chargingpile.ui.mine.invoice

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.modle.InvoiceDataBean
import unnamed.MineVM
import com.lanrivia.chargingpile.ui.mine.invoice.adapter.CheckAnOrderPersonageAdapter

class CheckAnOrderPersonageActivity : ArchActivity<MineVM>() {
    private var InvoiceDataBeanList = ArrayList<InvoiceDataBean>()

    private lateinit var mAdapter: CheckAnOrderPersonageAdapter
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

        // The caller must put an ArrayList of InvoiceDataBean under this key. If the extra is
        // absent, casting null to this non-null type throws. Because the generic cast is
        // unchecked, the element types are not verified at this point.
        InvoiceDataBeanList =
            intent.getSerializableExtra("InvoiceDataBeanList") as ArrayList<InvoiceDataBean>

        mAdapter = CheckAnOrderPersonageAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.recycle_list).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycle_list).adapter = mAdapter

        mAdapter.setList(InvoiceDataBeanList)

    }

}
