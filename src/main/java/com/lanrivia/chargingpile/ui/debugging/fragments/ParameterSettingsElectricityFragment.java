/*
 * Reads and writes a device's electricity rates over Bluetooth across four pages: page 0 edits
 * four energy rates and four service rates, and pages 1 to 3 share one view that lists twelve time
 * periods, four at a time. Incoming frames are parsed in handleBleData, which fills the rate
 * fields and the shared rateMap (keys 0-11) and turns set results into toasts. A save event sends
 * either the eight rates or three four-period schedule groups, depending on pageIndex. The
 * navigation buttons change pageIndex and call refreshPageView, which shows the page and rebuilds
 * the list from rateMap.
 */
package com.lanrivia.chargingpile.ui.debugging.fragments;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.BaseFragment;
import com.lanrivia.chargingpile.ui.debugging.bean.CommunicationMethodBean;
import com.lanrivia.chargingpile.ui.debugging.bean.RateSettingBean;
import com.lanrivia.chargingpile.ui.debugging.utils.DebugModeCommonPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lanrivia.chargingpile.ui.debugging.viewmodel.BluetoothToolsViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BleMessages;
import unnamed.BluetoothCommandSender;
import unnamed.ClickListener;
import unnamed.DeviceOptions;
import unnamed.EventBus;
import unnamed.FrameCodec;
import androidx.annotation.NonNull;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import unnamed.PileBleManager;
import com.lxj.xpopup.XPopup;
import unnamed.ProtocolCodes;

/**
 * getViewModel returns the BluetoothToolsViewModel given here, which the schedule save uses to
 * record the debugging action.
 */
public class ParameterSettingsElectricityFragment extends BaseFragment<BluetoothToolsViewModel> {

    /**
     * Current page, 0 to 3; 0 is the rate-entry page and 1 to 3 each show four periods.
     */
    private int pageIndex = 0;
    /**
     * Period count from the last S frame; used when the period field is empty at save time.
     */
    private int periodCount;
    /**
     * rateMap key of the period being edited by the time picker or the rate-type dialog, computed
     * from the row position and pageIndex.
     */
    private int selectedIndex;
    /**
     * 0 makes the time picker write the start time; any other value makes it write the end time.
     */
    private int timeField;
    private View electricityView1;
    private View electricityView2;
    private EditText topEdit;
    private EditText topServiceEdit;
    private EditText peakEdit;
    private EditText peakServiceEdit;
    private EditText averageEdit;
    private EditText averageServiceEdit;
    private EditText valleyEdit;
    private EditText valleyServiceEdit;
    private EditText periodEdit;
    private RecyclerView rateRecycler;
    /**
     * Period beans keyed 0-11: S frames fill keys 0-3, W frames 4-7 and A0 frames 8-11, and no
     * other keys are written, so it never holds more than 12 entries.
     */
    private HashMap<Integer, RateSettingBean> rateMap = new HashMap<>(12);
    /**
     * Backing list of rateAdapter for the current page; it holds the same bean objects as rateMap,
     * so setter changes show in both.
     */
    private List<RateSettingBean> rateItems;
    private BaseQuickAdapter<RateSettingBean, BaseViewHolder> rateAdapter;
    /**
     * Four entries indexed by pageIndex; the last three are one view, so moving between pages 1-3
     * only swaps the list contents.
     */
    private List<View> pageViews;
    private TextView pageNumberText;
    private TextView resetText;
    private TextView previousText;
    private TextView nextText;
    private OptionsPickerView<String> timePicker;
    /**
     * Set once in initListeners and passed to every command this fragment sends.
     */
    private String deviceId;

    /**
     * Must run after rateRecycler is found; it creates rateItems, which refreshPageView fills
     * later.
     */
    private void setupRecyclerView() {
        rateRecycler.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        rateItems = new ArrayList<>();
        rateAdapter = new RateSettingAdapter(R.layout.item_parameter_rate, rateItems);
        rateRecycler.setAdapter(rateAdapter);
    }

