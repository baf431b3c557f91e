/*
 * Sorts suits in ascending order by the price of their first limited-time entry. Null suits come
 * first, then suits with a null limited-times list, then suits with an empty list, then priced
 * suits.
 */
package com.lanlalin.decorate.util;

import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import java.util.Comparator;

/**
 * @套装限时价格升序比较器
 */

public class SuitLimitedPriceAscComparator implements Comparator<SuitDressInfo> {
    @Override
    public int compare(SuitDressInfo o1, SuitDressInfo o2) {
        if (o1 == null && o2 == null) {
            return 0;
        }
        if (o1 == null) {
            return -1;
        }
        if (o2 == null) {
            return 1;
        }

        // Two suits that both lack a list, or that both have empty lists, compare equal, so a
        // stable sort keeps their input order.
        if (o1.getLimitedTimes() == null && o2.getLimitedTimes() == null) {
            return 0;
        }

        if (o1.getLimitedTimes() == null) {
            return -1;
        }

        if (o2.getLimitedTimes() == null) {
            return 1;
        }

        if (o1.getLimitedTimes().size() == 0 && o2.getLimitedTimes().size() == 0){
            return 0;
        }

        if (o1.getLimitedTimes().size() == 0) {
            return -1;
        }

        if (o2.getLimitedTimes().size() == 0) {
            return 1;
        }

        // Only index 0 is read. For example, first prices of 30 and 10 give a positive result,
        // which puts the suit priced 10 earlier.
        return Long.compare(o1.getLimitedTimes().get(0).getPrice(), o2.getLimitedTimes().get(0).getPrice());
    }
}
