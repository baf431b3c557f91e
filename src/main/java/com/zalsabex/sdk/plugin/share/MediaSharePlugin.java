/*
 * Shares a ShareMediaItem with the GAS companion app by starting an intent for a result, then
 * publishes a success or error code when that app answers. The fallback path loads the item's file
 * into memory and sends its bytes as intent extras, together with the item's share fields and the
 * current session's open id.
 */
package com.zalsabex.sdk.plugin.share;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.zalsabex.sdk.GGLoginSession;
import com.zalsabex.sdk.ShareMediaItem;
import com.zalsabex.sdk.plugin.GGPlugin;
import com.zalsabex.sdk.plugin.PluginResult;
import com.zalsabex.sdk.utils.AppUtils;
import com.ixtefen.pay.android.GGErrorCode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Shares a media item to another app and reports whether that app took it. The fallback, for an
 * app that reads no content URI, sends the image's bytes in the intent.
 */
public abstract class MediaSharePlugin extends GGPlugin<ShareMediaItem, PluginResult> {

    /**
     * Subclasses may override the action; the fallback intent is built from it.
     */
    protected String getActionName() {
        return Intent.ACTION_SEND;
    }

    @Override
    public boolean onActivityResult(Activity activity, int resultCode, Intent data) {
        // Only RESULT_OK counts as success; a cancel or any other code is published as
        // UNKNOWN_ERROR with an empty message.
        publishResultWithMessage(activity, (resultCode == Activity.RESULT_OK ? GGErrorCode.SUCCESS : GGErrorCode.UNKNOWN_ERROR).getCode(), "");
        return true;
    }

    protected void fallbackShare(Activity activity, ShareMediaItem item) {
        // With no file path the share still goes ahead, carrying a zero-length array and a length
        // of 0.
        byte[] imgData = new byte[0];
        if (!TextUtils.isEmpty(item.getFilePath())) {
            try {
                imgData = Files.readAllBytes(new File(item.getFilePath()).toPath());
            } catch (IOException e) {
                publishResultWithMessage(activity, GGErrorCode.UNKNOWN_ERROR.getCode(), "File doesn't exist");
                // Returning here means no intent is started after a read failure.
                return;
            }
        }
        // Falls back to the lite package whenever the full one is not installed, without checking
        // for the lite one.
        String targetPkg = AppUtils.isPackageInstalled(AppUtils.GAS_PACKAGE, activity)
                ? AppUtils.GAS_PACKAGE : AppUtils.GAS_LITE_PACKAGE;
        Intent intent = new Intent(getActionName());
        intent.setPackage(targetPkg);
        intent.putExtra("com.ixtefen.msdk.share.MediaTagName", item.getMediaTagName());
        intent.putExtra("com.ixtefen.msdk.share.ItemType", 1);
        intent.putExtra("com.ixtefen.msdk.share.OpenId", GGLoginSession.getCurrentSession().getOpenId());
        intent.putExtra("com.ixtefen.msdk.share.ShareTo", item.getShareTo());
        intent.putExtra("com.ixtefen.msdk.share.MessageExt", item.getMessageExt());
        intent.putExtra("com.ixtefen.msdk.share.ImgData", imgData);
        intent.putExtra("com.ixtefen.msdk.share.ImgDataLength", imgData.length);
        intent.putExtra("com.ixtefen.msdk.share.GameId", item.getGameId());
        activity.startActivityForResult(intent, getRequestCode());
    }
}
