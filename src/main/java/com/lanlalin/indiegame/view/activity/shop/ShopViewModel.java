/*
 * Runs the dress shop screen: it keeps a cart of unpurchased decorations, one per type id, with
 * gem and coin totals, swaps the dress-category fragment shown in flDress, and syncs the 3D dress
 * view with the activity lifecycle. Fragments and the scene talk to it through Messenger tokens
 * registered in the constructor: detail changes update icons, names, cart and totals, and a
 * clear-cart token submits the purchase. Every purchase callback empties the cart and asks the
 * shop list to refresh. Messenger handlers and the money receiver are removed in onDestroy, and
 * the receiver also in onPause once the activity is finishing.
 */
package com.lanlalin.indiegame.view.activity.shop;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableMap;

import com.jailbreak.app.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.common.base.app.BaseActivity;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.decorate.manager.DecorateDataManager;
import com.lanlalin.decorate.manager.DecorateHelper;
import com.lanlalin.decorate.manager.DecorateManager;
import com.lanlalin.indiegame.dressdetail.DressDetailBaseBinding;
import com.lanlalin.indiegame.entity.ShopDecorationInfo;
import com.lanlalin.indiegame.module.fragment.dress.DressFragment;
import com.lanlalin.indiegame.ui.page.recharge.BcubeFragment;
import com.lanlalin.indiegame.ui.tracker.DressTracker;
import com.lanlalin.indiegame.helper.ActionManager;
import com.lanlalin.indiegame.helper.ActivityNavigator;
import com.lanlalin.indiegame.utils.FragmentSwitcher;
import com.lanlalin.indiegame.view.fragment.main.MainModel;
import com.lanlalin.indiegame.web.ShopApi;
import com.lanlalin.indiegame.web.handler.HttpErrorHandler;
import com.lanlalin.messager.manager.BroadcastManager;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class ShopViewModel extends ViewModel {
    private final DressTracker dressTracker = new DressTracker();

    /**
     * The fragment now in flDress, handed to FragmentSwitcher as the one to replace; it is null
     * until the first selection.
     */
    private TemplateFragment currentFragment;

    /**
     * Starts true so the loading overlay covers the scene until the init-finish message or the
     * onResume callback clears it.
     */
    public ObservableField<Boolean> showLoading = new ObservableField<>(true);
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);

    public ObservableField<Integer> selectedDressIndex = new ObservableField<>(0);
    /**
     * Resource ids of the chosen decorations, keyed by type id; each newly created category
     * fragment receives a snapshot of the values.
     */
    private ObservableMap<Long, String> dressNames = new ObservableArrayMap<>();
    //icon urls to display
    public ObservableMap<Long, String> iconUrls = new ObservableArrayMap<>();
    // selected dresses
    public ObservableArrayList<ShopDecorationInfo> cartItems = new ObservableArrayList<>();
    // cart totals to display
    public ObservableField<Long> totalGems = new ObservableField<>(0L);
    public ObservableField<Long> totalCoins = new ObservableField<>(0L);

    public ObservableField<Integer> selectedRadioId = new ObservableField<>(0);

    private BaseActivity activity;
    private DressDetailBaseBinding binding;

    /**
     * The category commands below only report the click to the tracker; the fragment switch itself
     * comes from dressCheckedCommand.
     */
    public ReplyCommand backCommand = new ReplyCommand(() -> closeActivity());
    public ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> dressCheckedCommand = new ReplyCommand<>(data -> selectDressType(data.getCheckedId()));
    public ReplyCommand topsCommand = new ReplyCommand(() -> dressTracker.reportClick("tops"));
    public ReplyCommand pantsCommand = new ReplyCommand(() -> dressTracker.reportClick("pants"));
    public ReplyCommand shoesCommand = new ReplyCommand(() -> dressTracker.reportClick("shoes"));
    public ReplyCommand hatCommand = new ReplyCommand(() -> dressTracker.reportClick("hat"));
    public ReplyCommand glassCommand = new ReplyCommand(() -> dressTracker.reportClick("glass"));
    public ReplyCommand scarfCommand = new ReplyCommand(() -> dressTracker.reportClick("scarf"));
    public ReplyCommand wingCommand = new ReplyCommand(() -> dressTracker.reportClick("wing"));
    public ReplyCommand crownCommand = new ReplyCommand(() -> dressTracker.reportClick("crown"));
    public ReplyCommand buyCommand = new ReplyCommand(() -> showCart());
    public ReplyCommand topUpCommand = new ReplyCommand(() -> openTopUp());

    /**
     * Message handlers are registered before the default category is selected, and money is
     * refreshed once on creation.
     */
    public ShopViewModel(BaseActivity activity, DressDetailBaseBinding binding) {
        this.activity = activity;
        this.binding = binding;
        initData();
        registerMessages();
        registerMoneyReceiver();
        selectDefaultDress();
    }

    private void closeActivity() {
        // Skips the finish when it is already finishing, so the exit transition is not applied
        // twice.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            activity.overridePendingTransition(R.anim.activity_stay, R.anim.activity_inbox_up);
        }
    }

    /**
     * Passes the live cart list with the current totals; totals are recomputed after every cart
     * change, so they match the list.
     */
    private void showCart() {
        ActionManager.getInstance().showCartDialog(activity, cartItems, totalCoins.get(), totalGems.get());
    }

    private void selectDressType(@IdRes int checkedId) {
        // Ignores a repeat check of the same button; the initial value 0 lets the first selection
        // through.
        if (checkedId == selectedRadioId.get()) {
            return;
        }
        TemplateFragment fragment;
        selectedRadioId.set(checkedId);
        Bundle bundle = new Bundle();
        // Copies the map values at this moment, so later cart changes do not reach an already
        // created fragment.
        ArrayList<String> dressList = new ArrayList<>(dressNames.values());
        // Unknown ids still update selectedRadioId but switch nothing. The dress.type sent does
        // not follow button order: rbDress3 sends 4 and rbDress4 sends 3. selectedDressIndex is 1
        // for rbDress1, 2 for rbDress4 and 0 for the rest.
        switch (checkedId) {
            case R.id.rbDress1:
                fragment = new DressFragment();
                bundle.putInt("dress.type", 1);
                bundle.putStringArrayList("shop.dress.list", dressList);
                FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, fragment, bundle, true);
                // Kept so the next switch replaces this fragment rather than the older one.
                currentFragment = fragment;
                selectedDressIndex.set(1);
                break;
            case R.id.rbDress2:

                fragment = new DressFragment();
                bundle.putInt("dress.type", 2);
                bundle.putStringArrayList("shop.dress.list", dressList);
                FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, fragment, bundle, true);
                currentFragment = fragment;
                selectedDressIndex.set(0);
                break;
            case R.id.rbDress3:
                fragment = new DressFragment();
                bundle.putInt("dress.type", 4);
                bundle.putStringArrayList("shop.dress.list", dressList);
                FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, fragment, bundle, true);
                currentFragment = fragment;
                selectedDressIndex.set(0);
                break;
            case R.id.rbDress4:
                fragment = new DressFragment();
                bundle.putInt("dress.type", 3);
                bundle.putStringArrayList("shop.dress.list", dressList);
                FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, fragment, bundle, true);
                currentFragment = fragment;
                selectedDressIndex.set(2);
                break;
            case R.id.rbDress5:
                fragment = new DressFragment();
                bundle.putInt("dress.type", 5);
                bundle.putStringArrayList("shop.dress.list", dressList);
                FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, fragment, bundle, true);
                currentFragment = fragment;
                selectedDressIndex.set(0);
                break;
            case R.id.rbDress6:
                fragment = new DressFragment();
                bundle.putInt("dress.type", 6);
                bundle.putStringArrayList("shop.dress.list", dressList);
                FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, fragment, bundle, true);
                currentFragment = fragment;
                selectedDressIndex.set(0);
                break;
            case R.id.rbDress7:
                fragment = new DressFragment();
                bundle.putInt("dress.type", 7);
                bundle.putStringArrayList("shop.dress.list", dressList);
                FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, fragment, bundle, true);
                currentFragment = fragment;
                selectedDressIndex.set(0);
                break;
        }
    }

    private void openTopUp() {
        ActivityNavigator.startFragment(activity, BcubeFragment.class, null, activity.getString(R.string.top_up_bcube));
    }

    /**
     * Removes only the first entry with the same type id; the break is needed because the list
     * shrinks and the cached size would then overrun.
     */
    private void removeFromCart(ShopDecorationInfo decorationInfo) {
        int size = cartItems.size();
        for (int i = 0; i < size; i++) {
            if (cartItems.get(i).getTypeId() == decorationInfo.getTypeId()) {
                cartItems.remove(i);
                break;
            }
        }
    }

    private void addToCart(ShopDecorationInfo decorationInfo) {
        // Items already purchased are never added, so only items still to be bought are totalled.
        if (decorationInfo.getHasPurchase() == 0) {
            if (cartItems.size() != 0) {
                int size = cartItems.size();
                // Keeps one item per type id: a match is replaced in place; otherwise the last
                // pass appends. For example, with a cart holding type 3, adding type 5 appends it,
                // while adding type 3 again swaps the old entry for the new one.
                for (int i = 0; i < size; i++) {
                    if (cartItems.get(i).getTypeId() == decorationInfo.getTypeId()) {
                        cartItems.set(i, decorationInfo);
                        return;
                    } else if (i == size - 1) {
                        cartItems.add(decorationInfo);
                    }
                }
            } else {
                cartItems.add(decorationInfo);
            }
        }
    }

    /**
     * Rebuilds both totals from scratch rather than adjusting them, so any add, remove or clear
     * stays consistent.
     */
    private void updateTotals() {
        int size = cartItems.size();
        long gems = 0L;
        long coins = 0L;
        for (int i = 0; i < size; i++) {
            // Currency 1 counts as gems and any other value as coins; items of 30 at currency 1
            // and 50 at currency 2 give 30 gems and 50 coins.
            if (cartItems.get(i).getCurrency() == 1) {
                gems += cartItems.get(i).getPrice();
            } else {
                coins += cartItems.get(i).getPrice();
            }
        }
        totalGems.set(gems);
        totalCoins.set(coins);
    }

    private void submitCart() {
        // Sends the ids of every item in the cart in one request.
        List<Long> skinIds = new ArrayList<>();
        int size = cartItems.size();
        for (int i = 0; i < size; i++) {
            skinIds.add(cartItems.get(i).getId());
        }

        ShopApi.purchaseDecorations(activity, skinIds, new OnResponseListener() {
            @Override
            public void onError(int code, String message) {
                // On each outcome the cart, the chosen names and the totals are reset and the shop
                // list is told to refresh; only the error handling differs between the callbacks.
                HttpErrorHandler.onError(activity, code);
                cartItems.clear();
                dressNames.clear();
                updateTotals();
                Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.shop.list");
            }

            @Override
            public void onServerError(int code) {
                cartItems.clear();
                dressNames.clear();
                updateTotals();
                Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.shop.list");
                AppToastUtils.showShortNegativeTipToast(activity, HttpUtils.getHttpErrorMsg(activity, code));
            }

            @Override
            public void onSuccess(Object balance) {
                cartItems.clear();
                dressNames.clear();
                updateTotals();
                // Only a successful purchase tells the main screen to reload the user's dresses.
                BroadcastManager.broadcast("main.receiver.refresh.user.dress");
                Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.shop.list");
            }
        });
    }


    private void registerMessages() {
        //hide loading once the decoration scene is ready
        Messenger.getDefault().register(activity, "token.decoration.init.finish", () -> {
            // Moves the dress model to a fixed position once the scene is ready, then hides the
            // overlay after a 200 ms delay; the delay is dropped if the activity is destroyed
            // first.
            DressManager.changePosition(0.0F, 0.0F, -0.7F);
            Observable.just(true)
                .delay(200, TimeUnit.MILLISECONDS)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(aBoolean -> showLoading.set(false));

        });
        Messenger.getDefault().register(activity, "token.decoration.loading.finish.type", Integer.class, type -> {
            // Type 1 shows the small loading indicator and type 2 hides it; any other value leaves
            // it unchanged.
            if(type == 1)
                loadingVisible.set(true);
            else if (type == 2)
                loadingVisible.set(false);
        });

        Messenger.getDefault().register(activity, "token.change.clothes", String.class, changedDressName -> {
            DressManager.clothTypes(changedDressName);
        });
        // Icon, name and cart are updated together per type id, and the totals are then recomputed
        // in either case.
        Messenger.getDefault().register(activity, "token.decoration.detail.change", ShopDecorationInfo.class, decorationInfo -> {
            if (decorationInfo.isAdd()) {
                iconUrls.put(decorationInfo.getTypeId(), decorationInfo.getIconUrl());
                dressNames.put(decorationInfo.getTypeId(), decorationInfo.getResourceId());
                addToCart(decorationInfo);
            } else {
                // A removed item keeps an icon entry with the placeholder string "Empty" instead
                // of being deleted from iconUrls.
                iconUrls.put(decorationInfo.getTypeId(), "Empty");
                dressNames.remove(decorationInfo.getTypeId());
                removeFromCart(decorationInfo);
            }
            updateTotals();
        });
        // A clear-cart request starts the purchase of whatever is in the cart.
        Messenger.getDefault().register(activity, "token.clear.shop.cart", () -> submitCart());

        //select sex
        Messenger.getDefault().register(activity, "token.register.detail.sex", Integer.class, DressManager::changeSex);
    }

    private void registerMoneyReceiver() {
        // The receiver is keyed by ShopViewModel.class. It is removed by unsubscribe in onPause
        // when finishing, and again in onDestroy.
        BroadcastManager.subscribe(ShopViewModel.class, "receiver.money", () -> {
            // Each money broadcast reloads the balance through a new MainModel.
            new MainModel().updateMoney(activity);
        });
    }

    private void initData() {
        new MainModel().updateMoney(activity);
    }

    private void selectDefaultDress() {
        selectDressType(R.id.rbDress1);
    }

    /**
     * Release and unregister are wrapped so a failure in one step is only printed; a later step
     * does not run once an earlier one throws.
     */
    @Override
    public void onDestroy() {
        try {
            DecorateManager.release();
            Messenger.getDefault().unregister(activity);
            BroadcastManager.unsubscribe(getClass());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        // Shows the overlay again so it is up when the scene resumes.
        showLoading.set(true);
        DressManager.onPauseByGroupView(binding.dressContainer, ShopViewModel.class, false);

        // When finishing, the decoration resources and the receiver are released here already;
        // onDestroy repeats both calls.
        if (activity.isFinishing()) {
            DecorateManager.release();
            BroadcastManager.unsubscribe(ShopViewModel.class);
        }
    }

    @Override
    public void onResume() {
        showLoading.set(true);
        DressManager.setShowUsingDress(true);

        // The callback runs once the dress view is resumed and then reapplies the worn items from
        // usingDressMap.
        DressManager.onResumeByViewGroup(binding.dressContainer, ShopViewModel.class, false,  () -> {
            showLoading.set(false);

            // With the default dress in use, the default is applied and the face piece is dropped, so the
            // loop below does not apply that entry over it.
            if (DecorateManager.getInstance().isSuitSelected()) {
                DecorateHelper.applySuit(DecorateDataManager.getInstance().getCurrentSuit());
                DecorateManager.getInstance().usingDressMap.remove(DecorateManager.TYPE_FACE);
            }

            // Applies every remaining worn item, one per type id.
            for (Long typeId : DecorateManager.getInstance().usingDressMap.keySet()) {
                DecorateHelper.applyDress(DecorateManager.getInstance().usingDressMap.get(typeId));
            }
        });

        // Background and sex are reset on each resume, the sex taken from the account.
        DressManager.changeBackground("decorate_default_bg.png");
        DressManager.changeSex(AccountCenter.getInstance().sex.get());
    }
}
