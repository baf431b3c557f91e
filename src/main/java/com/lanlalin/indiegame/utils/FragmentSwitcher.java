package com.lanlalin.indiegame.utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * Shows one page in a container in place of another. With replace the old page is removed (each
 * switch brings a new page); without it the old page is hidden and a page added before is shown
 * again (cached pages). A page gets its arguments when it is first added.
 */
public class FragmentSwitcher {

    public static void switchFragment(FragmentActivity activity, int containerId, Fragment from, Fragment to, Bundle args, boolean replace) {
        if (activity == null || to == null || from == to) return;
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (from != null && from.isAdded()) {
            if (replace) transaction.remove(from); else transaction.hide(from);
        }
        if (to.isAdded()) {
            transaction.show(to);
        } else {
            to.setArguments(args);
            transaction.add(containerId, to);
        }
        transaction.commitAllowingStateLoss();
    }
}
