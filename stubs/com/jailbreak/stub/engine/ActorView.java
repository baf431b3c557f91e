package com.jailbreak.stub.engine;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game engine's 3-D actor view (the engine can't be had here): a plain view that
 * keeps what the app sets on the actor (sex, worn clothes, background, camera position, checked
 * resources) so the app's dress screens run and can be read.
 */
public class ActorView extends View {

    public int sex = 1;
    public final List<String> clothes = new ArrayList<>();
    public final List<String> checkedResources = new ArrayList<>();
    public String background;
    public float[] position = new float[3];
    public boolean showUsingDress;
    public int loads;

    public ActorView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(70, 110, 160));
        setContentDescription("actor");
    }

    /** (Re)loads the actor model; every load starts from the base model. */
    public void load() {
        loads++;
        clothes.clear();
    }
}
