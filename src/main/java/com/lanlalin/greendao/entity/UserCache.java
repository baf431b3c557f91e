package com.lanlalin.greendao.entity;

/** Row of table USER_CACHE; nothing reads more than its id. */
public class UserCache extends IdEntity {
}
