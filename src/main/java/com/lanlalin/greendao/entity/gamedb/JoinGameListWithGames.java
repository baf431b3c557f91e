package com.lanlalin.greendao.entity.gamedb;

import com.lanlalin.greendao.entity.IdEntity;

/** Row of table JOIN_GAME_LIST_WITH_GAMES; nothing reads more than its id. */
public class JoinGameListWithGames extends IdEntity {
}
