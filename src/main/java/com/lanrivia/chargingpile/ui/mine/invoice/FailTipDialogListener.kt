/*
 * Implements the dialog button listener with handlers that do nothing on either click.
 */
package com.lanrivia.chargingpile.ui.mine.invoice

import com.lanrivia.chargingpile.widget.dialog.TipCommonDialog

class FailTipDialogListener : TipCommonDialog.ButtonListener {
	override fun onNegativeClick() {}

	override fun onPositiveClick() {}
}
