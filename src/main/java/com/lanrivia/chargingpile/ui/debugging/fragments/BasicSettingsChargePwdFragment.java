/*
 * Reads and sets a charging pile's charge password over Bluetooth. initListeners stores the pile
 * code and sends a status-code query. handleResponse matches incoming bus frames by frame code. A
 * frameCodeLowerQ reply fills both password fields, and a frameCodeLowerS reply shows whether the
 * set worked. A SaveEvent runs onSave, which checks permission, that both fields are filled and
 * equal, and that the text is numeric. It then sends setPassword and logs the action through the
 * view model.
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

public class BasicSettingsChargePwdFragment extends BaseFragment<BluetoothToolsViewModel> {
    /**
     * Set in initListeners; onSave sends it unchanged, so a save made before initListeners runs
     * would carry null.
     */
    private String deviceId;
    private EditText newPasswordInput;
    private EditText confirmPasswordInput;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_basic_settings_change_password;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews(View v) {
        newPasswordInput = v.findViewById(R.id.edit_pwd_new);
        confirmPasswordInput = v.findViewById(R.id.edit_pwd);
    }

    @Override
    public void initListeners() {
        deviceId = PileBleManager.getInstance().getPileCode();
        BluetoothCommandSender.sendQueryStatusCode(deviceId);
    }

    /**
     * Called for every bus message, including replies meant for other screens. The frame code at
     * entries 21 and 22 filters them, and only frameCodeLowerE, frameCodeLowerQ and
     * frameCodeLowerS have any effect here.
     */
    private void handleResponse(byte[] bytes) {
        ArrayList<String> recvData = FrameCodec.parseFrame(bytes);
        // Bytes 21 and 22 of the frame carry the frame code
        String frameCode = recvData.get(21) + recvData.get(22);

        if(frameCode.equals(ProtocolCodes.frameCodeLowerE)) {
            dismissLoading();
        }
        if (frameCode.equals(ProtocolCodes.frameCodeLowerQ)) {
            // Replies with 32 entries or fewer are ignored silently.
            if (recvData.size() > 32) {
                dismissLoading();
                // The two four-entry fields begin at 25 and 29; the field at 25 is the one copied
                // into the inputs.
                String maintenanceInputPassword = FrameCodec.hexToDecimal(FrameCodec.sliceHex(recvData, 25, 4));
                String maintenanceOutputPassword = FrameCodec.hexToDecimal(FrameCodec.sliceHex(recvData, 29, 4));
                // Posted to the UI thread because the EditText changes are made from the bus
                // callback.
                getActivity().runOnUiThread(() -> fillPasswords(maintenanceInputPassword));
            }
            return;
        }
        if (frameCode.equals(ProtocolCodes.frameCodeLowerS)) {
            // The set result is entry 25, so a frame needs at least 26 entries before it can be
            // read.
            if(recvData.size() > 25) {
                dismissLoading();
                getActivity().runOnUiThread(() -> onPasswordSetResult(recvData));
            }
            return;
        }
    }

    /**
     * A result entry equal to frameCodeLowerD is shown as success; every other value is shown as
     * failure.
     */
    private void onPasswordSetResult(ArrayList<String> recvData) {
        String setPwdResult = recvData.get(25);
        if (setPwdResult.equals(ProtocolCodes.frameCodeLowerD)) {
            showToast("充电密码设置成功");
        } else {
            showToast("充电密码设置失败");
        }
    }

    /**
     * Returns at once for a hidden fragment, because every fragment in this set receives the same
     * SaveEvent.
     */
    private void onSave(BleMessages.SaveEvent event) throws Exception{
        if(isHidden()) {
            return;
        }
        // Allowed only when the stored permission text contains this key as a substring.
        if(!kv.decodeString("debug_permissions").contains("bee:debug:base:chargePassword")) {
            showToast("权限不足");
            return;
        }
        if(TextUtils.isEmpty(newPasswordInput.getText())) {
            showToast("请输入新密码");
            return;
        }
        if(TextUtils.isEmpty(confirmPasswordInput.getText())) {
            showToast("请输入确认密码");
            return;
        }
        // Compared as strings, so leading zeros make "007" and "7" fail to match.
        if(!newPasswordInput.getText().toString().equals(confirmPasswordInput.getText().toString())) {
            showToast("密码不一致，请确认密码");
            return;
        }
        // Non-numeric or overflowing text is rejected before loading is shown. The same confirmed
        // value is sent as both password arguments.
        int password;
        try {
            password = Integer.valueOf(confirmPasswordInput.getText().toString());
        } catch (NumberFormatException e) {
            showToast("密码格式不正确");
            return;
        }
        // Loading is shown only after all checks pass. It is dismissed later by a frameCodeLowerS
        // or frameCodeLowerE reply.
        showLoading();
        BluetoothCommandSender.setPassword(deviceId, password, password);
        // Logged as soon as the command is sent, whether or not the pile later reports success.
        getViewModel().saveDebuggingRecord("bee:debug:base:chargePassword", PileBleManager.getInstance().getPileCode());
    }

    private void onBleMessage(BleMessages.BleMessageCallback event) throws Exception {
        handleResponse(event.getBytes());
    }
    /**
     * Writes one value into both fields so that they match if the user saves without editing.
     */
    private void fillPasswords(String password) {
        newPasswordInput.setText(password);
        confirmPasswordInput.setText(password);
    }

    @Override
    public void initObserver() {
        // These subscriptions are the only path by which onSave and handleResponse are called.
        addSubscription(EventBus.INSTANCE.observe(BleMessages.SaveEvent.class).subscribe(this::onSave));
        addSubscription(EventBus.INSTANCE.observe(BleMessages.BleMessageCallback.class).subscribe(this::onBleMessage));
    }
}
