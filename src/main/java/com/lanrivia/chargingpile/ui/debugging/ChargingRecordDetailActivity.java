/*
 * Shows one charging record read from the connected pile. On setup it takes the record number from
 * the intent, or 1 if absent, shows a loading HUD and sends a query for that number under the
 * current pile code. Replies arrive as BleMessageCallback events on the EventBus and are parsed by
 * field position. A common reply or a charging-record reply closes the HUD. A charging record is
 * then decoded into gun, card, start and end time, duration, energy, fees and stop reason, and
 * written to the views on the UI thread.
 */
package com.lanrivia.chargingpile.ui.debugging;

import android.view.View;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.BaseActivity;

import java.util.ArrayList;

import com.lanrivia.chargingpile.ui.debugging.viewmodel.BluetoothToolsViewModel;
import unnamed.BleMessages;
import unnamed.BluetoothCommandSender;
import unnamed.ChargingMessages;
import unnamed.ClickListener;
import unnamed.EventBus;
import unnamed.FrameCodec;
import unnamed.LogStore;
import unnamed.PileBleManager;
import unnamed.ProtocolCodes;
import unnamed.TextFormatUtils;
import androidx.annotation.NonNull;

public class ChargingRecordDetailActivity extends BaseActivity<BluetoothToolsViewModel> {

    private static final String TAG = "ChargingRecordDetailActivity";

    private String orderId;

    private TextView backView;
    private TextView noText;
    private TextView gunText;
    private TextView timeText;
    private TextView cardText;
    private TextView durationText;
    private TextView batteryText;
    private TextView feeText;
    private TextView serviceFeeText;
    private TextView totalCostText;
    private TextView endReasonText;

    @Override
    public void initListeners() {
        orderId = PileBleManager.getInstance().getPileCode();

        int number = getIntent().getIntExtra("number", 1);
        showLoading();
        BluetoothCommandSender.sendQueryNumber(orderId,number);
        // The number is shown right away; the other fields fill in only when the reply is parsed.
        noText.setText("" + number);
    }

    @Override
    public void initViews() {
        backView.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        // Every BLE message is passed on, including ones unrelated to this query; parseRecord
        // filters them by data code.
        addSubscription(EventBus.bus.observe(BleMessages.BleMessageCallback.class).subscribe(it -> handleBleMessage(it)));
    }

    private void handleBleMessage(BleMessages.BleMessageCallback it) throws Exception{
        // A frame shorter than the fields parseRecord reads makes strList.get throw. That case is
        // logged and the frame dropped, rather than letting the exception escape to the
        // subscriber.
        try {
            parseRecord(it.getData());
        }catch (IndexOutOfBoundsException e){
            LogStore.logDebug(TAG,"收到长度异常数据" + e.getMessage());
        }

    }

    @Override
    public void initArgs() {
        titleBar.setVisibility(View.VISIBLE);

        backView = findViewById(R.id.iv_back);
        noText = findViewById(R.id.tv_no);
        gunText = findViewById(R.id.tv_gun);
        cardText = findViewById(R.id.tv_card);
        timeText = findViewById(R.id.tv_time);
        durationText = findViewById(R.id.tv_duration);
        batteryText = findViewById(R.id.tv_battery);
        feeText = findViewById(R.id.tv_fee);
        serviceFeeText = findViewById(R.id.tv_service_fee);
        totalCostText = findViewById(R.id.tv_total_cost);
        endReasonText = findViewById(R.id.tv_end_reason);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_charging_record_detail;
    }

