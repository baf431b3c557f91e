package com.lanlalin.center.tasks

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.lanlalin.center.provider.MultiThreadHelper
import com.lanlalin.common.base.app.BaseApplication

/** Runs background work tied to a screen: its answer is dropped once the screen is finishing. */
object TaskManager {

    private val main = Handler(Looper.getMainLooper())

    fun <T> bindTask(task: MultiThreadHelper.AsyncRun<T>, activity: Activity) {
        BaseApplication.getThreadPool().execute {
            val outcome = runCatching { task.onExecute() }
            main.post {
                if (activity.isFinishing || activity.isDestroyed) return@post
                outcome.fold({ task.onSuccess(it) }, { task.onError(it) })
            }
        }
    }
}
