package com.lanlalin.center.router.manager;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.jailbreak.stub.engine.ActorView;
import com.lanlalin.common.messenger.Messenger;

/**
 * The app's door to the engine's 3-D actor view, which the dress, shop and home screens share:
 * one actor view moves into the container of the screen that resumes and out when it pauses.
 * When the actor is ready, "token.decoration.init.finish" goes out and the screen's callback runs;
 * each change of clothes sends "token.decoration.loading.finish.type" 1 (loading) then 2 (done).
 */
public class DressManager {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static ActorView actor;
    private static Class<?> owner;

    public static ActorView getActor() {
        return actor;
    }

    public static void onResumeByViewGroup(ViewGroup container, Class<?> screen, boolean reload, Runnable onReady) {
        if (actor == null) {
            actor = new ActorView(container.getContext().getApplicationContext());
            actor.load();
        } else if (reload) {
            actor.load();
        }
        if (actor.getParent() instanceof ViewGroup) {
            ((ViewGroup) actor.getParent()).removeView(actor);
        }
        container.addView(actor, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        owner = screen;
        MAIN.post(() -> {
            if (owner != screen) return;
            Messenger.getDefault().sendNoMsg("token.decoration.init.finish");
            if (onReady != null) onReady.run();
        });
    }

    public static void onPauseByGroupView(ViewGroup container, Class<?> screen, boolean release) {
        if (actor != null && actor.getParent() == container) {
            container.removeView(actor);
        }
        if (owner == screen) owner = null;
        if (release) actor = null;
    }

    public static void setShowUsingDress(boolean show) {
        if (actor != null) actor.showUsingDress = show;
    }

    public static void changeBackground(String background) {
        if (actor != null) actor.background = background;
    }

    public static void changePosition(float x, float y, float z) {
        if (actor != null) actor.position = new float[]{x, y, z};
    }

    public static void changeSex(int sex) {
        if (actor != null && actor.sex != sex) {
            actor.sex = sex;
            actor.load();
        }
    }

    /** Puts on a piece of clothing (its resource name); the actor loads it. */
    public static void clothTypes(String cloth) {
        if (actor == null || cloth == null) return;
        Messenger.getDefault().send(1, "token.decoration.loading.finish.type");
        actor.clothes.add(cloth);
        MAIN.post(() -> Messenger.getDefault().send(2, "token.decoration.loading.finish.type"));
    }

    public static void reloadActor() {
        if (actor != null) actor.load();
    }

    /** Tells the engine to check that a resource is present (1 model, 2 action, 3 background). */
    public static void checkRes(int kind, String resource, String part) {
        if (actor != null) actor.checkedResources.add(kind + ":" + resource + (part == null || part.isEmpty() ? "" : "/" + part));
    }
}
