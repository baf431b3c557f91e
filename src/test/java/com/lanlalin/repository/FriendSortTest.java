/*
 * Checks the friend comparator in plain JUnit without Android: friends are built with only
 * nickname, status and logout time set, sorted, and compared by the resulting order of names.
 */
package com.lanlalin.repository;

import static org.junit.Assert.assertEquals;

import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.repository.sort.FriendSortUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class FriendSortTest {

    private static Friend friend(String name, int status, long logoutTime) {
        Friend friend = new Friend();
        friend.setNickName(name);
        friend.setStatus(status);
        friend.setLogoutTime(logoutTime);
        return friend;
    }

    @Test
    public void friendsSortByRankThenNewestLogoutThenName() {
        // Expected order: status 20, then 15, then 10, then 30; within 15 a null name comes before
        // "Amy", then "zed"; within 30 the later logout time 900 comes before 100.
        List<Friend> friends = new ArrayList<>(List.of(
                friend("old", 30, 100), friend("bob", 10, 0), friend("new", 30, 900),
                friend("zed", 15, 0), friend("Amy", 15, 0), friend(null, 15, 0), friend("odd", 20, 0)));
        friends.sort(FriendSortUtils.friendComparator);
        List<String> names = new ArrayList<>();
        friends.forEach(f -> names.add(f.getNickName()));
        assertEquals(java.util.Arrays.asList("odd", null, "Amy", "zed", "bob", "new", "old"), names);
    }
}
