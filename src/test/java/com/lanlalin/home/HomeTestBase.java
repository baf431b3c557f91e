/*
 * Sets up the fixture for the home-screen tests. Before each test it starts a StubServer and
 * points ServerConfig at it, then creates the user "steve" with 7 diamonds and marks the same user
 * signed in on AccountCenter. It also marks a video ad as loaded, grants storage permissions,
 * builds a Host activity and inflates fragment_main bound to a fresh MainViewModel. After each
 * test the view model is destroyed and the server stopped. Subclasses press buttons with click and
 * wait for asynchronous work with await or settle, which pump the main looper between real sleeps.
 */
package com.lanlalin.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import androidx.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.LayoutInflater;

import com.jailbreak.app.R;
import com.jailbreak.stub.AdsNetwork;
import com.jailbreak.stub.Accounts;
import com.jailbreak.stub.StubServer;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.config.ServerConfig;
import com.lanlalin.indiegame.dressdetail.FragmentMainBinding;
import com.lanlalin.common.base.app.BaseActivity;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.indiegame.view.fragment.main.MainViewModel;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** The home screen on a host activity, with the stand-in server and a signed-in user. */
public abstract class HomeTestBase {

    protected StubServer server;
    protected Accounts.User user;
    protected Host activity;
    protected FragmentMainBinding binding;
    protected MainViewModel vm;

    /** A lifecycle-providing FragmentActivity, as the app's hosts are. */
    public static class Host extends BaseActivity<ViewModel, ViewDataBinding> {
        @Override
        protected int getLayoutId() {
            return R.layout.activity_start_mc;
        }

        @Override
        protected ViewModel getViewModel() {
            return null;
        }

        @Override
        protected void bindViewModel(ViewDataBinding binding, ViewModel viewModel) {
        }
    }

    @Before
    public void openHome() throws Exception {
        server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        user = server.accounts.create("steve", "pw");
        user.nickName = "Steve";
        user.diamonds = 7;
        AccountCenter account = AccountCenter.getInstance();
        account.login.set(true);
        account.userId.set(user.userId);
        account.nickName.set("Steve");
        AdsNetwork.setVideoLoaded(true);
        // Granted before the activity is built, so any permission check made during setup sees the
        // permissions granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(Host.class).setup().get();
        // The fragment_main binding is built from a detached inflation, not attached to the host's
        // content view, and its buttons are clicked directly.
        binding = new FragmentMainBinding(null, LayoutInflater.from(activity).inflate(R.layout.fragment_main, null, false));
        vm = new MainViewModel(activity, binding);
        binding.setViewModel(vm);
        binding.executePendingBindings();
    }

    @After
    public void closeHome() {
        // The view model is torn down before the server stops, so it is done while the server is
        // still up.
        vm.onDestroy();
        server.stop();
    }

    /**
     * Polls up to 300 times, idling the main looper and then sleeping 10 ms so background threads
     * get real time: about 3 seconds in all. A final idle and assertTrue make a condition that
     * never holds fail the test.
     */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Runs a fixed 30 rounds of idle and sleep, about 300 ms, with no condition. Use it where a
     * test checks that something did not happen.
     */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Buttons of fragment_main in the commands' order. */
    protected static final int MAIL = 0, SETUP = 1, AVATAR = 2, FRIEND = 3, STOP = 4, BCUBE_ADD = 5, TASK = 6,
            SKY_WAR = 7, ROYALE = 8, PLAY = 9, SHOP = 10, DIAMOND_AD = 11, TURNTABLE = 12;

    /**
     * Pending bindings are executed first, so click handlers set through data binding are in place
     * before the click.
     */
    protected void click(int button) {
        binding.executePendingBindings();
        binding.buttons[button].performClick();
    }
}
