package com.lanlalin.greendao.entity;

/** Row of table GAME_DISK_CACHE_INFO; nothing reads more than its id. */
public class GameDiskCacheInfo extends IdEntity {
}
