package com.lanlalin.greendao.entity.login;

import com.lanlalin.greendao.entity.IdEntity;

/** Row of table USER_RECORD; nothing reads more than its id. */
public class UserRecord extends IdEntity {
}
