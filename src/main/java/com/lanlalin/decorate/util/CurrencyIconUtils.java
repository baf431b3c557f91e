/*
 * Maps a numeric currency type to a drawable loaded through the app-wide context: 1 is diamond, 2
 * is gold and 3 is tribe gold. getCurrencyIcon returns null for other types or when loading
 * throws. getCurrencyIconFallback has no exception guard and picks gold for every type other than
 * 1.
 */
package com.lanlalin.decorate.util;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.decorate.R;

/**
 * @货币代币的icon
 */
public class CurrencyIconUtils {
    /**
     * Get the currency icon.
     *
     * @param currencyType currency type
     * @return the icon according to the currency type
     */
    public static Drawable getCurrencyIcon(int currencyType) {
        try {
            if (currencyType == 1) {
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_diamond_all);
            } else if (currencyType == 2) {
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_gold);
            } else if (currencyType == 3) {
                return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_tribe_golds);
            }
        }catch (Exception e){
            // Failures are only logged, and the caller gets null, the same as for an unknown type.
            e.printStackTrace();
        }

        return null;
    }

    public static Drawable getCurrencyIconFallback(int currencyType) {
        if (currencyType == 1) {
            return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_diamond_all);
        }
        // Types 2 and 3 and any unknown value all end here; for example, type 3 gets gold, not
        // tribe gold.
        return ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_gold);
    }
}
