/*
 * A licence-plate entry widget built from eight radio buttons. Checking a button opens a popup
 * keyboard at the bottom of the view. The popup's input and delete callbacks edit the digits list,
 * and advanceSelection then checks the next button, repaints every button from digits and reports
 * the joined string. The digits list holds the plate text; button texts and selected states are a
 * rendering of it, except in setPlantNum and clearPlantNum, which write texts directly.
 */
package com.example.planteditview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanrivia.chargingpile.R;
import unnamed.PlantPopupWindow;

/**
 * 位数可变车牌输入View
 */
public class PlantEditLayoutView extends FrameLayout {

    /**
     * List order is the slot index used by the popup and by digits: index 0 is ownRadio, and 1 to
     * 7 are num1Radio to num7Radio.
     */
    private List<RadioButton> radioButtons = new ArrayList<>();
    public RadioButton ownRadio, num1Radio, num2Radio, num3Radio, num4Radio, num5Radio, num6Radio, num7Radio;
    private PlantPopupWindow plantPopup;
    private OnTextChangeListener textChangeListener;

    public interface OnTextChangeListener {
        void onTextChanged(String plantNo);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.textChangeListener = listener;
    }

    /**
     * Filled slots, packed from index 0: popup input appends at the end or replaces an existing
     * entry, and delete removes only the last.
     */
    private List<String> digits = new ArrayList<>();
    /**
     * Upper bound for appends in onInput; with eight buttons, eight entries fill every slot.
     */
    private int maxLength = 8;

