/*
 * Binds each scanned BLE device to a list row, showing its name and a connection label, and
 * forwards row taps to the listener held in iIndexListen. A row counts as connected when its
 * address equals PileBleManager's connectingAddress; connected rows get white text on blue, all
 * other rows get dark text on white. Each row's background shape depends on its place in the list,
 * so the rows stack into one rounded card.
 */
package unnamed

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.com.heaton.blelibrary.ble.model.BleDevice
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R

class BleDeviceAdapter(data: MutableList<BleDevice>) :
    BaseQuickAdapter<BleDevice, BaseViewHolder>(
        R.layout.device_item,
        data
    ) {

    /**
     * The click handler dereferences iIndexListen with !!, so a listener has to be assigned before
     * rows can be tapped.
     */
    interface IIndexListen {
        fun itemClick(item: BleDevice)
    }

    var iIndexListen: IIndexListen? = null

    override fun convert(holder: BaseViewHolder, item: BleDevice) {
        // Copies the device name character by character into a buffer, which setText then
        // displays.
        val stringBuffer = StringBuffer()
        for (ch in item.bleName) {
            stringBuffer.append(ch)
        }
        holder.setText(R.id.deviceName, stringBuffer) //设备名称
        ViewClickHelper.setOnClick(holder.getView(R.id.ll_item)) {
            iIndexListen!!.itemClick(item)
        }
        // The position picks the background: a lone row is rounded on all corners, the first row
        // only on top, the last row only on the bottom, and any other row is flat. With three
        // devices, positions 0, 1 and 2 get top, flat and bottom.
        val position = getItemPosition(item)
        if (PileBleManager.getInstance().connectingAddress == item.bleAddress) {
            //已连接
            holder.getView<TextView>(R.id.deviceName).setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.getView<TextView>(R.id.bt_connect).setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.setText(R.id.bt_connect, "已连接")
            if (data.size == 1) {
                holder.getView<LinearLayout>(R.id.ll_item).background =
                    ContextCompat.getDrawable(context, R.drawable.bg_shape_rounded8_blue)
            } else if (position == 0) {
                holder.getView<LinearLayout>(R.id.ll_item).background =
                    ContextCompat.getDrawable(context, R.drawable.bg_shape_rounded8_top_blue)
            } else if (position == data.size - 1) {
                holder.getView<LinearLayout>(R.id.ll_item).background =
                    ContextCompat.getDrawable(context, R.drawable.bg_shape_rounded8_bottom_blue)
            } else {
                holder.getView<LinearLayout>(R.id.ll_item)
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.blue_3379))
            }
        } else {
            // Both branches set every color, label and background, because a recycled holder would
            // otherwise keep the previous row's connected styling.
            holder.getView<TextView>(R.id.deviceName).setTextColor(ContextCompat.getColor(context, R.color.black_3c))
            holder.getView<TextView>(R.id.bt_connect).setTextColor(ContextCompat.getColor(context, R.color.gray_98))
            holder.setText(R.id.bt_connect, "可连接")
            if (data.size == 1) {
                holder.getView<LinearLayout>(R.id.ll_item).background =
                    ContextCompat.getDrawable(context, R.drawable.bg_shape_rounded8_white)
            } else if (position == 0) {
                holder.getView<LinearLayout>(R.id.ll_item).background =
                    ContextCompat.getDrawable(context, R.drawable.bg_shape_rounded8_top_white)
            } else if (position == data.size - 1) {
                holder.getView<LinearLayout>(R.id.ll_item).background =
                    ContextCompat.getDrawable(context, R.drawable.bg_shape_rounded8_bottom_white)
            } else {
                holder.getView<LinearLayout>(R.id.ll_item)
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }
        }
    }
}
