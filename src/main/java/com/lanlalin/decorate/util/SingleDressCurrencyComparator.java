/*
 * Orders dresses by getCurrency() ascending. Null dresses sort before non-null ones, and two nulls
 * are equal.
 */
package com.lanlalin.decorate.util;

import com.lanlalin.greendao.entity.dress.SingleDressInfo;

import java.util.Comparator;

/**
 * @服装货币比较器
 */
public class SingleDressCurrencyComparator implements Comparator<SingleDressInfo> {
    @Override
    public int compare(SingleDressInfo o1, SingleDressInfo o2) {
        if (o1 == null && o2 == null) {
            return 0;
        }
        if (o1 == null) {
            return -1;
        }
        if (o2 == null) {
            return 1;
        }
        // Long.compare avoids the overflow that subtracting two longs could hit.
        return Long.compare(o1.getCurrency(), o2.getCurrency());
    }
}
