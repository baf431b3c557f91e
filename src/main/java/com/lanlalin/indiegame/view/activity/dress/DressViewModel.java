/*
 * Backs a dress-up screen: it holds the observable state its layout binds to, swaps eight
 * DressTypeFragment tabs inside R.id.flDress, and drives DressManager and DecorateManager as the
 * screen starts, pauses and resumes. The constructor fetches money, registers Messenger handlers
 * keyed by the activity, opens the first tab and subscribes to money broadcasts, in that order.
 * Messenger handlers and DressManager callbacks write loading, showingDialog and decorateIcons,
 * which the view observes. Those subscriptions are dropped in onDestroy, or earlier in onPause
 * once the activity is finishing.
 */
package com.lanlalin.indiegame.view.activity.dress;

import android.os.Bundle;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableMap;
import androidx.fragment.app.FragmentActivity;

import com.jailbreak.app.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.binding.adapter.RadioGroupBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.decorate.manager.DecorateDataManager;
import com.lanlalin.decorate.manager.DecorateHelper;
import com.lanlalin.decorate.manager.DecorateManager;
import com.lanlalin.indiegame.dressdetail.DressBinding;
import com.lanlalin.indiegame.entity.ShopDecorationInfo;
import com.lanlalin.indiegame.ui.fragment.dress.DressTypeFragment;
import com.lanlalin.indiegame.ui.page.recharge.BcubeFragment;
import com.lanlalin.indiegame.ui.tracker.DressTracker;
import com.lanlalin.indiegame.helper.ActivityCloser;
import com.lanlalin.indiegame.helper.ActivityNavigator;
import com.lanlalin.indiegame.utils.FragmentSwitcher;
import com.lanlalin.indiegame.view.fragment.main.MainModel;
import com.lanlalin.messager.manager.BroadcastManager;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class DressViewModel extends ViewModel {
    /**
     * Host for fragment switching, the key for every Messenger registration, and the activity that
     * is finished on back or close.
     */
    private FragmentActivity activity;
    /**
     * Null until the first tab opens, so the first switchFragment call gets null as the fragment
     * to leave.
     */
    private TemplateFragment currentFragment;

    /**
     * Each tab fragment is created on first selection and then reused, so a tab keeps its instance
     * when the user returns to it.
     */
    private DressTypeFragment dressFragment0;
    private DressTypeFragment dressFragment1;
    private DressTypeFragment dressFragment2;
    private DressTypeFragment dressFragment3;
    private DressTypeFragment dressFragment4;
    private DressTypeFragment dressFragment5;
    private DressTypeFragment dressFragment6;
    private DressTypeFragment dressFragment7;
    private DressBinding binding;

    private final DressTracker tracker = new DressTracker();

    /**
     * Starts true and is set back to true on every pause and resume; only the decoration-init
     * handler or the resume callback clears it.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public ObservableField<Boolean> showingDialog = new ObservableField<>(false);

    /**
     * Only rbDress1 sets 1 and rbDress4 sets 2; every other tab sets 0.
     */
    public ObservableField<Integer> dressType = new ObservableField<>(0);
    /**
     * Maps a decoration type id to its icon URL, or to the literal "Empty" once that type's item
     * is removed.
     */
    public ObservableMap<Long, String> decorateIcons = new ObservableArrayMap<>();

    /**
     * Holds the resource id of the selected radio button. It starts at 0, which no generated
     * Android id equals, so the first selectDressType call always switches.
     */
    public ObservableField<Integer> checkedId = new ObservableField<>(0);

    public ReplyCommand backCommand = new ReplyCommand(this::finishWithAnimation);
    public ReplyCommand closeCommand = new ReplyCommand(this::closeDressPage);
    /**
     * Radio group changes are forwarded by checked id, so the tab switch happens in
     * selectDressType.
     */
    public ReplyCommand<RadioGroupBindingAdapters.CheckedDataWrapper> checkedChangeCommand = new ReplyCommand<>(data -> selectDressType(data.getCheckedId()));
    /**
     * Each tab command only reports a click to the tracker under a fixed label; switching is
     * handled by checkedChangeCommand.
     */
    public ReplyCommand topsCommand = new ReplyCommand<>(()-> tracker.reportClick("tops"));
    public ReplyCommand pantsCommand = new ReplyCommand<>(()-> tracker.reportClick("pants"));
    public ReplyCommand shoesCommand = new ReplyCommand<>(()-> tracker.reportClick("shoes"));
    public ReplyCommand hatCommand = new ReplyCommand<>(()-> tracker.reportClick("hat"));
    public ReplyCommand glassCommand = new ReplyCommand<>(()-> tracker.reportClick("glass"));
    public ReplyCommand scarfCommand = new ReplyCommand<>(()-> tracker.reportClick("scarf"));
    public ReplyCommand wingCommand = new ReplyCommand<>(()-> tracker.reportClick("wing"));
    public ReplyCommand crownCommand = new ReplyCommand<>(()-> tracker.reportClick("crown"));
    public ReplyCommand topUpCommand = new ReplyCommand<>(this::openTopUp);
    /**
     * Messenger handlers are registered before the default tab opens, so a fragment's first
     * messages are not missed.
     */
    public DressViewModel(FragmentActivity activity, DressBinding binding) {
        this.activity = activity;
        this.binding = binding;
        initData();
        registerMessengers();
        selectDefaultDress();
        registerMoneyReceiver();
    }

    /**
     * finish with animation
     */
    private void finishWithAnimation() {
        // Guards against finishing twice, and against a null activity, if back is tapped again
        // during the exit animation.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            activity.overridePendingTransition(com.jailbreak.app.R.anim.activity_stay, com.jailbreak.app.R.anim.activity_inbox_up);
        }
    }

    private void selectDressType(int checkedId) {
        // Reselecting the current tab does nothing, which avoids recreating the transaction and
        // bundle. An id outside the eight cases still updates checkedId but switches nothing.
        if (checkedId != this.checkedId.get()) {
            this.checkedId.set(checkedId);
            // A fresh bundle is built on each switch and carries the category index under
            // "dress.type".
            Bundle bundle = new Bundle();
            switch (checkedId) {
                case R.id.rbDress0:
                    if (dressFragment0 == null) {
                        dressFragment0 = new DressTypeFragment();
                    }
                    bundle.putInt("dress.type", 0);
                    FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, dressFragment0, bundle, false);
                    currentFragment = dressFragment0;
                    dressType.set(0);
                    break;
                case R.id.rbDress1:
                    if (dressFragment1 == null) {
                        dressFragment1 = new DressTypeFragment();
                    }
                    bundle.putInt("dress.type", 1);
                    FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, dressFragment1, bundle, false);
                    currentFragment = dressFragment1;
                    dressType.set(1);
                    break;
                case R.id.rbDress2:
                    if (dressFragment2 == null) {
                        dressFragment2 = new DressTypeFragment();
                    }
                    bundle.putInt("dress.type", 2);
                    FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, dressFragment2, bundle, false);
                    currentFragment = dressFragment2;
                    dressType.set(0);
                    break;
                case R.id.rbDress3:
                    if (dressFragment3 == null) {
                        dressFragment3 = new DressTypeFragment();
                    }
                    // The third and fourth buttons are crossed: rbDress3 sends type 4 and rbDress4
                    // sends type 3, while every other button sends its own index.
                    bundle.putInt("dress.type", 4);
                    FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, dressFragment3, bundle, false);
                    currentFragment = dressFragment3;
                    dressType.set(0);
                    break;
                case R.id.rbDress4:
                    if (dressFragment4 == null) {
                        dressFragment4 = new DressTypeFragment();
                    }
                    bundle.putInt("dress.type", 3);
                    FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, dressFragment4, bundle, false);
                    currentFragment = dressFragment4;
                    // This is the one tab besides rbDress1 that sets a nonzero dressType, so views
                    // bound to it change only on those two tabs.
                    dressType.set(2);
                    break;
                case R.id.rbDress5:
                    if (dressFragment5 == null) {
                        dressFragment5 = new DressTypeFragment();
                    }
                    bundle.putInt("dress.type", 5);
                    FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, dressFragment5, bundle, false);
                    currentFragment = dressFragment5;
                    dressType.set(0);
                    break;
                case R.id.rbDress6:
                    if (dressFragment6 == null) {
                        dressFragment6 = new DressTypeFragment();
                    }
                    bundle.putInt("dress.type", 6);
                    FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, dressFragment6, bundle, false);
                    currentFragment = dressFragment6;
                    dressType.set(0);
                    break;
                case R.id.rbDress7:
                    if (dressFragment7 == null) {
                        dressFragment7 = new DressTypeFragment();
                    }
                    bundle.putInt("dress.type", 7);
                    FragmentSwitcher.switchFragment(activity, R.id.flDress, currentFragment, dressFragment7, bundle, false);
                    currentFragment = dressFragment7;
                    dressType.set(0);
                    break;
            }
        }
    }

    private void closeDressPage() {
        // ActivityCloser is notified before the finish check, so it runs even when the activity is
        // already finishing.
        ActivityCloser.onClose(activity);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    private void openTopUp() {
        // Opens the top-up page with no arguments and a localized title; it assumes activity is
        // non-null.
        ActivityNavigator.startFragment(activity, BcubeFragment.class, null, activity.getString(com.jailbreak.app.R.string.top_up_bcube));
    }

    private void registerMessengers() {
        // When decoration init finishes, the model is moved and loading is cleared 200 ms later.
        // The cast requires activity to be an ActivityLifecycleProvider, and binding to DESTROY drops the pending update
        // if the screen is gone.
        Messenger.getDefault().register(activity, "token.decoration.init.finish", () -> {
            DressManager.changePosition(0.9f, 0, -0.9f);
            Observable.just(true)
                    .delay(200, TimeUnit.MILLISECONDS)
                    .compose(((com.trello.rxlifecycle.ActivityLifecycleProvider) activity).bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(b -> loading.set(false));
        });
        // Type 1 shows the dialog and type 2 hides it; any other value leaves it as it is.
        Messenger.getDefault().register(activity, "token.decoration.loading.finish.type", Integer.class, type -> {
            if(type == 1){
                showingDialog.set(true);
            }else if(type == 2){
                showingDialog.set(false);
            }
        });

        // The cloth string is passed to DressManager unchanged.
        Messenger.getDefault().register(activity, "token.change.clothes", String.class, cloth -> DressManager.clothTypes(cloth));
        Messenger.getDefault().register(activity, "token.decoration.detail.change", ShopDecorationInfo.class, item -> {
            // Each put replaces the previous entry for the same type id, so one type shows at most
            // one icon.
            if (item.isAdd()) {
                decorateIcons.put(item.getTypeId(), item.getIconUrl());
            } else {
                decorateIcons.put(item.getTypeId(), "Empty");
            }
        });
        // The sex id goes straight to DressManager; onResume applies the account's own sex again.
        Messenger.getDefault().register(activity, "token.register.detail.sex", Integer.class, DressManager::changeSex);
    }

    private void registerMoneyReceiver() {
        // The subscription is keyed by this class, which is how onDestroy and onPause remove it.
        BroadcastManager.subscribe(DressViewModel.class, "receiver.money", () -> {
            // On each money broadcast a new MainModel refreshes the balance shown for this
            // activity.
            new MainModel().updateMoney(activity);
        });
    }

    private void selectDefaultDress() {
        selectDressType(R.id.rbDress0);
    }

    private void initData() {
        // Fetches the balance once at construction; later refreshes come through the money
        // broadcast.
        new MainModel().updateMoney(activity);
    }

    @Override
    public void onDestroy() {
        // Failures during cleanup are printed and swallowed, so the teardown never throws; a
        // failed release skips the unregister steps after it.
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
        // Setting loading on pause makes the screen show loading until the resume callback
        // finishes rebuilding the dress.
        loading.set(true);
        DressManager.onPauseByGroupView(binding.decorateContainer, DressViewModel.class, false);
        // When finishing, cleanup happens here so no handler fires between pause and destroy;
        // onDestroy then runs the same calls again.
        if (activity.isFinishing()) {
            DecorateManager.release();
            Messenger.getDefault().unregister(activity);
            BroadcastManager.unsubscribe(DressViewModel.class);
        }
    }

    @Override
    public void onResume() {
        loading.set(true);
        // Runs before onResumeByViewGroup, so the rebuild below sees the flag for showing the
        // dress in use.
        DressManager.setShowUsingDress(true);

        DressManager.onResumeByViewGroup(binding.decorateContainer, DressViewModel.class, false, () -> {
            // With a base dress, the face piece is removed from the shared usingDressMap so the loop
            // below does not apply it over the base dress. The removal persists in the map.
            if(DecorateManager.getInstance().isSuitSelected()) {
                DecorateHelper.applySuit(DecorateDataManager.getInstance().getCurrentSuit());
                DecorateManager.getInstance().usingDressMap.remove(DecorateManager.TYPE_FACE);
            }
            // Every remaining entry in usingDressMap is applied in key order, after any base
            // dress, so single pieces go on top of it.
            for (long key : DecorateManager.getInstance().usingDressMap.keySet()) {
                DecorateHelper.applyDress(DecorateManager.getInstance().usingDressMap.get(key));
            }
            // Cleared only after all pieces are applied, ending the loading state set at the start
            // of onResume.
            loading.set(false);
        });
        // The background and sex are set on every resume; the sex comes from the account,
        // overriding any earlier change from a detail message.
        DressManager.changeBackground("decorate_default_bg.png");
        DressManager.changeSex(AccountCenter.getInstance().sex.get());
    }
}
