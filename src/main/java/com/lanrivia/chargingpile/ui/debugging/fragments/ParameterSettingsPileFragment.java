/*
 * Shows and edits a charging pile's parameters over Bluetooth, spread across four pages of a form.
 * initListeners sends four query commands. handleFrame receives each reply from the event bus,
 * picks a branch by the two-entry code at positions 21–22, decodes the payload into the fields,
 * stores the raw bytes in kv under that code, and posts the matching page refresh to the UI
 * thread. A SaveDebuggingData event makes saveParameters read the controls of the current page
 * only and send one set command. The later result frame shows a success or failure toast.
 * currentPage is shared between page navigation and saving, so the visible page decides which
 * command is sent.
 */
package com.lanrivia.chargingpile.ui.debugging.fragments;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.BaseFragment;
import com.lanrivia.chargingpile.ui.debugging.bean.CommunicationMethodBean;
import com.lanrivia.chargingpile.ui.debugging.utils.DebugModeCommonPopup;

import java.util.ArrayList;
import java.util.List;

import com.lanrivia.chargingpile.ui.debugging.viewmodel.BluetoothToolsViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BleMessages;
import unnamed.BluetoothCommandSender;
import unnamed.ClickListener;
import unnamed.DeviceOptions;
import unnamed.EventBus;
import unnamed.FrameCodec;
import androidx.annotation.NonNull;
import unnamed.PileBleManager;
import com.lxj.xpopup.XPopup;
import unnamed.ProtocolCodes;

/**
 * The fields below the views cache the last decoded or last saved values. Refresh methods read
 * them and saveParameters overwrites them, so the screen and the next save start from the same
 * state.
 */
public class ParameterSettingsPileFragment extends BaseFragment<BluetoothToolsViewModel> {
    private String pileCode;
    /**
     * Index into pages, kept between 0 and 3 by showCurrentPage hiding the navigation buttons at
     * the ends. saveParameters branches on it, so only the visible page is ever sent.
     */
    private int currentPage = 0;
    private RadioButton gunNo1Radio, gunNo2Radio;
    private RadioButton netRadio, standaloneRadio;
    private RadioButton drawGunRadio, takeSeatRadio;
    private RadioButton screenOpenRadio, screenCloseRadio;
    private RadioButton chargingPwdOpenRadio, chargingPwdCloseRadio; // 充电密码
    private RadioButton temperatureOpenRadio, temperatureCloseRadio; // 温度检测
    private TextView meterVendorText, cardReaderText;
    private LinearLayout temperatureCheckLayout; // 温度检测开关布局

    private RadioButton acOpenRadio, acCloseRadio;
    private RadioButton lpOpenRadio, lpCloseRadio;
    private RadioButton ethRadio, twoGRadio, fourGRadio; // 通信模块
    private RadioButton groundLockOpenRadio, groundLockCloseRadio; // 地锁
    private RadioButton contactorOpenRadio, contactorCloseRadio; // 接触器
    private RadioButton domainOpenRadio, domainCloseRadio; // domain开关
    private LinearLayout domainLayout; // domain开关布局
    private RadioButton voiceOpenRadio, voiceCloseRadio; // 语音

    private RadioButton omNormalRadio, omMaintainRadio, omDebugRadio; // 运维模式
    private TextView leakageCheckText, lightModeText, meterCalibrationText; // 漏电检测装置，灯模式，电表校准状态
    private EditText floorEdit, areaEdit; // 楼层，区域
    private EditText snAEdit, snBEdit; // 编号A，编号B

    private RadioButton commonTypeRadio, privateTypeRadio; // 常规桩/私有桩
    private RadioButton pacOpenRadio, pacCloseRadio; // pac开关
    private TextView wirelessModuleText, wirelessModeText; // 无线模块，无线模式
    private LinearLayout earthingLayout, diodeLayout; // 接地，二极管布局
    private RadioButton earthingOpenRadio, earthingCloseRadio; // 接地检测
    private RadioButton diodeOpenRadio, diodeCloseRadio; // 二极管

    private View page1View, page2View, page3View, page4View; // 所有页面
    private List<View> pages; // 所有页面
    private TextView pageNumberText, resetText, previousText, nextText;

    /**
     * Numeric settings taken from popups or decoded frames. The popups store
     * CommunicationMethodBean.getIndex(), not the list position, so these match the values the
     * pile reports.
     */
    private int gunNo, meterVendorIndex, cardReaderIndex;
    /**
     * These string switches hold "0" or "1" when the save path sets them, or the decimal text
     * produced by FrameCodec when a frame sets them.
     */
    private String netMode, screenMode;
    private String drawGunMode, chargingPwdMode;
    private String acMode, lpMode;
    /**
     * Shared by the ETH, 2G and 4G radios: 0 and 1 come from the first two radios, and values of 2
     * and above are 4G models offset by 2. The 4G popup and the G frame both write it, and
     * refreshPage2 reads it.
     */
    private int commModuleIndex;
    private String groundLockMode;
    private String contactorMode;
    private String voiceMode;
    private int omMode;
    private String leakageCheckValue, lightModeValue, meterCalibrationValue;
    private String floor, area;
    private String snAValue, snBValue;

    /**
     * The g1 frame and the wireless popups both write these indexes, and setWirelessConfig sends
     * them unchanged.
     */
    private int wirelessModuleIndex; // 无线模块
    private int wirelessModeIndex;
    /**
     * A g1 frame fills these with raw hex entries such as "01", and saving fills them with
     * "0"/"1". Both forms are later turned back into numbers with Integer.parseInt.
     */
    private String pileTypeCode, pacMode; // 常规桩/私有桩，pac开关
    private String earthingMode, diodeMode;
    private String temperatureCheckMode;
    private String domainMode;

