/*
 * Debug settings screen that shows the error text held in the app preferences singleton and then
 * blanks it, so each stored error is displayed once.
 */
package com.lanrivia.chargingpile.ui.mine;

import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;

import com.lanrivia.chargingpile.preferences.AppPreferences;
import unnamed.DebugSetViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;

public class DebugSetActivity extends ArchActivity<DebugSetViewModel> {
    @Override
    public void showErrorInfo() {
        TextView textView = findViewById(R.id.tv_error_info);
        // Show the last stored error info, then clear it
        textView.setText(AppPreferences.Companion.getInstance().getErrorInfo());
        // Because the stored value becomes an empty string, a second call before a new error is
        // saved shows blank text.
        AppPreferences.Companion.getInstance().setErrorInfo("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_debug_set;
    }

    /**
     * Left empty, so nothing runs when the owner starts or is created.
     */
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

}