    /**
     * Returns early while this fragment is hidden, so a save event only sends from the visible
     * instance.
     */
    private void onDebuggingDataEvent(BleMessages.SaveDebuggingDataEvent event) throws Exception {
        if (isHidden()) return;

        // The permission code checked here is the same string recorded through saveDebuggingRecord
        // after a schedule save.
        if (!kv.decodeString("debug_permissions").contains("bee:debug:parameter:fee")) {
            showToast("权限不足");
            return;
        }

        // Loading is cleared by handleBleData when a reply frame arrives, or below when schedule
        // data is incomplete.
        showLoading();

        // The raw edit texts are passed, energy rates first and then service rates, the same order
        // in which the O frame supplies them.
        if (pageIndex == 0) {
            BluetoothCommandSender.setChargeRates(deviceId,
                    topEdit.getText().toString(),
                    peakEdit.getText().toString(),
                    averageEdit.getText().toString(),
                    valleyEdit.getText().toString(),
                    topServiceEdit.getText().toString(),
                    peakServiceEdit.getText().toString(),
                    averageServiceEdit.getText().toString(),
                    valleyServiceEdit.getText().toString());
        } else {
            // The sublists need all 12 keys in beans, in key order, so each group carries keys
            // 0-3, 4-7 and 8-11. If any schedule frame was missed, fewer than 12 entries exist and
            // nothing is sent.
            List<RateSettingBean> beans = new ArrayList<>();

            for (Map.Entry<Integer, RateSettingBean> entry : rateMap.entrySet()) {
                beans.add(entry.getValue());
            }
            if (beans.size() < 12) {
                dismissLoading();
                showToast("未获取到费率数据");
                return;
            }

            // 12个时段分三组下发，每组4个
            BluetoothCommandSender.setRateScheduleBackup(deviceId,
                    TextUtils.isEmpty(periodEdit.getText()) ? periodCount : Integer.parseInt(periodEdit.getText().toString()),
                    beans.subList(8, 12));

            // Each group evaluates the same period expression: an empty field with periodCount 5
            // sends 5, the text "8" sends 8. Non-numeric text makes parseInt throw while building
            // the first call, so no group is sent.
            BluetoothCommandSender.setRateScheduleAlt(deviceId,
                    TextUtils.isEmpty(periodEdit.getText()) ? periodCount : Integer.parseInt(periodEdit.getText().toString()),
                    beans.subList(4, 8));

            // The group for keys 0-3 goes last, after the groups for keys 8-11 and 4-7.
            BluetoothCommandSender.setRateSchedule(deviceId,
                    TextUtils.isEmpty(periodEdit.getText()) ? periodCount : Integer.parseInt(periodEdit.getText().toString()),
                    beans.subList(0, 4));

            // Only the schedule branch records the save; the page-0 branch does not.
            getViewModel().saveDebuggingRecord("bee:debug:parameter:fee", PileBleManager.getInstance().getPileCode());
        }
    }

    /**
     * Every BLE message goes to handleBleData; frames whose code matches none of its branches
     * change nothing.
     */
    private void onBleMessageEvent(BleMessages.BleMessageCallback event) throws Exception {
        handleBleData(event.getData());
    }

    /**
     * Values arrive in frame order; by position the first four fill the top, peak, average and
     * valley energy fields and the last four the matching service fields. Example: a raw 123000
     * shows as 1.23.
     */
    private void fillRates(String peak, String valley, String average, String flat, String specialPeak, String specialValley, String specialAverage, String specialFlat) {
        try {
            // 原始值除以100000得到单价
            topEdit.setText(String.valueOf(Float.parseFloat(peak) / 100000f));
            topServiceEdit.setText(String.valueOf(Float.parseFloat(specialPeak) / 100000f));
            peakEdit.setText(String.valueOf(Float.parseFloat(valley) / 100000f));
            peakServiceEdit.setText(String.valueOf(Float.parseFloat(specialValley) / 100000f));
            averageEdit.setText(String.valueOf(Float.parseFloat(average) / 100000f));
            averageServiceEdit.setText(String.valueOf(Float.parseFloat(specialAverage) / 100000f));
            valleyEdit.setText(String.valueOf(Float.parseFloat(flat) / 100000f));
            valleyServiceEdit.setText(String.valueOf(Float.parseFloat(specialFlat) / 100000f));
        } catch (NumberFormatException e) {
            // A value that fails to parse stops the filling; fields already set keep their new
            // text and the rest keep their old text.
            e.getMessage();
        }
    }

    private void showPeriodCount() {
        periodEdit.setText(String.valueOf(periodCount));
    }

    /**
     * Entry 25 is the result of a set reply and equals frameCodeLowerD on success; each caller
     * checks hexList.size() > 25 first, so the index exists.
     */
    private void handleTopPeakValleyResult(final ArrayList hexList) {
        if (hexList.get(25).equals(ProtocolCodes.frameCodeLowerD)) {
            showToast("尖峰平谷费率设置成功");
        } else {
            showToast("尖峰平谷费率设置失败");
        }
    }

