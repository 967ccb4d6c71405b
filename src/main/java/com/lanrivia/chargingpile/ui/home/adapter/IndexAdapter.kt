/*
 * Binds station records to the rows of a list and passes row taps back to the screen that owns the
 * list. The adapter's `convert` runs once for each bound row. It shows or hides badges based on
 * "Y"/"N" flags, and fills in the name, address and free/total pile counts. It picks one of two
 * price layouts by station type, then sets the distance text and the visibility of the navigation
 * button. Taps on a row or its navigation button go through the optional `iIndexListen` callback,
 * so the owner must set it to receive them.
 */
package com.lanrivia.chargingpile.ui.home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.StationBean
import com.lanrivia.chargingpile.ui.home.adapter.IndexAdapter.IIndexListen

import unnamed.MapChannelUtils
import unnamed.UserSession as UserManager
import unnamed.MoneyFormatter
import unnamed.preventDuplicateClicks

/**
 * Each record is drawn with the `index_item` layout, and the list passed in becomes the adapter's
 * backing data.
 */
class IndexAdapter(data: MutableList<StationBean.DataBean.RecordsBean>) :
    BaseQuickAdapter<StationBean.DataBean.RecordsBean, BaseViewHolder>(
        R.layout.index_item,
        data
    ) {
    /**
     * Null by default; the click handlers use a safe call, so taps do nothing until an owner
     * assigns a listener.
     */
    var iIndexListen: IIndexListen? = null

    /**
     * Called each time a row is bound, so view holders are reused. Each block therefore sets
     * visibility in both branches, so a row never keeps a state left over from an earlier record.
     */
    override fun convert(holder: BaseViewHolder, item: StationBean.DataBean.RecordsBean) {
        //支付分
        if (!TextUtils.isEmpty(item.isPayScore)) {
            // Only an exact "Y" shows the badge. Null, empty or any other text hides it, and the
            // sesame block below follows the same rule.
            if (item.isPayScore == "Y") {
                holder.getView<LinearLayout>(R.id.ll_isPayScore).visibility = View.VISIBLE
            } else {
                holder.getView<LinearLayout>(R.id.ll_isPayScore).visibility = View.GONE
            }
        } else {
            holder.getView<LinearLayout>(R.id.ll_isPayScore).visibility = View.GONE
        }

        //芝麻分
        if (!TextUtils.isEmpty(item.isZhiMaScore)) {
            if (item.isZhiMaScore == "Y") {
                holder.getView<LinearLayout>(R.id.ll_SesameSeed).visibility = View.VISIBLE
            } else {
                holder.getView<LinearLayout>(R.id.ll_SesameSeed).visibility = View.GONE
            }
        } else {
            holder.getView<LinearLayout>(R.id.ll_SesameSeed).visibility = View.GONE
        }
        // A non-empty count must parse as an Int. For example, "3" shows both the count and the
        // super-fast free/total block, while "0" or an empty value hides both.
        if (!TextUtils.isEmpty(item.superFastPileCount)) {
            //当超充数量大于0
            if (item.superFastPileCount.toInt() > 0) {
                holder.getView<TextView>(R.id.tv_superFastPileCount).visibility =
                    View.VISIBLE
                holder.getView<RelativeLayout>(R.id.rl_station_sf).visibility =
                    View.VISIBLE
            } else {
                holder.getView<TextView>(R.id.tv_superFastPileCount).visibility =
                    View.GONE
                holder.getView<RelativeLayout>(R.id.rl_station_sf).visibility = View.GONE
            }
        } else {
            holder.getView<TextView>(R.id.tv_superFastPileCount).visibility = View.GONE
            holder.getView<RelativeLayout>(R.id.rl_station_sf).visibility = View.GONE
        }
        holder.setText(R.id.tv_stationName, item.stationName)
        holder.setText(R.id.tv_address, item.address)
        // The free/total text is the localized prefix plus free and total counts. For example, 2
        // free of 5 fast piles gives prefix + "2/5". The slow and super-fast lines below follow
        // the same pattern.
        holder.setText(
            R.id.tv_station_free,
            context.getString(R.string.not_busy) + item.fastFreePileNum + "/" + item.fastPileCount
        )
        holder.setText(
            R.id.tv_tardiness,
            context.getString(R.string.not_busy) + item.slowFreePileNum + "/" + item.slowPileCount
        )
        holder.setText(
            R.id.tv_station_sf,
            context.getString(R.string.not_busy) + item.superFastFreePileNum + "/" + item.superFastPileCount
        )
        // Type code "200" uses the automobile price layout, priced from motorCycleRateVO; with no
        // motorCycleRateVO, both price layouts are hidden and only the see-terminal hint shows.
        // Every other type uses the bicycle layout, priced from chargeFee.
        if (item.stationType.code == "200") {
            // The bicycle layout is hidden here before the null check, so it stays hidden whether
            // or not a rate object exists.
            holder.getView<LinearLayout>(R.id.ll_bicycle).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.ll_automobile).visibility = View.VISIBLE
            item.motorCycleRateVO?.let { it ->
                holder.getView<TextView>(R.id.tv_price_see_terminal).visibility = View.GONE
                // A discount of zero or less means the price is used as is; otherwise the price is
                // multiplied by the discount. For example, price "2" with discount "0.5" gives
                // 1.0, and "1.0" is passed to `formatPrice`; with discount "0" the result is 2.0.
                val chargeFee =
                    if (item.motorCycleRateVO.rateDiscount.toDouble() <= 0) item.motorCycleRateVO.price.toDouble() else item.motorCycleRateVO.price.toDouble() * item.motorCycleRateVO.rateDiscount.toDouble()
                holder.setText(
                    R.id.tv_chargeFee2,
                    MoneyFormatter.formatPrice(chargeFee.toString())
                )
                // An empty or "0" motorChargeModel takes its unit suffix from chargeModel. Any
                // other value shows "/h". A chargeModel other than "1" or "2" clears the suffix
                // text.
                if (TextUtils.isEmpty(item.motorCycleRateVO.motorChargeModel) ||
                    item.motorCycleRateVO.motorChargeModel == "0"
                ) {
                    // `it` is the `motorCycleRateVO`, so `chargeModel` is read from the rate
                    // object, not from the station record.
                    when (it.chargeModel) {
                        "1" -> holder.setText(
                            R.id.tv_chargeFee3,
                            R.string.h0_5
                        )
                        "2" -> holder.setText(
                            R.id.tv_chargeFee3,
                            R.string.h1
                        )
                        else -> holder.setText(R.id.tv_chargeFee3, "")
                    }
                } else {
                    holder.setText(R.id.tv_chargeFee3, "/h")
                }
            } ?: run {
                // Without a rate object, only the see-terminal hint is left visible for a type
                // "200" station.
                holder.getView<TextView>(R.id.tv_price_see_terminal).visibility = View.VISIBLE
                holder.getView<LinearLayout>(R.id.ll_automobile).visibility = View.GONE
            }
        } else {
            // A null `chargeFee` hides both price layouts and shows the hint in their place.
            if (item.chargeFee == null) {
                holder.getView<TextView>(R.id.tv_price_see_terminal).visibility = View.VISIBLE
                holder.getView<LinearLayout>(R.id.ll_bicycle).visibility = View.GONE
                holder.getView<LinearLayout>(R.id.ll_automobile).visibility = View.GONE
            } else {
                // The hint is hidden explicitly because a reused row may still show it from an
                // earlier record.
                holder.getView<TextView>(R.id.tv_price_see_terminal).visibility = View.GONE
                holder.getView<LinearLayout>(R.id.ll_bicycle).visibility = View.VISIBLE
                holder.getView<LinearLayout>(R.id.ll_automobile).visibility = View.GONE
                item.chargeFee?.let { it ->
                    holder.setText(R.id.tv_chargeFee1, MoneyFormatter.formatPrice(it))
                }
            }
        }
        // A null parking value hides the badge entirely. A non-null value always makes the badge
        // visible before its text is chosen.
        if (item.parking == null) {
            holder.getView<TextView>(R.id.tv_parking).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tv_parking).visibility = View.VISIBLE
            // "Y" or "N" sets the parking badge's text and colours. Any other non-null value
            // leaves them as they were.
            if (item.parking == "Y") {
                holder.setText(R.id.tv_parking, R.string.have_parking)
                holder.setBackgroundResource(R.id.tv_parking, R.drawable.item_blue_bg)
                holder.setTextColor(
                    R.id.tv_parking,
                    ContextCompat.getColor(context, R.color.color_368BFF)
                )
            } else if (item.parking == "N") {
                holder.setText(R.id.tv_parking, R.string.not_parking)
                holder.setBackgroundResource(R.id.tv_parking, R.drawable.item_orange_bg)
                holder.setTextColor(
                    R.id.tv_parking,
                    ContextCompat.getColor(context, R.color.color_F87F28)
                )
            }
        }
        // The colours here are swapped compared with the other two badges. "Y" (a parking fee)
        // uses orange and "N" uses blue. As with parking, a non-null value other than "Y" or "N"
        // leaves the earlier text and colours in place.
        if (item.isParkingFeeCode == null) {
            holder.getView<TextView>(R.id.tv_isParkingFeeCode).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tv_isParkingFeeCode).visibility = View.VISIBLE
            if (item.isParkingFeeCode == "Y") {
                holder.setText(R.id.tv_isParkingFeeCode, R.string.have_parking_fee)
                holder.setBackgroundResource(
                    R.id.tv_isParkingFeeCode,
                    R.drawable.item_orange_bg
                )
                holder.setTextColor(
                    R.id.tv_isParkingFeeCode,
                    ContextCompat.getColor(context, R.color.color_F87F28)
                )
            } else if (item.isParkingFeeCode == "N") {
                holder.setText(R.id.tv_isParkingFeeCode, R.string.not_parking_fee)
                holder.setBackgroundResource(R.id.tv_isParkingFeeCode, R.drawable.item_blue_bg)
                holder.setTextColor(
                    R.id.tv_isParkingFeeCode,
                    ContextCompat.getColor(context, R.color.color_368BFF)
                )
            }
        }


        // Same pattern as the parking badge: "Y" is blue and "N" is orange, and null hides the
        // badge.
        if (item.parkingOpenCode == null) {
            holder.getView<TextView>(R.id.tv_parkingOpenCode).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tv_parkingOpenCode).visibility = View.VISIBLE
            if (item.parkingOpenCode == "Y") {
                holder.setText(R.id.tv_parkingOpenCode, R.string.have_parking_open_code)
                holder.setBackgroundResource(R.id.tv_parkingOpenCode, R.drawable.item_blue_bg)
                holder.setTextColor(
                    R.id.tv_parkingOpenCode,
                    ContextCompat.getColor(context, R.color.color_368BFF)
                )
            } else if (item.parkingOpenCode == "N") {
                holder.setText(R.id.tv_parkingOpenCode, R.string.not_parking_open_code)
                holder.setBackgroundResource(R.id.tv_parkingOpenCode, R.drawable.item_orange_bg)
                holder.setTextColor(
                    R.id.tv_parkingOpenCode,
                    ContextCompat.getColor(context, R.color.color_F87F28)
                )
            }
        }

        // The literal text "null" counts as missing, like an empty value. For example, "3.2" shows
        // "3.2" followed by the localized km unit, while a missing value shows the
        // unknown-distance text.
        if (!TextUtils.isEmpty(item.distance) && item.distance != "null") {
            holder.setText(
                R.id.tv_nav,
                item.distance + context.getString(R.string.km)
            )
        } else {
            holder.setText(R.id.tv_nav, R.string.distance_is_unknown)
        }
        // A tap on the row sends the station id and facilities to the listener, with a null
        // facilities value sent as an empty string.
        holder.getView<View>(R.id.index_item).preventDuplicateClicks {
            iIndexListen?.itemClick(item.id, item.siteFacilities ?: "")
        }
        // On the "tencent" channel the navigation button follows the user flag; on any other
        // channel it is always shown. `BaseViewHolder.setVisible` hides with INVISIBLE, so the
        // button keeps its space in the row.
        val mapChannel: String = MapChannelUtils.getChannel(context)
        if (mapChannel == "tencent") {
            holder.setVisible(R.id.lv_nav, UserManager.getInstance().isNavVisible)
        } else {
            holder.setVisible(R.id.lv_nav, true)
        }
        // The click handler is attached even when the button is invisible. It passes the station's
        // coordinates and name as the strings stored in the record.
        holder.getView<View>(R.id.lv_nav).preventDuplicateClicks {
            iIndexListen?.navigationClick(
                item.longitude,
                item.latitude,
                item.stationName
            )
        }
    }

    /**
     * Implemented by the adapter's owner: `itemClick` handles taps on the row, and
     * `navigationClick` handles taps on the navigation button.
     */
    interface IIndexListen {
        fun itemClick(stationId: String, siteFacilities: String)
        fun navigationClick(longitude: String, latitude: String, stationName: String)
    }
}
