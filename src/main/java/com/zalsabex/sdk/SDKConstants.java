/*
 * Builds each SDK server endpoint from ServerConfig.getBaseUrl() plus "/sdk/" and a path, every
 * time a getter is called, so a change to the base URL reaches the next URL fetched. It also holds
 * the request codes that plugins start activities with and the current environment.
 */
package com.zalsabex.sdk;

import com.lanlalin.common.config.ServerConfig;

/** The SDK server's endpoints (under the one base-URL setting), request codes and environment. */
public class SDKConstants {

    /** Asks a token exchange not to create a grant (create_grant=false). */
    public static final int NO_GRANT_REQUEST_CODE = 0x6f01;

    /** Connect and read timeout of every SDK server call. */
    public static int TIMEOUT_MILLIS = 15000;

    /** The request codes the plugins start activities with. */
    public static class RequestCode {
        /**
         * Codes run 0x6f10 to 0x6f13 for the friend plugins and 0x6f20 to 0x6f22 for sharing;
         * PluginManager hands an activity result to the first plugin whose code matches, so each
         * code must differ from every other plugin's.
         */
        public static final int LOAD_FRIEND_GROUPS = 0x6f10;
        public static final int GROUP_FRIEND_INFO = 0x6f11;
        public static final int FRIEND_REQUEST = 0x6f12;
        public static final int LOAD_INAPP_FRIEND_GROUPS = 0x6f13;
        public static final int GAS_SHARE_PHOTO = 0x6f20;
        public static final int GAS_SHARE_TEXT = 0x6f21;
        public static final int GAS_SHARE_URL = 0x6f22;
    }

    public enum Environment {
        PRODUCTION, SANDBOX
    }

    /**
     * Starts as PRODUCTION and no method here assigns it, so getEnvironment returns PRODUCTION.
     */
    private static Environment environment = Environment.PRODUCTION;

    public static Environment getEnvironment() {
        return environment;
    }

    /**
     * Joins by plain concatenation with no slash handling: a base of "B" and the path "oauth/code"
     * give "B/sdk/oauth/code", and a base that ends in a slash gives two slashes before "sdk".
     */
    private static String url(String path) {
        return ServerConfig.getBaseUrl() + "/sdk/" + path;
    }

    public static String getFacebookTokenExchangeUrl() { return url("oauth/facebook"); }
    public static String getAuthCodeExchangeUrl() { return url("oauth/code"); }
    public static String getGoogleTokenExchangeUrl() { return url("oauth/google"); }
    public static String getLineTokenExchangeUrl() { return url("oauth/line"); }
    public static String getTwitterTokenExchangeUrl() { return url("oauth/twitter"); }
    public static String getVkTokenExchangeUrl() { return url("oauth/vk"); }
    public static String getWeChatTokenExchangeUrl() { return url("oauth/wechat"); }
    public static String getPasswordLoginUrl() { return url("oauth/password"); }
    public static String getAccountLoginUrl() { return url("oauth/account"); }
    public static String getTokenValidationUrl() { return url("oauth/validate"); }
    public static String getTokenSyncUrl() { return url("oauth/sync"); }
    public static String getRefreshTokenUrl() { return url("oauth/refresh"); }

    public static String getAccountInfoUrl() { return url("account/info"); }
    public static String getProfileUrl() { return url("social/profile"); }
    public static String getFriendsListUrl() { return url("social/friends"); }
    public static String getFriendsInfoUrl() { return url("social/friends/info"); }
    public static String getShareRequestUrl() { return url("social/request"); }

    public static String getCommitPurchaseUrl() { return url("pay/commit"); }
    public static String getPaymentChannelsUrl() { return url("pay/channels"); }
    public static String getPaymentChannelsV1Url() { return url("pay/v1/channels"); }
    public static String getRebatesUrl() { return url("pay/rebates"); }
    public static String getEventCancelUrl() { return url("pay/event/cancel"); }
}
