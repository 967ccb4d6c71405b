/*
 * Lists vehicles as cards showing license, model and series logo. A default badge follows
 * isDefault and a highlighted background follows isTrue. A tap passes only the license to
 * iMyVehicleListen, so the listener identifies the vehicle by that string.
 */
package com.lanrivia.chargingpile.ui.home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.GetCarsBean
import unnamed.oneClick

class MyChargingDataAdapter(data: MutableList<GetCarsBean.DataBean.RecordsBean>) :
    BaseQuickAdapter<GetCarsBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.charging_data_item, data){

    override fun convert(holder: BaseViewHolder, item: GetCarsBean.DataBean.RecordsBean) {

        // When isDefault is null, the badge visibility is not set, so it keeps its state from the
        // recycled view.
        if (item.isDefault != null) {
            if (item.isDefault.code == "Y"){
                holder.getView<TextView>(R.id.tv_is_default_msg).visibility = View.VISIBLE
            }else{
                holder.getView<TextView>(R.id.tv_is_default_msg).visibility = View.GONE
            }
        }

        if (item.isTrue){
            holder.setBackgroundResource(R.id.rl_item,R.drawable.charging_data_blue_check_selector)
        }else{
            holder.setBackgroundResource(R.id.rl_item,R.drawable.bg_shape_rounded8_gray_f8f8f8)
        }

        holder.setText(R.id.tv_license,item.license)
        // A null or empty model falls back to the 暂无详情信息 text.
        if (item.model!=null && !TextUtils.isEmpty(item.model)){
            holder.setText(R.id.tv_model,item.model)
        }else{
            holder.setText(R.id.tv_model,"暂无详情信息")
        }


        // Glide shows img_car_default while the logo loads.
        Glide.with(context).load(item.seriesLogoUrl).placeholder(R.drawable.img_car_default)
            .into( holder.getView<ImageView>(R.id.iv_seriesLogoUrl));

        holder.itemView.oneClick {
            // iMyVehicleListen must be assigned before any tap, since the !! throws a
            // NullPointerException when it is null.
            iMyVehicleListen!!.pitchOn(item.license)
        }


    }

    var iMyVehicleListen: IMyVehicleListen? = null

    //  接口的声明
    interface IMyVehicleListen {
        fun pitchOn(license: String)
    }
}