    /**
     * Same result check as handleTopPeakValleyResult, with a generic message; the two handlers
     * below work the same way.
     */
    private void handleTimeSetResult(final ArrayList hexList) {
        if (hexList.get(25).equals(ProtocolCodes.frameCodeLowerD)) {
            showToast("设置成功");
        } else {
            showToast("设置失败");
        }
    }

    private void handleRateSetResult(final ArrayList hexList) {
        if (hexList.get(25).equals(ProtocolCodes.frameCodeLowerD)) {
            showToast("设置成功");
        } else {
            showToast("设置失败");
        }
    }

    private void handleAckResult(final ArrayList hexList) {
        if (hexList.get(25).equals(ProtocolCodes.frameCodeLowerD)) {
            showToast("设置成功");
        } else {
            showToast("设置失败");
        }
    }

    /**
     * Stores the chosen type's getIndex value, not the list position, on the bean at
     * selectedIndex, then rebuilds the page so the row shows it and moves focus to the list.
     */
    private void onRateTypeSelected(BaseQuickAdapter ignore, View ignore1, int position) {
        rateMap.get(selectedIndex).setRateType(DeviceOptions.getPeakValleyTypes(getContext()).get(position).getIndex());
        this.refreshPageView();
        this.rateRecycler.requestFocus();
    }

