/*
 * Lets the user pick charging-station filter criteria and returns them to the calling screen as
 * string extras. initView reads the current selection from the launching intent into twelve string
 * fields, paints each option group to match, and wires click handlers. Each handler updates its
 * field and recolors its group's views in the same step, so the fields are the only state Confirm
 * reads. Single-choice groups mark the chosen option with a blue background and blue text and the
 * rest in gray. The six amenity rows switch between a _1 and a _0 icon with dark or light label
 * text. Confirm returns all fields with result code 1 and closes the screen, while Clear resets
 * them in place.
 */
package com.lanrivia.chargingpile.ui.home

import android.content.Intent
import android.text.TextUtils
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import unnamed.MainVM
import kotlinx.android.synthetic.main.activity_filtration.*
import unnamed.setOnViewClickListener

class FiltrationActivity : ArchActivity<MainVM>() {

    /**
     * Empty means no charge-mode filter; otherwise "F", "S" or "SF", as set by the tv_fast,
     * tv_slow and tv_SF handlers.
     */
    private var chargeMode = ""
    /**
     * "Y" when tv_truck_space is chosen, "N" for tv_parking, empty when neither is chosen.
     */
    private var carType = ""
    /**
     * "Y" for tv_open, "N" for tv_no_open, empty for no choice.
     */
    private var open = ""
    /**
     * "Y" pairs with tv_parking_charge and "N" with tv_free_parking, empty for no choice.
     */
    private var parkingType = ""
    /**
     * Distance text in km that is only read when restoring the slider. Confirm sends the slider's
     * progress instead, so this field never reaches the result directly. Its default of "50"
     * equals the slider maximum.
     */
    private var calculator = "50"
    /**
     * "1" pairs with tv_twelve_v and "2" with tv_twenty_four_v, empty for no choice.
     */
    private var auxiliarySourceType = ""
    /**
     * Amenity flags from here down: "Y" means on and any other value means off; they start as "N".
     */
    private var convenienceType = "N"
    private var cateringType = "N"
    private var toiletType = "N"
    private var loungeType = "N"
    private var rainshedType = "N"
    private var guardType = "N"

