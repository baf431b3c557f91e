/*
 * Runs the main screen: public commands bound from the layout call private click handlers that
 * check storage permission, start games, open pages and dialogs, and log analytics events. The
 * constructor registers message-bus tokens and broadcast subscriptions, then loads the game
 * record, config, user info and ad state into observable fields that the layout reads. Clicks,
 * messages and broadcasts all share the activity, the MainModel repository and fields such as
 * game, isAdLoaded and isTurntableSuccess, so one path sees what another has set. Lifecycle hooks
 * pause and resume the dress view and ads, and onDestroy drops the registrations made at
 * construction.
 */
package com.lanlalin.indiegame.view.fragment.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.manager.AdsManager;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.DateUtils;
import com.lanlalin.common.utils.PermissionUtils;
import com.lanlalin.common.utils.RxPermissions;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.decorate.manager.DecorateDataManager;
import com.lanlalin.decorate.manager.DecorateHelper;
import com.lanlalin.decorate.manager.DecorateManager;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.indiegame.BuildFlags;
import com.lanlalin.indiegame.data.GameInfoManager;
import com.lanlalin.indiegame.dressdetail.MainBinding;
import com.lanlalin.indiegame.helper.ActionManager;
import com.lanlalin.indiegame.helper.AppHelper;
import com.lanlalin.indiegame.helper.ActivityCloser;
import com.lanlalin.indiegame.helper.ActivityNavigator;
import com.lanlalin.indiegame.ui.page.friend.FriendFragment;
import com.lanlalin.indiegame.ui.page.recharge.BcubeFragment;
import com.lanlalin.indiegame.view.activity.inbox.InboxManager;
import com.lanlalin.messager.manager.BroadcastManager;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import io.rong.imkit.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class MainViewModel extends ViewModel {
    /**
     * Each command wraps a private handler and is public so the binding layout can reach it; a tap
     * runs the handler with the activity given at construction.
     */
    public ReplyCommand mailCommand = new ReplyCommand(this::clickMail);
    public ReplyCommand setupCommand = new ReplyCommand(this::clickSetup);
    public ReplyCommand avatarCommand = new ReplyCommand(this::clickAvatar);
    public ReplyCommand friendCommand = new ReplyCommand(this::clickFriend);
    public ReplyCommand stopCommand = new ReplyCommand(this::clickStop);
    public ReplyCommand bcubeAddCommand = new ReplyCommand(this::clickBcubeAdd);
    public ReplyCommand taskCommand = new ReplyCommand(this::clickTask);
    /**
     * Despite its name, this command runs clickPlayWithGame, which passes the loaded game record,
     * not clickPlay.
     */
    public ReplyCommand skyWarCommand = new ReplyCommand(this::clickPlayWithGame);
    public ReplyCommand royaleCommand = new ReplyCommand(this::clickRoyale);
    public ReplyCommand playCommand = new ReplyCommand(this::clickPlay);
    public ReplyCommand shopCommand = new ReplyCommand(this::clickShop);
    public ReplyCommand diamondAdCommand = new ReplyCommand(this::showDiamondAd);
    public ReplyCommand turntableCommand = new ReplyCommand(this::clickTurntable);

    // Built but never kept or bound
    {
        new ReplyCommand(this::noop);
        new ReplyCommand(this::reportGameTime);
    }

    /**
     * Gates showDiamondAd. It is set true by initData when a video is already loaded and by the
     * ready message, and set false right after one ad is shown.
     */
    public ObservableField<Boolean> isAdLoaded = new ObservableField<>(false);
    public ObservableField<Integer> count = new ObservableField<>(0);
    public ObservableField<Boolean> isPaused = new ObservableField<>(false);
    public ObservableField<Boolean> hasNewEmail = new ObservableField<>(false);

    public ObservableField<Boolean> hasTurntableReward = new ObservableField<>(false);
    public ObservableField<Boolean> isTurntableLoading = new ObservableField<>(false);

    // Built but never kept
    {
        new ObservableField<>(false);
        new ObservableArrayMap<>();
    }

    /**
     * Set by the "ads.turntable.success" message or by a non-empty result from
     * watchAdWithCallback, and read and reset once by the turntable-visible broadcast.
     */
    private ObservableField<Boolean> isTurntableSuccess = new ObservableField<>(false);
    public ObservableField<Boolean> hasMail = new ObservableField<>(false);
    public ObservableField<String> userInfo = new ObservableField<>("");
    public ObservableField<String> adsRewardTip = new ObservableField<>("");
    public ObservableField<String> enterGameText = new ObservableField<>("");
    public ObservableField<String> gameId = new ObservableField<>("");
    public ObservableField<Long> duration = new ObservableField<>(0L);
    /**
     * Filled in by repository.loadGame, so it may still be null when a handler reads it;
     * clickTurntable checks for null, clickPlayWithGame passes the value as it is.
     */
    private ObservableField<Game> game = new ObservableField<>();


    private MainModel repository;
    private Activity activity;
    private MainBinding binding;
    private InboxManager inboxManager;

    /**
     * repository and inboxManager must exist before the three calls, because the handlers and
     * initData use them; the listeners are in place before initData starts loading.
     */
    public MainViewModel(Activity activity, MainBinding binding) {
        this.activity = activity;
        this.binding = binding;
        this.repository = new MainModel();
        this.inboxManager = new InboxManager();
        registerMessages();
        initReceivers();
        initData();


    }

    private void clickPlay() {
        // The game starts only when this call returns true; on false this method does nothing
        // more, so the user must tap again to start.
        if (PermissionUtils.checkAndRequestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1001)) {
            ActionManager.getInstance().startGame(activity, "g1008");
            ReportDataAdapter.onEvent(activity,"click_play");
            ReportDataAdapter.onEvent(activity,"click_skywar");
            // Unlike clickRoyale, this path also tells the repository that a game was entered.
            repository.onEnterGame(activity);
        }
    }




    private void clickRoyale() {
        if (PermissionUtils.checkAndRequestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1001)) {
            ActionManager.getInstance().startGame(activity, "g1027");
            ReportDataAdapter.onEvent(activity, "click_play");
            ReportDataAdapter.onEvent(activity, "click_royale");
        }
    }

    private void showDiamondAd() {
        // isAdLoaded starts false and is only ever set to a Boolean here, so unboxing it cannot
        // meet null.
        if (repository!=null && isAdLoaded.get()){
            // Marks the ad as shown from the home screen; the game-ad broadcast in initReceivers
            // sets the same flag to true.
            AdsManager.getAdsInfo().setInGame(false);
            AdsManager.showRewardAds("ads.position.diamond");
            // Cleared straight after showing, so a second tap toasts "loading" until the ready
            // message sets it again.
            isAdLoaded.set(false);
            ReportDataAdapter.onEvent(activity, "ad_click_time");
        }else {
            AppToastUtils.showShortNegativeTipToast(activity, R.string.ads_is_loading);
        }
    }

    @SuppressLint("CheckResult")
    private void clickPlayWithGame() {
        // The cast requires the activity to be a FragmentActivity. The subscription is not kept,
        // hence the suppressed warning; a false emission does nothing.
        new RxPermissions((FragmentActivity) activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // Passes whatever game.get() holds, which is null if loadGame has not
                        // finished.
                        ActionManager.getInstance().startGameWithInfo(activity, "g1014", game.get());
                        ReportDataAdapter.onEvent(activity,"click_play");
                        ReportDataAdapter.onEvent(activity,"click_skywar");
                        repository.onEnterGame(activity);
                    }
                });
    }


    private void clickAvatar() {
        ActivityCloser.openAvatar(activity);
        ReportDataAdapter.onEvent(activity, "home_click_avator");
    }

    private void registerMessages() {
        // Coming back from the game runs the full play path again, with a new permission request
        // and a new game start.
        Messenger.getDefault().registerByObject(this, "token.game.back.app", () -> {
            clickPlayWithGame();
        });
        Messenger.getDefault().registerByObject(this, "token.refresh.money", () -> repository.updateMoney(activity));
        Messenger.getDefault().registerByObject(this, "token.is.has.new.email", Boolean.class, value -> {
            hasNewEmail.set(value);
        });
        // After login the mail, user info and game record are reloaded. The game load passes no
        // callback, so checkTurntable is not run again.
        Messenger.getDefault().registerByObject(this, "token.login.success", () -> {
            if (inboxManager != null) {
                inboxManager.checkNewEmail(activity);
            }
            GameInfoManager.getInstance().loadUserInfo(activity, userInfo);
            if (repository != null) {
                repository.loadGame(activity, "g1014", game, null, null);
                repository.refreshAfterLogin(activity);
            }
        });
        Messenger.getDefault().registerByObject(this, "token.register.detail.sex", Integer.class, DressManager::changeSex);
        // The ready flag comes from repository.isAdsReady rather than being set to true outright,
        // so the message can also clear it.
        Messenger.getDefault().registerByObject(this, "UnityAdsReady", () -> isAdLoaded.set(repository.isAdsReady(activity)));
        Messenger.getDefault().registerByObject(this, "ads.game.back.app", () -> repository.watchAd(activity, "g1014", adsRewardTip, false));
        Messenger.getDefault().registerByObject(this, "ads.close.Interstitial.show.more.game.dialog", () -> ActionManager.getInstance().showMoreGameDialog(activity));
        Messenger.getDefault().registerByObject(this, "ads.turntable.success", () -> isTurntableSuccess.set(true));

    }



   
    private void clickFriend() {
        ActivityNavigator.startFragment(activity, FriendFragment.class, null, activity.getString(com.jailbreak.app.R.string.friend));
        ReportDataAdapter.onEvent(activity, "home_click_friend");
    }


    /**
     * All subscriptions are keyed by MainViewModel.class; onDestroy unsubscribes by
     * this.getClass(), which is the same key for this class.
     */
    private void initReceivers() {
        Log.e("MainViewMode", "initReceiver ");
        BroadcastManager.subscribe(MainViewModel.class, "receiver.money", () -> repository.updateMoney(activity));
        BroadcastManager.subscribe(MainViewModel.class, "main.receiver.refresh.user.dress", () -> repository.loadUserDress(activity));
        BroadcastManager.subscribe(MainViewModel.class, GameBroadcastType.ENTER_RECHARGE_PAGE_GAME, () -> ReportDataAdapter.onEvent(activity, "enter_recharge_page_game"));
        BroadcastManager.subscribe(MainViewModel.class, GameBroadcastType.BROADCAST_GAME_SHOW_AD_SUCCESS, () -> {
            // Formats now and the stored last-watch time as yyyy-MM-dd strings under the key
            // userId + "ads.game.watch.time", so one game ad is allowed per user per calendar day.
            // A watch earlier the same day gives equal strings and the "reward received" toast.
            if (!DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd").equals(DateUtils.timeStamp2Date(SharedUtils.getLong(activity, String.valueOf(AccountCenter.getInstance().userId.get()) + "ads.game.watch.time"), "yyyy-MM-dd"))) {
                if (AdsManager.isVideoLoaded()) {
                    // The time is stored only when a video is loaded, so an attempt with no video
                    // does not use up the day.
                    SharedUtils.putLong(activity, String.valueOf(AccountCenter.getInstance().userId.get()) + "ads.game.watch.time", System.currentTimeMillis());
                    AdsManager.getAdsInfo().setInGame(true);
                } else  {
                    AppToastUtils.showShortNegativeTipToast(activity, R.string.ads_resource_not_has);
                }
            } else {
                AppToastUtils.showShortNegativeTipToast(activity, R.string.campaign_reward_received);
            }
        });

        // Routes through the message bus to the "token.refresh.money" handler, which calls
        // repository.updateMoney.
        BroadcastManager.subscribe(MainViewModel.class, GameBroadcastType.BROADCAST_BUY_ACTION_SUCCESS, () -> Messenger.getDefault().sendNoMsg("token.refresh.money"));


        BroadcastManager.subscribe(MainViewModel.class, GameBroadcastType.BROADCAST_SHOW_ADS_TURNTABLE_VISIBLE, () -> {

            // The remaining spin count is decremented only when a success was recorded and the
            // count is above 0, so this path never takes it below 0. For example, remain 3 with
            // the flag set gives 2 and clears the flag; a later broadcast without a new success
            // leaves 2.
            int remain = SharedUtils.getInt(activity, "turntable.remain.count");
            if (isTurntableSuccess.get() && remain > 0) {
                SharedUtils.putInt(activity, "turntable.remain.count", remain - 1);
            }
            // Reset in every case, so one success is counted at most once.
            isTurntableSuccess.set(false);

        });
    }

    /**
     * Callback passed to loadGame by initData. Only turntable status 1 loads outcomes, and only a
     * non-null, non-empty list sets the reward flag and clears loading; otherwise both flags stay
     * as they were.
     */
    private void checkTurntable(Game game) {
        if (game.getTurntableStatus() == 1) {
            repository.loadTurntableInfos(activity, "g1014", false, outcomes -> {
                if (outcomes != null && !outcomes.isEmpty()) {
                    isTurntableLoading.set(false);
                    hasTurntableReward.set(true);
                }
            });
        }
    }

    private void clickTurntable() {
        Game game = this.game.get();
        int remain = SharedUtils.getInt(activity, "turntable.remain.count");
        // Spins are allowed when the stored count is above 0 or the game record reports -1. For
        // example, stored 0 with a record count of 5 gives the max toast, while stored 0 with -1
        // shows the ads. A null game always gives the toast.
        if (game != null && (remain > 0 || game.getTurntableRemainCount() == -1)) {
            if (repository != null) {
                repository.showTurntableAds(activity, "g1014", adsRewardTip, false);
            }
        } else {
            AppToastUtils.showShortNegativeTipToast(activity, R.string.turntable_get_max);
        }
    }


    private void clickTask() {
            repository.showTask(activity);
    }

    private void clickStop() {
        // The loading dialog is shown before the activity is stopped.
        ActionManager.getInstance().showLoadingDialog(activity);
        ActivityCloser.stop(activity);
        ReportDataAdapter.onEvent(activity, "home_click_stop");
    }

    private void clickBcubeAdd() {
        ActivityNavigator.startFragment(activity, BcubeFragment.class, null, activity.getString(com.jailbreak.app.R.string.top_up_bcube));
        ReportDataAdapter.onEvent(activity, "home_click_bcubeadd");
    }

    private void clickMail() {
        ActivityCloser.openInbox(activity);
        ReportDataAdapter.onEvent(activity, "home_click_mail");
    }

    private void clickShop() {
        repository.openShop(activity);
    }

    private void clickSetup() {
        ActionManager.getInstance().showSettingDialog(activity);
        ReportDataAdapter.onEvent(activity, "home_click_setup");
    }

    /**
     * Skipped once the activity is finishing. gameId and duration default to "" and 0 unless they
     * are set elsewhere.
     */
    private void reportGameTime() {
        if (repository != null && activity != null && !activity.isFinishing()) {
            repository.reportGameTime(activity, gameId.get(), duration.get());
        }
    }

    /**
     * Public as well as called by the constructor; each call reloads the game and config and
     * overwrites the stored start time.
     */
    public void initData() {
        repository.loadGame(activity, "g1014", game, this::checkTurntable, null);
        // With the China build flag the enter-game label stays empty; otherwise it takes the
        // localised string.
        if (BuildFlags.isChina) {
            enterGameText.set("");
        } else {
            enterGameText.set(activity.getString(R.string.enter_game));
        }
        repository.loadConfig(activity);
        SharedUtils.putLong(activity, "ads.start.app.time", System.currentTimeMillis());
        loadUserInfo();
        // This only ever sets the flag to true; it stays false until the ready message arrives.
        if (AdsManager.isVideoLoaded()) {
            isAdLoaded.set(true);
        }
        AppHelper.initialize(activity);


    }

    @Override
    public void onDestroy() {
        // The three steps share one try, so if one throws, its stack trace is printed and the
        // steps after it do not run.
        try {
            Messenger.getDefault().unregister(this);
            AdsManager.onDestroy(activity);
            BroadcastManager.unsubscribe(this.getClass());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        isPaused.set(true);
        // Uses the same MainViewModel.class key that onResume passes, so the pause and resume
        // calls pair up.
        DressManager.onPauseByGroupView(binding.dressContainer, MainViewModel.class, false);
        AdsManager.onPause(activity);
    }

    @Override
    public void onResume() {
        // isPaused stays true while the dress is reapplied, and is cleared only 200 ms after the
        // resume callback runs.
        isPaused.set(true);
        DressManager.setShowUsingDress(true);
        DecorateManager.getInstance().setEditMode(false);
        // The callback runs once the dress view resumes: it applies the selected suit first, then
        // every piece left in usingDressMap.
        DressManager.onResumeByViewGroup(binding.dressContainer, MainViewModel.class, false, () -> {
            if (DecorateManager.getInstance().isSuitSelected()) {
                DecorateHelper.applySuit(DecorateDataManager.getInstance().getCurrentSuit());
                // Once a suit is applied, the face piece is removed so the loop below does not apply that
                // entry on top of the suit.
                DecorateManager.getInstance().usingDressMap.remove(DecorateManager.TYPE_FACE);
            }
            // Reads each value by key from the same map, so the order pieces are applied follows
            // the map's key order.
            for (Long part : DecorateManager.getInstance().usingDressMap.keySet()) {
                DecorateHelper.applyDress(DecorateManager.getInstance().usingDressMap.get(part));
            }

            DressManager.changeBackground("decorate_default_bg_indie.png");
            DressManager.changePosition(-0.9f, 0f, -0.7f);

            // The cast requires the activity to provide lifecycle events. bindUntilEvent(DESTROY)
            // drops the delayed emission if the activity is destroyed within the 200 ms.
            Observable.just(true).delay(200, TimeUnit.MILLISECONDS).compose((((ActivityLifecycleProvider) this.activity).bindUntilEvent(ActivityEvent.DESTROY))).subscribe(b -> {
                isPaused.set(false);
            });
        });
        if (inboxManager != null) {
            inboxManager.checkNewEmail(activity);
        }
        // Refreshes the user info text on every resume, whether or not the user is logged in.
        GameInfoManager.getInstance().refreshUserInfo(activity, userInfo);
        AdsManager.onResume(activity);
        if (repository != null) {
            repository.onResume();
        }

    }


    public void loadUserInfo() {
        String nick = AccountCenter.getInstance().nickName.get();
        // A null nickname or the visitor label counts as not logged in and asks for login; only a
        // real user gets the mail check, money refresh and saved dress here.
        if (nick == null || nick.equals(activity.getString(R.string.more_fragment_visitor))) {
            ActionManager.getInstance().showVisitorLogin(activity);
        } else {
            inboxManager.checkNewEmail(activity);
            repository.updateMoney(activity);
            repository.loadUserDress(activity);
        }
        // Mail status, user info and the reward tip load in both branches, including for visitors.
        GameInfoManager.getInstance().loadMailStatus(activity, hasMail);
        GameInfoManager.getInstance().loadUserInfo(activity, userInfo);
        adsRewardTip.set(activity.getString(R.string.ads_reward_tip));
        // A non-empty result sets the same success flag as the "ads.turntable.success" message, so
        // the next turntable-visible broadcast uses up one spin.
        repository.watchAdWithCallback(activity, "g1014", adsRewardTip, false, result -> {
            if (!TextUtils.isEmpty(result)) {
                isTurntableSuccess.set(true);
            }
        });


    }

    /**
     * Empty body; running the command that wraps it has no effect.
     */
    private void noop() {
    }

    /** Shown again after being hidden: the same refresh as a resume. */
    public void onVisible() {
        onResume();
    }
}
