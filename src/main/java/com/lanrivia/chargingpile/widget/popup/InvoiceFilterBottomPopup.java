/*
 * Lets the user pick a year and a sort order in a bottom sheet and hands both strings to an
 * OnFilterConfirmListener on confirm. Tapping the year row toggles a wheel of years. Turning the
 * wheel writes the chosen year into tvYear, and tvYear is what confirm reads. The sort order comes
 * from two labels, with the current text held in selectedSort. onCreate finds the views first and
 * only then fills the wheel and labels, because both setup methods use those fields.
 */
package com.lanrivia.chargingpile.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.LabelsView;
import com.lxj.xpopup.core.BottomPopupView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.ClickListener;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import androidx.annotation.NonNull;

public class InvoiceFilterBottomPopup extends BottomPopupView {

    private Context context;

    private boolean expanded = false;

    private WheelView wheelYear;
    private TextView tvYear;
    private LabelsView labelsSort;

    private OnFilterConfirmListener callback;

    private String selectedSort;

    /**
     * Wheel entries as strings. Their indices match the wheel's item indices, which onYearSelected
     * relies on.
     */
    private List<String> years = new ArrayList<>();

    public InvoiceFilterBottomPopup(@NonNull Context context, OnFilterConfirmListener callbackListen) {
        super(context);
        this.context = new WeakReference<>(context).get();

        this.callback = callbackListen;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_invoice_filter_bottom_layout;
    }

    private void initYearWheel() {
        int nowYear = Calendar.getInstance().get(Calendar.YEAR);
        // Fills years from 2017 up to and including the current year, giving current year minus
        // 2016 entries. The last entry is preselected and shown in tvYear.
        for (int i = 2017; i <= nowYear; i++) {
            years.add(String.valueOf(i));
        }

        wheelYear.setDividerColor(getResources().getColor(R.color.transparent));
        wheelYear.setTextColorCenter(getResources().getColor(R.color.black_ff22));
        wheelYear.setTextColorOut(getResources().getColor(R.color.gray_e4));
        wheelYear.setTextSize(16);
        wheelYear.setCyclic(false);
        wheelYear.setItemsVisibleCount(4);
        wheelYear.setAdapter(new ArrayWheelAdapter<>(years));
        wheelYear.setOnItemSelectedListener((index) -> {
            onYearSelected(index);
        });
        wheelYear.setCurrentItem(years.size() - 1);

        tvYear.setText(String.valueOf(nowYear));
    }


    private void initSortLabels() {
        ArrayList<String> labels = new ArrayList<String>() {
            {
                add("升序");
                add("倒序");
            }
        };
        labelsSort.setLabels(labels);
        labelsSort.setOnLabelSelectChangeListener((label, data, selected, position) -> {
            onSortLabelSelected(label, data, selected, position);
        });
        // Preselects the first label and sets selectedSort directly, so confirm has a value even
        // if no selection callback fires.
        labelsSort.setSelects(new int[]{0});
        selectedSort = labels.get(0);
    }


    private void onSortLabelSelected(TextView label, Object data, boolean selected, int position) {
        // Only a selection updates the value; a deselection leaves the previous text in place.
        if (selected) {
            selectedSort = label.getText().toString();
        }
    }

    /**
     * 年份切换
     */
    private void onYearSelected(int index) {
        tvYear.setText(years.get(index));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ImageView ivClose = findViewById(R.id.iv_close);
        LinearLayout llYear = findViewById(R.id.ll_year);
        tvYear = findViewById(R.id.tv_year);
        ImageView ivArrow = findViewById(R.id.iv_icon_down);
        wheelYear = findViewById(R.id.wv_time_year);
        labelsSort = findViewById(R.id.labels_sort);
        TextView tvConfirm = findViewById(R.id.popup_tv_confirm);

        llYear.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                // rotation() sets an absolute angle, so 180 flips the arrow and 360 brings it back
                // upright like 0. Collapsing hides the wheel but keeps its selection.
                expanded = !expanded;
                if (expanded) {
                    ivArrow.animate().rotation(180).setDuration(500);
                    wheelYear.setVisibility(View.VISIBLE);
                } else {
                    ivArrow.animate().rotation(360).setDuration(500);
                    wheelYear.setVisibility(View.GONE);
                }
            }
        });

        ivClose.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                // The callback runs after dismiss(). The year is read from tvYear, the sort from the
                // label text ("升序" or "倒序").
                dismiss();
                if (callback != null) {
                    callback.onConfirm(tvYear.getText().toString(), selectedSort);
                }
            }
        });

        initYearWheel();
        initSortLabels();
    }

    public interface OnFilterConfirmListener {
        void onConfirm(String year, String sort);
    }
}
