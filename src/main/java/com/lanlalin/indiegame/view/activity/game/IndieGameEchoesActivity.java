/*
 * Hosts the game engine's GL surface in a full-screen FrameLayout and connects the engine with the
 * rest of the app in both directions. onCreate checks the "gameInfo" extra and sets up
 * RealmsController, then init builds the views and initBroadcastReceiver subscribes to app
 * broadcasts, which are forwarded into the engine through mGLSurfaceView. Requests from the engine
 * arrive in onAppActionTrigger and open dialogs, activities, invites or the four settings panels.
 * The tag on rootLayout records whether the loading screen has been removed; RemoveLoadingView,
 * addLoadingView and the background loader all read or set it. finish stops the controller, hides
 * the panels and calls onDestroy, which unsubscribes and kills the process.
 */
package com.lanlalin.indiegame.view.activity.game;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.lanlalin.blockmango.EchoesActivity;
import com.lanlalin.blockmango.EchoesGLSurfaceView;
import com.lanlalin.blockmango.EchoesHandler;
import com.lanlalin.blockmango.EchoesHelper;
import com.lanlalin.blockmango.EchoesRenderer;
import com.lanlalin.blockmango.entity.ActionTriggerParams;
import com.lanlalin.blockmango.entity.ActionTriggerSettingViewPosition;
import com.lanlalin.blocky.dialog.CampaignGetIntegralRewardDialog;
import com.lanlalin.blocky.router.Controller;
import com.lanlalin.blocky.router.RealmsController;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.chat.MessageTransferFactory;
import com.lanlalin.center.entity.chat.MessageTxt;
import com.lanlalin.center.provider.MultiThreadHelper;
import com.lanlalin.center.router.manager.AppCallManager;
import com.lanlalin.center.router.manager.IGEventReportManager;
import com.lanlalin.center.router.manager.NewSandboxReportManager;
import com.lanlalin.center.router.manager.LoginManager;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.router.moduleInfo.game.EnterRealmsResult;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType;
import com.lanlalin.center.tasks.TaskManager;
import com.lanlalin.center.utils.StringUtils;
import com.lanlalin.center.view.widget.InviteView;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.utils.SizeUtil;
import com.lanlalin.greendao.entity.InviteMessage;
import com.lanlalin.indiegame.helper.AppHelper;
import com.lanlalin.indiegame.view.dialog.languagesetting.LanguageSettingView;
import com.lanlalin.login.view.dialog.safesetting.SafeSettingView;
import com.lanlalin.login.view.dialog.settingbindthird.BindThirdSettingView;
import com.lanlalin.login.view.dialog.system.SystemSettingView;
import com.lanlalin.messager.callback.DataCallback;
import com.lanlalin.messager.callback.NoDataCallback;
import com.lanlalin.messager.manager.BroadcastManager;
import com.lanlalin.recharge.dialog.rechargeshop.RechargeShopDialog;

import io.rong.imkit.R;

import org.fmod.FMOD;

/**
 * Activity that owns the engine surface, the loading and version overlays, the invite popup and
 * the settings panels, all stacked in one FrameLayout.
 */
public class IndieGameEchoesActivity extends EchoesActivity {
    /**
     * Single container for every view here; init sets it as the content view, and its tag holds
     * the loading-removed flag (null, false or true).
     */
    private FrameLayout rootLayout;
    /**
     * Stays null until the background inflation in init succeeds, so every use is null-checked.
     */
    private View loadingView;
    private TextView updateTipsView;
    private TextView versionTextView;
    /**
     * The four settings panels are created only by engine code 20; before that they are null,
     * which is why each show or hide checks them first.
     */
    private SafeSettingView safeSettingView;
    private BindThirdSettingView bindThirdSettingView;
    private SystemSettingView systemSettingView;
    private LanguageSettingView languageSettingView;
    /**
     * Created lazily on the first updateInviteView call, then reused and toggled between VISIBLE
     * and GONE.
     */
    private InviteView inviteView;
    /**
     * Last invite passed to setPlayGameInviteView; the sure listener reads it together with
     * friendId and inviteType.
     */
    private InviteMessage inviteMessage;
    private long friendId;
    /**
     * Keeps the page-start reports in RemoveLoadingView to one run per activity, even if the
     * engine removes the loading view more than once.
     */
    private boolean hasReportedPageStart = false;

