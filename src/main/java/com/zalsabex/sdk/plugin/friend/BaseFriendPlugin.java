/*
 * Shared base for friend plugins: no login session is required, and a JSON response is turned into
 * an error code.
 */
package com.zalsabex.sdk.plugin.friend;

import com.zalsabex.sdk.plugin.GGPlugin;
import com.zalsabex.sdk.util.ErrorCodeParser;
import com.ixtefen.pay.android.GGErrorCode;

import org.json.JSONObject;

public abstract class BaseFriendPlugin<S, T> extends GGPlugin<S, T> {
	
	@Override
	public boolean requireLoginSession() {
		return false;
	}

	/**
	 * Null JSON means the response could not be parsed; when ErrorCodeParser finds no error code,
	 * the call counts as success.
	 */
	protected GGErrorCode parseResult(JSONObject json) {
		if (json == null) {
			return GGErrorCode.NETWORK_RESPONSE_PARSE_FAIL;
		}
		GGErrorCode resultCode = ErrorCodeParser.parse(json);
		if (resultCode == null) {
			return GGErrorCode.SUCCESS;
		}
		return resultCode;
	}
}
