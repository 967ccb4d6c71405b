/*
 * Base for screens with a generic view model. onCreate resolves the view model from the subclass's
 * type argument, makes the status bar transparent, sets a shared container layout and inflates the
 * subclass layout into it. It then picks a title bar by work mode, subscribes to logout events,
 * and calls initArgs, initViews, initData and initListeners in that order. Subscriptions collect
 * in one CompositeDisposable that onDestroy disposes, and one lazily created loading dialog is
 * shared by the show and dismiss helpers.
 */
package com.lanrivia.chargingpile.arch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.ui.debugging.BlueToothToolsMainActivity;
import com.lanrivia.chargingpile.ui.home.MainActivity;
import com.lanrivia.chargingpile.ui.login.LoginActivity;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import unnamed.AppEvents.LogoutEvent;
import unnamed.ActivityStack;
import com.lanrivia.chargingpile.bluetooth.StartupMode;
import com.lanrivia.chargingpile.arch.BaseViewModel;
import unnamed.BaseView;
import unnamed.ClickListener;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.CustomToast;
import io.reactivex.disposables.Disposable;
import unnamed.EventBus;
import com.lanrivia.chargingpile.widget.dialog.LoadingDialog;
import androidx.annotation.Nullable;
import unnamed.PileBleManager;
import unnamed.ScreenUtils;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseActivity<VM extends BaseViewModel> extends AppCompatActivity implements BaseView {
    /**
     * Created on the first addSubscription and disposed in onDestroy; stays null if nothing
     * subscribes.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Null when the direct superclass has no concrete type argument or the lookup throws.
     */
    private VM viewModel;
    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private LoadingDialog loadingDialog = null;
    public View titleBar;
    public MMKV kv;
    public View statusBarView;
    public RelativeLayout titleLayout;
    public ImageView backButton;
    public TextView titleText;
    public ImageView rightButton;

    /**
     * Reads the type argument of the direct superclass. A subclass that extends BaseActivity with
     * a concrete view-model class gets an activity-scoped instance from ViewModelProvider; an
     * intermediate generic class or a raw subclass leaves viewModel null. Any exception is printed
     * and swallowed, so setup continues either way.
     */
    private void initViewModel() {
        try {
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                if (types.length > 0) {
                    Class viewModel = (Class) types[0];
                    this.viewModel = (VM) new ViewModelProvider(this).get(viewModel);
                    getLifecycle().addObserver(this);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registers the activity as a lifecycle observer even when no view model was resolved.
        getLifecycle().addObserver(this);
        getWindow().setStatusBarColor(Color.TRANSPARENT);//    状态栏颜色透明
        // Content is laid out behind the transparent status bar with dark status-bar icons;
        // showTitleBar pads for this through statusBarView.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    }


    /**
     * Must run after setContentView(activity_base), since fl_container and both title includes
     * come from that layout.
     */
    private void initLayout() {
        LinearLayoutCompat frameLayout = findViewById(R.id.fl_container);
        // The subclass layout is inflated as a child of fl_container.
        LayoutInflater.from(this).inflate(getLayoutId(), frameLayout);
        //   调试工具模式使用调试标题栏并全屏，否则使用普通标题栏
        if (PileBleManager.getInstance().getWorkMode().equals(StartupMode.DEBUGGING_TOOLS))
        {
            titleBar = findViewById(R.id.include_debug_title);
            setFullScreen();
        } else {
            titleBar = findViewById(R.id.include_title);
        }

        // initTitleBar runs before the subclass hooks, so they can already use backButton,
        // titleText and rightButton.
        initTitleBar(titleBar);
        // kv is assigned before initArgs, so every subclass hook can read it.
        kv = MMKV.defaultMMKV();
        //  判断全局事件  退出登录
        addSubscription(EventBus.INSTANCE.toObservable(LogoutEvent.class).subscribe(event -> onLogoutEvent(event)));
        initArgs();
        initViews();
        initData();
        initListeners();
    }

    /**
     * Clears the activity stack held by ActivityStack, then opens the login screen from this
     * activity.
     */
    private void onLogoutEvent(LogoutEvent it) throws Exception {
        ActivityStack.getInstance().clear();
        navigateTo(LoginActivity.class);
    }


    public void navigateTo(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    public void navigateToWithBundle(Class<?> clazz, Bundle b) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(b);
        startActivity(intent);
    }

    public void navigateForResult(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(this, clazz);
        startActivityForResult(intent, requestCode);
    }

    public void navigateForResultWithBundle(Class<?> clazz, Bundle b, int requestCode) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(b);
        startActivityForResult(intent, requestCode);
    }

    public void hideKeyboard(Activity mContext) {
        ScreenUtils.hideSoftInput(mContext);
    }

    /**
     * Reuses the one dialog. An existing hidden dialog is shown and made dismissible. A newly
     * created one is shown with LoadingDialog's initial dismissible setting, and an already
     * showing dialog is left alone.
     */
    public void showLoading() {
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
                loadingDialog.setDismissible(true);
            }
        } else {
            loadingDialog = new LoadingDialog(this, R.style.DialogStyle);
            loadingDialog.show();
        }


    }

    /**
     * Like showLoading, but applies flag instead of true. flag takes effect only when an existing
     * hidden dialog is shown again, not on first creation.
     */
    public void showLoadingCancelable(Boolean flag) {

        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
                loadingDialog.setDismissible(flag);
            }
        } else {
            loadingDialog = new LoadingDialog(this, R.style.DialogStyle);
            loadingDialog.show();
        }


    }

    /**
     * Sizes the spacer to the status-bar height because initViewModel lets content draw under the
     * status bar; statusBarView is set only by initTitleBar.
     */
    public void showTitleBar() {
        titleBar.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        statusBarView.setLayoutParams(layoutParams);
    }

    public void showToast(String message) {
        // API 30 and up uses the platform Toast; older versions use CustomToast.
        if (Build.VERSION.SDK_INT >= 30) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else {
            CustomToast toast = new CustomToast(this, message);
            toast.show();
        }
    }


    /**
     * Lazily creates the container; every subscription added here is disposed together in
     * onDestroy.
     */
    public void addSubscription(Disposable subscription) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(subscription);
    }

    /**
     * Does nothing if no dialog was created or it is already hidden.
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        setContentView(R.layout.activity_base);
        initLayout();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed while the activity window still exists, before super.onDestroy.
        dismissLoading();
        super.onDestroy();
        // Disposing ends the logout subscription and any added by subclasses.
        if (compositeDisposable != null) compositeDisposable.dispose();
    }

    /**
     * From Android P the window extends into the cutout's short edges, hides the status bar with
     * FLAG_FULLSCREEN and lays out without limits; older versions use system UI visibility flags
     * instead.
     */
    public void setFullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //适配刘海屏
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
            //全屏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * May be null, as described at initViewModel; BaseFragment reads it to share the instance with
     * a fragment of the same type.
     */
    public VM getViewModel() {
        return viewModel;
    }


    public abstract int getLayoutId();

    public abstract void initListeners();

    public abstract void initViews();

    public abstract void initData();

    public abstract void initArgs();

    /**
     * Looks up the title views inside whichever include initLayout chose; a tap on the back area,
     * not only the icon, calls onBackPressed.
     */
    public void initTitleBar(View view) {
        statusBarView = view.findViewById(R.id.view_status_bar);
        titleLayout = view.findViewById(R.id.rl_title);
        backButton = view.findViewById(R.id.toolbar_back);
        titleText = view.findViewById(R.id.toolbar_title);
        rightButton = view.findViewById(R.id.toolbar_right);
        LinearLayout backLayout  = view.findViewById(R.id.ll_back);
        backLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Logged out means the default MMKV store holds no non-empty access token under this key.
     */
    public boolean isLoggedOut() {
        MMKV kv = MMKV.defaultMMKV();
        return TextUtils.isEmpty(kv.decodeString("chargingpile_access_token"));
    }

    /**
     * 登录跳转统一处理
     * 判断身份   角色来跳转不同的首页
     */
    public void navigateByIdentity() {

        // Reads from the separate local_setting MMKV store, not from the default store held in kv.
        MMKV kv = MMKV.mmkvWithID("local_setting");
        String userIdentity = kv.decodeString("user_identity", "");
        // Only this exact identity string leads to the Bluetooth tools home; a missing or any
        // other value goes to MainActivity.
        if (!TextUtils.isEmpty(userIdentity) && userIdentity.equals("Installation personnel"))
        {
            navigateTo(BlueToothToolsMainActivity.class);
        } else {
            navigateTo(MainActivity.class);
        }
    }

    public void startIntent(Intent intent) {
        startActivity(intent);
    }
}
