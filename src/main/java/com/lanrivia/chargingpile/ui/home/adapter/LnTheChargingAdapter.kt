/*
 * Binds each charge order to an ln_the_charging_item row. Station, order number, phone and request
 * time are shown as text, a group tag appears only for group orders, and a status label is chosen
 * from the charge type code. Tapping a row hands the order to iLnTheChargingListen.
 */
package com.lanrivia.chargingpile.ui.home.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.DoChargeOrderBean
import unnamed.oneClick

class LnTheChargingAdapter(data: MutableList<DoChargeOrderBean.DataBean>) :
    BaseQuickAdapter<DoChargeOrderBean.DataBean, BaseViewHolder>(R.layout.ln_the_charging_item, data) {
    override fun convert(holder: BaseViewHolder, item: DoChargeOrderBean.DataBean) {
        holder.setText(R.id.tv_name, item.stationName)
        holder.setText(R.id.tv_number, item.chargeOrderNo)
        holder.setText(R.id.tv_account, item.phone)
        holder.setText(R.id.tv_requestTime, item.requestTime)
        if (item.isGroupOrder){
            holder.getView<TextView>(R.id.tv_clique_tag).setVisibility(View.VISIBLE)
        }else{
            holder.getView<TextView>(R.id.tv_clique_tag).setVisibility(View.GONE)

        }
       // Either of these two charge type codes shows 占位中, and any other code shows 充电中.
       if (item.chargeType.code!="0006008"&&item.chargeType.code!="0006011"){
           holder.setText(R.id.tv_start, "充电中")
       }else{
           holder.setText(R.id.tv_start, "占位中")
       }


        holder.itemView.oneClick {
            // With no listener assigned, the tap is ignored.
            iLnTheChargingListen?.itemClick(item)
        }
    }

    var iLnTheChargingListen: ILnTheChargingListen? = null

    //  接口的声明
    interface ILnTheChargingListen {
        fun itemClick(item: DoChargeOrderBean.DataBean)
    }


}