    // =0 组队邀请，其他值为玩游戏邀请
    private int inviteType = 0;

    /**
     * Every subscription is keyed by this class, so the single unsubscribe in onDestroy removes
     * all of them. It runs from onCreate after init, so mGLSurfaceView is already set when any
     * handler fires.
     */
    private void initBroadcastReceiver() {
        BroadcastManager.subscribe(IndieGameEchoesActivity.class, GameBroadcastType.BROADCAST_SHOW_ADS,
                () -> {
                    // The ads flag is stored in shared preferences before the engine is told, so
                    // code reading "is.show.ads" sees the new state; the hide handler below stores
                    // false the same way.
                    SharedUtils.putBoolean(this, "is.show.ads", true);
                    mGLSurfaceView.onGameActionTrigger(4);
                });

        BroadcastManager.subscribe(IndieGameEchoesActivity.class, GameBroadcastType.BROADCAST_HIDE_ADS, new NoDataCallback() {
            @Override
            public void onCall() {
                SharedUtils.putBoolean(IndieGameEchoesActivity.this, "is.show.ads", false);
                mGLSurfaceView.onGameActionTrigger(5);
            }
        });

        //大厅弹出好友申请通知后，游戏内加载红点
        BroadcastManager.subscribe(IndieGameEchoesActivity.class, GameBroadcastType.GAME_SHOW_FRIEND_RED_POINT, new NoDataCallback() {
            @Override
            public void onCall() {
                if (mGLSurfaceView != null) {
                    mGLSurfaceView.onGameActionTrigger(8);
                }
            }
        });

        //大厅弹出邮件通知后，游戏内加载红点
        BroadcastManager.subscribe(IndieGameEchoesActivity.class, GameBroadcastType.GAME_SHOW_EMAIL_RED_POINT, new NoDataCallback() {
            @Override
            public void onCall() {
                if (mGLSurfaceView != null) {
                    mGLSurfaceView.onGameActionTrigger(6);
                }
            }
        });

        BroadcastManager.subscribe(IndieGameEchoesActivity.class, GameBroadcastType.BROADCAST_CLOSE_GAME, new NoDataCallback() {
            @Override
            public void onCall() {
                // Goes through this class's finish override, which tears down the controller and
                // ends in onDestroy and killing the process.
                finish();
            }
        });

        // A failed result ("diamond.ads.result" false) shows nothing. The icon falls back to the
        // diamond mipmap when the message carries no "diamond.ads.ico" int.
        BroadcastManager.subscribeMessage(IndieGameEchoesActivity.class, GameBroadcastType.BROADCAST_SHOW_DIAMOND_ADS_RESULT, new DataCallback() {
            @Override
            public void onCall(Message message) {
                // Bundle.getBoolean returns false for a missing key, so a message without
                // "diamond.ads.result" also returns early.
                if (!message.getData().getBoolean("diamond.ads.result")) {
                    return;
                }
                int diamondAdsIco = message.getData().getInt("diamond.ads.ico", R.mipmap.ic_diamond);
                // May be null when the message has no "diamond.ads.name"; it is passed to the
                // dialog unchanged.
                String diamondAdsRewardCurrency = message.getData().getString("diamond.ads.name");
                new CampaignGetIntegralRewardDialog(IndieGameEchoesActivity.this)
                        .setIntData(diamondAdsIco, diamondAdsRewardCurrency)
                        .setOnViewClick(null).show();
                //点击广告上报
                AppCallManager.clickToShowVideo(IndieGameEchoesActivity.this, AccountCenter.getInstance().userId.get());
            }
        });
        // The dress refresh and the handlers below check mGLSurfaceView first and do nothing when
        // it is null.
        BroadcastManager.subscribe(IndieGameEchoesActivity.class, RechargeBroadcastType.BROADCAST_GAME_REFRESH_DRESS, () -> {
            if (mGLSurfaceView != null) {
                mGLSurfaceView.onGameActionTrigger(1);
            }
        });
        BroadcastManager.subscribeMessage(IndieGameEchoesActivity.class, RechargeBroadcastType.BROADCAST_GAME_RECHARGE_SUCCESS, new DataCallback() {
            @Override
            public void onCall(Message message) {
                if (mGLSurfaceView != null) {
                    // The "" default means the engine always receives a non-null product id, even
                    // if the broadcast carried none.
                    String productId = message.getData().getString("productId", "");
                    mGLSurfaceView.onRechargeResult(1, 1, productId);
                }
            }
        });

        //退出游戏
        BroadcastManager.subscribe(IndieGameEchoesActivity.class, GameBroadcastType.BROADCAST_PARTY_EXIT_GAME, () -> {
            // Asks the engine to exit; the process itself is ended later by finish and onDestroy,
            // not here.
            if (mGLSurfaceView != null) {
                mGLSurfaceView.gameExit();
            }
        });

        //玩游戏邀请
        BroadcastManager.subscribeMessage(IndieGameEchoesActivity.class, GameBroadcastType.BROADCAST_SHOW_INVITE_PLAY_GAME, message -> {
            // An invite with a non-empty extra is sent into the engine as a chat message string
            // built by MessageTransferFactory. One with an empty extra shows the native invite
            // view instead. A non-empty extra while mGLSurfaceView is null, or a null invite,
            // leads to no action.
            InviteMessage inviteMessage = (InviteMessage) message.getData().getSerializable("invite.play.game.message");
            long friendId = message.getData().getLong("friendId");
            if (inviteMessage != null && !TextUtils.isEmpty(inviteMessage.getExtra())) {
                if (mGLSurfaceView != null) {
                    // Both ids are turned into strings; for example, a friendId of 42 becomes
                    // "42", and the current user id goes through String.valueOf.
                    MessageTxt messageTxt = new MessageTxt(friendId + "", String.valueOf(AccountCenter.getInstance().userId.get()),
                            "source_game", 6, inviteMessage.getExtra(), inviteMessage.getMessageId());
                    String content = MessageTransferFactory.createStringMessage(messageTxt);
                    mGLSurfaceView.onReceiveMessage("source_game", 6, content);
                }
            } else {
                if (inviteMessage != null) {
                    setPlayGameInviteView(inviteMessage, friendId);
                }
            }
        });
    }

