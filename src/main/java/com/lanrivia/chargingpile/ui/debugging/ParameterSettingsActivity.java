/*
 * Parameter settings screen with six categories spread over two radio groups that act as one:
 * alarm, pile and electricity on the left; card, network and charge on the right. Checking a
 * button in one group clears the other, and the chosen category's fragment replaces the current
 * one. Save first checks the BLE link, then the stored debug_permissions string. It posts a
 * SaveParameters event and records the save through the view model.
 */
package com.lanrivia.chargingpile.ui.debugging;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.BaseActivity;
import com.lanrivia.chargingpile.arch.BaseFragment;
import com.lanrivia.chargingpile.ui.debugging.fragments.ParameterSettingsAlarmFragment;
import com.lanrivia.chargingpile.ui.debugging.fragments.ParameterSettingsCardFragment;
import com.lanrivia.chargingpile.ui.debugging.fragments.ParameterSettingsChargeFragment;
import com.lanrivia.chargingpile.ui.debugging.fragments.ParameterSettingsElectricityFragment;
import com.lanrivia.chargingpile.ui.debugging.fragments.ParameterSettingsNetFragment;
import com.lanrivia.chargingpile.ui.debugging.fragments.ParameterSettingsPileFragment;

import com.lanrivia.chargingpile.ui.debugging.viewmodel.BluetoothToolsViewModel;
import unnamed.BleMessages;
import unnamed.ClickListener;
import unnamed.EventBus;
import unnamed.PileBleManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.annotation.NonNull;

public class ParameterSettingsActivity extends BaseActivity<BluetoothToolsViewModel> {
    private RadioGroup leftGroup;
    private RadioButton alarmRadio;
    private RadioButton pileRadio;
    private RadioButton electricityRadio;
    private RadioButton cardRadio;
    private RadioButton networkRadio;
    private RadioButton chargeRadio;
    private FrameLayout fragmentContainer;
    private RadioGroup rightGroup;
    private TextView backButton;
    private TextView saveButton;
    private Fragment currentFragment;

    @Override
    public void initListeners() {

    }

    /**
     * clearCheck on the other group fires that group's listener with -1. The isChecked guard makes
     * that call return without acting. Example: tapping rb_card while rb_alarm is checked clears
     * the left group; the left listener finds none of its buttons checked and returns, then the
     * card fragment is shown.
     */
    private void onLeftGroupChecked(RadioGroup group, int checkId){
        if (alarmRadio.isChecked() || pileRadio.isChecked() || electricityRadio.isChecked()){
            rightGroup.clearCheck();
            showSettingFragment(checkId);
        }
    }

    private void onRightGroupChecked(RadioGroup group, int checkId){
        if (cardRadio.isChecked() || networkRadio.isChecked() || chargeRadio.isChecked()){
            leftGroup.clearCheck();
            showSettingFragment(checkId);
        }
    }

    /**
     * Remove and add share one transaction, so the screen never holds two setting fragments. An
     * unknown id returns before commit, leaving the current fragment in place.
     */
    private void showSettingFragment(int checkId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null)
            transaction.remove(currentFragment);
        BaseFragment<BluetoothToolsViewModel> targetFragment;
        switch (checkId) {
            case R.id.rb_alarm:
                targetFragment = new ParameterSettingsAlarmFragment();
                break;
            case R.id.rb_pile:
                targetFragment = new ParameterSettingsPileFragment();
                break;
            case R.id.rb_electricity:
                targetFragment = new ParameterSettingsElectricityFragment();
                break;
            case R.id.rb_card:
                targetFragment = new ParameterSettingsCardFragment();
                break;
            case R.id.rb_network:
                targetFragment = new ParameterSettingsNetFragment();
                break;
            case R.id.rb_charge:
                targetFragment = new ParameterSettingsChargeFragment();
                break;
            default:
                return;
        }
        currentFragment = targetFragment;
        transaction.add(R.id.fragment_container, currentFragment);
        transaction.commit();
    }

    @Override
    public void initViews() {
        leftGroup.setOnCheckedChangeListener((group,id)->onLeftGroupChecked(group,id));
        rightGroup.setOnCheckedChangeListener((group,id)->onRightGroupChecked(group,id));
        backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                onBackPressed();
            }
        });
        saveButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // The link is checked first: with no connection the screen closes, whatever the
                // permissions.
                if (!PileBleManager.getInstance().isDeviceConnected()) {
                    showToast("蓝牙连接已断开");
                    finish();
                } else if (kv.decodeString("debug_permissions").contains("bee:debug:parameter")) {
                    EventBus.INSTANCE.post(new BleMessages.SaveParameters());
                    // The record uses the pile code currently held by PileBleManager.
                    getViewModel().saveDebuggingRecord("bee:debug:parameter", PileBleManager.getInstance().getPileCode());
                } else {
                    showToast("权限不足");
                }
            }
        });
        // rb_alarm starts checked in the layout, before the listeners are set, so the alarm
        // fragment is shown directly here.
        showSettingFragment(R.id.rb_alarm);
    }

    @Override
    public void initData() {
        
    }

    @Override
    public void initArgs() {
        titleBar.setVisibility(View.VISIBLE);
        // Binding happens here because initViews uses these views.
        leftGroup = findViewById(R.id.rg_left_button);
        rightGroup = findViewById(R.id.rg_right_button);
        fragmentContainer = findViewById(R.id.fragment_container);
        backButton = findViewById(R.id.title_back_id);
        saveButton = findViewById(R.id.tv_save);
        alarmRadio = findViewById(R.id.rb_alarm);
        pileRadio = findViewById(R.id.rb_pile);
        electricityRadio = findViewById(R.id.rb_electricity);
        cardRadio = findViewById(R.id.rb_card);
        networkRadio = findViewById(R.id.rb_network);
        chargeRadio = findViewById(R.id.rb_charge);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parameter_settings;
    }
}
