/*
 * Shows a charging pile's settings decoded from reply frames and writes edited settings back
 * through BluetoothCommandSender. During setup, initListeners passes the bytes kv returns for each
 * query code to handleBleData, and initData subscribes to RxBus so live replies follow the same
 * path. handleBleData splits a frame into hex strings and picks a branch by the command code at
 * entries 21–22. Query branches store decoded values in fields and post view updates with
 * runOnUiThread; SET branches only check the result entry. The save button reads the views back
 * into those same fields and sends the command groups in a fixed order. The rate schedule lives in
 * rateSettings, is shown by RateAdapter, and is edited through a half-hour time picker and a
 * rate-type popup.
 */
package com.lanrivia.chargingpile.ui.debugging;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.BaseActivity;
import com.lanrivia.chargingpile.ui.debugging.bean.CommunicationMethodBean;
import com.lanrivia.chargingpile.ui.debugging.bean.RateSettingBean;
import com.lanrivia.chargingpile.ui.debugging.utils.DebugModeCommonPopup;

import java.util.ArrayList;
import java.util.List;

import com.lanrivia.chargingpile.ui.debugging.viewmodel.BluetoothToolsViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BleMessages;
import unnamed.BluetoothCommandSender;
import unnamed.DeviceOptions;
import unnamed.FrameCodec;
import androidx.annotation.NonNull;
import unnamed.PileBleManager;
import com.lxj.xpopup.XPopup;
import unnamed.ProtocolCodes;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import com.lanrivia.chargingpile.rx.RxBus;
import unnamed.ClickListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * The decoded fields below are shared by two writers: handleBleData fills them from replies, and
 * the save handler overwrites them from the views just before sending. Each field therefore holds
 * whichever of the two wrote last, and the update methods read that value.
 */
public class SendTemplateActivity extends BaseActivity<BluetoothToolsViewModel> {
    // 枪数
    private int gunNumber;
    // 网络模式
    private String networkMode;
    // 放枪模式
    private String drawGunMode;
    // 充电密码启用状态
    private String chargingPwdMode;
    // 显示屏开关
    private String screenMode;
    // 电表厂家
    private int meterManufacturerId;
    // 读卡器类型
    private int cardReaderId;
    // TC开关，协议版本20及以上
    private String tcMode;

    // 交流开关状态
    private String acStatus;
    // LP开关状态
    private String lpStatus;
    // 通信模块类型
    private int networkType;
    // 地锁状态
    private String groundLockState;
    // 接触器状态
    private String contactorState;
    // 语音状态
    private String voiceState;
    // 域名标识
    private String domainFlag = "";
    // 附加状态位
    private String extraStatus;
    // 充电桩类型 0:公共充电桩 1:专用充电桩
    private String pileTypeCode;
    // PAC状态 0:关闭 1:打开
    private String pacStatus;
    // 接地检测开关
    private String earthingValue;
    // 二极管检测开关
    private String diodeValue;
    // 漏电检测装置
    private String leakageValue;
    // 灯模式
    private String lightModeValue;
    // 充电桩楼层
    private String floorValue;
    // 充电区域
    private String areaValue;
    // SN码A
    private String snValueA;
    // SN码B
    private String snValueB;
    // PAC值A
    private int pacValueA;
    // PAC值B
    private int pacValueB;
    // 运行模式
    private int operationMode;
    // 时段数
    private int rateCount;
    /**
     * Read from entries 43–44 of the card-settings reply. No view edits it, so setCardReaderConfig
     * resends the last value read, or 0 if no reply has arrived.
     */
    private int authDelay;

    /**
     * Pile code passed as the first argument of every command. It is loaded from PileBleManager in
     * initListeners and changes only when checkNetworkSettings1 sees a successful reply. Until
     * then, pileCodeEdit's text goes out only as a separate setServerAddress argument.
     */
    private String pileCode;

    /**
     * Time slots in device order: positions 0–3, 4–7 and 8–11 come from the three rate-period
     * replies. The same list instance backs rateAdapter, so any change to it needs
     * notifyDataSetChanged to show.
     */
    private List<RateSettingBean> rateSettings;
    private BaseQuickAdapter<RateSettingBean, BaseViewHolder> rateAdapter;
    /**
     * Slot that the time picker and the rate-type popup write into; set through
     * setSelectedRateIndex.
     */
    private int selectedRateIndex;
    /**
     * 0 makes the time picker write the slot's start time; any other value makes it write the end
     * time.
     */
    private int timeSlotIndex;
    /**
     * Built anew on every showTimePicker call.
     */
    private OptionsPickerView<String> timePicker;

    /**
     * For most on/off pairs, the save handler maps the first radio checked (net, draw-gun, close)
     * to "0" and anything else to "1". The update methods use the reverse mapping.
     */
    private RadioButton gunNo1Radio, gunNo2Radio, netRadio, standaloneRadio, drawGunRadio, takeSeatRadio;
    private RadioButton chargingPwdCloseRadio, chargingPwdOpenRadio, screenCloseRadio, screenOpenRadio;

    private LinearLayout scanLayout;

    private EditText pileCodeEdit;

    private RadioButton acCloseRadio, acOpenRadio, lpCloseRadio, lpOpenRadio;
    private RadioButton groundLockCloseRadio, groundLockOpenRadio, contactorCloseRadio, contactorOpenRadio;
    private RadioButton voiceCloseRadio, voiceOpenRadio;

    /**
     * Card types 0, 1 and 2 map to the CPU, M1 and NFC radios, both when decoding a reply and when
     * saving.
     */
    private RadioButton cpuCardRadio, m1CardRadio, nfcCardRadio;
    private RadioButton pwdPayCloseRadio, pwdPayOpenRadio;
    /**
     * The four key fields must hold 0–255 before anything is sent. Sector and pin are parsed
     * without a range check.
     */
    private EditText keyA1Edit, keyA2Edit, keyB1Edit, keyB2Edit, sectorEdit, pinEdit;

    private EditText portEdit, domainEdit, floorEdit, areaEdit, snAEdit, snBEdit;
    private RadioButton domainCloseRadio, domainOpenRadio;
    private TextView meterManufacturerText, cardReaderText, leakageCheckText, lightModeText;
    private TextView backView, saveText;
    /**
     * Always made visible in initArgs. Which of its inputs get filled depends on domainFlag when
     * network settings 1 is decoded.
     */
    private LinearLayout ipLayout;
    /**
     * Remote IP octets, sent as a dot-joined string unless the pile status is at least 19 and the
     * domain flag is "1". In that case domainEdit's text is sent in their place.
     */
    private EditText remoteIpEdit1, remoteIpEdit2, remoteIpEdit3, remoteIpEdit4;
    /**
     * Local IP octets, sent with both server-address variants.
     */
    private EditText ipEdit1, ipEdit2, ipEdit3, ipEdit4;
    private RadioButton ethRadio, twoGRadio, fourGRadio;
    private EditText subnetEdit1, subnetEdit2, subnetEdit3, subnetEdit4;
    private EditText networkPortEdit1, networkPortEdit2, networkPortEdit3, networkPortEdit4;
    /**
     * Six MAC parts. Like the IPv4 fields, they are joined with dots when sent.
     */
    private EditText macEdit1, macEdit2, macEdit3, macEdit4, macEdit5, macEdit6;

    private RadioButton omNormalRadio, omMaintainRadio, omDebugRadio;
    private RadioButton tcCloseRadio, tcOpenRadio;
    /**
     * Shown only when getPileStatus() is at least 20. The same threshold gates the TC value and
     * the earthing and diode values.
     */
    private View versionTwoLayout;

    private RadioButton commonPileRadio, privatePileRadio;
    private RadioButton pacCloseRadio, pacOpenRadio;
    private RadioButton earthingCloseRadio, earthingOpenRadio;
    private RadioButton diodeCloseRadio, diodeOpenRadio;
    private EditText topPriceEdit, topServiceEdit;
    private EditText peakEdit, peakServiceEdit;
    private EditText averageEdit, averageServiceEdit;
    private EditText valleyEdit, valleyServiceEdit;
    private EditText timePeriodEdit;
    private RecyclerView timePeriodList;


    @Override
    public int getLayoutId() {
        return R.layout.activity_send_template;
    }

