/*
 * Collects the fields of a rebate lookup through Builder and turns them into the string map of the
 * request with toParams. Each Builder setter writes straight into one RebateParams, so build hands
 * out that same object. Unset strings stay null, and unset numbers become "0".
 */
package com.ixtefen.pay.android.data;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The query of a rebate lookup: who asks (device, app, user, game server, role) and which rebates. */
public class RebateParams {
    private String deviceId;
    private String appId;
    private String openId;
    private String accessToken;
    private int appServerId;
    private int roleId;
    private List<Long> rebateIds;
    private String locale;

    /**
     * Numbers become decimal strings and rebateIds is joined with commas, so ids [3, 7] give
     * "3,7". package_name is read from the Context at call time and is not a stored field.
     */
    public Map<String, String> toParams(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("device_id", deviceId);
        params.put("app_id", appId);
        params.put("open_id", openId);
        params.put("access_token", accessToken);
        params.put("app_server_id", String.valueOf(appServerId));
        params.put("role_id", String.valueOf(roleId));
        params.put("rebate_ids", TextUtils.join(",", rebateIds));
        params.put("locale", locale);
        params.put("package_name", context.getPackageName());
        return params;
    }

    /**
     * The builder wraps one RebateParams made when the builder is created, so the builder and
     * every build() result share that instance.
     */
    public static class Builder {
        private final RebateParams params = new RebateParams();

        public Builder setDeviceId(String deviceId) {
            params.deviceId = deviceId;
            return this;
        }

        public Builder setAppId(String appId) {
            params.appId = appId;
            return this;
        }

        public Builder setOpenId(String openId) {
            params.openId = openId;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            params.accessToken = accessToken;
            return this;
        }

        public Builder setAppServerId(int appServerId) {
            params.appServerId = appServerId;
            return this;
        }

        public Builder setRoleId(int roleId) {
            params.roleId = roleId;
            return this;
        }

        public Builder setRebateIds(List<Long> rebateIds) {
            params.rebateIds = rebateIds;
            return this;
        }

        public Builder setLocale(String locale) {
            params.locale = locale;
            return this;
        }

        /**
         * No copy is made: a setter called after build() still changes the object that was
         * returned.
         */
        public RebateParams build() {
            return params;
        }
    }
}
