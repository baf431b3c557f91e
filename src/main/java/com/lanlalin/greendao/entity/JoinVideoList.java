package com.lanlalin.greendao.entity;

/** Row of table JOIN_VIDEO_LIST; nothing reads more than its id. */
public class JoinVideoList extends IdEntity {
}
