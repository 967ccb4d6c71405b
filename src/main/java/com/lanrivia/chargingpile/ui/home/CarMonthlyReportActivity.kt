/*
 * Shows a weekly or monthly charging report for one vehicle, whose plate arrives in the "license"
 * extra, by sending requests to the view model and rendering what its result streams deliver.
 * Startup and each tab switch fetch a period series, which handleChargeLine stores in shared axis
 * lists, draws as a bar chart the first time per tab, and uses to pick the first period in the
 * series. That period's start and end strings then drive three more requests: analysis, spending
 * and records. Tapping a bar maps it back through the reversed lists to a period and sends those
 * three requests again. Results fill text views, a fee pie chart and a record list, and the chosen
 * period is kept in fields so the share and record buttons can pass it on.
 */
package com.lanrivia.chargingpile.ui.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.ChargeAnalysisReq
import com.lanrivia.chargingpile.bean.ChargeBatteryReq
import com.lanrivia.chargingpile.bean.ChargeLineReq
import com.lanrivia.chargingpile.bean.ChargeRecordsReq
import com.lanrivia.chargingpile.bean.ChargeRecordsReqT
import com.lanrivia.chargingpile.bean.ChargeSpendAnalysisReq
import com.lanrivia.chargingpile.bean.modle.ChargeAnalysisBean
import com.lanrivia.chargingpile.bean.modle.ChargeBatteryBean
import com.lanrivia.chargingpile.bean.modle.ChargeLineBean
import com.lanrivia.chargingpile.bean.modle.ChargeRecordsBean
import com.lanrivia.chargingpile.bean.modle.ChargeSpendAnalysisBean
import com.lanrivia.chargingpile.bean.tab.CommonTabEntity
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlinx.android.synthetic.main.activity_car_monthly_report.*
import unnamed.BarChartHelper
import unnamed.CarMonthlyReportAdapter
import unnamed.MainVM
import com.github.mikephil.charting.formatter.PercentFormatter as PercentValueFormatter
import unnamed.ResultCode
import unnamed.TimeUtils
import unnamed.ViewClickHelper

/**
 * The activity is also the pie chart's value-selected listener, but its own onValueSelected is
 * empty. Only the two bar charts have working selection listeners, installed in initView.
 */
class CarMonthlyReportActivity : ArchActivity<MainVM>(), OnChartValueSelectedListener {

    /**
     * Plate number sent in every request and passed on to the screens this one opens.
     */
    private var carNo: String = ""
    /**
     * 1 means week, 2 means month. It is sent as the chart-line type and decides how
     * handleChargeLine parses the x values. It must be set before each requestChargeLine so the
     * response guard matches.
     */
    private var chartType: Int = 1
    private var selectedTab: Int = 0

    /**
     * Start and end of the selected period. They are filled from the same strings sent to the
     * analysis requests and forwarded in the share bundle.
     */
    private var startTimeStr: String = ""
    private var endTimeStr: String = ""
    /**
     * Raw x value of the selected period as the server sent it. For week it is a "start/end" pair,
     * for month a single number.
     */
    private var timestamp: String = ""

    /**
     * Each bar chart is built only from the first successful response for its tab. Later responses
     * refresh the text and requests but leave that chart's bars as first drawn.
     */
    private var weekChartNeedsInit = true
    private var monthChartNeedsInit = true

    private lateinit var reportAdapter: CarMonthlyReportAdapter
    private val tabEntities = ArrayList<CustomTabEntity>()

    /**
     * Server x values in server order. They are shared by both tabs and are overwritten by each
     * accepted chart-line response, so a bar tap always resolves against the latest series.
     */
    private val xAxisValues = ArrayList<String>()
    /**
     * Values paired one-to-one with xAxisValues. A bar tap reads its value to fill tv_power before
     * the analysis result arrives.
     */
    private val yAxisValues = ArrayList<Float>()
    /**
     * Display labels built from xAxisValues, one per entry and in the same order.
     */
    private val axisLabels = ArrayList<String>()
    /**
     * Reused across spending results: it is cleared and refilled with exactly three slices in
     * power, service, lock order.
     */
    private val pieEntries = ArrayList<PieEntry>()

    override fun setContentLayout(): Int = R.layout.activity_car_monthly_report

