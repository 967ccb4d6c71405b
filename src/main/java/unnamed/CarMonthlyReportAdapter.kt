package unnamed

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.ChargeRecordsBean

/**
 * One charge of a vehicle report per row: station, start time, duration (seconds from the server)
 * and energy.
 */
class CarMonthlyReportAdapter(data: MutableList<ChargeRecordsBean.DataBean.ListBean>) :
    BaseQuickAdapter<ChargeRecordsBean.DataBean.ListBean, BaseViewHolder>(R.layout.car_monthly_report_item, data) {

    override fun convert(holder: BaseViewHolder, item: ChargeRecordsBean.DataBean.ListBean) {
        holder.setText(R.id.tv_station_name, item.stationName)
        holder.setText(R.id.tv_date, item.chargeBegTime)
        val length = item.chargeTimeLength
        holder.setText(R.id.tv_duration, if (TextUtils.isEmpty(length)) "" else DateUtils.formatDuration(length.toDouble().toInt()))
        holder.setText(R.id.tv_powerType, TextFormatUtils.stripTrailingZeros(item.chargeTotalElectricity) + "kWh")
        // The divider is hidden under the last row.
        holder.setGone(R.id.view, holder.bindingAdapterPosition == itemCount - 1)
    }
}
