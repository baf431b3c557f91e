/*
 * Shows only the decorations of one menu type the user has bought, and marks those in use from
 * DecorateManager's suit and usingDressMap. A tap first asks the server through
 * ShopApi.useDecoration; only on success are the marks, the actor and the dress screen updated. A
 * suit goes through selectSuit, and any other piece through putOn or takeOff. When a piece or suit
 * comes off, "token.change.clothes" carries the type's default resource name.
 */
package com.lanlalin.indiegame.ui.fragment.dress;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.decorate.manager.DecorateHelper;
import com.lanlalin.decorate.manager.DecorateManager;
import com.lanlalin.decorate.util.DressResourceUtils;
import com.lanlalin.greendao.entity.dress.SingleDressInfo;
import com.lanlalin.greendao.entity.dress.SuitDressInfo;
import com.lanlalin.indiegame.entity.ShopDecorationInfo;
import com.lanlalin.indiegame.web.ShopApi;

import java.util.ArrayList;
import java.util.List;

/**
 * A dress page: the user's own decorations of one menu type, those in use marked. Tapping one puts
 * it on (in place of its type's piece, or as the suit) or takes it off, on the server and on the
 * actor; a piece taken off leaves the type's default. The dress screen hears each change
 * ("token.decoration.detail.change").
 */
public class DressFraViewModel extends ViewModel {

    public final ObservableArrayList<ShopDecorationInfo> items = new ObservableArrayList<>();
    private final Context context;

    public DressFraViewModel(Context context, int menuType) {
        this.context = context;
        ShopApi.getDecorations(context, menuType, new Answer<List<ShopDecorationInfo>>() {
            @Override
            public void onSuccess(List<ShopDecorationInfo> list) {
                DecorateManager session = DecorateManager.getInstance();
                List<ShopDecorationInfo> own = new ArrayList<>();
                for (ShopDecorationInfo item : list) {
                    // Items not bought (getHasPurchase 0) are left out.
                    if (item.getHasPurchase() == 0) continue;
                    SingleDressInfo using = session.usingDressMap.get(item.getTypeId());
                    // A suit is marked only when a suit is selected and its id matches; any other
                    // piece is marked when its type's entry in usingDressMap has the same id.
                    item.setAdd(item.getTypeId() == ShopApi.TYPE_SUIT
                            ? session.isSuitSelected() && Long.valueOf(item.getId()).equals(session.getSuit().getId())
                            : using != null && using.getId() != null && using.getId() == item.getId());
                    own.add(item);
                }
                items.addAll(own);
            }
        });
    }

    public void onItemClick(ShopDecorationInfo item) {
        boolean use = !item.isAdd();
        // Nothing changes locally until the server answers; a failure only shows a toast through
        // Answer, and the marks stay as they were.
        ShopApi.useDecoration(context, item.getId(), use, new Answer<List<ShopDecorationInfo>>() {
            @Override
            public void onSuccess(List<ShopDecorationInfo> dress) {
                for (int i = 0; i < items.size(); i++) {
                    ShopDecorationInfo other = items.get(i);
                    // Only rows of the tapped item's type change: the tapped one gets the new
                    // state and any other marked one is unmarked, e.g. using shoe B while shoe A
                    // is on leaves only B marked.
                    if (other.getTypeId() == item.getTypeId() && (other == item || other.isAdd())) {
                        other.setAdd(other == item && use);
                        items.set(i, other);
                    }
                }
                wear(item, use);
                Messenger.getDefault().send(item, "token.decoration.detail.change");
            }
        });
    }

    private void wear(ShopDecorationInfo item, boolean use) {
        DecorateManager session = DecorateManager.getInstance();
        // For a suit, selectSuit gets a new SuitDressInfo with the item's id and resource to use
        // it, or null to clear the suit.
        if (item.getTypeId() == ShopApi.TYPE_SUIT) {
            SuitDressInfo suit = null;
            if (use) {
                suit = new SuitDressInfo();
                suit.setId(item.getId());
                suit.setResourceId(item.getResourceId());
            }
            session.selectSuit(context, suit);
            if (use) DecorateHelper.applySuit(suit);
            else Messenger.getDefault().send(DressResourceUtils.getDefaultResourceName(item.getTypeId()), "token.change.clothes");
        } else if (use && session.putOn(context, ShopApi.toDress(item))) {
            Messenger.getDefault().send(item.getResourceId(), "token.change.clothes");
        } else if (!use) {
            // Taking a piece off sends the type's default resource name, so the actor shows the
            // default piece.
            session.takeOff(context, item.getTypeId());
            Messenger.getDefault().send(DressResourceUtils.getDefaultResourceName(item.getTypeId()), "token.change.clothes");
        }
    }

    /** Failures of the page's calls are shown as a toast. */
    private abstract class Answer<T> implements OnResponseListener<T> {
        @Override
        public void onError(int code, String message) {
            AppToastUtils.showShortNegativeTipToast(context, message);
        }

        @Override
        public void onServerError(int code) {
            AppToastUtils.showShortNegativeTipToast(context, HttpUtils.getHttpErrorMsg(context, code));
        }
    }
}
