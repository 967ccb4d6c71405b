/*
 * Binds each message record to one list row. It picks an icon from the type code and shows an
 * unread marker. It formats the send time, splits a bracketed title into a title and a subtitle,
 * and loads an optional poster. It shows the content with HTML tags turned into line breaks. Taps
 * on the content or on the row go to the listener in iMyVehicleListen, with the record id and read
 * status as strings, so that listener must be set before rows can be tapped.
 */
package com.lanrivia.chargingpile.ui.mine.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.MessageCenterBean
import com.lanrivia.chargingpile.widget.RoundImageView
import java.text.SimpleDateFormat
import java.util.Calendar
import unnamed.ServerConfig
import unnamed.DateUtil
import com.bumptech.glide.Glide
import unnamed.onClick

class MessageCenterAdapter(data: MutableList<MessageCenterBean.DataBean.RecordsBean>,var activity:Activity) : BaseQuickAdapter<MessageCenterBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.message_center_item, data) {

    /**
     * Receives row taps; the click handlers in convert dereference it with !!, so it has to be
     * assigned before the list is clickable.
     */
    var iMyVehicleListen: IMyVehicleListen? = null

    /**
     * 把HTML标签替换成换行符，并去掉首尾的换行符
     */
    fun replaceHtmlTagsWithNewlines(input: String): String {
        // 正则表达式匹配任意HTML标签（包括标签属性等）
        val regex = Regex("<.*?>")
        // The non-greedy pattern matches one tag at a time, so "<p>Hi</p><p>Yo</p>" becomes
        // "\nHi\n\nYo\n" and the trims leave "Hi\n\nYo"; inner breaks are kept.
        val output = regex.replace(input, "\n") // 替换所有HTML标签为换行符
        // 清除首尾的换行符，如果有多余的
        return output.trimStart('\n').trimEnd('\n')
    }

    @SuppressLint("SimpleDateFormat")
    override fun convert(holder: BaseViewHolder, item: MessageCenterBean.DataBean.RecordsBean) {
        // If type or its code is null, equals returns false and the activity icon is used.
        if (item.type?.code.equals("1")) {
            holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.drawable.icon_message_system)
        } else {
            holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.drawable.icon_message_activity)
        }
        // Both branches set visibility because rows are recycled; only "0" shows the marker.
        if (item.readStatus.equals("0")){
            holder.getView<View>(R.id.view_read_status).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.view_read_status).visibility = View.GONE
        }
        // A missing send time clears the date so a recycled row does not keep an old value.
        if (item.sendTime.isNullOrEmpty() || TextUtils.isEmpty(item.sendTime)) {
            holder.setText(R.id.tv_date, "")
        } else {
            //格式化
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // The text must match "yyyy-MM-dd HH:mm:ss"; other text makes parse throw
            // ParseException.
            val date = sdf.parse(item.sendTime)
            val calendar = Calendar.getInstance()
            calendar.time = date
            holder.setText(R.id.tv_date, DateUtil.formatTime(calendar.timeInMillis))
        }

        // For example, "【System】Charging done" gives the title "System" and the subtitle "Charging
        // done".
        if(item.title.contains("】")){
            holder.setText(R.id.tv_title,item.title.substring(0, item.title.indexOf("】")+1).replace("【","").replace("】",""))
            holder.setText(R.id.tv_subtitle,item.title.substring(item.title.indexOf("】")+1).trim())
            holder.setGone(R.id.tv_subtitle,false)
        }else{
            holder.setText(R.id.tv_title,item.title)
            holder.setGone(R.id.tv_subtitle,true)
        }
        // With a module, the summary is set but only tv_content is visible; without one, the
        // summary in tv_content_two is the only visible text.
        if (item.module != null) {
            holder.getView<TextView>(R.id.tv_content).visibility = View.VISIBLE
            holder.setText(R.id.tv_content_two,item.summary)
            holder.getView<TextView>(R.id.tv_content_two).visibility = View.GONE
        }else{
            holder.setText(R.id.tv_content_two,item.summary)
            holder.getView<TextView>(R.id.tv_content).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_content_two).visibility = View.VISIBLE
        }
        if (!item.images.isNullOrEmpty()){
            holder.getView<RoundImageView>(R.id.iv_poster).visibility = View.VISIBLE
            // images is treated as a path relative to the server base URL.
            Glide.with(context).load(ServerConfig.baseUrl() + item.images)
                    .into(holder.getView<ImageView>(R.id.iv_poster))
        }else{
            holder.getView<RoundImageView>(R.id.iv_poster).visibility = View.GONE
        }
        var content = item.content
        holder.setText(R.id.tv_content, replaceHtmlTagsWithNewlines(content))
        holder.getView<View>(R.id.tv_content).onClick {
            if (item.module != null) {
                iMyVehicleListen!!.itemClick(item.id.toString(),item.readStatus.toString())
            } else {
                iMyVehicleListen!!.itemClick(item.id.toString(),item.readStatus.toString())
            }
        }
        // A tap on the row sends the same id and read status as a tap on the content.
        holder.getView<View>(R.id.rl_item).onClick {
            if (item.module != null) {
                iMyVehicleListen!!.itemClick(item.id.toString(),item.readStatus.toString())
            } else {
                iMyVehicleListen!!.itemClick(item.id.toString(),item.readStatus.toString())
            }
        }

    }

    interface IMyVehicleListen {
        fun itemClick(id: String,readStatus: String)
    }
}
