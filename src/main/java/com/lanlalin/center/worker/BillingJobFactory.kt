package com.lanlalin.center.worker

import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.Purchase
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.oversea.billing.PurchaseHandler

/**
 * Deferred retries of server consumes: a purchase the server could not credit is handed to
 * PurchaseHandler.handleServerConsume again after a delay (which queues it again if it fails).
 */
object BillingJobFactory {

    const val RETRY_DELAY_MS = 30_000L

    private val handler = Handler(Looper.getMainLooper())

    fun enqueueRechargeJob(purchase: Purchase) {
        handler.postDelayed({ PurchaseHandler.handleServerConsume(BaseApplication.getContext(), purchase) }, RETRY_DELAY_MS)
    }
}
