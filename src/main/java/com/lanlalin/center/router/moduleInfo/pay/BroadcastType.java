/*
 * Two broadcast action strings: one hides the friend dress loading, one closes the loading dialog.
 */
package com.lanlalin.center.router.moduleInfo.pay;

/** Broadcast actions between the app's screens. */
public class BroadcastType {
    public static final String BROADCAST_FRIEND_HIDE_DRESS_LOADING = "broadcast.friend.hide.dress.loading";
    public static final String BROADCAST_CLOSE_LOADING_DIALOG = "broadcast.close.loading.dialog";
}
