package com.lanlalin.greendao.entity;

/** Row of table USER_CACHE; nothing reads more than its id yet. */
public class UserCache extends IdEntity {
}
