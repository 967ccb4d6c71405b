/*
 * Fills message-center list rows from RecordsBean items. G sets the icon, unread marker, time,
 * split title, summary or content text and an optional image, then routes taps on the text or the
 * row to vehicleListener. Every view is set in both branches so that recycled rows keep no state
 * from an earlier item. vehicleListener must be assigned before any tap, because the click
 * handlers dereference it with !!.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.MessageCenterBean.DataBean.RecordsBean
import com.lanrivia.chargingpile.widget.RoundImageView
import java.text.SimpleDateFormat
import java.util.Calendar

class MessageCenterAdapter(data: MutableList<RecordsBean>,var activity: Activity) : fg2<RecordsBean, BaseViewHolder>(R.layout.message_center_item, data) {

    @SuppressLint("SimpleDateFormat")
    override fun G(holder: BaseViewHolder, item: RecordsBean) {
        // A type code of "1" gets the system icon. Any other code, or a null type, gets the
        // activity icon.
        if (item.type?.code == "1") {
            holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.drawable.icon_message_system)

        } else {
            holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.drawable.icon_message_activity)

        }
        // Only readStatus "0" shows the unread dot. Any other value, including null, hides it.
        if (item.readStatus == "0") {
            holder.getView<View>(R.id.view_read_status).setVisibility(View.VISIBLE);
        } else {
            holder.getView<View>(R.id.view_read_status).setVisibility(View.GONE);
        }
        // With no sendTime, tv_time is cleared so a recycled row shows no earlier text.
        if (item.sendTime!=null&&!TextUtils.isEmpty(item.sendTime)){
            // sendTime must match this exact pattern. The Calendar step only turns the parsed Date
            // into epoch milliseconds for TimeFormatUtils.formatTime.
            val sj = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.sendTime)
            val ca = Calendar.getInstance()
            ca.setTime(sj)
            holder.setText(R.id.tv_time, TimeFormatUtils.formatTime(ca.timeInMillis))
        } else {
            holder.setText(R.id.tv_time, "")
        }
        // The title splits at its first "】". For example, "【Notice】Fee update" gives the title
        // "Notice" and the subtitle "Fee update". Any later brackets stay in the subtitle.
        if (item.title.contains("】")) {
            holder.setText(R.id.tv_title, item.title.substring(0, item.title.indexOf("】")+1).replace("【","").replace("】",""))
            holder.setText(R.id.tv_subtitle, item.title.substring(item.title.indexOf("】")+1).trim())
            holder.setGone(R.id.tv_subtitle,false)
        } else {
            holder.setText(R.id.tv_title, item.title)
            // Hiding the subtitle here stops a recycled row from showing a subtitle left over from
            // an earlier item.
            holder.setGone(R.id.tv_subtitle,true)
        }
        // When module is set, tv_message is shown and the summary view is hidden. When module is
        // null, the reverse applies.
        if (item.module!=null){
            holder.getView<TextView>(R.id.tv_message).setVisibility(View.VISIBLE)
            holder.setText(R.id.tv_message_neitv_message_net,item.summary)
            holder.getView<TextView>(R.id.tv_message_neitv_message_net).setVisibility(View.GONE);
        }else{
            holder.setText(R.id.tv_message_neitv_message_net,item.summary)
            holder.getView<TextView>(R.id.tv_message).setVisibility(View.GONE)
            holder.getView<TextView>(R.id.tv_message_neitv_message_net).setVisibility(View.VISIBLE);
        }

        // The images value is appended to picPrefix() and loaded into rv_iv through the w32 chain.
        // An empty or null value hides the view.
        if (!TextUtils.isEmpty(item.images)) {
            holder.getView<RoundImageView>(R.id.rv_iv).setVisibility(View.VISIBLE)

            w32.E(P()).q(PicAddressUrlConfig.picPrefix() + item.images).n1(holder.getView<ImageView>(R.id.rv_iv))

        } else {
            holder.getView<RoundImageView>(R.id.rv_iv).setVisibility(View.GONE)

        }

       var content=item.content
        holder.setText(R.id.tv_message,replaceHtmlTagsWithNewlines(content))
        // Both branches pass the id and readStatus, as strings, to vehicleListener.
        ViewClickHelper.onClick(holder.getView<View>(R.id.tv_message), {

            if (item.module!=null){
                vehicleListener!!.itemClick(item.id.toString(),item.readStatus.toString())
            }else{
                vehicleListener!!.itemClick(item.id.toString(),item.readStatus.toString())
            }
        });
        // Tapping the whole row reports the same id and status as tapping the message text.
        ViewClickHelper.onClick(holder.getView<View>(R.id.rl_item), {
            if (item.module!=null){
                vehicleListener!!.itemClick(item.id.toString(),item.readStatus.toString())
            }else{
                vehicleListener!!.itemClick(item.id.toString(),item.readStatus.toString())
            }

        });
    }
    var  vehicleListener: MyVehicleListener?=null

    /**
     * The lazy match makes each tag end at its first ">". For example, "<p>Hi</p><p>Yo</p>"
     * becomes "\nHi\n\nYo\n" and then "Hi\n\nYo", so inner blank lines are kept.
     */
    fun replaceHtmlTagsWithNewlines(input: String): String {
        val htmlTagRegex = "<.*?>".toRegex()
        val result = htmlTagRegex.replace(input, "\n")

        return result.trimStart('\n').trimEnd('\n')
    }

    interface MyVehicleListener {
        fun itemClick(id:String,status: String)
    }

}
