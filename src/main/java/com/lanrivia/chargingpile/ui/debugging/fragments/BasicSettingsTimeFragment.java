/*
 * Reads and sets a charging pile's clock over Bluetooth. initListeners shows loading and sends a
 * state query. handleResponse splits a frameCodeLowerI reply into six date and time numbers for
 * the input fields, and reports a frameCodeLowerK reply through onSetSuccess or onSetFailure. On a
 * SaveEvent, onSave checks permission and that all six fields are filled. It then parses them,
 * sends setClockTime, and logs the action through the view model.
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

public class BasicSettingsTimeFragment extends BaseFragment<BluetoothToolsViewModel> {
    /**
     * Pile code stored by initListeners; setClockTime in onSave uses it.
     */
    private String deviceId;

    private EditText yearInput;
    private EditText monthInput;
    private EditText dayInput;
    private EditText hourInput;
    private EditText minuteInput;
    private EditText secondInput;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_basic_settings_time;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews(View v) {
        yearInput = v.findViewById(R.id.tv_year);
        monthInput = v.findViewById(R.id.tv_month);
        dayInput = v.findViewById(R.id.tv_day);
        hourInput = v.findViewById(R.id.tv_hour);
        minuteInput = v.findViewById(R.id.tv_minute);
        secondInput = v.findViewById(R.id.tv_second);
    }

    @Override
    public void initListeners() {
        deviceId = PileBleManager.getInstance().getPileCode();
        showLoading();
        BluetoothCommandSender.sendQueryState(deviceId);
    }

    /**
     * Called for every bus message. Only frameCodeLowerE, frameCodeLowerI and frameCodeLowerK
     * frames are acted on, and the first of these only hides loading.
     */
    private void handleResponse(byte[] bytes) {
        ArrayList<String> recvData = FrameCodec.parseFrame(bytes);
        // Bytes 21 and 22 of the frame carry the frame code
        String frameCode = recvData.get(21) + recvData.get(22);

        if(frameCode.equals(ProtocolCodes.frameCodeLowerE)) {
            dismissLoading();
        }
        if (frameCode.equals(ProtocolCodes.frameCodeLowerI)) {
            // Six two-entry fields run from 25 to 36: year 25–26, month 27–28, day 29–30, hour
            // 31–32, minute 33–34, second 35–36. Index 36 must therefore exist, which means at
            // least 37 entries.
            if (recvData.size() > 36) {
                dismissLoading();
                int year = FrameCodec.hexToInt(FrameCodec.sliceHex(recvData, 25, 2));
                int month = FrameCodec.hexToInt(FrameCodec.sliceHex(recvData, 27, 2));
                int day = FrameCodec.hexToInt(FrameCodec.sliceHex(recvData, 29, 2));
                int hour = FrameCodec.hexToInt(FrameCodec.sliceHex(recvData, 31, 2));
                int minute = FrameCodec.hexToInt(FrameCodec.sliceHex(recvData, 33, 2));
                int second = FrameCodec.hexToInt(FrameCodec.sliceHex(recvData, 35, 2));

                // The six ints are captured by the lambda so that fillDateTime runs on the UI
                // thread.
                getActivity().runOnUiThread(() -> fillDateTime(year, month, day, hour, minute, second));
            }
            return;
        }
        if (frameCode.equals(ProtocolCodes.frameCodeLowerK)) {
            // Only entry 25 is read, so 26 entries are enough.
            if(recvData.size() > 25) {
                dismissLoading();
                // Entry 25 equal to frameCodeLowerD means success; any other value goes to the
                // failure path.
                if (recvData.get(25).equals(ProtocolCodes.frameCodeLowerD)) {
                    getActivity().runOnUiThread(() -> onSetSuccess());
                } else {
                    getActivity().runOnUiThread(() -> onSetFailure());
                }
            }
            return;
        }
    }

    /**
     * Shown on the UI thread after a frameCodeLowerK reply with a success flag.
     */
    private void onSetSuccess() {
        showToast("日期设置成功");
    }
    /**
     * Shown for any frameCodeLowerK reply whose flag is not frameCodeLowerD.
     */
    private void onSetFailure() {
        showToast("日期设置失败");
    }


    /**
     * Returns for hidden fragments, because every settings fragment here handles the same
     * SaveEvent.
     */
    private void onSave(BleMessages.SaveEvent event) throws Exception{
        if(isHidden()) {
            return;
        }
        // Permission check by substring match against the stored debug_permissions text.
        if(!kv.decodeString("debug_permissions").contains("bee:debug:base:dateTime")) {
            showToast("权限不足");
            return;
        }
        // All six fields must be non-empty. The values are not range-checked before sending, and
        // non-numeric text ends the save with a toast.
        if(TextUtils.isEmpty(yearInput.getText()) || TextUtils.isEmpty(monthInput.getText()) || TextUtils.isEmpty(dayInput.getText()) || TextUtils.isEmpty(hourInput.getText()) || TextUtils.isEmpty(minuteInput.getText()) || TextUtils.isEmpty(secondInput.getText())) {
            showToast("请输入日期与时间");
            return;
        }
        // Loading is shown before parsing, which is why the catch below must dismiss it.
        showLoading();
        try {
        // All six parseInt calls run as arguments before setClockTime is entered, so one bad field
        // stops the whole command from being sent.
        BluetoothCommandSender.setClockTime(deviceId, Integer.parseInt(yearInput.getText().toString()),
                Integer.parseInt(monthInput.getText().toString()),
                Integer.parseInt(dayInput.getText().toString()),
                Integer.parseInt(hourInput.getText().toString()),
                Integer.parseInt(minuteInput.getText().toString()),
                Integer.parseInt(secondInput.getText().toString()));
        } catch (NumberFormatException e) {
            dismissLoading();
            showToast("请输入日期与时间");
            return;
        }
        // Reached only when no parse failed; the record is written before the pile replies.
        getViewModel().saveDebuggingRecord("bee:debug:base:dateTime", PileBleManager.getInstance().getPileCode());
    }

    private void onBleMessage(BleMessages.BleMessageCallback event) throws Exception {
        handleResponse(event.getBytes());
    }
    /**
     * Numbers are written without zero padding, so a minute of 5 appears as "5", not "05".
     */
    private void fillDateTime(int year, int month, int day, int hour, int minute, int second) {
        yearInput.setText(year + "");
        monthInput.setText(month + "");
        dayInput.setText(day + "");
        hourInput.setText(hour + "");
        minuteInput.setText(minute + "");
        secondInput.setText(second + "");
    }

    @Override
    public void initObserver() {
        // These two subscriptions are the only way save presses and Bluetooth replies reach this
        // fragment.
        addSubscription(EventBus.INSTANCE.observe(BleMessages.SaveEvent.class).subscribe(this::onSave));
        addSubscription(EventBus.INSTANCE.observe(BleMessages.BleMessageCallback.class).subscribe(this::onBleMessage));
    }
}
