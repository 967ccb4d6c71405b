/*
 * Shows one row per electricity price time section and highlights the row whose timeSection equals
 * the string passed to the constructor. Each row shows the section, the formatted price with its
 * unit, and one line that combines the charging fee and the service fee.
 */
package com.lanrivia.chargingpile.ui.home.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.ElectPriceDetailBean
import unnamed.MoneyFormatter

/**
 * 电费
 */
class ElectricityAdapter(data: MutableList<ElectPriceDetailBean.DataBean>, calcTimeSectionStr:String) :
    BaseQuickAdapter<ElectPriceDetailBean.DataBean, BaseViewHolder>(R.layout.electricity_list_item, data) {
     /**
      * Rows whose timeSection exactly equals this string get the highlighted background; others
      * get none.
      */
     private val calcTimeSection= calcTimeSectionStr
    override fun convert(holder: BaseViewHolder, item: ElectPriceDetailBean.DataBean) {
           if(calcTimeSection==item.timeSection){
               holder.setBackgroundResource(R.id.ll_content, R.drawable.electricity_cambridge_blue_bg)
           }else{
               // Resource 0 removes the background, so a reused row that was highlighted for
               // another section does not keep the highlight.
               holder.setBackgroundResource(R.id.ll_content, 0)
           }
        holder.setText(R.id.tv_timeSection,item.timeSection)
        holder.setText(R.id.tv_electricityPrice, MoneyFormatter.formatPrice(item.electricityPrice)+"/"+item.electricityUnit)
        // Both fees must be non-empty to be shown. If either is missing, both are shown as 0.00,
        // so electricityFee "1.2" with an empty serviceFee still displays 0.00 for each.
        if(!TextUtils.isEmpty(item.electricityFee)&&!TextUtils.isEmpty(item.serviceFee)){
            holder.setText(R.id.tv_content,"充电费￥"+
                    MoneyFormatter.formatPrice(item.electricityFee)+"/"+item.electricityUnit+
                    ",服务费￥"+
                    MoneyFormatter.formatPrice(item.serviceFee)+"/"+item.electricityUnit)
        }else{
            holder.setText(R.id.tv_content,"充电费￥"+
                    "0.00"+
                    "/"+item.electricityUnit+
                    ",服务费￥"+
                    "0.00"+"/"+item.electricityUnit)

        }
    }
}
