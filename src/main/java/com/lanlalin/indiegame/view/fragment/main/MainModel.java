/*
 * Gathers the home screen's server calls and reward flows. Many methods start one request through
 * GameWebApi, UserApi, PayApi or ShopApi, and their listeners update AccountCenter's balances,
 * shared-preference caches, or dialogs shown through ActionManager. Entering a game without a Game
 * at hand runs loadGame, then the storage permission request, then the dispatch request; its
 * answer becomes an EnterRealmsResult for StartMc. loadConfig stores the activity that onResume
 * needs and subscribes the reward-video broadcasts, which route each finished video to
 * claimSignIn, showAdsWinReward or rewardGameTime. turntableInfos keeps the wheel entries between
 * showings.
 */
package com.lanlalin.indiegame.view.fragment.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.lanlalin.adsoversea.utils.AdsTimeUtils;
import com.lanlalin.blocky.router.StartMc;
import com.lanlalin.center.download.interfaces.Action;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.BannerInfo;
import com.lanlalin.center.entity.Dispatch;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.center.router.manager.AdsManager;
import com.lanlalin.center.router.manager.IGEventReportManager;
import com.lanlalin.center.router.manager.NewSandboxReportManager;
import com.lanlalin.center.router.moduleInfo.game.EnterRealmsResult;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.utils.AppSharedUtils;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.DateUtils;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.utils.RxPermissions;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.decorate.manager.DecorateHelper;
import com.lanlalin.decorate.manager.DecorateManager;
import com.lanlalin.googlepay.billing.PayApi;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.GameWarmUpResponse;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.indiegame.BuildFlags;
import com.lanlalin.indiegame.helper.ActionManager;
import com.lanlalin.indiegame.entity.AdsTurntableInfo;
import com.lanlalin.indiegame.entity.GameRemainTime;
import com.lanlalin.indiegame.entity.ShopDecorationInfo;
import com.lanlalin.indiegame.interfaces.ResultCallback;
import com.lanlalin.indiegame.web.GameWebApi;
import com.lanlalin.indiegame.web.ShopApi;
import com.lanlalin.indiegame.web.handler.GameErrorHandler;
import com.lanlalin.indiegame.web.handler.HttpErrorHandler;
import com.lanlalin.indiegame.web.handler.PayErrorHandler;
import com.lanlalin.messager.manager.BroadcastManager;
import com.lanlalin.indiegame.view.activity.shop.ShopActivity;

import io.rong.imkit.R;

import java.util.List;

public class MainModel {

    /**
     * Holds the wheel entries from the last successful loadTurntableInfos. When it is null or
     * empty, showTurntableAds fetches again, and refreshAfterLogin sets it to null so that the
     * next user's list is loaded.
     */
    private List<AdsTurntableInfo> turntableInfos;

    /**
     * Only enterGame calls this; the listener receives either the dispatch answer or the error
     * codes that enterGame switches on.
     */
    private void requestDispatch(Context context, String gameId, OnResponseListener<Dispatch> listener) {
        GameWebApi.dispatchGame(context, gameId, listener);
    }

    public void loadMoreGameDialog(Context context, boolean isForce) {
        final List moreGameDialogInfo = AppSharedUtils.getInstance().getMoreGameDialogInfo();
        // The cache read before the request decides who shows the dialog. With cached entries it
        // opens at once and the server answer only refreshes the cache; with none, the dialog
        // waits for the server list.
        if (moreGameDialogInfo.size() != 0) {
            ActionManager.getInstance().showMoreGameDialog(context, moreGameDialogInfo);
        }
        // The second argument is true only when the cache is empty (size 0 passes true), and
        // isForce is passed through unchanged.
        UserApi.getMoreDialogBanner(context, moreGameDialogInfo.size() == 0 ? true : false, isForce,
                new OnResponseListener<List<BannerInfo>>() {
                    @Override
                    public void onSuccess(List<BannerInfo> result) {
                        // moreGameDialogInfo is the list captured before the call, so a dialog
                        // already opened from cache is not opened a second time.
                        if (moreGameDialogInfo.size() == 0) {
                            ActionManager.getInstance().showMoreGameDialog(context, result);
                        }
                        // The answer is stored as Gson JSON for the next call to read, whether or
                        // not it was shown this time.
                        AppSharedUtils.getInstance().putMoreGameDialogInfo(new Gson().toJson(result));
                    }

                    @Override
                    public void onError(int code, String message) {
                        HttpErrorHandler.onError(context, code);
                    }

                    @Override
                    public void onServerError(int responseCode) {
                        AppToastUtils.showShortNegativeTipToast(context, HttpUtils.getHttpErrorMsg(context, responseCode));
                    }
                });
    }

