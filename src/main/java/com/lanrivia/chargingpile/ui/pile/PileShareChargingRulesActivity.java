/*
 * Edits the per-kWh price of a shared pile and hands it back to the calling page. The
 * "electricityFee" extra prefills the field. The input is limited to two fraction digits and six
 * characters in total. On save, the text is returned as the same extra, with REQUEST_RULES_CODE as
 * the result code.
 */
package com.lanrivia.chargingpile.ui.pile;

import static unnamed.ToastKt.showToast;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LifecycleOwner;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;

import unnamed.ClickListener;
import unnamed.PileViewModel;

/*** 类名：PileShareChargingRulesActivity
  * 描述：添加共享充电设置-充电规则
  */
public class PileShareChargingRulesActivity extends ArchActivity<PileViewModel> {

    private static final String TAG = "PileShareChargingRulesActivity";

    /**
     * 金额输入框
     */
    private AppCompatEditText feeEdit;
    /**
     * 保存按钮
     */
    private Button saveButton;
    /**
     * 金额数字输入过滤
     */
    private InputFilter priceFilter;
    /**
     * 默认金额
     */
    private String electricityFee;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pile_share_charging_rules;
    }

    @Override
    public void initialize() {
        initStatusBar();
        showBackButton();
        setTitleText("地址");

        initViews();
        initData();
        initListeners();
    }

    private void initViews() {
        feeEdit = findViewById(R.id.edit_electricityFee);
        saveButton = findViewById(R.id.btn_save);
    }

    private void initData() {
        electricityFee = getIntent().getStringExtra("electricityFee");
        if (!TextUtils.isEmpty(electricityFee)) {
            feeEdit.setText(electricityFee);
        }

        initFilter();
        // Filters run in array order, so the fraction limit applies first and the length cap
        // second. The six characters include the dot, so "1234.5" is already full.
        feeEdit.setFilters(new InputFilter[]{priceFilter, new InputFilter.LengthFilter(6)});
    }

    private void initFilter() {
        priceFilter = (source, start, end, dest, dstart, dend) -> {
            // An empty source, as in a deletion, passes through. A null return keeps the input as
            // typed.
            if (TextUtils.isEmpty(source)) {
                return null;
            }

            String[] ss = dest.toString().split("\\.");
            // The limit applies only once the existing text has digits after a dot; "3." splits
            // into a single part and is not limited.
            if (ss.length > 1) {
                String s = ss[0];
                String s1 = ss[1];
                // Trimming applies when the cursor is past the integer part, or when the integer
                // part starts with "0" and the cursor is not at the very start. For example, in
                // "0.12", typing at position 1 is also limited.
                if (dstart > s.length() || (s.startsWith("0") && dstart >= 1)) {
                    // i is how many inserted characters would go beyond two fraction digits. For
                    // "3.45", i = 2 + 1 - 2 = 1, so a typed "6" is cut to "" and rejected. For
                    // "3.4", i = 0 and the digit is accepted.
                    int i = s1.length() + (end - start) - 2;
                    if (i > 0) {
                        // Only the leading characters of the insertion are kept; the overflow
                        // beyond two fraction digits is dropped.
                        return source.subSequence(start, end - i);
                    }
                }
            }

            return null;
        };
    }

    private void initListeners() {
        saveButton.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(@NonNull View v) {
                // Only emptiness is checked here; the format is controlled by the filters.
                if (TextUtils.isEmpty(feeEdit.getText())) {
                    showToast(PileShareChargingRulesActivity.this, "请输入单价");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("electricityFee", feeEdit.getText().toString());
                // The caller tells this page's result apart by REQUEST_RULES_CODE.
                setResult(PileShareInfoInputActivity.REQUEST_RULES_CODE, intent);
                finish();
            }
        });
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }
}
