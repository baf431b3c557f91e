package com.lanlalin.greendao.entity;

/** Row of table SCRAP_TREASURE_REWARD_INFO; nothing reads more than its id. */
public class ScrapTreasureRewardInfo extends IdEntity {
}
