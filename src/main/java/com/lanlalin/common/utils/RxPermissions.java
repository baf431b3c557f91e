package com.lanlalin.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import rx.Observable;

/**
 * Asks for permissions and answers whether all are granted: true at once when they are; otherwise
 * the missing ones are requested from the system and the answer is false.
 */
public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Fragment fragment) {
        this.activity = fragment.requireActivity();
    }

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return Observable.just(PermissionUtils.checkAndRequestPermissions(activity, permissions, 1000));
            }
        }
        return Observable.just(true);
    }
}
