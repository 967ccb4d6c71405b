/*
 * Shows a full-width dialog at the bottom of the screen with gallery, camera and Alipay cards, and
 * forwards a tap on any of them to the optional IPhotoSelectTypeListen. The bool constructor flag
 * decides whether the camera card and the il_0 view are visible. The listener is read only when a
 * card is clicked, so it can be assigned after construction; while it is null, clicks only close
 * the dialog.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.lanrivia.chargingpile.R
import com.google.android.material.card.MaterialCardView

@SuppressLint("ViewConstructor")
class PaymentTypeDialog @JvmOverloads constructor(context: Context, themeResId: Int,var bool: Boolean) :
    Dialog(context, themeResId) {
    var iPhotoSelectTypeListen: IPhotoSelectTypeListen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_payment_type)

        window?.setGravity(Gravity.BOTTOM)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        // The modified attributes are assigned back to the window because setting the attributes
        // is what makes the window apply the new width.
        window?.attributes = lp

        if (!bool){
            findViewById<MaterialCardView>(R.id.tvPhotoType).visibility = View.GONE
            findViewById<View>(R.id.il_0).visibility = View.GONE
        }else{
            findViewById<MaterialCardView>(R.id.tvPhotoType).visibility = View.VISIBLE
            findViewById<View>(R.id.il_0).visibility = View.VISIBLE
        }
        findViewById<MaterialCardView>(R.id.tvGalleryType).ViewClickHelper {
            dismiss()
            if (iPhotoSelectTypeListen != null) { //打开相册
                iPhotoSelectTypeListen!!.galleryTypeClick()

            }
        }
        findViewById<MaterialCardView>(R.id.tvPhotoType)!!.ViewClickHelper {
            // In each of the three handlers, the dialog is dismissed before the listener callback
            // runs.
            dismiss()
            if (iPhotoSelectTypeListen != null) { //打开相机
                iPhotoSelectTypeListen!!.cameraTypeClick()
            }
        }
        findViewById<MaterialCardView>(R.id.tvAlipayType)!!.ViewClickHelper {
            dismiss()
            if (iPhotoSelectTypeListen != null) { //打开支付宝
                iPhotoSelectTypeListen!!.alipayTypeClick()
            }
        }

    }

    interface IPhotoSelectTypeListen {
        //打开相册
        fun galleryTypeClick()

        //打开相机
        fun cameraTypeClick()

        //打开支付宝
        fun alipayTypeClick()
    }
}
