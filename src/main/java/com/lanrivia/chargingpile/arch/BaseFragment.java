/*
 * Base for fragments with a generic view model. onViewCreated resolves the view model, then calls
 * initViews, initData, initObserver and initListeners in order, with kv assigned between initViews
 * and initData. The view model is shared with the host activity when both declare the same type
 * argument; otherwise it is created for the fragment. The loading dialog, toast, navigation and
 * subscription helpers match BaseActivity's, except that the dialog is dismissed in onDestroyView
 * and subscriptions are disposed in onDetach.
 */
package com.lanrivia.chargingpile.arch;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lanrivia.chargingpile.R;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.lanrivia.chargingpile.arch.BaseViewModel;
import unnamed.BaseView;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.CustomToast;
import io.reactivex.disposables.Disposable;
import com.lanrivia.chargingpile.widget.dialog.LoadingDialog;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseFragment<VM extends BaseViewModel> extends Fragment implements BaseView {
    private CompositeDisposable compositeDisposable;
    private VM viewModel;
    private LoadingDialog loadingDialog = null;


    public MMKV kv;
    /**
     * Unlike the activity version, nothing here is caught. The fragment's direct superclass and
     * the host activity's direct superclass must both be parameterized, or the casts throw
     * ClassCastException. When the types match, the host is cast to BaseActivity.
     */
    private void initViewModel() {
        ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();
        Type type = pt.getActualTypeArguments()[0];
        Type typeActivity = ((ParameterizedType) requireActivity().getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        Class viewModel = (Class) type;
        //  与宿主activity的viewmodel类型相同时复用其实例
        if (typeActivity == type) {
            // Sharing the instance means state set through the activity's view model is visible
            // here too.
            this.viewModel = (VM) ((BaseActivity) getActivity()).getViewModel();
        } else {
            // Otherwise the instance is scoped to this fragment, not to the activity.
            this.viewModel = (VM) new ViewModelProvider(this).get(viewModel);
        }
        getLifecycle().addObserver(this);

    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    public VM getViewModel() {
        return viewModel;
    }

    public void navigateTo(Class<?> clazz) {
        Intent intent = new Intent(getActivity(), clazz);
        startActivity(intent);
    }

    public void navigateToWithBundle(Class<?> clazz, Bundle b) {
        Intent intent = new Intent(getActivity(), clazz);
        intent.putExtras(b);
        startActivity(intent);
    }

    public void navigateForResult(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(getActivity(), clazz);
        startActivityForResult(intent, requestCode);
    }

    public void navigateForResultWithBundle(Class<?> clazz, Bundle b, int requestCode) {
        Intent intent = new Intent(getActivity(), clazz);
        intent.putExtras(b);
        startActivityForResult(intent, requestCode);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager attaches the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The dialog follows the view's lifetime, while subscriptions live until onDetach and so
        // can outlive a destroyed view.
        dismissLoading();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (compositeDisposable != null) compositeDisposable.dispose();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resolved before initViews, so every hook can use getViewModel.
        initViewModel();
        initViews(view);
        // kv is set only after initViews, so initViews must not read it.
        kv = MMKV.defaultMMKV();
        initData();
        initObserver();
        initListeners();
    }

    public abstract int getLayoutId();

    public abstract void initListeners();

    public abstract void initViews(View v);

    public abstract void initData();

    public abstract void initObserver();


    /**
     * Same reuse rule as BaseActivity: a dialog shown again is made dismissible, and a new one
     * keeps LoadingDialog's initial setting.
     */
    public void showLoading() {

        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
               loadingDialog.setDismissible(true);
            }
        } else {
            loadingDialog = new LoadingDialog(getActivity(), R.style.DialogStyle);
            loadingDialog.show();
        }

    }

    /**
     * Unlike showLoading, a newly created dialog also receives flag; an already showing dialog is
     * left unchanged.
     */
    public void showLoadingCancelable(Boolean flag) {

        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
                loadingDialog.setDismissible(flag);
            }
        } else {
            loadingDialog = new LoadingDialog(getActivity(), R.style.DialogStyle);
            loadingDialog.show();
            loadingDialog.setDismissible(flag);
        }


    }

    /**
     * API 30 and up uses the platform Toast; older versions use CustomToast, both with the host
     * activity as context.
     */
    public void showToast(String message) {
        if (Build.VERSION.SDK_INT >= 30) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        } else {
            CustomToast toast = new CustomToast(getActivity(), message);
            toast.show();
        }

    }

    /**
     * Lazily creates the container; everything added here is disposed together in onDetach.
     */
    public void addSubscription(Disposable subscription) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(subscription);
    }


}
