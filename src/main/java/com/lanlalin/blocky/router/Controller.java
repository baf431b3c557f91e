package com.lanlalin.blocky.router;

import android.content.Context;

import com.jailbreak.stub.engine.EngineService;

/** Runs a game in the engine service: binding it, and stopping the game. */
public class Controller {

    public void unbindMcService(Context context) {
        EngineService.unbind();
    }

    public void stop() {
        EngineService.stop();
    }
}
