package com.lanlalin.login.platform

import com.lanlalin.center.router.moduleApplication.BaseModuleApp

/** Returns the given URL, or this app's Play Store page when none is given. */
interface StoreUrlProvider {

    companion object {
        fun resolveStoreUrl(override: String?): String {
            // Only null falls back to the Play Store page for the sandbox package; an empty string
            // is returned as given.
            return override ?: "https://play.google.com/store/apps/details?id=${BaseModuleApp.getSandboxPackageName()}"
        }
    }
}
