package com.lanlalin.center.router.manager;

import android.app.Activity;
import android.os.Message;

import com.jailbreak.stub.AdsNetwork;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.adsoversea.utils.AdsTimeUtils;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.messager.manager.BroadcastManager;

/**
 * The app's door to the ads network: the screens hand it their lifecycle. A reward video that
 * completes goes out on the bus as BROADCAST_ADS_REWARD with its "ads.position"; a change in
 * whether a reward video is loaded goes out on the Messenger as "UnityAdsReady".
 */
public class AdsManager {

    /** The ad the game asked for: its type and parameters, and whether it plays in a game. */
    public static class AdsInfo {
        private int gameIntType;
        private String gameParams = "";
        private boolean inGame;

        public int getGameIntType() {
            return gameIntType;
        }

        public String getGameParams() {
            return gameParams;
        }

        public boolean isInGame() {
            return inGame;
        }

        public void setInGame(boolean inGame) {
            this.inGame = inGame;
        }
    }

    /** Receives whether an ad may show. */
    public interface ShowCallback {
        void onResult(boolean isShow);
    }

    private static final AdsInfo ADS_INFO = new AdsInfo();

    static {
        AdsNetwork.setAvailabilityListener(available -> Messenger.getDefault().sendNoMsg("UnityAdsReady"));
    }

    public static void onResume(Activity activity) {
        AdsNetwork.onResume(activity);
    }

    public static void onPause(Activity activity) {
        AdsNetwork.onPause(activity);
    }

    public static void onDestroy(Activity activity) {
        AdsNetwork.onPause(activity);
    }

    public static AdsInfo getAdsInfo() {
        return ADS_INFO;
    }

    public static boolean isVideoLoaded() {
        return AdsNetwork.isVideoLoaded();
    }

    /** A reward video may show while one is loaded and the user's videos today are below the limit (0: none). */
    public static boolean isShowIronAds(Activity activity, int adsVideoTimes, int adsType) {
        Long userId = AccountCenter.getInstance().userId.get();
        return isVideoLoaded() && (adsVideoTimes <= 0 || AdsTimeUtils.getShowVideoTimes(activity, userId == null ? 0 : userId) < adsVideoTimes);
    }

    public static void isShowInterstitialAds(ShowCallback callback) {
        callback.onResult(AdsNetwork.isInterstitialLoaded());
    }

    public static void showInterstitialAd() {
        AdsNetwork.showInterstitial();
    }

    public static void showRewardAds(String position) {
        AdsNetwork.showRewardVideo(position, (placement, rewarded) -> {
            if (!rewarded) return;
            Message message = Message.obtain();
            message.getData().putString("ads.position", placement);
            BroadcastManager.broadcastMessage(GameBroadcastType.BROADCAST_ADS_REWARD, message);
        });
    }
}