    public void updateMoney(final Context context) {
        // Copies the server balance into AccountCenter's three observable fields and persists them
        // with putAccountInfo. Errors only show a message and leave the local balance as it was.
        PayApi.updateMoney(context, new OnResponseListener<RechargeEntity>() {
            @Override
            public void onError(int code, String message) {
                PayErrorHandler.onError(context, code);
            }

            @Override
            public void onServerError(int responseCode) {
                AppToastUtils.showShortNegativeTipToast(context, HttpUtils.getHttpErrorMsg(context, responseCode));
            }

            @Override
            public void onSuccess(RechargeEntity result) {
                //update money
                AccountCenter.getInstance().diamonds.set(result.getDiamonds());
                AccountCenter.getInstance().golds.set(result.getGolds());
                AccountCenter.getInstance().gDiamonds.set(result.getgDiamonds());
                AccountCenter.putAccountInfo();
            }
        });
    }

    public void rewardGameTime(Context context) {
        // Runs for a finished time-position video. The server adds play time to the fixed game id;
        // the added amount goes into a dialog, and the new total is sent on the Messenger key
        // "ads.game.refresh.time".
        GameWebApi.addGameRemainTime(context, "g1014", new OnResponseListener<GameRemainTime>() {

            @Override
            public void onSuccess(GameRemainTime result) {
                ActionManager.getInstance().showAddTimeDialog(context, result.getAddTime());
                Messenger.getDefault().send(result.getGameTime(), "ads.game.refresh.time");
                ReportDataAdapter.onEvent(context, "reward_ad_give", String.valueOf(AdsManager.getAdsInfo().getGameIntType()));
            }

            @Override
            public void onError(int code, String message) {
                GameErrorHandler.onError(context, code);
            }

            @Override
            public void onServerError(int responseCode) {
                GameErrorHandler.onServerError(context, responseCode);
            }
        });
    }

