/*
 * Shows one station's data in three tabs (key data, terminal list, orders), held in a ViewPager
 * linked to a SlidingTabLayout. The site name comes from the "site_name" intent extra. initialize
 * hides the base title bar, finds the views, builds the pager and then binds the layout's own back
 * arrow.
 */
package com.lanrivia.chargingpile.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;
import com.lanrivia.chargingpile.ui.home.fragment.SiteDetailKeyDataFragment;
import com.lanrivia.chargingpile.ui.home.fragment.SiteDetailOrderDataFragment;
import com.lanrivia.chargingpile.ui.home.fragment.SiteDetailTerminalFragment;

import java.util.ArrayList;

import unnamed.ChargingStationViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.ClickListener;

public class SiteDataAnalysisActivity extends ArchActivity<ChargingStationViewModel> {
    private ImageView backIv;
    private TextView siteNameTv;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Read from the "stationId" extra; it is null when the extra is absent.
     */
    private String stationId;

    private void initViews() {
        backIv = findViewById(R.id.iv_back);
        siteNameTv = findViewById(R.id.tv_site);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
    }

    private void setupViewPager() { // 设置标签
        String siteName = getIntent().getStringExtra("site_name");
        siteNameTv.setText(siteName);
        stationId = getIntent().getStringExtra("stationId");

        // Each fragment is created once here, and the adapter returns these same instances for
        // their positions.
        ArrayList<Fragment> fragments = new ArrayList<Fragment>() {
            {
                add(new SiteDetailKeyDataFragment()); //关键数据一览
                add(new SiteDetailTerminalFragment()); //终端列表
                add(new SiteDetailOrderDataFragment()); //订单
            }
        };
        // Titles are matched to fragments by index, so both must keep the same order and length.
        String[] titles = {"关键数据一览", "终端列表", "订单"}; //标签
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Comes after setAdapter because the tab layout builds its tabs from the adapter's count
        // and page titles.
        tabLayout.setViewPager(viewPager);
    }

    /**
     * The back arrow calls onBackPressed, so it acts like the system back key.
     */
    private void bindClickListeners() { //监听返回键
        backIv.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void initialize() {
        // The base title bar is hidden because this layout supplies its own back arrow and site
        // name view.
        hideTitleBar();
        setupStatusBar();
        initViews();
        setupViewPager();
        bindClickListeners();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_site_data_analysis;
    }
}