    @Override
    public void initListeners() {
        // Read once when listeners are set up, and used by every query and set command from this
        // fragment.
        pileCode = PileBleManager.getInstance().getPileCode();
        // The spinner stays up until handleFrame dismisses it on the first reply that passes its
        // size guard, or on a lower-e frame.
        showLoading();
        // Each query is sent without waiting. Every reply comes back later through the
        // BleMessageCallback subscription and is decoded in handleFrame.
        BluetoothCommandSender.sendQueryCardInfo(pileCode);
        BluetoothCommandSender.sendQueryConfig(pileCode);
        BluetoothCommandSender.sendQueryLog(pileCode);
        BluetoothCommandSender.sendQueryFirmware(pileCode);
    }

    @Override
    public void initViews(View rootView) {
        // 第一页
        page1View = rootView.findViewById(R.id.include_pile_1);
        gunNo1Radio = rootView.findViewById(R.id.rb_gun_no_1);
        gunNo2Radio = rootView.findViewById(R.id.rb_gun_no_2);
        netRadio = rootView.findViewById(R.id.rb_net);
        standaloneRadio = rootView.findViewById(R.id.rb_standalone);
        drawGunRadio = rootView.findViewById(R.id.rb_draw_gun);
        takeSeatRadio = rootView.findViewById(R.id.rb_take_seat);
        chargingPwdCloseRadio = rootView.findViewById(R.id.rb_charging_pwd_close);
        chargingPwdOpenRadio = rootView.findViewById(R.id.rb_charging_pwd_open);
        screenCloseRadio = rootView.findViewById(R.id.rb_screen_close);
        screenOpenRadio = rootView.findViewById(R.id.rb_screen_open);
        meterVendorText = rootView.findViewById(R.id.tv_electricity_meter_manufacturer);
        cardReaderText = rootView.findViewById(R.id.tv_card_reader);
        temperatureCheckLayout = rootView.findViewById(R.id.ll_temperature_check);
        temperatureCloseRadio = rootView.findViewById(R.id.rb_tc_close);
        temperatureOpenRadio = rootView.findViewById(R.id.rb_tc_open);
        // The temperature switch row is made visible only at a pile status of 20 or more. Below
        // that its layout visibility is left unchanged, and the C frame also skips decoding the
        // value.
        if (PileBleManager.getInstance().getPileStatus() >= 20) {
            temperatureCheckLayout.setVisibility(View.VISIBLE);
        }
        // 第二页
        page2View = rootView.findViewById(R.id.include_pile_2);
        acCloseRadio = rootView.findViewById(R.id.rb_ac_close);
        acOpenRadio = rootView.findViewById(R.id.rb_ac_open);
        lpCloseRadio = rootView.findViewById(R.id.rb_lp_close);
        lpOpenRadio = rootView.findViewById(R.id.rb_lp_open);
        ethRadio = rootView.findViewById(R.id.rb_eth);
        twoGRadio = rootView.findViewById(R.id.rb_2g);
        fourGRadio = rootView.findViewById(R.id.rb_4g);
        groundLockCloseRadio = rootView.findViewById(R.id.rb_ground_lock_close);
        groundLockOpenRadio = rootView.findViewById(R.id.rb_ground_lock_open);
        contactorCloseRadio = rootView.findViewById(R.id.rb_contactor_close);
        contactorOpenRadio = rootView.findViewById(R.id.rb_contactor_open);
        voiceCloseRadio = rootView.findViewById(R.id.rb_voice_close);
        voiceOpenRadio = rootView.findViewById(R.id.rb_voice_open);
        domainLayout = rootView.findViewById(R.id.ll_domain);
        domainCloseRadio = rootView.findViewById(R.id.rb_domain_close);
        domainOpenRadio = rootView.findViewById(R.id.rb_domain_open);
        // 第三页
        page3View = rootView.findViewById(R.id.include_pile_3);
        omNormalRadio = rootView.findViewById(R.id.rb_om_normal);
        omMaintainRadio = rootView.findViewById(R.id.rb_om_maintain);
        omDebugRadio = rootView.findViewById(R.id.rb_om_debug);
        leakageCheckText = rootView.findViewById(R.id.tv_leakage_check);
        lightModeText = rootView.findViewById(R.id.tv_light_mode);
        meterCalibrationText = rootView.findViewById(R.id.tv_meter_calibration);
        floorEdit = rootView.findViewById(R.id.edit_floor);
        areaEdit = rootView.findViewById(R.id.edit_area);
        snAEdit = rootView.findViewById(R.id.edit_sn_a);
        snBEdit = rootView.findViewById(R.id.edit_sn_b);
        // 第四页
        page4View = rootView.findViewById(R.id.include_pile_4);
        commonTypeRadio = rootView.findViewById(R.id.rb_pile_type_common);
        privateTypeRadio = rootView.findViewById(R.id.rb_pile_type_private);
        pacCloseRadio = rootView.findViewById(R.id.rb_pac_close);
        pacOpenRadio = rootView.findViewById(R.id.rb_pac_open);
        wirelessModuleText = rootView.findViewById(R.id.tv_wireless_module);
        wirelessModeText = rootView.findViewById(R.id.tv_wireless_mode);
        earthingLayout = rootView.findViewById(R.id.ll_earthing);
        earthingCloseRadio = rootView.findViewById(R.id.rb_earthing_close);
        earthingOpenRadio = rootView.findViewById(R.id.rb_earthing_open);
        diodeLayout = rootView.findViewById(R.id.ll_diode);
        diodeCloseRadio = rootView.findViewById(R.id.rb_diode_close);
        diodeOpenRadio = rootView.findViewById(R.id.rb_diode_open);
        // The same status threshold of 20 gates the earthing and diode rows here and the decoding
        // of those two entries in the g1 frame.
        if (PileBleManager.getInstance().getPileStatus() >= 20) {
            earthingLayout.setVisibility(View.VISIBLE);
            diodeLayout.setVisibility(View.VISIBLE);
        }

        // The order of this list fixes the page numbers. Index 0 to 3 must match the currentPage
        // branches in saveParameters and the label built in showCurrentPage.
        pages = new ArrayList<View>() {{
            add(page1View);
            add(page2View);
            add(page3View);
            add(page4View);
        }};
        pageNumberText = rootView.findViewById(R.id.tv_page_number);
        resetText = rootView.findViewById(R.id.tv_reset);
        previousText = rootView.findViewById(R.id.tv_previous);
        nextText = rootView.findViewById(R.id.tv_next);
        // Shows page 0 and hides the previous button before any listener exists.
        showCurrentPage();
    }

