/*
 * Reads and sets a charging pile's FTP server settings over Bluetooth: IP, port, username,
 * password, version and an all-or-alone range. initListeners shows loading and sends a mode query.
 * handleResponse fills the form from a frameCodeLowerY0 reply and shows a toast for a frameCodeA0
 * result. On a SaveEvent, onSave checks permission and then sends the fields as typed, with no
 * checks on their content. It then logs the action through the view model.
 */
package com.lanrivia.chargingpile.ui.debugging.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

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

public class BasicSettingsWifiFragment extends BaseFragment<BluetoothToolsViewModel> {
    /**
     * Pile code saved in initListeners and sent with the configuration in onSave.
     */
    private String deviceId;

    private EditText ipPart1Input;
    private EditText ipPart2Input;
    private EditText ipPart3Input;
    private EditText ipPart4Input;
    private EditText portInput;
    /**
     * The two range options. fillNetworkSettings sets them so that only one is checked, and onSave
     * reads only rangeAllButton.
     */
    private RadioButton rangeAllButton;
    private RadioButton rangeAloneButton;
    private EditText usernameInput;
    private EditText wifiPasswordInput;
    private EditText versionPart1Input;
    private EditText versionPart2Input;
    private EditText versionPart3Input;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_basic_settings_wifi;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        deviceId = PileBleManager.getInstance().getPileCode();
        showLoading();
        BluetoothCommandSender.sendQueryMode(deviceId);
    }

    @Override
    public void initViews(View v) {
        ipPart1Input = v.findViewById(R.id.edit_ip_1);
        ipPart2Input = v.findViewById(R.id.edit_ip_2);
        ipPart3Input = v.findViewById(R.id.edit_ip_3);
        ipPart4Input = v.findViewById(R.id.edit_ip_4);
        portInput = v.findViewById(R.id.edit_port);
        rangeAllButton = v.findViewById(R.id.rb_range_all);
        rangeAloneButton = v.findViewById(R.id.rb_range_alone);
        usernameInput = v.findViewById(R.id.edit_username);
        wifiPasswordInput = v.findViewById(R.id.edit_pwd);
        versionPart1Input = v.findViewById(R.id.edit_version_1);
        versionPart2Input = v.findViewById(R.id.edit_version_2);
        versionPart3Input = v.findViewById(R.id.edit_version_3);
    }

    /**
     * Receives every bus message. After frameCodeLowerE is handled, nothing further is processed
     * unless isInCountry is true.
     */
    private void handleResponse(byte[] bytes) {
        ArrayList<String> recvData = FrameCodec.parseFrame(bytes);
        // Bytes 21 and 22 of the frame carry the frame code
        String frameCode = recvData.get(21) + recvData.get(22);

        if(frameCode.equals(ProtocolCodes.frameCodeLowerE)) {
            dismissLoading();
        }
        // When isInCountry is false, this return also skips frameCodeA0 results, so a save's
        // loading indicator is cleared only by a frameCodeLowerE frame.
        if(!PileBleManager.getInstance().isInCountry()) {
            return;
        }
        if (frameCode.equals(ProtocolCodes.frameCodeLowerY0)) {
            // Reply layout: IP octets at 25–28, port at 29–30, username at 31–46 (16 entries),
            // password at 47–62 (16 entries), version at 63–65 and range at 66. Index 66 must
            // exist, which means at least 67 entries.
            if (recvData.size() > 66) {
                dismissLoading();
                String ip = FrameCodec.hexToDecimal(recvData.get(25)) + "." + FrameCodec.hexToDecimal(recvData.get(26)) + "." + FrameCodec.hexToDecimal(recvData.get(27)) + "." + FrameCodec.hexToDecimal(recvData.get(28));
                // The port's two entries are joined into one string before conversion, so entry 29
                // is the higher part.
                String portNumber = FrameCodec.hexToDecimal(recvData.get(29) + recvData.get(30));
                StringBuilder usernameStringBuilder = new StringBuilder();
                // Each of the 16 entries is converted to text separately. trim on the joined
                // string drops any leading or trailing whitespace.
                for (int i = 31; i < 47; i++) {
                    usernameStringBuilder.append(FrameCodec.hexToText(recvData.get(i)));
                }
                String username = usernameStringBuilder.toString().trim();
                StringBuilder passwordStringBuilder = new StringBuilder();
                for (int i = 47; i < 63; i++) {
                    passwordStringBuilder.append(FrameCodec.hexToText(recvData.get(i)));
                }
                String password = passwordStringBuilder.toString().trim();
                String version = FrameCodec.hexToDecimal(recvData.get(63)) + "." + FrameCodec.hexToDecimal(recvData.get(64)) + "." + FrameCodec.hexToDecimal(recvData.get(65));
                String range = FrameCodec.hexToDecimal(recvData.get(66));
                // This branch has no return, so execution goes on to the frameCodeA0 comparison
                // below.
                getActivity().runOnUiThread(() -> fillNetworkSettings(recvData, portNumber, range, username, password));
            }
        }
        if (frameCode.equals(ProtocolCodes.frameCodeA0)) {
            if (recvData.size() > 25) {
                dismissLoading();
                // Entry 25 is the result flag, so 26 entries are enough here.
                getActivity().runOnUiThread(() -> onSetResult(recvData));
            }
            return;
        }
    }

    /**
     * Success only when entry 25 equals frameCodeLowerD; every other value is reported as failure.
     */
    private void onSetResult(ArrayList<String> recvData) {
        String setPwdResult = recvData.get(25);
        if (setPwdResult.equals(ProtocolCodes.frameCodeLowerD)) {
            showToast("设置成功");
        } else {
            showToast("设置失败");
        }
    }

    /**
     * Hidden fragments ignore the shared SaveEvent so that only the visible screen sends its
     * command.
     */
    private void onSave(BleMessages.SaveEvent event) throws Exception {
        if(isHidden()) {
            return;
        }
        // The key checked is moduleUpgrade, and the same key is used for the record below. It is
        // matched as a substring of the stored permissions text.
        if (!kv.decodeString("debug_permissions").contains("bee:debug:base:moduleUpgrade")) {
            showToast("权限不足");
            return;
        }
        // Loading is shown before any field is read, because nothing below can stop the send.
        showLoading();
        String ip = ipPart1Input.getText().toString() + "." + ipPart2Input.getText().toString() + "." + ipPart3Input.getText().toString() + "." + ipPart4Input.getText().toString();
        String portNumber = portInput.getText().toString();
        String username = usernameInput.getText().toString();
        String password = wifiPasswordInput.getText().toString();
        // Version boxes "1", "2", "3" become "1.2.3".
        String version = versionPart1Input.getText().toString() + "." + versionPart2Input.getText().toString() + "." + versionPart3Input.getText().toString();
        // 0 when "all" is selected, 1 otherwise
        int range = !rangeAllButton.isChecked() ? 1 : 0;
        // Port, username and password go out as raw strings. Converting them is left to
        // setFtpServerConfig.
        BluetoothCommandSender.setFtpServerConfig(deviceId, ip, portNumber, username, password, version, range);
        getViewModel().saveDebuggingRecord("bee:debug:base:moduleUpgrade", PileBleManager.getInstance().getPileCode());
    }

    private void onBleMessage(BleMessages.BleMessageCallback event) throws Exception {
        handleResponse(event.getBytes());
    }

    /**
     * The octet and version boxes are filled from recvData itself, so the frame layout from
     * handleResponse must stay the same here.
     */
    private void fillNetworkSettings(ArrayList<String> recvData, String portNumber, String range, String username, String password) {
        ipPart1Input.setText(FrameCodec.hexToDecimal(recvData.get(25)));
        ipPart2Input.setText(FrameCodec.hexToDecimal(recvData.get(26)));
        ipPart3Input.setText(FrameCodec.hexToDecimal(recvData.get(27)));
        ipPart4Input.setText(FrameCodec.hexToDecimal(recvData.get(28)));
        portInput.setText(portNumber);
        // Only a decoded range of exactly "0" selects "all"; any other value selects "alone".
        rangeAllButton.setChecked(range.equals("0"));
        rangeAloneButton.setChecked(!range.equals("0"));
        usernameInput.setText(username);
        wifiPasswordInput.setText(password);
        versionPart1Input.setText(FrameCodec.hexToDecimal(recvData.get(63)));
        versionPart2Input.setText(FrameCodec.hexToDecimal(recvData.get(64)));
        versionPart3Input.setText(FrameCodec.hexToDecimal(recvData.get(65)));
    }

    @Override
    public void initObserver() {
        // Without these subscriptions neither onSave nor handleResponse would ever be called.
        addSubscription(EventBus.INSTANCE.observe(BleMessages.SaveEvent.class).subscribe(this::onSave));
        addSubscription(EventBus.INSTANCE.observe(BleMessages.BleMessageCallback.class).subscribe(this::onBleMessage));
    }
}
