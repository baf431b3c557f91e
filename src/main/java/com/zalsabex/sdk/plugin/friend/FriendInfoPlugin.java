/*
 * Looks up details for a given list of friend ids on a background thread and reports them as a
 * FriendInfoResult through PluginManager. The flag carries the code from the inherited
 * parseResult, and friends is parsed from the response only when that code is SUCCESS.
 */
package com.zalsabex.sdk.plugin.friend;

import android.app.Activity;
import android.content.Intent;

import bolts.Task;

import com.zalsabex.sdk.SDKConstants;
import com.zalsabex.sdk.data.FriendInfoResult;
import com.zalsabex.sdk.networking.service.SocialService;
import com.zalsabex.sdk.plugin.FriendParser;
import com.zalsabex.sdk.plugin.PluginManager;
import com.ixtefen.pay.android.GGErrorCode;

import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public class FriendInfoPlugin extends BaseFriendPlugin<List<String>, FriendInfoResult> {

	@Override
	public String getId() {
		return "msdk.group.friend.info";
	}

	@Override
	public Integer getRequestCode() {
		return SDKConstants.RequestCode.GROUP_FRIEND_INFO;
	}

	@Override
	protected void executeAction(final Activity activity, final List<String> friendIds) {
		Task.callInBackground(new Callable<Void>() {
			@Override
			public Void call() {
				JSONObject result = SocialService.getFriendsWithIds(friendIds);
				GGErrorCode resultCode = parseResult(result);
				FriendInfoResult retData = new FriendInfoResult();
				retData.flag = resultCode.getCode();
				if (resultCode == GGErrorCode.SUCCESS) {
					retData.friends = FriendParser.parseFriendInfo(result);
				}
				PluginManager.getInstance().onPluginResult(retData, activity, getId());
				return null;
			}
		});
	}
	@Override
	public boolean onActivityResult(Activity activity, int resultCode, Intent data) {
		return false;
	}
}
