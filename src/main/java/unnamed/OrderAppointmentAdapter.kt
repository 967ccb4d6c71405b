/*
 * Binds each reservation row (station, start time, gun) and routes its two taps to one listener
 * set from outside. Only a row whose status is "NORMAL" shows the charge button, and that button
 * decides at tap time, through isStarted, whether to ask for a charge now or for a count-down. The
 * row itself reports a cancel-style click carrying the phone and status. With no listener set,
 * taps do nothing.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.AppointListBean.RecordsBean
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The reservations list: a waiting reservation offers a charge button (now, or a count-down before its start); a row tap goes to its details. */
class OrderAppointmentAdapter(data: MutableList<RecordsBean>) :
    BaseQuickAdapter<RecordsBean, BaseViewHolder>(R.layout.appointment_list_item, data) {

    /**
     * The first two callbacks get the same four values; onCancelClick gets the phone and status
     * instead of the id and start time.
     */
    interface OnAppointClickListener {
        fun onChargeClick(orderNo: String, gunCode: String, id: String, appointStartTime: String)
        fun onCountDownClick(orderNo: String, gunCode: String, id: String, appointStartTime: String)
        fun onCancelClick(orderNo: String, gunCode: String, phone: String, appointStatus: String)
    }

    private var listener: OnAppointClickListener? = null

    fun setOnAppointClickListener(listener: OnAppointClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: RecordsBean) {
        holder.setText(R.id.tv_station_name, item.stationName)
            .setText(R.id.tv_appoint_time, item.appointStartTime)
            .setText(R.id.tv_gun_code, item.gunCode)
        // Any status other than "NORMAL", including null, hides the charge button.
        val waiting = item.appointStatus == "NORMAL"
        holder.getView<View>(R.id.tv_appoint_charge).visibility = if (waiting) View.VISIBLE else View.GONE
        // The click handler is set even on hidden buttons, and the start check runs on each tap,
        // so a row bound before its start time offers charging once that time has passed, without
        // a rebind.
        holder.getView<View>(R.id.tv_appoint_charge).setOnClickListener {
            if (isStarted(item.appointStartTime)) {
                listener?.onChargeClick(item.orderNo, item.gunCode, item.id, item.appointStartTime)
            } else {
                listener?.onCountDownClick(item.orderNo, item.gunCode, item.id, item.appointStartTime)
            }
        }
        holder.getView<View>(R.id.list_item).setOnClickListener {
            listener?.onCancelClick(item.orderNo, item.gunCode, item.phone, item.appointStatus)
        }
    }

    companion object {
        /** True once the reservation's start time has come (an unreadable time counts as started). */
        fun isStarted(appointStartTime: String, now: Date = Date()): Boolean {
            // The pattern expects "yyyy-MM-dd HH:mm:ss"; text it cannot read from the start throws
            // ParseException, which becomes null and then true.
            val start = try { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(appointStartTime) } catch (e: ParseException) { null } ?: return true
            // Equal times count as started. The default now lets a test pass a fixed time.
            return !now.before(start)
        }
    }
}
