/*
 * Reads and writes a charge pile's voltage limits for the 12 V, 9 V and 6 V levels over Bluetooth.
 * initListeners shows loading and sends the charge parameters query. BLE replies arrive through
 * the RxBus subscription made in initObserver, and handleResponse parses them into six text
 * fields. A SaveDebuggingData event, subscribed in initData, runs saveChargeParameters, which
 * checks permission, sends the six values and logs a debugging record through the view model. Set
 * replies are reported as a success or failure toast.
 */
package com.lanrivia.chargingpile.ui.debugging.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.BaseFragment;

import java.util.ArrayList;

import com.lanrivia.chargingpile.ui.debugging.viewmodel.BluetoothToolsViewModel;
import com.lanrivia.chargingpile.rx.RxBus;
import unnamed.BleMessages;
import unnamed.BluetoothCommandSender;
import unnamed.FrameCodec;
import unnamed.PileBleManager;
import unnamed.ProtocolCodes;

public class ParameterSettingsChargeFragment extends BaseFragment<BluetoothToolsViewModel> {
    private String deviceId;
    private EditText min12vEdit;
    private EditText max12vEdit;
    private EditText min9vEdit;
    private EditText max9vEdit;
    private EditText min6vEdit;
    private EditText max6vEdit;

    /**
     * Only a result byte at index 25 that matches ProtocolCodes.resultSuccess counts as success;
     * anything else shows failure.
     */
    private void showSetResult(ArrayList returnData) {
        if (returnData.get(25).equals(ProtocolCodes.resultSuccess)) {
            showToast("设置成功");
        } else {
            showToast("设置失败");
        }
    }

    //处理接收到的响应
    private void handleResponse(byte[] byteArray) {
        ArrayList<String> data = FrameCodec.bytesToHexList(byteArray);
        // Entries 21 and 22 are joined into the reply code that picks the branch below.
        String serialNumber = data.get(21) + data.get(22);
        if (serialNumber.equals(ProtocolCodes.genericReply)) dismissLoading();
        // Six consecutive two-byte values start at index 25, so the last one reads entries 35 and
        // 36. The size check therefore needs at least 37 entries.
        if (serialNumber.equals(ProtocolCodes.chargeParametersReply) && data.size() > 36) {
            dismissLoading();
            //解析第25个开始的2个字节12V最低电压
            int min12v = FrameCodec.hexToInt(FrameCodec.joinRange(data, 25, 2));
            //解析第27个开始的2个字节12V最高电压
            int max12v = FrameCodec.hexToInt(FrameCodec.joinRange(data, 27, 2));
            //解析第29个开始的2个字节9V最低电压
            int min9v = FrameCodec.hexToInt(FrameCodec.joinRange(data, 29, 2));
            //解析第31个开始的2个字节9V最高电压
            int max9v = FrameCodec.hexToInt(FrameCodec.joinRange(data, 31, 2));
            //解析第33个开始的2个字节6V最低电压
            int min6v = FrameCodec.hexToInt(FrameCodec.joinRange(data, 33, 2));
            //解析第35个开始的2个字节6V最高电压
            int max6v = FrameCodec.hexToInt(FrameCodec.joinRange(data, 35, 2));
            getActivity().runOnUiThread(() -> showChargeParameters(min12v, max12v, min9v, max9v, min6v, max6v));
            // Returning here keeps a parameters reply from also being tested as a set reply.
            return;
        }
        //设置结果
        if (serialNumber.equals(ProtocolCodes.chargeParametersSetReply) && data.size() > 25) {
            dismissLoading();
            // The size check above ensures index 25 exists before showSetResult reads it.
            getActivity().runOnUiThread(() -> showSetResult(data));
        }
    }

    //保存桩电参数item被点击
    private void saveChargeParameters(BleMessages.SaveDebuggingData message) throws Exception {
        // Both parameter fragments receive the same save event, so only the fragment that is not
        // hidden sends anything.
        if (!this.isHidden()) {
            String permissions = kv.decodeString("debug_permissions");
            // The permission list is searched as a substring. Without the charge permission, no
            // command is sent and no record is saved.
            if (!permissions.contains("bee:debug:parameter:charge")) {
                showToast("权限不足");
                return;
            }
            showLoading();
            // Empty fields are sent as 0. Non-numeric text makes Integer.parseInt throw
            // NumberFormatException, which dismisses the loading and stops the save.
            try {
                BluetoothCommandSender.setVoltageLimits(
                        deviceId,
                        TextUtils.isEmpty(min12vEdit.getText()) ? 0 : Integer.parseInt(min12vEdit.getText().toString()),
                        TextUtils.isEmpty(max12vEdit.getText()) ? 0 : Integer.parseInt(max12vEdit.getText().toString()),
                        TextUtils.isEmpty(min9vEdit.getText()) ? 0 : Integer.parseInt(min9vEdit.getText().toString()),
                        TextUtils.isEmpty(max9vEdit.getText()) ? 0 : Integer.parseInt(max9vEdit.getText().toString()),
                        TextUtils.isEmpty(min6vEdit.getText()) ? 0 : Integer.parseInt(min6vEdit.getText().toString()),
                        TextUtils.isEmpty(max6vEdit.getText()) ? 0 : Integer.parseInt(max6vEdit.getText().toString())
                );
            } catch (NumberFormatException e) {
                dismissLoading();
                showToast("请输入有效数值");
                return;
            }
            // The record is logged right after sending, without waiting for the device's set
            // reply.
            getViewModel().saveDebuggingRecord("bee:debug:parameter:charge", PileBleManager.getInstance().getPileCode());
        }
    }

    //接受到蓝牙消息
    private void handleBleMessage(BleMessages.BleMessageCallback message) throws Exception {
        byte[] byteArray = message.getData();
        handleResponse(byteArray);
    }

    /**
     * Writes each value as plain decimal text, the same form saveChargeParameters parses back.
     */
    private void showChargeParameters(int min12v, int max12v, int min9v, int max9v, int min6v, int max6v) {
        min12vEdit.setText(String.valueOf(min12v));
        max12vEdit.setText(String.valueOf(max12v));
        min9vEdit.setText(String.valueOf(min9v));
        max9vEdit.setText(String.valueOf(max9v));
        min6vEdit.setText(String.valueOf(min6v));
        max6vEdit.setText(String.valueOf(max6v));
    }

    @Override
    public void initListeners() {
        // deviceId is read before the query, so later saves target the same pile code.
        deviceId = PileBleManager.getInstance().getPileCode();
        showLoading();
        BluetoothCommandSender.queryChargeParameters(deviceId);
    }

    @Override
    public void initViews(View parentView) {
        min12vEdit = parentView.findViewById(R.id.edit_12v_min);
        max12vEdit = parentView.findViewById(R.id.edit_12v_max);
        min9vEdit = parentView.findViewById(R.id.edit_9v_min);
        max9vEdit = parentView.findViewById(R.id.edit_9v_max);
        min6vEdit = parentView.findViewById(R.id.edit_6v_min);
        max6vEdit = parentView.findViewById(R.id.edit_6v_max);
    }

    @Override
    public void initData() {
        // The save subscription is registered here, and the reply subscription is registered in
        // initObserver. Both feed this fragment's handlers.
        addSubscription(RxBus.INSTANCE.toObservable(BleMessages.SaveDebuggingData.class).subscribe(this::saveChargeParameters));
    }

    @Override
    public void initObserver() {
        addSubscription(RxBus.INSTANCE.toObservable(BleMessages.BleMessageCallback.class).subscribe(this::handleBleMessage));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_parameter_settings_charge;
    }
}
