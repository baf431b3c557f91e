/*
 * Turns SDK server JSON into friend lists using org.json's opt getters, so a missing string
 * becomes "" and a missing uid becomes 0. parseGroupList reads each group's own "friends" array
 * through parseFriendInfo, so groups and plain lists share one friend format.
 */
package com.zalsabex.sdk.plugin;

import com.zalsabex.sdk.data.FriendGroup;
import com.zalsabex.sdk.data.FriendInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Reads friend groups ("groups": [{name, friends}]) and friends ("friends": [...]) from the SDK server. */
public class FriendParser {

    public static List<FriendGroup> parseGroupList(JSONObject json) {
        List<FriendGroup> groups = new ArrayList<>();
        JSONArray array = json.optJSONArray("groups");
        // A missing or non-array key ends the loop at once and returns an empty list, never null.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            FriendGroup group = new FriendGroup();
            group.name = item.optString("name");
            group.friends = parseFriendInfo(item);
            groups.add(group);
        }
        return groups;
    }

    public static List<FriendInfo> parseFriendInfo(JSONObject json) {
        List<FriendInfo> friends = new ArrayList<>();
        JSONArray array = json.optJSONArray("friends");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            FriendInfo friend = new FriendInfo();
            // uid falls back to 0 when the key is absent.
            friend.uid = item.optLong("uid");
            friend.openId = item.optString("open_id");
            friend.nickname = item.optString("nickname");
            friend.avatar = item.optString("avatar");
            friends.add(friend);
        }
        return friends;
    }
}
