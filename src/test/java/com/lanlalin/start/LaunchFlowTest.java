/*
 * A single test builds a signed-in state: auth token, login flag, user id and a nickname matching
 * the server's user. It then grants storage permissions, starts NavigationActivity and pumps the
 * main looper until the nav host shows MainFragment. It then reads the app funnel endpoint and
 * checks which step names arrived. Afterwards it tears down the activity and server and clears
 * both singletons, so later tests in the same run start signed out.
 */
package com.lanlalin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.jailbreak.app.R;
import com.jailbreak.stub.Accounts;
import com.jailbreak.stub.StubServer;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.common.config.ServerConfig;
import com.lanlalin.indiegame.view.activity.NavigationActivity;
import com.lanlalin.indiegame.view.fragment.main.MainFragment;
import com.lanlalin.report.FunnelReportTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/** A signed-in user goes from the launcher through the check-update page to the home page; the funnel steps reach the report server. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    @Test
    public void signedInUserReachesTheHomePage() throws Exception {
        StubServer server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        Accounts.User user = server.accounts.create("player", "secret");
        // The nickname is set on the server's user and locally to the same value.
        user.nickName = "Steve";
        AppInfoCenter.getInstance().setAuthToken("token");
        AccountCenter account = AccountCenter.getInstance();
        account.login.set(true);
        account.userId.set(user.userId);
        account.nickName.set("Steve");
        // The permissions are granted up front through the application's shadow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        ActivityController<NavigationActivity> controller = Robolectric.buildActivity(NavigationActivity.class).setup();
        NavigationActivity activity = controller.get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Each round sleeps 10 ms of real time and advances the main looper by 100 ms, for at most
        // 500 rounds.
        for (int i = 0; i < 500 && !(current(host) instanceof MainFragment); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(current(host) instanceof MainFragment);
        // The nav controller's current destination must be the main page id, not only a
        // MainFragment instance.
        assertEquals(R.id.main, host.getNavController().getCurrentDestination().getId());
        Set<String> steps = new HashSet<>();
        // Waits for at least four app funnel rows; collecting them into a set checks which step
        // names arrived, not their order or duplicates.
        FunnelReportTest.received(server.baseUrl() + "/report/app_funnel", 4).forEach(e -> steps.add(e.getAsJsonObject().get("event").getAsString()));
        assertEquals(Set.of("app_start", "new_app_start", "home_view", "new_home_view"), steps);
        controller.pause().stop().destroy();
        server.stop();
        // Reflection clears each singleton's static instance so no signed-in state leaks into
        // later tests.
        for (Class<?> center : new Class<?>[]{AccountCenter.class, AppInfoCenter.class}) {
            Field instance = center.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    private static Fragment current(NavHostFragment host) {
        // The NavHostFragment's child manager marks the fragment of the current destination as its
        // primary navigation fragment.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
