/*
 * Tests the start page reached through the app's launcher intent in its signed-out, no-role and
 * signed-in states, and what its buttons and bus messages do. launch resolves the launcher
 * activity from the package manager, swaps the check-update page for a blank fragment, captures
 * the start page's binding as its view is made, then sets up the activity and idles. The helpers
 * read the current navigation destination, the latest alert dialog's title and whether the
 * analytics stub saw an event. Tests call launch more than once, and the account state they set in
 * between carries over to the next launch.
 */
package com.lanlalin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;

import com.jailbreak.app.R;
import com.jailbreak.stub.AnalyticsStub;
import com.jailbreak.stub.StubServer;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.common.config.ServerConfig;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.indiegame.dressdetail.FragmentStartBinding;
import com.lanlalin.login.databinding.LoginActivityBinding;
import com.lanlalin.login.view.activity.login.LoginActivity;
import com.lanlalin.messager.manager.BroadcastManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The start page run from the launcher with the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartPageTest {

    private StubServer server;
    /**
     * Set by launch and destroyed in tearDown, so each test must launch at least once.
     */
    private ActivityController<? extends Activity> controller;
    private FragmentActivity activity;
    /**
     * Filled by the fragment lifecycle callback, so it holds the binding of the last start page
     * view created.
     */
    private FragmentStartBinding binding;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        dropCenters();
    }

    /** The signed-in account and app info are dropped before and after, so no other test sees them. */
    private static void dropCenters() throws Exception {
        for (Class<?> c : new Class<?>[]{AccountCenter.class, AppInfoCenter.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        server.stop();
        dropCenters();
    }

    @SuppressWarnings("unchecked")
    private void launch() throws Exception {
        // The previous activity is torn down first so only one launched activity is live at a
        // time.
        if (controller != null) controller.pause().stop().destroy();
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent's component names the activity class, loaded by name; the cast is
        // unchecked, hence the suppression.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        controller = Robolectric.buildActivity(type, launcher);
        activity = (FragmentActivity) controller.get();
        // A plain page stands for the check-update page here; LaunchFlowTest runs the real one.
        activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader loader, String name) {
                // Every other fragment name goes to the default factory.
                return name.endsWith("CheckUpdateFragment") ? new Fragment() : super.instantiate(loader, name);
            }
        });
        // The start page's binding is taken when its view is made: a signed-in launch may have moved on by the next idle.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                // The true flag below makes the callback recursive, so it also sees fragments
                // nested inside the nav host.
                if (DataBindingUtil.getBinding(v) instanceof FragmentStartBinding) binding = DataBindingUtil.getBinding(v);
            }
        }, true);
        // setup drives the activity through create, start and resume; the idle then runs work
        // posted during start-up.
        controller.setup();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private int page() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    private static String title() {
        // The title is a CharSequence, so String.valueOf turns it into text for comparison.
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    private static boolean reported(String event) {
        // True if the analytics stub recorded any event with this exact name.
        return AnalyticsStub.events().stream().anyMatch(e -> e.name.equals(event));
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    @Test
    public void launchCheckShowsLoginDialogOrRoleCreationOrMovesOn() throws Exception {
        // Signed out: the version text shows and the Welcome login dialog opens, with its
        // analytics event.
        launch();
        assertEquals("Version 1.8.1.2", binding.versionText.getText().toString());
        assertEquals("Welcome", title());
        assertTrue(reported("ig_show_login_dialog"));

        AccountCenter account = AccountCenter.getInstance();
        // A guest account with a null password, signed in with a token but no nickname, gets the
        // role-naming dialog.
        account.userId.set(server.accounts.create("guest1", null).userId);
        account.login.set(true);
        AppInfoCenter.getInstance().setAuthToken("token");
        launch();
        assertEquals("Name your role", title());
        assertTrue(reported("ig_make_role_page_start"));

        // With a nickname as well, the page shows loading, hides the login button, reports a
        // direct enter and moves on to check-update.
        account.nickName.set("Steve");
        launch();
        assertEquals(View.VISIBLE, binding.loadingView.getVisibility());
        assertEquals(View.GONE, binding.loginButton.getVisibility());
        assertTrue(reported("ig_direct_enter"));
        await(() -> page() == R.id.checkUpdate);
    }

    @Test
    public void buttonsDoWhatTheirNamesSay() throws Exception {
        launch();
        // Notice and agreement texts open their dialogs, the notice message opening with the
        // current version's notes.
        click(binding.noticeText);
        assertEquals("Update notice", title());
        assertTrue(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).startsWith("What's new in 1.8.1.2"));
        click(binding.agreementText);
        assertEquals("User Agreement", title());
        click(binding.loginButton);
        // The login button starts LoginActivity instead of showing a dialog.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        int shown = ShadowDialog.getShownDialogs().size();
        // Refresh shows one more dialog, the Welcome dialog again.
        click(binding.refreshText);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        assertEquals("Welcome", title());
        // The agreement box starts checked; one click clears both the view and the view model's
        // field.
        assertTrue(binding.agreementCheck.isChecked());
        click(binding.agreementCheck);
        assertFalse(binding.getViewModel().getAgreementChecked().get());
        assertFalse(binding.agreementCheck.isChecked());

        // A page-change message with page 1 opens no dialog, while page 2 reopens the Welcome
        // dialog.
        Message other = Message.obtain();
        other.getData().putInt("page", 1);
        BroadcastManager.broadcastMessage("token.change.main.page", other);
        idle();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        Message login = Message.obtain();
        login.getData().putInt("page", 2);
        BroadcastManager.broadcastMessage("token.change.main.page", login);
        idle();
        assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());
        assertEquals("Welcome", title());
    }

    @Test
    public void loggingInFromTheStartPageMovesOnToCheckUpdate() throws Exception {
        // The server account has a nickname, so after logging in the start page finds a role and
        // moves on.
        server.accounts.create("alice", "secret1").nickName = "Alice";
        launch();
        AlertDialog welcome = ShadowAlertDialog.getLatestAlertDialog();
        // The Welcome dialog's positive button starts LoginActivity; that intent is used to build
        // the real login activity.
        click(welcome.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent open = shadowOf(activity).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();
        LoginActivityBinding form = DataBindingUtil.findBinding(login.findViewById(R.id.accountNameEditText));
        form.accountNameEditText.setText("alice");
        form.passwordEditText.setText("secret1");
        // Idles before the click so work queued by the text changes runs before login starts.
        idle();
        click(form.loginButton);
        // The login activity finishing marks a completed login; by then the auth token is set and
        // the nickname came from the server.
        await(login::isFinishing);
        assertTrue(AppInfoCenter.getInstance().isAuthTokenSuccess());
        assertEquals("Alice", AccountCenter.getInstance().nickName.get());
        await(() -> page() == R.id.checkUpdate);
    }
}
