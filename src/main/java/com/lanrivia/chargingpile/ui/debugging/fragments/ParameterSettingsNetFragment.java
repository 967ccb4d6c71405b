/*
 * Shows a three-page debugging screen that reads and writes a charging pile's network settings
 * over Bluetooth. Page one holds the pile code, port, local IP and either a domain or a remote IP;
 * page two holds the subnet mask, network port and MAC; page three holds the mesh and Wi-Fi
 * credentials and a DHCP choice. initData sends queries, and each reply frame that arrives on the
 * event bus is decoded in parseResponse, which keeps device values in fields and fills the edit
 * fields on the UI thread. A save event sends only the current page, checked against permission
 * keys stored in kv. The networkMode field, read from the device-info reply, decides which of
 * domain or remote IP is shown and sent.
 */
package com.lanrivia.chargingpile.ui.debugging.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.BaseFragment;
import com.lanrivia.chargingpile.ui.debugging.DebuggingToolsScanActivity;

import java.util.ArrayList;
import java.util.List;

import com.lanrivia.chargingpile.ui.debugging.viewmodel.BluetoothToolsViewModel;
import unnamed.BleMessages;
import unnamed.BluetoothCommandSender;
import unnamed.ClickListener;
import unnamed.EventBus;
import unnamed.FrameCodec;
import unnamed.LogStore;
import androidx.annotation.NonNull;
import unnamed.PileBleManager;
import unnamed.ProtocolCodes;

public class ParameterSettingsNetFragment extends BaseFragment<BluetoothToolsViewModel> {

