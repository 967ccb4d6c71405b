/*
 * Shows one charging-pile appointment: it reads the gun code and order number from the launching
 * intent, fetches the appointment details and the gun state, and fills the views as the view
 * model's observable results arrive. The appointment response stores the station, rate, pay type
 * and VIP flag in fields, and only then asks for terminal rates. Those per-period fees are
 * discounted, shown and collected into mElectPriceDetailList. When the rate list comes back empty,
 * separate fee and price-detail requests are sent instead. A countdown to the appointment start
 * runs in the timer view; when it ends, the message center opens and this screen closes.
 */
package com.lanrivia.chargingpile.ui.home

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.ElectPriceDetailBeanReq
import com.lanrivia.chargingpile.bean.ElectricityFeeReq
import com.lanrivia.chargingpile.bean.GunsStateBeanReq
import com.lanrivia.chargingpile.bean.QueryAppointDetailData
import com.lanrivia.chargingpile.bean.TerminalDetailRatesData
import com.lanrivia.chargingpile.bean.modle.ElectPriceDetailBean
import unnamed.ElectricityDetailsDialog
import unnamed.MainVM
import unnamed.UserSession as ConfigHolder
import unnamed.ResultCode
import unnamed.MoneyFormatter
import unnamed.TextFormatUtils
import unnamed.showToast
import unnamed.setClickListener as setClick
import com.lanrivia.chargingpile.ui.mine.MessageCenterActivity
import com.lanrivia.chargingpile.widget.RushBuyCountDownTimerView
import com.google.android.material.card.MaterialCardView
import java.math.BigDecimal
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

@Suppress("IMPLICIT_CAST_TO_ANY")
class AppointmentDetailsActivity : ArchActivity<MainVM>(), RushBuyCountDownTimerView.OnCountDownFinishListener {
    /**
     * This and stationId, rateId and payType stay at their defaults until the appointment response
     * assigns them, and the terminal-rate and fee requests read them from here.
     */
    private var isVip: Boolean = false
    /**
     * Created on the first tap of the fee title with the list held at that moment, and reused for
     * later taps.
     */
    private var electricityDetailsDialog: ElectricityDetailsDialog? = null

    private var gunCode: String = ""
    private var orderNo: String = ""

    /**
     * Filled in two ways: the terminal-rate handler appends one entry per period, and the
     * price-detail handler replaces the whole list. The dialog only opens when it is non-empty.
     */
    private var mElectPriceDetailList: MutableList<ElectPriceDetailBean.DataBean> = ArrayList()
    private var calcTimeSectionStr = ""

    /**
     * A factor of 1.0 means no discount; the terminal-rate handler hides the original-price row
     * only when both factors are exactly 1.0.
     */
    private var electricityFeeDiscount = 1.0
    private var serviceFeeDiscount = 1.0

    private var stationId: String = ""
    private var rateId: String = ""
    private var payType: String = ""

    /**
     * totalSeconds is a count of seconds. The first value passed is whole hours, and the
     * remainder is split into minutes and seconds, so 3725 gives 1, 2, 5.
     */
    private fun showCountDown(totalSeconds: Long) {
        val hours = totalSeconds / 3600
        val remainder = totalSeconds % 3600
        val minutes = remainder / 60
        val seconds = remainder % 60
        // The same timer view is looked up for setting and for starting; setTime must come before
        // startTimer so the run begins from the new values.
        findViewById<RushBuyCountDownTimerView>(R.id.timerView).setTime(
            hours.toInt(),
            minutes.toInt(),
            seconds.toInt()
        )
        findViewById<RushBuyCountDownTimerView>(R.id.timerView).startTimer()
    }


    /**
     * Sent only from the terminal-rate handler when the rate list is empty, so stationId and
     * rateId are already filled from the appointment.
     */
    private fun requestElectricityFee() {
        val beanReq = ElectricityFeeReq(stationId, rateId)
        viewModel.fetchElectricityFee(beanReq)
    }

