/*
 * Renders a list of charging guns. Each record's connection, working-state and car-connection
 * codes become either a single labelled badge in tv_statue or, while charging, the rl_state block,
 * optionally with the ll_state progress line. Below the status it fills in the gun number, rated
 * power, voltage range, parking number and a speed badge chosen by fastOrSlow. Rows are reused, so
 * each status branch below sets the visibility of ll_state, rl_state and tv_statue itself. Taps on
 * the whole row reach the optional listener only for records that carry a protocol.
 */
package com.lanrivia.chargingpile.ui.home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.GunsPageGZHBean
import unnamed.clicks

class GunListAdapter(data: MutableList<GunsPageGZHBean.DataBean.RecordsBean>) :
        BaseQuickAdapter<GunsPageGZHBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.gun_list_item, data) {
    interface IGunListListen {
        fun itemClick(item: GunsPageGZHBean.DataBean.RecordsBean)
    }

    /**
     * Null until assigned, and row taps then do nothing.
     */
    var iGunListListen: IGunListListen? = null
    override fun convert(holder: BaseViewHolder, item: GunsPageGZHBean.DataBean.RecordsBean) {
        // A null auxiliarySourceType hides the label entirely instead of showing an empty prefix.
        if (item.auxiliarySourceType != null) {
            holder.getView<View>(R.id.tv_auxiliarySourceType)?.visibility = View.VISIBLE
            holder.setText(R.id.tv_auxiliarySourceType, "辅源类型：" + item.auxiliarySourceType?.message)
        } else {
            holder.getView<View>(R.id.tv_auxiliarySourceType)?.visibility = View.GONE
        }

        // Code "0" shows the gray "维护中" badge and hides both charging areas.
        if (item.connectionState.code == "0") {//离线
            holder.getView<View>(R.id.ll_state)?.visibility = View.GONE
            holder.getView<View>(R.id.rl_state)?.visibility = View.GONE
            holder.getView<View>(R.id.tv_statue)?.visibility = View.VISIBLE
            holder.setBackgroundResource(R.id.tv_statue, R.drawable.bg_red_hollow_gray)
            holder.setText(R.id.tv_statue, "维护中")
            holder.setTextColor(R.id.tv_statue, ContextCompat.getColor(context, R.color.color_E6E6E6))

        }
        if (item.connectionState.code == "1") {//在线
            // A null state code is treated the same as code "6" and gets the same gray "维护中" badge
            // as an offline gun.
            if (item.state.code == null || item.state.code == "6") {//维护中--在线

                holder.getView<View>(R.id.ll_state)?.visibility = View.GONE
                holder.getView<View>(R.id.rl_state)?.visibility = View.GONE
                holder.getView<View>(R.id.tv_statue)?.visibility = View.VISIBLE
                holder.setBackgroundResource(R.id.tv_statue, R.drawable.bg_red_hollow_gray)
                holder.setText(R.id.tv_statue, "维护中")
                holder.setTextColor(R.id.tv_statue, ContextCompat.getColor(context, R.color.color_E6E6E6))
            } else if (item.state.code == "0") {//空闲  插枪
                // An idle gun with carConnectionState "2" gets the orange "已插枪" badge. Any other
                // or empty car code shows the green "空闲" badge.
                if (!TextUtils.isEmpty(item.carConnectionState.code) && item.carConnectionState.code == "2") {//已插枪

                    holder.getView<View>(R.id.ll_state)?.visibility = View.GONE
                    holder.getView<View>(R.id.rl_state)?.visibility = View.GONE
                    holder.getView<View>(R.id.tv_statue)?.visibility = View.VISIBLE
                    holder.setBackgroundResource(R.id.tv_statue, R.drawable.bg_red_hollow_rectangle)
                    holder.setText(R.id.tv_statue, "已插枪")
                    holder.setTextColor(R.id.tv_statue, ContextCompat.getColor(context, R.color.color_F99852))
                } else {
                    holder.getView<View>(R.id.ll_state)?.visibility = View.GONE
                    holder.getView<View>(R.id.rl_state)?.visibility = View.GONE
                    holder.getView<View>(R.id.tv_statue)?.visibility = View.VISIBLE
                    holder.setBackgroundResource(R.id.tv_statue, R.drawable.bg_red_hollow_green)
                    holder.setText(R.id.tv_statue, "空闲")
                    holder.setTextColor(R.id.tv_statue, ContextCompat.getColor(context, R.color.color_45B47A))
                }
            } else if (item.state.code == "1" || item.state.code == "3") {

                holder.getView<View>(R.id.ll_state)?.visibility = View.GONE
                holder.getView<View>(R.id.rl_state)?.visibility = View.GONE
                holder.getView<View>(R.id.tv_statue)?.visibility = View.VISIBLE
                holder.setBackgroundResource(R.id.tv_statue, R.drawable.bg_red_hollow_rectangle)
                holder.setText(R.id.tv_statue, "已插枪")
                holder.setTextColor(R.id.tv_statue, ContextCompat.getColor(context, R.color.color_F99852))
            } else if (item.state.code == "2") {//充电中
                holder.getView<View>(R.id.rl_state)?.visibility = View.VISIBLE
                holder.getView<View>(R.id.tv_statue)?.visibility = View.GONE
                val pb =holder.getView<ProgressBar>(R.id.pb_view)
                if (item.currentType != null
                        && (item.currentType == "1" ||
                                item.currentType == "7") && item.fastOrSlow != null && item.fastOrSlow?.code == "SF") {
                    if (item.soc != null && !TextUtils.isEmpty(item.soc)) {
                        // soc is parsed as a decimal and truncated. For example, "85.5" gives
                        // progress 85 and the text "85.5%".
                        pb.progress = item.soc?.toDouble()?.toInt()!!
                        //上面的进度
                        holder.setText(R.id.tv_plan, item.soc+"%")
                        holder.getView<View>(R.id.ll_state)?.visibility = View.VISIBLE
                        // restTime is shown in minutes after the prefix, so "30" gives
                        // "预计充满还需30分钟". An empty value hides the line.
                        if(item.restTime!=null&&!TextUtils.isEmpty(item.restTime)){
                            holder.setText(R.id.tv_restTime, "预计充满还需" + item.restTime + "分钟")
                            holder.getView<View>(R.id.tv_restTime)?.visibility = View.VISIBLE
                        } else {
                            holder.getView<View>(R.id.tv_restTime)?.visibility = View.GONE
                        }
                    } else {
                        holder.getView<View>(R.id.ll_state)?.visibility = View.GONE
                    }
                } else {
                    holder.getView<View>(R.id.ll_state)?.visibility = View.GONE
                }
            } else {
                //其他状态  state 其他
                holder.getView<View>(R.id.ll_state)?.visibility = View.GONE
                holder.getView<View>(R.id.rl_state)?.visibility = View.GONE
                holder.getView<View>(R.id.tv_statue)?.visibility = View.VISIBLE
                holder.setBackgroundResource(R.id.tv_statue, R.drawable.bg_red_hollow_gray)
                holder.setText(R.id.tv_statue, "其他")
                holder.setTextColor(R.id.tv_statue, ContextCompat.getColor(context, R.color.color_E6E6E6))
            }
        }
        // gunCode and ratedPower are concatenated as they are, so a null value would appear as the
        // text "null", for example "功率：nullkW".
        holder.setText(R.id.tv_gun_number, "编号：" + item.gunCode)
        holder.setText(R.id.tv_GunPower, "功率：" + item.ratedPower + "kW")
        // Both a real null and the literal text "null" count as missing. The voltage text is then
        // cleared, so a reused row shows nothing.
        if (item.outputVoltageRange != null && item.outputVoltageRange != "null") {
            holder.setText(R.id.tv_outputVoltageRange, "电压：" + item.outputVoltageRange + "V")
        } else {
            holder.setText(R.id.tv_outputVoltageRange, "")
        }

        // A missing parkNum shows "车位号暂无" rather than leaving the previous row's number.
        if (item.parkNum != null) {
            holder.setText(R.id.tv_condition, "车位号-" + item.parkNum)
        } else {
            holder.setText(R.id.tv_condition, "车位号暂无" )
        }

        // Only codes "F", "S" and "SF" set the speed badge, each with its own string resource and
        // background. A null fastOrSlow or any other code sets neither.
        if (item.fastOrSlow != null) {
            if (item.fastOrSlow?.code == "F") {
                holder.setText(R.id.tv_speed, context.getString(R.string.fast))
                holder.setBackgroundResource(R.id.tv_speed, R.drawable.solid_blue_croci)
                holder.setText(R.id.tv_speed, context.getString(R.string.fast))
            } else if (item.fastOrSlow?.code == "S") {
                holder.setText(R.id.tv_speed, context.getString(R.string.slow))
                holder.setBackgroundResource(R.id.tv_speed, R.drawable.solid_circle_croci)
            } else if (item.fastOrSlow?.code == "SF") {
                holder.setText(R.id.tv_speed, context.getString(R.string.exceed))
                holder.setBackgroundResource(R.id.tv_speed, R.drawable.solid_green_croci)
            }
        }

        // The click block is attached on every bind, so it refers to the record currently in this
        // row. A record with a null protocol is not passed to the listener.
        holder.getView<View>(R.id.list_item).clicks {
            if(item.protocol!=null){
                iGunListListen?.itemClick(item)
            }
        }
    }
}