    @Override
    public void initData() {
        //处理EditText的过滤器
        setupFloorFilter();
        setupAreaFilter();
        // 重置
        resetText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // The old page is hidden before the index changes, because showCurrentPage only
                // makes the new page visible. Without this step two pages would show at once.
                pages.get(currentPage).setVisibility(View.GONE);
                currentPage = 0;
                showCurrentPage();
            }
        });
        // 上一页
        previousText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                pages.get(currentPage).setVisibility(View.GONE);
                // This cannot go below 0 through the UI, because showCurrentPage hides the
                // previous button on page 0.
                currentPage--;
                showCurrentPage();
            }
        });
        // 下一页
        nextText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                pages.get(currentPage).setVisibility(View.GONE);
                // Likewise cannot pass the last index, because the next button is hidden on page
                // 3.
                currentPage++;
                showCurrentPage();
            }
        });
        // 电表厂家
        meterVendorText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // The list is rebuilt on each click. The lambda captures it so the selected
                // position maps back into the same list the popup shows.
                List<CommunicationMethodBean> beanList = DeviceOptions.getMeterProtocols(getContext());
                new XPopup.Builder(getContext()).asCustom(new DebugModeCommonPopup(getContext(), beanList, "电表厂家选择",
                        (adapter, itemView, position) -> onItemSelected(beanList, adapter, itemView, position))).show();
            }

            private void onItemSelected(List beanList, BaseQuickAdapter adapter, View v, int position) {
                // Displays the option's index number, not its name, in the same form refreshPage1
                // uses for a decoded C frame.
                meterVendorText.setText(String.valueOf((((List<CommunicationMethodBean>) beanList).get(position)).getIndex()));
                meterVendorIndex = (((List<CommunicationMethodBean>) beanList).get(position)).getIndex();
            }
        });
        // 读卡器
        cardReaderText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                List<CommunicationMethodBean> beanList = DeviceOptions.getCardReaderTypes(getContext());
                new XPopup.Builder(getContext()).asCustom(new DebugModeCommonPopup(getContext(), beanList, "读卡器选择",
                        (adapter, itemView, position) -> onItemSelected(beanList, adapter, itemView, position))).show();
            }

            private void onItemSelected(List beanList, BaseQuickAdapter adapter, View v, int position) {
                cardReaderText.setText(String.valueOf((((List<CommunicationMethodBean>) beanList).get(position)).getIndex()));
                cardReaderIndex = (((List<CommunicationMethodBean>) beanList).get(position)).getIndex();
            }
        });
        // 漏电检测装置
        leakageCheckText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                List<CommunicationMethodBean> beanList = DeviceOptions.getLeakageTestTypes(getContext());
                new XPopup.Builder(getContext()).asCustom(new DebugModeCommonPopup(getContext(), beanList, "漏电检测装置选择",
                        (adapter, itemView, position) -> onItemSelected(beanList, adapter, itemView, position))).show();
            }

            private void onItemSelected(List beanList, BaseQuickAdapter adapter, View v, int position) {
                // Kept as a decimal string because setParkingLocation takes this value as text,
                // unlike the int indexes on page one.
                leakageCheckValue = (((List<CommunicationMethodBean>) beanList).get(position)).getIndex()+"";
                leakageCheckText.setText(leakageCheckValue);
            }
        });
        // 灯模式
        lightModeText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                List<CommunicationMethodBean> beanList = DeviceOptions.getLedLampTypes(getContext());
                new XPopup.Builder(getContext()).asCustom(new DebugModeCommonPopup(getContext(), beanList, "灯模式选择",
                        (adapter, itemView, position) -> onItemSelected(beanList, adapter, itemView, position))).show();
            }

            private void onItemSelected(List beanList, BaseQuickAdapter adapter, View v, int position) {
                lightModeValue = (((List<CommunicationMethodBean>) beanList).get(position)).getIndex()+"";
                lightModeText.setText(lightModeValue);
            }
        });
        // 无线模块
        wirelessModuleText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                List<CommunicationMethodBean> beanList = DeviceOptions.getWifiModules(getContext());
                new XPopup.Builder(getContext()).asCustom(new DebugModeCommonPopup(getContext(), beanList, "无线模块选择",
                        (adapter, itemView, position) -> onItemSelected(beanList, adapter, itemView, position))).show();
            }

            private void onItemSelected(List beanList, BaseQuickAdapter adapter, View v, int position) {
                // Stored as an int and shown as its number, matching what refreshPageFour writes
                // after a g1 frame.
                wirelessModuleIndex = (((List<CommunicationMethodBean>) beanList).get(position)).getIndex();
                wirelessModuleText.setText(wirelessModuleIndex+"");
            }
        });
        // 无线模式
        wirelessModeText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                List<CommunicationMethodBean> beanList = DeviceOptions.getConnectionModes(getContext());
                new XPopup.Builder(getContext()).asCustom(new DebugModeCommonPopup(getContext(), beanList, "无线模式选择",
                        (adapter, itemView, position) -> onItemSelected(beanList, adapter, itemView, position))).show();
            }

            private void onItemSelected(List beanList, BaseQuickAdapter adapter, View v, int position) {
                wirelessModeIndex = (((List<CommunicationMethodBean>) beanList).get(position)).getIndex();
                wirelessModeText.setText(wirelessModeIndex+"");
            }
        });
        // 4g模块
        fourGRadio.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // Clicking the 4G radio opens the model list. commModuleIndex changes only when an
                // item is chosen, so dismissing the popup keeps the previous value.
                List<CommunicationMethodBean> beanList = DeviceOptions.getCellularModules();
                new XPopup.Builder(getContext()).asCustom(new DebugModeCommonPopup(getContext(), beanList, "4G模块型号选择",
                        (adapter, itemView, position) -> onItemSelected(beanList, adapter, itemView, position))).show();
            }

            private void onItemSelected(List beanList, BaseQuickAdapter adapter, View v, int position) {
                // 通信模块值：0为ETH，1为2G，4G型号从2开始
                commModuleIndex = (((List<CommunicationMethodBean>) beanList).get(position)).getIndex() + 2;
                fourGRadio.setText("4G:" + (commModuleIndex - 2));
            }
        });
    }

    /**
     * @description 设置楼层输入限制规则
     */
    private void setupFloorFilter() {
        //2 位  确定为 1 个大写字母 + 1 个数字组合
        //过滤器
        InputFilter[] floorFilters = {
                new InputFilter.LengthFilter(2),//第一个过滤器
                new InputFilter() {//第二个过滤器-自定义过滤器
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // An empty source, such as a deletion, is let through unchanged.
                        if (source.length() == 0) return null;
                        // dstart is where the typed text lands. Position 0 must be an uppercase
                        // letter and position 1 a digit. Typing "B" then "3" is accepted, while
                        // "b" at position 0 is replaced by nothing.
                        char character = source.charAt(0);
                        //只检查第一个字符
                        if (dstart == 0 && !Character.isUpperCase(character))//不是大写字母
                            return "";//拦截
                        else if (dstart == 1 && !Character.isDigit(character))//不是数字
                            return "";//拦截
                        // The LengthFilter before this one already caps the text at 2 characters,
                        // so no third position needs a rule.
                        return null;//否则放行
                    }
                }
        };
        //设置过滤器 - 注意是 数组对象
        floorEdit.setFilters(floorFilters);
    }

    /**
     * @description 设置区域输入限制规则
     */
    private void setupAreaFilter() {
        //1  位  确定为 1 个字符组合 - 大写字母
        InputFilter[] areaFilter = {
                new InputFilter.LengthFilter(1),//第一个过滤器
                new InputFilter() {//第二个过滤器-自定义过滤器
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Every inserted character must be uppercase, otherwise the whole
                        // insertion is dropped. An empty source skips the loop and passes.
                        for (int i = 0; i < source.length(); i++) {
                            char character = source.charAt(i);
                            //只能是大写字符组合
                            if (!Character.isUpperCase(character))//不是大写字母
                                return "";//拦截
                        }
                        return null;//否则放行
                    }
                }
        };
        // With LengthFilter(1) first, the field holds at most one uppercase letter.
        areaEdit.setFilters(areaFilter);
    }

    /**
     * Runs for every SaveDebuggingData event. Field values are read from the controls, not from
     * the event.
     */
    private void saveParameters(BleMessages.SaveDebuggingData data) throws Exception {
        // A hidden fragment ignores the event, so no command is sent for a page the user cannot
        // see.
        if (isHidden()) return;

        // 权限检查
        String permissions = kv.decodeString("debug_permissions");
        // The stored permission text must contain this key. If it does not, the save stops with a
        // toast and before the spinner is shown.
        if (!permissions.contains("bee:debug:parameter:pile")) {
            showToast("权限不足");
            return;
        }

        // From here every path must either send a command, whose result frame later dismisses the
        // spinner, or call dismissLoading itself before returning.
        showLoading();
        // 第一页
        if (currentPage == 0) {
            // 充电枪数量
            gunNo = gunNo1Radio.isChecked() || gunNo2Radio.isChecked() ? gunNo1Radio.isChecked() ? 1 : 2 : 0; // 充电枪数量: 1或2，未选择为0
            // 联网模式
            netMode = netRadio.isChecked() ? "0" : "1"; // 联网模式: 联网0，单机1
            // 屏显开关
            screenMode = screenCloseRadio.isChecked() ? "0" : "1"; // 屏显开关: 关0，开1
            // 取枪模式
            drawGunMode = drawGunRadio.isChecked() ? "0" : "1";
            // 充电密码开关
            chargingPwdMode = chargingPwdCloseRadio.isChecked() ? "0" : "1"; // 充电密码开关: 关0，开1
            // 温度检测开关
            temperatureCheckMode = temperatureCloseRadio.isChecked() ? "0" : "1"; // 温度检测开关: 关0，开1

            // The strings are parsed back to ints here. meterVendorIndex and cardReaderIndex come
            // from the popups or from the last C frame.
            BluetoothCommandSender.setPileHardwareConfig(pileCode, gunNo, Integer.parseInt(netMode), Integer.parseInt(drawGunMode),
                    Integer.parseInt(chargingPwdMode), Integer.parseInt(screenMode), meterVendorIndex, cardReaderIndex, Integer.parseInt(temperatureCheckMode));
        }
        // 第二页
        else if (currentPage == 1) {
            // ac开关
            acMode = acCloseRadio.isChecked() ? "0" : "1"; // ac开关: 关0，开1
            // lp开关
            lpMode = lpCloseRadio.isChecked() ? "0" : "1"; // lp开关: 关0，开1
            // 通信模块
            if (ethRadio.isChecked()) {
                commModuleIndex = 0;
            }
            else if (twoGRadio.isChecked()) {
                commModuleIndex = 1;
            }
            // 4G的值在选择型号时已设置
            // 地锁开关
            groundLockMode = groundLockCloseRadio.isChecked() ? "0" : "1"; // 地锁开关: 关0，开1
            // 接触器
            contactorMode = contactorCloseRadio.isChecked() ? "0" : "1"; // 接触器开关: 关0，开1
            // 语音开关
            voiceMode = voiceCloseRadio.isChecked() ? "0" : "1"; // 语音开关: 关0，开1
            // domain开关
            domainMode = domainCloseRadio.isChecked() ? "0" : "1"; // domain开关: 关0，开1

            // The module index travels as its decimal string, for example "3" for 4G model 1.
            BluetoothCommandSender.setFunctionConfig(pileCode, acMode, String.valueOf(commModuleIndex),
                    lpMode, groundLockMode, contactorMode, voiceMode, domainMode, "");
        }
        // 第三页
        else if (currentPage == 2) {
            // 楼层格式检查
            if (!TextUtils.isEmpty(floorEdit.getText())) {
                String floor = floorEdit.getText().toString();
                if ((floor.length() != 2) || (!Character.isUpperCase(floor.charAt(0))) || (!Character.isDigit(floor.charAt(1)))) {
                    showToast("楼层应为1个大写字母+1个数字组合");
                    dismissLoading();
                    return;
                }
            }
            // 运维模式
            if (omNormalRadio.isChecked()) {
                omMode = 0; // 正常模式
            } else if (omMaintainRadio.isChecked()) {
                omMode = 1; // 维护模式
            } else {
                omMode = 2; // 调试模式
            }
            // An empty number is sent as 0. Non-numeric text ends the save with a toast.
            snAValue = TextUtils.isEmpty(snAEdit.getText()) ? "0" : snAEdit.getText().toString();
            snBValue = TextUtils.isEmpty(snBEdit.getText()) ? "0" : snBEdit.getText().toString();
            // An empty floor or area is sent as "0". The fields are overwritten even if the send
            // below fails.
            this.floor = TextUtils.isEmpty(floorEdit.getText()) ? "0" : floorEdit.getText().toString();
            this.area = TextUtils.isEmpty(areaEdit.getText()) ? "0" : areaEdit.getText().toString();

            // Only the two number fields are parsed in this call, so a NumberFormatException here
            // means snA or snB was not an integer.
            try {
            // leakageCheckValue and lightModeValue come from their popups or from the last K
            // frame.
            BluetoothCommandSender.setParkingLocation(pileCode, this.floor, this.area, Integer.parseInt(snAValue),
                    Integer.parseInt(snBValue), String.valueOf(omMode), leakageCheckValue, lightModeValue);
            } catch (NumberFormatException e) {
                dismissLoading();
                showToast("参数格式错误");
                return;
            }
        }
        // 第四页
        else if (currentPage == 3) {
            // Page four values are sent as ints parsed from "0"/"1", with the two wireless indexes
            // passed as stored.
            pileTypeCode = commonTypeRadio.isChecked() ? "0" : "1"; // 常规桩/私有桩: 常规0，私有1
            pacMode = pacCloseRadio.isChecked() ? "0" : "1"; // pac开关: 关0，开1
            earthingMode = earthingCloseRadio.isChecked() ? "0" : "1"; // 接地检测开关: 关0，开1
            diodeMode = diodeCloseRadio.isChecked() ? "0" : "1"; // 二极管开关: 关0，开1

            BluetoothCommandSender.setWirelessConfig(pileCode, Integer.parseInt(pileTypeCode), Integer.parseInt(pacMode),
                    wirelessModuleIndex, wirelessModeIndex, Integer.parseInt(earthingMode), Integer.parseInt(diodeMode));
        }
        // 以权限标识和桩编号记录本次操作
        getViewModel().saveDebuggingRecord("bee:debug:parameter:pile", PileBleManager.getInstance().getPileCode());
    }

    /**
     * Each Bluetooth reply from the event bus is passed to handleFrame as raw bytes.
     */
    private void onBleMessage(BleMessages.BleMessageCallback callback) throws Exception {
        // 解析蓝牙返回数据
        handleFrame(callback.getData());
    }

    /**
     * @description: 显示i1帧设置结果
     * @params: [frame]
     */
    private void showStatusCodeResult(ArrayList<String> frame) {
        String statusCode = frame.get(25);
        if (statusCode.equals(ProtocolCodes.frameCodeLowerD)) {
            showToast("设置成功");
        }
        else {
            showToast("设置失败");
        }
    }

    /**
     * Called on the UI thread after a C frame has set every field it reads. The temperature field
     * is read only under the same status check used when decoding it.
     */
    private void refreshPage1() {
        // 充电枪数量
        gunNo1Radio.setChecked(gunNo == 1);
        // Any gun count other than 1, including 0, checks the second radio.
        gunNo2Radio.setChecked(gunNo != 1);
        // 屏显开关
        screenCloseRadio.setChecked(screenMode.equals("0"));
        screenOpenRadio.setChecked(!screenMode.equals("0"));
        // 充电密码开关
        chargingPwdCloseRadio.setChecked(chargingPwdMode.equals("0"));
        chargingPwdOpenRadio.setChecked(!chargingPwdMode.equals("0"));
        // 联网模式
        netRadio.setChecked(netMode.equals("0"));
        standaloneRadio.setChecked(!netMode.equals("0"));
        // 取枪模式
        drawGunRadio.setChecked(drawGunMode.equals("0"));
        takeSeatRadio.setChecked(!drawGunMode.equals("0"));
        // 读卡器
        cardReaderText.setText(String.valueOf(cardReaderIndex));
        // 电表厂家
        meterVendorText.setText(String.valueOf(meterVendorIndex));
        // 温度检测
        if (PileBleManager.getInstance().getPileStatus() >= 20) {
            // Unlike the switches above, open is checked only for "1". A third value leaves both
            // radios unchecked.
            temperatureCloseRadio.setChecked(temperatureCheckMode.equals("0"));
            temperatureOpenRadio.setChecked(temperatureCheckMode.equals("1"));
        }
    }

    /**
     * @description: 显示E帧设置结果
     * @params: [frame]
     */
    private void showFrameEResult(ArrayList<String> frame) {
        String statusCode = frame.get(25);
        if (statusCode.equals(ProtocolCodes.frameCodeLowerD)) {
            showToast("设置成功");
        }
        else {
            showToast("设置失败");
        }
    }

    /**
     * Runs after a G frame. The three communication radios are driven by the module name looked up
     * from commModuleIndex, not by the number itself.
     */
    private void refreshPage2() {
        // ac开关
        acCloseRadio.setChecked(acMode.equals("0"));
        acOpenRadio.setChecked(!acMode.equals("0"));
        // lp开关
        lpCloseRadio.setChecked(lpMode.equals("0"));
        lpOpenRadio.setChecked(!lpMode.equals("0"));
        // 通信模块
        if (DeviceOptions.getCommunicationModuleName(commModuleIndex).contains("ETH")) {
            ethRadio.setChecked(true);
        }
        else if (DeviceOptions.getCommunicationModuleName(commModuleIndex).contains("2G")) {
            twoGRadio.setChecked(true);
        }
        else {
            fourGRadio.setChecked(true);
            fourGRadio.setText("4G:" + (commModuleIndex - 2));
        }
        // 地锁开关
        groundLockCloseRadio.setChecked(groundLockMode.equals("0"));
        groundLockOpenRadio.setChecked(!groundLockMode.equals("0"));
        // 接触器开关
        contactorCloseRadio.setChecked(contactorMode.equals("0"));
        contactorOpenRadio.setChecked(!contactorMode.equals("0"));
        // 语音开关
        voiceCloseRadio.setChecked(voiceMode.equals("0"));
        voiceOpenRadio.setChecked(!voiceMode.equals("0"));
        // domain开关
        if (PileBleManager.getInstance().getPileStatus() >= 19) {
            domainLayout.setVisibility(View.VISIBLE);
            domainCloseRadio.setChecked(domainMode.equals("0"));
            domainOpenRadio.setChecked(domainMode.equals("1"));
        }
    }

    /**
     * @description: 显示I帧设置结果
     * @params: [frame]
     */
    private void showFrameIResult(ArrayList<String> frame) {
        String statusCode = frame.get(25);
        if (statusCode.equals(ProtocolCodes.frameCodeLowerD)) {
            showToast("设置成功");
        }
        else {
            showToast("设置失败");
        }
    }

    /**
     * Runs after a K frame. Setting the edit texts sends the decoded text through the floor and
     * area input filters installed in initData.
     */
    private void refreshPage3() {
        // 运维模式
        omNormalRadio.setChecked(omMode == 0);
        omMaintainRadio.setChecked(omMode == 1);
        omDebugRadio.setChecked(omMode == 2);
        // 漏电检测装置
        leakageCheckText.setText(leakageCheckValue);
        // 灯模式
        lightModeText.setText(lightModeValue);
        // 电表校准
        meterCalibrationText.setText(meterCalibrationValue);
        // 楼层
        floorEdit.setText(floor);
        // 区域
        areaEdit.setText(area);
        // 编号A
        snAEdit.setText(snAValue);
        // 编号B
        snBEdit.setText(snBValue);
    }

    /**
     * @description: 显示M帧设置结果
     * @params: [frame]
     */
    private void showFrameMResult(ArrayList<String> frame) {
        String statusCode = frame.get(25);
        if (statusCode.equals(ProtocolCodes.frameCodeLowerD)) {
            showToast("设置成功");
        }
        else {
            showToast("设置失败");
        }
    }

    /**
     * These modes hold raw hex entries from the g1 frame and are parsed as decimal, so "00" gives
     * 0 and "01" gives 1.
     */
    private void refreshEarthingAndDiode() {
        earthingCloseRadio.setChecked(Integer.parseInt(earthingMode) == 0);
        earthingOpenRadio.setChecked(Integer.parseInt(earthingMode) != 0);
        diodeCloseRadio.setChecked(Integer.parseInt(diodeMode) == 0);
        diodeOpenRadio.setChecked(Integer.parseInt(diodeMode) != 0);
    }

    /**
     * pileTypeCode and pacMode are raw hex entries parsed as decimal in the same way. Zero checks
     * the first radio of each pair.
     */
    private void refreshPageFour() {
        // 常规桩/私有桩
        commonTypeRadio.setChecked(Integer.parseInt(pileTypeCode) == 0);
        privateTypeRadio.setChecked(Integer.parseInt(pileTypeCode) != 0);
        // pac开关
        pacCloseRadio.setChecked(Integer.parseInt(pacMode) == 0);
        pacOpenRadio.setChecked(Integer.parseInt(pacMode) != 0);
        // 无线模块
        wirelessModuleText.setText(String.valueOf(wirelessModuleIndex));
        // 无线模式
        wirelessModeText.setText(String.valueOf(wirelessModeIndex));
    }

    /**
     * Converts the reply to a list of hex strings, one entry per byte. Each branch checks the list
     * size before indexing, so a short frame is ignored without dismissing the spinner.
     */
    private void handleFrame(byte[] bytes) {
        ArrayList<String> hexStringList = FrameCodec.toHexList(bytes);
        // The frame code is two entries concatenated, and it selects the branch below.
        String codeStr = hexStringList.get(21) + hexStringList.get(22);

        // e帧，关闭加载框
        if (codeStr.equals(ProtocolCodes.frameCodeLowerE)) {
            dismissLoading();
        }
        // C帧，第一页配置
        if (codeStr.equals(ProtocolCodes.frameCodeC)) {
            // The list needs more than 38 entries so that entries 25 to 38 can be read.
            if (hexStringList.size() <= 38) {
                return;
            }
            dismissLoading();
            // 充电枪数量
            gunNo = FrameCodec.hexToInt(hexStringList.get(25) + hexStringList.get(26));
            // 联网模式
            netMode = FrameCodec.hexToDecimalString(hexStringList.get(27) + hexStringList.get(28));
            // 取枪模式
            drawGunMode = FrameCodec.hexToDecimalString(hexStringList.get(29) + hexStringList.get(30));
            // 充电密码开关
            chargingPwdMode = FrameCodec.hexToDecimalString(hexStringList.get(31) + hexStringList.get(32));
            // 屏显开关
            screenMode = FrameCodec.hexToDecimalString(hexStringList.get(33) + hexStringList.get(34));
            // 电表厂家
            meterVendorIndex = FrameCodec.hexToInt(hexStringList.get(35) + hexStringList.get(36));
            // 读卡器
            cardReaderIndex = FrameCodec.hexToInt(hexStringList.get(37) + hexStringList.get(38));
            // 温度检测开关
            if (PileBleManager.getInstance().getPileStatus() >= 20) {
                // Read only at pile status 20 or more, which matches the row visibility set in
                // initViews.
                temperatureCheckMode = FrameCodec.hexToDecimalString(FrameCodec.joinBytes(hexStringList, 39, 2));
            }
            // The fields are written on the calling thread, and only the view update is posted to
            // the UI thread.
            getActivity().runOnUiThread(() -> {
                refreshPage1();
            });
            // 存储数据
            kv.encode(ProtocolCodes.frameCodeC, bytes);
        }
        // E帧，设置结果
        else if (codeStr.equals(ProtocolCodes.frameCodeE)) {
            // Result frames need only entry 25, the status that showFrameEResult compares.
            if (hexStringList.size() <= 25) {
                return;
            }
            dismissLoading();
            getActivity().runOnUiThread(() -> {
                showFrameEResult(hexStringList);
            });
        }
        // G帧，第二页配置
        else if (codeStr.equals(ProtocolCodes.frameCodeG)) {
            // The list needs more than 36 entries for entries 25 to 36. The domain entries at
            // 37–38 are read only at status 19 or more.
            if (hexStringList.size() <= 36) {
                return;
            }
            dismissLoading();
            // ac开关
            acMode = FrameCodec.hexToDecimalString(hexStringList.get(25) + hexStringList.get(26));
            // 通信模块
            commModuleIndex = FrameCodec.hexToInt(hexStringList.get(27) + hexStringList.get(28));
            // lp开关
            lpMode = FrameCodec.hexToDecimalString(hexStringList.get(29) + hexStringList.get(30));
            // 地锁开关
            groundLockMode = FrameCodec.hexToDecimalString(hexStringList.get(31) + hexStringList.get(32));
            // 接触器开关
            contactorMode = FrameCodec.hexToDecimalString(hexStringList.get(33) + hexStringList.get(34));
            // 语音开关
            voiceMode = FrameCodec.hexToDecimalString(hexStringList.get(35) + hexStringList.get(36));
            // domain开关
            if (PileBleManager.getInstance().getPileStatus() >= 19) {
                domainMode = FrameCodec.hexToDecimalString(hexStringList.get(37) + hexStringList.get(38));
            }
            getActivity().runOnUiThread(() -> {
                refreshPage2();
            });
            // 存储数据
            kv.encode(ProtocolCodes.frameCodeG, bytes);
        }
        // I帧，设置结果
        else if (codeStr.equals(ProtocolCodes.frameCodeI)) {
            if (hexStringList.size() <= 25) {
                return;
            }
            dismissLoading();
            getActivity().runOnUiThread(() -> {
                showFrameIResult(hexStringList);
            });
        }
        // K帧，第三页配置
        else if (codeStr.equals(ProtocolCodes.frameCodeK)) {
            // A K frame needs more than 97 entries, because the last field read is at 97.
            if (hexStringList.size() <= 97) {
                return;
            }
            dismissLoading();
            // 楼层
            floor = FrameCodec.hexToChar(hexStringList.get(25)) + FrameCodec.hexToDecimalString(hexStringList.get(26));
            // 区域，遇到ff结束
            StringBuilder areaBuilder = new StringBuilder();
            // Area occupies entries 57 to 88 and ends at the first "ff" entry. The result is
            // trimmed, so padding spaces are dropped.
            for (int i = 57; i < 89; i++) {
                if (hexStringList.get(i).equalsIgnoreCase("ff")) {
                    break;
                }
                areaBuilder.append(FrameCodec.hexToChar(hexStringList.get(i)));
            }
            area = areaBuilder.toString().trim();
            // 编号A
            snAValue = FrameCodec.hexToDecimalString(FrameCodec.joinBytes(hexStringList, 89, 2));
            // 编号B
            snBValue = FrameCodec.hexToDecimalString(FrameCodec.joinBytes(hexStringList, 91, 2));
            // 运维模式
            omMode = FrameCodec.hexToInt(hexStringList.get(93) + hexStringList.get(94));
            // 漏电检测装置
            leakageCheckValue = FrameCodec.hexToDecimalString(hexStringList.get(95));
            // 灯模式
            lightModeValue = FrameCodec.hexToDecimalString(hexStringList.get(96));
            // 电表校准
            meterCalibrationValue = FrameCodec.hexToDecimalString(hexStringList.get(97));
            getActivity().runOnUiThread(() -> {
                refreshPage3();
            });
            // 存储数据
            kv.encode(ProtocolCodes.frameCodeK, bytes);
        }
        // M帧，设置结果
        else if (codeStr.equals(ProtocolCodes.frameCodeM)) {
            if (hexStringList.size() <= 25) {
                return;
            }
            dismissLoading();
            getActivity().runOnUiThread(() -> {
                showFrameMResult(hexStringList);
            });
        }
        // g1帧，第四页配置
        else if (PileBleManager.getInstance().isInCountry() && codeStr.equals(ProtocolCodes.statusCodeg1)) {
            // The list needs more than 40 entries, although only entries 25 to 30 are read.
            if (hexStringList.size() <= 40) {
                return;
            }
            dismissLoading();
            // 常规桩/私有桩
            pileTypeCode = hexStringList.get(25);
            // pac开关
            pacMode = hexStringList.get(26);
            // 无线模块
            wirelessModuleIndex = FrameCodec.hexToInt(hexStringList.get(27));
            // 无线模式
            wirelessModeIndex = FrameCodec.hexToInt(hexStringList.get(28));
            // 接地检测开关，二极管开关
            if (PileBleManager.getInstance().getPileStatus() >= 20) {
                // Earthing and diode are read only at status 20 or more, and their refresh is
                // posted separately before the page four refresh.
                earthingMode = hexStringList.get(29);
                diodeMode = hexStringList.get(30);
                getActivity().runOnUiThread(() -> {
                    refreshEarthingAndDiode();
                });
            }
            getActivity().runOnUiThread(() -> {
                refreshPageFour();
            });
            // 存储数据
            kv.encode(ProtocolCodes.statusCodeg1, bytes);
        }
        // i1帧，设置结果
        else if (PileBleManager.getInstance().isInCountry() && codeStr.equals(ProtocolCodes.statusCodei1)) {
            if (hexStringList.size() <= 25) {
                return;
            }
            dismissLoading();
            getActivity().runOnUiThread(() -> {
                showStatusCodeResult(hexStringList);
            });
        }
    }

    /**
     * Only makes the current page visible, so callers must hide the previous page first. It then
     * hides the previous button on page 0 and the next button on the last page.
     */
    private void showCurrentPage() {
        pages.get(currentPage).setVisibility(View.VISIBLE);
        if (currentPage == 0) {
            previousText.setVisibility(View.GONE);
        }
        else {
            previousText.setVisibility(View.VISIBLE);
        }
        if (currentPage == (pages.size() - 1)) {
            nextText.setVisibility(View.GONE);
        }
        else {
            nextText.setVisibility(View.VISIBLE);
        }
        // For currentPage 1 with four pages, the label reads "第2页，共4页".
        pageNumberText.setText("第" + (currentPage + 1) + "页，共" + pages.size() + "页");
    }

    /**
     * Both subscriptions go through the shared event bus. Save requests and Bluetooth replies are
     * therefore handled only while these subscriptions are registered.
     */
    @Override
    public void initObserver() {
        EventBus eventBus = EventBus.instance;
        // 保存调试模式参数
        addSubscription(eventBus.on(BleMessages.SaveDebuggingData.class).subscribe(event -> {
            saveParameters(event);
        }));
        // 蓝牙消息回调
        addSubscription(eventBus.on(BleMessages.BleMessageCallback.class).subscribe(event -> {
            onBleMessage(event);
        }));
    }

    @Override
    public int getLayoutId() {
        // The layout must contain all four included pages and every view id looked up in
        // initViews.
        return R.layout.fragment_parameter_settings_pile;
    }
}
