/*
 * Robolectric tests of pages hosted by TemplateLandActivity. Each page is opened with Pages.open
 * after Pages.signIn has started a StubServer and set up a signed-in account, and Pages.signOut
 * undoes both after every test. The tests drive the real views and view models, then poll with
 * await while server answers arrive on the main looper. One test checks the host: arguments, back
 * text, result forwarding and the back action. One checks the top-up page's products, balances,
 * billing, creator lookup and channel tip. One checks the order of the friend list.
 */
package com.lanlalin.indiegame.ui.page;

import static com.lanlalin.indiegame.ui.page.Pages.await;
import static com.lanlalin.indiegame.ui.page.Pages.open;
import static com.lanlalin.indiegame.ui.page.Pages.page;
import static com.lanlalin.indiegame.ui.page.Pages.server;
import static com.lanlalin.indiegame.ui.page.Pages.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.jailbreak.app.R;
import com.jailbreak.stub.Accounts;
import com.jailbreak.stub.PlayBilling;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.manager.BillingManager;
import com.lanlalin.googlepay.databinding.NewRechargeBinding;
import com.lanlalin.googlepay.view.fragment.newrecharge.NewRechargeViewModel;
import com.lanlalin.googlepay.view.fragment.newrecharge.RechargeItemViewModel;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.indiegame.ui.page.friend.FriendFragment;
import com.lanlalin.indiegame.ui.page.friend.FriendViewModel;
import com.lanlalin.indiegame.ui.page.recharge.BcubeFragment;
import com.lanlalin.indiegame.view.activity.base.TemplateLandActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TemplatePagesTest {

    /** The friend page, keeping the results its host hands it. */
    public static class ResultFriendFragment extends FriendFragment {
        /**
         * Only request codes are recorded, in arrival order; the test uses this list to see
         * whether the host passed a result down to its page.
         */
        final List<Integer> results = new ArrayList<>();

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // resultCode and data are ignored, because only the arrival of the code is checked.
            results.add(requestCode);
        }
    }

    @Before
    public void setUp() throws Exception {
        // A fresh server and account are needed for each test, because signOut stops the server
        // and clears the AccountCenter instance.
        Pages.signIn();
    }

    @After
    public void tearDown() throws Exception {
        Pages.signOut();
    }

    @Test
    public void templateShowsTheStartedPageWithItsBackTextBackActionAndResults() {
        Bundle params = new Bundle();
        params.putString("from", "home");
        // The subclass is opened instead of FriendFragment so that forwarded results can be seen;
        // "Friends" becomes the text of the host's back view.
        TemplateLandActivity activity = open(ResultFriendFragment.class, params, "Friends");
        ResultFriendFragment page = (ResultFriendFragment) page(activity);
        assertEquals("home", page.getArguments().getString("from"));
        assertEquals("Friends", ((TextView) activity.findViewById(R.id.ivBack)).getText().toString());

        Intent pick = new Intent("pick");
        // The host starts a request with code 7 and Robolectric then feeds RESULT_OK back to it; 7
        // showing up in page.results proves the host forwarded the result to its fragment.
        activity.startActivityForResult(pick, 7);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, null);
        assertTrue(page.results.contains(7));

        // The view that showed the back text is also the back control; clicking it must finish the
        // host.
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void topUpListsProductsWithTheBalanceAndABuyAnswersUnpaid() throws Exception {
        // This second account exists so its userId can be typed in as a creator code later in the
        // test.
        Accounts.User creator = server.accounts.create("alex", "pw");
        creator.nickName = "Alex";
        TemplateLandActivity activity = open(BcubeFragment.class, null, "Top up");
        NewRechargeViewModel vm = Pages.viewModel(page(activity));
        NewRechargeBinding binding = DataBindingUtil.getBinding(page(activity).getView());
        // signIn sets the local diamonds to 0 while the server user has 50, so reading 50 here
        // proves the balance refresh came back. A full product list proves the product request
        // came back.
        await(() -> vm.listModel.getItemViewModel().size() == server.pay.products.size() && AccountCenter.getInstance().diamonds.get() == 50);
        assertEquals(6, vm.listModel.getItemViewModel().size());
        assertEquals("100 Diamonds", vm.listModel.getItemViewModel().get(2).product.getName());
        assertEquals("US$1.00", vm.listModel.getItemViewModel().get(2).product.getPrice());
        // The title joins three balances. The 50 diamonds and 3 gold cubes come from the diamonds
        // and gDiamonds set in signIn, and golds was never set, so it shows 0.
        assertEquals("Diamonds 50 · Gold cubes 3 · Golds 0", binding.titleText.getText().toString());
        assertEquals(6, binding.recyclerView.getRecyclerView().getAdapter().getItemCount());

        // With no row selected, confirm only shows a toast and starts no purchase.
        binding.confirmButton.performClick();
        assertEquals("Choose a product first", ShadowToast.getTextOfLatestToast());

        List<Integer> answers = new ArrayList<>();
        // The listener records each billing response code. A flow answered as user-canceled must
        // leave both balances unchanged.
        PlayBilling.connect((result, purchases) -> answers.add(result.getResponseCode()));
        RechargeItemViewModel diamonds = vm.listModel.getItemViewModel().get(2);
        diamonds.clickCommand.execute();
        assertTrue(diamonds.selected.get());
        binding.confirmButton.performClick();
        assertEquals(List.of(BillingClient.BillingResponseCode.USER_CANCELED), answers);
        // onResume, a short sleep and an idle give any balance refresh time to finish; 50 on both
        // the server and the account shows the canceled flow charged and credited nothing.
        vm.onResume();
        Thread.sleep(200);
        Pages.idle();
        assertEquals(50, user.diamonds);
        assertEquals(Long.valueOf(50), AccountCenter.getInstance().diamonds.get());
        // Once BillingManager.init has run, a purchase of the 100-diamond product is delivered.
        // The server credits it and the balance goes from 50 to 150 (50 + 100).
        BillingManager.init();
        PlayBilling.deliver(new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"com.jailbreak.app.diamond.100\",\"purchaseState\":0,\"purchaseToken\":\"p1\"}", ""));
        await(() -> AccountCenter.getInstance().diamonds.get() == 150);
        // Data binding updates views on a later frame. Without executePendingBindings the title
        // would still show the old balance.
        binding.executePendingBindings();
        assertEquals("Diamonds 150 · Gold cubes 3 · Golds 0", binding.titleText.getText().toString());

        // Typing the other account's userId and pressing search starts a lookup; starCodeUser is
        // set only when the server answers.
        binding.searchEdit.setText(String.valueOf(creator.userId));
        binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> vm.starCodeUser.get() != null);
        binding.executePendingBindings();
        assertEquals("Supporting Alex", binding.starCodeTipText.getText().toString());
        // Tapping the tip clears both the looked-up creator and the search text.
        binding.starCodeTipText.performClick();
        binding.executePendingBindings();
        assertNull(vm.starCodeUser.get());
        assertEquals("", binding.searchEdit.getText().toString());

        binding.accountSwitchText.performClick();
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_channel_tips).getVisibility());
        binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void friendsComeFromTheServerInFriendSortOrder() throws Exception {
        // Each row gives a name, a status and a logoutTime. The expected order puts status 15
        // before 10 before 30. Equal statuses are ordered by name (Amy, Zed), and among status 30
        // the later logoutTime comes first (200 before 100).
        String[][] friends = {{"Old", "30", "100"}, {"Zed", "15", "0"}, {"Gamer", "10", "0"}, {"Amy", "15", "0"}, {"Recent", "30", "200"}};
        for (String[] f : friends) {
            Accounts.User friend = server.accounts.create(f[0], "pw");
            friend.nickName = f[0];
            friend.status = Integer.parseInt(f[1]);
            friend.logoutTime = Long.parseLong(f[2]);
            server.accounts.befriend(user.userId, friend.userId);
        }
        // An account that is not befriended must not show up, which is why exactly 5 friends are
        // expected.
        server.accounts.create("stranger", "pw").nickName = "Stranger";
        TemplateLandActivity activity = open(FriendFragment.class, null, "Friends");
        FriendViewModel vm = Pages.viewModel(page(activity));
        await(() -> vm.friends.size() == 5);
        List<String> names = new ArrayList<>();
        for (Friend f : vm.friends) names.add(f.getNickName());
        assertEquals(List.of("Amy", "Zed", "Gamer", "Recent", "Old"), names);
        RecyclerView list = activity.findViewById(R.id.rvFriend);
        assertEquals(5, list.getAdapter().getItemCount());
        assertFalse(vm.empty.get());
        assertEquals(View.GONE, activity.findViewById(R.id.tvFriendEmpty).getVisibility());
    }
}
