package com.lanlalin.greendao.entity.homedata;

import com.lanlalin.greendao.entity.IdEntity;

/** Row of table HOME_DATA; nothing reads more than its id. */
public class HomeData extends IdEntity {
}
