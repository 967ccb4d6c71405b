/*
 * Shows one vehicle's charge records for a week or month, loaded through the report view model
 * into a list that a quick adapter displays. Pull-to-refresh requests page 1 and load-more
 * requests page + 1. load stores the page number before sending, so the observer knows whether to
 * replace or append. Load-more stays enabled only while fewer rows are held than the server's
 * total. The start and end of the period are computed once from the extras and reused for every
 * page.
 */
package com.lanrivia.chargingpile.ui.home

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.ChargeRecordsReq
import com.lanrivia.chargingpile.bean.ChargeRecordsReqT
import com.lanrivia.chargingpile.bean.modle.ChargeRecordsBean
import com.lanrivia.chargingpile.databinding.LayoutEmptyViewChargingRecordBinding
import com.lanrivia.chargingpile.databinding.RecordChargingItemBinding
import com.lanrivia.chargingpile.ui.home.vm.CarReportViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.TimeUtils
import unnamed.ResultCode
import unnamed.TextFormatUtils
import java.util.Calendar

/**
 * All charges of one vehicle in the report period chosen on the report screen: extras "license",
 * "tabLayoutType" (1 week, 2 month) and "timestamp" (the chart's x value), loaded page by page.
 */
class ReportRecordChargingActivity : ArchActivity<CarReportViewModel>() {

    /**
     * The adapter's backing list; the observer changes it in place and then notifies the adapter.
     */
    private val records = mutableListOf<ChargeRecordsBean.DataBean.ListBean>()
    private lateinit var refresh: SmartRefreshLayout
    private lateinit var period: Array<String>
    private var license = ""
    /**
     * The 1-based page most recently requested, set by load before each request goes out.
     */
    private var page = 1

    override fun setContentLayout(): Int = R.layout.activity_report_record_charging

    override fun initView() {
        initToolbarBack(getString(R.string.report_record_charging_title))
        license = intent.getStringExtra("license") ?: ""
        // Computed once, so every page request uses the same start and end.
        period = period(intent.getIntExtra("tabLayoutType", 1), intent.getStringExtra("timestamp") ?: "")

        val adapter = object : BaseQuickAdapter<ChargeRecordsBean.DataBean.ListBean, BaseViewHolder>(R.layout.record_charging_item, records) {
            override fun convert(holder: BaseViewHolder, item: ChargeRecordsBean.DataBean.ListBean) {
                val row = RecordChargingItemBinding.bind(holder.itemView)
                row.tvName.text = item.stationName
                row.tvChargeBegTime.text = item.chargeBegTime
                row.tvChargeEndTime.text = item.chargeEndTime
                // The length is parsed as a double and truncated before formatting, so "125.7"
                // becomes 125. A null length leaves the field empty.
                row.tvChargeTimeLength.text = item.chargeTimeLength?.let { TimeUtils.formatDuration(it.toDouble().toInt()) }
                // Trailing zeros are stripped before the unit is added.
                row.tvChargeTotalElectricity.text = TextFormatUtils.stripTrailingZeros(item.chargeTotalElectricity) + "kWh"
                // The row layout is shared with the home pile's records; a report record has no state, user, source or end reason.
                listOf(row.tvState, row.tvCustomerName, row.tvDataFrom, row.tvChargeEndReasonMsg).forEach { (it.parent as android.view.View).visibility = android.view.View.GONE }
            }
        }
        // Shown whenever records holds no rows.
        adapter.setEmptyView(LayoutEmptyViewChargingRecordBinding.inflate(LayoutInflater.from(this)).root)
        val list = findViewById<RecyclerView>(R.id.recycle_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter

        refresh = findViewById(R.id.refresh_layout)
        refresh.setOnRefreshListener { load(1) }
        refresh.setOnLoadMoreListener { load(page + 1) }

        viewModel.records.observe(this) {
            // Either gesture may have started the request, so both indicators stop whatever the
            // answer.
            refresh.finishRefresh()
            refresh.finishLoadMore()
            if (it.code == ResultCode.SUCCESS.code && it.data != null) {
                // Page 1 replaces the held rows, and later pages append to them.
                if (page == 1) records.clear()
                it.data.list?.let { rows -> records.addAll(rows) }
                // Example with total "23" and 10 per page: after page 2 the list holds 20 rows, so
                // load-more stays on. Page 3 brings the count to 23 and turns it off. A missing or
                // non-numeric total counts as 0 and disables load-more.
                refresh.setEnableLoadMore(records.size < (it.data.total?.toIntOrNull() ?: 0))
                adapter.notifyDataSetChanged()
            }
        }
        load(1)
    }

    private fun load(next: Int) {
        page = next
        // Page size and page number are sent as strings, together with the license and the fixed
        // period.
        viewModel.fetchRecords(ChargeRecordsReq(PAGE_SIZE, page.toString(), ChargeRecordsReqT(license, period[0], period[1])))
    }

    companion object {
        private const val PAGE_SIZE = "10"

        /**
         * The request range of a report period, as the report screen builds it. Week (1): the x
         * value is "startMillis/endMillis". Month (2): the x value is the month's first moment; the
         * range runs to the month's last day. Both end at 23:59:59.
         */
        fun period(tabType: Int, timestamp: String): Array<String> {
            // For a week, the x value splits at "/" into start and end millis. The start is
            // formatted in full, and the end keeps only its date with 23:59:59 added.
            if (tabType == 1) {
                val split = timestamp.split("/")
                return arrayOf(TimeUtils.formatAllTime(split[0].toLong()), TimeUtils.formatDate(split[1].toLong()) + " 23:59:59")
            }
            // Any tab type other than 1 takes the month path.
            val start = timestamp.toLong()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = start
            // getActualMaximum gives the month's real length: 28 or 29 for February, 30 for April.
            val last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            // The end is built from the start's year and month plus that last day, so a start in
            // April ends on day 30 of the same month at 23:59:59.
            return arrayOf(TimeUtils.formatAllTime(start),
                TimeUtils.formatYear(start) + "-" + TimeUtils.formatMonth(start) + "-" + last + " 23:59:59")
        }
    }
}
