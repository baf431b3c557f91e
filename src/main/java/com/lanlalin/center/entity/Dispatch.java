package com.lanlalin.center.entity;

import java.util.Map;

/** The server's dispatch answer: the game server to join and the ticket to join it with. */
public class Dispatch {
    public String gAddr;
    public String signature;
    public String timestamp;
    public String chatRoomId;
    public String mapName;
    public String mapUrl;
    public String mapId;
    public Map<Long, String> requestIds;
}