    private void parseRecord(byte[] data) throws IndexOutOfBoundsException {
        ArrayList<String> strList = FrameCodec.splitFrame(data);
        // Fields 21 and 22 together form the data code that decides how the rest of the frame is
        // read.
        String dataStr = strList.get(21) + strList.get(22);
        if(dataStr.equals(ProtocolCodes.DATA_CODE_COMMON_REPLY)){
           dismissLoading();
        }


        if(dataStr.equals(ProtocolCodes.DATA_CODE_CHARGING_RECORD)){
            dismissLoading();
            FrameCodec.hexToDecimal(strList.get(25) + strList.get(26));
            // Multi-field values are read as adjacent fields joined before conversion, such as 27
            // and 28 for the gun.
            String gun = FrameCodec.hexToDecimal(strList.get(27) + strList.get(28));

            StringBuilder stringBuilder = new StringBuilder();
            // Fields 29 through 44, sixteen in all, are each converted by hex2Byte and appended.
            // extractPhoneNumber then takes the card text out of that string.
            for(int i = 29;i < 45;i++){
                stringBuilder.append(FrameCodec.hex2Byte(strList.get(i)));
            }

            String card = TextFormatUtils.extractPhoneNumber(stringBuilder.toString());


            String startYear = FrameCodec.hexToDecimal(strList.get(45) + strList.get(46));
            String startMonth = FrameCodec.hexToDecimal(strList.get(47) + strList.get(48));
            String startDay = FrameCodec.hexToDecimal(strList.get(49) + strList.get(50));

            String startHour = FrameCodec.hexToDecimal(strList.get(51) + strList.get(52));
            String startMinute = FrameCodec.hexToDecimal(strList.get(53) + strList.get(54));
            String startSecond = FrameCodec.hexToDecimal(strList.get(55) + strList.get(56));

            // Each date part comes from its own two-field value, and the parts are joined as
            // year-month-day hour:minute:second with no padding added here. The end time below
            // reads fields 57 to 68 the same way.
            String startTime = startYear + "-" + startMonth + "-" + startDay + " " + startHour + ":" + startMinute + ":" + startSecond;

            String endYear = FrameCodec.hexToDecimal(strList.get(57) + strList.get(58));
            String endMonth = FrameCodec.hexToDecimal(strList.get(59) + strList.get(60));
            String endDay = FrameCodec.hexToDecimal(strList.get(61) + strList.get(62));

            String endHour = FrameCodec.hexToDecimal(strList.get(63) + strList.get(64));
            String endMinute = FrameCodec.hexToDecimal(strList.get(65) +strList. get(66));
            String endSecond = FrameCodec.hexToDecimal(strList.get(67) + strList.get(68));

            String endTime = endYear + "-" + endMonth + "-" + endDay + " " + endHour + ":" + endMinute + ":" + endSecond;

            // Duration and the three fees are divided by 100 and energy by 1000, so converted
            // values of 1234 and 5678 show as 12.34 and 5.678.
            double totalDuration =  Double.parseDouble(FrameCodec.hexToDecimal(strList.get(69) + strList.get(70))) / 100;
            // Energy spans the four fields 71 to 74, taken together through sliceFields, which is
            // why the fee fields start at 75.
            double totalPower =  Double.parseDouble(FrameCodec.hexToDecimal(FrameCodec.sliceFields(strList,71,4))) / 1000;
            double powerFee = Double.parseDouble(FrameCodec.hexToDecimal(strList.get(75) + strList.get(76))) / 100;
            double serviceFee =  Double.parseDouble(FrameCodec.hexToDecimal(strList.get(77) + strList.get(78))) / 100;
            double totalFee =  Double.parseDouble(FrameCodec.hexToDecimal(strList.get(79) + strList.get(80))) / 100;

            // The stop reason is the single field 81, mapped to text by ChargingMessages. A frame
            // must reach this index or the whole record is dropped by the catch in
            // handleBleMessage.
            int stopNumber = Integer.parseInt(FrameCodec.hexToDecimal(strList.get(81)));
            String stopReason = ChargingMessages.describeStopReason(stopNumber);

            // Parsing runs on whatever thread delivers the event, because the subscription sets no
            // scheduler, so the view updates are posted to the UI thread.
            runOnUiThread(() -> showRecordDetail(gun,card,startTime,endTime,totalDuration,totalPower,powerFee,serviceFee,totalFee,stopReason));

        }
    }

    private void showRecordDetail(final String gun, final String card, final String startTime, final String endTime, final double totalDuration, final double totalPower, final double powerFee, final double serviceFee, final double totalFee, final String endReason){
        gunText.setText(gun);
        cardText.setText(card);
        timeText.setText(startTime + "\n" + endTime);

        durationText.setText(String.valueOf(totalDuration));
        batteryText.setText(String.valueOf(totalPower));
        feeText.setText(String.valueOf(powerFee));
        serviceFeeText.setText(String.valueOf(serviceFee));
        totalCostText.setText(String.valueOf(totalFee));
        endReasonText.setText(endReason);
    }

}
