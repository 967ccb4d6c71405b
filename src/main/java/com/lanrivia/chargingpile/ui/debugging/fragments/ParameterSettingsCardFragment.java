/*
 * Shows and edits a charge pile's card reader settings over Bluetooth. On start it shows a loading
 * state and sends a query for the pile code. handleResponse, fed by the BLE message subscription,
 * reads fixed positions of each reply frame into the radio buttons and text fields bound in
 * initViews. A SaveDebuggingData event on the RxBus runs saveCardParameters, which checks the
 * stored permission string, validates the key fields, sends the new settings and logs a debugging
 * record through the view model. The device's set reply is matched by its two-byte code and shown
 * as a success or failure toast.
 */
package com.lanrivia.chargingpile.ui.debugging.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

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

public class ParameterSettingsCardFragment extends BaseFragment<BluetoothToolsViewModel> {
    private String deviceId;
    private RadioButton cpuCardButton;
    private RadioButton m1CardButton;
    private RadioButton nfcCardButton;
    private RadioButton passwordCloseButton;
    private RadioButton passwordOpenButton;
    private EditText keyA1Edit;
    private EditText keyA2Edit;
    private EditText keyB1Edit;
    private EditText keyB2Edit;
    private EditText sectorEdit;
    private EditText pinEdit;
    /**
     * Value read from the two bytes at index 43 of the last parameters reply. The UI never shows
     * it, but saveCardParameters passes it back unchanged as the last argument. It stays 0 until a
     * parameters reply has been parsed.
     */
    private int extraCardParameter;

