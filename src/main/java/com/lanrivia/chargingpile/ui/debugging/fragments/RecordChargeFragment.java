/*
 * Shows the charging records stored on the connected pile as a paged list, and lets the user clear
 * them. requestPage sends a Bluetooth query for mCurrentPage. The reply arrives later on the
 * EventBus as a BleMessageCallback, and parseResponse decodes it into up to three
 * ChargingRecordBean rows plus the page number and page count. Those results are applied to mData
 * and the adapter on the UI thread. The clear button needs a stored permission string and a
 * confirmation popup, and a successful clear reply empties the list.
 */
package com.lanrivia.chargingpile.ui.debugging.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.BaseFragment;
import com.lanrivia.chargingpile.ui.debugging.ChargingRecordDetailActivity;
import com.lanrivia.chargingpile.ui.debugging.bean.ChargingRecordBean;
import com.lanrivia.chargingpile.ui.debugging.utils.DebugCommonHintPopup;

import java.util.ArrayList;
import java.util.List;

import com.lanrivia.chargingpile.ui.debugging.viewmodel.BluetoothToolsViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BleMessages;
import unnamed.BluetoothCommandSender;
import unnamed.ClickListener;
import unnamed.EventBus;
import unnamed.FrameCodec;
import androidx.annotation.NonNull;
import unnamed.PileBleManager;
import unnamed.ProtocolCodes;
import unnamed.TextFormatUtils;

public class RecordChargeFragment extends BaseFragment<BluetoothToolsViewModel> {
    private TextView mTvPageNumber, mTvPrevious, mTvNext, mTvClear;
    private BaseQuickAdapter<ChargingRecordBean, BaseViewHolder> mAdapter;
    private List<ChargingRecordBean> mData = new ArrayList<>();
    /**
     * 1-based page index sent with each query. previousPage and nextPage change it by one, and
     * only requestPage hiding the arrow buttons at the ends keeps it between 1 and mTotalPage.
     */
    private int mCurrentPage = 1;
    /**
     * Page count from the last query reply. It stays 0 until the first reply arrives.
     */
    private int mTotalPage;
    private String deviceId;
    private DebugCommonHintPopup mPopup;

    @Override
    public void initListeners() {
        // The pile code read here is the target of every command this fragment sends, so it must
        // be set before requestPage runs.
        deviceId = PileBleManager.getInstance().getPileCode();
        requestPage();
    }

    /**
     * 请求当前页数的数据
     */
    private void requestPage() {
        showLoading();
        // No reply is returned here; it comes back asynchronously through onMessage and
        // parseResponse, which dismiss the loading indicator.
        BluetoothCommandSender.sendQueryPageNext(deviceId, mCurrentPage);
        // Visibility uses the page count of the previous reply. Example: on the first call
        // mCurrentPage is 1 and mTotalPage is still 0, so Previous is hidden and Next is shown,
        // until updatePageInfo hides both for a one-page result.
        if (mTotalPage == 1) {
            mTvPrevious.setVisibility(View.GONE);
            mTvNext.setVisibility(View.GONE);
        } else {
            if (mCurrentPage == 1) {
                mTvPrevious.setVisibility(View.GONE);
            } else {
                mTvPrevious.setVisibility(View.VISIBLE);
            }
            if (mCurrentPage == mTotalPage) {
                mTvNext.setVisibility(View.GONE);
            } else {
                mTvNext.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initViews(View inflate) {
        mTvPageNumber = inflate.findViewById(R.id.tv_page_number);
        mTvClear = inflate.findViewById(R.id.tv_clear_the_cache);
        mTvPrevious = inflate.findViewById(R.id.tv_previous);
        mTvNext = inflate.findViewById(R.id.tv_next);
        RecyclerView rcvData = inflate.findViewById(R.id.rcv_data);
        // Each row shows one ChargingRecordBean, with start and end time in one cell separated by
        // a line break. The adapter is built over mData, which parseResponse and handleClearResult
        // refill or empty before calling notifyDataSetChanged.
        mAdapter = new BaseQuickAdapter<ChargingRecordBean, BaseViewHolder>(R.layout.item_debug_record_charge, mData) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, ChargingRecordBean item) {
                helper.setText(R.id.tv_number, item.getSerialNumber());
                helper.setText(R.id.tv_gun, item.getGunCode());
                helper.setText(R.id.tv_time, item.getStartingTime() + "\n" + item.getEndTime());
                helper.setText(R.id.tv_card, item.getCardNumber());
                helper.setText(R.id.tv_money, item.getMoney());
                helper.setText(R.id.tv_battery, item.getBattery());
            }
        };
        rcvData.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rcvData.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> onRecordClick(adapter, view, position));
    }

