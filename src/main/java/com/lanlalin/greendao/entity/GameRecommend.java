package com.lanlalin.greendao.entity;

/** Row of table GAME_RECOMMEND; nothing reads more than its id. */
public class GameRecommend extends IdEntity {
}