    /**
     * Each hexList entry stands for one byte, so offsets below count bytes; UI work is posted with
     * runOnUiThread, while rateMap and periodCount are written directly.
     */
    private void handleBleData(byte[] data) {
        ArrayList hexList = FrameCodec.toHexList(data);
        // 第21、22字节为帧类型
        String frameCodeTemp = hexList.get(21) + (String) hexList.get(22);
        // This is a separate if, so after clearing loading the code is still compared against the
        // branches below.
        if (frameCodeTemp.equals(ProtocolCodes.genericReply)) {
            dismissLoading();
        }

        if (frameCodeTemp.equals(ProtocolCodes.frameCodeO)) {
            // Eight four-entry values start at 25, the last spanning 53-56, so at least 57 entries
            // are needed.
            if (hexList.size() > 56) {
                dismissLoading();

                String v1 = FrameCodec.hexToDecimalString(FrameCodec.slice(hexList, 25, 4));
                String v2 = FrameCodec.hexToDecimalString(FrameCodec.slice(hexList, 29, 4));
                String v3 = FrameCodec.hexToDecimalString(FrameCodec.slice(hexList, 33, 4));
                String v4 = FrameCodec.hexToDecimalString(FrameCodec.slice(hexList, 37, 4));
                String v5 = FrameCodec.hexToDecimalString(FrameCodec.slice(hexList, 41, 4));
                String v6 = FrameCodec.hexToDecimalString(FrameCodec.slice(hexList, 45, 4));
                String v7 = FrameCodec.hexToDecimalString(FrameCodec.slice(hexList, 49, 4));
                String v8 = FrameCodec.hexToDecimalString(FrameCodec.slice(hexList, 53, 4));
                getActivity().runOnUiThread(() -> fillRates(v1, v2, v3, v4, v5, v6, v7, v8));
                kv.encode(ProtocolCodes.frameCodeO, data);
            }
        } else if (frameCodeTemp.equals(ProtocolCodes.frameCodeS)) {
            // The count is entries 25-26 and the periods start at 27, so the last type ends at 66
            // and 67 entries are needed.
            if (hexList.size() > 66) {
                int periodCountTemp = FrameCodec.hexToInt(FrameCodec.slice(hexList, 25, 2));

                // Only S frames update periodCount; the period field is refreshed on the UI
                // thread, but the list only changes when refreshPageView next runs.
                periodCount = periodCountTemp;
                // 每个时段占10字节
                for (int i = 0; i < 4; i++) {
                    // Example: i = 2 gives offset 20, so start hour is 47-48, start minute 49-50,
                    // end hour 51-52, end minute 53-54 and type 55-56.
                    int offset = i * 10;
                    int startH = FrameCodec.hexToInt(FrameCodec.slice(hexList, offset + 27, 2));
                    int startM = FrameCodec.hexToInt(FrameCodec.slice(hexList, offset + 29, 2));
                    int endH = FrameCodec.hexToInt(FrameCodec.slice(hexList, offset + 31, 2));
                    int endM = FrameCodec.hexToInt(FrameCodec.slice(hexList, offset + 33, 2));
                    int rateType = FrameCodec.hexToInt(FrameCodec.slice(hexList, offset + 35, 2));

                    RateSettingBean bean = new RateSettingBean(startH, startM, endH, endM, rateType);
                    // Each S frame replaces keys 0-3 with new beans, so edits made to those
                    // periods before it arrives are lost.
                    rateMap.put(i, bean);
                }
                getActivity().runOnUiThread(this::showPeriodCount);
                kv.encode(ProtocolCodes.frameCodeS, data);
            }
        } else if (frameCodeTemp.equals(ProtocolCodes.frameCodeW)) {
            // Same 10-entry period layout as the S frame but with no count field. It ends at entry
            // 66 because the last period starts at 57.
            if (hexList.size() > 66) {
                for (int i = 0; i < 4; i++) {
                    int offset = i * 10;
                    int startH = FrameCodec.hexToInt(FrameCodec.slice(hexList, offset + 27, 2));
                    int startM = FrameCodec.hexToInt(FrameCodec.slice(hexList, offset + 29, 2));
                    int endH = FrameCodec.hexToInt(FrameCodec.slice(hexList, offset + 31, 2));
                    int endM = FrameCodec.hexToInt(FrameCodec.slice(hexList, offset + 33, 2));
                    int rateType = FrameCodec.hexToInt(FrameCodec.slice(hexList, offset + 35, 2));

                    RateSettingBean bean = new RateSettingBean(startH, startM, endH, endM, rateType);
                    // Keys 4-7 are the rows of page 2.
                    rateMap.put(i + 4, bean);
                }
                kv.encode(ProtocolCodes.frameCodeW, data);
            }
        } else if (frameCodeTemp.equals(ProtocolCodes.frameCodeLowerA0)) {
            if (hexList.size() > 66) {
                // Of the three schedule frames, only A0 also clears loading.
                dismissLoading();
                for (int i = 0; i < 4; i++) {
                    int offset = i * 10;
                    int startH = FrameCodec.hexToInt(FrameCodec.slice(hexList, offset + 27, 2));
                    int startM = FrameCodec.hexToInt(FrameCodec.slice(hexList, offset + 29, 2));
                    int endH = FrameCodec.hexToInt(FrameCodec.slice(hexList, offset + 31, 2));
                    int endM = FrameCodec.hexToInt(FrameCodec.slice(hexList, offset + 33, 2));
                    int rateType = FrameCodec.hexToInt(FrameCodec.slice(hexList, offset + 35, 2));

                    RateSettingBean bean = new RateSettingBean(startH, startM, endH, endM, rateType);
                    // Keys 8-11 are the rows of page 3.
                    rateMap.put(i + 8, bean);
                }
                kv.encode(ProtocolCodes.frameCodeLowerA0, data);
            }
        } else if (frameCodeTemp.equals(ProtocolCodes.frameCodeQ)) {
            // Only entry 25 is read, so 26 entries are enough.
            if (hexList.size() > 25) {
                //尖峰平谷费率设置
                dismissLoading();
                getActivity().runOnUiThread(() -> handleTopPeakValleyResult(hexList));
            }
        } else if (frameCodeTemp.equals(ProtocolCodes.frameCodeU)) {
            if (hexList.size() > 25) {
                dismissLoading();
                getActivity().runOnUiThread(() -> handleTimeSetResult(hexList));
            }
        } else if (frameCodeTemp.equals(ProtocolCodes.frameCodeY)) {
            if (hexList.size() > 25) {
                dismissLoading();
                getActivity().runOnUiThread(() -> handleRateSetResult(hexList));
            }
        } else if (frameCodeTemp.equals(ProtocolCodes.frameCodeLowerC0)) {
            if (hexList.size() > 25) {
                dismissLoading();
                getActivity().runOnUiThread(() -> handleAckResult(hexList));
            }
        }
    }

