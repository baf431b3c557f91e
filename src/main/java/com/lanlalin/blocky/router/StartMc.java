package com.lanlalin.blocky.router;

import android.app.Activity;
import android.content.Intent;

import com.lanlalin.center.router.moduleInfo.game.EnterRealmsResult;
import com.lanlalin.indiegame.view.activity.game.IndieGameEchoesActivity;

/** Starts the game host screen with the game to join (extra "gameInfo"). */
public class StartMc {

    public static void startGame(Activity activity, EnterRealmsResult enterRealmsResult) {
        Intent intent = new Intent(activity, IndieGameEchoesActivity.class);
        intent.putExtra("gameInfo", enterRealmsResult);
        activity.startActivity(intent);
    }
}