    public void enterGame(Activity activity, Game game, String gameId, Action dismissGameLoadingDialog) {
        // A userId of 0 counts as no account. The visitor toast is shown, the caller's dialog is
        // closed, and nothing is requested.
        if (AccountCenter.getInstance().userId.get() == 0) {
            AppToastUtils.showShortNegativeTipToast(activity, activity.getString(R.string.game_detail_visitor_info_fail));
            if (dismissGameLoadingDialog != null) {
                dismissGameLoadingDialog.call();
            }
            return;
        }
        // Saves whether a video ad is loaded at the moment of entering, before the dispatch
        // starts.
        SharedUtils.putBoolean(activity, "is.show.ads", AdsManager.isVideoLoaded());
        // With a Game already known, the dispatch runs directly. Otherwise loadGameAndEnter
        // fetches the detail, asks for storage permission, and comes back here with the fetched
        // Game.
        if (game != null) {
            IGEventReportManager.Companion.reportDispatchStart();
            requestDispatch(activity, gameId, new OnResponseListener<Dispatch>() {
                @Override
                public void onSuccess(Dispatch dispatch) {
                    // On success only ActionManager's loading dialog is closed;
                    // dismissGameLoadingDialog is not called on this path.
                    ActionManager.getInstance().dismissLoadingDialog();
                    final long userId = AccountCenter.getInstance().userId.get();
                    final String nickName = AccountCenter.getInstance().nickName.get();
                    // Combines the dispatch answer (address, signature as user token, timestamp,
                    // chat room, map) with the current user's id and nickname and the game's mode.
                    // This object is all that StartMc.startGame receives.
                    EnterRealmsResult enterRealmsResult = new EnterRealmsResult();
                    enterRealmsResult.setGameAddr(dispatch.gAddr);
                    enterRealmsResult.setUserName(nickName);
                    enterRealmsResult.setUserId(userId);
                    enterRealmsResult.setUserToken(dispatch.signature);
                    enterRealmsResult.setGame(game);
                    enterRealmsResult.setTimestamp(dispatch.timestamp);
                    enterRealmsResult.setGameMode(game.getGameMode());
                    enterRealmsResult.setChatRoomId(dispatch.chatRoomId);
                    enterRealmsResult.setMapName(dispatch.mapName);
                    enterRealmsResult.setMapUrl(dispatch.mapUrl);
                    enterRealmsResult.setMapId(dispatch.mapId == null ? "" : dispatch.mapId);
                    // The request id is looked up by the current userId. A null map, an empty map,
                    // or no entry for that user all give an empty string.
                    enterRealmsResult.setRequestId(dispatch.requestIds == null || dispatch.requestIds.size() == 0 || dispatch.requestIds.get(AccountCenter.getInstance().userId.get()) == null ? "" : dispatch.requestIds.get(AccountCenter.getInstance().userId.get()));
                    StartMc.startGame(activity, enterRealmsResult);
                    ReportDataAdapter.onEvent(activity, "stargame_success");

                }

                @Override
                public void onError(int code, String message) {
                    // Every dispatch error is reported with its code and message before any
                    // handling.
                    IGEventReportManager.Companion.reportDispatchError(code + " : " + message);
                    // For code 2, ActionManager's loading dialog stays open and only a log line is
                    // written. The caller's own dismiss action below still runs for every code.
                    if (code != 2) {
                        ActionManager.getInstance().dismissLoadingDialog();
                    }

                    switch (code) {
                        case 7:

                            break;
                        // Code 2009 shows a two-button dialog whose update button opens the app's
                        // store listing through ACTION_VIEW.
                        case 2009:
                            ActionManager.getInstance().showTwoButtonDialog(activity, null, activity.getString(R.string.play_game_after_update), null,
                                    activity.getString(R.string.dialog_button_update), () -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lanlalin.blockymods"))));
                            break;
                        case 2:
                            SandboxLogUtils.tag("MainModel").e(TextUtils.isEmpty(message) ? "not available game" : message);
                            break;
                        // Any other code becomes a short toast with the text HttpUtils gives for
                        // it.
                        default:
                            AppToastUtils.showShortNegativeTipToast(activity, HttpUtils.getHttpErrorMsg(activity, code));
                            break;
                    }

                    // Whatever the code, the caller's dismiss action runs last.
                    if (dismissGameLoadingDialog != null) {
                        dismissGameLoadingDialog.call();
                    }
                }

                @Override
                public void onServerError(int responseCode) {
                    // Server errors are reported but show no message; both dialogs are closed.
                    IGEventReportManager.Companion.reportDispatchError("onServerError : " + responseCode);
                    ActionManager.getInstance().dismissLoadingDialog();
                    if (dismissGameLoadingDialog != null) {
                        dismissGameLoadingDialog.call();
                    }
                }
            });

        } else {
            loadGameAndEnter(activity, gameId, dismissGameLoadingDialog);
        }
    }

    public void showAdsWinReward(Context context) {
        // Runs for a finished win-position video. The server's reward amount is shown in a dialog,
        // and the engine is told of the outcome over BROADCAST_SHOW_ENGINE1_ADS_RESULT.
        GameWebApi.getWinReward(context, new OnResponseListener<Long>() {
            @Override
            public void onError(int code, String message) {
                GameErrorHandler.onError(context, code);
            }

            @Override
            public void onServerError(int responseCode) {
                GameErrorHandler.onServerError(context, responseCode);
            }

            @Override
            public void onSuccess(Long result) {
                ActionManager.showAdsGameRewardDialog(context, result);
                // The message bundle carries the current ad type and params, a success flag set to
                // true, and the fixed id "ResultPanelWatchAd".
                Message message = Message.obtain();
                message.getData().putInt("game.ads.type", AdsManager.getAdsInfo().getGameIntType());
                message.getData().putString("game.ads.params", AdsManager.getAdsInfo().getGameParams());
                message.getData().putBoolean("game.ads.is.success", true);
                message.getData().putString("game.ads.id", "ResultPanelWatchAd");
                BroadcastManager.broadcastMessage(GameBroadcastType.BROADCAST_SHOW_ENGINE1_ADS_RESULT, message);
                ReportDataAdapter.onEvent(context, "result_win_AD");
                ReportDataAdapter.onEvent(context, "reward_ad_give", String.valueOf(AdsManager.getAdsInfo().getGameIntType()));
            }
        });
    }

    public void watchAd(Context context, String gameId, ObservableField<String> watchAdInfo, boolean isForce) {
        // Same as watchAdWithCallback with no callback, so only watchAdInfo changes.
        watchAdWithCallback(context, gameId, watchAdInfo, isForce, null);
    }


    public void watchAdWithCallback(Context context, String gameId, ObservableField<String> watchAdInfo, boolean isForce, ResultCallback<String> callback) {
        GameWebApi.getAdsReward(context, gameId, isForce, new OnResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                // An empty result selects the generic tip string; otherwise the result text is
                // formatted into the reward string.
                watchAdInfo.set(TextUtils.isEmpty(result) ? context.getString(R.string.ads_reward_tip)
                        : context.getString(R.string.ads_get_reward, result));
                // callback is called only on success; errors go to GameErrorHandler alone.
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(int code, String message) {
                GameErrorHandler.onError(context, code);
            }

            @Override
            public void onServerError(int responseCode) {
                GameErrorHandler.onServerError(context, responseCode);
            }
        });
    }