    /**
     * Offers hours 00-23 with minutes 00 and 30 for each hour, so times can only be set on the
     * half hour; the choice is written to the bean at selectedIndex.
     */
    private void showTimePicker() {
        List<String> hourList = new ArrayList<>();
        List<List<String>> minuteList = new ArrayList<>();

        for (int i = 0; i < 24; i++) {
            // Pads single-digit hours, so 7 becomes "07" and parses back to 7.
            if (i < 10) {
                hourList.add("0" + i);
            } else {
                hourList.add(i + "");
            }
            List<String> minuteList1 = new ArrayList<>();
            minuteList1.add("00");
            minuteList1.add("30");
            minuteList.add(minuteList1);
        }

        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The indexes map back through the same lists: options1 = 9 and options2 = 1 give
                // 9:30.
                int h = Integer.parseInt(hourList.get(options1));
                int m = Integer.parseInt(minuteList.get(options1).get(options2));

                // 0为开始时间，其余为结束时间
                if (timeField == 0) {
                    rateMap.get(selectedIndex).setStartH(h);
                    rateMap.get(selectedIndex).setStartM(m);
                } else {
                    rateMap.get(selectedIndex).setEndH(h);
                    rateMap.get(selectedIndex).setEndM(m);
                }

                // Rebuilding the page makes the row show the new time at once.
                refreshPageView();
                rateRecycler.requestFocus();
            }
        };
        // A new picker is built on each call, so with setSelectOptions(0, 0, 0) it always opens at
        // 00:00, not at the current time.
        timePicker = new OptionsPickerBuilder(getContext(), listener)
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(-12429864)
                .setCancelColor(-13421773)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setContentTextSize(20)
                .setItemVisibleCount(7)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();

        if (hourList.isEmpty() || minuteList.isEmpty()) return;
        timePicker.setPicker(hourList, minuteList);
        timePicker.show();
    }

    /**
     * onRateTypeSelected fetches the same list again and indexes it with the position the popup
     * reports.
     */
    private void showRateTypeDialog() {
        List<CommunicationMethodBean> list = DeviceOptions.getPeakValleyTypes(getContext());
        new XPopup.Builder(getContext())
                .asCustom(new DebugModeCommonPopup(getContext(),
                        list,
                        "费率类型选择",
                        this::onRateTypeSelected))
                .show();
    }

    /**
     * Only makes the current page visible; callers hide the outgoing page before changing
     * pageIndex, so going from page 1 to page 2 hides the shared view and shows it again.
     */
    private void refreshPageView() {
        pageViews.get(pageIndex).setVisibility(View.VISIBLE);

        if (pageIndex == 0) previousText.setVisibility(View.GONE);
        else previousText.setVisibility(View.VISIBLE);

        // With four pages, next is hidden on page 3 and previous on page 0, which keeps pageIndex
        // within 0-3 through the buttons.
        if (pageIndex == pageViews.size() - 1) nextText.setVisibility(View.GONE);
        else nextText.setVisibility(View.VISIBLE);

        // Page index 1 shows as 第2页，共4页.
        pageNumberText.setText("第" + (pageIndex + 1) + "页，共" + pageViews.size() + "页");

        // Page 0 has no list, and an empty rateMap leaves the list as it was.
        if (pageIndex == 0) return;
        if (rateMap.isEmpty()) return;
        rateItems.clear();

        // Page p takes keys 4p-4 to 4p-1, so page 2 takes keys 4-7; absent keys are skipped, so a
        // page can show fewer than four rows.
        for (int i = pageIndex * 4 - 4; i < pageIndex * 4; i++) {
            if (rateMap.get(i) != null) rateItems.add(rateMap.get(i));
        }
        rateAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListeners() {
        // The device code is read once here and reused by every later command, including saves.
        deviceId = PileBleManager.getInstance().getPileCode();

        showLoading();

        // The four queries go out back to back without waiting for replies; loading stays on until
        // handleBleData sees a frame that clears it.
        BluetoothCommandSender.sendQueryGunState(deviceId);
        BluetoothCommandSender.sendQueryCharge(deviceId);
        BluetoothCommandSender.sendQueryFault(deviceId);
        BluetoothCommandSender.sendQueryEnergy(deviceId);
    }

    @Override
    public void initViews(View view) {
        electricityView1 = view.findViewById(R.id.include_electricity_1);

        topEdit = view.findViewById(R.id.edit_top);
        topServiceEdit = view.findViewById(R.id.edit_top_service);
        peakEdit = view.findViewById(R.id.edit_peak);
        peakServiceEdit = view.findViewById(R.id.edit_peak_service);
        averageEdit = view.findViewById(R.id.edit_average);
        averageServiceEdit = view.findViewById(R.id.edit_average_service);
        valleyEdit = view.findViewById(R.id.edit_valley);
        valleyServiceEdit = view.findViewById(R.id.edit_valley_service);

        electricityView2 = view.findViewById(R.id.include_electricity_2);
        periodEdit = view.findViewById(R.id.edit_time_period);
        rateRecycler = view.findViewById(R.id.rcv_time_period);
        setupRecyclerView();

        // 第一页为尖峰平谷费率，后三页共用时段列表
        pageViews = new ArrayList<View>() {
            {
                add(electricityView1);
                add(electricityView2);
                add(electricityView2);
                add(electricityView2);
            }
        };

        pageNumberText = view.findViewById(R.id.tv_page_number);
        resetText = view.findViewById(R.id.tv_reset);
        previousText = view.findViewById(R.id.tv_previous);
        nextText = view.findViewById(R.id.tv_next);

        // Runs with pageIndex 0, so only the rate page shows, previous is hidden and the list
        // stays empty.
        refreshPageView();
    }

    @Override
    public void initData() {
        resetText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // Hides whichever page is showing before jumping to page 0, since refreshPageView
                // only makes views visible.
                pageViews.get(pageIndex).setVisibility(View.GONE);
                pageIndex = 0;
                refreshPageView();
            }
        });

        previousText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                pageViews.get(pageIndex).setVisibility(View.GONE);
                pageIndex--;
                refreshPageView();
            }
        });

        nextText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // The period pages stay closed until at least one schedule frame has arrived; a
                // partly filled rateMap still passes this check.
                if (rateMap.isEmpty()) {
                    showToast("未获取到费率数据");
                    return;
                }
                pageViews.get(pageIndex).setVisibility(View.GONE);
                pageIndex++;
                refreshPageView();
            }
        });
    }

    @Override
    public void initObserver() {
        // Save events and BLE messages arrive on the same bus, and each type is routed to its own
        // handler.
        EventBus bus = EventBus.INSTANCE;

        addSubscription(bus.toObservable(BleMessages.SaveDebuggingDataEvent.class).subscribe(e -> onDebuggingDataEvent(e)));
        addSubscription(bus.toObservable(BleMessages.BleMessageCallback.class).subscribe(e -> onBleMessageEvent(e)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_parameter_settings_electricity;
    }

    /**
     * An inner class, so row clicks can read pageIndex and set selectedIndex and timeField on the
     * fragment.
     */
    public class RateSettingAdapter extends BaseQuickAdapter<RateSettingBean, BaseViewHolder> {

        public RateSettingAdapter(int layoutResId, List<RateSettingBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, final RateSettingBean item) {
            TextView timeStartH = holder.getView(R.id.tv_time_start_h);
            TextView timeStartM = holder.getView(R.id.tv_time_start_m);
            TextView timeEndH = holder.getView(R.id.tv_time_end_h);
            TextView timeEndM = holder.getView(R.id.tv_time_end_m);
            TextView type = holder.getView(R.id.tv_type);

            // Times are shown as plain ints, so 9:00 shows as 9 and 0, not zero-padded.
            timeStartH.setText(String.valueOf(item.getStartH()));
            timeStartM.setText(String.valueOf(item.getStartM()));
            timeEndH.setText(String.valueOf(item.getEndH()));
            timeEndM.setText(String.valueOf(item.getEndM()));
            // 每页4个时段，第2页起对应时段0-3
            holder.setText(R.id.tv_index, "时段" + (getItemPosition(item) + (pageIndex - 1) * 4 + 1));
            // Shows the stored type index number, not a label.
            type.setText(String.valueOf(item.getRateType()));

            type.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(@NonNull View v) {
                    // Row position plus (pageIndex - 1) * 4 is the rateMap key when all four of
                    // the page's keys are present; row 2 on page 3 gives key 10.
                    selectedIndex = getItemPosition(item) + (pageIndex - 1) * 4;
                    showRateTypeDialog();
                }
            });
            timeStartH.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(@NonNull View v) {
                    selectedIndex = getItemPosition(item) + (pageIndex - 1) * 4;
                    // Set before the picker opens, because the picker's listener reads timeField
                    // when the user confirms.
                    timeField = 0;
                    showTimePicker();
                }
            });
            timeStartM.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(@NonNull View v) {
                    // Minute clicks reuse the hour handler, so the picker always edits the whole
                    // start time.
                    timeStartH.performClick();
                }
            });
            timeEndH.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(@NonNull View v) {
                    selectedIndex = getItemPosition(item) + (pageIndex - 1) * 4;
                    timeField = 1;
                    showTimePicker();
                }
            });
            timeEndM.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(@NonNull View v) {
                    // Same for the end time: it sets timeField to 1 and opens the picker.
                    timeEndH.performClick();
                }
            });
        }
    }
}
