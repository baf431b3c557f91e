package com.lanlalin.indiegame.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ProgressBar;

import com.jailbreak.app.R;
import com.lanlalin.center.entity.BannerInfo;
import com.lanlalin.center.router.manager.AdsManager;
import com.lanlalin.center.view.dialog.AdsGameRewardDialog;
import com.lanlalin.center.view.dialog.adsturntable.AdsTurntableDialog;
import com.lanlalin.common.listener.OnViewClickListener;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.GameWarmUpResponse;
import com.lanlalin.indiegame.entity.AdsTurntableInfo;
import com.lanlalin.indiegame.view.fragment.main.MainModel;

import java.util.List;

/**
 * The app's dialogs and actions, one instance.
 */
public class ActionManager {

    private static final ActionManager INSTANCE = new ActionManager();

    public static ActionManager getInstance() {
        return INSTANCE;
    }

    private Dialog loadingDialog;

    public void showLoadingDialog(Activity activity) {
        dismissLoadingDialog();
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(new ProgressBar(activity));
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /** Loads the game's detail and enters it, with the loading dialog up meanwhile. */
    public void startGame(Activity activity, String gameId) {
        showLoadingDialog(activity);
        new MainModel().loadGameAndEnter(activity, gameId, this::dismissLoadingDialog);
    }

    /** Enters a game whose detail is loaded (or loads it first when it is null). */
    public void startGameWithInfo(Activity activity, String gameId, Game game) {
        showLoadingDialog(activity);
        new MainModel().enterGame(activity, game, gameId, this::dismissLoadingDialog);
    }

    public void showMoreGameDialog(Activity activity) {
        new MainModel().showMoreGameDialog(activity);
    }

    /** Lists the promoted games; picking one opens its store page. */
    public void showMoreGameDialog(Context context, List<BannerInfo> banners) {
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
        if (leftText != null) builder.setNegativeButton(leftText, null);
        builder.show();
    }

    public static void showAdsGameRewardDialog(Context context, Long reward) {
        new AdsGameRewardDialog(context, reward == null ? 0 : reward).show();
    }

    public void showTurntableDialog(Context context, List<AdsTurntableInfo> rewards, String gameId, boolean isForce, OnViewClickListener onWatched) {
        new AdsTurntableDialog(context, rewards, gameId, onWatched).show();
    }

    public void showRewardDialog(Context context, int icon, String quantity, OnViewClickListener onConfirm) {
        new AlertDialog.Builder(context).setIcon(icon).setMessage(context.getString(R.string.reward_received, quantity))
                .setPositiveButton(R.string.sure, (d, w) -> {
                    if (onConfirm != null) onConfirm.onClick();
                }).show();
    }

    public void showGameIntroduceDialog(Activity activity, GameWarmUpResponse intro) {
        new AlertDialog.Builder(activity).setTitle(R.string.home_game_introduce).setPositiveButton(R.string.sure, null).show();
    }

    public void showSettingDialog(Activity activity) {
        new AlertDialog.Builder(activity).setTitle(R.string.home_settings)
                .setMessage(activity.getString(R.string.home_version_text, AppHelper.getVersionName(activity)))
                .setPositiveButton(R.string.home_close, null).show();
    }

    public void showVisitorLogin(Activity activity) {
        new AlertDialog.Builder(activity).setMessage(R.string.visitor_login_tip).setPositiveButton(R.string.sure, null).show();
    }
}