    public PlantEditLayoutView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public PlantEditLayoutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PlantEditLayoutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_plant_view, this);
        ownRadio = findViewById(R.id.rtn_plant_own);
        radioButtons.add(ownRadio);
        num1Radio = findViewById(R.id.rtn_plant_num1);
        radioButtons.add(num1Radio);
        num2Radio = findViewById(R.id.rtn_plant_num2);
        radioButtons.add(num2Radio);
        num3Radio = findViewById(R.id.rtn_plant_num3);
        radioButtons.add(num3Radio);
        num4Radio = findViewById(R.id.rtn_plant_num4);
        radioButtons.add(num4Radio);
        num5Radio = findViewById(R.id.rtn_plant_num5);
        radioButtons.add(num5Radio);
        num6Radio = findViewById(R.id.rtn_plant_num6);
        radioButtons.add(num6Radio);
        num7Radio = findViewById(R.id.rtn_plant_num7);
        radioButtons.add(num7Radio);
        for (RadioButton radioButton : radioButtons) {
            // Each button is added to the list once, so indexOf yields its own slot, which the
            // listener captures.
            int position = this.radioButtons.indexOf(radioButton);
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        return;
                    }
                    // A tap beyond the first empty slot is redirected. With three digits, a tap on
                    // slot 6 sets the popup index to 2, the last filled slot. With no digits it
                    // sets -1 with the not-first flag off.
                    if (position > digits.size()) {
                        plantPopup.setCurrentIndex(digits.size() - 1);
                        plantPopup.setNotFirstIndex(digits.size() != 0);
                    } else {
                        plantPopup.setCurrentIndex(position);
                        plantPopup.setNotFirstIndex(position != 0);
                    }
                    // The popup opens on every check, including checks made in code by
                    // advanceSelection and selectFirst.
                    plantPopup.showAtLocation(PlantEditLayoutView.this, Gravity.BOTTOM, 0, 0);

                }
            });
        }
        // Created after the check listeners are attached; they read plantPopup only when a button
        // becomes checked, so no button may be checked through them before this line runs.
        plantPopup = new PlantPopupWindow(getContext());
        plantPopup.setOnPlantChangeListener(new PlantPopupWindow.OnPlantChangeListener() {
            @Override
            public void onDelete() {
                // Delete with nothing entered does nothing, not even a listener call.
                if (digits.isEmpty()) {
                    return;
                }
                int pos = digits.size() - 1;
                // Drops the last entry. With three digits, pos is 2 and digits keeps indexes 0 and
                // 1; advanceSelection(1) then checks slot 2, the one just cleared, so the popup
                // points there.
                digits = digits.subList(0, pos);
                advanceSelection(pos - 1);
            }

            @Override
            public void onInput(int pos, String plantText) {
                plantPopup.setNotFirstIndex(pos != 0);
                // A pos at or past digits.size() is an append: the text goes to the end of the
                // list, not to pos itself, so slots stay packed.
                if (pos > digits.size() - 1) {
                    // Seven entries means this input fills the eighth and last slot, so the popup
                    // closes before the append. pos 7 adds the eighth entry, and
                    // advanceSelection(7) then unchecks slot 7.
                    if (digits.size() == 7) {
                        plantPopup.dismiss();
                    }
                    // With eight entries, further appends are ignored and no listener call is
                    // made.
                    if (digits.size() >= maxLength) {
                        return;
                    }

                    digits.add(plantText);
                } else {
                    // An earlier slot is overwritten in place; the count does not change.
                    digits.set(pos, plantText);
                }
                advanceSelection(pos);
            }
        });
    }

    public void disableInput() {
        // Disabled buttons cannot be tapped, so the popup then opens only through code that calls
        // setChecked, such as selectFirst.
        for (RadioButton radioButton : radioButtons) {
            radioButton.setEnabled(false);
        }
    }

    private void advanceSelection(int pos) {
        // Checking the next slot fires its check listener, which moves the popup index there; for
        // pos 7 there is no slot 8, so nothing is checked.
        if (pos + 1 < radioButtons.size()) {
            radioButtons.get(pos + 1).setChecked(true);
        }
        // Unchecking the last button after it is filled lets a later tap on it fire the check
        // listener again, since checking an already checked radio button fires nothing.
        if (pos == 7) {
            radioButtons.get(7).setChecked(false);
        }
        // Every button is repainted from digits, so text and selected state match the list after
        // any insert, replace or delete.
        for (RadioButton radioButton : radioButtons) {
            int index = radioButtons.indexOf(radioButton);
            if (index < digits.size()) {
                radioButton.setText(String.valueOf(digits.get(index)));
                radioButton.setSelected(true);
            } else {
                radioButton.setText("");
                radioButton.setSelected(false);
            }
        }
        if (textChangeListener != null) {
            textChangeListener.onTextChanged(getPlantNum());
        }
    }

    public void dismissPopup() {
        plantPopup.dismiss();
    }

    /**
     * Clears the list and the button texts but not the buttons' selected state, and the text
     * listener is not called.
     */
    public void clearPlantNum() {
        digits.clear();
        ownRadio.setText("");
        num1Radio.setText("");
        num2Radio.setText("");
        num3Radio.setText("");
        num4Radio.setText("");
        num5Radio.setText("");
        num6Radio.setText("");
        num7Radio.setText("");
    }


    /**
     * Joins the entries in slot order; an empty list gives an empty string.
     */
    public String getPlantNum() {
        StringBuilder stringBuilder = new StringBuilder();
        for (String digit : digits) {
            stringBuilder.append(digit);
        }
        return stringBuilder.toString();
    }

    /**
     * A null argument throws NullPointerException at the first length call.
     */
    public void setPlantNum(String plantNum) {
        // Button text is set only for lengths 7 and 8, but every character replaces the digits
        // already stored; the text listener is not called.
        if (plantNum.length() == 7) {
            ownRadio.setText(String.valueOf(plantNum.charAt(0)));
            num1Radio.setText(String.valueOf(plantNum.charAt(1)));
            num2Radio.setText(String.valueOf(plantNum.charAt(2)));
            num3Radio.setText(String.valueOf(plantNum.charAt(3)));
            num4Radio.setText(String.valueOf(plantNum.charAt(4)));
            num5Radio.setText(String.valueOf(plantNum.charAt(5)));
            num6Radio.setText(String.valueOf(plantNum.charAt(6)));
        } else if (plantNum.length() == 8) {
            ownRadio.setText(String.valueOf(plantNum.charAt(0)));
            num1Radio.setText(String.valueOf(plantNum.charAt(1)));
            num2Radio.setText(String.valueOf(plantNum.charAt(2)));
            num3Radio.setText(String.valueOf(plantNum.charAt(3)));
            num4Radio.setText(String.valueOf(plantNum.charAt(4)));
            num5Radio.setText(String.valueOf(plantNum.charAt(5)));
            num6Radio.setText(String.valueOf(plantNum.charAt(6)));
            num7Radio.setText(String.valueOf(plantNum.charAt(7)));
        }
        // Each character becomes its own entry, so later popup edits by slot index line up with
        // the characters; no maxLength check is made here.
        digits.clear();
        for (int i = 0; i < plantNum.length(); i++) {
            digits.add(String.valueOf(plantNum.charAt(i)));
        }
    }

    /**
     * Checking slot 0 opens the popup there with the not-first flag off; if slot 0 is already
     * checked, no listener fires.
     */
    public void selectFirst() {
        ownRadio.setChecked(true);
    }

}
