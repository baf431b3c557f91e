package com.lanlalin.indiegame.ui.page;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.jailbreak.app.R;
import com.jailbreak.stub.Accounts;
import com.jailbreak.stub.StubServer;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.config.ServerConfig;
import com.lanlalin.indiegame.helper.ActivityNavigator;
import com.lanlalin.indiegame.view.activity.base.TemplateLandActivity;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Test helpers for the template pages: the stand-in server with a signed-in user, and opening a page as the app does. */
public class Pages {

    public static StubServer server;
    public static Accounts.User user;

    /** Starts the server and signs in a user with 50 diamonds and 3 gold cubes. */
    public static void signIn() throws Exception {
        server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        user = server.accounts.create("steve", "pw");
        user.nickName = "Steve";
        user.diamonds = 50;
        user.gDiamonds = 3;
        AccountCenter account = AccountCenter.getInstance();
        account.login.set(true);
        account.userId.set(user.userId);
        account.nickName.set("Steve");
        account.email.set(null);
        account.diamonds.set(0L);
    }

    /** Stops the server and drops the signed-in account, so later tests start without one. */
    public static void signOut() throws Exception {
        server.stop();
        Field instance = AccountCenter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Opens the page through ActivityNavigator.startFragment from a plain activity, as the home screen does. */
    public static TemplateLandActivity open(Class<? extends Fragment> page, Bundle params, String leftText) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startFragment(home, page, params, leftText);
        Intent intent = shadowOf(home).getNextStartedActivity();
        TemplateLandActivity activity = Robolectric.buildActivity(TemplateLandActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    public static Fragment page(TemplateLandActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.flTemplateLandContainer);
    }

    @SuppressWarnings("unchecked")
    public static <T> T viewModel(Fragment page) throws Exception {
        Field field = TemplateFragment.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        return (T) field.get(page);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (server answers arrive on it). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        idle();
    }
}
