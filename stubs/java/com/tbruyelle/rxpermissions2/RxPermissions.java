// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves. It reports,
// as Observables, whether the app holds each permission (Context.checkSelfPermission) and, for one
// it lacks, whether the activity would show a rationale; it puts no system dialog in front of the user.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private Activity host() {
        return activity != null ? activity : fragment.requireActivity();
    }

    public boolean isGranted(String permission) {
        return host().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isRevoked(String permission) {
        return host().getPackageManager().isPermissionRevokedByPolicy(permission, host().getPackageName());
    }

    private Permission check(String permission) {
        boolean granted = isGranted(permission);
        return new Permission(permission, granted,
                !granted && ActivityCompat.shouldShowRequestPermissionRationale(host(), permission));
    }

    /** One true when every permission is held, else one false. */
    public Observable<Boolean> request(String... permissions) {
        return requestEachCombined(permissions).map(p -> p.granted);
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> results = new ArrayList<>();
        for (String permission : permissions) results.add(check(permission));
        return Observable.fromIterable(results);
    }

    /** One Permission for all: granted when all are, with a rationale when any has one. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        boolean granted = true;
        boolean rationale = false;
        StringBuilder names = new StringBuilder();
        for (String permission : permissions) {
            Permission p = check(permission);
            granted &= p.granted;
            rationale |= p.shouldShowRequestPermissionRationale;
            if (names.length() > 0) names.append(", ");
            names.append(permission);
        }
        return Observable.just(new Permission(names.toString(), granted, rationale));
    }
}
