/*
 * Drives the start screen: setup fills the version label and starts the dress-resource update,
 * then subscribes to login-success and main-page messages before running the launch login check.
 * That check shows the login dialog, starts role creation or enters the game. Entering the game
 * turns on loading, hides login and, after a short delay, posts the message that moves on to the
 * checkup page. A main-page broadcast for page 2 reopens the login dialog and can restore the
 * login state. Listeners added at construction are removed in onDestroy, and ad handling follows
 * pause and resume.
 */
package com.lanlalin.indiegame.view.fragment.start

import android.app.Activity
import android.os.Message
import androidx.databinding.ObservableField
import com.jailbreak.app.R
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.center.router.manager.AdsManager
import com.lanlalin.center.router.manager.IGEventReportManager
import com.lanlalin.center.router.manager.LoginManager
import com.lanlalin.center.utils.CommonUtils
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.SharedUtils
import com.lanlalin.indiegame.dressdetail.FragmentStartBinding
import com.lanlalin.indiegame.helper.ActionManager
import com.lanlalin.indiegame.helper.AppHelper
import com.lanlalin.indiegame.dress.resource.DressDownloader
import com.lanlalin.messager.callback.DataCallback
import com.lanlalin.messager.manager.BroadcastManager
import com.trello.rxlifecycle.ActivityEvent
import com.trello.rxlifecycle.ActivityLifecycleProvider
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0

class StartViewModel(
    private val activity: Activity?,
    binding: FragmentStartBinding?
) : ViewModel() {
    /**
     * Observable fields bound by the layout; onEnterGame and the page-2 broadcast handler are the
     * only places that change loading and loginVisible.
     */
    val versionName = ObservableField<String>()
    val loading = ObservableField(false)
    val loginVisible = ObservableField(true)
    val agreementChecked = ObservableField(true) // 默认勾选

    /**
     * Each command wraps a private handler; refresh shares the login-success path, calling the
     * check with isLaunchCheck false.
     */
    val noticeCommand = ReplyCommand<Any>(FunctionAction(this::onNotice))
    val loginCommand = ReplyCommand<Any>(FunctionAction(this::onLogin))
    val refreshCommand = ReplyCommand<Any>(Action0 { checkLoginState(false) })
    val agreementCommand = ReplyCommand<Any>(FunctionAction(this::onReadAgreement))
    /**
     * The toggle only flips the bound field; onLogin and checkLoginState do not read
     * agreementChecked.
     */
    val checkCommand = ReplyCommand<Any>(Action0 {
        // 点击勾选框时直接更新 UI 状态，不跳转
        agreementChecked.set(!agreementChecked.get()!!)
    })

    /**
     * Both listeners are registered before the first check, so a login success or page message
     * sent in response to it is already handled.
     */
    init {
        initData()
        registerLoginSuccessListener()
        registerMainPageListener()
        checkLoginState(true)
    }

    /**
     * 打开用户协议
     */
    private fun onReadAgreement() {
        ActionManager.getInstance().openUserAgreement(activity)
    }

    private fun showLoginDialog() {
        ActionManager.getInstance().showLoginDialog(activity)
    }

    /**
     * There are three outcomes: without an auth token the login dialog is shown; a visitor goes to
     * role creation; anyone else enters the game. isLaunchCheck is true only for the check at
     * launch, so refresh and login-success do not report a direct entry.
     */
    private fun checkLoginState(isLaunchCheck: Boolean) {
        if (!AppInfoCenter.getInstance().isAuthTokenSuccess()) {
            ActionManager.getInstance().showLoginDialog(activity)
            IGEventReportManager.reportShowLoginDialog()
        } else {
            if (AccountCenter.getInstance().isVisitor()) {
                LoginManager.initRoleInfo(activity)
                IGEventReportManager.saveIsNewDeviceUser(true)
                IGEventReportManager.reportMakeRolePageStart()
            } else {
                if (isLaunchCheck) {
                    IGEventReportManager.saveIsDirectEnter(true)
                    IGEventReportManager.reportDirectEnter()
                }
                onEnterGame()
            }
        }
    }

    private fun initData() {
        // Fills the label from a format string resource with a fixed version argument.
        versionName.set(activity?.getString(io.rong.imkit.R.string.version_name, "1.8.1.2"))

        //init dress downloader
        val downloader = DressDownloader.getInstance()
        downloader.setContext(activity)
        // Hands the downloader the resource version code stored in shared preferences.
        downloader.checkAndUpdate(SharedUtils.getLong(activity, "clothes.res.version.code"))
        CommonUtils.reportAppPackage(activity)
    }

    private fun onEnterGame() {
        // Shows progress and hides the login button while the delayed navigation message is
        // pending.
        loading.set(true)
        loginVisible.set(false)
        agreementChecked.set(true) // 成功访问游戏时确保为 checked 状态

        // The 50 ms delay runs off the caller and the result comes back on the main thread;
        // binding until DESTROY drops the message if the activity dies first, and the cast
        // requires the activity to implement ActivityLifecycleProvider.
        Observable.just(true).delay(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .compose((activity as ActivityLifecycleProvider).bindUntilEvent<Boolean>(ActivityEvent.DESTROY))
            .subscribe { sendToCheckupPage() }
        // Reported on every entry, including automatic entry from the launch check, not only on
        // taps.
        ReportDataAdapter.onEvent(activity, "click_entergame")
        IGEventReportManager.saveClickEnterGame(System.currentTimeMillis())
    }

    private fun sendToCheckupPage() {
        Messenger.getDefault().sendNoMsg("token.change.to.checkup.page")
    }

    private fun registerMainPageListener() {
        BroadcastManager.subscribeMessage(
            this::class.java, "token.change.main.page",
        object: DataCallback {
            override fun onCall(message: Message?) {
                // Reads the page from the message bundle with default 0; a null message or bundle
                // gives null and the message is ignored.
                val page = message?.data?.getInt("page", 0)
                if (page != null && page == 2) {
                    showLoginDialog()
                    // For the game id matched here, loading and login flags stay as they were;
                    // otherwise the screen returns to its login state.
                    if (!AppHelper.isGame("g1014")){
                        loading.set(false)
                        loginVisible.set(true)
                    }
                }
            }
        })
    }

    private fun registerLoginSuccessListener() {
        // Rechecking with false means a login during this screen is never reported as a direct
        // entry.
        Messenger.getDefault().register(this, "token.login.success", Action0 { checkLoginState(false) })
    }

    private fun onLogin() {
        ActionManager.getInstance().startLogin(activity)
        ReportDataAdapter.onEvent(activity, "enter_click_login")
    }

    private fun onNotice() {
        // The dialog title comes from a string resource; the body is fixed text.
        ActionManager.getInstance().showNoticeDialog(activity, activity?.getString(R.string.notice_update),
            "What's new in 1.8.1.2\n1.New account system (Account can be used in Blockman Go)\n2.Get gold coins in game\n3.More avatars for sale in store\n4.Bug fixed")
        ReportDataAdapter.onEvent(activity, "enter_click_notice")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering runs after super.onDestroy, and an exception here is printed instead of
        // propagated.
        try {
            Messenger.getDefault().unregister(this)
            BroadcastManager.unsubscribe(this::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // Forwards lifecycle events to the ads manager, matching onResume below.
        AdsManager.onPause(activity)
    }

    override fun onResume() {
        super.onResume()
        AdsManager.onResume(activity)
    }
}
