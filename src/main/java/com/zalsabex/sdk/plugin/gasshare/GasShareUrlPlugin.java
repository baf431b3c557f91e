/*
 * Shares a link into the GAS app through the same proxy activity and action as the text and photo
 * shares. It reports success only when the launched activity returns RESULT_OK. The same three
 * guard checks run before the intent is built, each publishing its own error code. Unlike the text
 * share, no title, description or image is sent.
 */
package com.zalsabex.sdk.plugin.gasshare;

import android.app.Activity;
import android.content.Intent;

import com.zalsabex.sdk.GGLoginSession;
import com.zalsabex.sdk.GGPlatform;
import com.zalsabex.sdk.SDKConstants;
import com.zalsabex.sdk.ShareContentItem;
import com.zalsabex.sdk.plugin.GGPlugin;
import com.zalsabex.sdk.plugin.PluginResult;
import com.zalsabex.sdk.utils.AppUtils;
import com.ixtefen.pay.android.GGErrorCode;

public class GasShareUrlPlugin extends GGPlugin<ShareContentItem, PluginResult> {

    @Override
    public Integer getRequestCode() {
        return SDKConstants.RequestCode.GAS_SHARE_URL;
    }

    @Override
    public boolean onActivityResult(Activity activity, int resultCode, Intent data) {
        // Cancellation or any other non-OK code becomes UNKNOWN_ERROR with an empty message.
        publishResultWithMessage(activity, (resultCode == Activity.RESULT_OK ? GGErrorCode.SUCCESS : GGErrorCode.UNKNOWN_ERROR).getCode(), "");
        return true;
    }

    @Override
    protected void executeAction(Activity activity, ShareContentItem urlItem) {
        if (urlItem == null) {
            publishResult(activity, GGErrorCode.ERROR_IN_PARAMS.getCode());
            return;
        }
        if (!GGPlatform.isAppInstalled(activity, GGPlatform.APP_GAS)) {
            publishResult(activity, GGErrorCode.APP_NOT_INSTALLED.getCode());
            return;
        }
        if (!AppUtils.isGasShareSupported(activity)) {
            publishResult(activity, GGErrorCode.UNSUPPORTED_API.getCode());
            return;
        }
        String targetPkg = "com.ixtefen.gas";
        // When the full package is absent, the lite package name is used without checking that it
        // is installed.
        if (!AppUtils.isPackageInstalled(targetPkg, activity)) {
            targetPkg = "com.ixtefen.gaslite";
        }
        Intent shareIntent = new Intent();
        shareIntent.setClassName(targetPkg, "com.ixtefen.gameauth.GPProxyCommonActivity");
        shareIntent.setAction("com.ixtefen.gas.intent.GAME_SHARE");
        shareIntent.putExtra("com.ixtefen.msdk.share.MediaTagName", urlItem.getMediaTagName());
        shareIntent.putExtra("com.ixtefen.msdk.share.Url", urlItem.getUrl());
        shareIntent.putExtra("com.ixtefen.msdk.share.OpenId", GGLoginSession.getCurrentSession().getOpenId());
        // Item type 2 marks a URL share.
        shareIntent.putExtra("com.ixtefen.msdk.share.ItemType", 2);
        shareIntent.putExtra("com.ixtefen.msdk.share.ShareTo", urlItem.getShareTo());
        shareIntent.putExtra("com.ixtefen.msdk.share.GameId", urlItem.getGameId());
        // AutoAuth is always sent as false by this plugin.
        shareIntent.putExtra("com.ixtefen.msdk.share.AutoAuth", false);
        shareIntent.putExtra("com.ixtefen.msdk.share.SDKVer", GGPlatform.getSDKVersion());
        shareIntent.putExtra("com.ixtefen.msdk.share.SDKEnv", SDKConstants.getEnvironment().toString());
        // The request code from getRequestCode lets the returned result be matched to this plugin.
        activity.startActivityForResult(shareIntent, getRequestCode());
    }

    @Override
    public String getPluginName() {
        return "gas.share.url";
    }

}
