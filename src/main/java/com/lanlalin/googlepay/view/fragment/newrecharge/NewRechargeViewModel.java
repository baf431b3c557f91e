/*
 * Backs the top-up page with observable fields the layout binds to and ReplyCommands the layout
 * triggers. The constructor fills the fields from the AccountCenter singleton and registers
 * balanceChanged on its three balance fields. onDestroy must remove that same callback, or the
 * singleton keeps this view model and its activity alive. Balance flows one way: refreshBalance
 * writes server values into AccountCenter, each changed value fires balanceChanged, and
 * showBalance rewrites subtitle. Buying reads listModel's selection; the star-code search fills
 * starCodeUser and title, and clearSearch resets them.
 */
package com.lanlalin.googlepay.view.fragment.newrecharge;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.center.entity.StarCodeUser;
import com.lanlalin.center.router.manager.BillingManager;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.billing.PayApi;

/**
 * The top-up page: the user's balance and card, the store products (one is selected and bought
 * through the billing flow), a star-code search for the creator the top-up supports, and the
 * account panel (tab 0: own account, tab 1: another account's ID).
 */
public class NewRechargeViewModel extends ViewModel {
    private final Activity activity;

    public final ObservableField<Boolean> showPanel = new ObservableField<>(false);
    public final ObservableField<Boolean> expanded = new ObservableField<>(false);
    public final ObservableField<Boolean> visible = new ObservableField<>(false);
    public final ObservableField<Boolean> accountLayoutVisible = new ObservableField<>(false);
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> hint = new ObservableField<>();
    /**
     * Starts as an empty string, not null, though searchStarCode still treats null as empty.
     */
    public final ObservableField<String> tips = new ObservableField<>("");
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> primaryText = new ObservableField<>();
    public final ObservableField<String> subValue = new ObservableField<>();
    public final ObservableField<String> styleText = new ObservableField<>();
    public final ObservableField<String> nickname = new ObservableField<>();
    /**
     * Holds 0 or 1, flipped by accountSwitchTextCommand.
     */
    public final ObservableField<Integer> tabIndex = new ObservableField<>(0);
    public final ObservableField<StarCodeUser> starCodeUser = new ObservableField<>();
    public final RechargeListModel listModel;
    public final RechargeListAdapter adapter = new RechargeListAdapter();

