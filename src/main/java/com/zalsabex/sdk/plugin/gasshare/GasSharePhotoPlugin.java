/*
 * Shares a local image file into the GAS app by wrapping the file in a content URI and starting
 * that app's proxy activity for a result. The checks run in a fixed order: a null item, a missing
 * app and an unsupported share API each publish their own error code and stop. When file URI
 * sharing is unsupported, or the item has no file path, the inherited fallbackShare handles the
 * item instead. Otherwise an intent with the URI and share extras goes to the full package, or to
 * the lite one if the full package is absent.
 */
package com.zalsabex.sdk.plugin.gasshare;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zalsabex.sdk.GGLoginSession;
import com.zalsabex.sdk.GGPlatform;
import com.zalsabex.sdk.SDKConstants;
import com.zalsabex.sdk.ShareMediaItem;
import com.zalsabex.sdk.plugin.share.MediaSharePlugin;
import com.zalsabex.sdk.utils.AppUtils;
import com.zalsabex.sdk.utils.FileProviderUtils;
import com.zalsabex.sdk.util.Logger;
import com.ixtefen.pay.android.GGErrorCode;

import java.io.File;

public class GasSharePhotoPlugin extends MediaSharePlugin {

    @Override
    public Integer getRequestCode() {
        // The same code is passed to startActivityForResult below, so the returned result can be
        // matched to this plugin.
        return SDKConstants.RequestCode.GAS_SHARE_PHOTO;
    }

    @Override
    protected void executeAction(Activity activity, ShareMediaItem mediaItem) {
        if (mediaItem == null) {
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
        if (!AppUtils.isFileUriShareSupported(activity)) {
            // The fallback is chosen before the file is looked at, so a device without file URI
            // support never reaches the file checks.
            super.fallbackShare(activity, mediaItem);
            return;
        }
        String filePath = mediaItem.getFilePath();
        if (!TextUtils.isEmpty(filePath)) {
            File imgFile = new File(filePath);
            // A path that points to no file is reported as UNKNOWN_ERROR with a message, not as a
            // parameter error.
            if (!imgFile.exists()) {
                Logger.info("File doesn't exist:%s", filePath);
                publishResultWithMessage(activity, GGErrorCode.UNKNOWN_ERROR.getCode(), "File doesn't exist");
                return;
            } else {
                Uri uri = null;
                try {
                    uri = FileProviderUtils.getUriForFile(activity, imgFile);
                } catch (Exception e) {
                    Logger.exception(e);
                }
                if (uri == null) {
                    publishResult(activity, GGErrorCode.UNKNOWN_ERROR.getCode());
                    return;
                }
                // Prefer the full GAS app, otherwise target the lite one
                String targetPkg = "com.ixtefen.gas";
                if (!AppUtils.isPackageInstalled(targetPkg, activity)) {
                    targetPkg = "com.ixtefen.gaslite";
                }
                Intent sendPhotoIntent = new Intent();
                sendPhotoIntent.setClassName(targetPkg, "com.ixtefen.gameauth.GPProxyCommonActivity");
                sendPhotoIntent.setAction("com.ixtefen.gas.intent.GAME_SHARE");
                sendPhotoIntent.setData(uri);
                // Lets the receiving app read the content URI set as the intent data.
                sendPhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sendPhotoIntent.putExtra("com.ixtefen.msdk.share.MediaTagName", mediaItem.getMediaTagName());
                // Item type 1 marks a photo share; the text plugin sends 0 and the URL plugin
                // sends 2.
                sendPhotoIntent.putExtra("com.ixtefen.msdk.share.ItemType", 1);
                sendPhotoIntent.putExtra("com.ixtefen.msdk.share.OpenId", GGLoginSession.getCurrentSession().getOpenId());
                sendPhotoIntent.putExtra("com.ixtefen.msdk.share.ShareTo", mediaItem.getShareTo());
                sendPhotoIntent.putExtra("com.ixtefen.msdk.share.MessageExt", mediaItem.getMessageExt());
                // The file's size in bytes, narrowed to int for the extra.
                sendPhotoIntent.putExtra("com.ixtefen.msdk.share.ImgDataLength", (int) imgFile.length());
                sendPhotoIntent.putExtra("com.ixtefen.msdk.share.GameId", mediaItem.getGameId());
                sendPhotoIntent.putExtra("com.ixtefen.msdk.share.AutoAuth", false);
                sendPhotoIntent.putExtra("com.ixtefen.msdk.share.SDKVer", GGPlatform.getSDKVersion());
                sendPhotoIntent.putExtra("com.ixtefen.msdk.share.SDKEnv", SDKConstants.getEnvironment().toString());
                activity.startActivityForResult(sendPhotoIntent, getRequestCode());
            }
        } else {
            // A null or empty path goes to the inherited fallback rather than producing an error.
            super.fallbackShare(activity, mediaItem);
        }
    }

    @Override
    protected String getActionName() {
        // Matches the action string set on the intent in executeAction.
        return "com.ixtefen.gas.intent.GAME_SHARE";
    }

    @Override
    public String getPluginName() {
        return "gas.share.photo";
    }
}
