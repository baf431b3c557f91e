package com.lanlalin.indiegame.view.fragment.main;

import android.app.Activity;
import android.content.Context;

import com.lanlalin.center.download.interfaces.Action;

/**
 * INTERIM, not part of the app: it stands for the home page's model (src/main/java/.../MainModel.java,
 * written in the home slice) while that file is still excluded from the build, with just the two
 * members the check-update page calls. javac finds it through the source path (interim is the
 * first source root); once the real MainModel.java is compiled this file is not used: delete it
 * and its root in the pom then.
 */
public class MainModel {

    /** The home model refreshes the more-games dialog cache here; nothing on the check-update page reads it. */
    public void cacheMoreGameDialog(Context context) {
    }

    /** The home model loads the game and enters it; until it is in the build the game can't be entered, so onFail runs. */
    public void loadGameAndEnter(Activity activity, String gameId, Action onFail) {
        if (onFail != null) onFail.call();
    }
}