    @SuppressLint("SetTextI18n")
    override fun initView() {
        initStatusBar()
        initLoading()

        // If the extra is missing, the nullable toString gives the text "null", and that text is
        // then sent as the plate.
        carNo = intent.getStringExtra("license").toString()

        // Tab position 0 is week and 1 is month. The onTabSelect mapping below relies on this
        // order.
        tabEntities.add(CommonTabEntity("周"))
        tabEntities.add(CommonTabEntity("月"))

        // The first load uses chartType 1, so the week chart is what shows first.
        requestChargeLine(chartType)
        configurePieChart()
        requestChargeBattery()

        reportAdapter = CarMonthlyReportAdapter(arrayListOf())
        recycle_report.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recycle_report.adapter = reportAdapter

        // Each result stream is routed to one handler. None of the handlers touch loading state
        // except handleChargeLine.
        viewModel().run {
            chargeLineResult().observe(this@CarMonthlyReportActivity) { handleChargeLine(it) }
            chargeAnalysisResult().observe(this@CarMonthlyReportActivity) { handleChargeAnalysis(it) }
            chargeSpendResult().observe(this@CarMonthlyReportActivity) {
                handleChargeSpendAnalysis(it)
            }
            chargeBatteryResult().observe(this@CarMonthlyReportActivity) {
                handleChargeBattery(it)
            }
            chargeRecordsResult().observe(this@CarMonthlyReportActivity) {
                handleChargeRecords(it)
            }
        }

        // Bars are drawn from reversed lists, so bar index i maps to xAxisValues.reversed()[i].
        // With x = [A, B, C], bar 0 is C and bar 2 is A.
        barChart_week.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                barChart_week.barData.dataSets.forEach {
                    val entryForIndex = it.getEntryForIndex(e.x.toInt())
                    // A week x value has the form "startMillis/endMillis". Both halves are parsed
                    // with toLong, so a value without "/" or with non-numeric parts throws here.
                    val dateParts = xAxisValues.reversed()[entryForIndex.x.toInt()].split("/")
                    timestamp = xAxisValues.reversed()[entryForIndex.x.toInt()]
                    tv_date.text = TimeUtils.formatDate(dateParts[0].toLong())
                        .plus("/").plus(TimeUtils.formatDate(dateParts[1].toLong()))
                    tv_grand_total_date.text = TimeUtils.formatDate(dateParts[0].toLong())
                        .plus("/").plus(TimeUtils.formatDate(dateParts[1].toLong()))
                    // Shows the bar's raw value at once. The analysis result later overwrites it
                    // with data.power.
                    tv_power.text = yAxisValues.reversed()[entryForIndex.x.toInt()].toString()
                    // The period runs from the full start time to the end day's date with "
                    // 23:59:59" appended, so the whole last day is covered.
                    requestChargeAnalysis(
                        TimeUtils.formatAllTime(dateParts[0].toLong()),
                        TimeUtils.formatDate(dateParts[1].toLong()) + " 23:59:59"
                    )
                    requestChargeSpendAnalysis(
                        TimeUtils.formatAllTime(dateParts[0].toLong()),
                        TimeUtils.formatDate(dateParts[1].toLong()) + " 23:59:59"
                    )
                    requestChargeRecords(
                        TimeUtils.formatAllTime(dateParts[0].toLong()),
                        TimeUtils.formatDate(dateParts[1].toLong()) + " 23:59:59"
                    )
                    // endTimeStr keeps formatAllTime of the end instant, not the " 23:59:59"
                    // string that was sent in the requests.
                    startTimeStr = TimeUtils.formatAllTime(dateParts[0].toLong())
                    endTimeStr = TimeUtils.formatAllTime(dateParts[1].toLong())
                }
            }

