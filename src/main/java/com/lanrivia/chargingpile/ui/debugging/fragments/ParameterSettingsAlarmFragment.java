/*
 * Reads and sets a charging pile's overvoltage, undervoltage and overcurrent alarm thresholds over
 * Bluetooth. initListeners shows loading and sends an upload query. handleResponse turns a
 * frameCodeLowerY reply into three numbers for the input fields, and turns a frameCodeA reply into
 * a result toast. On a SaveEvent, onSave checks permission, that each field is filled and within
 * range, and that it parses. It then sends the thresholds and logs the action through the view
 * model.
 */
package com.lanrivia.chargingpile.ui.debugging.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.BaseFragment;

import java.util.ArrayList;

import com.lanrivia.chargingpile.ui.debugging.viewmodel.BluetoothToolsViewModel;
import unnamed.BleMessages;
import unnamed.BluetoothCommandSender;
import unnamed.EventBus;
import unnamed.FrameCodec;
import unnamed.PileBleManager;
import unnamed.ProtocolCodes;

public class ParameterSettingsAlarmFragment extends BaseFragment<BluetoothToolsViewModel> {
    /**
     * Pile code captured in initListeners; setProtectionThresholds in onSave sends it.
     */
    private String deviceId;
    private EditText overvoltageInput;
    private EditText undervoltageInput;
    private EditText overcurrentInput;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_parameter_settings_alarm;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews(View v) {
        overvoltageInput = v.findViewById(R.id.edit_overvoltage);
        undervoltageInput = v.findViewById(R.id.edit_undervoltage);
        overcurrentInput = v.findViewById(R.id.edit_overcurrent);
    }

    @Override
    public void initListeners() {
        deviceId = PileBleManager.getInstance().getPileCode();
        showLoading();
        BluetoothCommandSender.sendQueryUpload(deviceId);
    }

    /**
     * Runs for every bus message. Only frameCodeLowerE, frameCodeLowerY and frameCodeA frames
     * change anything on this screen.
     */
    private void handleResponse(byte[] bytes) {
        ArrayList<String> recvData = FrameCodec.parseFrame(bytes);
        // Bytes 21 and 22 of the frame carry the frame code
        String frameCode = recvData.get(21) + recvData.get(22);

        if(frameCode.equals(ProtocolCodes.frameCodeLowerE)) {
            dismissLoading();
        }
        if (frameCode.equals(ProtocolCodes.frameCodeLowerY)) {
            // The three values take two entries each, at 25–26, 27–28 and 29–30. Index 30 must
            // exist, which means at least 31 entries.
            if (recvData.size() > 30) {
                dismissLoading();
                String overVoltage = recvData.get(25) + recvData.get(26);
                String underVoltage = recvData.get(27) + recvData.get(28);
                String overCurrent = recvData.get(29) + recvData.get(30);

                int overVoltageValue = FrameCodec.hexToInt(overVoltage);
                int underVoltageValue = FrameCodec.hexToInt(underVoltage);
                int overCurrentValue = FrameCodec.hexToInt(overCurrent);
                // The converted ints are captured by the lambda so that the fields are updated on
                // the UI thread.
                getActivity().runOnUiThread(() -> fillAlarmValues(overVoltageValue, underVoltageValue, overCurrentValue));
            }
            return;
        }
        if (frameCode.equals(ProtocolCodes.frameCodeA)) {
            // The result flag is entry 25, so 26 entries are enough.
            if (recvData.size() > 25) {
                dismissLoading();
                getActivity().runOnUiThread(() -> onAlarmSetResult(recvData));
            }
            return;
        }
    }

    /**
     * Success only when entry 25 equals frameCodeLowerD; anything else is reported as failure.
     */
    private void onAlarmSetResult(ArrayList<String> recvData) {
        String setPwdResult = recvData.get(25);
        if (setPwdResult.equals(ProtocolCodes.frameCodeLowerD)) {
            showToast("告警设置成功");
        } else {
            showToast("告警设置失败");
        }
    }

    /**
     * Returns for hidden fragments, because the SaveEvent is shared by all the settings fragments.
     */
    private void onSave(BleMessages.SaveEvent event) throws Exception {
        if (isHidden()) {
            return;
        }
        // Permission is granted when the stored debug_permissions text contains this key.
        if(!kv.decodeString("debug_permissions").contains("bee:debug:parameter:warning")) {
            showToast("权限不足");
            return;
        }
        // Each field is checked for emptiness before it is parsed, because parseInt throws on
        // empty text. Non-numeric input ends the save with a toast.
        if(TextUtils.isEmpty(overvoltageInput.getText())) {
            showToast("请输入过压值");
            return;
        }
        try {
        // Overvoltage must be below 500: 499 passes and 500 is rejected.
        if(Integer.parseInt(overvoltageInput.getText().toString()) >= 500) {
            showToast("过压值需小于500");
            return;
        }
        if(TextUtils.isEmpty(undervoltageInput.getText())) {
            showToast("请输入欠压值");
            return;
        }
        // Undervoltage passes at 80 or more; 79 is rejected.
        if(Integer.parseInt(undervoltageInput.getText().toString()) < 80) {
            showToast("欠压值需大于80");
            return;
        }
        if(TextUtils.isEmpty(overcurrentInput.getText())) {
            showToast("请输入过流值");
            return;
        }
        // Overcurrent passes from 0 to 80 inclusive, so 80 is accepted and 81 is rejected.
        if(Integer.parseInt(overcurrentInput.getText().toString()) < 0 || Integer.parseInt(overcurrentInput.getText().toString()) > 80) {
            showToast("过流值取值0~88");
            return;
        }
        // Loading appears only after every check has passed. The catch still dismisses it in case
        // a parse inside the call fails.
        showLoading();
        // The values are parsed again from the fields for the command, and the fourth threshold is
        // always sent as 0.
        BluetoothCommandSender.setProtectionThresholds(deviceId,
                Integer.parseInt(overvoltageInput.getText().toString()),
                Integer.parseInt(undervoltageInput.getText().toString()),
                Integer.parseInt(overcurrentInput.getText().toString()),
                0);
        } catch (NumberFormatException e) {
            dismissLoading();
            showToast("参数格式错误");
            return;
        }
        // Reached only when the command was sent; every early return and the catch skip the
        // record.
        getViewModel().saveDebuggingRecord("bee:debug:parameter:warning", PileBleManager.getInstance().getPileCode());
    }
    private void onBleMessage(BleMessages.BleMessageCallback event) throws Exception {
        handleResponse(event.getBytes());
    }

    /**
     * Writes the decoded thresholds as plain decimal text into the three fields.
     */
    private void fillAlarmValues(int overVoltageValue, int underVoltageValue, int overCurrentValue) {
        overvoltageInput.setText(String.valueOf(overVoltageValue));
        undervoltageInput.setText(String.valueOf(underVoltageValue));
        overcurrentInput.setText(String.valueOf(overCurrentValue));
    }

    @Override
    public void initObserver() {
        // These two subscriptions are what connect save presses and Bluetooth replies to this
        // fragment.
        addSubscription(EventBus.INSTANCE.observe(BleMessages.SaveEvent.class).subscribe(this::onSave));
        addSubscription(EventBus.INSTANCE.observe(BleMessages.BleMessageCallback.class).subscribe(this::onBleMessage));
    }
}