    /**
     * Builds the invite popup once, adds it to rootLayout hidden, and wires the cancel and accept
     * buttons; updateInviteView calls it when inviteView is still null.
     */
    private void initInviteView() {
        inviteView = new InviteView(this);
        inviteView.setCancelListener(v -> {
            inviteView.setVisibility(View.GONE);
            // The refusal count lives in shared preferences, so it persists across sessions.
            // Stored values 0, 1 and 2 are raised to 1, 2 and 3 with no toast. Once 3 is stored,
            // every later cancel shows the refuse guide toast and the count stops growing.
            int refuseCount = SharedUtils.getInt(IndieGameEchoesActivity.this, "party.invite.refuse.count");
            if (refuseCount > 2) {
                AppToastUtils.showShortNegativeTipToast(IndieGameEchoesActivity.this, R.string.party_refuse_invite_guide);
            } else {
                refuseCount++;
                SharedUtils.putInt(IndieGameEchoesActivity.this, "party.invite.refuse.count", refuseCount);
            }
        });
        inviteView.setSureListener(v -> {
            // For a team invite (type 0) the invite's game version must equal the engine version
            // that EngineEnv derives from the invite's new-engine and UGC flags. A null invite or
            // a mismatch shows the version toast instead of forwarding the invite.
            if (inviteType == 0) {
                if (inviteMessage == null || inviteMessage.getGameVersion() != EngineEnv.getEngineVersion(inviteMessage.getIsNewEngine(), inviteMessage.getIsUgc())) {
                    AppToastUtils.showShortNegativeTipToast(IndieGameEchoesActivity.this, R.string.party_version_different);
                } else {
                    Message message = Message.obtain();
                    message.getData().putSerializable("invite.team.message", inviteMessage);
                    BroadcastManager.broadcastMessage(GameBroadcastType.BROADCAST_SHOW_INVITE_MESSAGE_NEXT, message);
                }
            } else {
                // Any other type broadcasts the friend id for entering that friend's game and then
                // calls onGameExit. In both branches the popup is hidden afterwards.
                Message message = Message.obtain();
                message.getData().putLong("friendId", friendId);
                BroadcastManager.broadcastMessage(GameBroadcastType.BROADCAST_CLICK_ENTER_GAME, message);
                onGameExit();
            }
            inviteView.setVisibility(View.GONE);
        });
        rootLayout.addView(inviteView);
        inviteView.setVisibility(View.GONE);
    }

