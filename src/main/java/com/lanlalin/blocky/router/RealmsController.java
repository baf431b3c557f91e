package com.lanlalin.blocky.router;

import android.app.Activity;

import com.jailbreak.stub.engine.EngineService;
import com.lanlalin.center.router.moduleInfo.game.EnterRealmsResult;

/**
 * The one live game session: it binds the engine service to the game server of the dispatch
 * answer; initData answers with that answer once bound. stop ends the session.
 */
public class RealmsController extends Controller {

    /** Receives the session's game once the engine service is bound. */
    public interface InitCallback {
        void onInit(EnterRealmsResult data);
    }

    private static RealmsController me;
    private EnterRealmsResult enterRealmsResult;
    private boolean init;

    public static RealmsController getMe() {
        return me;
    }

    public static RealmsController newInstance(Activity activity) {
        me = new RealmsController();
        return me;
    }

    public void setEnterRealmsResult(EnterRealmsResult enterRealmsResult) {
        this.enterRealmsResult = enterRealmsResult;
    }

    public boolean isInit() {
        return init;
    }

    public void initData(InitCallback callback) {
        EngineService.bind(enterRealmsResult.getGameAddr());
        init = true;
        callback.onInit(enterRealmsResult);
    }

    @Override
    public void stop() {
        super.stop();
        init = false;
        if (me == this) me = null;
    }
}
