/*
 * Sends social requests for the signed-in user: profile, friends list, details for chosen friends,
 * and a share request to friends. Each reads the auth token from the current login session, builds
 * a string map, and calls the shared NetworkClient on the caller's thread, returning its
 * JSONObject.
 */
package com.zalsabex.sdk.networking.service;

import com.zalsabex.sdk.GGLoginSession;
import com.zalsabex.sdk.SDKConstants;
import com.zalsabex.sdk.util.StringUtils;
import com.zalsabex.sdk.networking.NetworkClient;
import com.zalsabex.sdk.plugin.friend.FriendRequestPlugin.FriendRequestData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SocialService
{

    public static JSONObject getProfile()
    {
        Map<String, String> params = new HashMap<>();
        params.put("access_token",
                   GGLoginSession.getCurrentSession().getToken().getAuthToken());
        params.put("show_uid", "1");
        return NetworkClient.getInstance().fetch(SDKConstants.getProfileUrl(), params, true);
    }

    public static JSONObject getFriendsList()
    {
        Map<String, String> params = new HashMap<>();
        params.put("access_token",
                   GGLoginSession.getCurrentSession().getToken().getAuthToken());
        params.put("show_uid", "1");
        return NetworkClient.getInstance().fetch(SDKConstants.getFriendsListUrl(), params, true);
    }

    public static JSONObject getFriendsWithIds(final List<String> friendIds)
    {
        Map<String, String> params = new HashMap<>();
        params.put("access_token",
                   GGLoginSession.getCurrentSession().getToken().getAuthToken());
        // Friend IDs are combined by StringUtils.join with a comma separator, and the session
        // platform's value is sent as decimal text.
        params.put("friends",
                   StringUtils.join(friendIds, ","));
        params.put("platform",
                   String.valueOf(GGLoginSession.getCurrentSession().getPlatform().getValue()));
        return NetworkClient.getInstance().fetch(SDKConstants.getFriendsInfoUrl(), params, true);
    }

    public static JSONObject sendShareRequest(final FriendRequestData requestData)
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("access_token", GGLoginSession.getCurrentSession().getToken().getAuthToken());
        // The request fields are renamed on the wire: displayName goes as app_key, requestType as
        // title, avatarUrl as image, receiverId as object_id and remark as data.
        params.put("app_key", requestData.displayName);

        StringBuilder builder = new StringBuilder();
        // Puts a comma only between elements, e.g. x, y and z give "x,y,z", and an empty list
        // gives an empty string.
        for (Iterator<String> iterator = requestData.friendIds.iterator(); iterator.hasNext();) {
            String element = iterator.next();
            builder.append(element);
            if (iterator.hasNext())
                builder.append(",");
        }

        params.put("to_friends", builder.toString());
        params.put("title", requestData.requestType);
        params.put("message", requestData.message);
        params.put("image", requestData.avatarUrl);
        params.put("object_id", requestData.receiverId);
        params.put("data", requestData.remark);

        // Unlike the three reads above, which use fetch, the share request goes through post.
        return NetworkClient.getInstance().post(SDKConstants.getShareRequestUrl(), params);
    }
}
