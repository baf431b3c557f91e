package com.lanlalin.greendao.entity;

/** Row of table USER_GAME_RECORD_INFO; nothing reads more than its id. */
public class UserGameRecordInfo extends IdEntity {
}
