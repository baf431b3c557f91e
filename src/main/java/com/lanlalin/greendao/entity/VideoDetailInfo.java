package com.lanlalin.greendao.entity;

/** Row of table VIDEO_DETAIL_INFO; nothing reads more than its id. */
public class VideoDetailInfo extends IdEntity {
}
