/*
 * Shows a paged list of shared charging-pile orders, filled through the view model. Every load
 * goes through listPersonalPileOrder, which builds a request from the page counter and four filter
 * fields. The single listData observer replaces the adapter content on page 1 and appends later
 * pages. Pull-to-refresh and onResume reset the page to 1, and load-more raises it. Activity
 * results arriving on the event bus with request code REQUEST_BLUETOOTH overwrite the filters and
 * reload. The page counter and filters are read when a request is built, so they must be set
 * before each call.
 */
package com.lanrivia.chargingpile.ui.mine

import android.app.Activity.RESULT_OK
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchFragment
import com.lanrivia.chargingpile.bean.ListPersonalPileShareOrderData
import com.lanrivia.chargingpile.bean.PersonalPileShareOrderData
import com.lanrivia.chargingpile.bean.modle.ListPersonalPileShareOrderBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.fragment_record_share.*
import unnamed.BleMessages
import unnamed.EventBus
import unnamed.PileViewModel
import unnamed.ResultCode
import unnamed.ShareRecordChargingAdapter
import unnamed.UserSession

class SharePileRecordFragment : ArchFragment<PileViewModel>() {
    /**
     * Sent with each request and read again by the observer to choose between replacing and
     * appending, so it must still hold the requested page when the result arrives.
     */
    private var currentPage = 1
    private var pageSize = 10
    /**
     * These filters start empty and keep their last values between loads, so refresh, load-more
     * and onResume all reuse the most recent filter.
     */
    private var state = ""
    private var pileCode = ""
    /**
     * Only activity results carrying this request code change the filters.
     */
    private val REQUEST_BLUETOOTH = 1
    private var chargeBegTime = ""
    private var chargeEndTime = ""

    private lateinit var mAdapter: ShareRecordChargingAdapter


    companion object {
        fun getInstance(): SharePileRecordFragment {
            return SharePileRecordFragment()
        }
    }


    override fun initFragment(view: View) {


    }

    /**
     * The result does not come back from this method; it arrives later through viewModel.listData,
     * whose observer hides the loading state again.
     */
    private fun listPersonalPileOrder() {
        showLoading()
        viewModel.listShareOrder(
            ListPersonalPileShareOrderData(
                currentPage,
                pageSize,
                PersonalPileShareOrderData(
                    appClientId = UserSession.getInstance().userId,
                    appChannelNumber = "0006014",
                    pileCode = pileCode,
                    state = state,
                    chargeBegTime = chargeBegTime,
                    chargeEndTime = chargeEndTime
                )
            )
        )
    }

    override fun initView() {

        refreshIndex.setOnRefreshListener {
            currentPage = 1
            listPersonalPileOrder()
        }
        refreshIndex.setOnLoadMoreListener {
            // For example, with pages 1 and 2 shown, this asks for page 3, and the observer
            // appends it.
            currentPage++
            listPersonalPileOrder()
        }
        listPersonalPileOrder()
        viewModel.listData.observe(this) {
            // Both indicators are stopped before the result is checked, so they end whether or not
            // the call succeeded.
            refreshIndex.finishRefresh()
            refreshIndex.finishLoadMore()
            hideLoading()
            if (it.code == ResultCode.SUCCESS.code && it.data != null) {
                if (currentPage == 1) {
                    mAdapter.replaceData(it.data.list)
                } else {
                    mAdapter.addData(it.data.list)
                }
            } else if (currentPage > 1) {
                // A failed later page is asked for again by the next load-more.
                currentPage--
            }
        }

        mAdapter = ShareRecordChargingAdapter(arrayListOf())
        val inflater: LayoutInflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(R.layout.layout_empty_view_share_order, null)
        mAdapter.setEmptyView(view)
        recycle_record.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recycle_record.adapter = mAdapter
        var mv = EventBus.receive(BleMessages.ActivityResult::class.java).subscribe {
            if (it.resultCode == RESULT_OK && it.intent != null) {
                when (it.requestCode) {
                    REQUEST_BLUETOOTH -> {
                        // All four filters are replaced together from the result's extras, and the
                        // list is reloaded with the page counter as it stands.
                        pileCode = if ("${it.intent!!.getStringExtra("pileCode")}" == "") "" else
                            "${it.intent!!.getStringExtra("pileCode")}"
                        state = if ("${it.intent!!.getStringExtra("state")}" == "") "" else "${it.intent!!.getStringExtra("state")}"
                        chargeBegTime = if ("${it.intent!!.getStringExtra("chargeBegTime")}" == "") "" else "${it.intent!!.getStringExtra("chargeBegTime")}"
                        chargeEndTime = if ("${it.intent!!.getStringExtra("chargeEndTime")}" == "") "" else "${it.intent!!.getStringExtra("chargeEndTime")}"
                        listPersonalPileOrder()
                    }
                }
            }
        }
        addDisposable(mv)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Returning to the fragment always reloads from the first page, so the observer replaces
        // the list instead of appending to it.
        currentPage = 1
        listPersonalPileOrder()

    }

    override fun setOnPause() {

    }

    override fun setContentLayout(): Int {
        return R.layout.fragment_record_share
    }

    override fun setLazyData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
