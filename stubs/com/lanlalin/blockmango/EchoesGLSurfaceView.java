package com.lanlalin.blockmango;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's GL surface view (one per process). It keeps what the app tells the
 * engine in `received` ("4", "22:true", "recharge:1,1,gems_10", "exit", "message:source_game,6,...")
 * and, when a test plays the engine (loadGame, trigger), calls the host activity's callbacks.
 */
public class EchoesGLSurfaceView extends View {

    private static EchoesGLSurfaceView instance;
    public final List<String> received = new ArrayList<>();
    private EchoesRenderer renderer;
    private Handler mainHandler;

    public EchoesGLSurfaceView(Context context) {
        super(context);
        instance = this;
    }

    public static EchoesGLSurfaceView getInstance() {
        return instance;
    }

    static void release(EchoesGLSurfaceView view) {
        if (instance == view) instance = null;
    }

    public void setEchoesRenderer(EchoesRenderer renderer) {
        this.renderer = renderer;
    }

    public EchoesRenderer getRenderer() {
        return renderer;
    }

    public void SetMainHandler(Handler handler) {
        this.mainHandler = handler;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public void onGameActionTrigger(int code) {
        received.add(String.valueOf(code));
    }

    public void onGameActionTrigger(int code, String data) {
        received.add(code + ":" + data);
    }

    public void onRechargeResult(int result, int type, String productId) {
        received.add("recharge:" + result + "," + type + "," + productId);
    }

    public void gameExit() {
        received.add("exit");
    }

    public void onReceiveMessage(String source, int type, String content) {
        received.add("message:" + source + "," + type + "," + content);
    }

    /** The engine loads the game: loading view, tips and versions, then the map is ready. */
    public void loadGame(EchoesActivity host, String localVersion, String serverVersion) {
        host.addLoadingView();
        host.SetUpdateTips("loading");
        host.SetVersionText(localVersion, serverVersion);
        host.RemoveLoadingView();
    }

    /** The engine asks the app for something (an action code with its data). */
    public void trigger(EchoesActivity host, int code, String data) {
        host.onAppActionTrigger(code, data);
    }
}
