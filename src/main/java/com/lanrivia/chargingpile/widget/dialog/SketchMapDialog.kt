/*
 * Shows a centered dialog with the sketch-map layout. The confirm card is the only control given a
 * click handler, and it just closes the dialog without storing anything or calling anyone back.
 */
package com.lanrivia.chargingpile.widget.dialog

import android.content.Context
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.widget.dialog.base.AbstractCenterDialog
import com.google.android.material.card.MaterialCardView
import unnamed.ViewClickHelper

class SketchMapDialog(context: Context) : AbstractCenterDialog(context, false) {

    override fun setContentLayout(): Int = R.layout.dialog_sketch_map

    override fun onCreate() {
        super.onCreate()
        ViewClickHelper.setOnClick(findViewById<MaterialCardView>(R.id.tvConfirm)) { closeDialog() }
    }
}