    /**
     * Reads the result byte at index 25 of the reply's hex list. Only a match with
     * ProtocolCodes.resultSuccess shows success; any other value shows failure.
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
        // Entries 21 and 22 are joined into one reply code that decides which of the branches
        // below handles the frame.
        String serialNumber = data.get(21) + data.get(22);
        // A generic reply only ends the loading state; nothing else is read from it.
        if (serialNumber.equals(ProtocolCodes.genericReply)) dismissLoading();
        if (serialNumber.equals(ProtocolCodes.cardParametersReply) && data.size() > 42) {
            dismissLoading();
            //解析第25个开始的2个字节卡制式
            int cardType = FrameCodec.hexToInt(FrameCodec.joinRange(data, 25, 2));
            //解析第27个开始的2个字节密码支付开关
            int passwordEnable = FrameCodec.hexToInt(FrameCodec.joinRange(data, 27, 2));
            //解析第29个开始的2个字节KEYA_1
            int keyA_1 = FrameCodec.hexToInt(FrameCodec.joinRange(data, 29, 2));
            //解析第31个开始的2个字节KEYA_2
            int keyA_2 = FrameCodec.hexToInt(FrameCodec.joinRange(data, 31, 2));
            //解析第33个开始的2个字节KEYB_1
            int keyB_1 = FrameCodec.hexToInt(FrameCodec.joinRange(data, 33, 2));
            //解析第35个开始的2个字节KEYB_2
            int keyB_2 = FrameCodec.hexToInt(FrameCodec.joinRange(data, 35, 2));
            //解析第37个开始的2个字节扇区
            int sector = FrameCodec.hexToInt(FrameCodec.joinRange(data, 37, 2));
            //解析第39个开始的4个字节PIN
            int pinCode = FrameCodec.hexToInt(FrameCodec.joinRange(data, 39, 4));
            //解析第43个开始的2个字节，保存时原样回传
            this.extraCardParameter = FrameCodec.hexToInt(FrameCodec.joinRange(data, 43, 2));
            // Parsing runs on the calling thread, and only the view update is posted to the UI
            // thread.
            getActivity().runOnUiThread(() -> showCardParameters(cardType, passwordEnable, keyA_1, keyA_2, keyB_1, keyB_2, sector, pinCode));
            kv.encode(ProtocolCodes.cardParametersReply, byteArray);
        }
        //设置结果
        if (serialNumber.equals(ProtocolCodes.cardParametersSetReply) && data.size() > 25) {
            dismissLoading();
            // The whole hex list is passed so showSetResult can read index 25, which the size
            // check above guarantees is present.
            getActivity().runOnUiThread(() -> showSetResult(data));
        }
    }

    //保存卡参数item被点击
    private void saveCardParameters(BleMessages.SaveDebuggingData message) throws Exception {
        // Every fragment subscribed to SaveDebuggingData receives the same event, so only the
        // fragment that is not hidden acts on it.
        if (!this.isHidden()) {
            String permissions = kv.decodeString("debug_permissions");
            // The permission list is searched for the card parameter permission as a substring.
            // Without it nothing is sent and no record is saved.
            if (!permissions.contains("bee:debug:parameter:card")) {
                showToast("权限不足");
                return;
            }
            // Each key is range-checked only when its field has text; for example 300 is rejected
            // and 255 passes. An empty key gets through here and is caught later by the parse
            // inside the try block.
            if (!TextUtils.isEmpty(keyA1Edit.getText()) && (Integer.parseInt(keyA1Edit.getText().toString()) < 0 || Integer.parseInt(keyA1Edit.getText().toString()) > 255)) {
                showToast("Key A1取值0~255");
                return;
            }
            if (!TextUtils.isEmpty(keyA2Edit.getText()) && (Integer.parseInt(keyA2Edit.getText().toString()) < 0 || Integer.parseInt(keyA2Edit.getText().toString()) > 255)) {
                showToast("Key A2取值0~255");
                return;
            }
            if (!TextUtils.isEmpty(keyB1Edit.getText()) && (Integer.parseInt(keyB1Edit.getText().toString()) < 0 || Integer.parseInt(keyB1Edit.getText().toString()) > 255)) {
                showToast("Key B1取值0~255");
                return;
            }
            if (!TextUtils.isEmpty(keyB2Edit.getText()) && (Integer.parseInt(keyB2Edit.getText().toString()) < 0 || Integer.parseInt(keyB2Edit.getText().toString()) > 255)) {
                showToast("Key B2取值0~255");
                return;
            }
            int cardType;
            // Maps the radio group to a card type: CPU gives 0, M1 gives 1, and any other state
            // gives 2. showCardParameters applies the same mapping in reverse.
            if (cpuCardButton.isChecked()) cardType = 0;
            else if (m1CardButton.isChecked()) cardType = 1;
            else cardType = 2;
            showLoading();
            // Every field is parsed with Integer.parseInt; empty or non-numeric text ends the
            // save with a toast and clears the loading state.
            try {
            // Password payment is sent as 1 when the open button is checked and 0 otherwise. The
            // sector and PIN fields get no range check, only the parse.
            BluetoothCommandSender.setCardReaderConfig(
                    deviceId,
                    cardType,
                    passwordOpenButton.isChecked() ? 1 : 0,
                    Integer.parseInt(keyA1Edit.getText().toString()),
                    Integer.parseInt(keyA2Edit.getText().toString()),
                    Integer.parseInt(keyB1Edit.getText().toString()),
                    Integer.parseInt(keyB2Edit.getText().toString()),
                    Integer.parseInt(sectorEdit.getText().toString()),
                    Integer.parseInt(pinEdit.getText().toString()),
                    extraCardParameter
            );
            } catch (NumberFormatException e) {
                dismissLoading();
                showToast("参数格式错误");
                return;
            }
            // The record is saved as soon as the command has been sent, before the device's set
            // reply arrives.
            getViewModel().saveDebuggingRecord("bee:debug:parameter:card", PileBleManager.getInstance().getPileCode());
        }
    }

    //接受到蓝牙消息
    private void handleBleMessage(BleMessages.BleMessageCallback message) throws Exception {
        byte[] byteArray = message.getData();
        handleResponse(byteArray);
    }

    /**
     * Sets exactly one card type button, so any type other than 0 or 1 selects NFC. Any non-zero
     * password flag shows payment as open.
     */
    private void showCardParameters(int cardType, int passwordPaymentEnable, int keyA_1, int keyA_2, int keyB_1, int keyB_2, int sector, int pinCode) {
        if (cardType == 0) cpuCardButton.setChecked(true);
        else if (cardType == 1) m1CardButton.setChecked(true);
        else nfcCardButton.setChecked(true);
        passwordCloseButton.setChecked(passwordPaymentEnable == 0);
        passwordOpenButton.setChecked(passwordPaymentEnable != 0);
        keyA1Edit.setText(String.valueOf(keyA_1));
        keyA2Edit.setText(String.valueOf(keyA_2));
        keyB1Edit.setText(String.valueOf(keyB_1));
        keyB2Edit.setText(String.valueOf(keyB_2));
        sectorEdit.setText(String.valueOf(sector));
        pinEdit.setText(String.valueOf(pinCode));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        // The loading state stays up until a generic reply or a card parameters reply dismisses
        // it.
        showLoading();
        deviceId = PileBleManager.getInstance().getPileCode();
        BluetoothCommandSender.sendQueryBoot(deviceId);
    }

    @Override
    public void initViews(View parentView) {
        cpuCardButton = parentView.findViewById(R.id.rb_card_type_cpu);
        m1CardButton = parentView.findViewById(R.id.rb_card_type_m1);
        nfcCardButton = parentView.findViewById(R.id.rb_card_type_nfc);
        passwordCloseButton = parentView.findViewById(R.id.rb_password_payment_close);
        passwordOpenButton = parentView.findViewById(R.id.rb_password_payment_open);
        keyA1Edit = parentView.findViewById(R.id.edit_secret_key_a1);
        keyA2Edit = parentView.findViewById(R.id.edit_secret_key_a2);
        keyB1Edit = parentView.findViewById(R.id.edit_secret_key_b1);
        keyB2Edit = parentView.findViewById(R.id.edit_secret_key_b2);
        sectorEdit = parentView.findViewById(R.id.edit_sector);
        pinEdit = parentView.findViewById(R.id.edit_pin);
    }

    @Override
    public void initObserver() {
        // Both the save events and the BLE replies come from the RxBus singleton, and each
        // subscription is handed to addSubscription.
        addSubscription(RxBus.INSTANCE.toObservable(BleMessages.SaveDebuggingData.class).subscribe(this::saveCardParameters));
        addSubscription(RxBus.INSTANCE.toObservable(BleMessages.BleMessageCallback.class).subscribe(this::handleBleMessage));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_parameter_settings_card;
    }
}