    /**
     * Reuses the EchoesGLSurfaceView singleton when one exists, else creates one. A new renderer
     * and mHandler are always attached. It is added to rootLayout before the text views, so
     * FrameLayout draws those views on top of it.
     */
    private void onCreateView() {
        if (EchoesGLSurfaceView.getInstance() != null) {
            mGLSurfaceView = EchoesGLSurfaceView.getInstance();
        } else {
            mGLSurfaceView = new EchoesGLSurfaceView(this);
        }
        mRenderer = new EchoesRenderer(this);
        mGLSurfaceView.setEchoesRenderer(mRenderer);
        mGLSurfaceView.SetMainHandler(mHandler);
        rootLayout.addView(mGLSurfaceView);
    }

    /**
     * The body text depends on inviteType and the beta flag. Type 0 shows the beta-test text when
     * isBetaTest is true and the party text otherwise. Type 1 shows the join-game text, and any
     * other type leaves the text empty. The popup is made visible before updateView fills it.
     */
    private void updateInviteView(String avatar, String color, String nickName, String captainName, String gameName, boolean isBetaTest) {
        if (inviteView == null) {
            initInviteView();
        }
        String text = "";
        if (inviteType == 0) {
            if (isBetaTest) {
                text = getString(R.string.invite_test_dialog_msg, gameName);
            } else {
                text = getString(R.string.party_join_game_introduce, gameName);
            }
        } else if (inviteType == 1) {
            text = getString(R.string.invite_join_game_introduce, gameName);
        }
        inviteView.setVisibility(View.VISIBLE);
        inviteView.updateView(avatar, color,
                nickName,
                captainName,
                gameName,
                text,
                () -> {
                    // This callback runs from inside InviteView. It hides the popup only while the
                    // activity is not finishing, so it makes no view change during teardown.
                    if (!isFinishing() && inviteView != null) {
                        inviteView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * After the base handling, tells the app through broadcasts to show its red points and the ads
     * turntable for this game.
     */
    @Override
    public void onLoadMapComplete(int value) {
        super.onLoadMapComplete(value);
        Log.d("indieGame_time", "IndieGameEchoesActivity onLoadMapComplete = " + System.currentTimeMillis());
        BroadcastManager.broadcast(GameBroadcastType.BROADCAST_SHOW_RED_POINT);
        BroadcastManager.broadcast(GameBroadcastType.BROADCAST_SHOW_ADS_TURNTABLE_VISIBLE);
    }

    /**
     * Called when the engine is ready to leave the loading screen. It runs onLoadMapComplete(2)
     * first, then removes the two text overlays and hides the loading view.
     */
    @Override
    public void RemoveLoadingView() {
        onLoadMapComplete(2);
        rootLayout.removeView(updateTipsView);
        rootLayout.removeView(versionTextView);
        // Setting the tag to true stops the background loader in init from adding loadingView if
        // inflation finishes after this point.
        rootLayout.setTag(true);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        //游戏大厅页面页面start
        if (!hasReportedPageStart) {
            IGEventReportManager.Companion.reportGameHallPageStart();
            //游戏大厅页面 从App到After end
            IGEventReportManager.Companion.reportApp2GamePageTime();
            //游戏大厅页面 从Click到After end
            IGEventReportManager.Companion.reportClick2GamePageTime();
            NewSandboxReportManager.onAppStep("game_enter_success");
            hasReportedPageStart = true;
        }
        //通知游戏是否为新设备用户
        if (mGLSurfaceView != null) {
            // The flag is sent to the engine as the string "true" or "false" produced by
            // String.valueOf.
            mGLSurfaceView.onGameActionTrigger(22, String.valueOf(IGEventReportManager.Companion.isNewDeviceUser()));
        }

        // In login mode 1 the login check runs each time the loading view is removed, after the
        // reports above.
        if (AppHelper.getLoginMode() == 1) {
            AppHelper.checkLogin(this, true, null);
        }
        Log.d("indieGame_time", "IndieGameEchoesActivity RemoveLoadingView = " + System.currentTimeMillis());

    }

    /**
     * Does nothing; loading tips from the engine are not shown by this activity.
     */
    @Override
    public void onLoadingTips(String tips, boolean show) {

    }

    @Override
    public void DoMainInit() {

    }

    /**
     * Builds no dialog itself. It posts what 1 with a DialogMessage to mHandler, so whatever that
     * handler does with the message decides how the dialog appears.
     */
    @Override
    public void showDialog(String title, String text) {
        Message message = new Message();
        message.what = 1;
        message.obj = new EchoesHandler.DialogMessage(title, text);
        mHandler.sendMessage(message);
    }

    /**
     * Same hand-off as showDialog, using what 2 and an EditBoxMessage that carries the requested
     * position and size of the edit box.
     */
    @Override
    public void showEditTextDialog(String title, String text, int x, int y, int width, int height) {
        Message message = new Message();
        message.what = 2;
        message.obj = new EchoesHandler.EditBoxMessage(title, text, x, y, width, height);
        mHandler.sendMessage(message);
    }

    /**
     * super.finish runs first. The controller teardown and two panel hides sit in a try, so an
     * exception there is only printed and the remaining hides and onDestroy still run. When
     * onCreate finishes early, the panels are still null, which is what the null checks cover.
     */
    @Override
    public void finish() {
        super.finish();
        try {
            if (RealmsController.getMe() != null) {
                Controller realmsController = RealmsController.getMe();
                // The controller is unbound from its service before it is stopped, and only when
                // RealmsController.getMe() returns one.
                realmsController.unbindMcService(this);
                realmsController.stop();
            }
            if (safeSettingView != null) {
                safeSettingView.setVisibility(View.GONE);
            }
            if (systemSettingView != null) {
                systemSettingView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bindThirdSettingView != null) {
            bindThirdSettingView.setVisibility(View.GONE);
        }
        if (languageSettingView != null) {
            languageSettingView.setVisibility(View.GONE);
        }
        // onDestroy is called directly at the end, which unsubscribes the broadcasts and kills the
        // process.
        onDestroy();
    }

    @Override
    public void onEngine2GetServerInfo() {

    }

    /**
     * updateTipsView is created in init and removed from the layout by RemoveLoadingView; after
     * that, text set here is no longer on screen.
     */
    @Override
    public void SetUpdateTips(String tips) {
        updateTipsView.setText(tips);
    }

    @Override
    public void SetVersionText(String localVersion, String serverVersion) {
        // Gives two lines, e.g. localVersion "1.2" and serverVersion "1.3" show the local-version
        // label with 1.2, then the server-version label with 1.3.
        versionTextView.setText(String.format("%s %s \n%s %s", getString(R.string.local_version_text),
                localVersion, getString(R.string.server_version_text), serverVersion));
    }

    /**
     * Setting the tag to false lets the background loader add loadingView if it finishes later. If
     * loadingView already exists, it is only made visible again.
     */
    @Override
    public void addLoadingView() {
        rootLayout.setTag(false);
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Order matters here. rootLayout and FMOD are set up before the engine surface, the surface is
     * added before the overlays so they draw above it, and setContentView comes after all of them
     * are added.
     */
    public void init() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout = new FrameLayout(this);
        rootLayout.setLayoutParams(layoutParams);

        FMOD.init(this);
        onCreateView();
        updateTipsView = new TextView(this);
        versionTextView = new TextView(this);
        updateTipsView.setText(String.format("%s", getString(R.string.prepare_text)));
        // The tips text sits in the bottom-right corner, and versionTextView starts empty until
        // SetVersionText fills it.
        updateTipsView.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        updateTipsView.setTextColor(getResources().getColor(R.color.white));
        rootLayout.addView(updateTipsView);
        versionTextView.setText("");
        rootLayout.addView(versionTextView);
        setContentView(rootLayout);

        // The loading layout is inflated through TaskManager bound to this activity, so it can be
        // ready before or after the engine asks to remove the loading screen.
        TaskManager.INSTANCE.bindTask(new MultiThreadHelper.AsyncRun<View>() {

            @Override
            public View onExecute() {
                return LayoutInflater.from(IndieGameEchoesActivity.this).inflate(com.jailbreak.app.R.layout.activity_start_mc, null);
            }

            @Override
            public void onSuccess(View result) {
                loadingView = result;
                // A null tag means neither RemoveLoadingView nor addLoadingView has run yet; like
                // false, it means the loading screen is still wanted. A true tag keeps the view
                // out of the layout, but loadingView is still assigned, so a later addLoadingView
                // can make it visible.
                Boolean isReady = (Boolean) rootLayout.getTag();
                //加载页还未移除时才添加
                if (isReady == null || !isReady) {
                    rootLayout.addView(loadingView);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed inflation is only printed; loadingView stays null and the null checks
                // elsewhere skip it.
                e.printStackTrace();
            }
        }, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("indieGame_time", "IndieGameEchoesActivity onCreate start = " + System.currentTimeMillis());
        try {
            Intent intent = getIntent();
            // A missing extra, or a result with no game, finishes the activity before init, so no
            // views or subscriptions are created.
            EnterRealmsResult enterRealmsResult = (EnterRealmsResult) intent.getSerializableExtra("gameInfo");
            if (enterRealmsResult == null || enterRealmsResult.getGame() == null) {
                finish();
                return;
            }

            // Only a missing or uninitialized controller lets the game start. If one is already
            // initialized, this activity finishes instead, so each process sets up at most one
            // controller.
            if (RealmsController.getMe() == null || !RealmsController.getMe().isInit()) {
                RealmsController.newInstance(this).setEnterRealmsResult(enterRealmsResult);
                // EchoesHelper.init runs when initData calls back, not at this point.
                RealmsController.getMe().initData(data -> {
                    EchoesHelper.init(this);
                });
                // mGameId is later joined into the ads placement string built for engine code 12.
                mGameId = enterRealmsResult.getGame().getGameId();
            } else {
                finish();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception while reading the extra or setting up the controller is printed, and
            // onCreate returns before init and the broadcast subscriptions.
            return;
        }

        this.init();

        TelephonyManager telephonyManager = (TelephonyManager) IndieGameEchoesActivity.this.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceInfo = android.os.Build.MODEL + "|" + android.os.Build.BRAND;
        initBroadcastReceiver();
        if (AppCallManager.isBedWarHall()) {
            AppCallManager.getAdsCdConfig(this);
        }

        //游戏页面页面start
        IGEventReportManager.Companion.reportGamePageStart();
        NewSandboxReportManager.onAppStep("game_start");
        Log.d("indieGame_time", "IndieGameEchoesActivity onCreate end = " + System.currentTimeMillis());
        toggleHideBar();
        // toggleHideBar is applied once here, and again whenever the system UI visibility loses
        // SYSTEM_UI_FLAG_FULLSCREEN, so the bars are hidden again after the system shows them.
        this.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                toggleHideBar();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every subscription made under this class key, then kills this process, so code
        // after this call never runs.
        BroadcastManager.unsubscribe(IndieGameEchoesActivity.class);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is also passed to LoginManager after the base
        // handling.
        LoginManager.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Entry point for requests from the engine, chosen by code. Codes 17, 18, 21 and 23 each show
     * one settings panel and hide the other three, and 19 hides all four. Only code 20 creates the
     * panels, so the show codes have no effect until 20 has been received.
     */
    @Override
    public void onAppActionTrigger(int code, String data) {
        super.onAppActionTrigger(code, data);
        Log.e("IndieGameEchoesActivity", "type:" + code);
        switch (code) {
            case 11:
                AppCallManager.showAdsTurntableDialog(this, new ObservableField<>(), true);
                break;
            case 1:
                // The setting dialog opens for every game id except "g1046", where this code does
                // nothing.
                if (!"g1046".equals(BaseModuleApp.getGameId())) {
                    AppCallManager.showSettingDialog(this);
                }
                break;
            //钻石
            case 4:
                // data from the engine is passed to the recharge shop dialog as is.
                new RechargeShopDialog(this, data, null).show();
                break;
            case 7:
                AppCallManager.showMoreGameDialog(this);
                break;
            //换装
            case 6:
                AppCallManager.startDressActivity(this);
                break;
            case 2:
                if (mGLSurfaceView != null) {
                    mGLSurfaceView.onGameActionTrigger(7);
                }
                AppCallManager.startInBoxActivity(this);
                break;
            //好友
            case 3:
                if (mGLSurfaceView != null) {
                    mGLSurfaceView.onGameActionTrigger(9);
                }
                AppCallManager.startFriend(this);
                break;
            case 5:
                // The broadcast and engine trigger run only when AppCallManager.isShowAds allows
                // it for this user; otherwise the over-times toast is shown.
                if (AppCallManager.isShowAds(this, 2, AccountCenter.getInstance().userId.get())) {
                    BroadcastManager.broadcast(GameBroadcastType.BROADCAST_SHOW_DIAMOND_ADS);
                    mGLSurfaceView.onGameActionTrigger(5);
                } else {
                    AppToastUtils.showShortNegativeTipToast(this, R.string.diamond_ads_over_times);
                }
                break;
            case 17:
                if (safeSettingView != null) {
                    safeSettingView.setVisibility(View.GONE);
                }
                if (bindThirdSettingView != null) {
                    bindThirdSettingView.setVisibility(View.GONE);
                }
                if (languageSettingView != null) {
                    languageSettingView.setVisibility(View.GONE);
                }
                if (systemSettingView != null) {
                    systemSettingView.setVisibility(View.VISIBLE);
                }
                break;
            case 18:
                if (systemSettingView != null) {
                    systemSettingView.setVisibility(View.GONE);
                }
                if (bindThirdSettingView != null) {
                    bindThirdSettingView.setVisibility(View.GONE);
                }
                if (languageSettingView != null) {
                    languageSettingView.setVisibility(View.GONE);
                }
                if (safeSettingView != null) {
                    safeSettingView.setVisibility(View.VISIBLE);
                }
                break;
            case 21:
                if (safeSettingView != null) {
                    safeSettingView.setVisibility(View.GONE);
                }
                if (systemSettingView != null) {
                    systemSettingView.setVisibility(View.GONE);
                }
                if (languageSettingView != null) {
                    languageSettingView.setVisibility(View.GONE);
                }
                if (bindThirdSettingView != null) {
                    bindThirdSettingView.setVisibility(View.VISIBLE);
                    ReportDataAdapter.onEvent(this, "click_binding_account");
                }
                break;
            case 23:
                if (safeSettingView != null) {
                    safeSettingView.setVisibility(View.GONE);
                }
                if (systemSettingView != null) {
                    systemSettingView.setVisibility(View.GONE);
                }
                if (bindThirdSettingView != null) {
                    bindThirdSettingView.setVisibility(View.GONE);
                }
                if (languageSettingView != null) {
                    languageSettingView.setVisibility(View.VISIBLE);
                }
                break;
            case 12:
                Message message = Message.obtain();
                // The placement is the game id and the engine string joined by a dash, e.g.
                // mGameId "g1" and data "shop" give "g1-shop".
                message.getData().putString("game.ads.placement", mGameId + "-" + data);
                BroadcastManager.broadcastMessage(GameBroadcastType.BROADCAST_REPORT_ADS_PLACEMENT, message);
                break;
            case 10001:
                // Gson returns null for null or empty input, which the check below handles.
                // Function names other than "onGameOver" are ignored.
                ActionTriggerParams params = new Gson().fromJson(data, ActionTriggerParams.class);
                if (params != null && params.getFunctionName() != null) {
                    switch (params.getFunctionName()) {
                        case "onGameOver":
                            if (safeSettingView != null) {
                                safeSettingView.setVisibility(View.GONE);
                            }
                            if (systemSettingView != null) {
                                systemSettingView.setVisibility(View.GONE);
                            }
                            if (bindThirdSettingView != null) {
                                bindThirdSettingView.setVisibility(View.GONE);
                            }
                            if (languageSettingView != null) {
                                languageSettingView.setVisibility(View.GONE);
                            }
                            // Only the messages "onBeKicked" and
                            // "system.message.kick.user.out.duplicate.enter" count as a repeat
                            // login. Both hide every settings panel; only those two also broadcast
                            // "token.repeat.login".
                            boolean isRepeatLogin = false;
                            if (!TextUtils.isEmpty(params.getMessage()) &&
                                    (params.getMessage().equals("onBeKicked") || params.getMessage().equals("system.message.kick.user.out.duplicate.enter"))) {
                                isRepeatLogin = true;
                            }
                            if (isRepeatLogin) {
                                BroadcastManager.broadcast("token.repeat.login");
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            case 19:
                if (safeSettingView != null) {
                    safeSettingView.setVisibility(View.GONE);
                }
                if (systemSettingView != null) {
                    systemSettingView.setVisibility(View.GONE);
                }
                if (bindThirdSettingView != null) {
                    bindThirdSettingView.setVisibility(View.GONE);
                }
                if (languageSettingView != null) {
                    languageSettingView.setVisibility(View.GONE);
                }
                break;
            case 20:
                // Default offset is 138dp by 50dp. Non-empty data replaces it with MinX and MinY
                // as fractions of the device size, e.g. 0.25 of a 1920 px width gives 480 px.
                int left = (int) SizeUtil.dp2px(this, 138);
                int top = (int) SizeUtil.dp2px(this, 50);
                if (!TextUtils.isEmpty(data)) {
                    int height = SizeUtil.getDeviceHeight(this);
                    int width = SizeUtil.getDeviceWidth(this);
                    ActionTriggerSettingViewPosition positionData = new Gson().fromJson(data, ActionTriggerSettingViewPosition.class);
                    left = (int) (positionData.getMinX() * width);
                    top = (int) (positionData.getMinY() * height);
                }
                // One set of layout params is shared by all four panels. They are added only while
                // null, so a later code 20 with a different position does not move panels that
                // already exist.
                FrameLayout.LayoutParams panelParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                panelParams.setMargins(left, top, 0, 0);
                if (safeSettingView == null) {
                    safeSettingView = new SafeSettingView(this);
                    rootLayout.addView(safeSettingView, panelParams);
                    safeSettingView.setVisibility(View.GONE);
                }
                if (systemSettingView == null) {
                    systemSettingView = new SystemSettingView(this);
                    rootLayout.addView(systemSettingView, panelParams);
                    systemSettingView.setVisibility(View.GONE);
                }
                if (bindThirdSettingView == null) {
                    bindThirdSettingView = new BindThirdSettingView(this);
                    rootLayout.addView(bindThirdSettingView, panelParams);
                    bindThirdSettingView.setVisibility(View.GONE);
                }
                if (languageSettingView == null) {
                    languageSettingView = new LanguageSettingView(this);
                    rootLayout.addView(languageSettingView, panelParams);
                    languageSettingView.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // In login mode 1, each resume broadcasts "token.change.start.page" with the login-dialog
        // flag set to false.
        if (AppHelper.getLoginMode() == 1) {
            Message message = Message.obtain();
            message.getData().putBoolean(GameBroadcastType.BROADCAST_SHOW_LOGIN_DIALOG, false);
            BroadcastManager.broadcastMessage("token.change.start.page", message);
        }
    }

    //============view=============

    public void setPlayGameInviteView(InviteMessage inviteMessage, long friendId) {
        // friendId is the id the accept button broadcasts. Type 1 marks this as a play-game invite.
        this.inviteMessage = inviteMessage;
        this.friendId = friendId;
        inviteType = 1;
        // The beta flag comes from the invite's game id, but with inviteType 1 updateInviteView
        // uses the join-game text and does not read it.
        updateInviteView(inviteMessage.getAvatarFrame(), inviteMessage.getCaptainPicUrl(),
                inviteMessage.getColorfulNickName(), inviteMessage.getCaptainName(),
                inviteMessage.getGameName(), StringUtils.isBetaTestingGame(inviteMessage.getGameId()));
    }
}
