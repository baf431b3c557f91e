/*
 * Broadcast action strings for recharge results, with separate success and failure pairs for games
 * in general and for the bed war game, plus actions to refresh dress and to show video ads.
 */
package com.lanlalin.center.router.moduleInfo.pay;

public class RechargeBroadcastType {
    public static final String BROADCAST_GAME_RECHARGE_SUCCESS = "broadcast.game.recharge.success";
    public static final String BROADCAST_GAME_RECHARGE_FAILED = "broadcast.game.recharge.failed";
    public static final String BROADCAST_GAME_BED_WAR_RECHARGE_SUCCESS = "broadcast.game.bed.war.recharge.success";
    public static final String BROADCAST_GAME_BED_WAR_RECHARGE_FAILED = "broadcast.game.bed.war.recharge.failed";
    public static final String BROADCAST_GAME_REFRESH_DRESS = "broadcast.game.refresh.dress";
    public static final String BROADCAST_SHOW_VIDEO_ADS = "broadcast.show.video.ads";
}