    /**
     * Left empty; all screen setup for this activity runs in initView.
     */
    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    /**
     * Order matters here. The slider listener is installed before the restore below, so restoring
     * progress also refreshes the distance label. The click handlers are wired next, and the
     * restored values are painted onto the views last.
     */
    override fun initView() {
        initWindow()
        initToolbar()
        setTitleText(getString(R.string.filtration_title))
        initSeekBar()
        initListen()

        // Restore the filter selection handed over by the caller
        chargeMode = intent?.extras?.getString("chargeMode").toString()
        // Like the chargeMode line above, each read goes through toString(). An absent extras
        // bundle or key therefore becomes the text "null", not a Kotlin null. For a single-choice
        // group that text matches none of the compared codes, so its options are left unpainted.
        // An amenity row holding it is shown as off.
        carType = intent?.extras?.getString("carType").toString()
        open = intent?.extras?.getString("open").toString()
        parkingType = intent?.extras?.getString("parkingType").toString()
        auxiliarySourceType = intent?.extras?.getString("auxiliarySourceType").toString()
        calculator = intent?.extras?.getString("calculator").toString()
        convenienceType = intent?.extras?.getString("convenienceType").toString()

        cateringType = intent?.extras?.getString("cateringType").toString()
        toiletType = intent?.extras?.getString("toiletType").toString()
        loungeType = intent?.extras?.getString("loungeType").toString()
        rainshedType = intent?.extras?.getString("rainshedType").toString()
        guardType = intent?.extras?.getString("guardType").toString()

        // Amenity rows: "Y" shows the _1 icon with color_333333 text, and any other value shows
        // the _0 icon with color_AEAFB0 text. The ll_ click handlers in initListen use the same
        // mapping, so the two places must change together.
        if (convenienceType == "Y") {
            iv_convenience.setBackgroundResource(R.mipmap.convenience_1)
            tv_convenience.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        } else {
            iv_convenience.setBackgroundResource(R.mipmap.convenience_0)
            tv_convenience.setTextColor(ContextCompat.getColor(this, R.color.color_AEAFB0))
        }

        if (cateringType == "Y") {
            iv_catering.setBackgroundResource(R.mipmap.catering_1)
            tv_catering.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        } else {
            iv_catering.setBackgroundResource(R.mipmap.catering_0)
            tv_catering.setTextColor(ContextCompat.getColor(this, R.color.color_AEAFB0))
        }

        if (toiletType == "Y") {
            iv_toilet.setBackgroundResource(R.mipmap.toilet_1)
            tv_toilet.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        } else {
            iv_toilet.setBackgroundResource(R.mipmap.toilet_0)
            tv_toilet.setTextColor(ContextCompat.getColor(this, R.color.color_AEAFB0))
        }

        if (loungeType == "Y") {
            iv_lounge.setBackgroundResource(R.mipmap.lounge_1)
            tv_lounge.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        } else {
            iv_lounge.setBackgroundResource(R.mipmap.lounge_0)
            tv_lounge.setTextColor(ContextCompat.getColor(this, R.color.color_AEAFB0))
        }

        if (rainshedType == "Y") {
            iv_rainshed.setBackgroundResource(R.mipmap.rainshed_1)
            tv_rainshed.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        } else {
            iv_rainshed.setBackgroundResource(R.mipmap.rainshed_0)
            tv_rainshed.setTextColor(ContextCompat.getColor(this, R.color.color_AEAFB0))
        }

        if (guardType == "Y") {
            iv_guard.setBackgroundResource(R.mipmap.guard_1)
            tv_guard.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        } else {
            iv_guard.setBackgroundResource(R.mipmap.guard_0)
            tv_guard.setTextColor(ContextCompat.getColor(this, R.color.color_AEAFB0))
        }

        // Only the matching option turns blue and the listed others gray. When chargeMode is empty
        // no branch runs, so every charge-mode view keeps the look its layout gives it.
        if (chargeMode == "F") {
            tv_fast.setBackgroundResource(R.drawable.item_blue_bg)
            tv_fast.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_all.setBackgroundResource(R.drawable.item_gray_bg)
            tv_all.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            tv_slow.setBackgroundResource(R.drawable.item_gray_bg)
            tv_slow.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        } else if (chargeMode == "S") {
            tv_slow.setBackgroundResource(R.drawable.item_blue_bg)
            tv_slow.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_fast.setBackgroundResource(R.drawable.item_gray_bg)
            tv_fast.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            tv_all.setBackgroundResource(R.drawable.item_gray_bg)
            tv_all.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        } else if (chargeMode == "SF") {
            tv_SF.setBackgroundResource(R.drawable.item_blue_bg)
            tv_SF.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_slow.setBackgroundResource(R.drawable.item_gray_bg)
            tv_slow.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            tv_fast.setBackgroundResource(R.drawable.item_gray_bg)
            tv_fast.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            tv_all.setBackgroundResource(R.drawable.item_gray_bg)
            tv_all.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        }

        // carType "Y" highlights tv_truck_space and "N" highlights tv_parking; any other value
        // leaves both as laid out. The handlers in initListen use the same pairing.
        if (carType == "Y") {
            tv_truck_space.setBackgroundResource(R.drawable.item_blue_bg)
            tv_truck_space.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_parking.setBackgroundResource(R.drawable.item_gray_bg)
            tv_parking.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        } else if (carType == "N") {
            tv_parking.setBackgroundResource(R.drawable.item_blue_bg)
            tv_parking.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_truck_space.setBackgroundResource(R.drawable.item_gray_bg)
            tv_truck_space.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        }


        // open "Y" highlights tv_open and "N" highlights tv_no_open; empty touches neither.
        if (open == "Y") {
            tv_open.setBackgroundResource(R.drawable.item_blue_bg)
            tv_open.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_no_open.setBackgroundResource(R.drawable.item_gray_bg)
            tv_no_open.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        }else if (open == "N") {
            tv_no_open.setBackgroundResource(R.drawable.item_blue_bg)
            tv_no_open.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_open.setBackgroundResource(R.drawable.item_gray_bg)
            tv_open.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        }


        // Here "Y" selects tv_parking_charge and "N" selects tv_free_parking. This pairing matches
        // the tv_parking_charge and tv_free_parking handlers.
        if (parkingType == "Y") {
            tv_parking_charge.setBackgroundResource(R.drawable.item_blue_bg)
            tv_parking_charge.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_free_parking.setBackgroundResource(R.drawable.item_gray_bg)
            tv_free_parking.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        }else if (parkingType == "N") {
            tv_free_parking.setBackgroundResource(R.drawable.item_blue_bg)
            tv_free_parking.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_parking_charge.setBackgroundResource(R.drawable.item_gray_bg)
            tv_parking_charge.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        }

        // "1" highlights tv_twelve_v and "2" highlights tv_twenty_four_v, the same codes those two
        // handlers store.
        if (auxiliarySourceType == "1") {
            tv_twelve_v.setBackgroundResource(R.drawable.item_blue_bg)
            tv_twelve_v.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_twenty_four_v.setBackgroundResource(R.drawable.item_gray_bg)
            tv_twenty_four_v.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        }else if (auxiliarySourceType == "2") {
            tv_twenty_four_v.setBackgroundResource(R.drawable.item_blue_bg)
            tv_twenty_four_v.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_twelve_v.setBackgroundResource(R.drawable.item_gray_bg)
            tv_twelve_v.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        }

        // An empty calculator skips the restore, so the slider keeps its current progress. For
        // "30" the progress becomes 30, and the listener from initSeekBar sets the label to "30km"
        // when the value changes. SeekBar clamps values above its maximum, so "80" ends up as 50.
        if (!TextUtils.isEmpty(calculator)) {
            sb_calculator.progress = calculator.toInt()
        }
    }

