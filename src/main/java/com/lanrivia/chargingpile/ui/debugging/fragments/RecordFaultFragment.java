/*
 * Shows the fault records stored on the connected pile as a paged list, and lets the user clear
 * them. requestPage sends a Bluetooth query for mCurrentPage. The reply arrives on the EventBus as
 * a BleMessageCallback, and parseResponse decodes up to five BrokenRecordBean rows plus the page
 * number and page count, which are applied on the UI thread. The arrow buttons follow mCurrentPage
 * and the last known mTotalPage. Clearing needs a stored permission string and a confirmation
 * popup, and a successful clear reply empties the list.
 */
package com.lanrivia.chargingpile.ui.debugging.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.BaseFragment;
import com.lanrivia.chargingpile.ui.debugging.bean.BrokenRecordBean;
import com.lanrivia.chargingpile.ui.debugging.utils.DebugCommonHintPopup;

import java.util.ArrayList;
import java.util.List;

import com.lanrivia.chargingpile.ui.debugging.viewmodel.BluetoothToolsViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BleMessages;
import unnamed.BluetoothCommandSender;
import unnamed.ChargingMessages;
import unnamed.ClickListener;
import unnamed.EventBus;
import unnamed.FrameCodec;
import androidx.annotation.NonNull;
import unnamed.PileBleManager;
import unnamed.ProtocolCodes;

/**
 * 故障记录
 */
public class RecordFaultFragment extends BaseFragment<BluetoothToolsViewModel> {
    private TextView mTvPageNumber, mTvPrevious, mTvNext, mTvClear;

    private List<BrokenRecordBean> mData = new ArrayList<>();
    /**
     * 1-based page index sent with each query and changed by one on each arrow tap.
     */
    private int mCurrentPage = 1;
    /**
     * Page count from the last query reply; it is 0 before the first reply arrives.
     */
    private int mTotalPage;
    private String deviceId;

    private BaseQuickAdapter<BrokenRecordBean, BaseViewHolder> mAdapter;
    private DebugCommonHintPopup mPopup;

    @Override
    public void initListeners() {
        // Pile code read once and used as the target of every command sent from this fragment.
        deviceId = PileBleManager.getInstance().getPileCode();
        requestPage();
    }