    public void loadTurntableInfos(Context context, String gameId, boolean isForce, ResultCallback<List<AdsTurntableInfo>> callback) {
        GameWebApi.getTurntableInfos(context, gameId, isForce, new OnResponseListener<List<AdsTurntableInfo>>() {
            @Override
            public void onSuccess(List<AdsTurntableInfo> result) {
                // Replaces the cached list even when the answer is empty; the callback receives
                // the same list object.
                turntableInfos = result;
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(int code, String message) {
                switch (code) {
                    // Code 2022 produces no message. callback is never called on any error.
                    case 2022:

                        break;
                    default:
                        GameErrorHandler.onError(context, code);
                        break;
                }
            }

            @Override
            public void onServerError(int responseCode) {
                GameErrorHandler.onServerError(context, responseCode);
            }
        });
    }

    @SuppressLint("CheckResult")
    public void loadGame(Activity activity, String gameId, ObservableField<Game> game, ResultCallback<Game> callback, Action dismissLoadingDialog) {
        GameWebApi.getGameDetail(activity, gameId, new OnResponseListener<Game>() {
            @Override
            public void onSuccess(Game result) {
                if (game != null) {
                    game.set(result);
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                    if (dismissLoadingDialog != null) {
                        dismissLoadingDialog.call();
                    }
                } else {
                    // The cast requires activity to be a FragmentActivity. enterGame runs only
                    // when granted is true; otherwise only the dialog action runs.
                    new RxPermissions((FragmentActivity) activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {
                            enterGame(activity, result, gameId, dismissLoadingDialog);
                        } else {
                            if (dismissLoadingDialog != null) {
                                dismissLoadingDialog.call();
                            }
                        }
                    });
                }
                // In both modes the remaining turntable count is saved. China builds also cache
                // the warm-up intro under the key that showGameIntro reads.
                SharedUtils.putInt(activity, "turntable.remain.count", result.getTurntableRemainCount());
                if (BuildFlags.isChina) {
                    SharedUtils.putString(activity, "game.introduce.g1014", new Gson().toJson(result.getWarmUpResponse()));
                }
            }

            @Override
            public void onError(int code, String message) {
                // On errors the game field and callback are left untouched; only the dialog action
                // runs after the message.
                GameErrorHandler.onError(activity, code);
                if (dismissLoadingDialog != null) {
                    dismissLoadingDialog.call();
                }
            }

            @Override
            public void onServerError(int code) {
                AppToastUtils.showShortNegativeTipToast(activity, HttpUtils.getHttpErrorMsg(activity, code));
                if (dismissLoadingDialog != null) {
                    dismissLoadingDialog.call();
                }
            }
        });
    }

    public void loadGameAndEnter(Activity activity, String gameId, Action dismissGameLoadingDialog) {
        loadGame(activity, gameId, null, null, dismissGameLoadingDialog);
    }

