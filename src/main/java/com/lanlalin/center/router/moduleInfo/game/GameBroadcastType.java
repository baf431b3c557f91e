/*
 * Names the message types that the game side and the app exchange through the broadcast and
 * messenger channels. Each is a plain string key, so a sender and its subscribers only meet when
 * both use the same constant; a message sent under any other string reaches no one.
 */
package com.lanlalin.center.router.moduleInfo.game;

public class GameBroadcastType {
    /**
     * Broadcast by AdsTurntableDialog after a spin the server answered with success, so that views
     * showing the gold and diamond balance reload it.
     */
    public static final String BROADCAST_REFRESH_MONEY = "receiver.money";
    public static final String ENTER_RECHARGE_PAGE_GAME = "enter.recharge.page.game";
    public static final String BROADCAST_GAME_SHOW_AD_SUCCESS = "broadcast.game.show.ad.success";
    public static final String BROADCAST_BUY_ACTION_SUCCESS = "broadcast.buy.action.success";
    public static final String BROADCAST_SHOW_ADS_TURNTABLE_VISIBLE = "broadcast.show.ads.turntable.visible";
    public static final String BROADCAST_SHOW_DIAMOND_ADS_RESULT = "broadcast.show.diamond.ads.result";
    public static final String BROADCAST_SHOW_ENGINE1_ADS_RESULT = "broadcast.show.engine1.ads.result";
    public static final String BROADCAST_SHOW_ADS = "broadcast.show.ads";
    public static final String BROADCAST_HIDE_ADS = "broadcast.hide.ads";
    public static final String GAME_SHOW_FRIEND_RED_POINT = "game.show.friend.red.point";
    public static final String GAME_SHOW_EMAIL_RED_POINT = "game.show.email.red.point";
    public static final String BROADCAST_CLOSE_GAME = "broadcast.close.game";
    public static final String BROADCAST_PARTY_EXIT_GAME = "broadcast.party.exit.game";
    public static final String BROADCAST_SHOW_INVITE_PLAY_GAME = "broadcast.show.invite.play.game";
    public static final String BROADCAST_SHOW_INVITE_MESSAGE_NEXT = "broadcast.show.invite.message.next";
    public static final String BROADCAST_CLICK_ENTER_GAME = "broadcast.click.enter.game";
    public static final String BROADCAST_SHOW_RED_POINT = "broadcast.show.red.point";
    public static final String BROADCAST_SHOW_DIAMOND_ADS = "broadcast.show.diamond.ads";
    public static final String BROADCAST_REPORT_ADS_PLACEMENT = "broadcast.report.ads.placement";
    public static final String BROADCAST_SHOW_LOGIN_DIALOG = "broadcast.show.login.dialog";
    /** A reward video finished; the message carries "ads.position". */
    public static final String BROADCAST_ADS_REWARD = "broadcast.ads.reward";
}
