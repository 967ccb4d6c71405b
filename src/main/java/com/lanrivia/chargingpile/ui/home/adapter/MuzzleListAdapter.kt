/*
 * Renders a station's charge ports as selectable tiles. The port state picks a label and icon, the
 * item's isSelect flag picks white-on-blue or gray styling, and the tail of the port code becomes
 * the tile number. Taps reach iDiseaseListen only for idle ports, and other ports show a toast
 * instead. The adapter never changes isSelect itself, so a caller must update the flag and refresh
 * the list to move the highlight.
 */
package com.lanrivia.chargingpile.ui.home.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.RequestBean
import unnamed.oneClick
import unnamed.showToast

class MuzzleListAdapter(data: MutableList<RequestBean.DataBean.ChargePortBean>) :
    BaseQuickAdapter<RequestBean.DataBean.ChargePortBean, BaseViewHolder>(R.layout.select_muzzle_item, data) {

    override fun convert(holder: BaseViewHolder, item: RequestBean.DataBean.ChargePortBean) {

        // States 1 to 5 all show the same charging label and icon. A state outside 0 to 7 sets
        // neither view, so the row keeps whatever a recycled holder showed before.
        when(item.state){
            "0"->{
                holder.setText(R.id.tv_type, "空闲")
                holder.setImageResource(R.id.iv_type, R.drawable.icon_bicycle_idle)
            }
            "1"->{
                holder.setText(R.id.tv_type, "充电中")
                holder.setImageResource(R.id.iv_type, R.drawable.icon_bicycle_charging)
            }
            "2"->{
                holder.setText(R.id.tv_type, "充电中")
                holder.setImageResource(R.id.iv_type, R.drawable.icon_bicycle_charging)
            }
            "3"->{
                holder.setText(R.id.tv_type, "充电中")
                holder.setImageResource(R.id.iv_type, R.drawable.icon_bicycle_charging)
            }
            "4"->{
                holder.setText(R.id.tv_type, "充电中")
                holder.setImageResource(R.id.iv_type, R.drawable.icon_bicycle_charging)
            }
            "5"->{
                holder.setText(R.id.tv_type, "充电中")
                holder.setImageResource(R.id.iv_type, R.drawable.icon_bicycle_charging)
            }
            "6"->{
                holder.setText(R.id.tv_type, "故障")
                holder.setImageResource(R.id.iv_type, R.drawable.icon_bicycle_error)
            }
            "7"->{//离线
                holder.setText(R.id.tv_type, "离线")
                holder.setImageResource(R.id.iv_type, R.drawable.icon_bicycle_offline)
            }
        }

        if (item.isSelect){
            holder.setTextColor(R.id.tv_num, ContextCompat.getColor(context, R.color.white))
            holder.setTextColor(R.id.tv_type, ContextCompat.getColor(context, R.color.white))
            holder.setBackgroundResource(R.id.ll_item, R.drawable.bg_shape_rounded4_blue)
        }else{
            holder.setTextColor(R.id.tv_num, ContextCompat.getColor(context, R.color.gray_98))
            holder.setTextColor(R.id.tv_type, ContextCompat.getColor(context, R.color.gray_98))
            holder.setBackgroundResource(R.id.ll_item, R.drawable.bg_shape_rounded4_gray)
        }
        // 显示编号的最后两位，十位为 0 时只显示个位
        val code =item.code.substring(item.code.length-2,item.code.length-1)
        if (code=="0"){
            holder.setText(R.id.tv_num,item.code.substring(item.code.length-1))
        }else{
            holder.setText(R.id.tv_num,item.code.substring(item.code.length-2))
        }

        holder.getView<View>(R.id.ll_item).oneClick{

                // Only state "0" reaches the listener, and if no listener is set the tap does
                // nothing.
                if (item.state=="0"){
                    iDiseaseListen?.diseaseClick(item)
                }else{
                    context.showToast("该枪非空闲状态")
                }
        }
    }

    var iDiseaseListen: IDiseaseListen? = null

    //  接口的声明
    interface IDiseaseListen {
        fun diseaseClick(item: RequestBean.DataBean.ChargePortBean)
    }

}
