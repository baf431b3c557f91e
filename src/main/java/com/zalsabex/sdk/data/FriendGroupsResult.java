package com.zalsabex.sdk.data;

import com.zalsabex.sdk.plugin.PluginResult;

import java.util.List;

/** The friend groups a friend-list plugin loaded (set on success only). */
public class FriendGroupsResult extends PluginResult {
    public List<FriendGroup> groups;
}
