/*
 * Lists Bluetooth devices in device_item rows, showing each name and a connection status, and
 * passes a row tap to itemListener. For every row, convert compares the device address with
 * PileBleManager's connectingAddress to pick the text colors and status text. It then picks a
 * background from the row's position and the list size so the rows read as one rounded block. A
 * lone row is rounded on all sides, the first row at the top, the last at the bottom, and middle
 * rows get a flat color.
 */
package com.lanrivia.chargingpile.ui.pile.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.com.heaton.blelibrary.ble.model.BleDevice
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import unnamed.PileBleManager
import unnamed.clickWithTrigger

class BleDeviceAdapter(data: MutableList<BleDevice>) :
    BaseQuickAdapter<BleDevice, BaseViewHolder>(R.layout.device_item, data) {

    /**
     * Must be set before rows are tapped, because the click handler calls it through !! and throws
     * when it is null.
     */
    var itemListener: ItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: BleDevice) {

        // Copies the name one character at a time, so the shown text equals getBleName().
        val stringBuilder = StringBuffer()
        val form: String = item.getBleName()
        for (element in form) {
            stringBuilder.append(element)
        }

        holder.setText(R.id.deviceName, stringBuilder)

        // The whole row is the tap target and hands the bound BleDevice to the listener.
        holder.getView<View>(R.id.ll_item).clickWithTrigger {
            itemListener!!.itemClick(item)
        }

        //获取当前条目位置
        val pos = getItemPosition(item)

        // A row counts as connected only when its address equals the one PileBleManager
        // reports. Connected rows get blue backgrounds and white text, and the others get white
        // backgrounds and dark text.
        if (PileBleManager.getInstance().connectingAddress==item.getBleAddress()){
            holder.getView<TextView>(R.id.deviceName).setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.getView<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.setText(R.id.tv_status, "已连接")

            // A list of one row takes the fully rounded shape and skips the position check.
            if (data.size == 1) {
                holder.getView<LinearLayout>(R.id.ll_item)
                    .setBackground(
                        ContextCompat.getDrawable(
                            context, R.drawable.bg_shape_rounded8_blue
                        )
                    )
            } else {

                // With three rows, position 0 gets the top-rounded shape, position 2 the
                // bottom-rounded shape and position 1 the flat color below.
                if (pos == 0) {
                    holder.getView<LinearLayout>(R.id.ll_item)
                        .setBackground(
                            ContextCompat.getDrawable(
                                context, R.drawable.bg_shape_rounded8_top_blue
                            )
                        )
                } else if (pos == data.size - 1) {
                    holder.getView<LinearLayout>(R.id.ll_item)
                        .setBackground(
                            ContextCompat.getDrawable(
                                context, R.drawable.bg_shape_rounded8_bottom_blue
                            )
                        )
                } else {
                    // Middle rows take a plain color, not a drawable, so they have no rounded
                    // corners.
                    holder.getView<LinearLayout>(R.id.ll_item)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                context, R.color.blue_3379
                            )
                        )
                }
            }
        } else {
            // Every property set in the connected branch is set here as well, so a recycled view
            // never keeps the blue look of an earlier row.
            holder.getView<TextView>(R.id.deviceName).setTextColor(ContextCompat.getColor(context, R.color.black_3c))
            holder.getView<TextView>(R.id.tv_status).setTextColor(ContextCompat.getColor(context, R.color.gray_98))
            holder.setText(R.id.tv_status, "可连接")
            if (data.size == 1) {
                holder.getView<LinearLayout>(R.id.ll_item)
                    .setBackground(
                        ContextCompat.getDrawable(
                            context, R.drawable.bg_shape_rounded8_white
                        )
                    )
            } else {
                if (pos == 0) {
                    holder.getView<LinearLayout>(R.id.ll_item)
                        .setBackground(
                            ContextCompat.getDrawable(
                                context, R.drawable.bg_shape_rounded8_top_white
                            )
                        )
                } else if (pos == data.size - 1) {
                    holder.getView<LinearLayout>(R.id.ll_item)
                        .setBackground(
                            ContextCompat.getDrawable(
                                context, R.drawable.bg_shape_rounded8_bottom_white
                            )
                        )
                } else {
                    holder.getView<LinearLayout>(R.id.ll_item)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                context, R.color.white
                            )
                        )
                }
            }
        }
    }


    /**
     * Implemented by the screen that owns the list, to react when a device row is chosen.
     */
    interface ItemClickListener {
        fun itemClick(item: BleDevice)
    }
}
