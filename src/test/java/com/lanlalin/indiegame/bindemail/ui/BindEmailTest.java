/*
 * Tests the bind-email page, opened in a TemplateLandActivity through the Pages helpers, against
 * the server's template routes. The tests cover send-code input checks and the countdown after
 * sending, binding with a missing, wrong or correct code, and unbinding an existing address. The
 * server side is read from server.template.mailbox (the code sent to each address) and user.email.
 * The client side is read from AccountCenter.email, toasts and the binding's views. Each test
 * signs in first and signs out afterwards.
 */
package com.lanlalin.indiegame.bindemail.ui;

import static com.lanlalin.indiegame.ui.page.Pages.await;
import static com.lanlalin.indiegame.ui.page.Pages.page;
import static com.lanlalin.indiegame.ui.page.Pages.server;
import static com.lanlalin.indiegame.ui.page.Pages.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.indiegame.dressdetail.FragmentBindEmailBinding;
import com.lanlalin.indiegame.ui.page.Pages;
import com.lanlalin.indiegame.view.activity.base.TemplateLandActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BindEmailTest {

    private TemplateLandActivity activity;
    private BindEmailViewModel vm;
    private FragmentBindEmailBinding binding;

    @Before
    public void setUp() throws Exception {
        Pages.signIn();
    }

    @After
    public void tearDown() throws Exception {
        // Cancels a countdown still running from a send, so it cannot tick into the next test.
        if (vm != null && vm.countdownTimer != null) vm.countdownTimer.cancel();
        Pages.signOut();
    }

    private void openScreen() throws Exception {
        activity = Pages.open(BindEmailFragment.class, null, "E-mail");
        vm = Pages.viewModel(page(activity));
        // The binding is taken from the fragment's root view, so openScreen must run before any
        // binding field is used.
        binding = DataBindingUtil.getBinding(page(activity).getView());
    }

    private void sendCode(String email) throws Exception {
        binding.emailEdit.setText(email);
        binding.sendCodeButton.performClick();
        // The wait ends once the server has stored a code for the address, which shows the request
        // reached it.
        await(() -> server.template.mailbox.containsKey(email));
    }

    @Test
    public void sendCodeTipsOnAnEmptyOrBadAddressAndCountsDownOnceSent() throws Exception {
        openScreen();
        // An empty address is refused with a toast before any request is made.
        binding.sendCodeButton.performClick();
        assertEquals("Enter your e-mail address", ShadowToast.getTextOfLatestToast());
        binding.emailEdit.setText("steve.example.com");
        binding.sendCodeButton.performClick();
        assertEquals("This is not a valid e-mail address", ShadowToast.getTextOfLatestToast());
        // A refused address does not start the countdown, so the button stays enabled.
        assertTrue(vm.sendCodeEnabled.get());

        sendCode("steve@example.com");
        await(() -> "Code sent".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Code sent", ShadowToast.getTextOfLatestToast());
        assertNotNull(vm.countdownTimer);
        assertFalse(vm.sendCodeEnabled.get());
        // After a little over one real second, idling and rebinding show one tick: the label reads
        // "59s" and the button stays disabled.
        Thread.sleep(1300);
        Pages.idle();
        binding.executePendingBindings();
        assertEquals("59s", binding.sendCodeButton.getText().toString());
        assertFalse(binding.sendCodeButton.isEnabled());
    }

    @Test
    public void bindRefusesAMissingOrWrongCodeAndSavesTheAddressOnSuccess() throws Exception {
        openScreen();
        sendCode("steve@example.com");
        binding.bindButton.performClick();
        assertEquals("Enter the verification code", ShadowToast.getTextOfLatestToast());

        String code = server.template.mailbox.get("steve@example.com");
        // Chooses a code sure to differ from the real one: "111111" if the real one is "000000",
        // and "000000" otherwise.
        binding.codeEdit.setText(code.equals("000000") ? "111111" : "000000");
        binding.bindButton.performClick();
        await(() -> "The verification code is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("The verification code is wrong", ShadowToast.getTextOfLatestToast());
        // A wrong code leaves both sides unbound and the page open.
        assertNull(user.email);
        assertNull(AccountCenter.getInstance().email.get());
        assertFalse(activity.isFinishing());

        binding.codeEdit.setText(code);
        binding.bindButton.performClick();
        // Success finishes the page after saving the address on the server and in AccountCenter.
        await(activity::isFinishing);
        assertEquals("Bound", ShadowToast.getTextOfLatestToast());
        assertEquals("steve@example.com", user.email);
        assertEquals("steve@example.com", AccountCenter.getInstance().email.get());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unbindClearsTheBoundAddress() throws Exception {
        // The address is bound on both sides before opening, so the page starts in its unbind
        // state.
        user.email = "steve@example.com";
        AccountCenter.getInstance().email.set("steve@example.com");
        openScreen();
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.unbindButton.getVisibility());
        assertEquals(View.GONE, binding.bindButton.getVisibility());
        assertEquals("Bound e-mail: steve@example.com", binding.currentEmailText.getText().toString());

        binding.unbindButton.performClick();
        await(activity::isFinishing);
        assertNull(user.email);
        // Unbinding clears the server's address to null but sets AccountCenter's to an empty
        // string.
        assertEquals("", AccountCenter.getInstance().email.get());
        assertTrue(activity.isFinishing());
    }
}
