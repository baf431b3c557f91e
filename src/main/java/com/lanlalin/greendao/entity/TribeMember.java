package com.lanlalin.greendao.entity;

/** Row of table TRIBE_MEMBER; nothing reads more than its id yet. */
public class TribeMember extends IdEntity {
}
