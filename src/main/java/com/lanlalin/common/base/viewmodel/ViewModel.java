package com.lanlalin.common.base.viewmodel;

import androidx.databinding.BaseObservable;

/**
 * Base of the screens' view models. The hosting activity or fragment forwards its lifecycle here.
 */
public class ViewModel extends BaseObservable {

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
