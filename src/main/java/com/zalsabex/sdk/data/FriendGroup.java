package com.zalsabex.sdk.data;

import java.util.List;

/** A named group of friends. */
public class FriendGroup {
    public String name;
    public List<FriendInfo> friends;
}
