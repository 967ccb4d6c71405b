/*
 * Reads and sets a charging pile's sleep time over Bluetooth. initListeners shows loading and
 * sends a query. handleResponse decodes the frameCodeLowerU reply into the sleep time field, and
 * turns a frameCodeLowerW reply into a success or failure toast. On a SaveEvent, onSave checks
 * permission and that the text is numeric. It then sends the new duration and logs the action
 * through the view model.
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

public class BasicSettingsSleepTimeFragment extends BaseFragment<BluetoothToolsViewModel> {
    /**
     * Pile code captured in initListeners and used by onSave when sending the new duration.
     */
    private String deviceId;
    private EditText sleepTimeInput;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_basic_settings_sleep_time;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View v) {
        sleepTimeInput = v.findViewById(R.id.edit_sleep_time);
    }

    @Override
    public void initListeners() {
        deviceId = PileBleManager.getInstance().getPileCode();
        showLoading();
        BluetoothCommandSender.sendQueryCounter(deviceId);
    }

    /**
     * Runs for every Bluetooth message on the bus. Frames with codes other than the three compared
     * here are ignored, and the loading indicator then stays up.
     */
    private void handleResponse(byte[] bytes) {
        ArrayList<String> recvData = FrameCodec.parseFrame(bytes);
        // Bytes 21 and 22 of the frame carry the frame code
        String frameCode = recvData.get(21) + recvData.get(22);

        if(frameCode.equals(ProtocolCodes.frameCodeLowerE)) {
            dismissLoading();
        }
        if (frameCode.equals(ProtocolCodes.frameCodeLowerU)) {
            // The value spans entries 25 and 26, so index 26 must exist (at least 27 entries). The
            // two entries are joined into one string before hexToInt converts them.
            if (recvData.size() > 26) {
                dismissLoading();
                String sleepEnable = recvData.get(25) + recvData.get(26);
                int sleepTime = FrameCodec.hexToInt(sleepEnable);
                // The int is captured by the lambda so the field update runs on the UI thread.
                getActivity().runOnUiThread(() -> fillSleepTime(sleepTime));
            }
            return;
        }
        if (frameCode.equals(ProtocolCodes.frameCodeLowerW)) {
            // Requires index 26 to exist, although onSleepTimeSetResult reads only entry 25.
            if(recvData.size() > 26) {
                dismissLoading();
                getActivity().runOnUiThread(() -> onSleepTimeSetResult(recvData));
            }
            return;
        }
    }

    /**
     * Success only when entry 25 equals frameCodeLowerD; anything else gives the failure toast.
     */
    private void onSleepTimeSetResult(ArrayList<String> recvData) {
        String setPwdResult = recvData.get(25);
        if (setPwdResult.equals(ProtocolCodes.frameCodeLowerD)) {
            showToast("休眠时间设置成功");
        } else {
            showToast("休眠时间设置失败");
        }
    }

    /**
     * Hidden fragments return here because all settings fragments share the SaveEvent.
     */
    private void onSave(BleMessages.SaveEvent event) throws Exception{
        if(isHidden()) {
            return;
        }
        // Permission is a substring test on the stored debug_permissions text.
        if(!kv.decodeString("debug_permissions").contains("bee:debug:base:sleepTime")) {
            showToast("权限不足");
            return;
        }
        // Emptiness is checked here and the number format below; no range is enforced.
        if(TextUtils.isEmpty(sleepTimeInput.getText())) {
            showToast("请输入休眠时间");
            return;
        }
        Integer sleepTime;
        try {
            // Integer.valueOf accepts a sign, so "-5" gets through. Text beyond int range, such as
            // "3000000000", throws and shows the same prompt as an empty field.
            sleepTime = Integer.valueOf(sleepTimeInput.getText().toString());
        } catch (NumberFormatException e) {
            showToast("请输入休眠时间");
            return;
        }
        // Loading stays visible until a frameCodeLowerW or frameCodeLowerE frame arrives.
        showLoading();
        BluetoothCommandSender.setDormancyDuration(deviceId, sleepTime);
        // Logged right after sending, without waiting for the pile's result.
        getViewModel().saveDebuggingRecord("bee:debug:base:sleepTime", PileBleManager.getInstance().getPileCode());
    }

    private void onBleMessage(BleMessages.BleMessageCallback event) throws Exception {
        handleResponse(event.getBytes());
    }
    /**
     * Shows the decoded number in decimal, with no unit.
     */
    private void fillSleepTime(int sleepTime) {
        sleepTimeInput.setText(String.valueOf(sleepTime));
    }

    @Override
    public void initObserver() {
        addSubscription(EventBus.INSTANCE.observe(BleMessages.SaveEvent.class).subscribe(this::onSave));
        addSubscription(EventBus.INSTANCE.observe(BleMessages.BleMessageCallback.class).subscribe(this::onBleMessage));
    }
}