    private fun requestElectPriceDetail() {
        val beanReq = ElectPriceDetailBeanReq(stationId, rateId)
        viewModel.fetchElectPriceDetail(beanReq)
    }

    private fun requestGunsState() {
        val beanReq = GunsStateBeanReq(gunCode)
        viewModel.fetchGunsState(beanReq)
    }

    /**
     * Must run after the appointment handler assigns rateId, stationId, isVip and payType, because
     * all of them are copied into the request here.
     */
    private fun requestTerminalRates(operatorId: String) {
        val beanReq =
            TerminalDetailRatesData(
                rateId,
                operatorId,
                stationId,
                ConfigHolder.ConfigInstance.getInstance().getUserId(),
                isVip,
                payType,
            )
        viewModel.fetchTerminalRates(beanReq)
    }

    private fun requestAppointDetail() {
        // The loading indicator is hidden in the appointment observer whatever result code comes
        // back.
        showLoading()
        val modifyTime = QueryAppointDetailData(
            ConfigHolder.ConfigInstance.getInstance().getAccount(),
            orderNo, gunCode,
            ConfigHolder.ConfigInstance.getInstance().getUserId()
        )
        viewModel.fetchAppointDetail(modifyTime)
    }

    override fun initView() {
        initStatusBar()
        initTitleBar()
        setTitleText(getString(R.string.appointment_details_title))
        intent.run {
            // toString on the nullable extra turns a missing value into the text "null" rather
            // than failing, and that text is then sent in both requests.
            gunCode =  intent?.extras?.getString("gunCode").toString()
            orderNo =  intent?.extras?.getString("chargeOrderNo").toString()
            requestAppointDetail()
            requestGunsState()
        }
        // Registered before any countdown starts, so a finished timer always reaches onFinish.
        findViewById<RushBuyCountDownTimerView>(R.id.timerView).setOnTListener(this)

        viewModel.appointDetailLiveData.observe(this) {
            hideLoading()
            val data = it.data
            if (it.code == ResultCode.SUCCESS.code && data != null) {
                findViewById<TextView>(R.id.tv_gunCode).text = "枪编号     ${data.gunCode}"
                findViewById<TextView>(R.id.tv_orderNo).text = "订单编号   ${data.orderNo}"
                findViewById<TextView>(R.id.tv_stationNameTop).text = data.stationName

                findViewById<TextView>(R.id.tv_stationName).text = "充电站      ${data.stationName}"
                val parkNum = data.parkNum
                // The gun label takes the last character of gunCode: with parkNum "12" and gunCode
                // "G0102" it reads "12#2枪", and without a park number it is just "2枪".
                if (parkNum != null && parkNum != "") {
                    findViewById<TextView>(R.id.tv_parkNum).text =
                        "充电枪      ${parkNum}#${data.gunCode.substring(data.gunCode.length - 1)}枪"
                } else {
                    findViewById<TextView>(R.id.tv_parkNum).text =
                        "充电枪      ${data.gunCode.substring(data.gunCode.length - 1)}枪"
                }
                findViewById<TextView>(R.id.tv_ratedPower).text = "额定功率   ${data.ratedPower}kW"
                findViewById<TextView>(R.id.tv_ratedVoltage).text =
                    "额定电压   ${data.ratedVoltage}V"
                findViewById<TextView>(R.id.tv_payType).text = data.payTypeMessage
                findViewById<TextView>(R.id.tv_underLineAmount).text =
                    "￥${MoneyFormatter.formatAmount(data.underLineAmount)}"
                findViewById<TextView>(R.id.tv_advancedadvanced).text =
                    "￥${MoneyFormatter.formatAmount(data.advancedadvanced)}"
                // getDay returns seconds until the start time, so an hour, two minutes and five
                // seconds ahead gives 3725. Stripping "-" turns a past start 90 seconds ago into
                // 90 as well. Nothing starts when getDay returns null.
                getDay(data.appointStartTime)?.let { showCountDown(it.toString().replace("-", "").toLong()) }

                findViewById<TextView>(R.id.tv_license).text = data.carNo

                // These fields are assigned before requestTerminalRates, because that request and
                // any fallback fee requests read them.
                stationId = data.stationId
                rateId = data.rateId
                payType = data.payType
                isVip = data.isVip
                requestTerminalRates(data.operatorId)

            }

        }

        viewModel.terminalRatesLiveData.observe(this) {
            // If fees or rateMultiInfo is null, the response is ignored entirely; only a present
            // but empty list triggers the fallback requests.
            if (it.code == ResultCode.SUCCESS.code && it.data != null && it.data.rateMultiInfo != null && it.data.rateMultiInfo.fees != null) {
                // Without a discount object the factors keep their current values, which start at
                // 1.0.
                if (it.data.stationDiscountRateVO != null) {
                    electricityFeeDiscount = it.data.stationDiscountRateVO.electricityFeeDiscount
                    serviceFeeDiscount = it.data.stationDiscountRateVO.serviceFeeDiscount
                }

                val feeList = it.data.rateMultiInfo.fees
                var maxValue = 0.0 // 用于存储最大值
                // 判断列表是否有元素
                if (feeList.isNotEmpty()) {
                    val currentIndex = it.data.rateMultiInfo.currentIndex
                    val size = feeList.size // 列表大小
                    for (index in 0 until size) {
                        val ei = feeList[index]
                        val startTimeBuilder = StringBuilder()
                        startTimeBuilder.append("${ei.startTimeHour}:${ei.startTimeMinute}")
                        val startTimeStr = startTimeBuilder.toString()

                        val endTimeBuilder = StringBuilder()
                        endTimeBuilder.append("${ei.endTimeHour}:${ei.endTimeMinute}")
                        val endTimeStr = endTimeBuilder.toString()
                        val timeRangeBuilder = StringBuilder()
                        timeRangeBuilder.append(startTimeStr)
                        timeRangeBuilder.append("-")
                        timeRangeBuilder.append(endTimeStr)
                        ei.time = timeRangeBuilder.toString()

                        val fee = TextFormatUtils.stripTrailingZeros(ei.totalFee)

                        // Converting the double through toString keeps its short decimal form: a
                        // 0.8 factor becomes BigDecimal "0.8", and 0.8 × "1.2" gives "0.96". A
                        // service fee "0.4" at factor 1.0 gives "0.40", so the total is "1.36".
                        val electricityFee = BigDecimal(
                            electricityFeeDiscount.toString()
                        ).multiply(BigDecimal(ei.electricityFee))
                        // The fee objects from the response are changed in place, so their
                        // electricity, service and total fields now hold discounted values.
                        ei.electricityFee = electricityFee.toString()

                        val serviceFee = BigDecimal(serviceFeeDiscount.toString()).multiply(
                            BigDecimal(ei.serviceFee)
                        )
                        ei.serviceFee = serviceFee.toString()

                        val totalFee = electricityFee.add(serviceFee)
                        ei.totalFee = totalFee.toString()

                        if (totalFee > BigDecimal(maxValue.toString())) {
                            maxValue =
                                totalFee.toDouble() // 更新最大值
                        }

                        ei.isCurrentTimePeriod =
                            index == currentIndex
                        // Only the period whose index matches currentIndex from the response
                        // updates the current-price views.
                        if (index == currentIndex) {
                            //当前时间段
                            if (electricityFeeDiscount == 1.0 && serviceFeeDiscount == 1.0) {
                                findViewById<ConstraintLayout>(R.id.cl_original_price).visibility =
                                    android.view.View.GONE
                                // With no discount the current price is the original total and the
                                // original-price row is hidden. Otherwise the original appears in
                                // that row and the discounted total becomes the current price.
                                findViewById<TextView>(R.id.tv_currentElectricityFee).text = fee
                            } else {
                                findViewById<TextView>(R.id.tv_original_price).text = "¥${fee}元/度"
                                // 当前电价（元）
                                findViewById<TextView>(R.id.tv_currentElectricityFee).text =
                                    TextFormatUtils.stripTrailingZeros(totalFee.toString())
                                findViewById<ConstraintLayout>(R.id.cl_original_price).visibility =
                                    android.view.View.VISIBLE
                            }
                        }
                        // Each period is appended with its "start-end" time text and its
                        // discounted total, electricity and service amounts, plus the
                        // current-period flag the dialog can show.
                        mElectPriceDetailList.add(
                            ElectPriceDetailBean.DataBean(
                                "",
                                startTimeStr + "-" + endTimeStr,
                                totalFee.toString(),
                                "度",
                                electricityFee.toString(),
                                serviceFee.toString(),
                                ei.isCurrentTimePeriod
                            )
                        )

                    }
                    //显示下一时段
                    val periodCount = mElectPriceDetailList.size
                    // The period after the current one wraps around: with three periods and the
                    // current at index 2, i + 1 - listSize is 0, so the first period is shown. A
                    // single period shows itself, and if no entry is flagged the next-period views
                    // stay unchanged.
                    for (i in 0 until periodCount) {
                        val dataBean = mElectPriceDetailList[i]
                        if (dataBean.isCurrentTimePeriod) {
                            val listSize = mElectPriceDetailList.size
                            if (listSize > 1) {
                                val nextDataBean = if (i + 1 < listSize) {
                                    mElectPriceDetailList[i + 1]
                                } else {
                                    mElectPriceDetailList[i + 1 - listSize]
                                }
                                findViewById<TextView>(R.id.tv_intervalTimeSection).text =
                                    "下个时段：${nextDataBean.timeSection}"
                                findViewById<TextView>(R.id.tv_nextSectionElectricityFee).text =
                                    "¥${MoneyFormatter.formatPrice(nextDataBean.electricityPrice)}/度"
                            } else {
                                findViewById<TextView>(R.id.tv_intervalTimeSection).text =
                                    "下个时段：${dataBean.timeSection}"
                                findViewById<TextView>(R.id.tv_nextSectionElectricityFee).text =
                                    "¥${MoneyFormatter.formatPrice(dataBean.electricityPrice)}/度"
                            }
                        }
                    }

                } else {
                    // With no per-period fees from the terminal rates, the current and next prices
                    // come from the fee request and the price-detail request fills the dialog
                    // list.
                    requestElectricityFee()
                    requestElectPriceDetail()
                }
            }
        }

        viewModel.gunsStateLiveData.observe(this) {
            if (it.code == ResultCode.SUCCESS.code) {
                if (it.data != null) {
                    // A connection code of 0 means maintenance. Code 1 is decided by the gun
                    // state: 6 is maintenance; 0 is plugged or idle depending on
                    // carConnectionState 2; 1 or 3 is plugged; 2 is charging; any other value is
                    // "other". A connection code that is neither 0 nor 1 leaves the label as it
                    // is.
                    val connectionStateCode = it.data.gunConnectionState.code
                    if (connectionStateCode == 0) {
                        findViewById<TextView>(R.id.tv_ConnectionState).text = "维护中"
                        findViewById<TextView>(R.id.tv_ConnectionState).setTextColor(
                            ContextCompat.getColor(
                                this, R.color.color_E6E6E6
                            )
                        )
                        findViewById<TextView>(R.id.tv_ConnectionState).setBackgroundResource(
                            R.drawable.bg_red_hollow_gray
                        )
                    }
                    if (connectionStateCode == 1) {
                        if (it.data.gunStates.code == 6) {
                            findViewById<TextView>(R.id.tv_ConnectionState).text = "维护中"
                            findViewById<TextView>(R.id.tv_ConnectionState).setTextColor(
                                ContextCompat.getColor(
                                    this, R.color.color_E6E6E6
                                )
                            )
                            findViewById<TextView>(R.id.tv_ConnectionState).setBackgroundResource(
                                R.drawable.bg_red_hollow_gray
                            )
                        } else if (it.data.gunStates.code == 0) {
                            //插抢状态   未连接 ：1 ,已连接:2',
                            if (it.data.carConnectionState.code == 2) {
                                findViewById<TextView>(R.id.tv_ConnectionState).text = "已插枪"
                                findViewById<TextView>(R.id.tv_ConnectionState).setTextColor(
                                    ContextCompat.getColor(
                                        this, R.color.color_F99852
                                    )
                                )
                                findViewById<TextView>(R.id.tv_ConnectionState).setBackgroundResource(
                                    R.drawable.bg_red_hollow_rectangle
                                )
                            } else {
                                findViewById<TextView>(R.id.tv_ConnectionState).text = "空闲"
                                findViewById<TextView>(R.id.tv_ConnectionState).setTextColor(
                                    ContextCompat.getColor(
                                        this, R.color.color_45B47A
                                    )
                                )
                                findViewById<TextView>(R.id.tv_ConnectionState).setBackgroundResource(
                                    R.drawable.bg_red_hollow_green
                                )
                            }
                        } else if (it.data.gunStates.code == 3 || it.data.gunStates.code == 1) {
                            findViewById<TextView>(R.id.tv_ConnectionState).text = "已插枪"
                            findViewById<TextView>(R.id.tv_ConnectionState).setTextColor(
                                ContextCompat.getColor(
                                    this, R.color.color_F99852
                                )
                            )
                            findViewById<TextView>(R.id.tv_ConnectionState).setBackgroundResource(
                                R.drawable.bg_red_hollow_rectangle
                            )
                        } else if (it.data.gunStates.code == 2) {
                            findViewById<TextView>(R.id.tv_ConnectionState).text = "充电中"
                            findViewById<TextView>(R.id.tv_ConnectionState).setTextColor(
                                ContextCompat.getColor(
                                    this, R.color.color_F99852
                                )
                            )
                            findViewById<TextView>(R.id.tv_ConnectionState).setBackgroundResource(
                                R.drawable.bg_red_hollow_rectangle
                            )
                        } else {
                            findViewById<TextView>(R.id.tv_ConnectionState).text = "其他"
                            findViewById<TextView>(R.id.tv_ConnectionState).setTextColor(
                                ContextCompat.getColor(
                                    this, R.color.color_E6E6E6
                                )
                            )
                            findViewById<TextView>(R.id.tv_ConnectionState).setBackgroundResource(
                                R.drawable.bg_red_hollow_gray
                            )
                        }
                    }
                }
                // Current type 1 is shown as fast charging and 2 as slow charging; any other value
                // or a null type leaves the charge-type text unchanged.
                val currentTypeCode =
                    if (it.data.currentType != null) it.data.currentType.code else null
                if (currentTypeCode != null) {
                    //电流类型
                    if (currentTypeCode == 1) {
                        findViewById<TextView>(R.id.tv_chargeType).text =
                            "充电方式   快充"
                    }
                    if (currentTypeCode == 2) {
                        findViewById<TextView>(R.id.tv_chargeType).text =
                            "充电方式   慢充"
                    }
                }
            }
        }

        // Reached only through the empty-rate fallback; a failing result code closes the screen.
        viewModel.electricityFeeLiveData.observe(this) {
            if (it.code == ResultCode.SUCCESS.code) {
                if (it.data != null) {
                    it.data?.let { ei ->
                        if (ei.currentElectricityFee != null && ei.nextSectionElectricityFee != null) {
                            //在下面重新设置
                            if (ei.currentElectricityFee.toDouble() < ei.nextSectionElectricityFee.toDouble()) {
                                findViewById<ImageView>(R.id.iv_dispatchImageView).setImageResource(
                                    R.mipmap.rise
                                )
                                findViewById<TextView>(R.id.tv_nextSectionElectricityFee).setTextColor(
                                    ContextCompat.getColor(
                                        this, R.color.color_368BFF
                                    )
                                )
                            } else if (ei.currentElectricityFee.toDouble() > ei.nextSectionElectricityFee.toDouble()) {
                                findViewById<ImageView>(R.id.iv_dispatchImageView).setImageResource(
                                    R.mipmap.electrovalence
                                )
                                findViewById<TextView>(R.id.tv_nextSectionElectricityFee).setTextColor(
                                    ContextCompat.getColor(
                                        this, R.color.color_F99852
                                    )
                                )
                            } else {
                                findViewById<ImageView>(R.id.iv_dispatchImageView).visibility =
                                    android.view.View.GONE
                            }
                        }
                        if (ei.currentElectricityFee != null) {
                            findViewById<TextView>(R.id.tv_currentElectricityFee).text =
                                MoneyFormatter.formatPrice(ei.currentElectricityFee)
                        }
                        if (ei.intervalTimeSection != null) {
                            findViewById<TextView>(R.id.tv_intervalTimeSection).text =
                                "下个时段：${ei.intervalTimeSection}"
                        }
                        if (ei.nextSectionElectricityFee != null) {
                            findViewById<TextView>(R.id.tv_nextSectionElectricityFee).text =
                                "¥${MoneyFormatter.formatPrice(ei.nextSectionElectricityFee)}/度"
                        }
                    }
                }
            } else {
                finish()
            }
        }

        viewModel.electPriceDetailLiveData.observe(this) {
            if (it.code == ResultCode.SUCCESS.code) {
                if (it.data != null) {
                    // The list reference is replaced, not merged, so a dialog created afterwards
                    // gets these entries.
                    mElectPriceDetailList = it.data
                }
            }
        }

        findViewById<MaterialCardView>(R.id.cardPostLogin).setClick {
            finish()
        }
        // The dialog is built once and then only re-shown if it is not already showing; an empty
        // list shows a toast saying no price details exist.
        findViewById<TextView>(R.id.tv_electricityFee_title).setClick {
            if (mElectPriceDetailList.isNotEmpty()) {
                if (electricityDetailsDialog != null) {
                    if (electricityDetailsDialog?.isShowing == false) {
                        electricityDetailsDialog?.show()
                    }
                } else {
                    electricityDetailsDialog =
                        ElectricityDetailsDialog(this, mElectPriceDetailList, calcTimeSectionStr)
                    electricityDetailsDialog?.show()
                }
            } else {
                showToast("暂无电价详情")
            }
        }
    }

    fun getDay(date: String?): Long? {
        var fd: DateFormat? = null
        var time: Long? = null
        // Both times use this pattern without milliseconds, so the difference is a whole number of
        // seconds in the default time zone.
        fd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            // Formatting and reparsing the current time drops its milliseconds, so the difference
            // is not shortened by the part of a second already gone.
            val now = fd.parse(fd.format(Date())) //当前时间
            //时间差，秒
            time = (fd.parse(date ?: return null).time - now.time) / 1000
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return time
    }


    override fun setContentLayout(): Int = R.layout.activity_appointment_details
    /**
     * Empty implementations, so these lifecycle callbacks do nothing on this screen.
     */
    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}

    /**
     * Called by the timer view when the countdown reaches zero. It opens the message center with
     * "SystemMessage" set to the string "true", then closes this screen.
     */
    override fun onFinish() {
        val bundle = Bundle()
        bundle.putString("SystemMessage", "true")
        openActivity(MessageCenterActivity::class.java, bundle)
        finish()
    }

}
