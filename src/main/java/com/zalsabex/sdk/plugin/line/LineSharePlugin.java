/*
 * Posts either text with a link or an image to the LINE app through a plain ACTION_SEND intent
 * limited to its package. No activity result is requested, so success is published as soon as
 * startActivity returns without throwing. A missing app shows up as ActivityNotFoundException and
 * is published as APP_NOT_INSTALLED.
 */
package com.zalsabex.sdk.plugin.line;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zalsabex.sdk.line.LinePostItem;
import com.zalsabex.sdk.plugin.GGPlugin;
import com.zalsabex.sdk.plugin.PluginResult;
import com.zalsabex.sdk.utils.FileProviderUtils;
import com.zalsabex.sdk.util.Logger;
import com.ixtefen.pay.android.GGErrorCode;

import java.io.File;

public class LineSharePlugin extends GGPlugin<LinePostItem, PluginResult> {

    /**
     * No request code: the share is launched with plain startActivity, and onActivityResult below
     * always returns false.
     */
    @Override
    public Integer getRequestCode() {
        return null;
    }

    @Override
    public boolean onActivityResult(Activity activity, int resultCode, Intent data) {
        return false;
    }

    @Override
    protected void executeAction(Activity activity, LinePostItem item) {
        if (item == null) {
            publishResult(activity, GGErrorCode.ERROR_IN_PARAMS.getCode());
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setPackage("jp.naver.line.android");
        if (item.postType == LinePostItem.PostType.TEXT_LINK) {
            intent.setType("text/plain");
            // Text and link are joined with a newline, and empty parts are skipped. Text alone
            // gives just the text, while a link alone gives a newline followed by the link.
            String text = "";
            if (!TextUtils.isEmpty(item.text)) {
                text += item.text;
            }
            if (!TextUtils.isEmpty(item.link)) {
                text += "\n" + item.link;
            }
            intent.putExtra(Intent.EXTRA_TEXT, text);
        } else if (item.postType == LinePostItem.PostType.IMAGE) {
            intent.setType("image/*");
            Uri uri = FileProviderUtils.getUriForFile(activity, new File(item.imagePath));
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        // A post type other than the two above sends the intent with neither a MIME type nor
        // extras. SUCCESS here means only that an activity was started.
        try {
            activity.startActivity(intent);
            publishResult(activity, GGErrorCode.SUCCESS.getCode());
        } catch (ActivityNotFoundException ex) {
            Logger.exception(ex);
            Logger.info("line not installed");
            publishResult(activity, GGErrorCode.APP_NOT_INSTALLED.getCode());
        }
    }

    /**
     * Nothing in this plugin reads the login session, unlike the GAS plugins, which read the open
     * ID.
     */
    @Override
    public boolean requiresLogin() {
        return false;
    }

    @Override
    public String getPluginName() {
        return "line.share";
    }
}