    private void onRecordClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The serial number string comes from hexToDecimal in parseResponse and is parsed back to
        // an int for the detail screen under the key "number". A non-numeric value would throw
        // NumberFormatException here.
        bundle.putInt("number", Integer.parseInt(mData.get(position).getSerialNumber()));
        navigateToWithBundle(ChargingRecordDetailActivity.class, bundle);
    }

    @Override
    public void initData() {
        createPopup();
        mTvClear.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // Clearing requires the stored debug_permissions string to contain the
                // charge-record permission key. Without it only a toast appears and the popup
                // never opens.
                if (!kv.decodeString("debug_permissions").contains("bee:debug:record:charge")) {
                    showToast("权限不足");
                    return;
                }
                mPopup.showHint();
            }
        });
        mTvPrevious.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                previousPage();
            }
        });
        mTvNext.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                nextPage();
            }
        });
    }

    private void createPopup() {
        mPopup = new DebugCommonHintPopup.Builder()
                .setContext(getContext())
                .setContent("确定要清楚充电记录？")
                .setNegText("取消")
                .setPosText("确认")
                .setListener(new DebugCommonHintPopup.HintListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming sends the clear command with an empty payload and records the
                        // action through the view model. The outcome arrives later as a
                        // CMD_CLEAR_CHARGE_RECORD reply handled in parseResponse.
                        BluetoothCommandSender.sendStopOperation(deviceId, "");
                        getViewModel().saveDebuggingRecord("bee:debug:record:charge", PileBleManager.getInstance().getPileCode());
                    }

                    @Override
                    public void onCancel() {
                    }
                }).build();
    }

    private void previousPage() {
        // There is no bounds check here; page 0 is avoided only because requestPage hides Previous
        // on page 1.
        mCurrentPage--;
        requestPage();
    }

    private void nextPage() {
        mCurrentPage++;
        requestPage();
    }

    @Override
    public void initObserver() {
        // Every Bluetooth message reaches this fragment, not just replies to its own queries;
        // parseResponse filters them by command id.
        addSubscription(EventBus.INSTANCE.toObservable(BleMessages.BleMessageCallback.class).subscribe(msg -> onMessage(msg)));
    }

    private void onMessage(BleMessages.BleMessageCallback msg) throws Exception {
        // A frame too short for the offsets parseResponse reads throws IndexOutOfBoundsException.
        // It is swallowed here, so that frame is dropped without touching the list.
        try {
            parseResponse(msg.getData());
        } catch (IndexOutOfBoundsException e) {
            return;
        }
    }

    private void updatePageInfo(final String s, final String s1) {
        // This only hides the arrows for a single-page result; every other visibility change
        // happens in requestPage.
        if (mTotalPage == 1) {
            mTvPrevious.setVisibility(View.GONE);
            mTvNext.setVisibility(View.GONE);
        }
        //刷新
        mAdapter.notifyDataSetChanged();
        //更新页面信息
        mTvPageNumber.setText("第" + s + "页，共" + s1 + "页");
    }

    //清除数据结果处理
    private void handleClearResult(final ArrayList list) {
        // Byte 25 of the clear reply holds the result code. parseResponse calls this only for
        // frames longer than 25 bytes, so the index exists.
        if ((list.get(25)).equals(ProtocolCodes.RESULT_SUCCESS)) {
            showToast("清除成功");
            mData.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            showToast("清除失败");
        }
    }

    private void parseResponse(byte[] response) throws IndexOutOfBoundsException {
        // Each byte becomes one hex-string element, so fields are addressed by byte index.
        // Multi-byte values are formed by concatenating those strings before conversion.
        ArrayList<String> list = FrameCodec.toHexList(response);
        // Bytes 21 and 22 together form the command id that picks the branch below.
        String cmdId = list.get(21) + list.get(22);
        // A general response stops the loading indicator independently of the branches below.
        if (cmdId.equals(ProtocolCodes.CMD_GENERAL_RESPONSE)) {
            dismissLoading();
        }
        // The size check guarantees only 70 bytes, while the loop and the page fields read up to
        // byte 178. A shorter frame throws, and onMessage drops it.
        if (cmdId.equals(ProtocolCodes.CMD_QUERY_CHARGE_RECORD) && list.size() > 69) {//查询充电记录
            final List<ChargingRecordBean> records = new ArrayList<>();
            dismissLoading();
            //sizeCount 查询充电桩记录的计数，范围是0-2，每条记录占50字节
            for (int sizeCount = 0; sizeCount < 3; sizeCount++) {
                // Record k starts at byte 50k+25, laid out as follows: two bytes of serial, two of
                // gun code, six two-byte time fields each for start and end, 16 card bytes, two
                // bytes of money and four of battery. Example: the third record (k=2) has its
                // serial at bytes 125-126 and its battery at 171-174, just before the page fields.
                String number = list.get(50 * sizeCount + 25) + list.get(50 * sizeCount + 26);
                String serialNumber = FrameCodec.hexToDecimal(number);
                String gunCode = FrameCodec.hexToDecimal(list.get(50 * sizeCount + 27) + list.get(50 * sizeCount + 28));
                // Each two-byte time part is converted to decimal on its own and joined with "-",
                // " " and ":", with no zero padding.
                String startingTime =
                        FrameCodec.hexToDecimal(list.get(50 * sizeCount + 29) + list.get(50 * sizeCount + 30)) + "-"
                                + FrameCodec.hexToDecimal(list.get(50 * sizeCount + 31) + list.get(50 * sizeCount + 32)) + "-"
                                + FrameCodec.hexToDecimal(list.get(50 * sizeCount + 33) + list.get(50 * sizeCount + 34)) + " "
                                + FrameCodec.hexToDecimal(list.get(50 * sizeCount + 35) + list.get(50 * sizeCount + 36)) + ":"
                                + FrameCodec.hexToDecimal(list.get(50 * sizeCount + 37) + list.get(50 * sizeCount + 38)) + ":"
                                + FrameCodec.hexToDecimal(list.get(50 * sizeCount + 39) + list.get(50 * sizeCount + 40));
                String endTime =
                        FrameCodec.hexToDecimal(list.get(50 * sizeCount + 41) + list.get(50 * sizeCount + 42)) + "-"
                                + FrameCodec.hexToDecimal(list.get(50 * sizeCount + 43) + list.get(50 * sizeCount + 44)) + "-"
                                + FrameCodec.hexToDecimal(list.get(50 * sizeCount + 45) + list.get(50 * sizeCount + 46)) + " "
                                + FrameCodec.hexToDecimal(list.get(50 * sizeCount + 47) + list.get(50 * sizeCount + 48)) + ":"
                                + FrameCodec.hexToDecimal(list.get(50 * sizeCount + 49) + list.get(50 * sizeCount + 50)) + ":"
                                + FrameCodec.hexToDecimal(list.get(50 * sizeCount + 51) + list.get(50 * sizeCount + 52));
                // Card bytes 53-68 of the record each become one ASCII character, giving a
                // 16-character string before extraction.
                StringBuilder sbCardNumber = new StringBuilder();
                for (int i = 53; i < 69; i++) {
                    sbCardNumber.append(FrameCodec.hexToAscii(list.get(50 * sizeCount + i)));
                }
                String cardNumber = TextFormatUtils.extractPhoneNumber(sbCardNumber.toString());
                // Money is a two-byte integer in hundredths, so a decimal value of 1234 becomes
                // 12.34. Battery on the next line uses four bytes in thousandths, so 56789 becomes
                // 56.789.
                String money = "" + Double.parseDouble(FrameCodec.hexToDecimal(list.get(50 * sizeCount + 69) + list.get(50 * sizeCount + 70))) / 100;
                String battery = "" + Double.parseDouble(FrameCodec.hexToDecimal(list.get(50 * sizeCount + 71) + list.get(50 * sizeCount + 72) + list.get(50 * sizeCount + 73) + list.get(50 * sizeCount + 74))) / 1000;
                ChargingRecordBean chargingRecordBean;
                // A card value containing eight zero characters is shown as "0"; apart from that,
                // both branches build the bean the same way.
                if (cardNumber.contains("00000000")) {
                    cardNumber = "0";
                    chargingRecordBean = new ChargingRecordBean(serialNumber, gunCode, startingTime, endTime, cardNumber, money, battery);
                } else {
                    chargingRecordBean = new ChargingRecordBean(serialNumber, gunCode, startingTime, endTime, cardNumber, money, battery);
                }
                // Slots whose serial number is 0 count as empty and are left out, so a page can
                // show fewer than three rows.
                if (Integer.parseInt(serialNumber) != 0) {
                    records.add(chargingRecordBean);
                }
            }

            // Page number and page count follow the three 50-byte records, at bytes 175-178.
            String rPageNum = FrameCodec.hexToDecimal(list.get(175) + list.get(176));
            String rPageSum = FrameCodec.hexToDecimal(list.get(177) + list.get(178));
            // mTotalPage is set before the UI update is posted, so the next requestPage sees the
            // new count.
            mTotalPage = Integer.parseInt(rPageSum);
            // mData is cleared and refilled on the UI thread in the same step as the adapter
            // refresh.
            getActivity().runOnUiThread(() -> {
                mData.clear();
                mData.addAll(records);
                updatePageInfo(rPageNum, rPageSum);
            });
        } else if (cmdId.equals(ProtocolCodes.CMD_CLEAR_CHARGE_RECORD) && list.size() > 25) {
            //清除充电记录
            dismissLoading();
            getActivity().runOnUiThread(() -> handleClearResult(list));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record_charge;
    }
}
