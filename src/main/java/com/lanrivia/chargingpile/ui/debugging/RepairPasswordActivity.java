/*
 * Lets a user type a repair password on an on-screen numeric keyboard, send it to the connected
 * pile over BLE, and enter the debugging tools menu if debug rights are granted. Submit shows a
 * loading view and sends the password. Event-bus BLE messages are parsed, and only a
 * repair-password reply reaches the UI thread. A matching result code starts the view model's
 * permission check, whose LiveData result dismisses the loading view, so the loading view stays up
 * across both steps unless the password is rejected.
 */
package com.lanrivia.chargingpile.ui.debugging;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.BaseActivity;
import com.lanrivia.chargingpile.ui.debugging.bean.CheckDebugPermissionsBean;

import java.util.ArrayList;

import com.lanrivia.chargingpile.ui.debugging.viewmodel.BluetoothToolsViewModel;
import unnamed.BleMessages;
import cn.com.heaton.blelibrary.ble.Ble;
import unnamed.BluetoothCommandSender;
import unnamed.ClickListener;
import unnamed.EventBus;
import unnamed.FrameCodec;
import androidx.annotation.NonNull;
import unnamed.PileBleManager;
import unnamed.ProtocolCodes;
import unnamed.ResultCode;
import unnamed.UserSession;

public class RepairPasswordActivity extends BaseActivity<BluetoothToolsViewModel> {

    private EditText passwordInput;
    private TextView backButton6;
    private TextView submitButton;
    private KeyboardView keyboardView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reconnection is turned off before the pending write is cancelled and the link dropped,
        // so leaving the screen ends the BLE session; the back button takes the same path.
        PileBleManager.getInstance().setReconnectEnabled(false);
        Ble.getInstance().cancelWriteEntity();
        PileBleManager.getInstance().disconnect();
    }

    @Override
    public void initArgs() {
        titleBar.setVisibility(View.VISIBLE);
        passwordInput = findViewById(R.id.et_password);
        backButton6 = findViewById(R.id.btn_back6);
        submitButton = findViewById(R.id.btn_submit);
        keyboardView = findViewById(R.id.kb_input);
        Keyboard keyboard = new Keyboard(this, R.xml.debug_numeric_keyboard);
        keyboardView.setKeyboard(keyboard);
        keyboardView.setPreviewEnabled(false);
    }


    @Override
    public void initViews() {
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                Editable editable = passwordInput.getText();
                int start = passwordInput.getSelectionStart();
                // Delete removes the character just before the cursor and does nothing at position
                // 0; with "123" and the cursor at the end it leaves "12". This check comes first,
                // so a key whose code equals KEYCODE_DEL never inserts text.
                if (primaryCode == KeyEvent.KEYCODE_DEL) {    // 回退
                    if (editable != null && editable.length() > 0) {
                        if (start > 0) {
                            editable.delete(start - 1, start);
                        }
                    }
                } else {
                    // Any other key code is inserted at the cursor as one character, so the
                    // keyboard XML must use character codes, for example 49 for "1".
                    editable.insert(start, Character.toString((char) primaryCode));
                }
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {}

            @Override
            public void onText(CharSequence text) {}

            @Override
            public void swipeLeft() {}

            @Override
            public void swipeRight() {}

            @Override
            public void swipeDown() {}

            @Override
            public void swipeUp() {}
        });
        backButton6.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                onBackPressed();
            }
        });
        submitButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // 蓝牙连接断开直接返回
                if (!PileBleManager.getInstance().isDeviceConnected()) {
                    showToast("蓝牙连接已断开");
                    finish();
                } else if (TextUtils.isEmpty(passwordInput.getText())) {
                    showToast("请输入维修密码");
                } else {
                    showLoading();
                    // The field is parsed to an int before sending, so leading zeros are dropped
                    // and "0123" goes out as 123; loading stays shown until a reply is handled.
                    BluetoothCommandSender.setPasswordValue(
                            PileBleManager.getInstance().getPileCode(),
                            Integer.parseInt(passwordInput.getText().toString())
                    );

                }
            }
        });
    }

    @Override
    public void initListeners() {}

    @Override
    public void initData() {
        addSubscription(EventBus.instance.observe(BleMessages.BleMessageCallback.class)
                .subscribe(this::onBleMessage));
        // This result only arrives after the pile has accepted the password and
        // checkDebugPermissions has run.
        getViewModel().getCheckResult().observe(this, this::onPermissionResult);
    }

    private void onBleMessage(BleMessages.BleMessageCallback message) throws Exception {
        onBytesReceived(message.getPayload());
    }

    private void onPermissionResult(CheckDebugPermissionsBean it) {
        dismissLoading();
        if (it.getCode() == ResultCode.SUCCESS.getValue()) {
            // The comparison ignores case, so "TRUE" also grants entry, and any other value means
            // no debug rights.
            if (it.getData().equalsIgnoreCase("true")) {
                // 判断是否有调试权限
                navigateTo(DebuggingToolsMenuActivity.class);
                finish();
            } else {
                showToast("没有调试此设备的权限");
            }
        } else {
            showToast(it.getMsg());
        }
    }

    private void onPasswordResponse(ArrayList parsedFrame) {
        // Only onBytesReceived calls this, after checking that the frame has more than 25
        // elements; on a match the loading view is left up for the permission check.
        if (((String) parsedFrame.get(25)).equals(ProtocolCodes.RESULT_OK)) {
            // 维修密码正确
            getViewModel().checkDebugPermissions(UserSession.Companion.getInstance().getPhone(),
                    PileBleManager.getInstance().getPileCode());
        } else {
            dismissLoading();
            showToast("维修密码不正确");
        }
    }

    private void onBytesReceived(byte[] data) {
        ArrayList parsedFrame = FrameCodec.parse(data);
        // The frame code is elements 21 and 22 joined as strings, then compared whole with
        // REPAIR_PASSWORD_FRAME.
        String frameCode = (String) parsedFrame.get(21) + (String) parsedFrame.get(22);

        if (frameCode.equals(ProtocolCodes.REPAIR_PASSWORD_FRAME) && parsedFrame.size() > 25) {
            // The reply handler shows toasts, dismisses loading and calls the view model, so it is
            // posted to the UI thread instead of running where the bytes arrived.
            runOnUiThread(() -> onPasswordResponse(parsedFrame));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repair_password;
    }
}
