/*
 * Gathers the app's dialogs and navigation steps behind one shared instance. Most methods build
 * and show a platform AlertDialog and pass the user's choice on through a listener, a Messenger
 * token, an ads call or an activity start. Game entry is handed to a new MainModel on each call.
 * The only state is the loading dialog: showLoadingDialog and dismissLoadingDialog keep at most
 * one tracked, and startGame shows it before passing its dismissal to MainModel.
 */
package com.lanlalin.indiegame.helper;

import android.app.Activity;
import android.app.AlertDialog;

import com.jailbreak.app.R;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.indiegame.entity.ShopDecorationInfo;

import java.util.List;
import android.content.Intent;
import com.lanlalin.center.router.manager.LoginManager;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.login.platform.TransferReporter;
import com.lanlalin.login.view.activity.login.LoginActivity;
import com.lanlalin.login.web.LoginApi;
import android.content.Context;
import com.lanlalin.center.download.interfaces.Action;
import com.lanlalin.center.listener.OnCancelViewClickListener;
import com.lanlalin.center.view.dialog.CheckAppVersionDialog;
import com.lanlalin.common.listener.OnViewClickListener;
import com.lanlalin.indiegame.view.fragment.main.MainModel;

import android.app.Dialog;
import android.net.Uri;
import android.widget.ProgressBar;
import com.lanlalin.center.entity.BannerInfo;
import com.lanlalin.center.router.manager.AdsManager;
import com.lanlalin.center.view.dialog.AdsGameRewardDialog;
import com.lanlalin.center.view.dialog.adsturntable.AdsTurntableDialog;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.GameWarmUpResponse;
import com.lanlalin.indiegame.entity.AdsTurntableInfo;
import android.view.LayoutInflater;
import com.lanlalin.indiegame.bindemail.ui.BindEmailFragment;
import com.lanlalin.indiegame.dressdetail.DialogSettingBinding;
/**
 * The app's dialogs and actions, one instance.
 */
public class ActionManager {

    /**
     * Created when the class loads; every caller shares it, along with its loading dialog field.
     */
    private static final ActionManager INSTANCE = new ActionManager();

    public static ActionManager getInstance() {
        return INSTANCE;
    }

