package com.lanlalin.indiegame.web;

/**
 * The game server's calls for games: detail, dispatch, resources, rewards.
 */
public class GameWebApi {
}