    public void cacheMoreGameDialog(Context context) {
        // Silently refreshes the more-games cache. Both flags are false, errors are ignored, and
        // no dialog is opened.
        UserApi.getMoreDialogBanner(context, false, false, new OnResponseListener<List<BannerInfo>>() {
            @Override
            public void onSuccess(List<BannerInfo> result) {
                AppSharedUtils.getInstance().putMoreGameDialogInfo(new Gson().toJson(result));
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onServerError(int responseCode) {
            }
        });
    }

    public void initVideoTimes(Activity activity) {
        AdsTimeUtils.initShowVideoTimes(activity);
    }

    public boolean isIronAdsShowable(Activity activity) {
        // Passes the video count from the app config's ads CD settings, with 1, to AdsManager,
        // which makes the decision.
        return AdsManager.isShowIronAds(activity, AppInfoCenter.getInstance().getAdsCdConfig().getAdsVideoTimes(), 1);
    }

    public static boolean isFeatureOff() {
        return false;
    }

    public void checkMoreGameDialogDaily(Context context) {
        final String isMoreGameDialogKey = "is.show.more.game.dialog";
        // A null default marks a first run. The dialog opens only when a stored date exists and
        // differs from today's yyyy-MM-dd string, so neither a first call nor a repeat on the same
        // day opens it.
        String lastShownDate = SharedUtils.getString(context, isMoreGameDialogKey, null);
        String dateStr = DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd");
        if (lastShownDate != null && !lastShownDate.equals(dateStr)) {
            showMoreGameDialog(context);
        }
        // Today's date is written after the check on every call, so a second call the same day
        // finds a match and shows nothing.
        SharedUtils.putString(context, isMoreGameDialogKey, dateStr);
    }

    public void clickMoreGame(Activity activity) {
        if (AppInfoCenter.getInstance().getAppConfig().isShowMoreGame()) {
            showMoreGameDialog(activity);
        } else {
            showMoreGameDialog(activity);
        }
        // The click is reported after the dialog request has been started.
        ReportDataAdapter.onEvent(activity, "click_more_game");
    }

    public void claimSignIn(Context context) {
        // The time is stored before the request, so it is kept even when the sign-in fails.
        SharedUtils.putLong(context, "last.time.watch.ads", System.currentTimeMillis());
        UserApi.newSignIn(context, new OnResponseListener<RechargeEntity>() {
            @Override
            public void onError(int code, String message) {
                // For 6002 the already-claimed toast shows. If the request came from inside a
                // game, the engine also gets a false result over the diamond-ads broadcast.
                if (code == 6002) {
                    AppToastUtils.showLongNegativeTipToast(context, R.string.sign_in_has_get);
                    if (AdsManager.getAdsInfo().isInGame()) {
                        Message messageBroadcaster = Message.obtain();
                        messageBroadcaster.getData().putBoolean("diamond.ads.result", false);
                        BroadcastManager.broadcastMessage(GameBroadcastType.BROADCAST_SHOW_DIAMOND_ADS_RESULT, messageBroadcaster);
                    }
                } else if (code == 6003) {
                    AppToastUtils.showLongNegativeTipToast(context, R.string.sign_in_no_power);
                } else {
                    AppToastUtils.showLongNegativeTipToast(context, R.string.email_attachment_received_failed);
                }
            }

            @Override
            public void onServerError(int responseCode) {
                AppToastUtils.showLongNegativeTipToast(context, R.string.email_attachment_received_failed);
            }

            @Override
            public void onSuccess(RechargeEntity result) {
                // Inside a game the reward goes to the engine by broadcast rather than as a home
                // dialog. Currency 1 picks the diamond icon and any other value the gold icon.
                if (AdsManager.getAdsInfo().isInGame()) {
                    Message message = Message.obtain();
                    message.getData().putInt("diamond.ads.ico", result.getCurrency() == 1 ? R.mipmap.ic_diamond : R.mipmap.ic_gold);
                    message.getData().putString("diamond.ads.name", String.valueOf(result.getRewardQuantity()));
                    message.getData().putBoolean("diamond.ads.result", true);
                    BroadcastManager.broadcastMessage(GameBroadcastType.BROADCAST_SHOW_DIAMOND_ADS_RESULT, message);
                } else {
                    ActionManager.getInstance().showRewardDialog(context, (result.getCurrency() == 1) ? R.mipmap.ic_diamond : R.mipmap.ic_gold, String.valueOf(result.getRewardQuantity()), null);
                }
                //update money
                AccountCenter.getInstance().diamonds.set(result.getDiamonds());
                AccountCenter.getInstance().golds.set(result.getGolds());
                AccountCenter.putAccountInfo();
                // After the balances are saved, AdsTimeUtils records the click for the current
                // user id, and then both events are reported.
                AdsTimeUtils.clickToShowVideo(context, AccountCenter.getInstance().userId.get());
                ReportDataAdapter.onEvent(context, "reward_ad_give", String.valueOf(AdsManager.getAdsInfo().getGameIntType()));
                ReportDataAdapter.onEvent(context, "click_homepage_bcubeAD");
            }
        });
    }

    public void addGameTime(Context context, String gameId, long addTime) {
        // Only opens ActionManager's game-time dialog with the given id and amount.
        ActionManager.getInstance().showGameTimeDialog(context, gameId, addTime);
    }

    public void showTurntableAds(Context context, String gameId, ObservableField<String> watchAdInfo, boolean isForce) {
        // With no cached entries, the wheel opens only after a non-empty load, and that path
        // passes true as the dialog flag where the cached path passes isForce. In both paths the
        // dialog's action runs watchAd with the same arguments.
        if (turntableInfos == null || turntableInfos.isEmpty()) {
            loadTurntableInfos(context, gameId, isForce, result -> {
                if (result != null && !result.isEmpty()) {
                    ActionManager.getInstance().showTurntableDialog(context, result, gameId, true, () -> watchAd(context, gameId, watchAdInfo, isForce));
                }
            });
        } else {
            ActionManager.getInstance().showTurntableDialog(context, turntableInfos, gameId, isForce, () -> watchAd(context, gameId, watchAdInfo, isForce));
        }
    }

    public void showGameIntro(Activity activity) {
        // China builds only. The cached intro JSON is used when present; otherwise the fixed
        // game's detail is fetched, shown, and cached under the same key as loadGame uses.
        if (BuildFlags.isChina) {
            String jsonStr = SharedUtils.getString(activity, "game.introduce.g1014");
            if (!TextUtils.isEmpty(jsonStr)) {
                GameWarmUpResponse intro = new Gson().fromJson(jsonStr, GameWarmUpResponse.class);
                ActionManager.getInstance().showGameIntroduceDialog(activity, intro);
            } else {
                GameWebApi.getGameDetail(activity, "g1014", new OnResponseListener<Game>() {
                    @Override
                    public void onSuccess(Game result) {
                        ActionManager.getInstance().showGameIntroduceDialog(activity, result.getWarmUpResponse());
                        SharedUtils.putString(activity, "game.introduce.g1014", new Gson().toJson(result.getWarmUpResponse()));
                    }

                    @Override
                    public void onError(int code, String message) {
                        GameErrorHandler.onError(activity, code);
                    }

                    @Override
                    public void onServerError(int responseCode) {
                        AppToastUtils.showShortNegativeTipToast(activity, HttpUtils.getHttpErrorMsg(activity, responseCode));
                    }
                });
            }
        }
    }

    public void showInterstitialAds() {
        // The interstitial is shown only when AdsManager's check answers true.
        AdsManager.isShowInterstitialAds((isShow) -> {
            if (isShow) {
                AdsManager.showInterstitialAd();
            }
        });
    }

    public void showMoreGameDialog(Context context) {
        loadMoreGameDialog(context, false);
    }

    /**
     * Set by loadConfig; onResume does nothing while it is null.
     */
    private Activity activity;

    /** Entering a game from home: the more-games cache is refreshed and the click time kept. */
    public void onEnterGame(Activity activity) {
        cacheMoreGameDialog(activity);
        IGEventReportManager.Companion.saveClickEnterGame(System.currentTimeMillis());
        NewSandboxReportManager.onAppStep("click_enter_game");
    }

    /** After a sign-in: the new user's balance and dress, and a fresh turntable on the next showing. */
    public void refreshAfterLogin(Activity activity) {
        turntableInfos = null;
        updateMoney(activity);
        loadUserDress(activity);
    }

    /**
     * The user's saved dress from the server (ShopApi keeps it in DecorateDataManager): the dress
     * session starts again from it, and the actor puts it on.
     */
    public void loadUserDress(Context context) {
        ShopApi.getUserDress(context, new OnResponseListener<List<ShopDecorationInfo>>() {
            @Override
            public void onSuccess(List<ShopDecorationInfo> result) {
                DecorateManager.release();
                DecorateHelper.applySuit(DecorateManager.getInstance().getSuit());
                for (SingleDressInfo dress : DecorateManager.getInstance().usingDressMap.values()) {
                    DecorateHelper.applyDress(dress);
                }
            }

            @Override
            public void onError(int code, String message) {
                HttpErrorHandler.onError(context, code);
            }

            @Override
            public void onServerError(int responseCode) {
                AppToastUtils.showShortNegativeTipToast(context, HttpUtils.getHttpErrorMsg(context, responseCode));
            }
        });
    }

    /** The task button: the play-time task (watch a video for more time). */
    public void showTask(Activity activity) {
        addGameTime(activity, "g1014", 10);
        ReportDataAdapter.onEvent(activity, "home_click_task");
    }

    /** The shop screen. */
    public void openShop(Activity activity) {
        activity.startActivity(new Intent(activity, ShopActivity.class));
        ReportDataAdapter.onEvent(activity, "home_click_shop");
    }

    public void reportGameTime(Activity activity, String gameId, Long duration) {
        ReportDataAdapter.onEvent(activity, "game_time", gameId + ":" + duration);
    }

    /**
     * Loads the app config and today's video count, and takes the reward videos over: a finished
     * video pays by its position (diamond: sign-in reward, win: win reward, time: play time); the
     * game's diamond-ad and win-ad requests show one. Only the latest home screen's model listens.
     */
    public void loadConfig(Activity activity) {
        this.activity = activity;
        // The config is stored in AppInfoCenter, where clickMoreGame reads it. Server errors are
        // ignored, and other errors go to HttpErrorHandler.
        UserApi.loadIndieGameAppConfig(activity, new OnResponseListener<com.lanlalin.center.entity.AppConfig>() {
            @Override
            public void onSuccess(com.lanlalin.center.entity.AppConfig result) {
                AppInfoCenter.getInstance().setAppConfig(result);
            }

            @Override
            public void onError(int code, String message) {
                HttpErrorHandler.onError(activity, code);
            }

            @Override
            public void onServerError(int responseCode) {
            }
        });
        initVideoTimes(activity);
        // Must come before the subscriptions below. Without it, each loadConfig call would add
        // another handler, and one finished video would run its reward more than once.
        BroadcastManager.unsubscribe(MainModel.class);
        BroadcastManager.subscribeMessage(MainModel.class, GameBroadcastType.BROADCAST_ADS_REWARD, message -> {
            // The position defaults to empty, and an empty or unknown position pays nothing.
            String position = message.getData().getString("ads.position", "");
            if ("ads.position.diamond".equals(position)) {
                claimSignIn(activity);
            } else if ("ads.position.win".equals(position)) {
                showAdsWinReward(activity);
            } else if ("ads.position.time".equals(position)) {
                rewardGameTime(activity);
            }
        });
        BroadcastManager.subscribe(MainModel.class, GameBroadcastType.BROADCAST_SHOW_DIAMOND_ADS, () -> {
            // Setting the in-game flag here is what later makes claimSignIn answer by broadcast
            // and lets BROADCAST_GAME_SHOW_AD_SUCCESS start the win video.
            AdsManager.getAdsInfo().setInGame(true);
            AdsManager.showRewardAds("ads.position.diamond");
        });
        BroadcastManager.subscribe(MainModel.class, GameBroadcastType.BROADCAST_GAME_SHOW_AD_SUCCESS, () -> {
            if (AdsManager.getAdsInfo().isInGame()) {
                AdsManager.showRewardAds("ads.position.win");
            }
        });
    }

    /** Back on home: the balance again, and the more-games dialog once a day. */
    public void onResume() {
        // Before loadConfig has run there is no activity, so neither the balance nor the daily
        // dialog is checked.
        if (activity != null) {
            updateMoney(activity);
            checkMoreGameDialogDaily(activity);
        }
    }

    public boolean isAdsReady(Activity activity) {
        // Gives the same answer as isIronAdsShowable.
        return isIronAdsShowable(activity);
    }
}
