/*
 * Shares a title, a description and image bytes into the GAS app through its proxy activity, and
 * turns the activity's result code into a published result. executeAction rejects a null item, a
 * missing app or an unsupported share API with an error code before any intent is built. Otherwise
 * the intent is started with this plugin's request code, and onActivityResult later reports
 * success only for RESULT_OK.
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

public class GasShareTextPlugin extends GGPlugin<ShareContentItem, PluginResult> {

    @Override
    public Integer getRequestCode() {
        return SDKConstants.RequestCode.GAS_SHARE_TEXT;
    }

    @Override
    public boolean onActivityResult(Activity activity, int resultCode, Intent data) {
        // Any code other than RESULT_OK, including a cancelled share, is reported as
        // UNKNOWN_ERROR, and the message is always empty.
        publishResultWithMessage(activity, (resultCode == Activity.RESULT_OK ? GGErrorCode.SUCCESS : GGErrorCode.UNKNOWN_ERROR).getCode(), "");
        return true;
    }

    @Override
    protected void executeAction(Activity activity, ShareContentItem textItem) {
        if (textItem == null) {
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
        // The full package is used if it is installed; otherwise the lite package name is used
        // without a second install check.
        String targetPkg = "com.ixtefen.gas";
        if (!AppUtils.isPackageInstalled(targetPkg, activity)) {
            targetPkg = "com.ixtefen.gaslite";
        }
        Intent shareIntent = new Intent();
        shareIntent.setClassName(targetPkg, "com.ixtefen.gameauth.GPProxyCommonActivity");
        shareIntent.setAction("com.ixtefen.gas.intent.GAME_SHARE");
        shareIntent.putExtra("com.ixtefen.msdk.share.MediaTagName", textItem.getMediaTagName());
        shareIntent.putExtra("com.ixtefen.msdk.share.Title", textItem.getTitle());
        // For text shares, Url is sent as an empty string rather than left out.
        shareIntent.putExtra("com.ixtefen.msdk.share.Url", "");
        shareIntent.putExtra("com.ixtefen.msdk.share.OpenId", GGLoginSession.getCurrentSession().getOpenId());
        shareIntent.putExtra("com.ixtefen.msdk.share.Description", textItem.getDescription());
        // Item type 0 marks a text share.
        shareIntent.putExtra("com.ixtefen.msdk.share.ItemType", 0);
        shareIntent.putExtra("com.ixtefen.msdk.share.ShareTo", textItem.getShareTo());
        // The image bytes and their length are copied from the item as given, with no check that
        // the two agree.
        shareIntent.putExtra("com.ixtefen.msdk.share.ImgData", textItem.getImgData());
        shareIntent.putExtra("com.ixtefen.msdk.share.ImgDataLength", textItem.getImgDataLength());
        shareIntent.putExtra("com.ixtefen.msdk.share.GameId", textItem.getGameId());
        shareIntent.putExtra("com.ixtefen.msdk.share.AutoAuth", false);
        shareIntent.putExtra("com.ixtefen.msdk.share.SDKVer", GGPlatform.getSDKVersion());
        shareIntent.putExtra("com.ixtefen.msdk.share.SDKEnv", SDKConstants.getEnvironment().toString());
        activity.startActivityForResult(shareIntent, getRequestCode());
    }

    @Override
    public String getPluginName() {
        return "gas.share.text";
    }
}