    /**
     * 请求当前页数的数据
     */
    private void requestPage() {
        showLoading();
        // The reply comes back later through onMessage, which passes it to parseResponse.
        BluetoothCommandSender.sendQueryPage(deviceId, mCurrentPage);
        // Visibility uses the previous reply's page count. Example: with mTotalPage 4 and
        // mCurrentPage 4, Previous is shown and Next is hidden.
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
        // Rows show the serial number, the fault time and the described cause. mData is refilled
        // in parseResponse and emptied in handleClearResult before notifyDataSetChanged.
        mAdapter = new BaseQuickAdapter<BrokenRecordBean, BaseViewHolder>(R.layout.item_debug_record_fault, mData) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, BrokenRecordBean item) {
                helper.setText(R.id.tv_no, item.getSerialNumber());
                helper.setText(R.id.tv_time, item.getDowntime());
                helper.setText(R.id.tv_cause_of_issue, item.getCauseOfIssue());
            }
        };
        rcvData.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rcvData.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        createPopup();
        mTvClear.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(@NonNull View v) {
                // Clearing requires the stored debug_permissions string to contain the
                // fault-record permission key; otherwise only a toast is shown.
                if (!kv.decodeString("debug_permissions").contains("bee:debug:record:fault")) {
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
                        // Confirming sends the clear request via sendStartOperation with an empty
                        // payload and records it through the view model. The result arrives as a
                        // CMD_CLEAR_FAULT_RECORD reply.
                        BluetoothCommandSender.sendStartOperation(deviceId, "");
                        getViewModel().saveDebuggingRecord("bee:debug:record:fault", PileBleManager.getInstance().getPileCode());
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
        // All Bluetooth messages arrive here, and parseResponse keeps only the command ids this
        // screen handles.
        addSubscription(EventBus.INSTANCE.toObservable(BleMessages.BleMessageCallback.class).subscribe(msg -> onMessage(msg)));
    }

    private void onMessage(BleMessages.BleMessageCallback msg) throws Exception {
        try {
            // A frame too short for the offsets read in parseResponse throws
            // IndexOutOfBoundsException, and is dropped here without updating the list.
            parseResponse(msg.getData());
        } catch (IndexOutOfBoundsException e) {
            return;
        }
    }

    private void updatePageInfo(final String s, final String s1) {
        // This only hides the arrows for a single-page result; other visibility changes happen in
        // requestPage.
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
        // Byte 25 holds the clear result code. The caller checks that the frame is longer than 25
        // bytes, so the index exists.
        if ((list.get(25)).equals(ProtocolCodes.RESULT_SUCCESS)) {
            showToast("清除成功");
            mData.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            showToast("清除失败");
        }
    }

    private void parseResponse(byte[] response) throws IndexOutOfBoundsException {
        ArrayList<String> list = FrameCodec.toHexList(response);
        // Each byte is one hex-string element. Bytes 21 and 22 together form the command id that
        // picks the branch below.
        String cmdId = list.get(21) + list.get(22);
        if (cmdId.equals(ProtocolCodes.CMD_GENERAL_RESPONSE)) {
            dismissLoading();
        }
        // Record k starts at byte 15k+25, laid out as two bytes of serial, six two-byte time
        // fields and one cause byte. Example: the fifth record (k=4) starts at byte 85 and its
        // cause is byte 99, just before the page fields at 100-103.
        if (cmdId.equals(ProtocolCodes.CMD_QUERY_FAULT_RECORD) && list.size() > 69) {//查询故障记录
            dismissLoading();
            List<BrokenRecordBean> records = new ArrayList<>();
            //sizeCount 查询故障记录的计数，范围是0-4，每条记录占15字节
            for (int sizeCount = 0; sizeCount < 5; sizeCount++) {
                String number;
                try {
                    // This probes the record's first byte; if the frame ends before it, the loop
                    // stops and the remaining slots are not read.
                    number = list.get(15 * sizeCount + 25);//如果循环次数已经超过数组
                } catch (IndexOutOfBoundsException e) {
                    break;
                }
                number = list.get(15 * sizeCount + 25) + list.get(15 * sizeCount + 26);
                String serialNumber = FrameCodec.hexToDecimal(number);

                // Each two-byte time part is converted to decimal on its own and joined with "-",
                // " " and ":", with no zero padding.
                String accidentTime =
                        FrameCodec.hexToDecimal(list.get(15 * sizeCount + 27) + list.get(15 * sizeCount + 28)) + "-"
                                + FrameCodec.hexToDecimal(list.get(15 * sizeCount + 29) + list.get(15 * sizeCount + 30)) + "-"
                                + FrameCodec.hexToDecimal(list.get(15 * sizeCount + 31) + list.get(15 * sizeCount + 32)) + " "
                                + FrameCodec.hexToDecimal(list.get(15 * sizeCount + 33) + list.get(15 * sizeCount + 34)) + ":"
                                + FrameCodec.hexToDecimal(list.get(15 * sizeCount + 35) + list.get(15 * sizeCount + 36)) + ":"
                                + FrameCodec.hexToDecimal(list.get(15 * sizeCount + 37) + list.get(15 * sizeCount + 38));
                //事故原因
                int causeOfAccident = 0;
                // A cause byte that hexToInt cannot parse leaves the code at 0, which is still
                // passed to describeFault.
                try {
                    causeOfAccident = FrameCodec.hexToInt(list.get(15 * sizeCount + 39));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                BrokenRecordBean brokenRecordBean = new BrokenRecordBean(serialNumber, accidentTime, ChargingMessages.describeFault(causeOfAccident));
                // Slots with an empty or "0" serial number are skipped, so a page may hold fewer
                // than five rows.
                if (!TextUtils.isEmpty(serialNumber) && !serialNumber.equals("0")) {
                    records.add(brokenRecordBean);
                }
            }

            // The page fields are read even if the loop stopped early. A frame shorter than 104
            // bytes throws here, and onMessage drops it.
            String rPageNum = FrameCodec.hexToDecimal(list.get(100) + list.get(101));
            String rPageSum = FrameCodec.hexToDecimal(list.get(102) + list.get(103));
            // mTotalPage is set before the UI update is posted, so the next requestPage uses the
            // new count.
            mTotalPage = Integer.parseInt(rPageSum);
            // mData is cleared and refilled on the UI thread in the same step as the adapter
            // refresh and the page label.
            getActivity().runOnUiThread(() -> {
                mData.clear();
                mData.addAll(records);
                updatePageInfo(rPageNum, rPageSum);
            });
        } else if (cmdId.equals(ProtocolCodes.CMD_CLEAR_FAULT_RECORD) && list.size() > 25) {
            //清除故障记录
            getActivity().runOnUiThread(() -> handleClearResult(list));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record_fault;
    }
}
