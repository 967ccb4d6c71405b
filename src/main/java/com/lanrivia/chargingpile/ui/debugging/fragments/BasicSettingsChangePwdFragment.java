/*
 * Shows and changes a charging pile's maintenance password over Bluetooth. initListeners stores
 * the pile code and sends a query. Replies come back as raw frames through the event bus, and
 * handleResponse routes each one by its two-entry frame code. A query reply puts the decoded
 * password into both input fields, and a set reply shows a toast. A SaveEvent runs onSave, which
 * checks permission and input, sends the change command with the stored pile code, and logs the
 * action through the view model.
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

public class BasicSettingsChangePwdFragment extends BaseFragment<BluetoothToolsViewModel> {
    /**
     * Pile code read once in initListeners; each later command from this screen is addressed with
     * it.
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
        BluetoothCommandSender.sendQueryFrozen(deviceId);
    }

    /**
     * Receives every Bluetooth message posted to the bus, so only the frame code decides what is
     * acted on. A frameCodeLowerE frame only hides the loading indicator and then falls through to
     * the other comparisons. The query and set branches return even when the frame is too short to
     * read.
     */
    private void handleResponse(byte[] bytes) {
        ArrayList<String> recvData = FrameCodec.parseFrame(bytes);
        // Bytes 21 and 22 of the frame carry the frame code
        String frameCode = recvData.get(21) + recvData.get(22);

        if(frameCode.equals(ProtocolCodes.frameCodeLowerE)) {
            dismissLoading();
        }
        if (frameCode.equals(ProtocolCodes.frameCodeLowerM)) {
            // The two four-entry fields start at 25 and 29, so the last one ends at index 32 and
            // the list needs at least 33 entries. Only the first field is shown.
            if (recvData.size() > 32) {
                dismissLoading();
                String maintenanceInputPassword = FrameCodec.hexToDecimal(FrameCodec.sliceHex(recvData, 25, 4));
                String maintenanceOutputPassword = FrameCodec.hexToDecimal(FrameCodec.sliceHex(recvData, 29, 4));
                // The widget update is posted with runOnUiThread instead of touching the EditText
                // from the bus callback directly.
                getActivity().runOnUiThread(() -> fillPasswords(maintenanceInputPassword));
            }
            return;
        }
        if (frameCode.equals(ProtocolCodes.frameCodeLowerO)) {
            // The result flag is entry 25, so at least 26 entries are needed before
            // onPasswordSetResult reads it.
            if(recvData.size() > 25) {
                dismissLoading();
                getActivity().runOnUiThread(() -> onPasswordSetResult(recvData));
            }
            return;
        }
    }

    /**
     * Only a result entry equal to frameCodeLowerD counts as success; any other value, including
     * an unknown one, is reported as a failure.
     */
    private void onPasswordSetResult(ArrayList<String> recvData) {
        String setPwdResult = recvData.get(25);
        if (setPwdResult.equals(ProtocolCodes.frameCodeLowerD)) {
            showToast("维修密码设置成功");
        } else {
            showToast("维修密码设置失败");
        }
    }

    /**
     * All of these settings fragments listen for the same SaveEvent, so a hidden one returns here
     * instead of sending its own command.
     */
    private void onSave(BleMessages.SaveEvent event) throws Exception{
        if(isHidden()) {
            return;
        }
        // Access depends on a plain substring test: the stored debug_permissions text only has to
        // contain this key somewhere.
        if(!kv.decodeString("debug_permissions").contains("bee:debug:base:password")) {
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
        // The comparison is on text, so "0123" and "123" count as different even though both parse
        // to 123.
        if(!newPasswordInput.getText().toString().equals(confirmPasswordInput.getText().toString())) {
            showToast("密码不一致，请确认密码");
            return;
        }
        Integer password;
        try {
            password = Integer.valueOf(confirmPasswordInput.getText().toString());
        } catch (NumberFormatException e) {
            showToast("请输入有效的数字密码");
            return;
        }
        showLoading();
        // Non-numeric or out-of-int text is rejected above with a message. The confirm field feeds
        // both password arguments; it already equals the new field.
        BluetoothCommandSender.changePassword(deviceId, password, password, 0);
        // The record is written as soon as the command is sent, before any reply confirms that the
        // pile accepted it.
        getViewModel().saveDebuggingRecord("bee:debug:base:password", PileBleManager.getInstance().getPileCode());
    }

    private void onBleMessage(BleMessages.BleMessageCallback event) throws Exception {
        handleResponse(event.getBytes());
    }
    /**
     * Both fields get the same value, so saving right after a query passes the match check in
     * onSave.
     */
    private void fillPasswords(String password) {
        newPasswordInput.setText(password);
        confirmPasswordInput.setText(password);
    }

    @Override
    public void initObserver() {
        // Without these two subscriptions neither save presses nor Bluetooth replies reach this
        // fragment.
        addSubscription(EventBus.INSTANCE.observe(BleMessages.SaveEvent.class).subscribe(this::onSave));
        addSubscription(EventBus.INSTANCE.observe(BleMessages.BleMessageCallback.class).subscribe(this::onBleMessage));
    }
}