    /**
     * Each edit is copied into its field, so tips always holds the typed star code that
     * searchStarCode reads.
     */
    public final ReplyCommand<String> nicknameTextCommand = new ReplyCommand<>(s -> nickname.set(s));
    public final ReplyCommand<String> searchTextCommand = new ReplyCommand<>(s -> tips.set(s));
    /**
     * The toggles treat null as false: from null, showPanel becomes true.
     */
    public final ReplyCommand accountSwitchCommand = new ReplyCommand(() -> showPanel.set(!Boolean.TRUE.equals(showPanel.get())));
    public final ReplyCommand accountSwitchIconCommand = new ReplyCommand(() -> expanded.set(!Boolean.TRUE.equals(expanded.get())));
    /**
     * 0 becomes 1, and any other value, null included, becomes 0.
     */
    public final ReplyCommand accountSwitchTextCommand = new ReplyCommand(() -> tabIndex.set(Integer.valueOf(0).equals(tabIndex.get()) ? 1 : 0));
    public final ReplyCommand channelTipsCommand = new ReplyCommand(this::showChannelTips);
    public final ReplyCommand searchCommand = new ReplyCommand(this::searchStarCode);
    public final ReplyCommand clearSearchCommand = new ReplyCommand(this::clearSearch);
    public final ReplyCommand confirmCommand = new ReplyCommand(this::buySelected);
    /**
     * Assigned in the constructor because it needs the activity.
     */
    public final ReplyCommand backCommand;
    /**
     * One instance is shared by all three fields, so onDestroy can remove exactly what was added.
     */
    private final Observable.OnPropertyChangedCallback balanceChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            showBalance();
        }
    };

    public NewRechargeViewModel(Activity activity) {
        this.activity = activity;
        this.backCommand = new ReplyCommand(activity::finish);
        listModel = new RechargeListModel(activity);
        AccountCenter account = AccountCenter.getInstance();
        // A null login counts as signed out. visible and accountLayoutVisible are set from it once
        // here and not updated later.
        boolean signedIn = Boolean.TRUE.equals(account.login.get());
        visible.set(signedIn);
        accountLayoutVisible.set(signedIn);
        nickname.set(account.nickName.get());
        hint.set(activity.getString(R.string.pay_nickname_hint));
        title.set(activity.getString(R.string.pay_star_code_none));
        // Shows the cached values at once, before any server refresh has run.
        showBalance();
        // A credited purchase sets the account's balance; the page shows it.
        account.diamonds.addOnPropertyChangedCallback(balanceChanged);
        account.gDiamonds.addOnPropertyChangedCallback(balanceChanged);
        account.golds.addOnPropertyChangedCallback(balanceChanged);
    }

    /** The balance is read again each time the page shows (as after the store's purchase screen). */
    @Override
    public void onResume() {
        refreshBalance();
    }

    @Override
    public void onDestroy() {
        AccountCenter account = AccountCenter.getInstance();
        account.diamonds.removeOnPropertyChangedCallback(balanceChanged);
        account.gDiamonds.removeOnPropertyChangedCallback(balanceChanged);
        account.golds.removeOnPropertyChangedCallback(balanceChanged);
    }

    private void showBalance() {
        AccountCenter account = AccountCenter.getInstance();
        // The format string gets diamonds, gDiamonds and golds in that order; its placeholders
        // must follow the same order.
        subtitle.set(activity.getString(R.string.pay_balance, account.diamonds.get(), account.gDiamonds.get(), account.golds.get()));
    }

    /** Reads the balance from the server into AccountCenter. */
    public void refreshBalance() {
        PayApi.updateMoney(activity, new OnResponseListener<RechargeEntity>() {
            @Override
            public void onSuccess(RechargeEntity entity) {
                AccountCenter account = AccountCenter.getInstance();
                account.golds.set(entity.getGolds());
                account.diamonds.set(entity.getDiamonds());
                account.gDiamonds.set(entity.getgDiamonds());
                // Persists the new balance.
                AccountCenter.putAccountInfo();
                // Each changed set above already ran showBalance through balanceChanged. This call
                // covers the case where nothing changed, because setting an equal value sends no
                // notification.
                showBalance();
            }

            @Override
            public void onError(int code, String message) {
                // On failure AccountCenter keeps its old values and only a toast is shown.
                AppToastUtils.showShortNegativeTipToast(activity, message);
            }

            @Override
            public void onServerError(int code) {
                AppToastUtils.showShortNegativeTipToast(activity, HttpUtils.getHttpErrorMsg(activity, code));
            }
        });
    }

    /** Starts the store's purchase flow for the selected product; credit comes only with a paid purchase. */
    private void buySelected() {
        RechargeItemViewModel item = listModel.getSelected();
        // Null until a row is tapped, and null again after every list reload.
        if (item == null) {
            AppToastUtils.showShortNegativeTipToast(activity, R.string.pay_choose_product);
            return;
        }
        BillingManager.launchPurchase(item.product.getProductId());
    }

    private void searchStarCode() {
        // The typed code is trimmed, so "  abc " searches "abc"; an empty code sends no request.
        String code = tips.get() == null ? "" : tips.get().trim();
        if (code.isEmpty()) return;
        PayApi.getStarCodeUser(activity, code, new OnResponseListener<StarCodeUser>() {
            @Override
            public void onSuccess(StarCodeUser user) {
                // A found user replaces any earlier one.
                starCodeUser.set(user);
                title.set(activity.getString(R.string.pay_star_code_user, user.getNickName()));
            }

            @Override
            public void onError(int code, String message) {
                // Every API error is shown as not found, whatever the code, and starCodeUser keeps
                // its previous value.
                AppToastUtils.showShortNegativeTipToast(activity, R.string.pay_star_code_not_found);
            }

            @Override
            public void onServerError(int code) {
                AppToastUtils.showShortNegativeTipToast(activity, HttpUtils.getHttpErrorMsg(activity, code));
            }
        });
    }

    private void clearSearch() {
        tips.set("");
        starCodeUser.set(null);
        title.set(activity.getString(R.string.pay_star_code_none));
    }

    private void showChannelTips() {
        // The button has no click handler, so it only closes the dialog.
        new AlertDialog.Builder(activity).setMessage(R.string.pay_what_is_id_tips).setPositiveButton(R.string.sure, null).show();
    }
}
