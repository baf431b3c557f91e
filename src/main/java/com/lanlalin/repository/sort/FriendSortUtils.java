/*
 * Orders friends by status rank, then breaks ties by logout time for status 30 or by nickname for
 * everyone else.
 */
package com.lanlalin.repository.sort;

import com.lanlalin.center.utils.StringUtils;
import com.lanlalin.greendao.entity.Friend;

import java.util.Comparator;

public class FriendSortUtils {

    public static Comparator<Friend> friendComparator = new Comparator<Friend>() {
        @Override
        public int compare(Friend o1, Friend o2) {
            // Ascending rank puts unlisted statuses first, then 15, 10 and 30. For example,
            // statuses 30, 10 and 99 sort as 99, 10, 30.
            int compareResult = Integer.compare(sortRank(o1), sortRank(o2));
            if (compareResult == 0) {
                // status 30: most recent logout first
                if (o1.getStatus() == 30) {
                    return -Long.compare(o1.getLogoutTime(), o2.getLogoutTime());
                } else {
                    return StringUtils.compare(o1.getNickName(), o2.getNickName());
                }
            } else {
                return compareResult;
            }
        }
    };

    /**
     * Different unlisted statuses all share rank 0, so those friends are ordered by nickname
     * alone.
     */
    private static int sortRank(Friend friend) {
        switch (friend.getStatus()) {
            case 10:
                return 2;
            case 15:
                return 1;
            case 30:
                return 3;
            default:
                return 0;
        }
    }
}
