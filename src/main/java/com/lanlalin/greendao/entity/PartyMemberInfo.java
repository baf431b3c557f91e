package com.lanlalin.greendao.entity;

/** Row of table PARTY_MEMBER_INFO; nothing reads more than its id. */
public class PartyMemberInfo extends IdEntity {
}
