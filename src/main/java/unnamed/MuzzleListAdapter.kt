/*
 * Binds each charge port to a row of a selectable list. The state string picks a label and an
 * icon, isSelect picks white-on-blue or gray styling, and the last one or two digits of code
 * become the shown number. A row tap passes the port to iDiseaseListen only when its state is "0";
 * any other state calls showToast instead.
 */
package unnamed

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.RequestBean

//选择枪口
class MuzzleListAdapter(data: MutableList<RequestBean.DataBean.ChargePortBean>) :
    BaseQuickAdapter<RequestBean.DataBean.ChargePortBean, BaseViewHolder>(
        R.layout.select_muzzle_item,
        data
    ) {

    /**
     * Set by the owner of the adapter; while it is null, taps on idle ports do nothing.
     */
    var iDiseaseListen: IDiseaseListen? = null

    override fun convert(holder: BaseViewHolder, item: RequestBean.DataBean.ChargePortBean) {
        // A state outside "0" to "7" sets neither the label nor the icon.
        when (item.state) {

            //空闲
            "0" -> {
                holder.setText(R.id.tv_type, "空闲")
                holder.setImageResource(R.id.iv_state, R.drawable.icon_bicycle_idle)
            }

            //充电中
            "1", "2", "3", "4", "5" -> {
                holder.setText(R.id.tv_type, "充电中")
                holder.setImageResource(R.id.iv_state, R.drawable.icon_bicycle_charging)
            }

            //故障
            "6" -> {
                holder.setText(R.id.tv_type, "故障")
                holder.setImageResource(R.id.iv_state, R.drawable.icon_bicycle_error)
            }

            //离线
            "7" -> {
                holder.setText(R.id.tv_type, "离线")
                holder.setImageResource(R.id.iv_state, R.drawable.icon_bicycle_offline)
            }
            else -> {
            }
        }

        // Both branches set the colour of both texts and the background, so a reused holder gets
        // its selection styling set again on every bind.
        if (item.isSelect) {
            holder.setTextColor(R.id.tv_num, ContextCompat.getColor(context, R.color.white))
            holder.setTextColor(R.id.tv_type, ContextCompat.getColor(context, R.color.white))
            holder.setBackgroundResource(R.id.ll_item, R.drawable.bg_shape_rounded4_blue)
        } else {
            holder.setTextColor(R.id.tv_num, ContextCompat.getColor(context, R.color.gray_98))
            holder.setTextColor(R.id.tv_type, ContextCompat.getColor(context, R.color.gray_98))
            holder.setBackgroundResource(R.id.ll_item, R.drawable.bg_shape_rounded4_gray)
        }

        //处理编号
        val s = item.code.substring(item.code.length - 2, item.code.length - 1)
        // s is the second-to-last character of code, so code needs at least two characters. For
        // example, "A07" shows "7" and "A12" shows "12".
        if (s == "0") {
            holder.setText(R.id.tv_num, item.code.substring(item.code.length-1))
        } else {
            holder.setText(R.id.tv_num, item.code.substring(item.code.length-2))
        }


        //条目点击
        holder.getView<LinearLayout>(R.id.ll_item).clicks {
            // Uses the item captured when the row was bound.
            if (item.state == "0") {
                iDiseaseListen?.diseaseClick(item)
            } else {
                context.showToast("该枪非空闲状态")
            }
        }
    }

    /**
     * Receives the idle port that the user tapped.
     */
    interface IDiseaseListen {
        fun diseaseClick(item: RequestBean.DataBean.ChargePortBean)
    }

}
