/*
 * Plain holder for session tokens, expiry time and user identity fields.
 */
package com.zalsabex.sdk.plugin.session;

public class SessionInfo {

	public String accessToken;
	public String refreshToken;
	public long expireTime;
	public String openId;
	public String userId;
	public String nickname;
}
