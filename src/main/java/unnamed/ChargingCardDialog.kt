/*
 * Shows a card number in a full-width dialog pinned to the bottom of the screen, and sends taps on
 * the loss, activate and unbind controls to CardActionListener along with that card number.
 * onCreate builds the views and click handlers. updateCardState then switches which controls are
 * visible, so call it only after onCreate has set the layout.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanrivia.chargingpile.R
import com.google.android.material.card.MaterialCardView

@SuppressLint("ViewConstructor")
class ChargingCardDialog @JvmOverloads constructor(context: Context, var cardNo:String, themeResId: Int = R.style.BottomDialogStyle) :
    Dialog(context, themeResId) {

    /**
     * Set this before the user can tap any control, because each click handler dereferences it
     * with !!.
     */
    var listener: CardActionListener? = null

    /**
     * Only the exact value "loss" hides the bottom action row and shows the activate card. Any
     * other value, including an empty one, shows the row and hides the card.
     */
    fun updateCardState(cardState:String){
        if (cardState=="loss"){
            findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
            findViewById<MaterialCardView>(R.id.mvc_active).visibility = View.VISIBLE
        }else{
            findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
            findViewById<MaterialCardView>(R.id.mvc_active).visibility = View.GONE
        }
    }


     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_my_charging_card)
        findViewById<TextView>(R.id.tv_cardNo).text = cardNo
         window?.setGravity(Gravity.BOTTOM)
        // The attributes are read, widened to MATCH_PARENT and assigned back through
        // window.attributes so the window applies the new width.
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        // The handlers read cardNo at tap time, so reassigning cardNo changes what the listener
        // gets, but the label set above still shows the old number.
        findViewById<RelativeLayout>(R.id.rl_loss).setOnClickListener {
            listener!!.onLoss(cardNo)
        }
         findViewById<MaterialCardView>(R.id.mvc_active).setOnClickListener {
             listener!!.onActive(cardNo)
         }
         findViewById<MaterialCardView>(R.id.mcv_unBindCard).setOnClickListener {
             listener!!.onUnbindCard(cardNo)
         }
    }

    interface CardActionListener{
        fun onLoss(cardNo:String)
        fun onActive(cardNo: String)
        fun onUnbindCard(cardNo: String)
    }

}
