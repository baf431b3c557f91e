/*
 * Joins strings with a separator; a null list gives an empty string.
 */
package com.zalsabex.sdk.util;

import java.util.List;

public class StringUtils {
    public static String join(List<String> items, String separator) {
        return items == null ? "" : String.join(separator, items);
    }
}
