package com.jailbreak.stub;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads network SDK (it can't be had here): it follows the activity the ads would
 * show over, keeps a reward video and an interstitial loaded, and "plays" a video by reporting it
 * complete on the main thread, then reports the next video loaded. A test may unload the video
 * (setVideoLoaded(false)); loading one again is reported to the app.
 */
public class AdsNetwork {

    /** What the SDK tells the app about a video it showed. */
    public interface VideoListener {
        void onVideoFinished(String placement, boolean rewarded);
    }

    /** What the SDK tells the app when a reward video becomes available or not. */
    public interface AvailabilityListener {
        void onVideoAvailabilityChanged(boolean available);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Activity current;
    private static AvailabilityListener availabilityListener;
    private static boolean videoLoaded = true;
    private static boolean interstitialLoaded = true;
    public static int videosShown;
    public static int interstitialsShown;

    public static void onResume(Activity activity) {
        current = activity;
    }

    public static void onPause(Activity activity) {
        if (current == activity) current = null;
    }

    public static Activity current() {
        return current;
    }

    public static boolean isVideoLoaded() {
        return videoLoaded;
    }

    public static void setVideoLoaded(boolean loaded) {
        boolean changed = videoLoaded != loaded;
        videoLoaded = loaded;
        if (changed) reportAvailability();
    }

    public static void setAvailabilityListener(AvailabilityListener listener) {
        availabilityListener = listener;
    }

    private static void reportAvailability() {
        boolean available = videoLoaded;
        MAIN.post(() -> {
            if (availabilityListener != null) availabilityListener.onVideoAvailabilityChanged(available);
        });
    }

    public static boolean isInterstitialLoaded() {
        return interstitialLoaded;
    }

    /** Plays the reward video; without one loaded the listener hears an unrewarded finish. */
    public static void showRewardVideo(String placement, VideoListener listener) {
        boolean rewarded = videoLoaded;
        if (rewarded) videosShown++;
        MAIN.post(() -> listener.onVideoFinished(placement, rewarded));
        if (rewarded) reportAvailability();
    }

    public static void showInterstitial() {
        if (interstitialLoaded) interstitialsShown++;
    }
}
