/*
 * A dialog at the bottom of the screen offering gallery, camera and Alipay cards, which reports
 * the pick through iPhotoSelectTypeListen. onCreate sets the layout, stretches the window to full
 * width, shows or hides the camera card and il_0 according to bool, then wires debounced click
 * handlers. Each handler dismisses the dialog before calling the listener, and the listener is
 * read at click time, so it can be set any time before a click.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.utils.onDebouncedClick
import com.google.android.material.card.MaterialCardView

class PaymentTypeDialog constructor(
    context: Context,
    themeResId: Int,
    var bool: Boolean
) : Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_payment_type)
        window?.setGravity(Gravity.BOTTOM)
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp

        // bool is read only here, so changing it after the dialog is first shown does not change
        // which cards are visible.
        if (!bool) {
            findViewById<MaterialCardView>(R.id.tvPhotoType).visibility = View.GONE
            findViewById<View>(R.id.il_0).visibility = View.GONE
        } else {
            findViewById<MaterialCardView>(R.id.tvPhotoType).visibility = View.VISIBLE
            findViewById<View>(R.id.il_0).visibility = View.VISIBLE
        }

        findViewById<MaterialCardView>(R.id.tvGalleryType).run {
            onDebouncedClick {
                dismiss()
                iPhotoSelectTypeListen?.galleryTypeClick()
            }
        }

        findViewById<MaterialCardView>(R.id.tvPhotoType).run {
            onDebouncedClick {
                dismiss()
                iPhotoSelectTypeListen?.cameraTypeClick()
            }
        }

        findViewById<MaterialCardView>(R.id.tvAlipayType).run {
            onDebouncedClick {
                dismiss()
                iPhotoSelectTypeListen?.alipayTypeClick()
            }
        }
    }

    /**
     * With a null listener, a click only dismisses the dialog.
     */
    var iPhotoSelectTypeListen: IPhotoSelectTypeListen? = null

    interface IPhotoSelectTypeListen {
        fun cameraTypeClick()
        fun galleryTypeClick()
        fun alipayTypeClick()
    }
}
