/*
 * Lets the user enter the area and detailed address of a shared pile and returns both to the
 * calling screen. The area is prefilled from the intent or, when absent, from reverse-geocoding
 * the last known location, and the location icon repeats that lookup on demand. Saving requires
 * both fields and finishes with them in the result intent. Geocoding subscriptions are collected
 * in a CompositeDisposable that onDestroy disposes.
 */
package com.lanrivia.chargingpile.ui.pile;

import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.ArchActivity;

import java.util.List;

import unnamed.LocationProvider;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MapUtils;
import androidx.annotation.NonNull;
import unnamed.ClickListener;
import unnamed.PileViewModel;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.ToastKt;
import io.reactivex.disposables.Disposable;

/**
 * 共享桩地址输入界面
 */
public class PileShareAddressInputActivity extends ArchActivity<PileViewModel> {
    
    private AppCompatEditText streetEdit;
    private ImageView locationIcon;
    private AppCompatEditText detailEdit;
    private Button saveButton;
    /**
     * Created in bindViews, which initialize runs before fillFromIntent, so it exists before the
     * first lookup adds a subscription to it.
     */
    private CompositeDisposable disposables;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pile_share_address_input;
    }

    @Override
    public void initialize() {
        setupWindow();
        setupToolbar();
        setTitle("地址");
        bindViews();
        fillFromIntent();
        setListeners();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        
    }

    @Override
    public void onDestroy() {
        // Disposing stops pending geocode callbacks from writing to streetEdit after the activity
        // is destroyed.
        disposables.dispose();
        super.onDestroy();
    }

    private void bindViews() {
        disposables = new CompositeDisposable();
        streetEdit = findViewById(R.id.edit_street);
        locationIcon = findViewById(R.id.iv_location);
        detailEdit = findViewById(R.id.edit_address_detail);
        saveButton = findViewById(R.id.btn_save);
    }

    private void fillFromIntent() {
        String area = getIntent().getStringExtra("area");
        // An empty or missing area triggers a location lookup instead; the detail field is filled
        // only from the intent, never from geocoding.
        if (!TextUtils.isEmpty(area)) {
            streetEdit.setText(area);
        } else {
            locateCurrent();
        }
        String address = getIntent().getStringExtra("address");
        if (!TextUtils.isEmpty(address)) {
            detailEdit.setText(address);
        }
    }

    private void locateCurrent() {
        // With no last known location nothing is requested and the street field keeps whatever it
        // holds.
        Location location = LocationProvider.getInstance(this).getLastLocation();
        if (location != null) {
            // Geocoding runs asynchronously; errors are only printed, leaving the street field
            // untouched.
            Disposable disposable = MapUtils.geocodeAsync(this, location)
                .subscribe(
                    addresses -> onAddressFound(addresses),
                    throwable -> throwable.printStackTrace()
                );
            disposables.add(disposable);
        }
    }

    private void onAddressFound(List<Address> addresses) throws Exception {
        if (addresses != null && !addresses.isEmpty()) {
            // Only the first address line of the first result is used; a null or empty list leaves
            // the field as it is.
            streetEdit.setText(addresses.get(0).getAddressLine(0));
        }
    }

    private void setListeners() {
        locationIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                PileShareAddressInputActivity.onLocationClick(PileShareAddressInputActivity.this);
            }
        });
        saveButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // Street is checked before detail, so with both empty only the street toast shows
                // and nothing is returned.
                if (TextUtils.isEmpty(getStreetEdit(PileShareAddressInputActivity.this).getText())) {
                    ToastKt.showToast(PileShareAddressInputActivity.this, "请填写市区、街道、小区等信息");
                    return;
                } else if (TextUtils.isEmpty(getDetailEdit(PileShareAddressInputActivity.this).getText())) {
                    ToastKt.showToast(PileShareAddressInputActivity.this, "请填写楼栋和车位编号");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("area", getStreetEdit(PileShareAddressInputActivity.this).getText().toString());
                intent.putExtra("address", getDetailEdit(PileShareAddressInputActivity.this).getText().toString());
                // The result code and the "area"/"address" keys must match what the caller reads.
                // These are the same keys this screen reads on entry.
                PileShareAddressInputActivity.this.setResult(PileShareInfoInputActivity.REQUEST_ADDRESS_CODE, intent);
                PileShareAddressInputActivity.this.finish();
            }
        });
    }

    public static AppCompatEditText getDetailEdit(PileShareAddressInputActivity activity) {
        return activity.detailEdit;
    }

    public static AppCompatEditText getStreetEdit(PileShareAddressInputActivity activity) {
        return activity.streetEdit;
    }

    public static void onLocationClick(PileShareAddressInputActivity activity) {
        activity.locateCurrent();
    }
}