    /**
     * The shop cart dialog: the items with their prices and the totals; Buy sends
     * "token.clear.shop.cart", which buys the cart. An empty cart only says so.
     */
    public AlertDialog showCartDialog(Activity activity, List<ShopDecorationInfo> items, Long coins, Long gems) {
        // Returns null with no dialog for a null or empty list, so callers must check the result
        // before using it.
        if (items == null || items.isEmpty()) {
            AppToastUtils.showShortNegativeTipToast(activity, R.string.shop_cart_empty);
            return null;
        }
        StringBuilder text = new StringBuilder();
        // One line per item with its name and price string; for example, two items give two lines
        // followed by the total line.
        for (ShopDecorationInfo item : items) {
            text.append(activity.getString(R.string.shop_cart_item, item.getName(), item.getStringPrice())).append('\n');
        }
        // The format receives gems before coins, and each null is counted as 0.
        text.append(activity.getString(R.string.shop_cart_total, gems == null ? 0L : gems, coins == null ? 0L : coins));
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.shop_cart_title)
                .setMessage(text.toString())
                .setPositiveButton(R.string.shop_cart_buy, (d, which) -> Messenger.getDefault().sendNoMsg("token.clear.shop.cart"))
                .setNegativeButton(R.string.shop_cart_cancel, null)
                .create();
        // Shown before it is returned, so the caller gets a dialog already on screen that it can
        // dismiss.
        dialog.show();
        return dialog;
    }

    /** The user agreement, in a dialog. */
    public void openUserAgreement(Activity activity) {
        if (activity == null) return;
        new AlertDialog.Builder(activity).setTitle(R.string.user_agreement_title)
                .setMessage(R.string.user_agreement_text).setPositiveButton(android.R.string.ok, null).show();
    }

    /** Not signed in: log in (the login screen) or play as this device's guest. */
    public void showLoginDialog(Activity activity) {
        if (activity == null) return;
        // Not cancellable, so the user has to pick one of the two buttons.
        new AlertDialog.Builder(activity).setTitle(R.string.login_dialog_title).setMessage(R.string.login_dialog_message)
                .setCancelable(false)
                .setPositiveButton(R.string.login_btn_login, (d, w) -> startLogin(activity))
                .setNegativeButton(R.string.login_guest_login, (d, w) -> LoginApi.guest(false, new OnResponseListener<LoginApi.LoginResult>() {
                    @Override
                    public void onSuccess(LoginApi.LoginResult result) {
                        LoginManager.signIn(result);
                        TransferReporter.Companion.reportAccountType("guest");
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Client and server failures both show the same dialog again, so a failed
                        // guest attempt leads back to the choice.
                        showLoginDialog(activity);
                    }

                    @Override
                    public void onServerError(int code) {
                        showLoginDialog(activity);
                    }
                }))
                .show();
    }

    public void startLogin(Activity activity) {
        if (activity != null) activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    public void showNoticeDialog(Activity activity, String title, String content) {
        if (activity == null) return;
        new AlertDialog.Builder(activity).setTitle(title).setMessage(content).setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * A dialog with a confirm button (confirmText, else "OK") and, when a cancel listener is given,
     * a cancel button (cancelText, else "Cancel"); without one it can't be cancelled.
     */
    public void showChooseDialog(Context context, String title, String content, String cancelText, String confirmText,
                                 OnViewClickListener confirmListener, OnCancelViewClickListener cancelListener) {
        // setCancelable(false) applies with or without a cancel listener, so back presses and
        // outside touches never close this dialog; a null confirm listener makes confirm just
        // close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(confirmText != null ? confirmText : context.getString(R.string.sure), (dialog, which) -> {
                    if (confirmListener != null) confirmListener.onClick();
                });
        if (cancelListener != null) {
            builder.setNegativeButton(cancelText != null ? cancelText : context.getString(android.R.string.cancel),
                    (dialog, which) -> cancelListener.onCancel());
        }
        builder.show();
    }

    /** The forced app update: one button, no way to close it. */
    public void showForceUpdateDialog(Context context, String title, String content, String confirmText, OnViewClickListener confirmListener) {
        new CheckAppVersionDialog(context, title, content, confirmText, true, confirmListener).show();
    }

    /** A one-button dialog that can't be cancelled. */
    public void showConfirmDialog(Context context, String title, String content, String confirmText, OnViewClickListener confirmListener) {
        // The null cancel listener means only the confirm button appears; a null confirmText shows
        // the sure string.
        showChooseDialog(context, title, content, null, confirmText, confirmListener, null);
    }

    /** Loads the game, asks for storage and enters it through the home page's model; onFail runs when that fails. */
    public void enterGame(Activity activity, String gameId, Action onFail) {
        // A fresh MainModel is made for each call; this class keeps no model state between
        // entries.
        new MainModel().loadGameAndEnter(activity, gameId, onFail);
    }

    /**
     * At most one loading dialog is referenced; dismissLoadingDialog sets this field back to null.
     */
    private Dialog loadingDialog;

    public void showLoadingDialog(Activity activity) {
        // Dismisses any earlier dialog first, so it is not left on screen without a reference.
        dismissLoadingDialog();
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(new ProgressBar(activity));
        // Back presses and outside touches don't close the spinner, so dismissLoadingDialog has
        // to.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        // Only clears the field when no dialog is showing, so it can be called repeatedly.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /** Loads the game's detail and enters it, with the loading dialog up meanwhile. */
    public void startGame(Activity activity, String gameId) {
        showLoadingDialog(activity);
        // The dismissal is handed over as MainModel's failure action; this method never dismisses
        // the dialog itself.
        new MainModel().loadGameAndEnter(activity, gameId, this::dismissLoadingDialog);
    }

    /** Enters a game whose detail is loaded (or loads it first when it is null). */
    public void startGameWithInfo(Activity activity, String gameId, Game game) {
        showLoadingDialog(activity);
        // The same pairing for a game whose detail may already be loaded.
        new MainModel().enterGame(activity, game, gameId, this::dismissLoadingDialog);
    }

    public void showMoreGameDialog(Activity activity) {
        new MainModel().showMoreGameDialog(activity);
    }

    /** Lists the promoted games; picking one opens its store page. */
    public void showMoreGameDialog(Context context, List<BannerInfo> banners) {
        // Titles keep the order of banners, so the picked index which points back at the same
        // banner's link.
        String[] titles = new String[banners.size()];
        for (int i = 0; i < titles.length; i++) titles[i] = banners.get(i).getTitle();
        new AlertDialog.Builder(context).setTitle(R.string.home_more_games)
                .setItems(titles, (d, which) -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banners.get(which).getLinkUrl()))))
                .setNegativeButton(R.string.home_close, null).show();
    }

    public void showAddTimeDialog(Context context, long addTime) {
        new AlertDialog.Builder(context).setMessage(context.getString(R.string.game_time_added, addTime)).setPositiveButton(R.string.sure, null).show();
    }

    /** Offers a reward video for more play time ("ads.position.time"). */
    public void showGameTimeDialog(Context context, String gameId, long addTime) {
        new AlertDialog.Builder(context).setMessage(context.getString(R.string.game_time_offer, addTime))
                .setPositiveButton(R.string.home_watch_ad, (d, w) -> AdsManager.showRewardAds("ads.position.time"))
                .setNegativeButton(R.string.home_cancel, null).show();
    }

    public void showTwoButtonDialog(Context context, String title, String content, String leftText, String rightText, OnViewClickListener onRight) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setPositiveButton(rightText, (d, w) -> onRight.onClick());
        // With a null leftText only the right button appears; a given left button just closes the
        // dialog.
        if (leftText != null) builder.setNegativeButton(leftText, null);
        builder.show();
    }

    public static void showAdsGameRewardDialog(Context context, Long reward) {
        // A null reward is shown as 0.
        new AdsGameRewardDialog(context, reward == null ? 0 : reward).show();
    }

    public void showTurntableDialog(Context context, List<AdsTurntableInfo> rewards, String gameId, boolean isForce, OnViewClickListener onWatched) {
        new AdsTurntableDialog(context, rewards, gameId, onWatched).show();
    }

    public void showRewardDialog(Context context, int icon, String quantity, OnViewClickListener onConfirm) {
        // quantity fills the message format; a null onConfirm means the button only closes the
        // dialog.
        new AlertDialog.Builder(context).setIcon(icon).setMessage(context.getString(R.string.reward_received, quantity))
                .setPositiveButton(R.string.sure, (d, w) -> {
                    if (onConfirm != null) onConfirm.onClick();
                }).show();
    }

    public void showGameIntroduceDialog(Activity activity, GameWarmUpResponse intro) {
        new AlertDialog.Builder(activity).setTitle(R.string.home_game_introduce).setPositiveButton(R.string.sure, null).show();
    }

    /** The settings dialog (dialog_setting): the app's version and the entry to the bind e-mail page. */
    public void showSettingDialog(Activity activity) {
        // Inflated without a parent and not attached; the AlertDialog takes the root as its
        // content view.
        DialogSettingBinding binding = DialogSettingBinding.inflate(LayoutInflater.from(activity), null, false);
        binding.tvVersion.setText(activity.getString(R.string.home_version_text, AppHelper.getVersionName(activity)));
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(R.string.home_settings).setView(binding.getRoot())
                .setPositiveButton(R.string.home_close, null).show();
        // Set after show because the click needs the dialog in order to dismiss it before opening
        // the bind e-mail page, titled with settings_bind_email.
        binding.btnBindEmail.setOnClickListener(v -> {
            dialog.dismiss();
            ActivityNavigator.startFragment(activity, BindEmailFragment.class, null, activity.getString(R.string.settings_bind_email));
        });
    }

    public void showVisitorLogin(Activity activity) {
        new AlertDialog.Builder(activity).setMessage(R.string.visitor_login_tip).setPositiveButton(R.string.sure, null).show();
    }
}
