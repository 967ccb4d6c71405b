/*
 * Loads an image from the given string with Glide and shows it in a dialog. Tapping the image
 * calls the listener's start() and closes; cancel only closes.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import com.bumptech.glide.Glide
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import kotlinx.android.synthetic.main.dialog_annals.view.*
import unnamed.onClick

class TipAnnalsDialog(context: Context,image:String) : AbstractCenterDialog(context, false) {
    var image: String = image

    override fun setContentLayout() = R.layout.dialog_annals

    override fun onCreate() {
        super.onCreate()
        // Passing the application context ties the Glide request to the application rather than to
        // this dialog's context.
        Glide.with(context.applicationContext).load(image).into(iv_image)
        tv_cancel.onClick {
            dismiss()
        }
        iv_image.onClick {
            iListen?.run {
                start()
            }
            dismiss()
        }
    }

    interface IListen{
        fun start()
    }
    var iListen:IListen? = null
}