    /**
     * Log tag used when a reply frame is too short for the indexes parseResponse reads.
     */
    private static final String TAG = "ParameterSettingsNetFragment";
    private EditText pileCodeEdit, portEdit, remoteIp1Edit, remoteIp2Edit, remoteIp3Edit, remoteIp4Edit, ipEdit1, ipEdit2, ipEdit3, ipEdit4, domainEdit,
            meshIdEdit,meshPwdEdit,wifiSsidEdit,wifiPwdEdit,subnetMask1Edit,subnetMask2Edit,subnetMask3Edit,subnetMask4Edit,
            networkPort1Edit,networkPort2Edit,networkPort3Edit,networkPort4Edit,
            mac1Edit,mac2Edit,mac3Edit,mac4Edit,mac5Edit,mac6Edit;
    private LinearLayout remoteIpLayout,domainLayout,scanLayout;
    private TextView pageNumberText, resetText, previousText, nextText;
    /**
     * Index into pages of the visible page, kept within 0 to 2 by updatePageView hiding the
     * navigation control at each end; it also picks which settings a save event sends.
     */
    private int pageIndex = 0;
    private View includeNet1, includeNet2, includeNet3;
    private List<View> pages;
    /**
     * pileCode addresses every outgoing command and only takes the edit field's value after a
     * successful server-address reply. networkMode stays empty unless a device-info reply arrives
     * while pile status is at least 19. portValue, remoteIpValue and domainValue hold the values
     * last read from the device, are null before the first server-address reply, and are sent back
     * in place of fields the user may not edit.
     */
    private String pileCode, networkMode = "",portValue,remoteIpValue,domainValue;
    private RadioButton dhcpCloseRadio,dhcpOpenRadio;
    /**
     * Compared against the result code returned by the scan activity, not used as a request code.
     */
    public static final int REQUEST_SCAN_CODE = 100101;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_parameter_settings_net;
    }

    @Override
    public void initViews(View contentView) {
        // Page one views: pile code, port, remote IP octets, local IP octets, and the domain and
        // remote-IP rows that updateNetworkModeView swaps.
        includeNet1 = contentView.findViewById(R.id.include_net_1);
        pileCodeEdit = contentView.findViewById(R.id.edit_pile_code);
        portEdit = contentView.findViewById(R.id.edit_port);
        remoteIp1Edit = contentView.findViewById(R.id.edit_remote_ip_1);
        remoteIp2Edit = contentView.findViewById(R.id.edit_remote_ip_2);
        remoteIp3Edit = contentView.findViewById(R.id.edit_remote_ip_3);
        remoteIp4Edit = contentView.findViewById(R.id.edit_remote_ip_4);
        ipEdit1 = contentView.findViewById(R.id.edit_ip_1);
        ipEdit2 = contentView.findViewById(R.id.edit_ip_2);
        ipEdit3 = contentView.findViewById(R.id.edit_ip_3);
        ipEdit4 = contentView.findViewById(R.id.edit_ip_4);
        remoteIpLayout = contentView.findViewById(R.id.ll_remote_ip);
        domainLayout = contentView.findViewById(R.id.ll_domain);
        domainEdit = contentView.findViewById(R.id.edit_domain);

        // Page two views: four subnet mask fields, four network port fields and six MAC fields.
        includeNet2 = contentView.findViewById(R.id.include_net_2);
        subnetMask1Edit = contentView.findViewById(R.id.edit_subnet_mask_1);
        subnetMask2Edit = contentView.findViewById(R.id.edit_subnet_mask_2);
        subnetMask3Edit = contentView.findViewById(R.id.edit_subnet_mask_3);
        subnetMask4Edit = contentView.findViewById(R.id.edit_subnet_mask_4);
        networkPort1Edit = contentView.findViewById(R.id.edit_network_port_1);
        networkPort2Edit = contentView.findViewById(R.id.edit_network_port_2);
        networkPort3Edit = contentView.findViewById(R.id.edit_network_port_3);
        networkPort4Edit = contentView.findViewById(R.id.edit_network_port_4);
        mac1Edit = contentView.findViewById(R.id.edit_mac_1);
        mac2Edit = contentView.findViewById(R.id.edit_mac_2);
        mac3Edit = contentView.findViewById(R.id.edit_mac_3);
        mac4Edit = contentView.findViewById(R.id.edit_mac_4);
        mac5Edit = contentView.findViewById(R.id.edit_mac_5);
        mac6Edit = contentView.findViewById(R.id.edit_mac_6);

        // Page three views: mesh id and password, Wi-Fi SSID and password, and the two DHCP radio
        // buttons.
        includeNet3 = contentView.findViewById(R.id.include_net_3);
        meshIdEdit = contentView.findViewById(R.id.edit_mesh_id);
        meshPwdEdit = contentView.findViewById(R.id.edit_mesh_pwd);
        wifiSsidEdit = contentView.findViewById(R.id.edit_wifi_ssid);
        wifiPwdEdit = contentView.findViewById(R.id.edit_wifi_pwd);
        dhcpCloseRadio = contentView.findViewById(R.id.rb_dhcp_close);
        dhcpOpenRadio = contentView.findViewById(R.id.rb_dhcp_open);

        // List order defines the page indexes: 0 is page one, 1 is page two, 2 is page three; the
        // save handler and parseResponse rely on this mapping.
        pages = new ArrayList<View>(){
            {
                add(includeNet1);
                add(includeNet2);
                add(includeNet3);
            }
        };
        pageNumberText = contentView.findViewById(R.id.tv_page_number);
        resetText = contentView.findViewById(R.id.tv_reset);
        previousText = contentView.findViewById(R.id.tv_previous);
        nextText = contentView.findViewById(R.id.tv_next);
        scanLayout = contentView.findViewById(R.id.ll_scan);
        // Makes page one visible and sets the navigation controls for index 0 before any click.
        updatePageView();
    }

    @Override
    public void initData() {
        // The loading indicator stays up until parseResponse dismisses it on a matching reply.
        showLoading();
        pileCode = PileBleManager.getInstance().getPileCode();
        pileCodeEdit.setText(pileCode);
        // Three queries are sent with the stored pile code; their replies return as
        // BleMessageCallback events and are decoded in parseResponse.
        BluetoothCommandSender.sendQueryConfig(pileCode);
        BluetoothCommandSender.sendQueryAlarm(pileCode);
        BluetoothCommandSender.sendQueryPrice(pileCode);
    }

    @Override
    public void initObserver() {
        // Handles the shared save event; one save sends only the settings of the page currently
        // shown.
        addSubscription(EventBus.INSTANCE.observe(BleMessages.SaveDebuggingEvent.class).subscribe(event -> {
            // The event names no target, so a hidden instance ignores it and only the visible
            // screen sends commands.
            if (!isHidden()) {
                // Permissions are one stored string tested with contains, so each key only needs
                // to appear somewhere inside it.
                String permissions = kv.decodeString("debug_permissions");
                if (!permissions.contains("bee:debug:parameter:network")) {
                    showToast("权限不足");
                    return;
                }
                // Loading is shown before sending and cleared by the acknowledgement or set-reply
                // branch in parseResponse.
                showLoading();
                if (pageIndex == 0) {
                    // A missing field permission only shows a toast and does not stop the save;
                    // the field's device value is sent instead, so the pile keeps its current
                    // setting for that field.
                    boolean pileCodePermission = kv.decodeString("debug_permissions").contains("bee:debug:parameter:network:pileCode");
                    if (!pileCodePermission) {
                        showToast("桩号修改权限不足");
                    }
                    boolean portPermission = kv.decodeString("debug_permissions").contains("bee:debug:parameter:network:port");
                    if (!portPermission) {
                        showToast("端口号修改权限不足");
                    }
                    boolean remoteIpPermission = kv.decodeString("debug_permissions").contains("bee:debug:parameter:network:remoteIp");
                    if (!remoteIpPermission) {
                        showToast("远程ip修改权限不足");
                    }
                    boolean domainPermission = kv.decodeString("debug_permissions").contains("bee:debug:parameter:network:domain");
                    if (!domainPermission) {
                        showToast("域名修改权限不足");
                    }
                    if (PileBleManager.getInstance().getPileStatus() >= 19 && networkMode.equals("1")) {
                        BluetoothCommandSender.setServerAddress(networkMode, pileCode, pileCodePermission ? pileCodeEdit.getText().toString() : pileCode, portPermission ? portEdit.getText().toString() : portValue, domainPermission ? domainEdit.getText().toString() : domainValue
                                , ipEdit1.getText() + "." + ipEdit2.getText() + "." + ipEdit3.getText() + "." + ipEdit4.getText());
                    } else {
                        // In every other case, including an empty networkMode, the remote IP is
                        // joined from its four fields with dots, or remoteIpValue is used when
                        // remote IP editing is not permitted.
                        BluetoothCommandSender.setServerAddress(networkMode, pileCode, pileCodePermission ? pileCodeEdit.getText().toString() : pileCode, portPermission ? portEdit.getText().toString() : portValue, remoteIpPermission ? remoteIp1Edit.getText() + "." + remoteIp2Edit.getText() + "." + remoteIp3Edit.getText() + "." + remoteIp4Edit.getText() : remoteIpValue
                                , ipEdit1.getText() + "." + ipEdit2.getText() + "." + ipEdit3.getText() + "." + ipEdit4.getText());
                    }
                } else if (pageIndex == 1) {
                    // Subnet mask and network port are joined as four dot-separated fields and the
                    // MAC as six, each taken as typed without range checks.
                    BluetoothCommandSender.setNetworkAddress(pileCode, subnetMask1Edit.getText() + "." + subnetMask2Edit.getText() + "." + subnetMask3Edit.getText() + "." + subnetMask4Edit.getText(),
                            networkPort1Edit.getText() + "." + networkPort2Edit.getText() + "." + networkPort3Edit.getText() + "." + networkPort4Edit.getText(),
                            mac1Edit.getText() + "." + mac2Edit.getText() + "." + mac3Edit.getText() + "." + mac4Edit.getText() + "." + mac5Edit.getText() + "." + mac6Edit.getText());
                } else if (pageIndex == 2) {
                    // The DHCP flag is "0" when the close radio is checked and "1" otherwise, the
                    // reverse of how parseResponse sets the radios.
                    BluetoothCommandSender.setMeshWifiConfig(pileCode, meshIdEdit.getText().toString(), meshPwdEdit.getText().toString(), wifiSsidEdit.getText().toString(), wifiPwdEdit.getText().toString(),
                            dhcpCloseRadio.isChecked() ? "0" : "1");
                }
                // The debugging record is saved for whichever page was sent, using the pile code
                // held by the manager at that moment.
                getViewModel().saveDebuggingRecord("bee:debug:parameter:network", PileBleManager.getInstance().getPileCode());
            }
        }));
        // Reply frames are decoded here; a frame shorter than the indexes read throws
        // IndexOutOfBoundsException, which is logged and dropped so the subscription keeps
        // running.
        addSubscription(EventBus.INSTANCE.observe(BleMessages.BleMessageCallback.class).subscribe(event -> {
            try {
                parseResponse(event.getData());
            } catch (IndexOutOfBoundsException e) {
                LogStore.logDebug(TAG, "收到长度异常数据" + e.getMessage());
            }
        }));
    }

    @Override
    public void initListeners() {
        resetText.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(@NonNull View v) {

                // The current page is hidden before the index changes, because updatePageView only
                // makes the new page visible and never hides the old one.
                pages.get(pageIndex).setVisibility(View.GONE);
                pageIndex = 0;
                updatePageView();
            }
        });
        previousText.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                // Previous is hidden on page one, so this decrement cannot make the index
                // negative.
                pages.get(pageIndex).setVisibility(View.GONE);
                --pageIndex;
                updatePageView();
            }
        });
        nextText.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(@NonNull View v) {

                // Next is hidden on the last page, so this increment stays within the pages list.
                pages.get(pageIndex).setVisibility(View.GONE);
                ++pageIndex;
                updatePageView();
            }
        });
        ActivityResultLauncher<Intent> scanLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A result with no intent data is ignored, whatever its result code.
                    if (result.getData() == null) return;
                    switch (result.getResultCode()) {
                        // The scanned code only fills the edit field; the pileCode field and the
                        // manager keep the old code until a server-address set succeeds.
                        case REQUEST_SCAN_CODE:
                            String pileCode = result.getData().getStringExtra("pile_code");
                            pileCodeEdit.setText(pileCode);
                            break;
                    }
                }
        );
        scanLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                Intent intent = new Intent(getContext(), DebuggingToolsScanActivity.class);
                // Tells the scan activity only to return a code, without connecting to the pile.
                intent.putExtra("need_to_connect", false);
                scanLauncher.launch(intent);
            }
        });
    }

    /**
     * The frame is split into a list of elements, and every field is read at a fixed index, so a
     * short frame throws out of this method. Most branches need isInCountry and a matching reply
     * code, while the device-info branch checks only the code. Each branch dismisses loading,
     * posts view updates to the UI thread, and the read-back branches store the raw frame in kv
     * under their reply code.
     */
    private void parseResponse(final byte[] dataBytes) throws IndexOutOfBoundsException {
        ArrayList<String> data = FrameCodec.splitFrame(dataBytes);
        //第21、22字节为命令码
        String command = data.get(21) + data.get(22);
        // A plain acknowledgement only clears loading; the branches below are still tested.
        if (command.equals(ProtocolCodes.CMD_ACK)) {
            dismissLoading();
        }
        if (PileBleManager.getInstance().isInCountry() && command.equals(ProtocolCodes.CMD_SERVER_ADDRESS_REPLY)) {
            dismissLoading();
            //获取当前设置的端口
            String portCMD = data.get(57) + data.get(58);
            portValue = FrameCodec.toDecimal(portCMD);

            // With mode "1", elements 59 to 82 are the domain as ASCII, trimmed, and the local IP
            // octets start at 83, 85, 87 and 89, two elements each. Otherwise the remote IP octets
            // start at 59, 61, 63 and 65 and the local IP octets start at 67, 69, 71 and 73.
            if (networkMode.equals("1")) {
                StringBuilder domain = new StringBuilder();
                for (int i = 59; i < 83; i++) {
                    domain.append(FrameCodec.toAscii(data.get(i)));
                }
                domainValue = domain.toString().trim();
                String ip = FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 83, 2)) + "."
                        + FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 85, 2)) + "."
                        + FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 87, 2)) + "."
                        + FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 89, 2));
                //填入域名
                getActivity().runOnUiThread(() -> {
                    portEdit.setText(portValue);
                    domainEdit.setText(domainValue);
                    ipEdit1.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 83, 2)));
                    ipEdit2.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 85, 2)));
                    ipEdit3.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 87, 2)));
                    ipEdit4.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 89, 2)));
                });

            } else {
                //获取当前设置的远程IP
                remoteIpValue = FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 59, 2)) + "."
                        + FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 61, 2)) + "."
                        + FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 63, 2)) + "."
                        + FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 65, 2));
                String ip = FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 67, 2)) + "."
                        + FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 69, 2)) + "."
                        + FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 71, 2)) + "."
                        + FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 73, 2));
                //填入远程ip
                getActivity().runOnUiThread(() -> {
                    portEdit.setText(portValue);
                    remoteIp1Edit.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 59, 2)));
                    remoteIp2Edit.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 61, 2)));
                    remoteIp3Edit.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 63, 2)));
                    remoteIp4Edit.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 65, 2)));
                    ipEdit1.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 67, 2)));
                    ipEdit2.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 69, 2)));
                    ipEdit3.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 71, 2)));
                    ipEdit4.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 73, 2)));
                });

            }
            // The raw reply bytes are stored in kv under the reply code.
            kv.encode(ProtocolCodes.CMD_SERVER_ADDRESS_REPLY, dataBytes);
        } else if (PileBleManager.getInstance().isInCountry() && command.equals(ProtocolCodes.CMD_SET_SERVER_ADDRESS_REPLY)) {
            dismissLoading();
            getActivity().runOnUiThread(() -> {
                // Element 25 holds the set result, compared against the success code.
                String result = data.get(25);
                if (result.equals(ProtocolCodes.RESULT_SUCCESS)) {
                    // On success the code from the edit field becomes the active pile code, in
                    // this fragment and in the manager, so later commands are addressed to it.
                    pileCode = pileCodeEdit.getText().toString().trim();
                    PileBleManager.getInstance().setPileCode(pileCode);
                    showToast("设置成功");
                } else {
                    showToast("设置失败");
                }
            });
        } else if (PileBleManager.getInstance().isInCountry() && command.equals(ProtocolCodes.CMD_NETWORK_ADDRESS_REPLY)) {
            dismissLoading();
            // Subnet mask octets take elements 25 to 32, network port 33 to 40 and MAC 41 to 52,
            // two elements per field, in the same order as the fields filled below.
            String mask = FrameCodec.toDecimal(data.get(25)+data.get(26)) + "." + FrameCodec.toDecimal(data.get(27)+data.get(28)) + "."
                    + FrameCodec.toDecimal(data.get(29)+data.get(30)) + "." + FrameCodec.toDecimal(data.get(31)+data.get(32));
            String port = FrameCodec.toDecimal(data.get(33)+data.get(34)) + "." + FrameCodec.toDecimal(data.get(35)+data.get(36)) + "."
                    + FrameCodec.toDecimal(data.get(37)+data.get(38)) + "." + FrameCodec.toDecimal(data.get(39)+data.get(40));
            String mac = FrameCodec.toDecimal(data.get(41)+data.get(42)) + "." + FrameCodec.toDecimal(data.get(43)+data.get(44)) + "."
                    + FrameCodec.toDecimal(data.get(45)+data.get(46)) + "." + FrameCodec.toDecimal(data.get(47)+data.get(48)) + "."
                    + FrameCodec.toDecimal(data.get(49)+data.get(50)) + "." + FrameCodec.toDecimal(data.get(51)+data.get(52));
            //填入子网掩码、网络端口、MAC
            getActivity().runOnUiThread(() -> {
                subnetMask1Edit.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 25, 2)));
                subnetMask2Edit.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 27, 2)));
                subnetMask3Edit.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 29, 2)));
                subnetMask4Edit.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 31, 2)));
                networkPort1Edit.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 33, 2)));
                networkPort2Edit.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 35, 2)));
                networkPort3Edit.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 37, 2)));
                networkPort4Edit.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 39, 2)));
                mac1Edit.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 41, 2)));
                mac2Edit.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 43, 2)));
                mac3Edit.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 45, 2)));
                mac4Edit.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 47, 2)));
                mac5Edit.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 49, 2)));
                mac6Edit.setText(FrameCodec.toDecimal(FrameCodec.sliceBytes(data, 51, 2)));
            });
            kv.encode(ProtocolCodes.CMD_NETWORK_ADDRESS_REPLY, dataBytes);
        } else if (PileBleManager.getInstance().isInCountry() && command.equals(ProtocolCodes.CMD_SET_NETWORK_ADDRESS_REPLY)) {
            dismissLoading();
            getActivity().runOnUiThread(() -> {
                String result = data.get(25);
                if (result.equals(ProtocolCodes.RESULT_SUCCESS)) {
                    showToast("设置成功");
                } else {
                    showToast("设置失败");
                }
            });
        }else if (PileBleManager.getInstance().isInCountry() && command.equals(ProtocolCodes.CMD_MESH_WIFI_REPLY)) {
            dismissLoading();
            StringBuilder mesh = new StringBuilder();
            // Fixed-width ASCII fields, each trimmed: mesh id in elements 25 to 30, mesh password
            // 31 to 42, Wi-Fi SSID 43 to 58 and Wi-Fi password 59 to 74.
            for (int i = 25; i < 31; i++) {
                mesh.append(FrameCodec.toAscii(data.get(i)));
            }
            String meshsid = mesh.toString().trim();
            StringBuilder mesh1 = new StringBuilder();
            for (int i = 31; i < 43; i++) {
                mesh1.append(FrameCodec.toAscii(data.get(i)));
            }
            String passwd = mesh1.toString().trim();
            StringBuilder ssid = new StringBuilder();
            for (int i = 43; i < 59; i++) {
                ssid.append(FrameCodec.toAscii(data.get(i)));
            }
            String wifisid = ssid.toString().trim();
            StringBuilder ssid2 = new StringBuilder();
            for (int i = 59; i < 75; i++) {
                ssid2.append(FrameCodec.toAscii(data.get(i)));
            }
            String wifipwd = ssid2.toString().trim();
            // Element 75 holds the DHCP flag as a single element.
            String dhcpAddress = FrameCodec.toDecimal(data.get(75));

            getActivity().runOnUiThread(() -> {
                meshIdEdit.setText(meshsid);
                meshPwdEdit.setText(passwd);
                wifiSsidEdit.setText(wifisid);
                wifiPwdEdit.setText(wifipwd);
                // Only "0" checks the close radio; any other decoded value checks the open radio.
                dhcpCloseRadio.setChecked(dhcpAddress.equals("0"));
                dhcpOpenRadio.setChecked(!dhcpAddress.equals("0"));
            });
            kv.encode(ProtocolCodes.CMD_MESH_WIFI_REPLY, dataBytes);
        } else if (PileBleManager.getInstance().isInCountry() && command.equals(ProtocolCodes.CMD_SET_MESH_WIFI_REPLY)) {
            dismissLoading();
            getActivity().runOnUiThread(() -> {
                String result = data.get(25);
                if (result.equals(ProtocolCodes.RESULT_SUCCESS)) {
                    showToast("设置成功");
                } else {
                    showToast("设置失败");
                }
            });
        } else if (command.equals(ProtocolCodes.CMD_DEVICE_INFO_REPLY)) {
            // This branch does not check isInCountry, so the network mode is read for any pile.
            dismissLoading();
            // Network type is read from elements 37 and 38 only when pile status is at least 19;
            // below that networkMode keeps its previous value, empty at first.
            if (PileBleManager.getInstance().getPileStatus() >= 19) {
                String versionCMD = data.get(37) + data.get(38);
                //获取 联网类型
                networkMode = FrameCodec.toDecimal(versionCMD);
            }
            // A version query follows each device-info reply.
            BluetoothCommandSender.sendQueryVersion(pileCode);
            // Swaps the domain and remote-IP rows to match the mode just read.
            getActivity().runOnUiThread(() -> updateNetworkModeView());
            kv.encode(ProtocolCodes.CMD_DEVICE_INFO_REPLY, dataBytes);
        }
    }
    private void updateNetworkModeView() {
        // Below status 19 nothing changes, so both rows keep their layout visibility.
        if (PileBleManager.getInstance().getPileStatus() >= 19) {
            if (networkMode.equals("1")) {
                remoteIpLayout.setVisibility(View.GONE);
                domainLayout.setVisibility(View.VISIBLE);
            } else {
                remoteIpLayout.setVisibility(View.VISIBLE);
                domainLayout.setVisibility(View.GONE);
            }
        }
    }


    private void updatePageView() {
        // Shows the page at pageIndex and hides Previous on the first page and Next on the last,
        // which keeps the click handlers inside the list bounds.
        pages.get(pageIndex).setVisibility(View.VISIBLE);
        if (pageIndex == 0) {
            previousText.setVisibility(View.GONE);
        } else {
            previousText.setVisibility(View.VISIBLE);
        }
        if (pageIndex == pages.size() - 1) {
            nextText.setVisibility(View.GONE);
        } else {
            nextText.setVisibility(View.VISIBLE);
        }
        // The label reports the page as one-based against the list size, so index 2 of the three
        // pages gives page 3 of 3.
        pageNumberText.setText("第" + (pageIndex + 1) + "页，共" + pages.size() + "页");
    }
}
