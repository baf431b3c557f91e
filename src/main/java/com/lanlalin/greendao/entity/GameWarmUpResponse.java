package com.lanlalin.greendao.entity;

import java.io.Serializable;

/** A game's introduction as the server sends it (Gson); stored with its game and in settings as JSON. */
public class GameWarmUpResponse implements Serializable {
}
