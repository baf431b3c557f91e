package com.lanlalin.center.router.moduleInfo.game;

public class GameBroadcastType {
    public static final String BROADCAST_RRESH_MONEY = "receiver.money";
}
