/*
 * Binds each charging-gun record from the adapter's data list into a gun_list_item row through
 * convert. The status area is chosen by checking connectionState first, then state, then
 * carConnectionState. It ends up showing either one coloured status label or the rl_state block
 * with an optional state-of-charge bar. The fixed details (code, power, voltage, parking space,
 * speed tag) are filled afterwards whatever the status. Row taps go to iGunListListen, which is
 * read at tap time, so it can be assigned before or after rows are bound.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.bean.modle.GunsPageGZHBean

/**
 * The given list becomes the adapter's data, and every item uses the same gun_list_item layout.
 */
class GunListAdapter(data: MutableList<GunsPageGZHBean.DataBean.RecordsBean>) :
    BaseQuickAdapter<GunsPageGZHBean.DataBean.RecordsBean, BaseViewHolder>(
        R.layout.gun_list_item,
        data
    ) {
    /**
     * Null by default, and while it is null, tapping a row does nothing.
     */
    var iGunListListen: IGunListListen? = null

    /**
     * Receives the bound record itself rather than its position.
     */
    interface IGunListListen {
        fun itemClick(item: GunsPageGZHBean.DataBean.RecordsBean)
    }

    /**
     * Rows are reused, so each status branch sets the visibility of ll_progressbar, rl_state and
     * tv_status itself instead of relying on layout defaults.
     */
    protected override fun convert(helper: BaseViewHolder, item1: GunsPageGZHBean.DataBean.RecordsBean) {
        // When the type is absent the whole line is hidden, so no bare prefix is left showing.
        if (item1.auxiliarySourceType != null) {
            helper.getView<TextView>(R.id.tv_auxiliarySourceType).setVisibility(View.VISIBLE)
            helper.setText(R.id.tv_auxiliarySourceType, "辅源类型：" + item1.auxiliarySourceType.message)
        } else {
            helper.getView<TextView>(R.id.tv_auxiliarySourceType).setVisibility(View.GONE)
        }
        // Code "0" gives the grey "维护中" label and hides both the charging block and the progress
        // area.
        if (item1.connectionState.code == "0") {
            helper.getView<LinearLayout>(R.id.ll_progressbar).setVisibility(View.GONE)
            helper.getView<RelativeLayout>(R.id.rl_state).setVisibility(View.GONE)
            helper.getView<TextView>(R.id.tv_status).setVisibility(View.VISIBLE)
            helper.setBackgroundResource(R.id.tv_status, R.drawable.bg_red_hollow_gray)
            helper.setText(R.id.tv_status, "维护中")
            helper.setTextColor(
                R.id.tv_status,
                ContextCompat.getColor(context, R.color.color_E6E6E6)
            )
        }
        if (item1.connectionState.code == "1") {
            // A null state code, or code "6", falls to the else branch at the end and gets the
            // same grey "维护中" label as connectionState "0".
            if (item1.state.code != null && item1.state.code != "6") {
                if (item1.state.code == "0") {
                    // For state "0" the label depends on carConnectionState. Code "2" gives the
                    // orange "已插枪" label, the same as states "1" and "3". Any other value,
                    // including null or empty (TextUtils.isEmpty covers both), gives the green
                    // "空闲" label.
                    if (!TextUtils.isEmpty(item1.carConnectionState.code) && item1.carConnectionState.code == "2") {
                        helper.getView<LinearLayout>(R.id.ll_progressbar)
                            .setVisibility(View.GONE)
                        helper.getView<RelativeLayout>(R.id.rl_state)
                            .setVisibility(View.GONE)
                        helper.getView<TextView>(R.id.tv_status)
                            .setVisibility(View.VISIBLE)
                        helper.setBackgroundResource(
                            R.id.tv_status,
                            R.drawable.bg_red_hollow_rectangle
                        )
                        helper.setText(R.id.tv_status, "已插枪")
                        helper.setTextColor(
                            R.id.tv_status,
                            ContextCompat.getColor(context, R.color.color_F99852)
                        )
                    } else {
                        helper.getView<LinearLayout>(R.id.ll_progressbar)
                            .setVisibility(View.GONE)
                        helper.getView<RelativeLayout>(R.id.rl_state)
                            .setVisibility(View.GONE)
                        helper.getView<TextView>(R.id.tv_status)
                            .setVisibility(View.VISIBLE)
                        helper.setBackgroundResource(
                            R.id.tv_status,
                            R.drawable.bg_red_hollow_green
                        )
                        helper.setText(R.id.tv_status, "空闲")
                        helper.setTextColor(
                            R.id.tv_status,
                            ContextCompat.getColor(context, R.color.color_45B47A)
                        )
                    }
                } else if (item1.state.code == "1" || item1.state.code == "3") {
                    helper.getView<LinearLayout>(R.id.ll_progressbar).setVisibility(View.GONE)
                    helper.getView<RelativeLayout>(R.id.rl_state).setVisibility(View.GONE)
                    helper.getView<TextView>(R.id.tv_status).setVisibility(View.VISIBLE)
                    helper.setBackgroundResource(R.id.tv_status, R.drawable.bg_red_hollow_rectangle)
                    helper.setText(R.id.tv_status, "已插枪")
                    helper.setTextColor(
                        R.id.tv_status,
                        ContextCompat.getColor(context, R.color.color_F99852)
                    )
                } else if (item1.state.code == "2") {
                    // State "2" replaces the single label with the rl_state block, and
                    // ll_progressbar is then decided separately below.
                    helper.getView<RelativeLayout>(R.id.rl_state).setVisibility(View.VISIBLE)
                    helper.getView<TextView>(R.id.tv_status).setVisibility(View.GONE)
                    val progressBar: ProgressBar = helper.getView<ProgressBar>(R.id.progressBar)
                    // Because && binds tighter than ||, the bar is hidden unless currentType is
                    // "1" or "7" and fastOrSlow is non-null with code "SF". For example,
                    // currentType "7" with code "SF" goes on to the soc check, while currentType
                    // "1" with code "F" hides the bar.
                    if (item1.currentType == null || item1.currentType != "1" && item1.currentType != "7" || (item1.fastOrSlow == null || item1.fastOrSlow.code != "SF")
                    ) {
                        helper.getView<LinearLayout>(R.id.ll_progressbar)
                            .setVisibility(View.GONE)
                    } else if (item1.soc != null && !TextUtils.isEmpty(item1.soc)) {
                        // soc is parsed as a decimal and truncated, so "45.5" fills the bar to 45.
                        progressBar.setProgress(item1.soc.toDouble().toInt())
                        // The raw soc string is shown, so "45.5" is displayed as "45.5%" even
                        // though the bar stops at 45.
                        helper.setText(R.id.tv_soc, item1.soc + "%")
                        helper.getView<LinearLayout>(R.id.ll_progressbar)
                            .setVisibility(View.VISIBLE)
                        // tv_restTime is shown when restTime is present and hidden otherwise.
                        if (item1.restTime != null && !TextUtils.isEmpty(item1.restTime)) {
                            helper.setText(R.id.tv_restTime, "预计充满还需${item1.restTime}分钟")
                            helper.getView<TextView>(R.id.tv_restTime).setVisibility(View.VISIBLE)
                        } else {
                            helper.getView<TextView>(R.id.tv_restTime).setVisibility(View.GONE)
                        }
                    } else {
                        helper.getView<LinearLayout>(R.id.ll_progressbar)
                            .setVisibility(View.GONE)
                    }
                } else {
                    // Any other non-null state code besides "6" gets the grey "其他" label.
                    helper.getView<LinearLayout>(R.id.ll_progressbar).setVisibility(View.GONE)
                    helper.getView<RelativeLayout>(R.id.rl_state).setVisibility(View.GONE)
                    helper.getView<TextView>(R.id.tv_status).setVisibility(View.VISIBLE)
                    helper.setBackgroundResource(R.id.tv_status, R.drawable.bg_red_hollow_gray)
                    helper.setText(R.id.tv_status, "其他")
                    helper.setTextColor(
                        R.id.tv_status,
                        ContextCompat.getColor(context, R.color.color_E6E6E6)
                    )
                }
            } else {
                helper.getView<LinearLayout>(R.id.ll_progressbar).setVisibility(View.GONE)
                helper.getView<RelativeLayout>(R.id.rl_state).setVisibility(View.GONE)
                helper.getView<TextView>(R.id.tv_status).setVisibility(View.VISIBLE)
                helper.setBackgroundResource(R.id.tv_status, R.drawable.bg_red_hollow_gray)
                helper.setText(R.id.tv_status, "维护中")
                helper.setTextColor(
                    R.id.tv_status,
                    ContextCompat.getColor(context, R.color.color_E6E6E6)
                )
            }
        }
        // These fields are written on every bind, whatever status branch ran above.
        helper.setText(R.id.tv_guncode, "编号：" + item1.gunCode)
        helper.setText(R.id.tv_ratedPower, "功率：" + item1.ratedPower + "kW")
        // Both a null value and the literal string "null" clear the voltage text instead of
        // printing it.
        if (item1.outputVoltageRange != null && item1.outputVoltageRange != "null") {
            helper.setText(R.id.tv_outputVoltageRange, "电压：" + item1.outputVoltageRange + "V")
        } else {
            helper.setText(R.id.tv_outputVoltageRange, "")
        }
        // When parkNum is absent, a fixed placeholder text is shown in place of the number.
        if (item1.parkNum != null) {
            helper.setText(R.id.tv_parkNum, "车位号-" + item1.parkNum)
        } else {
            helper.setText(R.id.tv_parkNum, "车位号暂无")
        }
        // The codes "F", "S" and "SF" each set a label string and a background on tv_speed. Any
        // other code, or a null fastOrSlow, writes nothing to tv_speed in this bind.
        if (item1.fastOrSlow != null) {
            if (item1.fastOrSlow.code == "F") {
                helper.setText(R.id.tv_speed, context.getString(R.string.fast))
                helper.setBackgroundResource(R.id.tv_speed, R.drawable.solid_blue_croci)
                helper.setText(R.id.tv_speed, context.getString(R.string.fast))
            } else if (item1.fastOrSlow.code == "S") {
                helper.setText(R.id.tv_speed, context.getString(R.string.slow))
                helper.setBackgroundResource(R.id.tv_speed, R.drawable.solid_circle_croci)
            } else if (item1.fastOrSlow.code == "SF") {
                helper.setText(R.id.tv_speed, context.getString(R.string.exceed))
                helper.setBackgroundResource(R.id.tv_speed, R.drawable.solid_green_croci)
            }
        }

        // A fresh listener that captures this row's record is installed on every bind. A tap
        // reaches itemClick only if the record's protocol is non-null and a listener is assigned
        // at that moment.
        ViewClickHelper.setClickListener(helper.getView(R.id.list_item)) { _: View ->
            if (item1.protocol != null) {
                // The field is copied into a local so that the null check and the call use the
                // same reference, even if the var is reassigned in between.
                val listener = iGunListListen
                if (listener != null) {
                    listener.itemClick(item1)
                }
            }
        }
    }
}