    /**
     * Layout resource holding the views reached here through the kotlinx synthetic properties,
     * such as sb_calculator and tv_all.
     */
    override fun setContentLayout(): Int {
        return R.layout.activity_filtration
    }

    /**
     * Caps the distance slider at 50, so progress runs from 0 to 50, and keeps tv_distance showing
     * the value with a km suffix.
     */
    private fun initSeekBar() {
        sb_calculator.max = 50
        sb_calculator.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is not checked, so programmatic progress changes update the label just as
            // drags do; the restore in initView relies on this.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                tv_distance.text = "$progress" + "km"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * Each single-choice handler follows one pattern: store the code in its field, paint the
     * tapped view blue, and paint the rest of its group gray. The amenity rows flip between "Y"
     * and "N". No handler reads the intent, so only the fields carry state to Confirm.
     */
    private fun initListen() {
        // tv_all means no charge-mode filter, so its code is the empty string, the same value
        // Clear writes.
        tv_all.setOnViewClickListener {
            chargeMode = ""
            tv_all.setBackgroundResource(R.drawable.item_blue_bg)
            tv_all.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_fast.setBackgroundResource(R.drawable.item_gray_bg)
            tv_fast.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            tv_slow.setBackgroundResource(R.drawable.item_gray_bg)
            tv_slow.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            tv_SF.setBackgroundResource(R.drawable.item_gray_bg)
            tv_SF.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        }

        tv_fast.setOnViewClickListener {
            chargeMode = "F"
            tv_fast.setBackgroundResource(R.drawable.item_blue_bg)
            tv_fast.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_slow.setBackgroundResource(R.drawable.item_gray_bg)
            tv_slow.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            tv_all.setBackgroundResource(R.drawable.item_gray_bg)
            tv_all.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            tv_SF.setBackgroundResource(R.drawable.item_gray_bg)
            tv_SF.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        }

        tv_slow.setOnViewClickListener {
            chargeMode = "S"
            tv_slow.setBackgroundResource(R.drawable.item_blue_bg)
            tv_slow.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_fast.setBackgroundResource(R.drawable.item_gray_bg)
            tv_fast.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            tv_all.setBackgroundResource(R.drawable.item_gray_bg)
            tv_all.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            tv_SF.setBackgroundResource(R.drawable.item_gray_bg)
            tv_SF.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        }

        // The charge-mode group has four views, so each of its handlers grays the other three; a
        // new option would need adding to all four handlers and to Clear.
        tv_SF.setOnViewClickListener {
            chargeMode = "SF"
            tv_SF.setBackgroundResource(R.drawable.item_blue_bg)
            tv_SF.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_slow.setBackgroundResource(R.drawable.item_gray_bg)
            tv_slow.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            tv_fast.setBackgroundResource(R.drawable.item_gray_bg)
            tv_fast.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            tv_all.setBackgroundResource(R.drawable.item_gray_bg)
            tv_all.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        }

        tv_truck_space.setOnViewClickListener {
            carType = "Y"
            tv_truck_space.setBackgroundResource(R.drawable.item_blue_bg)
            tv_truck_space.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_parking.setBackgroundResource(R.drawable.item_gray_bg)
            tv_parking.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        }

        tv_parking.setOnViewClickListener {
            carType = "N"
            tv_parking.setBackgroundResource(R.drawable.item_blue_bg)
            tv_parking.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_truck_space.setBackgroundResource(R.drawable.item_gray_bg)
            tv_truck_space.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        }

        tv_open.setOnViewClickListener {
            open = "Y"
            tv_open.setBackgroundResource(R.drawable.item_blue_bg)
            tv_open.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_no_open.setBackgroundResource(R.drawable.item_gray_bg)
            tv_no_open.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        }

        tv_no_open.setOnViewClickListener {
            open = "N"
            tv_no_open.setBackgroundResource(R.drawable.item_blue_bg)
            tv_no_open.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_open.setBackgroundResource(R.drawable.item_gray_bg)
            tv_open.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        }

        // Free parking stores "N" and charged parking stores "Y", matching the restore branches in
        // initView.
        tv_free_parking.setOnViewClickListener {
            parkingType = "N"
            tv_free_parking.setBackgroundResource(R.drawable.item_blue_bg)
            tv_free_parking.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_parking_charge.setBackgroundResource(R.drawable.item_gray_bg)
            tv_parking_charge.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        }

        tv_parking_charge.setOnViewClickListener {
            parkingType = "Y"
            tv_parking_charge.setBackgroundResource(R.drawable.item_blue_bg)
            tv_parking_charge.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_free_parking.setBackgroundResource(R.drawable.item_gray_bg)
            tv_free_parking.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        }

        // tv_twelve_v stores "1" and tv_twenty_four_v stores "2", the codes initView compares when
        // restoring.
        tv_twelve_v.setOnViewClickListener {
            auxiliarySourceType = "1"
            tv_twelve_v.setBackgroundResource(R.drawable.item_blue_bg)
            tv_twelve_v.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_twenty_four_v.setBackgroundResource(R.drawable.item_gray_bg)
            tv_twenty_four_v.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        }

        tv_twenty_four_v.setOnViewClickListener {
            auxiliarySourceType = "2"
            tv_twenty_four_v.setBackgroundResource(R.drawable.item_blue_bg)
            tv_twenty_four_v.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_twelve_v.setBackgroundResource(R.drawable.item_gray_bg)
            tv_twelve_v.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
        }

        // Toggle rule shared by all six amenity rows: any value other than "Y" turns the row on,
        // and only "Y" turns it off. For example, after Clear the field is "", one tap makes it
        // "Y", and a second tap makes it "N".
        ll_convenience.setOnClickListener {
            if (convenienceType != "Y") {
                convenienceType = "Y"
                iv_convenience.setBackgroundResource(R.mipmap.convenience_1)
                tv_convenience.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            } else {
                convenienceType = "N"
                iv_convenience.setBackgroundResource(R.mipmap.convenience_0)
                tv_convenience.setTextColor(ContextCompat.getColor(this, R.color.color_AEAFB0))
            }
        }

        ll_catering.setOnClickListener {
            if (cateringType != "Y") {
                cateringType = "Y"
                iv_catering.setBackgroundResource(R.mipmap.catering_1)
                tv_catering.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            } else {
                cateringType = "N"
                iv_catering.setBackgroundResource(R.mipmap.catering_0)
                tv_catering.setTextColor(ContextCompat.getColor(this, R.color.color_AEAFB0))
            }
        }

        ll_toilet.setOnClickListener {
            if (toiletType != "Y") {
                toiletType = "Y"
                iv_toilet.setBackgroundResource(R.mipmap.toilet_1)
                tv_toilet.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            } else {
                toiletType = "N"
                iv_toilet.setBackgroundResource(R.mipmap.toilet_0)
                tv_toilet.setTextColor(ContextCompat.getColor(this, R.color.color_AEAFB0))
            }
        }

        ll_lounge.setOnClickListener {
            if (loungeType != "Y") {
                loungeType = "Y"
                iv_lounge.setBackgroundResource(R.mipmap.lounge_1)
                tv_lounge.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            } else {
                loungeType = "N"
                iv_lounge.setBackgroundResource(R.mipmap.lounge_0)
                tv_lounge.setTextColor(ContextCompat.getColor(this, R.color.color_AEAFB0))
            }
        }

        ll_rainshed.setOnClickListener {
            if (rainshedType != "Y") {
                rainshedType = "Y"
                iv_rainshed.setBackgroundResource(R.mipmap.rainshed_1)
                tv_rainshed.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            } else {
                rainshedType = "N"
                iv_rainshed.setBackgroundResource(R.mipmap.rainshed_0)
                tv_rainshed.setTextColor(ContextCompat.getColor(this, R.color.color_AEAFB0))
            }
        }

        ll_guard.setOnClickListener {
            if (guardType != "Y") {
                guardType = "Y"
                iv_guard.setBackgroundResource(R.mipmap.guard_1)
                tv_guard.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            } else {
                guardType = "N"
                iv_guard.setBackgroundResource(R.mipmap.guard_0)
                tv_guard.setTextColor(ContextCompat.getColor(this, R.color.color_AEAFB0))
            }
        }

        // Clear resets the filter in place without finishing. Charge mode returns to the tv_all
        // option highlighted, since that group has an explicit "all" choice.
        tv_clear.setOnViewClickListener {
            chargeMode = ""
            tv_all.setBackgroundResource(R.drawable.item_blue_bg)
            tv_all.setTextColor(ContextCompat.getColor(this, R.color.color_368BFF))
            tv_fast.setBackgroundResource(R.drawable.item_gray_bg)
            tv_fast.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            tv_slow.setBackgroundResource(R.drawable.item_gray_bg)
            tv_slow.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            tv_SF.setBackgroundResource(R.drawable.item_gray_bg)
            tv_SF.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))

            // The remaining single-choice groups have no "all" choice, so clearing empties their
            // codes and leaves both of their views gray.
            carType = ""
            tv_truck_space.setBackgroundResource(R.drawable.item_gray_bg)
            tv_truck_space.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            tv_parking.setBackgroundResource(R.drawable.item_gray_bg)
            tv_parking.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))

            open = ""
            tv_open.setBackgroundResource(R.drawable.item_gray_bg)
            tv_open.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            tv_no_open.setBackgroundResource(R.drawable.item_gray_bg)
            tv_no_open.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))

            parkingType = ""
            tv_free_parking.setBackgroundResource(R.drawable.item_gray_bg)
            tv_free_parking.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            tv_parking_charge.setBackgroundResource(R.drawable.item_gray_bg)
            tv_parking_charge.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))

            auxiliarySourceType = ""
            tv_twelve_v.setBackgroundResource(R.drawable.item_gray_bg)
            tv_twelve_v.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))
            tv_twenty_four_v.setBackgroundResource(R.drawable.item_gray_bg)
            tv_twenty_four_v.setTextColor(ContextCompat.getColor(this, R.color.color_9E9E9E))

            // Amenity icons and text switch to the off look first. Their fields are then emptied
            // to "" rather than "N", which the toggles also treat as off.
            iv_convenience.setBackgroundResource(R.mipmap.convenience_0)
            tv_convenience.setTextColor(ContextCompat.getColor(this, R.color.color_AEAFB0))
            iv_catering.setBackgroundResource(R.mipmap.catering_0)
            tv_catering.setTextColor(ContextCompat.getColor(this, R.color.color_AEAFB0))
            iv_guard.setBackgroundResource(R.mipmap.guard_0)
            tv_guard.setTextColor(ContextCompat.getColor(this, R.color.color_AEAFB0))
            iv_rainshed.setBackgroundResource(R.mipmap.rainshed_0)
            tv_rainshed.setTextColor(ContextCompat.getColor(this, R.color.color_AEAFB0))
            iv_lounge.setBackgroundResource(R.mipmap.lounge_0)
            tv_lounge.setTextColor(ContextCompat.getColor(this, R.color.color_AEAFB0))
            iv_toilet.setBackgroundResource(R.mipmap.toilet_0)
            tv_toilet.setTextColor(ContextCompat.getColor(this, R.color.color_AEAFB0))

            // Until an amenity is tapped again, Confirm sends "" for it rather than "N".
            convenienceType = ""
            cateringType = ""
            toiletType = ""
            loungeType = ""
            rainshedType = ""
            guardType = ""

            // SeekBar calls the listener only when the value actually changes. The label is
            // therefore written directly, which covers a slider already sitting at 50.
            sb_calculator.progress = 50
            tv_distance.text = "50km"
            // This empties the field, but Confirm reads sb_calculator.progress, so the distance
            // returned after Clear is "50".
            calculator = ""
        }

        // Copies every field into a plain Intent as string extras, under the same keys initView
        // reads. Feeding these extras back into a new launch of this screen restores the same
        // selection.
        tvConfirm.setOnViewClickListener {
            val bundle = Intent()
            bundle.putExtra("chargeMode", chargeMode)
            bundle.putExtra("carType", carType)
            bundle.putExtra("open", open)
            bundle.putExtra("parkingType", parkingType)
            bundle.putExtra("auxiliarySourceType", auxiliarySourceType)
            // Distance comes from the slider as a whole-number string from 0 to 50, not from the
            // calculator field.
            bundle.putExtra("calculator", sb_calculator.progress.toString())
            bundle.putExtra("convenienceType", convenienceType)

            bundle.putExtra("cateringType", cateringType)
            bundle.putExtra("toiletType", toiletType)
            bundle.putExtra("loungeType", loungeType)
            bundle.putExtra("rainshedType", rainshedType)
            bundle.putExtra("guardType", guardType)
            // The caller receives result code 1 with these extras, and finish() then closes the
            // screen.
            setResult(1, bundle)
            finish()
        }
    }
}
