package com.zalsabex.sdk.data;

import com.zalsabex.sdk.plugin.PluginResult;

import java.util.List;

/** The friends the friend-info plugin loaded (set on success only). */
public class FriendInfoResult extends PluginResult {
    public List<FriendInfo> friends;
}
