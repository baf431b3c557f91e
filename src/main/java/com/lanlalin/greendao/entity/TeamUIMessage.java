package com.lanlalin.greendao.entity;

/** Row of table TEAM_UI_MESSAGE; nothing reads more than its id. */
public class TeamUIMessage extends IdEntity {
}
