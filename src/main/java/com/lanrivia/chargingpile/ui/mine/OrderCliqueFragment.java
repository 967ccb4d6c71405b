/*
 * Builds the group-order screen: a four-page ViewPager under sliding tabs, a year filter that
 * opens a year-only time picker, and an empty view driven by the view model's unsettled-order
 * check. The unsettled-order request is sent from initListeners and again each time the fragment
 * is unhidden, using the stored customer id and the flag true. The LiveData observer then shows or
 * hides the empty view. Picking a year stores it in the year field, which getYear exposes, and
 * posts a RefreshOrderList event on the RxBus.
 */
package com.lanrivia.chargingpile.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.BaseFragment;
import com.lanrivia.chargingpile.bean.HasUnSettOrderReq;
import com.lanrivia.chargingpile.bean.modle.AgreementIsConfirmBean;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Calendar;

import com.lanrivia.chargingpile.rx.RxEvents;
import unnamed.ClickListener;
import unnamed.MineVM;
import unnamed.ResultCode;
import com.lanrivia.chargingpile.rx.RxBus;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanrivia.chargingpile.utils.PatternUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;

public class OrderCliqueFragment extends BaseFragment<MineVM> {

    private View emptyView;
    private ViewPager viewPager;
    private LinearLayout timeFilterLayout;
    private TextView timeFilterText;

    /**
     * Page titles indexed by adapter position; this array must keep the same length and order as
     * the fragments list in initViews, or getPageTitle will mislabel pages or run out of bounds.
     */
    private String[] tabTitles = new String[]{
            "全部",
            "未完成",
            "未结算",
            "已完成",
    };
    private TimePickerView timePicker = null;
    /**
     * Starts as the current calendar year as a string, and only the picker callback changes it.
     */
    private String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

    public String getYear() {
        return year;
    }

    @Override
    public void initListeners() {
        // The customer id comes from the default MMKV store, with an empty string if none is
        // saved; true is the flag that sets this request apart from OrderUserFragment, which sends
        // false.
        HasUnSettOrderReq req = new HasUnSettOrderReq(MMKV.defaultMMKV().decodeString("chargingpile_customerId", ""), true);
        getViewModel().requestHasUnSettOrder(req);

    }

    @Override
    public void initViews(View rootView) {
        emptyView = rootView.findViewById(R.id.layout_empty);
        viewPager = rootView.findViewById(R.id.vp_view);
        timeFilterLayout = rootView.findViewById(R.id.ll_time_filter);
        timeFilterText = rootView.findViewById(R.id.tv_time_filter);

        SlidingTabLayout tabLayout = rootView.findViewById(R.id.tl_5);
        // The four pages in index order are all, unfinished, unsettled and finished, matching
        // tabTitles.
        final ArrayList<androidx.fragment.app.Fragment> fragments = new ArrayList<androidx.fragment.app.Fragment>() {{
            add(new OrdersAllFragment());
            add(new OrdersUfinishedFragment());
            add(new OrdersNotAccountFragment());
            add(new OrdersFinishedFragment());
        }};
        final FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public androidx.fragment.app.Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        };
        viewPager.setAdapter(adapter);
        // The limit equals the page count, so once created all four pages stay alive rather than
        // being torn down when swiped far away.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setViewPager(viewPager);

        // Builds timePicker here, because the click handler set in initData calls
        // timePicker.show() and the field stays null until this runs.
        showTimePicker();
    }

    @Override
    public void initData() {
        timeFilterLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                timePicker.show();
            }
        });
    }

    @Override
    public void initObserver() {
        getViewModel().getHasUnSettOrderLiveData().observe(this, bean -> handleAgreementResult(bean));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    /**
     * Acts only on a success code, so any other code leaves the empty view as it was; isData true
     * shows the empty view and false hides it.
     */
    private void handleAgreementResult(AgreementIsConfirmBean it) {
        if (it.getCode() == ResultCode.SUCCESS.getCode()) {
            if (it.isData()) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    private void showTimePicker() {
        timeFilterText.setText(year + "年");

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the 0 here is January; this value is the picker's
        // lower bound, and the upper bound is now.
        startDate.set(2017, 0, 1);
        Calendar selectedDate = Calendar.getInstance();

        //时间选择器
        timePicker = new TimePickerBuilder(getContext(), (date, v) -> {

            // Derives the year text from the picked date and writes the same value, plus the 年
            // suffix, into the label.
            year = PatternUtils.INSTANCE.getTimeYear(date);
            timeFilterText.setText(PatternUtils.INSTANCE.getTimeYear(date) + "年");

            // Lets subscribers of RefreshOrderList reload their lists for the newly chosen year.
            RxBus.INSTANCE.post(new RxEvents.RefreshOrderList());

        }).setType(new boolean[]{true, false, false, false, false, false})// 只显示年
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2)
                .isAlphaGradient(true)
                .setRangDate(startDate, Calendar.getInstance()) // 起始-终止年月日设定
                .setDate(selectedDate)
                .setTitleText(getString(R.string.select_the_date))
                .build();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again, for example when OrderV2Activity
        // shows it after a tab switch, so the empty view reflects fresh data.
        if (!hidden) {
            HasUnSettOrderReq req = new HasUnSettOrderReq(MMKV.defaultMMKV().decodeString("chargingpile_customerId", ""), true);
            getViewModel().requestHasUnSettOrder(req);
        }
    }
}
