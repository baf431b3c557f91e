package com.lanlalin.greendao.entity;

/** Row of table FRIEND_PARTY_STATUS; nothing reads more than its id. */
public class FriendPartyStatus extends IdEntity {
}
