package com.lanlalin.greendao.entity;

/** Row of table VIDEO_INFO; nothing reads more than its id. */
public class VideoInfo extends IdEntity {
}
