/*
 * Hosts five settings panels for a connected pile, chosen through two radio groups that behave as
 * one: checking a button in either group clears the other group and swaps the single fragment in
 * the container. initArgs binds the views. initViews, which needs those views, wires the groups,
 * the back button and the save button, then opens the time panel. Saving checks the BLE connection
 * and the debug permission, posts a DebugEvent on the EventBus, and asks the view model to record
 * the debugging action for the current pile code.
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
import com.lanrivia.chargingpile.ui.debugging.fragments.BasicSettingsChangePwdFragment;
import com.lanrivia.chargingpile.ui.debugging.fragments.BasicSettingsChargePwdFragment;
import com.lanrivia.chargingpile.ui.debugging.fragments.BasicSettingsSleepTimeFragment;
import com.lanrivia.chargingpile.ui.debugging.fragments.BasicSettingsTimeFragment;
import com.lanrivia.chargingpile.ui.debugging.fragments.BasicSettingsWifiFragment;

import com.lanrivia.chargingpile.ui.debugging.viewmodel.BluetoothToolsViewModel;
import unnamed.BleMessages;
import unnamed.ClickListener;
import unnamed.EventBus;
import unnamed.PileBleManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.annotation.NonNull;

public class BasicSettingsActivity extends BaseActivity<BluetoothToolsViewModel> {

    private RadioGroup leftRadioGroup;
    private RadioGroup rightRadioGroup;
    private FrameLayout fragmentContainer;
    private TextView backView;
    private TextView saveView;

    private Fragment currentFragment;

    private RadioButton timeRadio;
    private RadioButton changePasswordRadio;
    private RadioButton chargingPasswordRadio;
    private RadioButton sleepTimeRadio;
    private RadioButton wifiRadio;

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews() {
        // These listeners use the views bound in initArgs, so initArgs has to run first or these
        // calls hit null fields.
        leftRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onLeftGroupChecked(group,checkedId));
        rightRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onRightGroupChecked(group,checkedId));
        backView.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                onBackPressed();
            }
        });
        saveView.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                // A lost connection shows a toast and closes the screen, so no save is attempted
                // without a pile.
                if(!PileBleManager.getInstance().isDeviceConnected()){
                    showToast("蓝牙连接已断开");
                    finish();
                    return;
                }

                // The save is refused unless the value decoded for debug_permissions contains the
                // same bee:debug:base code that is recorded below.
                if(!kv.decodeString("debug_permissions").contains("bee:debug:base")){
                    showToast("权限不足");
                    return;
                }

                // The event carries no data and acts only as a signal to whatever EventBus
                // subscribers observe DebugEvent.
                BleMessages.DebugEvent debugEvent = new BleMessages.DebugEvent();
                EventBus.bus.post(debugEvent);

                getViewModel().saveDebuggingRecord("bee:debug:base",PileBleManager.getInstance().getPileCode());
            }
        });
        //进入页面默认选中基本设置
        showFragment(R.id.rb_time);
    }

    @Override
    public void initData() {

    }

    private void onLeftGroupChecked(RadioGroup group, int checkedId){
        // The guard on this group's own buttons matters. clearCheck fires a group's listener with
        // all of its buttons unchecked, so when the right group clears this one, the guard fails
        // and no second fragment swap happens.
        if(timeRadio.isChecked() ||changePasswordRadio.isChecked() || chargingPasswordRadio.isChecked()){
            rightRadioGroup.clearCheck();
            showFragment(checkedId);
        }
    }

    /**
     * This mirrors the left handler. Clearing the left group re-enters onLeftGroupChecked, which
     * then does nothing.
     */
    private void onRightGroupChecked(RadioGroup group, int checkedId){
        if(sleepTimeRadio.isChecked() || wifiRadio.isChecked()){
            leftRadioGroup.clearCheck();
            showFragment(checkedId);
        }
    }

    private void showFragment(int checkedId){
        //切换fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Only one fragment is kept in the container: the previous one is removed in the same
        // transaction that adds the new one.
        if(currentFragment != null){
            transaction.remove(currentFragment);
        }

        switch (checkedId) {
            case R.id.rb_time:
                currentFragment = new BasicSettingsTimeFragment();
                break;
            case R.id.rb_change_password:
                currentFragment = new BasicSettingsChangePwdFragment();
                break;
            case R.id.rb_charging_password:
                currentFragment = new BasicSettingsChargePwdFragment();
                break;
            case R.id.rb_sleep_time:
                currentFragment = new BasicSettingsSleepTimeFragment();
                break;
            case R.id.rb_wifi:
                currentFragment = new BasicSettingsWifiFragment();
                break;
            // An unknown id returns before commit, so the pending removal is never committed and
            // the current fragment stays in place.
            default:
                return;
        }

        transaction.add(R.id.fragment_container, currentFragment);
        transaction.commit();
    }

    @Override
    public void initArgs() {
        titleBar.setVisibility(View.VISIBLE);

        leftRadioGroup = findViewById(R.id.rg_left_button);
        rightRadioGroup = findViewById(R.id.rg_right_button);
        fragmentContainer = findViewById(R.id.fragment_container);
        backView = findViewById(R.id.iv_back);
        saveView = findViewById(R.id.tv_save);
        timeRadio = findViewById(R.id.rb_time);
        changePasswordRadio = findViewById(R.id.rb_change_password);
        chargingPasswordRadio = findViewById(R.id.rb_charging_password);
        sleepTimeRadio = findViewById(R.id.rb_sleep_time);
        wifiRadio = findViewById(R.id.rb_wifi);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_basic_settings;
    }
}
