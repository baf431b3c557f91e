/*
 * Backs one shop page's list: it loads a menu type's decorations through ShopApi and marks each
 * one whose resource id is in the selected set. onItemClick toggles a piece, keeps at most one
 * marked per typeId, puts it on or takes it off through DecorateManager, and broadcasts the
 * change. The selected set is the only state carried from one load to the next. onDestroy must run
 * to drop the Messenger registration made in the constructor.
 */
package com.lanlalin.indiegame.module.fragment.dress;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.decorate.manager.DecorateManager;
import com.lanlalin.indiegame.entity.ShopDecorationInfo;
import com.lanlalin.indiegame.web.ShopApi;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A shop page: the decorations of one menu type. Tapping one tries it on (one per type) and puts
 * it in the cart, tapping it again takes it off and out ("token.decoration.detail.change" to the
 * shop). The page loads again on "token.refresh.shop.list" (after a purchase, which empties the
 * cart, so nothing stays marked).
 */
public class ShopFraViewModel extends ViewModel {

    /**
     * Bound to the page; each successful load clears it and refills it.
     */
    public final ObservableArrayList<ShopDecorationInfo> items = new ObservableArrayList<>();
    private final Context context;
    private final int menuType;
    /**
     * Resource ids of the marked pieces, so a refetched list keeps its marks.
     */
    private final Set<String> selected = new HashSet<>();

    public ShopFraViewModel(Context context, int menuType, List<String> selectedNames) {
        this.context = context;
        this.menuType = menuType;
        // A null list starts the page with nothing marked.
        if (selectedNames != null) selected.addAll(selectedNames);
        // The selection is cleared before reloading, so the fresh list comes back unmarked.
        Messenger.getDefault().register(this, "token.refresh.shop.list", RefreshMsg.class, msg -> {
            selected.clear();
            load();
        });
        load();
    }

    public void load() {
        ShopApi.getDecorations(context, menuType, new OnResponseListener<List<ShopDecorationInfo>>() {
            @Override
            public void onSuccess(List<ShopDecorationInfo> list) {
                items.clear();
                // Flags are set before addAll, so observers see the final marks. Example: selected
                // {"a"}, list a, b gives a marked and b unmarked.
                for (ShopDecorationInfo item : list) item.setAdd(selected.contains(item.getResourceId()));
                items.addAll(list);
            }

            @Override
            public void onError(int code, String message) {
                // A failure only toasts; items keeps its previous contents.
                AppToastUtils.showShortNegativeTipToast(context, message);
            }

            @Override
            public void onServerError(int code) {
                AppToastUtils.showShortNegativeTipToast(context, HttpUtils.getHttpErrorMsg(context, code));
            }
        });
    }

    public void onItemClick(ShopDecorationInfo item) {
        boolean add = !item.isAdd();
        for (int i = 0; i < items.size(); i++) {
            ShopDecorationInfo other = items.get(i);
            // Touches the tapped item and, only when adding, other marked items of the same
            // typeId. Example: hat1 marked, tap hat2: hat1 unmarked and dropped from selected,
            // hat2 marked. Tapping hat2 again touches only hat2.
            if (other == item || (add && other.isAdd() && other.getTypeId() == item.getTypeId())) {
                selected.remove(other.getResourceId());
                other.setAdd(other == item && add);
                // Setting the same object back raises a change event so the row redraws.
                items.set(i, other);
            }
        }
        if (add) {
            selected.add(item.getResourceId());
            DecorateManager.getInstance().putOn(context, ShopApi.toDress(item));
            Messenger.getDefault().send(item.getResourceId(), "token.change.clothes");
        } else {
            // Takes off by typeId, so whatever piece of that type is worn comes off.
            DecorateManager.getInstance().takeOff(context, item.getTypeId());
        }
        // Sent on both add and remove.
        Messenger.getDefault().send(item, "token.decoration.detail.change");
    }

    @Override
    public void onDestroy() {
        // Stops refresh messages from reaching this destroyed model.
        Messenger.getDefault().unregister(this);
    }
}
