/*
 * Ascending comparator with its arguments swapped: suits sort by first limited-time price from
 * high to low. Priced suits come first, then suits with empty lists, then suits with null lists,
 * then null suits.
 */
package com.lanlalin.decorate.util;

import com.lanlalin.greendao.entity.dress.SuitDressInfo;

import java.util.Comparator;

/**
 * @套装限时价格降序比较器
 */

public class SuitLimitedPriceDescComparator implements Comparator<SuitDressInfo> {
    @Override
    public int compare(SuitDressInfo o1, SuitDressInfo o2) {
        // Checking o2 before o1 reverses each null and empty case, so missing data sorts last.
        if (o2 == null && o1 == null) {
            return 0;
        }
        if (o2 == null) {
            return -1;
        }
        if (o1 == null) {
            return 1;
        }

        if (o2.getLimitedTimes() == null && o1.getLimitedTimes() == null){
            return 0;
        }

        if (o2.getLimitedTimes() == null) {
            return -1;
        }

        if (o1.getLimitedTimes() == null) {
            return 1;
        }

        if (o2.getLimitedTimes().size() == 0 && o1.getLimitedTimes().size() == 0){
            return 0;
        }

        if (o2.getLimitedTimes().size() == 0) {
            return -1;
        }

        if (o1.getLimitedTimes().size() == 0) {
            return 1;
        }

        // For example, first prices of 30 and 10 return a negative result, so the suit priced 30
        // comes first.
        return Long.compare(o2.getLimitedTimes().get(0).getPrice(), o1.getLimitedTimes().get(0).getPrice());
    }
}