    @Override
    public void initArgs() {
        titleBar.setVisibility(View.VISIBLE);

        gunNo1Radio = findViewById(R.id.rb_gun_no_1);
        gunNo2Radio = findViewById(R.id.rb_gun_no_2);
        netRadio = findViewById(R.id.rb_net);
        standaloneRadio = findViewById(R.id.rb_standalone);
        drawGunRadio = findViewById(R.id.rb_draw_gun);
        takeSeatRadio = findViewById(R.id.rb_take_seat);
        chargingPwdCloseRadio = findViewById(R.id.rb_charging_pwd_close);
        chargingPwdOpenRadio = findViewById(R.id.rb_charging_pwd_open);
        screenCloseRadio = findViewById(R.id.rb_screen_close);
        screenOpenRadio = findViewById(R.id.rb_screen_open);
        meterManufacturerText = findViewById(R.id.tv_electricity_meter_manufacturer);
        cardReaderText = findViewById(R.id.tv_card_reader);

        versionTwoLayout = findViewById(R.id.ll_version_2);
        tcCloseRadio = findViewById(R.id.rb_tc_close);
        tcOpenRadio = findViewById(R.id.rb_tc_open);
        // Below 20 the layout keeps its XML visibility; it is shown here and never hidden.
        if (PileBleManager.getInstance().getPileStatus() >= 20) {
            versionTwoLayout.setVisibility(View.VISIBLE);
        }

        acCloseRadio = findViewById(R.id.rb_ac_close);
        acOpenRadio = findViewById(R.id.rb_ac_open);
        lpCloseRadio = findViewById(R.id.rb_lp_close);
        lpOpenRadio = findViewById(R.id.rb_lp_open);
        ethRadio = findViewById(R.id.rb_eth);
        twoGRadio = findViewById(R.id.rb_2g);
        fourGRadio = findViewById(R.id.rb_4g);
        groundLockCloseRadio = findViewById(R.id.rb_ground_lock_close);
        groundLockOpenRadio = findViewById(R.id.rb_ground_lock_open);
        contactorCloseRadio = findViewById(R.id.rb_contactor_close);
        contactorOpenRadio = findViewById(R.id.rb_contactor_open);
        voiceCloseRadio = findViewById(R.id.rb_voice_close);
        voiceOpenRadio = findViewById(R.id.rb_voice_open);

        cpuCardRadio = findViewById(R.id.rb_card_type_cpu);
        m1CardRadio = findViewById(R.id.rb_card_type_m1);
        nfcCardRadio = findViewById(R.id.rb_card_type_nfc);
        pwdPayCloseRadio = findViewById(R.id.rb_password_payment_close);
        pwdPayOpenRadio = findViewById(R.id.rb_password_payment_open);
        keyA1Edit = findViewById(R.id.edit_secret_key_a1);
        keyA2Edit = findViewById(R.id.edit_secret_key_a2);
        keyB1Edit = findViewById(R.id.edit_secret_key_b1);
        keyB2Edit = findViewById(R.id.edit_secret_key_b2);
        sectorEdit = findViewById(R.id.edit_sector);
        pinEdit = findViewById(R.id.edit_pin);

        scanLayout = findViewById(R.id.ll_scan);
        pileCodeEdit = findViewById(R.id.edit_pile_code);

        portEdit = findViewById(R.id.edit_port);
        ipLayout = findViewById(R.id.ll_domain);
        // Made visible regardless of the domain flag. The decode path later decides whether the
        // domain or the remote-IP inputs receive values.
        ipLayout.setVisibility(View.VISIBLE);
        domainEdit = findViewById(R.id.edit_domain);
        remoteIpEdit1 = findViewById(R.id.edit_remote_ip_1);
        remoteIpEdit2 = findViewById(R.id.edit_remote_ip_2);
        remoteIpEdit3 = findViewById(R.id.edit_remote_ip_3);
        remoteIpEdit4 = findViewById(R.id.edit_remote_ip_4);
        ipEdit1 = findViewById(R.id.edit_ip_1);
        ipEdit2 = findViewById(R.id.edit_ip_2);
        ipEdit3 = findViewById(R.id.edit_ip_3);
        ipEdit4 = findViewById(R.id.edit_ip_4);
        domainCloseRadio = findViewById(R.id.rb_domain_close);
        domainOpenRadio = findViewById(R.id.rb_domain_open);

        subnetEdit1 = findViewById(R.id.edit_subnet_mask_1);
        subnetEdit2 = findViewById(R.id.edit_subnet_mask_2);
        subnetEdit3 = findViewById(R.id.edit_subnet_mask_3);
        subnetEdit4 = findViewById(R.id.edit_subnet_mask_4);
        networkPortEdit1 = findViewById(R.id.edit_network_port_1);
        networkPortEdit2 = findViewById(R.id.edit_network_port_2);
        networkPortEdit3 = findViewById(R.id.edit_network_port_3);
        networkPortEdit4 = findViewById(R.id.edit_network_port_4);
        macEdit1 = findViewById(R.id.edit_mac_1);
        macEdit2 = findViewById(R.id.edit_mac_2);
        macEdit3 = findViewById(R.id.edit_mac_3);
        macEdit4 = findViewById(R.id.edit_mac_4);
        macEdit5 = findViewById(R.id.edit_mac_5);
        macEdit6 = findViewById(R.id.edit_mac_6);

        omNormalRadio = findViewById(R.id.rb_om_normal);
        omMaintainRadio = findViewById(R.id.rb_om_maintain);
        omDebugRadio = findViewById(R.id.rb_om_debug);
        leakageCheckText = findViewById(R.id.tv_leakage_check);
        lightModeText = findViewById(R.id.tv_light_mode);
        floorEdit = findViewById(R.id.edit_floor);
        areaEdit = findViewById(R.id.edit_area);
        snAEdit = findViewById(R.id.edit_sn_a);
        snBEdit = findViewById(R.id.edit_sn_b);


        commonPileRadio = findViewById(R.id.rb_pile_type_common);
        privatePileRadio = findViewById(R.id.rb_pile_type_private);
        pacCloseRadio = findViewById(R.id.rb_pac_close);
        pacOpenRadio = findViewById(R.id.rb_pac_open);
        earthingCloseRadio = findViewById(R.id.rb_earthing_close);
        earthingOpenRadio = findViewById(R.id.rb_earthing_open);
        diodeCloseRadio = findViewById(R.id.rb_diode_close);
        diodeOpenRadio = findViewById(R.id.rb_diode_open);
        topPriceEdit = findViewById(R.id.edit_top);
        topServiceEdit = findViewById(R.id.edit_top_service);
        peakEdit = findViewById(R.id.edit_peak);
        peakServiceEdit = findViewById(R.id.edit_peak_service);
        averageEdit = findViewById(R.id.edit_average);
        averageServiceEdit = findViewById(R.id.edit_average_service);
        valleyEdit = findViewById(R.id.edit_valley);
        valleyServiceEdit = findViewById(R.id.edit_valley_service);
        timePeriodEdit = findViewById(R.id.edit_time_period);
        timePeriodList = findViewById(R.id.rcv_time_period);
        // Besides binding the list, this creates rateSettings. The rate-period branches of
        // handleBleData insert into that list, so it must exist before any reply is handled.
        initTimePeriodList();

        backView = findViewById(R.id.back_view);
        saveText = findViewById(R.id.tv_save);
    }

    @Override
    public void initListeners() {
        // Sets pileCode before any reply is replayed, so a save started later has a code to send.
        pileCode = PileBleManager.getInstance().getPileCode();
        pileCodeEdit.setText(pileCode);

        // 先用缓存的应答帧填充界面
        handleBleData(kv.decodeBytes(ProtocolCodes.QUERY_PILE_SETTINGS_1));

        // Settings 2 is decoded before network settings 1, so domainFlag is already known when the
        // network branch chooses between domain and IP decoding.
        handleBleData(kv.decodeBytes(ProtocolCodes.QUERY_PILE_SETTINGS_2));

        handleBleData(kv.decodeBytes(ProtocolCodes.QUERY_PILE_SETTINGS_3));

        handleBleData(kv.decodeBytes(ProtocolCodes.QUERY_PILE_SETTINGS_4));

        handleBleData(kv.decodeBytes(ProtocolCodes.QUERY_PEAK_VALLEY_PRICES));
        // Only periods 1–4 are requested here. That branch looks up 5–8 itself, and the 5–8 branch
        // looks up 9–12, so slots are inserted in list order.
        handleBleData(kv.decodeBytes(ProtocolCodes.QUERY_RATE_PERIODS_1_4));
        handleBleData(kv.decodeBytes(ProtocolCodes.QUERY_CARD_SETTINGS));
        // Network settings 1 is handled after settings 2 so its branch sees the decoded
        // domainFlag. If settings 2 gave nothing, domainFlag stays "" and the IP layout is filled.
        handleBleData(kv.decodeBytes(ProtocolCodes.QUERY_NETWORK_SETTINGS_1));
        handleBleData(kv.decodeBytes(ProtocolCodes.QUERY_NETWORK_SETTINGS_2));
        handleBleData(kv.decodeBytes(ProtocolCodes.QUERY_NETWORK_SETTINGS_3));
    }

