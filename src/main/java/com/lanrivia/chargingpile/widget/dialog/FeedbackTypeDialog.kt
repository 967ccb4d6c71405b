/*
 * Shows a full-width bottom dialog of feedback categories and reports the chosen one to a
 * listener. Each category card closes the dialog and then passes its fixed label to
 * iIFeedbackTypeDialogListen, while the cancel card only closes it. The listener must be set
 * before a tap for the choice to be delivered.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.lanrivia.chargingpile.R
import com.google.android.material.card.MaterialCardView
import unnamed.onViewClick

@SuppressLint("ViewConstructor")
class FeedbackTypeDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.BottomDialogStyle) :
    Dialog(context, themeResId) {
    /**
     * If this is left null, every card still dismisses the dialog, but no choice is reported.
     */
    var iIFeedbackTypeDialogListen: IFeedbackTypeDialogListen? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_feedback_type)

        window?.setGravity(Gravity.BOTTOM)
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        // Writing the attributes back through setAttributes is what makes the window apply the new
        // width.
        window?.attributes = window?.attributes

        // 投诉
        findViewById<MaterialCardView>(R.id.mvc_feedback_type0)?.onViewClick {
            dismiss()
            iIFeedbackTypeDialogListen?.itemClick("投诉")
        }
        // 纠错
        findViewById<MaterialCardView>(R.id.mvc_feedback_type2)?.onViewClick {
            dismiss()
            iIFeedbackTypeDialogListen?.itemClick("纠错")
        }
        // 反馈
        findViewById<MaterialCardView>(R.id.mvc_feedback_type3)?.onViewClick {
            dismiss()
            iIFeedbackTypeDialogListen?.itemClick("反馈")
        }
        // 建议
        findViewById<MaterialCardView>(R.id.mvc_feedback_type4)?.onViewClick {
            dismiss()
            iIFeedbackTypeDialogListen?.itemClick("建议")
        }

        // 取消
        findViewById<MaterialCardView>(R.id.mvc_cancel)?.onViewClick {
            // Cancel never calls the listener.
            dismiss()
        }
    }

    interface IFeedbackTypeDialogListen {
        /**
         * Receives the label text of the tapped card, for example "投诉".
         */
        fun itemClick(suggestTheme: String)
    }
}
