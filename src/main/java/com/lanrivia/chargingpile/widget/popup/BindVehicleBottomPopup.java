/*
 * Bottom sheet for entering a vehicle plate of up to eight characters, one per radio-button slot,
 * using two on-screen keyboards held in the own and num containers. Keyboard keys (PlantItemView)
 * send text to plantInputListener, which writes it into plantNumChars at currentIndex and calls
 * refreshRadioButtons. That method checks the next slot, and the slot's checked-change listener
 * moves currentIndex and picks which keyboard is visible. Input enables confirm only when an
 * eighth character is appended, and confirm hands the joined characters to PlantConfirmListener.
 * onCreate must run before any input or public setter, because it finds every view and builds the
 * slot list.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.planteditview.PlantItemView;
import com.lanrivia.chargingpile.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.ClickListener;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class BindVehicleBottomPopup extends BottomPopupView {

    private Context context;

    public RadioButton plantOwnRadio;
    public RadioButton plantNum1Radio;
    public RadioButton plantNum2Radio;
    public RadioButton plantNum3Radio;
    public RadioButton plantNum4Radio;
    public RadioButton plantNum5Radio;
    public RadioButton plantNum6Radio;
    public RadioButton plantNum7Radio;

    private BindVehicleBottomPopup.PlantConfirmListener confirmListener;

    /**
     * Slot that the next keyboard character is written to; within this class it changes only
     * through setCurrentIndex, called from a slot's checked-change listener.
     */
    private int currentIndex = 0;
    private View ownPlantContainer;
    private View numPlantContainer;

    /**
     * Slots in onCreate's add order: index 0 is plantOwnRadio and 1 to 7 are plantNum1Radio to
     * plantNum7Radio. That order is the character index used throughout.
     */
    private List<RadioButton> plantRadioButtons = new ArrayList<>();
    /**
     * Entered characters in order, one string each; its size is the count of filled slots and the
     * position of the next append.
     */
    private List<String> plantNumChars = new ArrayList<>();

    /**
     * Appends stop once eight characters are stored, matching the eight slots.
     */
    private int maxPlantNumLength = 8;

    public BindVehicleBottomPopup(@NonNull Context context, PlantConfirmListener listen) {
        super(context);
        this.context = new WeakReference<>(context).get();
        this.confirmListener = listen;
    }

    private View.OnClickListener dismissClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };


    /**
     * Both keyboards' delete icons share this, and it always removes the last character whichever
     * slot is current.
     */
    private View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (plantInputListener != null) {
                plantInputListener.onDelete();
            }
        }
    };


    private PlantInputListener plantInputListener = new PlantInputListener() {
        @Override
        public void onInput(int index, String inputChar) {
            // Slot 0 shows the own keyboard and any other slot shows the num keyboard.
            setIndex(index != 0);

            // appending a new character after the last one
            if (index > plantNumChars.size() - 1) {
                // The size is tested before the add, so 7 here means this character becomes the
                // eighth and enables confirm; with 6 it becomes the seventh and confirm stays
                // disabled.
                if (plantNumChars.size() == 7) {
                    confirmButton.setEnabled(true);
                    confirmButton.setTextColor(ContextCompat.getColor(context, R.color.blue_3379));
                } else {
                    confirmButton.setEnabled(false);
                    confirmButton.setTextColor(ContextCompat.getColor(context, R.color.blue_993379));
                }

                // With eight already stored the character is dropped and no refresh happens.
                if (plantNumChars.size() >= maxPlantNumLength) {
                    return;
                }

                plantNumChars.add(inputChar);
            } else {
                // An index inside the list overwrites that character; editing slot 2 of five
                // leaves the size at 5.
                plantNumChars.set(index, inputChar);
            }
            // Checks the slot after index, and its listener advances currentIndex; writing slot 0
            // of an empty list makes currentIndex 1.
            refreshRadioButtons(index);
        }


        @Override
        public void onDelete() {
            if (plantNumChars.isEmpty()) {
                return;
            }

            // drop the last character
            int index = plantNumChars.size() - 1;
            // subList returns a view backed by the previous list, so later add, set and clear
            // calls go through that view.
            List<String> newList = plantNumChars.subList(0, index);
            plantNumChars = newList;
            confirmButton.setEnabled(false);
            confirmButton.setTextColor(ContextCompat.getColor(context, R.color.blue_993379));

            // Checks the slot just emptied so the cursor lands on it; deleting from three
            // characters leaves two and checks slot 2, and deleting the only character passes -1
            // and checks slot 0.
            refreshRadioButtons(index - 1);

        }
    };

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Walks the view tree depth-first and wires every PlantItemView key, however deeply nested, to
     * send its text to onInput.
     */
    private void setPlantItemClickListeners(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return;
        }
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                setPlantItemClickListeners((ViewGroup) childAt);
            }

            if (childAt instanceof PlantItemView) {
                ((PlantItemView) childAt).setOnItemClickListener(new PlantItemView.OnItemClickListener() {
                    @Override
                    public void onItemClick(String itemText) {
                        if (plantInputListener != null) {
                            // Keys carry no position; the character goes to whichever slot
                            // currentIndex names at tap time.
                            plantInputListener.onInput(currentIndex, itemText);
                        }
                    }
                });
            }
        }
    }

    /**
     * Assigned in onCreate; onInput and onDelete use it without a null check, so input must not
     * arrive before onCreate.
     */
    private TextView confirmButton;


    // checks the slot after the given one and shows the entered characters
    private void refreshRadioButtons(int index) {
        int newPosition = index + 1;
        // Index 7 has no next slot, so nothing is checked here and currentIndex stays at 7.
        if (newPosition < plantRadioButtons.size()) {
            plantRadioButtons.get(newPosition).setChecked(true);
        }

        // After the last slot is filled it is unchecked, so no slot appears active.
        if (index == 7) {
            plantRadioButtons.get(7).setChecked(false);
        }

        // Each filled slot shows its character and is marked selected; every later slot is blanked
        // and unselected.
        for (RadioButton radioButton : plantRadioButtons) {
            int positionIndex = plantRadioButtons.indexOf(radioButton);
            if (positionIndex < plantNumChars.size()) {
                radioButton.setText(String.valueOf(plantNumChars.get(positionIndex)));
                radioButton.setSelected(true);
            } else {
                radioButton.setText("");
                radioButton.setSelected(false);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ViewGroup viewGroup = findViewById(R.id.rl_plan_group);
        setPlantItemClickListeners(viewGroup);

        ImageView closeButton = findViewById(R.id.iv_close);

        ownPlantContainer = findViewById(R.id.ll_plant_own_container);
        numPlantContainer = findViewById(R.id.ll_plant_num_container);

        findViewById(R.id.iv_close_num_dialog).setOnClickListener(dismissClickListener);
        findViewById(R.id.iv_close_own_dialog).setOnClickListener(dismissClickListener);

        findViewById(R.id.iv_delete_num).setOnClickListener(deleteClickListener);
        findViewById(R.id.iv_delete_own).setOnClickListener(deleteClickListener);

        plantOwnRadio = findViewById(R.id.rtn_plant_own);
        plantRadioButtons.add(plantOwnRadio);

        plantNum1Radio = findViewById(R.id.rtn_plant_num1);
        plantRadioButtons.add(plantNum1Radio);

        plantNum2Radio = findViewById(R.id.rtn_plant_num2);
        plantRadioButtons.add(plantNum2Radio);

        plantNum3Radio = findViewById(R.id.rtn_plant_num3);
        plantRadioButtons.add(plantNum3Radio);

        plantNum4Radio = findViewById(R.id.rtn_plant_num4);
        plantRadioButtons.add(plantNum4Radio);

        plantNum5Radio = findViewById(R.id.rtn_plant_num5);
        plantRadioButtons.add(plantNum5Radio);

        plantNum6Radio = findViewById(R.id.rtn_plant_num6);
        plantRadioButtons.add(plantNum6Radio);

        plantNum7Radio = findViewById(R.id.rtn_plant_num7);
        plantRadioButtons.add(plantNum7Radio);

        for (RadioButton radioButton : plantRadioButtons) {
            // Captured per slot so the listener knows its own position.
            int buttonIndex = plantRadioButtons.indexOf(radioButton);
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        return;
                    }
                    // Tapping past the first empty slot moves the cursor back to the last filled
                    // one; with two characters, tapping slot 5 sets currentIndex 1. With none it
                    // passes -1, which setCurrentIndex turns into 0.
                    if (buttonIndex > plantNumChars.size()) {
                        setCurrentIndex(plantNumChars.size() - 1);
                        setIndex(plantNumChars.size() != 0);
                    }else{
                        // A filled slot or the first empty one becomes current, and its index
                        // picks the keyboard.
                        setCurrentIndex(buttonIndex);
                        setIndex(buttonIndex != 0);
                    }


                }
            });
        }
        findViewById(R.id.tv_change_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIndex(true);
            }
        });

        findViewById(R.id.tv_change_own).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIndex(false);
            }
        });

        confirmButton = findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // Passes the joined characters, then closes whether or not a listener was
                // supplied.
                if (confirmListener != null) {
                    confirmListener.onConfirm(getPlantNum());
                }
                dismiss();
            }
        });

        closeButton.setOnClickListener(v -> onCloseClick(v));

    }

    /**
     * Empties the stored characters and blanks every slot's text; selected flags, the cursor and
     * the confirm button are not changed here.
     */
    public void clearPlantNum() {
        plantNumChars.clear();

        plantOwnRadio.setText("");
        plantNum1Radio.setText("");
        plantNum2Radio.setText("");
        plantNum3Radio.setText("");
        plantNum4Radio.setText("");
        plantNum5Radio.setText("");
        plantNum6Radio.setText("");
        plantNum7Radio.setText("");
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_bind_vehicle_layout;
    }

    public void setPlantNum(String plantsString) {

        // Slot texts are filled only for seven or eight characters; any other length leaves them
        // as they were.
        if (plantsString.length() == 7){
            plantOwnRadio.setText(String.valueOf(plantsString.charAt(0)));
            plantNum1Radio.setText(String.valueOf(plantsString.charAt(1)));
            plantNum2Radio.setText(String.valueOf(plantsString.charAt(2)));
            plantNum3Radio.setText(String.valueOf(plantsString.charAt(3)));
            plantNum4Radio.setText(String.valueOf(plantsString.charAt(4)));
            plantNum5Radio.setText(String.valueOf(plantsString.charAt(5)));
            plantNum6Radio.setText(String.valueOf(plantsString.charAt(6)));
        }else if (plantsString.length() == 8){
            plantOwnRadio.setText(String.valueOf(plantsString.charAt(0)));
            plantNum1Radio.setText(String.valueOf(plantsString.charAt(1)));
            plantNum2Radio.setText(String.valueOf(plantsString.charAt(2)));
            plantNum3Radio.setText(String.valueOf(plantsString.charAt(3)));
            plantNum4Radio.setText(String.valueOf(plantsString.charAt(4)));
            plantNum5Radio.setText(String.valueOf(plantsString.charAt(5)));
            plantNum6Radio.setText(String.valueOf(plantsString.charAt(6)));
            plantNum7Radio.setText(String.valueOf(plantsString.charAt(7)));
        }

        // Characters are appended after any already stored, whatever the length; a nine-character
        // string adds nine entries while no slot text changes.
        for (int i = 0; i < plantsString.length(); i++) {
            plantNumChars.add(String.valueOf(plantsString.charAt(i)));
        }
    }

    /**
     * Taps on slots can no longer move the cursor, but keyboard input still goes to currentIndex.
     */
    public void disableRadioButtons() {
        for (RadioButton radioButton : plantRadioButtons) {
            radioButton.setEnabled(false);
        }
    }

    public void checkFirstRadioButton() {
        // Runs slot 0's listener, making it current and showing the own keyboard, provided it was
        // not already checked.
        plantOwnRadio.setChecked(true);
    }

    /**
     * Shows exactly one keyboard: true selects the num container, false the own container.
     */
    public void setIndex(boolean showNumView) {
        if (showNumView) {
            ownPlantContainer.setVisibility(View.GONE);
            numPlantContainer.setVisibility(View.VISIBLE);
        } else {
            ownPlantContainer.setVisibility(View.VISIBLE);
            numPlantContainer.setVisibility(View.GONE);

        }
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        // The slot listener passes -1 when no characters exist, and it is clamped to slot 0.
        if (currentIndex == -1) {
            this.currentIndex = 0;
        }

    }


    /**
     * Receives the concatenated plate string when confirm is tapped.
     */
    public interface PlantConfirmListener {
        void onConfirm(String plantNum);
    }

    public interface PlantInputListener {
        void onInput(int index, String inputChar);

        void onDelete();
    }

    public String getPlantNum() {
        // Joins the stored characters in slot order; with none stored the result is an empty
        // string.
        StringBuilder stringBuilder = new StringBuilder();
        for (String plantsChar : plantNumChars) {
            stringBuilder.append(plantsChar);
        }
        return stringBuilder.toString();
    }
}
