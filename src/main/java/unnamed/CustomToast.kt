/*
 * Builds a Toast centered on screen that shows the message in the tv_prompt view of the
 * toast_custom layout. The two-argument constructor delegates here with a short duration, so both
 * fields are always set before show() runs.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.lanrivia.chargingpile.R

class CustomToast {
    private lateinit var toast: Toast
    private lateinit var textView: TextView

    /**
     * 构造函数
     *
     * @param message 显示内容
     */
    constructor(context: Context?, message: String) : this(context, message, Toast.LENGTH_SHORT)

    /**
     * 展示Toast
     */
    fun show() {
        toast.show()
    }

    constructor(context: Context?, message: String, duration: Int) {
        //得到土司
        toast = Toast(context)
        toast.duration = duration
        //自定义布局
        val view = View.inflate(context, R.layout.toast_custom, null)
        //初始化textView
        textView = view.findViewById(R.id.tv_prompt)
        textView.text = message
        //吐司的View
        toast.view = view
        // Zero offsets keep the toast exactly at the screen center.
        toast.setGravity(Gravity.CENTER, 0, 0)
    }
}