            override fun onNothingSelected() {

            }
        })

        // A month x value is one number. Year and month are read from it, and the end bound is
        // built from text.
        barChart_month.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                barChart_month.barData.dataSets.forEach {
                    val entryForIndex = it.getEntryForIndex(e.x.toInt())
                    // The same reversed-index mapping as the week chart is used: bar i corresponds
                    // to xAxisValues.reversed()[i].
                    timestamp = xAxisValues.reversed()[entryForIndex.x.toInt()]
                    val year = TimeUtils.formatYear(xAxisValues.reversed()[entryForIndex.x.toInt()].toLong())
                    val month = TimeUtils.formatMonth(xAxisValues.reversed()[entryForIndex.x.toInt()].toLong())
                    tv_date.text = year.plus("年").plus(month).plus("月")
                    tv_grand_total_date.text = year.plus("年").plus(month).plus("月")

                    // When month is "12", the end is the year plus "-12-31 23:59:59". Otherwise it
                    // is the first day of the next month, zero-padded below 10: month "3" gives
                    // "Y-04-01", "9" gives "Y-10-01", "10" gives "Y-11-01". month.toInt() throws
                    // if formatMonth returns non-digits.
                    val endtime = when {
                        month == "12" -> {
                            year.plus("-12-31 23:59:59")
                        }
                        month.toInt() + 1 < 10 -> {
                            year.plus("-0").plus((month.toInt() + 1)).plus("-01")
                        }
                        else -> {
                            year.plus("-").plus((month.toInt() + 1)).plus("-01")
                        }
                    }


                    // Provisional total, later replaced by the analysis response.
                    tv_power.text = yAxisValues.reversed()[entryForIndex.x.toInt()].toString()

                    // The start here is formatDate of the x value, whereas handleChargeLine uses
                    // formatAllTime for the same month start.
                    requestChargeAnalysis(
                        TimeUtils.formatDate(xAxisValues.reversed()[entryForIndex.x.toInt()].toLong()),
                        endtime
                    )
                    requestChargeSpendAnalysis(
                        TimeUtils.formatDate(xAxisValues.reversed()[entryForIndex.x.toInt()].toLong()),
                        endtime
                    )
                    requestChargeRecords(
                        TimeUtils.formatDate(xAxisValues.reversed()[entryForIndex.x.toInt()].toLong()),
                        endtime
                    )
                    // Kept so the share and detail screens receive the same bounds that were
                    // requested.
                    startTimeStr =
                        TimeUtils.formatDate(xAxisValues.reversed()[entryForIndex.x.toInt()].toLong())
                    endTimeStr = endtime
                }
            }

            override fun onNothingSelected() {

            }
        })

        // tabEntities must already hold both entries here. The select listener only reacts to real
        // tab changes, and reselecting does nothing.
        mTabLayout.setTabData(tabEntities)
        mTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // selectedTab is written here but read nowhere in this class.
                selectedTab = position
                when (position) {
                    0 -> {
                        // chartType changes before the request so that handleChargeLine accepts
                        // the week-shaped response and drops any late month-shaped one.
                        chartType = 1
                        barChart_week.visibility = View.VISIBLE
                        barChart_month.visibility = View.GONE
                        tv_week_month.text = "您本周点亮"
                        tv_title.text = "本周累计充电量"
                        tv_toolbar_title.text = "爱车周报"
                    }
                    1 -> {
                        chartType = 2
                        barChart_week.visibility = View.GONE
                        barChart_month.visibility = View.VISIBLE
                        tv_week_month.text = "您本月点亮"
                        tv_title.text = "本月累计充电量"
                        tv_toolbar_title.text = "爱车月报"
                    }
                }

                // Every switch refetches the series, even though a tab's bar chart is only built
                // once.
                requestChargeLine(chartType)
            }

            override fun onTabReselect(position: Int) {

            }
        })

        // The share button and the detailed report card send identical bundles to ShareActivity.
        // Both reflect the period selected most recently.
        ViewClickHelper.setClickListener(rl_share) {
            val data = Bundle()
            data.putString("license", carNo)
            data.putString("startTime", startTimeStr)
            data.putString("endTime", endTimeStr)
            data.putInt("tabLayoutType", chartType)
            data.putString("timestamp", timestamp)
            openActivity(ShareActivity::class.java, data)
        }

        ViewClickHelper.setClickListener(mcv_detailed_report) {
            val data = Bundle()
            data.putString("license", carNo)
            data.putString("startTime", startTimeStr)
            data.putString("endTime", endTimeStr)
            data.putInt("tabLayoutType", chartType)
            data.putString("timestamp", timestamp)
            openActivity(ShareActivity::class.java, data)
        }

        ViewClickHelper.setClickListener(rl_back) {
            finish()
        }

        // The record screen gets the plate, type and raw timestamp, but not the start/end strings.
        ViewClickHelper.setClickListener(recharge) {
            val data = Bundle()
            data.putString("license", carNo)
            data.putInt("tabLayoutType", chartType)
            data.putString("timestamp", timestamp)
            openActivity(ReportRecordChargingActivity::class.java, data)
        }

    }


    /**
     * Applies a period series. It refreshes the axis lists, builds the tab's bar chart if not yet
     * built, selects the first period for the detail requests, and highlights that period's bar.
     */
    private fun handleChargeLine(chargeLineBean: ChargeLineBean) {
        // Loading is hidden before any check, so a failed or stale response still clears the
        // indicator shown by requestChargeLine.
        hideLoading()

        // A failed response changes nothing, so the lists and the current selection stay as they
        // were.
        if (chargeLineBean.code != ResultCode.SUCCESS.code) {
            return
        }

        // Drops a response whose shape does not match the current tab. A week series holds "/"
        // pairs, a month series does not, so an answer for a tab the user has left is ignored. An
        // empty series passes this check.
        val firstX = chargeLineBean.data?.x?.firstOrNull()
        if (firstX != null && firstX.contains("/") != (chartType == 1)) {
            return
        }

        // The lists are cleared only after the guards pass, so a rejected response never empties
        // the data that bar taps depend on.
        xAxisValues.clear()
        yAxisValues.clear()
        axisLabels.clear()
        if (chargeLineBean.data != null) {

            xAxisValues.addAll(chargeLineBean.data!!.x)
            yAxisValues.addAll(chargeLineBean.data!!.y)

            // The branch follows chartType, which the guard has already matched against the x
            // value format.
            if (chartType == 1) {
                for (time in chargeLineBean.data!!.x) {
                    val dateParts = time.split("/")
                    axisLabels.add(
                        TimeUtils.formatMonthDay(dateParts[0].toLong())
                            .plus("/").plus(TimeUtils.formatMonthDay(dateParts[1].toLong()))
                    )
                }

                // The chart gets reversed copies, so the first server entry is drawn as the last
                // bar.
                if (weekChartNeedsInit) {
                    weekChartNeedsInit = false
                    BarChartHelper.setupBarChart(
                        barChart_week,
                        axisLabels.reversed(),
                        yAxisValues.reversed(),
                        "",
                        5F,
                        null
                    )
                }

                // 取第一个的时间更新订单金额
                val dateParts = xAxisValues[0].split("/")
                // Uses xAxisValues[0]. A successful response with an empty x list passes the guard
                // and then throws here.
                tv_date.text = TimeUtils.formatDate(dateParts[0].toLong())
                    .plus("/").plus(TimeUtils.formatDate(dateParts[1].toLong()))
                tv_grand_total_date.text = TimeUtils.formatDate(dateParts[0].toLong())
                    .plus("/").plus(TimeUtils.formatDate(dateParts[1].toLong()))

                requestChargeAnalysis(
                    TimeUtils.formatAllTime(dateParts[0].toLong()),
                    TimeUtils.formatDate(dateParts[1].toLong()) + " 23:59:59"
                )
                requestChargeSpendAnalysis(
                    TimeUtils.formatAllTime(dateParts[0].toLong()),
                    TimeUtils.formatDate(dateParts[1].toLong()) + " 23:59:59"
                )
                requestChargeRecords(
                    TimeUtils.formatAllTime(dateParts[0].toLong()),
                    TimeUtils.formatDate(dateParts[1].toLong()) + " 23:59:59"
                )

                // The fields are seeded with the first period so the share and record buttons work
                // before any bar is tapped.
                timestamp = xAxisValues[0]
                startTimeStr = TimeUtils.formatAllTime(dateParts[0].toLong())
                endTimeStr = TimeUtils.formatAllTime(dateParts[1].toLong())
            } else {
                // Month labels are formatMonth of each value with "月" appended.
                for (time in chargeLineBean.data!!.x) {
                    axisLabels.add(TimeUtils.formatMonth(time.toLong()).plus("月"))
                }

                // The month bars are built with the 8F argument and the week bars with 5F, both on
                // the first response for that tab.
                if (monthChartNeedsInit) {
                    monthChartNeedsInit = false
                    BarChartHelper.setupBarChart(
                        barChart_month,
                        axisLabels.reversed(),
                        yAxisValues.reversed(),
                        "",
                        8F,
                        null
                    )
                }

                // Same month-end rule as the month bar listener, applied to the first entry.
                val year = TimeUtils.formatYear(xAxisValues[0].toLong())
                val month = TimeUtils.formatMonth(xAxisValues[0].toLong())
                // 取第一个的时间更新订单金额
                tv_date.text = year.plus("年").plus(month).plus("月")
                tv_grand_total_date.text = year.plus("年").plus(month).plus("月")
                // Month "12" gives a full end-of-day bound. Other months give the next month's
                // first day with no time part.
                val endtime = when {
                    month == "12" -> {
                        year.plus("-12-31 23:59:59")
                    }
                    month.toInt() + 1 < 10 -> {
                        year.plus("-0").plus((month.toInt() + 1)).plus("-01")
                    }
                    else -> {
                        year.plus("-").plus((month.toInt() + 1)).plus("-01")
                    }
                }
                timestamp = xAxisValues[0]
                startTimeStr = TimeUtils.formatAllTime(xAxisValues[0].toLong())
                endTimeStr = endtime
                requestChargeAnalysis(TimeUtils.formatAllTime(xAxisValues[0].toLong()), endtime)
                requestChargeSpendAnalysis(
                    TimeUtils.formatAllTime(xAxisValues[0].toLong()),
                    endtime
                )
                requestChargeRecords(TimeUtils.formatAllTime(xAxisValues[0].toLong()), endtime)
            }

            // Index size - 1 is the last bar, which after reversal is xAxisValues[0]. This is the
            // period whose details were just requested. With three entries, bar 2 is highlighted.
            if (chartType == 1) {
                barChart_week.highlightValue((xAxisValues.size - 1).toFloat(), 0)
            } else {
                barChart_month.highlightValue((xAxisValues.size - 1).toFloat(), 0)
            }

        }
    }


    /**
     * Data is read before the code check but used only on success. A null data leaves the previous
     * figures on screen.
     */
    private fun handleChargeAnalysis(chargeAnalysisBean: ChargeAnalysisBean) {
        val data = chargeAnalysisBean.data
        if (chargeAnalysisBean.code != ResultCode.SUCCESS.code) {
            return
        }
        if (data != null) {
            tv_power.text = data.power
            tv_duration.text = data.duration
            tv_fastPower.text = data.fastPower
            tv_slowPower.text = data.slowPower
            tv_superFastPower.text = data.superFastPower
            tv_times.text = data.times
        }
    }

    /**
     * Fills the fee texts and rebuilds the pie chart. A failed response or null data returns early
     * and leaves the previous chart and texts unchanged.
     */
    private fun handleChargeSpendAnalysis(chargeSpendAnalysisBean: ChargeSpendAnalysisBean) {
        val data = chargeSpendAnalysisBean.data
        if (chargeSpendAnalysisBean.code != ResultCode.SUCCESS.code) {
            return
        }

        if (data == null) {
            return
        }

        tv_price.text = data.price
        // A null fee shows as a zero amount rather than being left blank.
        if (data.powerPrice != null) {
            tv_powerPrice!!.text = "电费".plus(data.powerPrice).plus("元")
        } else {
            tv_powerPrice.text = "电费0元"
        }
        if (data.servicePrice != null) {
            tv_servicePrice.text = "服务费".plus(data.servicePrice).plus("元")
        } else {
            tv_servicePrice.text = "服务费0元"
        }
        if (data.lockPrice != null) {
            tv_lockPirce.text = "占位费".plus(data.lockPrice).plus("元")
        } else {
            tv_lockPirce.text = "占位费0元"
        }

        tv_stationCount.text = data.stationCount
        tv_slowCount.text = data.slowCount
        tv_slowPrice.text = data.slowPrice
        tv_fastCount.text = data.fastCount
        tv_fastPrice.text = data.fastPrice
        tv_superFastCount.text = data.superFastCount
        tv_superFastPrice.text = data.superFastPrice

        pieEntries.clear()
        val lockPrice: String? = data.lockPrice
        val servicePrice = data.servicePrice
        val powerPrice = data.powerPrice
        // Real fees are used if at least one is non-null and non-zero. Because the chart uses
        // percent values, power 30, service 10 and lock 0 show as 75%, 25% and 0%.
        if ((lockPrice != null && lockPrice.toDouble() != 0.0) ||
            (servicePrice != null && servicePrice.toDouble() != 0.0) ||
            (powerPrice != null && powerPrice.toDouble() != 0.0)
        ) {
            // Slice order must stay power, service, lock, because initPieChart assigns its colour
            // list by position.
            pieEntries.add(
                PieEntry(
                    (powerPrice ?: "0").toFloat(),
                    "电费",
                    Color.parseColor("#A0F6FF")
                )
            )
            pieEntries.add(
                PieEntry(
                    (servicePrice ?: "0").toFloat(),
                    "服务费",
                    Color.parseColor("#3333FD")
                )
            )
            pieEntries.add(
                PieEntry(
                    (lockPrice ?: "0").toFloat(),
                    "占位费",
                    Color.parseColor("#F87F28")
                )
            )
        } else {
            // 所有费用为空或为0时，三部分均分显示
            pieEntries.add(
                PieEntry(
                    33.3f,
                    "电费",
                    Color.parseColor("#A0F6FF")
                )
            )
            pieEntries.add(
                PieEntry(
                    33.3f,
                    "服务费",
                    Color.parseColor("#3333FD")
                )
            )
            pieEntries.add(
                PieEntry(
                    33.3f,
                    "占位费",
                    Color.parseColor("#F87F28")
                )
            )
        }
        // The chart is replaced with new data on every successful spending result.
        initPieChart(pieEntries)
    }

    /**
     * Shows the two scores with "分" appended, or "--分" when empty. The recent date is shown only
     * when present.
     */
    private fun handleChargeBattery(chargeBatteryBean: ChargeBatteryBean) {
        val data = chargeBatteryBean.data
        if (chargeBatteryBean.code != ResultCode.SUCCESS.code) {
            return
        }
        if (data != null) {

            // TextUtils.isEmpty is true for both null and "", so either case falls back to "--分".
            if (!TextUtils.isEmpty(data.actionScore)) {
                tv_actionScore.text = data.actionScore.plus("分")
            } else {
                tv_actionScore.text = "--分"
            }
            if (!TextUtils.isEmpty(data.batteryCellScore)) {
                tv_batteryCellScore.text = data.batteryCellScore.plus("分")
            } else {
                tv_batteryCellScore.text = "--分"
            }
            // The title and value are hidden when the date is empty. Nothing in this class makes
            // them visible again, so a later non-empty result would not show them.
            if (!TextUtils.isEmpty(data.recentDate)) {
                tv_recentDate.text = data.recentDate
            } else {
                tv_recentDate_title.visibility = View.GONE
                tv_recentDate.visibility = View.GONE
            }

        }
    }

    /**
     * Fills the record list for the selected period. Code failure, null data or a null list all
     * leave the list as it was.
     */
    private fun handleChargeRecords(chargeRecordsBean: ChargeRecordsBean) {
        val data = chargeRecordsBean.data
        if (chargeRecordsBean.code != ResultCode.SUCCESS.code) {
            return
        }


        if (data == null) {
            return
        }

        // An empty list is treated differently from a null one: it switches to the no-data view.
        val list = data.list ?: return

        // The recharge entry appears only when the server total is above 3, so it is hidden for
        // totals of 3 or fewer.
        if (list.size > 0) {
            recycle_report.visibility = View.VISIBLE
            val total = data.total
            if (total.toInt() > 3) {
                recharge.visibility = View.VISIBLE
            } else {
                recharge.visibility = View.GONE
            }
            ll_not_data.visibility = View.GONE
            reportAdapter.setList(list)
        } else {
            recharge.visibility = View.GONE
            recycle_report.visibility = View.GONE
            ll_not_data.visibility = View.VISIBLE
        }

    }

    /**
     * Builds pie data from the given entries and starts a 1400 ms Y animation. The value formatter
     * shows each slice's share as a percentage.
     */
    private fun initPieChart(pieEntry: ArrayList<PieEntry>) {
        val pieDataSet = PieDataSet(pieEntry, "")
        // These colours repeat the per-entry colours in the same power, service, lock order, so
        // the set colours decide what is drawn.
        val colors = ArrayList<Int>()
        colors.add(Color.parseColor("#A0F6FF"))
        colors.add(Color.parseColor("#3333FD"))
        colors.add(Color.parseColor("#F87F28"))
        pieDataSet.colors = colors
        pieDataSet.sliceSpace = 1f  //设置饼状图之间的距离
        pieDataSet.selectionShift = 50f //设置被选中时的偏移量
        // Values are drawn outside the slices. The entry labels are made transparent in
        // configurePieChart, so only the percentages and the legend identify each slice.
        pieDataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        val legend = mPieChart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.orientation = Legend.LegendOrientation.VERTICAL
        legend.setDrawInside(false)
        legend.xEntrySpace = 7f
        legend.yEntrySpace = 0f
        legend.yOffset = 0f
        val pieData = PieData(pieDataSet)
        pieData.setDrawValues(true)
        pieData.setValueTextSize(12f)
        pieData.setValueTextColor(Color.BLACK)
        // Combined with setUsePercentValues(true), each value is shown as a percentage of the
        // slice total.
        pieData.setValueFormatter(PercentValueFormatter())
        mPieChart.data = pieData
        mPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad)
        mPieChart.invalidate()
    }


    /**
     * These lifecycle callbacks are empty and do nothing when invoked.
     */
    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    /**
     * This handles taps on the pie chart. Selecting a slice only highlights it and has no other
     * effect.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {


    }

    override fun onNothingSelected() {

    }


    /**
     * This is the only request that shows the loading indicator. handleChargeLine hides it again.
     */
    fun requestChargeLine(type: Int) {
        showLoading()
        viewModel().chargeLine(ChargeLineReq(carNo, type.toString()))
    }

    /**
     * time1 and time2 are the period's start and end strings, passed through unchanged with the
     * plate.
     */
    private fun requestChargeAnalysis(time1: String, time2: String) {
        viewModel().chargeAnalysis(ChargeAnalysisReq(carNo, time1, time2))
    }

    private fun requestChargeSpendAnalysis(time1: String, time2: String) {
        viewModel().chargeSpendAnalysis(ChargeSpendAnalysisReq(carNo, time1, time2))
    }

    private fun requestChargeBattery() {
        viewModel().chargeBattery(ChargeBatteryReq(carNo))
    }

    /**
     * The record query wraps plate, start and end in ChargeRecordsReqT, with the fixed strings "3"
     * and "1" in the outer request.
     */
    private fun requestChargeRecords(time1: String, time2: String) {
        viewModel().chargeRecords(
            ChargeRecordsReq(
                "3",
                "1",
                ChargeRecordsReqT(
                    carNo,
                    time1,
                    time2
                )
            )
        )
    }


    /**
     * Called once from initView, before any spending result arrives. It sets chart-wide options
     * that initPieChart does not touch.
     */
    private fun configurePieChart() {
        // Slice values are converted to percentages of their sum, so the equal 33.3 fallback shows
        // as three equal shares.
        mPieChart.setUsePercentValues(true) // 使用百分比
        val description = Description()
        description.isEnabled = false
        description.setPosition(150f, 100f)
        description.textSize = 12f
        description.textColor = Color.RED
        description.text = ""
        mPieChart.description = description
        mPieChart.setExtraOffsets(5f, 10f, 5f, 5f) // 设置PieChart图表的上下左右的偏移，类似于外边距
        // A hole radius of 0 together with a transparent-circle radius of 0 draws a full pie with
        // no centre hole.
        mPieChart.holeRadius = 0f // 设置PieChart内部圆的半径(这里设置为0，表示完全透明)
        mPieChart.setTransparentCircleRadius(0f) // 设置PieChart内部透明圆的半径
        mPieChart.setDragDecelerationFrictionCoef(0.95f) // 设置作用于PieChart的转轮的摩擦系数(0-1)系数越大，旋转速度越快
        mPieChart.rotationAngle = 0f // 设置PieChart图表起始角度
        mPieChart.setHighlightPerTapEnabled(true) //触摸时高亮显示该部分
        mPieChart.setEntryLabelColor(Color.parseColor("#00000000"))// 设置 PieChart 内部字体的颜色
        mPieChart.isRotationEnabled = true // 设置 PieChart 是否可以手动旋转 true:可旋转,false:不可旋转
        // Registers the activity itself, whose onValueSelected is empty, so taps only highlight
        // slices.
        mPieChart.setOnChartValueSelectedListener(this)
    }

}
