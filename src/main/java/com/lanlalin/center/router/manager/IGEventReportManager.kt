/*
 * Every public report function passes through report. report adds the saved new-device and
 * direct-entry flags from SharedUtils to each event before ReportDataAdapter sends it. The save
 * functions must run before any report that should carry their values. The two timing events
 * measure from appStart or from the click time that saveClickEnterGame stored.
 */
package com.lanlalin.center.router.manager

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.SharedUtils

/**
 * The launcher's funnel events: page starts, check-update steps, dispatch, and the times from the
 * app's start and from the "enter game" click to the game page. The flags it saves (new device
 * user, direct entry, click time) go along with the events.
 */
class IGEventReportManager {

    companion object {
        private const val KEY_NEW_DEVICE_USER = "ig.event.new.device.user"
        private const val KEY_DIRECT_ENTER = "ig.event.direct.enter"
        private const val KEY_CLICK_ENTER_GAME = "ig.event.click.enter.game"
        /**
         * This is fixed when the class is first used, not when the process starts, so it only
         * marks the app's start if the class is touched early.
         */
        private val appStart = System.currentTimeMillis()

        private fun report(event: String, vararg extra: Pair<String, Any>) {
            // With no application context, the event is dropped and nothing is reported.
            val context = BaseApplication.getContext() ?: return
            val params = HashMap<String, Any>()
            params["new_device_user"] = isNewDeviceUser()
            params["direct_enter"] = SharedUtils.getBoolean(context, KEY_DIRECT_ENTER)
            // The extras are written after the two flags, so an extra using either flag's key
            // would replace that flag's value.
            extra.forEach { params[it.first] = it.second }
            ReportDataAdapter.onEvent(context, event, params)
        }

        @JvmStatic fun reportStartPageStart() = report("ig_start_page_start")
        @JvmStatic fun reportShowLoginDialog() = report("ig_show_login_dialog")
        @JvmStatic fun reportMakeRolePageStart() = report("ig_make_role_page_start")
        @JvmStatic fun reportDirectEnter() = report("ig_direct_enter")
        @JvmStatic fun reportCheckupPageStart() = report("ig_checkup_page_start")
        @JvmStatic fun reportCheckupPermission() = report("ig_checkup_permission")
        @JvmStatic fun reportCheckupPermissionFail() = report("ig_checkup_permission_fail")
        @JvmStatic fun reportCheckupResCopyDone() = report("ig_checkup_res_copy_done")
        @JvmStatic fun reportCheckupResDownloadDone() = report("ig_checkup_res_download_done")
        @JvmStatic fun reportCheckupResFinish() = report("ig_checkup_res_finish")
        @JvmStatic fun reportDispatchStart() = report("ig_dispatch_start")
        @JvmStatic fun reportDispatchError(reason: String) = report("ig_dispatch_error", "reason" to reason)
        @JvmStatic fun reportGameHallPageStart() = report("ig_game_hall_page_start")
        @JvmStatic fun reportGamePageStart() = report("ig_game_page_start")

        /**
         * The time is in milliseconds since appStart. For example, an appStart of 1000 and a
         * current time of 4500 give a reported time of 3500.
         */
        @JvmStatic fun reportApp2GamePageTime() =
            report("ig_app_to_game_page_time", "time" to System.currentTimeMillis() - appStart)

        /** Time from the saved "enter game" click; nothing is reported without a click. */
        @JvmStatic fun reportClick2GamePageTime() {
            val click = SharedUtils.getLong(BaseApplication.getContext(), KEY_CLICK_ENTER_GAME)
            // A stored value of 0 or less is treated as no click. For example, a click saved at
            // 2000 and a page start at 9000 report a time of 7000. Nothing in this class clears
            // the stored click, so later game pages also measure from it.
            if (click > 0) report("ig_click_to_game_page_time", "time" to System.currentTimeMillis() - click)
        }

        /**
         * The value is stored as given. It must be a millisecond timestamp like
         * System.currentTimeMillis for the difference computed above to mean anything.
         */
        @JvmStatic fun saveClickEnterGame(time: Long) =
            SharedUtils.putLong(BaseApplication.getContext(), KEY_CLICK_ENTER_GAME, time)

        @JvmStatic fun saveIsNewDeviceUser(isNew: Boolean) =
            SharedUtils.putBoolean(BaseApplication.getContext(), KEY_NEW_DEVICE_USER, isNew)

        @JvmStatic fun saveIsDirectEnter(direct: Boolean) =
            SharedUtils.putBoolean(BaseApplication.getContext(), KEY_DIRECT_ENTER, direct)

        @JvmStatic fun isNewDeviceUser(): Boolean =
            SharedUtils.getBoolean(BaseApplication.getContext(), KEY_NEW_DEVICE_USER)
    }
}
