/*
 * Hosts the user and group order screens behind a two-tab CommonTabLayout, putting the selected
 * fragment into main_content. Each fragment is added on its first visit and only hidden or shown
 * afterwards, so it keeps its state. A GoHome message on the RxBus closes the activity.
 */
package com.lanrivia.chargingpile.ui.mine;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.BaseActivity;
import com.lanrivia.chargingpile.bean.tab.CommonTabEntity;

import java.util.ArrayList;

import unnamed.BleMessages;
import unnamed.MineVM;
import com.lanrivia.chargingpile.rx.RxBus;
import unnamed.ScreenUtils;
import androidx.fragment.app.FragmentTransaction;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class OrderV2Activity extends BaseActivity<MineVM> {

    private CommonTabLayout tabLayout;

    private ArrayList<Fragment> fragments;
    private Fragment currentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_v2;
    }

    @Override
    public void initArgs() {
        showTitleBar();
        titleText.setText("我的订单");
        tabLayout = findViewById(R.id.tab_layout);

        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        // Sizes the status-bar spacer view to the device's status bar height.
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        statusBarView.setLayoutParams(layoutParams);


        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new CommonTabEntity("用户订单"));
        mTabEntities.add(new CommonTabEntity("集团订单"));


        tabLayout.setTabData(mTabEntities);

        // The index order must match the tab entities: 0 is user orders and 1 is group orders.
        fragments = new ArrayList<Fragment>() {{
            add(new OrderUserFragment());
            add(new OrderCliqueFragment());
        }};

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchFragment(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Opens on user orders; currentFragment is still null here, so nothing gets hidden.
        switchFragment(0);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Any GoHome event received while subscribed finishes this activity.
        addSubscription(RxBus.INSTANCE.toObservable(BleMessages.GoHome.class).subscribe(event -> onGoHomeEvent(event)));
    }

    private void onGoHomeEvent(BleMessages.GoHome event) throws Exception {
        finish();
    }

    private void switchFragment(int position) {

        final Fragment fragment = fragments.get(position);

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // The first visit adds the fragment under its class name as the tag and hides the current
        // one. Later visits hide the current fragment and show the target, which calls the
        // target's onHiddenChanged(false).
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.main_content, fragment, fragment.getClass().getName());
            transaction.commit();
        } else {
            transaction.hide(currentFragment).show(fragment).commit();
        }

        // Tracks the visible fragment so the next switch knows what to hide.
        currentFragment = fragment;
    }
}
