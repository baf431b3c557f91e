/*
 * Sends device-transfer analytics. Each function builds a one-entry map and reports it under the
 * same event name with the application context. reportAccountType turns an account name into a
 * numeric code through getAccountTypeCode. It sends that code under the same "action_type" key
 * that reportActionType uses, so the two look alike in the report.
 */
package com.lanlalin.login.platform

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

/** Reports device transfer events. */
class TransferReporter {
    companion object {
        fun reportActionType(actionType: Int) {
            val map = HashMap<String, Any>()
            map["action_type"] = actionType
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "Transferreaddevice", map)
        }

        fun reportDeviceId(deviceId: String) {
            val map = HashMap<String, Any>()
            map["device_id"] = deviceId
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "Transferreaddevice", map)
        }

        fun reportAccountType(accountType: String) {
            val map = HashMap<String, Any>()
            map["action_type"] = getAccountTypeCode(accountType)
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "Transferreaddevice", map)
        }

        /**
         * "guest" maps to 7. Every other string, including the three named platforms and any
         * unknown name, maps to 8.
         */
        fun getAccountTypeCode(accountType: String): Int {
            return when (accountType) {
                "facebook" -> 8
                "google" -> 8
                "twitter" -> 8
                "guest" -> 7
                else -> 8
            }
        }
    }
}
