package com.lanlalin.center.router.manager;

import android.app.Activity;
import android.content.Intent;

import com.lanlalin.common.messenger.Messenger;

/** The app's sign-in door. */
public class LoginManager {

    /** Request code of the third-party sign-in screen. */
    public static final int REQUEST_THIRD_SIGN_IN = 9001;

    /** A third-party sign-in screen that answers OK signs the user in ("token.login.success"). */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_THIRD_SIGN_IN && resultCode == Activity.RESULT_OK) {
            Messenger.getDefault().sendNoMsg("token.login.success");
        }
    }
}
