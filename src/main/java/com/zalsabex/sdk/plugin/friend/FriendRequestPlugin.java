/*
 * Sends the request data through SocialService.sendShareRequest on an AsyncTask and delivers the
 * outcome as a PluginResult. executeAction starts RequestTask. Its doInBackground calls
 * sendRequest to turn the service response into an error code. Its onPostExecute then passes the
 * result to PluginManager on the main thread. No login session is required, though a session-token
 * error clears the stored session.
 */
package com.zalsabex.sdk.plugin.friend;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.zalsabex.sdk.GGLoginSession;
import com.zalsabex.sdk.SDKConstants;
import com.zalsabex.sdk.networking.service.SocialService;
import com.zalsabex.sdk.plugin.GGPlugin;
import com.zalsabex.sdk.plugin.PluginManager;
import com.zalsabex.sdk.plugin.PluginResult;
import com.zalsabex.sdk.util.Logger;
import com.ixtefen.pay.android.GGErrorCode;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendRequestPlugin extends GGPlugin<FriendRequestPlugin.FriendRequestData, PluginResult> {

	public static class FriendRequestData {
		public String message;
		public String avatarUrl;
		public String displayName;
		public String senderId;	// ID of the sender
		public String receiverId; // ID of the receiver
		public String remark;
		public String requestType;
		public List<String> friendIds;
	}
	

	@Override
	public boolean requireLoginSession() {
		return false;
	}

	@Override
	public Integer getRequestCode() {
		return SDKConstants.RequestCode.FRIEND_REQUEST;
	}
	
	@Override
	public String getId() {
		return "app.request.friend";
	}
	
	@Override
	protected void executeAction(Activity activity, FriendRequestData params) {
		new RequestTask().execute(params);
	}
	
	/**
	 * Maps the response to a code. A null response gives NETWORK_CONNECTION_EXCEPTION. Any
	 * response with a result key gives SUCCESS. An error equal to error_token_session clears the
	 * login session and gives ERROR_TOKEN_SESSION. Anything else, including an unreadable error
	 * value, gives UNKNOWN_ERROR.
	 */
	private int sendRequest(FriendRequestData data) {
		JSONObject result = SocialService.sendShareRequest(data);
		if (result == null) {
			return GGErrorCode.NETWORK_CONNECTION_EXCEPTION.getCode();
		}
		if (result.has("result" )) {
			try { 
				Logger.info("buddy request %s", result.getString("result")); 
			} catch (JSONException e) { 
				Logger.exception(e);
			}
			// SUCCESS is returned even if reading result for the log fails.
			return GGErrorCode.SUCCESS.getCode();
		}
		if (result.has("error")) {
			try {
				final String errorToken = "error_token_session";
				if (errorToken.equals(result.getString("error"))) {
					GGLoginSession.clearSession();
					return GGErrorCode.ERROR_TOKEN_SESSION.getCode();
				}
			} catch (JSONException e) {
				Logger.exception(e);
			}
		}
		return GGErrorCode.UNKNOWN_ERROR.getCode();
	}
	
	private class RequestTask extends AsyncTask<FriendRequestData, Void, PluginResult> {
		@Override
    	protected PluginResult doInBackground(FriendRequestData... requests) {
        	// Only the first request is sent; executeAction passes exactly one.
        	FriendRequestData params = requests[0];
        	final int result = sendRequest(params);
        	if (result == GGErrorCode.SUCCESS.getCode()) {
        		return new PluginResult() {
					{
						FriendRequestPlugin.this.getId();
						flag = result;
					}
        		};
        	}
        	return new PluginResult() {
				{ 
					FriendRequestPlugin.this.getId();
						flag = result;
				}
        	};
    	}
		
		@Override
	    protected void onPostExecute(PluginResult result) {
			// This runs on the main thread after doInBackground, so the manager receives the
			// result there, with no activity attached.
			deliverResult(result);
	    }
	} 
	
	private void deliverResult(PluginResult result) {
		PluginManager.getInstance().onPluginResult(result, null, getId());
	}
  
	@Override
	public boolean onActivityResult(Activity activity, int resultCode, Intent data) {
		return false;
	}
}
