package com.lanlalin.center.router.manager;

import android.app.Activity;

import com.jailbreak.stub.AnalyticsStub;
import com.lanlalin.center.entity.AccountCenter;

import java.util.HashMap;
import java.util.Map;

/** The app's account events for the Kinesis stream, handed to the analytics host. */
public class KinesisManager {

    public static void onAppAccountEvent(Activity activity, String action) {
        Map<String, Object> record = new HashMap<>();
        record.put("action", action);
        record.put("userId", AccountCenter.getInstance().userId.get());
        record.put("package", activity.getPackageName());
        AnalyticsStub.logEvent("kinesis_account", record);
    }
}
