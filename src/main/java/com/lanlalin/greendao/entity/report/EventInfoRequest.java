package com.lanlalin.greendao.entity.report;

import com.lanlalin.greendao.entity.IdEntity;

/** Row of table EVENT_INFO_REQUEST; nothing reads more than its id. */
public class EventInfoRequest extends IdEntity {
}
