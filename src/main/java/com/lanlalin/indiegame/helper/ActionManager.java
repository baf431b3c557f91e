package com.lanlalin.indiegame.helper;

import android.app.Activity;
import android.app.AlertDialog;

import com.jailbreak.app.R;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.indiegame.entity.ShopDecorationInfo;

import java.util.List;

/**
 * The app's dialogs and actions, one instance.
 */
public class ActionManager {

    private static final ActionManager INSTANCE = new ActionManager();

    public static ActionManager getInstance() {
        return INSTANCE;
    }

    /**
     * The shop cart dialog: the items with their prices and the totals; Buy sends
     * "token.clear.shop.cart", which buys the cart. An empty cart only says so.
     */
    public AlertDialog purchase(Activity activity, List<ShopDecorationInfo> items, Long coins, Long gems) {
        if (items == null || items.isEmpty()) {
            AppToastUtils.showShortNegativeTipToast(activity, R.string.shop_cart_empty);
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (ShopDecorationInfo item : items) {
            text.append(activity.getString(R.string.shop_cart_item, item.getName(), item.getStringPrice())).append('\n');
        }
        text.append(activity.getString(R.string.shop_cart_total, gems == null ? 0L : gems, coins == null ? 0L : coins));
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.shop_cart_title)
                .setMessage(text.toString())
                .setPositiveButton(R.string.shop_cart_buy, (d, which) -> Messenger.getDefault().sendNoMsg("token.clear.shop.cart"))
                .setNegativeButton(R.string.shop_cart_cancel, null)
                .create();
        dialog.show();
        return dialog;
    }
}
