/*
 * Binds each MoneyBean to a select_money_item row showing ¥ followed by its money. The row is blue
 * with white text when select is true and gray otherwise. Taps go through ViewClickHelper to the
 * listener set via iDiseaseListen. The adapter never changes select itself, so the caller must
 * update the beans and refresh the list for the highlight to move.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.MoneyBean

class SelectMoneyAdapter(data: MutableList<MoneyBean>) :
    BaseQuickAdapter<MoneyBean, BaseViewHolder>(R.layout.select_money_item, data) {

    private var diseaseListener: IDiseaseListen? = null

    var iDiseaseListen: IDiseaseListen?
        get() = diseaseListener
        set(diseaseListen) {
            diseaseListener = diseaseListen
        }

    override fun convert(holder: BaseViewHolder, item: MoneyBean) {

        if (item.select) {
            holder.setBackgroundResource(R.id.tv_money, R.drawable.bg_shape_rounded4_blue)
            holder.setTextColor(R.id.tv_money, ContextCompat.getColor(context, R.color.white))
        } else {
            holder.setBackgroundResource(R.id.tv_money, R.drawable.bg_shape_rounded4_gray)
            holder.setTextColor(R.id.tv_money, ContextCompat.getColor(context, R.color.gray_98))
        }

        holder.setText(R.id.tv_money, "¥ " + item.money)

        ViewClickHelper.setOnClick(holder.getView<View>(R.id.tv_money)) {
            // When no listener is set, the tap is ignored instead of failing.
            this.iDiseaseListen?.let {
                it.diseaseClick(item)
            }
        }
    }

    /**
     * 条目点击的监听
     */
    interface IDiseaseListen {
        /**
         * @param item 点中条目
         */
        fun diseaseClick(item: MoneyBean)
    }
}
