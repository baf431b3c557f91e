/*
 * Packs the fragment class, its Bundle of arguments and the left-side text into an intent for
 * TemplateLandActivity, under that activity's own extra keys. The class goes in as a Serializable
 * extra.
 */
package com.lanlalin.indiegame.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanlalin.indiegame.view.activity.base.TemplateLandActivity;

/**
 * Opens a page (a fragment class) in the landscape template screen.
 */
public class ActivityNavigator {

    public static void startFragment(Activity activity, Class<?> fragment, Bundle params, String leftText) {
        Intent intent = new Intent(activity, TemplateLandActivity.class);
        intent.putExtra(TemplateLandActivity.EXTRA_FRAGMENT_NAME, fragment);
        intent.putExtra(TemplateLandActivity.EXTRA_FRAGMENT_PARAMS, params);
        intent.putExtra(TemplateLandActivity.EXTRA_FRAGMENT_LEFT_TEXT, leftText);
        activity.startActivity(intent);
    }
}
