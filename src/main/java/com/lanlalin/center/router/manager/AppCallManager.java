package com.lanlalin.center.router.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.databinding.ObservableField;

import com.jailbreak.app.R;
import com.lanlalin.adsoversea.utils.AdsTimeUtils;
import com.lanlalin.center.entity.AppConfig;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.indiegame.helper.ActionManager;
import com.lanlalin.indiegame.helper.ActivityCloser;
import com.lanlalin.indiegame.helper.ActivityNavigator;
import com.lanlalin.indiegame.ui.page.friend.FriendFragment;
import com.lanlalin.indiegame.view.fragment.main.MainModel;

/** What the game host asks of the app: its screens, dialogs and ad rules. */
public class AppCallManager {

    /** The bed-war hall (g1046) has its own settings and ad timing. */
    public static boolean isBedWarHall() {
        return "g1046".equals(BaseModuleApp.getGameId());
    }

    /** Loads the app config, whose ads part sets how many videos a day may show. */
    public static void getAdsCdConfig(Activity activity) {
        UserApi.loadIndieGameAppConfig(activity, new OnResponseListener<AppConfig>() {
            @Override
            public void onSuccess(AppConfig result) {
                AppInfoCenter.getInstance().setAppConfig(result);
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int responseCode) {
            }
        });
    }

    public static void clickToShowVideo(Context context, long userId) {
        AdsTimeUtils.clickToShowVideo(context, userId);
    }

    /** A video may show while one is loaded and the user's videos today are below the limit (0: none). */
    public static boolean isShowAds(Context context, int adsType, long userId) {
        int limit = AppInfoCenter.getInstance().getAdsCdConfig().getAdsVideoTimes();
        return AdsManager.isVideoLoaded() && (limit <= 0 || AdsTimeUtils.getShowVideoTimes(context, userId) < limit);
    }

    public static void showAdsTurntableDialog(Activity activity, ObservableField<String> watchAdInfo, boolean isForce) {
        new MainModel().showTurntableAds(activity, BaseModuleApp.getGameId(), watchAdInfo, isForce);
    }

    public static void showSettingDialog(Activity activity) {
        ActionManager.getInstance().showSettingDialog(activity);
    }

    public static void showMoreGameDialog(Activity activity) {
        ActionManager.getInstance().showMoreGameDialog(activity);
    }

    public static void startDressActivity(Activity activity) {
        activity.startActivity(new Intent().setClassName(activity, "com.lanlalin.indiegame.view.activity.dress.DressActivity"));
    }

    public static void startInBoxActivity(Activity activity) {
        ActivityCloser.openInbox(activity);
    }

    public static void startFriend(Activity activity) {
        ActivityNavigator.startFragment(activity, FriendFragment.class, null, activity.getString(R.string.friend));
    }
}
