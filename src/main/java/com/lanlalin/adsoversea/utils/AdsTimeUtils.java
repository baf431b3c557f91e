package com.lanlalin.adsoversea.utils;

import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.utils.DateUtils;
import com.lanlalin.common.utils.SharedUtils;

/** Counts each user's rewarded videos per day; the count starts again on a new day. */
public class AdsTimeUtils {

    private static String today() {
        return DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /** Starts the signed-in user's count of today when the stored one is of an earlier day. */
    public static void initShowVideoTimes(Context context) {
        Long userId = AccountCenter.getInstance().userId.get();
        if (userId != null && getShowVideoTimes(context, userId) == 0) {
            SharedUtils.putString(context, "ads.video.day." + userId, today());
            SharedUtils.putInt(context, "ads.video.times." + userId, 0);
        }
    }

    /** Counts one rewarded video the user watched today. */
    public static void clickToShowVideo(Context context, long userId) {
        int times = getShowVideoTimes(context, userId);
        SharedUtils.putString(context, "ads.video.day." + userId, today());
        SharedUtils.putInt(context, "ads.video.times." + userId, times + 1);
    }

    public static int getShowVideoTimes(Context context, long userId) {
        return today().equals(SharedUtils.getString(context, "ads.video.day." + userId)) ? SharedUtils.getInt(context, "ads.video.times." + userId) : 0;
    }
}
