package com.lanlalin.login.platform

class LoginPlatforms {

    companion object PlatformLookup {

        // Maps a third-party login type code to its platform name.
        fun getPlatformName(type: Int): String {
            // Any code other than the three listed returns an empty string instead of throwing.
            return when (type) {
                21009 -> "google"
                21010 -> "twitter"
                21011 -> "facebook"
                else -> ""
            }
        }

    }

}