    @Override
    public void initViews() {
        // Scan results come back through onScanResult.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onScanResult);

        scanLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // Opens the scan screen with need_to_connect set to false.
                Intent intent = new Intent(SendTemplateActivity.this, DebuggingToolsScanActivity.class);
                intent.putExtra("need_to_connect", false);
                launcher.launch(intent);
            }
        });
        backView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                SendTemplateActivity.this.onBackPressed();
            }
        });
        saveText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // With no connection, the screen closes after the toast and nothing is sent.
                if (!PileBleManager.getInstance().isDeviceConnected()) {
                    showToast("蓝牙连接已断开");
                    SendTemplateActivity.this.finish();
                    return;
                }

                // Sending requires the stored permission string to contain this key. The same key
                // is logged through saveDebuggingRecord once the commands are issued.
                if (!kv.decodeString("debug_permissions").contains("bee:debug:clickSend")) {
                    showToast("权限不足");
                    return;
                }

                // Each key must be non-empty and within 0–255. The empty check runs first, so
                // parseInt only sees filled text. Example: "256" stops here with the Key A1 toast
                // and nothing is sent.
                if (TextUtils.isEmpty(keyA1Edit.getText())
                        || Integer.parseInt(keyA1Edit.getText().toString()) < 0
                        || Integer.parseInt(keyA1Edit.getText().toString()) > 255) {
                    showToast("Key A1取值0~255");
                    return;
                }

                if (TextUtils.isEmpty(keyA2Edit.getText())
                        || Integer.parseInt(keyA2Edit.getText().toString()) < 0
                        || Integer.parseInt(keyA2Edit.getText().toString()) > 255) {
                    showToast("Key A2取值0~255");
                    return;
                }

                if (TextUtils.isEmpty(keyB1Edit.getText())
                        || Integer.parseInt(keyB1Edit.getText().toString()) < 0
                        || Integer.parseInt(keyB1Edit.getText().toString()) > 255) {
                    showToast("Key B1取值0~255");
                    return;
                }

                if (TextUtils.isEmpty(keyB2Edit.getText())
                        || Integer.parseInt(keyB2Edit.getText().toString()) < 0
                        || Integer.parseInt(keyB2Edit.getText().toString()) > 255) {
                    showToast("Key B2取值0~255");
                    return;
                }

                // A networkType below 2 means no 4G model was picked in the popup, which stores
                // index + 2. It can also mean the last decoded type was below 2.
                if (fourGRadio.isChecked() && networkType < 2) {
                    showToast("请选择4G模块型号");
                    return;
                }
                // SET reply branches only check the result. Among them, only the
                // SET_NETWORK_SETTINGS_2 branch calls dismissLoading.
                showLoading();

                // 1 or 2 from whichever gun radio is checked, and 0 when neither is checked.
                gunNumber = gunNo1Radio.isChecked() ||
                        gunNo2Radio.isChecked() ? (
                        gunNo1Radio.isChecked() ? 1 : 2) : 0;
                networkMode = netRadio.isChecked() ? "0" : "1";
                screenMode = screenCloseRadio.isChecked() ? "0" : "1";
                drawGunMode = drawGunRadio.isChecked() ? "0" : "1";
                chargingPwdMode = chargingPwdCloseRadio.isChecked() ? "0" : "1";
                tcMode = tcCloseRadio.isChecked() ? "0" : "1";
                // The "0"/"1" strings are parsed back to int because the same String fields also
                // hold decoded reply values.
                BluetoothCommandSender.setPileHardwareConfig(pileCode, gunNumber, Integer.parseInt(networkMode), Integer.parseInt(drawGunMode), Integer.parseInt(chargingPwdMode), Integer.parseInt(screenMode), meterManufacturerId, cardReaderId, Integer.parseInt(tcMode));

                acStatus = acCloseRadio.isChecked() ? "0" : "1";
                lpStatus = lpCloseRadio.isChecked() ? "0" : "1";
                // When 4G is checked, networkType keeps the value from the 4G popup or from the
                // last decoded frame. The check above has already required that value to be at
                // least 2.
                if (ethRadio.isChecked()) {
                    networkType = 0;
                } else if (twoGRadio.isChecked()) {
                    networkType = 1;
                }
                groundLockState = groundLockCloseRadio.isChecked() ? "0" : "1";
                contactorState = contactorCloseRadio.isChecked() ? "0" : "1";
                voiceState = voiceCloseRadio.isChecked() ? "0" : "1";
                domainFlag = domainCloseRadio.isChecked() ? "0" : "1";
                BluetoothCommandSender.setFunctionConfig(pileCode, acStatus, String.valueOf(networkType), lpStatus, groundLockState, contactorState, voiceState, domainFlag, "");

                // Neither normal nor maintain checked gives 2, the value that checks omDebugRadio
                // when decoded.
                if (omNormalRadio.isChecked()) {
                    operationMode = 0;
                } else if (omMaintainRadio.isChecked()) {
                    operationMode = 1;
                } else {
                    operationMode = 2;
                }
                // Empty SN, floor and area fields go out as "0". The SN values must be digits,
                // because they are parsed to int below.
                snValueA = TextUtils.isEmpty(snAEdit.getText()) ? "0" : snAEdit.getText().toString();
                snValueB = TextUtils.isEmpty(snBEdit.getText()) ? "0" : snBEdit.getText().toString();
                floorValue = TextUtils.isEmpty(floorEdit.getText()) ? "0" : floorEdit.getText().toString();
                areaValue = TextUtils.isEmpty(areaEdit.getText()) ? "0" : areaEdit.getText().toString();
                // Location settings are sent only once leakageValue is non-empty. It gets a value
                // either from settings-3 decoding or from the leakage popup.
                if (!TextUtils.isEmpty(leakageValue)) {
                    BluetoothCommandSender.setParkingLocation(pileCode, floorValue, areaValue, Integer.parseInt(snValueA), Integer.parseInt(snValueB), String.valueOf(operationMode), leakageValue, lightModeValue);
                }

                pileTypeCode = commonPileRadio.isChecked() ? "0" : "1";
                pacStatus = pacCloseRadio.isChecked() ? "0" : "1";
                earthingValue = earthingCloseRadio.isChecked() ? "0" : "1";
                // Written with a negation, but the mapping is the same as the other pairs: close
                // checked gives "0".
                diodeValue = !diodeCloseRadio.isChecked() ? "1" : "0";
                BluetoothCommandSender.setWirelessConfig(pileCode, Integer.parseInt(pileTypeCode), Integer.parseInt(pacStatus), pacValueA, pacValueB, Integer.parseInt(earthingValue), Integer.parseInt(diodeValue));

                // 设置电价
                BluetoothCommandSender.setChargeRates(
                        pileCode,
                        topPriceEdit.getText().toString(),
                        peakEdit.getText().toString(),
                        averageEdit.getText().toString(),
                        valleyEdit.getText().toString(),
                        topServiceEdit.getText().toString(),
                        peakServiceEdit.getText().toString(),
                        averageServiceEdit.getText().toString(),
                        valleyServiceEdit.getText().toString()
                );

                // 设置充电时段和费率
                if (!rateSettings.isEmpty()) {
                    // The schedule goes out in three frames of up to four slots each: list
                    // positions 8 and up, then 4–7, then 0–3. With fewer than eight slots the
                    // first frame gets an empty list. The slot count comes from the edit field
                    // when it is filled;
                    // otherwise the count read from the device is used.
                    BluetoothCommandSender.setRateScheduleBackup(
                            pileCode,
                            TextUtils.isEmpty(timePeriodEdit.getText()) ? rateCount : Integer.parseInt(timePeriodEdit.getText().toString()), rateSettings.subList(Math.min(8, rateSettings.size()), rateSettings.size()));
                    // Example with 12 slots: this frame carries positions 4–7. With 6 slots it
                    // carries positions 4–5.
                    BluetoothCommandSender.setRateScheduleAlt(
                            pileCode,
                            TextUtils.isEmpty(timePeriodEdit.getText()) ? rateCount : Integer.parseInt(timePeriodEdit.getText().toString()), rateSettings.subList(4, rateSettings.size() > 8 ? 8 : rateSettings.size()));
                    // With four or fewer slots, the whole list goes out in this frame.
                    BluetoothCommandSender.setRateSchedule(
                            pileCode,
                            TextUtils.isEmpty(timePeriodEdit.getText()) ? rateCount : Integer.parseInt(timePeriodEdit.getText().toString()), rateSettings.size() > 4 ? rateSettings.subList(0, 4) : rateSettings);
                }

                // CPU gives 0, M1 gives 1, and anything else gives 2. The password flag is 1 only
                // when the open radio is checked.
                int cardType = cpuCardRadio.isChecked() ? 0 : m1CardRadio.isChecked() ? 1 : 2;
                BluetoothCommandSender.setCardReaderConfig(pileCode, cardType, pwdPayOpenRadio.isChecked() ? 1 : 0, Integer.parseInt(keyA1Edit.getText().toString()), Integer.parseInt(keyA2Edit.getText().toString()), Integer.parseInt(keyB1Edit.getText().toString()), Integer.parseInt(keyB2Edit.getText().toString()), Integer.parseInt(sectorEdit.getText().toString()), Integer.parseInt(pinEdit.getText().toString()), authDelay);

                // Domain text replaces the remote IP only when both the status threshold and the
                // domain flag hold. The local IP octets are sent in either case.
                if (PileBleManager.getInstance().getPileStatus() >= 19 && domainFlag.equals("1")) {
                    BluetoothCommandSender.setServerAddress(domainFlag, pileCode, pileCodeEdit.getText().toString(), portEdit.getText().toString(), domainEdit.getText().toString(), ipEdit1.getText() + "." + ipEdit2.getText() + "." + ipEdit3.getText() + "." + ipEdit4.getText());
                } else {
                    BluetoothCommandSender.setServerAddress(domainFlag, pileCode, pileCodeEdit.getText().toString(), portEdit.getText().toString(), remoteIpEdit1.getText() + "." + remoteIpEdit2.getText() + "." + remoteIpEdit3.getText() + "." + remoteIpEdit4.getText(), ipEdit1.getText() + "." + ipEdit2.getText() + "." + ipEdit3.getText() + "." + ipEdit4.getText());
                }

                BluetoothCommandSender.setNetworkAddress(pileCode, subnetEdit1.getText() + "." + subnetEdit2.getText() + "." + subnetEdit3.getText() + "." + subnetEdit4.getText(), networkPortEdit1.getText() + "." + networkPortEdit2.getText() + "." + networkPortEdit3.getText() + "." + networkPortEdit4.getText(), macEdit1.getText() + "." + macEdit2.getText() + "." + macEdit3.getText() + "." + macEdit4.getText() + "." + macEdit5.getText() + "." + macEdit6.getText());
                // Runs as soon as the commands are issued, without waiting for their replies.
                // Failures surface later as toasts from the check methods.
                getViewModel().saveDebuggingRecord("bee:debug:clickSend", PileBleManager.getInstance().getPileCode());
            }
        });

        // Floor is limited to an uppercase letter followed by a digit, and area to a single
        // uppercase letter.
        setFloorInputFilter();
        setAreaInputFilter();

        meterManufacturerText.setOnClickListener(new ClickListener() {

            // Stores and shows the picked entry's index rather than its label. The card-reader,
            // leakage, light-mode and 4G handlers below do the same.
            private void onItemSelected(final List data, BaseQuickAdapter adapter, View view, int position) {
                meterManufacturerText.setText(String.valueOf(((CommunicationMethodBean) data.get(position)).getIndex()));
                meterManufacturerId = ((CommunicationMethodBean) data.get(position)).getIndex();
            }

            @Override
            public void onSingleClick(@NonNull View v) {
                final List data = DeviceOptions.getMeterProtocols(SendTemplateActivity.this);
                new XPopup.Builder(SendTemplateActivity.this).asCustom(new DebugModeCommonPopup(SendTemplateActivity.this, data, "电表厂家选择", (adapter, view, position) -> onItemSelected(data, adapter, view, position))).show();
            }
        });

        cardReaderText.setOnClickListener(new ClickListener() {
            private void onItemSelected(final List data, BaseQuickAdapter adapter, View view, int position) {
                cardReaderText.setText(String.valueOf(((CommunicationMethodBean) data.get(position)).getIndex()));
                cardReaderId = ((CommunicationMethodBean) data.get(position)).getIndex();
            }

            @Override
            public void onSingleClick(@NonNull View v) {
                final List data = DeviceOptions.getCardReaderTypes(SendTemplateActivity.this);
                new XPopup.Builder(SendTemplateActivity.this).asCustom(new DebugModeCommonPopup(SendTemplateActivity.this, data, "读卡器选择", (adapter, view, position) -> onItemSelected(data, adapter, view, position))).show();
            }
        });
        leakageCheckText.setOnClickListener(new ClickListener() {
            private void onItemSelected(final List data, BaseQuickAdapter adapter, View view, int position) {
                // Setting leakageValue here is what allows the save handler to send
                // setParkingLocation.
                leakageValue = "" + ((CommunicationMethodBean) data.get(position)).getIndex();
                leakageCheckText.setText(leakageValue);
            }

            @Override
            public void onSingleClick(@NonNull View v) {
                final List data = DeviceOptions.getLeakageTestTypes(SendTemplateActivity.this);
                new XPopup.Builder(SendTemplateActivity.this).asCustom(new DebugModeCommonPopup(SendTemplateActivity.this, data, "漏电检测装置选择", (adapter, view, position) -> onItemSelected(data, adapter, view, position))).show();
            }
        });
        lightModeText.setOnClickListener(new ClickListener() {
            private void onItemSelected(final List data, BaseQuickAdapter adapter, View view, int position) {
                // lightModeValue goes out with the location settings, which are sent only when
                // leakageValue is set.
                lightModeValue = "" + ((CommunicationMethodBean) data.get(position)).getIndex();
                lightModeText.setText(lightModeValue);
            }

            @Override
            public void onSingleClick(@NonNull View v) {
                final List data = DeviceOptions.getLedLampTypes(SendTemplateActivity.this);
                new XPopup.Builder(SendTemplateActivity.this).asCustom(new DebugModeCommonPopup(SendTemplateActivity.this, data, "灯模式选择", (adapter, view, position) -> onItemSelected(data, adapter, view, position))).show();
            }
        });
        // Clicking the 4G radio both checks it and opens the model popup.
        fourGRadio.setOnClickListener(new ClickListener() {
            private void onItemSelected(final List data, BaseQuickAdapter adapter, View view, int position) {
                // 4G模块的类型值从2开始
                networkType = ((CommunicationMethodBean) data.get(position)).getIndex() + 2;
                // The label shows the model index again. For example, picking index 1 stores
                // networkType 3 and shows "4G:1".
                fourGRadio.setText("4G:" + (networkType - 2));
            }

            @Override
            public void onSingleClick(@NonNull View v) {
                final List data = DeviceOptions.getCellularModules();
                new XPopup.Builder(SendTemplateActivity.this).asCustom(new DebugModeCommonPopup(SendTemplateActivity.this, data, "4G模块型号选择", (adapter, view, position) -> onItemSelected(data, adapter, view, position))).show();
            }
        });
    }

    @Override
    public void initData() {
        // Live replies go through the same handleBleData as the cached ones. The subscription is
        // tied to this screen through addSubscription.
        addSubscription(RxBus.INSTANCE.toObservable(BleMessages.BleMessageCallback.class).subscribe(this::onBleMessage));
    }

    /**
     * Vertical list bound to rateSettings, the same list the decode and save paths use.
     */
    private void initTimePeriodList() {
        timePeriodList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rateSettings = new ArrayList<>();
        RateAdapter adapter = new RateAdapter(this, R.layout.item_parameter_rate, rateSettings);
        rateAdapter = adapter;
        timePeriodList.setAdapter(adapter);
    }

    /**
     * A missing result intent is ignored. Only result code 100101 copies the "pile_code" extra
     * into pileCodeEdit; other codes are ignored.
     */
    private void onScanResult(ActivityResult result) {
        if (result.getData() == null) {
            return;
        }
        int code = result.getResultCode();
        if (code == 100101) {
            String s = result.getData().getStringExtra("pile_code");
            pileCodeEdit.setText(s);
        }
    }


    /**
     * Bus callback that hands the raw frame bytes to handleBleData.
     */
    private void onBleMessage(BleMessages.BleMessageCallback bleMessage) throws Exception {
        handleBleData(bleMessage.getData());
    }

    /**
     * Decodes one reply frame and returns at once on null, so a lookup that finds nothing is
     * skipped. Each branch matches the command code, and in some cases also isInCountry() and a
     * minimum list size, then reads fixed positions. View changes are posted with runOnUiThread,
     * while the decoded fields are written on the calling thread. Because of this, the method
     * serves both setup replays and bus callbacks.
     */
    private void handleBleData(byte[] bytes) {
        if (bytes == null) {
            return;
        }

        final ArrayList<String> list = FrameCodec.toHexList(bytes);
        // 获取命令码
        final String frameCode = list.get(21) + list.get(22);

        // Two-entry fields from 25: gun count 25–26, network mode 27–28, draw-gun 29–30, password
        // 31–32, screen 33–34, meter 35–36, and card reader 37–38. TC at 39–40 is read only for
        // status 20 and up.
        if (frameCode.equals(ProtocolCodes.QUERY_PILE_SETTINGS_1) && list.size() > 38) {
            dismissLoading();

            gunNumber = FrameCodec.hexToInt(list.get(25) + list.get(26));
            networkMode = FrameCodec.hexToDecimalString(list.get(27) + list.get(28));
            drawGunMode = FrameCodec.hexToDecimalString(list.get(29) + list.get(30));
            chargingPwdMode = FrameCodec.hexToDecimalString(list.get(31) + list.get(32));
            screenMode = FrameCodec.hexToDecimalString(list.get(33) + list.get(34));
            meterManufacturerId = FrameCodec.hexToInt(list.get(35) + list.get(36));
            cardReaderId = FrameCodec.hexToInt(list.get(37) + list.get(38));
            if (PileBleManager.getInstance().getPileStatus() >= 20) {
                tcMode = FrameCodec.hexToDecimalString(FrameCodec.joinHex(list, 39, 2));
            }
            runOnUiThread(() -> updateBasicViews());
            return;
        }

        // SET replies carry their result at entry 25, which is why the guard is size > 25.
        if (frameCode.equals(ProtocolCodes.SET_PILE_SETTINGS_1) && list.size() > 25) {
            runOnUiThread(() -> checkPileSettings1(list));
            return;
        }

        // Two-entry fields from 25 to 36, in order: AC, network type, LP, ground lock, contactor
        // and voice. The domain flag at 37–38 is read only for status 19 and up; otherwise
        // domainFlag keeps its earlier value, "" at first.
        if (frameCode.equals(ProtocolCodes.QUERY_PILE_SETTINGS_2) && list.size() > 36) {
            dismissLoading();

            acStatus = FrameCodec.hexToDecimalString(list.get(25) + list.get(26));
            networkType = FrameCodec.hexToInt(list.get(27) + list.get(28));
            lpStatus = FrameCodec.hexToDecimalString(list.get(29) + list.get(30));

            groundLockState = FrameCodec.hexToDecimalString(list.get(31) + list.get(32));
            contactorState = FrameCodec.hexToDecimalString(list.get(33) + list.get(34));
            voiceState = FrameCodec.hexToDecimalString(list.get(35) + list.get(36));
            if (PileBleManager.getInstance().getPileStatus() >= 19) {
                domainFlag = FrameCodec.hexToDecimalString(list.get(37) + list.get(38));
            }
            runOnUiThread(() -> updateNetworkViews());
            return;
        }

        if (frameCode.equals(ProtocolCodes.SET_PILE_SETTINGS_2) && list.size() > 25) {
            runOnUiThread(() -> checkPileSettings2(list));
            return;
        }

        // Floor at 25–26, area at 57–88, SN A at 89–90, SN B at 91–92 and operation mode at 93–94.
        // Leakage, light mode and extraStatus are single entries at 95, 96 and 97.
        if (frameCode.equals(ProtocolCodes.QUERY_PILE_SETTINGS_3) && list.size() > 97) {
            dismissLoading();

            // 充电桩楼层
            floorValue = FrameCodec.hexToAscii(list.get(25)) + FrameCodec.hexToDecimalString(list.get(26));

            // 充电区域，遇到ff结束
            final StringBuilder tmp = new StringBuilder();
            // Reads at most the 32 entries 57–88. The trim then drops leading and trailing
            // whitespace from the decoded text.
            for (int i = 57; i < 89; i++) {
                final String str = list.get(i);
                if (str.equalsIgnoreCase("ff")) {
                    break;
                }
                tmp.append(FrameCodec.hexToAscii(str));
            }

            areaValue = tmp.toString().trim();
            // SN码A
            snValueA = FrameCodec.hexToDecimalString(FrameCodec.joinHex(list, 89, 2));

            // SN码B
            snValueB = FrameCodec.hexToDecimalString(FrameCodec.joinHex(list, 91, 2));

            // 运行模式
            operationMode = FrameCodec.hexToInt(list.get(93) + list.get(94));

            // 漏电检测装置
            leakageValue = FrameCodec.hexToDecimalString(list.get(95));
            // 灯模式
            lightModeValue = FrameCodec.hexToDecimalString(list.get(96));
            extraStatus = FrameCodec.hexToDecimalString(list.get(97));
            runOnUiThread(() -> updateOmViews());
            return;
        }

        if (frameCode.equals(ProtocolCodes.SET_PILE_SETTINGS_3) && list.size() > 25) {
            runOnUiThread(() -> checkPileSettings3(list));
            return;
        }

        // Settings 4 and both network-settings replies are decoded only when isInCountry() is
        // true. The matching SET replies are gated the same way.
        if (PileBleManager.getInstance().isInCountry() && frameCode.equals(ProtocolCodes.QUERY_PILE_SETTINGS_4) && list.size() > 40) {
            dismissLoading();

            // Pile type and PAC status keep the raw hex entry, such as "01". updatePileTypeViews
            // parses it in base 10, so "01" reads as 1.
            pileTypeCode = list.get(25);

            pacStatus = list.get(26);

            pacValueA = FrameCodec.hexToInt(list.get(27));

            pacValueB = FrameCodec.hexToInt(list.get(28));

            // Earthing and diode are decoded and shown only for status 20 and up. Below that,
            // their radios keep whatever state they already had.
            if (PileBleManager.getInstance().getPileStatus() >= 20) {
                earthingValue = list.get(29);
                diodeValue = list.get(30);
                runOnUiThread(() -> updateEarthingAndDiodeViews());
            }
            runOnUiThread(() -> updatePileTypeViews());
            return;
        }

        if (PileBleManager.getInstance().isInCountry() && frameCode.equals(ProtocolCodes.SET_PILE_SETTINGS_4) && list.size() > 25) {
            runOnUiThread(() -> checkPileSettings4(list));
            return;
        }

        if (frameCode.equals(ProtocolCodes.QUERY_CARD_SETTINGS) && list.size() > 42) {
            dismissLoading();

            // Two-entry fields from 25 to 38, then the pin over the four entries 39–42. The locals
            // are final so the UI lambda can capture them.
            final int cardType = FrameCodec.hexToInt(FrameCodec.joinHex(list, 25, 2));
            final int passwordPaymentEnable = FrameCodec.hexToInt(FrameCodec.joinHex(list, 27, 2));
            final int keyA_1 = FrameCodec.hexToInt(FrameCodec.joinHex(list, 29, 2));
            final int keyA_2 = FrameCodec.hexToInt(FrameCodec.joinHex(list, 31, 2));
            final int keyB_1 = FrameCodec.hexToInt(FrameCodec.joinHex(list, 33, 2));
            final int keyB_2 = FrameCodec.hexToInt(FrameCodec.joinHex(list, 35, 2));
            final int sector = FrameCodec.hexToInt(FrameCodec.joinHex(list, 37, 2));
            final int pinCode = FrameCodec.hexToInt(FrameCodec.joinHex(list, 39, 4));
            authDelay = FrameCodec.hexToInt(FrameCodec.joinHex(list, 43, 2));
            runOnUiThread(() -> fillCardSettings(cardType, passwordPaymentEnable, keyA_1, keyA_2, keyB_1, keyB_2, sector, pinCode));
            return;
        }

        if (frameCode.equals(ProtocolCodes.SET_CARD_SETTINGS) && list.size() > 25) {
            runOnUiThread(() -> checkCardSettings(list));
            return;
        }

        // The port is at 57–58. What follows it depends on domainFlag, which was decoded from
        // settings 2.
        if (PileBleManager.getInstance().isInCountry() && frameCode.equals(ProtocolCodes.QUERY_NETWORK_SETTINGS_1) && list.size() > 73) {
            dismissLoading();

            // 端口
            final String port = FrameCodec.hexToDecimalString(list.get(57) + list.get(58));

            if (domainFlag.equals("1")) {
                // 域名
                final StringBuilder tmp = new StringBuilder();
                // The domain is built from the 24 entries 59–82. fillPortSettings then reads the
                // local IP starting at 83.
                for (int i = 59; i < 83; i++) {
                    tmp.append(FrameCodec.hexToAscii(list.get(i)));
                }
                final String domain = tmp.toString().trim();
                runOnUiThread(() -> fillPortSettings(port, domain, list));
            } else {
                // Without the domain flag, fillIpSettings reads the remote IP from 59 and the
                // local IP from 67.
                runOnUiThread(() -> fillIpSettings(port, list));
            }
            return;
        }


        if (PileBleManager.getInstance().isInCountry() && frameCode.equals(ProtocolCodes.SET_NETWORK_SETTINGS_1) && list.size() > 25) {
            runOnUiThread(() -> checkNetworkSettings1(list));
            return;
        }

        // Subnet, network port and MAC take two entries per part, from 25 to 52. fillMacSettings
        // reads the same positions straight into the edit fields.
        if (PileBleManager.getInstance().isInCountry() && frameCode.equals(ProtocolCodes.QUERY_NETWORK_SETTINGS_2) && list.size() > 52) {
            dismissLoading();

            // 子网掩码
            final String subnetMask = FrameCodec.hexToDecimalString(list.get(25) + list.get(26)) + "." + FrameCodec.hexToDecimalString(list.get(27) + list.get(28)) + "." + FrameCodec.hexToDecimalString(list.get(29) + list.get(30)) + "." + FrameCodec.hexToDecimalString(list.get(31) + list.get(32));

            // 网络端口
            final String networkPort = FrameCodec.hexToDecimalString(list.get(33) + list.get(34)) + "." + FrameCodec.hexToDecimalString(list.get(35) + list.get(36)) + "." + FrameCodec.hexToDecimalString(list.get(37) + list.get(38)) + "." + FrameCodec.hexToDecimalString(list.get(39) + list.get(40));

            // MAC地址
            final String mac = FrameCodec.hexToDecimalString(list.get(41) + list.get(42)) + "." + FrameCodec.hexToDecimalString(list.get(43) + list.get(44)) + "." + FrameCodec.hexToDecimalString(list.get(45) + list.get(46)) + "." + FrameCodec.hexToDecimalString(list.get(47) + list.get(48)) + "." + FrameCodec.hexToDecimalString(list.get(49) + list.get(50)) + "." + FrameCodec.hexToDecimalString(list.get(51) + list.get(52));
            runOnUiThread(() -> fillMacSettings(list));
            return;
        }

        if (PileBleManager.getInstance().isInCountry() && frameCode.equals(ProtocolCodes.SET_NETWORK_SETTINGS_2) && list.size() > 25) {
            // The only SET branch that dismisses the loading dialog.
            dismissLoading();
            runOnUiThread(() -> checkNetworkSettings2(list));
            return;
        }

        // Eight four-entry values from 25 in steps of 4: the four prices at 25–40, then their
        // service fees at 41–56.
        if (frameCode.equals(ProtocolCodes.QUERY_PEAK_VALLEY_PRICES) && list.size() > 53) {
            dismissLoading();

            // 尖电价
            final String topPrice = FrameCodec.hexToDecimalString(FrameCodec.joinHex(list, 25, 4));
            // 峰电价
            final String peakPrice = FrameCodec.hexToDecimalString(FrameCodec.joinHex(list, 29, 4));
            // 平电价
            final String commonPrice = FrameCodec.hexToDecimalString(FrameCodec.joinHex(list, 33, 4));
            // 谷电价
            final String valleyPrice = FrameCodec.hexToDecimalString(FrameCodec.joinHex(list, 37, 4));
            // 尖电价服务费
            final String topService = FrameCodec.hexToDecimalString(FrameCodec.joinHex(list, 41, 4));
            // 峰电价服务费
            final String peakService = FrameCodec.hexToDecimalString(FrameCodec.joinHex(list, 45, 4));
            // 平电价服务费
            final String commonService = FrameCodec.hexToDecimalString(FrameCodec.joinHex(list, 49, 4));
            // 谷电价服务费
            final String valleyService = FrameCodec.hexToDecimalString(FrameCodec.joinHex(list, 53, 4));

            // Arguments are paired as price then service fee, matching the parameter order of
            // fillPriceSettings.
            runOnUiThread(() -> fillPriceSettings(topPrice, topService, peakPrice, peakService, commonPrice, commonService, valleyPrice, valleyService));
            return;
        }

        if (frameCode.equals(ProtocolCodes.SET_PEAK_VALLEY_PRICES) && list.size() > 25) {
            runOnUiThread(() -> checkPeakRateSettings(list));
            return;
        }

        // The count is at 25–26, followed by four 10-entry slots from 27. Slot i has its type at
        // 27+10i, start hour at 29+10i, start minute at 31+10i, end hour at 33+10i and end minute
        // at 35+10i. For example, slot 2's type is at 47.
        if (frameCode.equals(ProtocolCodes.QUERY_RATE_PERIODS_1_4) && list.size() > 66) {
            rateCount = FrameCodec.hexToInt(FrameCodec.joinHex(list, 25, 2));
            // 解析具体信息
            for (int i = 0; i < 4; i++) {
                // 当前时段的位置偏移
                final int offset = i * 10;
                final int rateType = FrameCodec.hexToInt(FrameCodec.joinHex(list, offset + 27, 2));
                final int startH = FrameCodec.hexToInt(FrameCodec.joinHex(list, offset + 29, 2));
                final int startM = FrameCodec.hexToInt(FrameCodec.joinHex(list, offset + 31, 2));
                final int endH = FrameCodec.hexToInt(FrameCodec.joinHex(list, offset + 33, 2));
                final int endM = FrameCodec.hexToInt(FrameCodec.joinHex(list, offset + 35, 2));
                final RateSettingBean rateSetting = new RateSettingBean(startH, startM, endH, endM, rateType);
                // Inserted at positions 0–3 of rateSettings.
                rateSettings.add(i, rateSetting);
            }
            runOnUiThread(() -> updateRateCount());
            // Handled synchronously right after this frame, so positions 0–3 exist before the 5–8
            // branch inserts at 4–7. List.add(index, e) requires index ≤ size.
            handleBleData(kv.decodeBytes(ProtocolCodes.QUERY_RATE_PERIODS_5_8));
            return;
        }

        if (frameCode.equals(ProtocolCodes.SET_RATE_PERIODS_1_4) && list.size() > 25) {
            runOnUiThread(() -> checkPriceSettings1to4(list));
            return;
        }

        // Same slot layout as periods 1–4 but with no count field, so the size guard is smaller.
        if (frameCode.equals(ProtocolCodes.QUERY_RATE_PERIODS_5_8) && list.size() > 64) {
            // 解析具体信息
            for (int i = 0; i < 4; i++) {
                // 当前时段的位置偏移
                final int offset = i * 10;
                final int rateType = FrameCodec.hexToInt(FrameCodec.joinHex(list, offset + 27, 2));
                final int startH = FrameCodec.hexToInt(FrameCodec.joinHex(list, offset + 29, 2));
                final int startM = FrameCodec.hexToInt(FrameCodec.joinHex(list, offset + 31, 2));
                final int endH = FrameCodec.hexToInt(FrameCodec.joinHex(list, offset + 33, 2));
                final int endM = FrameCodec.hexToInt(FrameCodec.joinHex(list, offset + 35, 2));
                final RateSettingBean rateSetting = new RateSettingBean(startH, startM, endH, endM, rateType);
                rateSettings.add(i + 4, rateSetting);
            }
            runOnUiThread(() -> notifyRateAdapter());
            // Chains on to 9–12 the same way, which keeps the inserts at positions 8–11 in range.
            handleBleData(kv.decodeBytes(ProtocolCodes.QUERY_RATE_PERIODS_9_12));
            return;
        }

        if (frameCode.equals(ProtocolCodes.SET_RATE_PERIODS_5_8) && list.size() > 25) {
            runOnUiThread(() -> checkPriceSettings5to8(list));
            return;
        }

        if (frameCode.equals(ProtocolCodes.QUERY_RATE_PERIODS_9_12) && list.size() > 64) {
            // Last frame of the chain, so loading is dismissed here.
            dismissLoading();

            // 解析具体信息
            for (int i = 0; i < 4; i++) {
                // 当前时段的位置偏移
                final int offset = i * 10;
                final int rateType = FrameCodec.hexToInt(FrameCodec.joinHex(list, offset + 27, 2));
                final int startH = FrameCodec.hexToInt(FrameCodec.joinHex(list, offset + 29, 2));
                final int startM = FrameCodec.hexToInt(FrameCodec.joinHex(list, offset + 31, 2));
                final int endH = FrameCodec.hexToInt(FrameCodec.joinHex(list, offset + 33, 2));
                final int endM = FrameCodec.hexToInt(FrameCodec.joinHex(list, offset + 35, 2));
                final RateSettingBean rateSetting = new RateSettingBean(startH, startM, endH, endM, rateType);
                rateSettings.add(i + 8, rateSetting);
            }
            runOnUiThread(() -> notifyRateAdapterAfterSlot());
            return;
        }

        if (frameCode.equals(ProtocolCodes.SET_RATE_PERIODS_9_12) && list.size() > 25) {
            runOnUiThread(() -> checkPriceSettings9to12(list));
        }
    }

    /**
     * Any gun count other than 1, including 0, checks the second radio. The TC radios are set only
     * for status 20 and up, and a value other than "0" or "1" leaves both unchecked.
     */
    private void updateBasicViews() {
        gunNo1Radio.setChecked(gunNumber == 1);

        gunNo2Radio.setChecked(gunNumber != 1);
        screenCloseRadio.setChecked(screenMode.equals("0"));
        screenOpenRadio.setChecked(!screenMode.equals("0"));
        chargingPwdCloseRadio.setChecked(chargingPwdMode.equals("0"));
        chargingPwdOpenRadio.setChecked(!chargingPwdMode.equals("0"));
        netRadio.setChecked(networkMode.equals("0"));
        standaloneRadio.setChecked(!networkMode.equals("0"));
        drawGunRadio.setChecked(drawGunMode.equals("0"));
        takeSeatRadio.setChecked(!drawGunMode.equals("0"));
        cardReaderText.setText(String.valueOf(cardReaderId));
        meterManufacturerText.setText(String.valueOf(meterManufacturerId));
        if (PileBleManager.getInstance().getPileStatus() >= 20) {
            tcCloseRadio.setChecked(tcMode.equals("0"));
            tcOpenRadio.setChecked(tcMode.equals("1"));
        }
    }

    /**
     * The radio is chosen by whether the module name for networkType contains "ETH" or "2G". Any
     * other name selects 4G with the label networkType − 2; for example, 4 shows "4G:2".
     */
    private void updateNetworkViews() {
        acCloseRadio.setChecked(acStatus.equals("0"));
        acOpenRadio.setChecked(!acStatus.equals("0"));
        lpCloseRadio.setChecked(lpStatus.equals("0"));
        lpOpenRadio.setChecked(!lpStatus.equals("0"));
        if (DeviceOptions.getCommunicationModuleName(networkType).contains("ETH")) {
            ethRadio.setChecked(true);

        } else if (DeviceOptions.getCommunicationModuleName(networkType).contains("2G")) {
            twoGRadio.setChecked(true);
        } else {
            fourGRadio.setChecked(true);
            fourGRadio.setText("4G:" + (networkType - 2));
        }

        groundLockCloseRadio.setChecked(groundLockState.equals("0"));
        groundLockOpenRadio.setChecked(!groundLockState.equals("0"));
        contactorCloseRadio.setChecked(contactorState.equals("0"));
        contactorOpenRadio.setChecked(!contactorState.equals("0"));
        voiceCloseRadio.setChecked(voiceState.equals("0"));
        voiceOpenRadio.setChecked(!voiceState.equals("0"));
        // The domain radios are set only for status 19 and up, matching the condition under which
        // the flag is decoded.
        if (PileBleManager.getInstance().getPileStatus() >= 19) {
            domainCloseRadio.setChecked(domainFlag.equals("0"));
            domainOpenRadio.setChecked(domainFlag.equals("1"));
        }
    }

    /**
     * Zero checks the common-pile and PAC-close radios; any other value checks the opposite radio.
     */
    private void updatePileTypeViews() {
        commonPileRadio.setChecked(Integer.parseInt(pileTypeCode) == 0);
        privatePileRadio.setChecked(Integer.parseInt(pileTypeCode) != 0);
        pacCloseRadio.setChecked(Integer.parseInt(pacStatus) == 0);
        pacOpenRadio.setChecked(Integer.parseInt(pacStatus) != 0);
    }

    /**
     * Zero checks the close radio of each pair; any other value checks the open one.
     */
    private void updateEarthingAndDiodeViews() {
        earthingCloseRadio.setChecked(Integer.parseInt(earthingValue) == 0);
        earthingOpenRadio.setChecked(Integer.parseInt(earthingValue) != 0);
        diodeCloseRadio.setChecked(Integer.parseInt(diodeValue) == 0);
        diodeOpenRadio.setChecked(Integer.parseInt(diodeValue) != 0);
    }

    /**
     * An operation mode outside 0–2 leaves all three radios unchecked.
     */
    private void updateOmViews() {
        omNormalRadio.setChecked(operationMode == 0);
        omMaintainRadio.setChecked(operationMode == 1);
        omDebugRadio.setChecked(operationMode == 2);
        leakageCheckText.setText(leakageValue);
        lightModeText.setText(lightModeValue);
        floorEdit.setText(floorValue);
        areaEdit.setText(areaValue);
        snAEdit.setText(snValueA);
        snBEdit.setText(snValueB);
    }

    /**
     * Any card type other than 0 or 1 checks NFC, and any nonzero password flag checks open.
     */
    private void fillCardSettings(final int cardType, final int passwordPaymentEnable, final int keyA_1, final int keyA_2, final int keyB_1, final int keyB_2, final int sector, final int pinCode) {
        if (cardType == 0) {
            cpuCardRadio.setChecked(true);
        } else if (cardType == 1) {
            m1CardRadio.setChecked(true);
        } else {
            nfcCardRadio.setChecked(true);
        }
        pwdPayCloseRadio.setChecked(passwordPaymentEnable == 0);
        pwdPayOpenRadio.setChecked(passwordPaymentEnable != 0);
        keyA1Edit.setText(String.valueOf(keyA_1));
        keyA2Edit.setText(String.valueOf(keyA_2));
        keyB1Edit.setText(String.valueOf(keyB_1));
        keyB2Edit.setText(String.valueOf(keyB_2));
        sectorEdit.setText(String.valueOf(sector));
        pinEdit.setText(String.valueOf(pinCode));
    }

    /**
     * Domain layout: the local IP octets come from the two-entry fields at 83, 85, 87 and 89. The
     * remote IP edits are left untouched.
     */
    private void fillPortSettings(final String thePortNumber, final String domain, final ArrayList bytesToHex) {
        portEdit.setText(thePortNumber);
        domainEdit.setText(domain);
        ipEdit1.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 83, 2)));
        ipEdit2.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 85, 2)));
        ipEdit3.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 87, 2)));
        ipEdit4.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 89, 2)));
    }

    /**
     * IP layout: remote octets at 59–66 and local octets at 67–74, two entries each. domainEdit is
     * left untouched.
     */
    private void fillIpSettings(final String thePortNumber, final ArrayList bytesToHex) {
        portEdit.setText(thePortNumber);
        remoteIpEdit1.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 59, 2)));
        remoteIpEdit2.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 61, 2)));
        remoteIpEdit3.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 63, 2)));
        remoteIpEdit4.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 65, 2)));
        ipEdit1.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 67, 2)));
        ipEdit2.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 69, 2)));
        ipEdit3.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 71, 2)));
        ipEdit4.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 73, 2)));
    }

    /**
     * Fills the subnet, network port and MAC edits from two-entry fields 25–52 of network settings
     * 2.
     */
    private void fillMacSettings(final ArrayList bytesToHex) {
        subnetEdit1.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 25, 2)));
        subnetEdit2.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 27, 2)));
        subnetEdit3.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 29, 2)));
        subnetEdit4.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 31, 2)));
        networkPortEdit1.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 33, 2)));
        networkPortEdit2.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 35, 2)));
        networkPortEdit3.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 37, 2)));
        networkPortEdit4.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 39, 2)));
        macEdit1.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 41, 2)));
        macEdit2.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 43, 2)));
        macEdit3.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 45, 2)));
        macEdit4.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 47, 2)));
        macEdit5.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 49, 2)));
        macEdit6.setText(FrameCodec.hexToDecimalString(FrameCodec.joinHex(bytesToHex, 51, 2)));
    }

    /**
     * Device values are divided by 100000 for display. For example, "125000" shows as 1.25.
     */
    private void fillPriceSettings(final String top, final String topService, final String peak, final String peakService, final String average, final String averageService, final String valley, final String valleyService) {
        topPriceEdit.setText(String.valueOf(Float.parseFloat(top) / 100000f));
        topServiceEdit.setText(String.valueOf(Float.parseFloat(topService) / 100000f));
        peakEdit.setText(String.valueOf(Float.parseFloat(peak) / 100000f));
        peakServiceEdit.setText(String.valueOf(Float.parseFloat(peakService) / 100000f));
        averageEdit.setText(String.valueOf(Float.parseFloat(average) / 100000f));
        averageServiceEdit.setText(String.valueOf(Float.parseFloat(averageService) / 100000f));
        valleyEdit.setText(String.valueOf(Float.parseFloat(valley) / 100000f));
        valleyServiceEdit.setText(String.valueOf(Float.parseFloat(valleyService) / 100000f));
    }

    /**
     * Shows the decoded slot count and redraws the list once slots 0–3 have been inserted.
     */
    private void updateRateCount() {
        timePeriodEdit.setText(String.valueOf(rateCount));
        rateAdapter.notifyDataSetChanged();
    }

    private void notifyRateAdapterAfterSlot() {
        rateAdapter.notifyDataSetChanged();
    }

    private void notifyRateAdapter() {
        rateAdapter.notifyDataSetChanged();

    }

    /**
     * Entry 25 holds the result. Anything other than RESULT_SUCCESS shows a toast, and success is
     * silent; the check methods below follow the same pattern.
     */
    private void checkPileSettings1(final ArrayList bytesToHex) {
        final String errorCode = (String) bytesToHex.get(25);
        if (!errorCode.equals(ProtocolCodes.RESULT_SUCCESS)) {
            showToast("电桩设置1部分设置失败");
        }

    }

    private void checkPileSettings2(final ArrayList bytesToHex) {
        final String errorCode = (String) bytesToHex.get(25);
        if (!errorCode.equals(ProtocolCodes.RESULT_SUCCESS)) {
            showToast("电桩设置2部分设置失败");
        }

    }

    private void checkPileSettings3(final ArrayList bytesToHex) {
        final String errorCode = (String) bytesToHex.get(25);
        if (!errorCode.equals(ProtocolCodes.RESULT_SUCCESS)) {
            showToast("电桩设置3部分设置失败");
        }
    }

    private void checkPileSettings4(final ArrayList bytesToHex) {
        final String errorCode = (String) bytesToHex.get(25);
        if (!errorCode.equals(ProtocolCodes.RESULT_SUCCESS)) {
            showToast("电桩设置4部分设置失败");
        }

    }

    private void checkCardSettings(final ArrayList bytesToHex) {
        final String errorCode = (String) bytesToHex.get(25);
        if (!errorCode.equals(ProtocolCodes.RESULT_SUCCESS)) {
            showToast("卡片设置部分设置失败");
        }

    }

    private void checkPriceSettings1to4(final ArrayList bytesToHex) {
        final String errorCode = (String) bytesToHex.get(25);
        if (!errorCode.equals(ProtocolCodes.RESULT_SUCCESS)) {
            showToast("电价设置时段1-4设置失败");
        }

    }

    private void checkPriceSettings5to8(final ArrayList bytesToHex) {
        final String errorCode = (String) bytesToHex.get(25);
        if (!errorCode.equals(ProtocolCodes.RESULT_SUCCESS)) {
            showToast("电价设置时段5-8设置失败");
        }

    }

    private void checkPriceSettings9to12(final ArrayList bytesToHex) {
        final String errorCode = (String) bytesToHex.get(25);
        if (!errorCode.equals(ProtocolCodes.RESULT_SUCCESS)) {
            showToast("电价设置时段9-12设置失败");
        }

    }

    /**
     * Unlike the other checks, success here changes state: the new pile code is stored and used by
     * later commands.
     */
    private void checkNetworkSettings1(final ArrayList bytesToHex) {
        final String errorCode = (String) bytesToHex.get(25);
        // 设置成功后记住新的桩编号
        if (errorCode.equals(ProtocolCodes.RESULT_SUCCESS)) {
            // Takes the edit field's text, trimmed, at the moment the reply arrives, not as it was
            // when save was pressed.
            PileBleManager.getInstance().setPileCode(pileCodeEdit.getText().toString().trim());
            pileCode = PileBleManager.getInstance().getPileCode();
        } else {
            showToast("网络设置1部分设置失败");
        }
    }

    private void checkNetworkSettings2(final ArrayList bytesToHex) {
        final String errorCode = (String) bytesToHex.get(25);
        if (!errorCode.equals(ProtocolCodes.RESULT_SUCCESS)) {
            showToast("网络设置2部分设置失败");
        }
    }

    private void checkPeakRateSettings(final ArrayList bytesToHex) {
        final String errorCode = (String) bytesToHex.get(25);
        if (!errorCode.equals(ProtocolCodes.RESULT_SUCCESS)) {
            showToast("尖峰平谷费率设置失败");
        }
    }

    /**
     * Builds hours "00"–"23", each with the minutes "00" and "30", so times step by half hours.
     * The choice is written to the start or end of slot selectedRateIndex, depending on
     * timeSlotIndex.
     */
    private void showTimePicker() {
        List<String> hourList = new ArrayList<>();
        List<List<String>> minuteList = new ArrayList<>();

        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hourList.add("0" + i);
            } else {
                hourList.add("" + i);
            }
            List<String> minute = new ArrayList<>();
            minute.add("00");
            minute.add("30");
            minuteList.add(minute);
        }

        timePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the hour, and options2 indexes the minute within that hour's
                // list. For example, (9, 1) gives 09:30.
                final int h = Integer.parseInt(hourList.get(options1));
                final int m = Integer.parseInt(minuteList.get(options1).get(options2));

                if (timeSlotIndex == 0) {
                    rateSettings.get(selectedRateIndex).setStartH(h);
                    rateSettings.get(selectedRateIndex).setStartM(m);
                } else {
                    rateSettings.get(selectedRateIndex).setEndH(h);
                    rateSettings.get(selectedRateIndex).setEndM(m);
                }
                rateAdapter.notifyDataSetChanged();
                timePeriodList.requestFocus();
            }
        }).setSubmitText("确定").setCancelText("取消").setSubmitColor(0xFF4255D8).setCancelColor(0xFF333333).setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE).setContentTextSize(20).setItemVisibleCount(7).isDialog(false).setCyclic(false, false, false).setSelectOptions(0, 0, 0).setOutSideCancelable(true).isRestoreItem(false).isCenterLabel(true).build();

        if (hourList.isEmpty() || minuteList.isEmpty()) {
            return;
        }
        timePicker.setPicker(hourList, minuteList);
        timePicker.show();
    }

    /**
     * Package-private static hooks that let other classes pick the slot and open the pickers. The
     * slot and time-slot indexes must be set before invokeTimePicker or invokeRateTypePopup is
     * called.
     */
    static void setSelectedRateIndex(SendTemplateActivity activity, int index) {
        activity.selectedRateIndex = index;
    }

    /**
     * 0 selects the start time, and any other value selects the end time.
     */
    static void setTimeSlotIndex(SendTemplateActivity activity, int slot) {
        activity.timeSlotIndex = slot;
    }

    static void invokeTimePicker(SendTemplateActivity activity) {
        activity.showTimePicker();
    }

    static void invokeRateTypePopup(SendTemplateActivity activity) {
        activity.showRateTypePopup();
    }

    /**
     * Stores the chosen entry's index as the slot's rate type. The position is looked up in a
     * fresh getPeakValleyTypes list inside the callback.
     */
    private void showRateTypePopup() {
        final List data = DeviceOptions.getPeakValleyTypes(this);
        new XPopup.Builder(this).asCustom(new DebugModeCommonPopup(this, data, "费率类型选择", (adapter, view, position) -> {
            rateSettings.get(selectedRateIndex).setRateType(DeviceOptions.getPeakValleyTypes(this).get(position).getIndex());
            rateAdapter.notifyDataSetChanged();
            timePeriodList.requestFocus();
        })).show();
    }

    /**
     * At most two characters: the first must be uppercase and the second a digit, as in "B2". Only
     * the first character of each inserted chunk is checked, and deletions (an empty source) pass.
     */
    private void setFloorInputFilter() {
        InputFilter[] filters = new InputFilter[]{
                new InputFilter.LengthFilter(2),
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        if (source.length() == 0) return null;
                        char inputChar = source.charAt(0);
                        if (dstart == 0 && !Character.isUpperCase(inputChar)) {
                            return "";
                        }
                        if (dstart == 1 && !Character.isDigit(inputChar)) {
                            return "";
                        }
                        return null;
                    }
                }
        };
        floorEdit.setFilters(filters);
    }

    /**
     * Exactly one uppercase character. Any insert containing another character is dropped, so "a"
     * is rejected and "A" is kept.
     */
    private void setAreaInputFilter() {
        InputFilter[] filters = new InputFilter[]{
                new InputFilter.LengthFilter(1),
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        for (int i = 0; i < source.length(); i++) {
                            if (!Character.isUpperCase(source.charAt(i))) {
                                return "";
                            }
                        }
                        return null;
                    }
                }
        };
        areaEdit.setFilters(filters);
    }

}
