/*
 * Loads the in-app friend groups by fetching the user's profile from the social service on a
 * background thread, then reports a FriendGroupsResult through PluginManager. The flag holds the
 * code from the inherited parseResult, and groups are parsed from the profile response only on
 * SUCCESS.
 */
package com.zalsabex.sdk.plugin.friend;

import android.app.Activity;
import android.content.Intent;

import bolts.Task;

import com.zalsabex.sdk.SDKConstants;
import com.zalsabex.sdk.data.FriendGroupsResult;
import com.zalsabex.sdk.networking.service.SocialService;
import com.zalsabex.sdk.plugin.FriendParser;
import com.zalsabex.sdk.plugin.PluginManager;
import com.ixtefen.pay.android.GGErrorCode;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public class InAppFriendGroupListPlugin extends BaseFriendPlugin<Void, FriendGroupsResult> {

	@Override
	public String getId() {
		return "msdk.load.inapp.friendgroups.list";
	}

	@Override
	public Integer getRequestCode() {
		return SDKConstants.RequestCode.LOAD_INAPP_FRIEND_GROUPS;
	}

	@Override
	protected void executeAction(final Activity activity, Void params) {
		// This is created before the task starts and filled inside it, and each call to
		// executeAction makes its own instance.
		final FriendGroupsResult newResult = new FriendGroupsResult();
		Task.callInBackground(new Callable<Void>() {
			@Override
			public Void call() {
				JSONObject fullRes = SocialService.getProfile();
				GGErrorCode resultCode = parseResult(fullRes);
				newResult.flag = resultCode.getCode();
				if (resultCode == GGErrorCode.SUCCESS) {
					newResult.flag = GGErrorCode.SUCCESS.getCode();
					newResult.groups = FriendParser.parseGroupList(fullRes);					
				}
		    	// This is called from the background thread, together with the activity passed to
		    	// executeAction.
		    	PluginManager.getInstance().onPluginResult(newResult, activity, getId());
				return null;
			}
		});
	}
  
	@Override
	public boolean onActivityResult(Activity activity, int resultCode, Intent data) {
		return false;
	}
}
