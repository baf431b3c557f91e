/*
 * Sets up the app process: on creation it records itself as the shared instance and initialises
 * the database gate, billing and the engine environment. It then tracks each activity from
 * creation to destruction in a list, so finishAllActivities can close them together.
 */
package com.lanlalin.indiegame;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lanlalin.center.router.manager.BillingManager;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.greendao.db.DbGate;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application: keeps the open activities so that all can be finished at once.
 */
public class BaseApp extends BaseApplication {

    /**
     * Set in onCreate, so getInstance returns null if called before the platform has created the
     * application.
     */
    private static BaseApp instance;
    private final List<Activity> activities = new ArrayList<>();

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DbGate.getInstance().init(this);
        BillingManager.init();
        EngineEnv.init();
        // Only the create and destroy events are used: an activity enters the list when it is
        // created and leaves when it is destroyed, so the list holds the live ones.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public void finishAllActivities() {
        // Loops over a copy because finishing an activity can lead to onActivityDestroyed removing
        // it from the list being walked.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
