package com.lanlalin.blockmango;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

/**
 * Stand-in for the game engine's host activity (the native engine can't be had here). It holds
 * what the engine hands the app (surface view, renderer, main handler, game id) and the engine's
 * callbacks, which the engine stand-in (EchoesGLSurfaceView) calls; the app overrides them.
 */
public class EchoesActivity extends Activity {

    protected EchoesGLSurfaceView mGLSurfaceView;
    protected EchoesRenderer mRenderer;
    protected Handler mHandler;
    protected String mGameId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new EchoesHandler(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EchoesGLSurfaceView.release(mGLSurfaceView);
    }

    public void onLoadMapComplete(int value) {
    }

    public void onAppActionTrigger(int code, String data) {
    }

    public void RemoveLoadingView() {
    }

    public void onLoadingTips(String tips, boolean show) {
    }

    public void DoMainInit() {
    }

    public void showDialog(String title, String message) {
    }

    public void showEditTextDialog(String title, String text, int x, int y, int width, int height) {
    }

    public void onEngine2GetServerInfo() {
    }

    public void SetUpdateTips(String tips) {
    }

    public void SetVersionText(String local, String server) {
    }

    public void addLoadingView() {
    }

    /** Full screen: the system bars hide. */
    protected void toggleHideBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** The engine leaves the game: the host closes. */
    protected void onGameExit() {
        finish();
    }
}
