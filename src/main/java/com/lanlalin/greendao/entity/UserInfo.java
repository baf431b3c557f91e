package com.lanlalin.greendao.entity;

/** Row of table USER_INFO; nothing reads more than its id. */
public class UserInfo extends IdEntity {
}
