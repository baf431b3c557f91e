package com.zalsabex.sdk.plugin;

import android.app.Activity;
import android.content.Intent;

import com.zalsabex.sdk.GGLoginSession;
import com.ixtefen.pay.android.GGErrorCode;

/**
 * An SDK action run on an Activity with input S. It hands its result to the PluginManager; one
 * that starts another app gets the answer through onActivityResult.
 */
public abstract class GGPlugin<S, T> {

    /** The key the PluginManager knows the plugin by. */
    public String getId() {
        return getPluginName();
    }

    public String getPluginName() {
        return getClass().getSimpleName();
    }

    /** The request code of the activity the plugin starts, or null when it waits for none. */
    public abstract Integer getRequestCode();

    protected abstract void executeAction(Activity activity, S params);

    /** The answer of the activity the plugin started; true when the plugin took it. */
    public boolean onActivityResult(Activity activity, int resultCode, Intent data) {
        return false;
    }

    public boolean requireLoginSession() {
        return true;
    }

    public boolean requiresLogin() {
        return requireLoginSession();
    }

    /** Runs the plugin; one that needs a signed-in user fails with ERROR_TOKEN_SESSION without one. */
    public void execute(Activity activity, S params) {
        if (requiresLogin() && GGLoginSession.getCurrentSession() == null) {
            publishResult(activity, GGErrorCode.ERROR_TOKEN_SESSION.getCode());
            return;
        }
        executeAction(activity, params);
    }

    protected void publishResult(Activity activity, int code) {
        publishResultWithMessage(activity, code, null);
    }

    protected void publishResultWithMessage(Activity activity, int code, String message) {
        PluginResult result = new PluginResult();
        result.flag = code;
        result.message = message;
        PluginManager.getInstance().onPluginResult(result, activity, getId());
    }
}
