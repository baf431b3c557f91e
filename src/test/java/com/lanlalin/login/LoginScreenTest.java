/*
 * Robolectric tests of LoginActivity against a StubServer: password login, input tips, sign-up,
 * guest entry with role naming, and the account list. setUp starts the server, points ServerConfig
 * at it, clears the AccountCenter and AppInfoCenter instances, registers for the login-success
 * token and opens the screen. Each login path is judged by whether the activity finishes, what
 * account is stored and what lands in sent. The type and click helpers run the main looper after
 * each input so the screen's reactions settle. await polls up to 500 rounds of 10 ms and fails the
 * test if the condition stays false.
 */
package com.lanlalin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jailbreak.stub.Accounts;
import com.jailbreak.stub.StubServer;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.router.manager.LoginManager;
import com.lanlalin.common.config.ServerConfig;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.login.databinding.LoginActivityBinding;
import com.lanlalin.login.view.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    private StubServer server;
    /**
     * The list is also the key of the Messenger registration, so tearDown's unregister(sent)
     * removes exactly this receiver.
     */
    private final List<String> sent = new ArrayList<>();
    private LoginActivity activity;
    private LoginActivityBinding binding;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        // The instance fields are set to null so the next getInstance builds new state, and a
        // login from one test cannot carry into another.
        for (Class<?> c : new Class<?>[]{AccountCenter.class, AppInfoCenter.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        Messenger.getDefault().register(sent, "token.login.success", () -> sent.add("login.success"));
        open();
    }

    @After
    public void tearDown() {
        Messenger.getDefault().unregister(sent);
        server.stop();
    }

    private void open() throws Exception {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // binding is a field of LoginActivity's superclass, so it is read by reflection. Each call
        // to open replaces both activity and binding.
        Field f = activity.getClass().getSuperclass().getDeclaredField("binding");
        f.setAccessible(true);
        binding = (LoginActivityBinding) f.get(activity);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void type(TextView box, String text) {
        box.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void passwordLoginSavesTokenAndAccountAndSendsSuccess() throws Exception {
        Accounts.User alice = server.accounts.create("alice", "secret1");
        alice.nickName = "Alice";
        alice.diamonds = 30;
        type(binding.accountNameEditText, "alice");
        type(binding.passwordEditText, "secret1");
        click(binding.loginButton);
        await(() -> activity.isFinishing());
        // A successful login must save the auth token and store the server's account, including
        // its 30 diamonds, as a non-visitor account.
        assertTrue(AppInfoCenter.getInstance().isAuthTokenSuccess());
        AccountCenter account = AccountCenter.getInstance();
        assertEquals(Long.valueOf(alice.userId), account.userId.get());
        assertEquals(Long.valueOf(30), account.diamonds.get());
        assertFalse(account.isVisitor());
        assertEquals(List.of("login.success"), sent);
    }

    @Test
    public void emptyFieldsAndWrongPasswordGiveTipsNotALogin() throws Exception {
        server.accounts.create("alice", "secret1");
        // An empty account and then an empty password each give a tip under their own field. The
        // wrong-password and unknown-account tips come back later from the server, and the button
        // must be enabled again afterwards.
        click(binding.loginButton);
        assertEquals("Please enter your account", binding.inputName.getText().toString());
        type(binding.accountNameEditText, "alice");
        click(binding.loginButton);
        assertEquals("Please enter your password", binding.inputPassword.getText().toString());
        type(binding.passwordEditText, "nope");
        click(binding.loginButton);
        await(() -> "Wrong password".equals(binding.inputPassword.getText().toString()));
        assertTrue(binding.loginButton.isEnabled());
        type(binding.accountNameEditText, "nobody");
        click(binding.loginButton);
        await(() -> "This account does not exist".equals(binding.inputName.getText().toString()));
        assertFalse(activity.isFinishing());
        assertFalse(AppInfoCenter.getInstance().isAuthTokenSuccess());
        assertTrue(sent.isEmpty());
    }

    @Test
    public void registerModeSignsUpWithAServerMadePassword() throws Exception {
        // In register mode the password field is disabled and the guest button hidden. The server
        // makes the password, and the toast repeats it back.
        click(binding.registerText);
        assertFalse(binding.passwordEditText.isEnabled());
        assertEquals("A password is made for you when you sign up", binding.passwordEditText.getHint().toString());
        assertEquals(View.GONE, binding.guestButton.getVisibility());
        type(binding.accountNameEditText, "bob");
        click(binding.loginButton);
        await(() -> activity.isFinishing());
        Accounts.User bob = server.accounts.byAccount("bob");
        assertEquals("Signed up as bob. Your password is " + bob.password, ShadowToast.getTextOfLatestToast());
        assertEquals(Long.valueOf(bob.userId), AccountCenter.getInstance().userId.get());
        assertEquals(List.of("login.success"), sent);

        // A second sign-up with the same name on a new screen must give the taken tip instead of
        // logging in.
        open();
        click(binding.registerText);
        type(binding.accountNameEditText, "bob");
        click(binding.loginButton);
        await(() -> "This account is already taken".equals(binding.inputName.getText().toString()));
    }

    @Test
    public void guestEntryThenRoleCreationSetsTheName() throws Exception {
        click(binding.guestLoginText);
        await(() -> activity.isFinishing());
        AccountCenter account = AccountCenter.getInstance();
        assertTrue(account.isVisitor());
        long guestId = account.userId.get();

        // initRoleInfo shows a naming dialog. The first child of the name field's parent shows the
        // guest id as formatted by UserIdFormatter.
        LoginManager.initRoleInfo(activity);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView userId = (TextView) ((android.view.ViewGroup) dialog.findViewById(R.id.til_name).getParent()).getChildAt(0);
        assertEquals(com.lanlalin.login.utils.UserIdFormatter.format(guestId), userId.getText().toString());
        com.google.android.material.textfield.TextInputLayout name = dialog.findViewById(R.id.til_name);
        // Confirming with an empty name puts an error on the input layout and keeps the dialog
        // open.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("Please enter a nickname", String.valueOf(name.getError()));
        type(name.getEditText(), "Steve");
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // Naming the guest sets the nickname on the server, makes the account a non-visitor and
        // sends a second success message.
        await(() -> !dialog.isShowing());
        assertEquals("Steve", server.accounts.get(guestId).nickName);
        assertFalse(account.isVisitor());
        assertEquals(List.of("login.success", "login.success"), sent);

        // On new screens, guestButton logs in again with the same guest id, while
        // guestRegisterText makes a new one.
        open();
        click(binding.guestButton);
        await(() -> activity.isFinishing());
        assertEquals(Long.valueOf(guestId), account.userId.get());
        open();
        click(binding.guestRegisterText);
        await(() -> activity.isFinishing());
        assertTrue(account.userId.get() != guestId);
    }

    @Test
    public void accountListFillsTheAccountName() throws Exception {
        // The list arrow is the second child of the account field's parent; with no earlier logins
        // it only shows a tip.
        View arrow = ((android.view.ViewGroup) binding.accountNameEditText.getParent()).getChildAt(1);
        click(arrow);
        await(() -> binding.inputName.getVisibility() == View.VISIBLE);
        assertEquals("No account has logged in on this device yet", binding.inputName.getText().toString());

        server.accounts.create("alice", "secret1");
        type(binding.accountNameEditText, "alice");
        type(binding.passwordEditText, "secret1");
        click(binding.loginButton);
        await(() -> activity.isFinishing());
        open();
        click(arrow = ((android.view.ViewGroup) binding.accountNameEditText.getParent()).getChildAt(1));
        // After one login the arrow opens a list dialog with that account first. Picking it fills
        // the account field and shows no error tip.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("alice", list.getListView().getAdapter().getItem(0));
        shadowOf(list).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("alice", binding.accountNameEditText.getText().toString());
        assertNotNull(binding.getViewModel());
        assertNull(binding.tipText.getError());
    }
}
