package com.lanlalin.greendao.entity;

/** Row of table TRIBE_MEMBER; nothing reads more than its id. */
public class TribeMember extends IdEntity {
}
