/*
 * Keeps the screen in sticky immersive mode by hiding the status and navigation bars. onCreate
 * applies the flags once and installs a visibility listener that re-applies them whenever the
 * status bar comes back. onWindowFocusChanged re-applies them each time the window regains focus.
 * Subclasses inherit this behaviour and supply their own view model and binding types through
 * BaseActivity.
 */
package com.lanlalin.indiegame.view.activity.base;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.base.app.BaseActivity;
import com.lanlalin.common.base.viewmodel.ViewModel;

/**
 * Hide the Navigation Bar Base Activity
 */

public abstract class HideNavigationActivity<VM extends ViewModel, D extends ViewDataBinding> extends BaseActivity<VM, D> {

    @SuppressLint("NewApi")
    private void setupImmersiveMode() {
        // Any exception while setting up is only printed, so the activity still opens, just
        // without immersive mode.
        try {
            toggleHideBar();
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
                // A zero result means the fullscreen flag was cleared, for example when a swipe
                // reveals the bars, so they are hidden again.
                int diff = visibility & View.SYSTEM_UI_FLAG_FULLSCREEN;
                if (diff == 0) {
                    toggleHideBar();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupImmersiveMode();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            toggleHideBar();
        }
    }

    @SuppressLint("NewApi")
    public void toggleHideBar() {
        // Returns quietly if there is no window or decor view yet.
        if (getWindow() == null || getWindow().getDecorView() == null) {
            return;
        }

        // The flags are only set on API 19 and above, since SYSTEM_UI_FLAG_IMMERSIVE_STICKY needs
        // that level.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }
}
