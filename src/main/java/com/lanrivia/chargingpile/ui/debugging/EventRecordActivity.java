/*
 * Shows event records in two tabs, charge and fault, chosen through a radio group. Each change
 * swaps the one fragment in fragment_container for a new instance. initArgs binds the views that
 * initViews then wires up, and the charge tab is shown first.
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
import com.lanrivia.chargingpile.ui.debugging.fragments.RecordChargeFragment;
import com.lanrivia.chargingpile.ui.debugging.fragments.RecordFaultFragment;

import com.lanrivia.chargingpile.ui.debugging.viewmodel.BluetoothToolsViewModel;
import unnamed.ClickListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.annotation.NonNull;

public class EventRecordActivity extends BaseActivity<BluetoothToolsViewModel> {
    private RadioGroup filterGroup;
    private FrameLayout fragmentContainer;
    private TextView backButton;
    private RadioButton faultRadio;
    private RadioButton chargeRadio;
    private Fragment currentFragment;
    private TextView saveButton;

    private void onFilterChanged(RadioGroup group, int checkedId){
        showRecordFragment(checkedId);
    }

    /**
     * Removal and add happen in one transaction, so switching back to a tab builds a fresh
     * fragment without earlier state. An unknown id, including the -1 sent when the group is
     * cleared, returns before commit, so the current fragment stays.
     */
    private void showRecordFragment(int radioButtonId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            transaction.remove(currentFragment);
        }
        BaseFragment<BluetoothToolsViewModel> targetFragment;
        switch (radioButtonId) {
            case R.id.rb_charge:
                targetFragment = new RecordChargeFragment();
                break;
            case R.id.rb_fault:
                targetFragment = new RecordFaultFragment();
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
        filterGroup.setOnCheckedChangeListener((group, checkId)->onFilterChanged(group, checkId));
        backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                onBackPressed();
            }
        });
        // Shown directly because the listener only reacts to later changes.
        showRecordFragment(R.id.rb_charge);
    }

    @Override
    public void initArgs() {
        titleBar.setVisibility(View.VISIBLE);
        filterGroup = findViewById(R.id.rg_left_button);
        fragmentContainer = findViewById(R.id.fragment_container);
        backButton = findViewById(R.id.title_back_id);
        saveButton = findViewById(R.id.tv_save);
        chargeRadio = findViewById(R.id.rb_charge);
        faultRadio = findViewById(R.id.rb_fault);
        initializeViews();
    }

    private void initializeViews() {
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_event_record;
    }
}
