/*
 * Binds each car record to a charging_data_item row and reports taps through a callback. convert
 * sets the default tag from isDefault's code and picks a highlighted or gray background from
 * isTrue. It then fills the license and model text and loads the series logo with Glide. Tapping a
 * row passes that record's license to iMyVehicleListen, which the owner must assign before any row
 * is clicked.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.GetCarsBean

class MyChargingDataAdapter(data: MutableList<GetCarsBean.DataBean.RecordsBean>) :
    BaseQuickAdapter<GetCarsBean.DataBean.RecordsBean, BaseViewHolder>(
        R.layout.charging_data_item, data
    ) {
    /**
     * Assigned by the owner; the click handler dereferences it with !!, so a tap while it is null
     * throws.
     */
    var iMyVehicleListen: IMyVehicleListen? = null
    override fun convert(holder: BaseViewHolder, item: GetCarsBean.DataBean.RecordsBean) {
        // When isDefault is null, the tag's visibility is left as the view last had it.
        if ((item.isDefault != null)) {
            if ((item.isDefault.code == "Y")) holder.getView<TextView>(R.id.tv_is_default_msg)
                .setVisibility(View.VISIBLE)
            else holder.getView<TextView>(R.id.tv_is_default_msg).setVisibility(View.GONE)
        }
        if (item.isTrue) {
            holder.setBackgroundResource(
                R.id.rl_item,
                R.drawable.charging_data_blue_check_selector
            )
        } else {
            holder.setBackgroundResource(
                R.id.rl_item,
                R.drawable.bg_shape_rounded8_gray_f8f8f8
            )
        }
        holder.setText(R.id.tv_license, item.license)
        // A null or empty model shows a fixed placeholder message instead.
        if ((item.model == null) || TextUtils.isEmpty(item.model)) {
            holder.setText(R.id.tv_model, "暂无详情信息")
        } else {
            holder.setText(R.id.tv_model, item.model)
        }
        // The default car image shows until the logo loads.
        Glide.with(context)
            .load(item.seriesLogoUrl)
            .placeholder(R.drawable.img_car_default)
            .into(holder.getView<ImageView>(R.id.iv_seriesLogoUrl))
        ViewClickHelper.setOnClick(
            holder.itemView,
            {
                this@MyChargingDataAdapter.iMyVehicleListen!!.pitchOn(
                    item.license
                )
            })
    }

    /**
     * Receives the license of the tapped record.
     */
    interface IMyVehicleListen {
        fun pitchOn(license: String)
    }
}
