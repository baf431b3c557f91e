package com.lanlalin.greendao.entity.report;

import com.lanlalin.greendao.entity.IdEntity;

/** Row of table PING_EVENT; nothing reads more than its id. */
public class PingEvent extends IdEntity {
}
