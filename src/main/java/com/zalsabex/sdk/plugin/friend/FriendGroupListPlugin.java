/*
 * Fetches the friends list from the social service on a background thread and reports it as a
 * FriendGroupsResult through PluginManager. The flag always holds the code from the inherited
 * parseResult, and groups are filled only when that code is SUCCESS.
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

public class FriendGroupListPlugin extends BaseFriendPlugin<Void, FriendGroupsResult> {

	@Override
	public String getId() {
		return "msdk.load.friendgroups.list";
	}

	@Override
	public Integer getRequestCode() {
		return SDKConstants.RequestCode.LOAD_FRIEND_GROUPS;
	}

	@Override
	protected void executeAction(final Activity activity, Void params) {
		Task.callInBackground(new Callable<Void>() {
			@Override
			public Void call() {
				JSONObject fullRes = SocialService.getFriendsList();
				GGErrorCode resultCode = parseResult(fullRes);
				FriendGroupsResult newResult = new FriendGroupsResult();
				newResult.flag = resultCode.getCode();
				// On any other code, groups is not assigned here, so consumers must check flag
				// before reading groups.
				if (resultCode == GGErrorCode.SUCCESS) {
					newResult.flag = GGErrorCode.SUCCESS.getCode();
					newResult.groups = FriendParser.parseGroupList(fullRes);
				}
		    	// This runs on the bolts background thread, so the receiver should not assume it
		    	// is on the UI thread.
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
