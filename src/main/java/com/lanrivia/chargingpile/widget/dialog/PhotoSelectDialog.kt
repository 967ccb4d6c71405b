/*
 * A dialog inflated from a view binding and pinned to the bottom edge at full width, offering two
 * choices. Each tap first dismisses the dialog, then calls the matching listener method if a
 * listener was set. With no listener, the tap only closes the dialog.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.lanrivia.chargingpile.databinding.DialogPhotoSelectTypeBinding

/**
 * Bottom sheet that asks where a photo comes from: the gallery or the camera. The choice goes to
 * the listener and closes the sheet.
 */
class PhotoSelectDialog(context: Context) : Dialog(context) {

    interface IPhotoSelectTypeListen {
        fun galleryTypeClick()
        fun cameraTypeClick()
    }

    private var listen: IPhotoSelectTypeListen? = null

    fun setIPhotoSelectTypeListen(listen: IPhotoSelectTypeListen) {
        this.listen = listen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogPhotoSelectTypeBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        // Assigning the attributes back to the window applies the full width, so the dialog spans
        // the screen.
        window?.attributes = window?.attributes?.also { it.width = WindowManager.LayoutParams.MATCH_PARENT }
        binding.galleryTypeText.setOnClickListener {
            dismiss()
            listen?.galleryTypeClick()
        }
        // The camera choice is wired to the whole photo layout rather than to a single text view.
        binding.photoTypeLayout.setOnClickListener {
            dismiss()
            listen?.cameraTypeClick()
        }
    }
}
