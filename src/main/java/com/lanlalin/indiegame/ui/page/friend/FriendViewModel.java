/*
 * Reloads friends from GameWebApi whenever onResume is called and replaces the observable list
 * with a clear followed by one addAll, so bound views see the new contents. The empty flag starts
 * true and is recomputed only after a successful load. On either error path the list and the flag
 * stay as they were, and a toast is shown.
 */
package com.lanlalin.indiegame.ui.page.friend;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.indiegame.web.GameWebApi;
import com.lanlalin.indiegame.web.handler.HttpErrorHandler;
import com.lanlalin.repository.sort.FriendSortUtils;

import java.util.ArrayList;
import java.util.List;

/** The friend list: the signed-in user's game friends from the server, in FriendSortUtils's order; read again on each resume. */
public class FriendViewModel extends ViewModel {
    private final Context context;
    public final ObservableArrayList<Friend> friends = new ObservableArrayList<>();
    public final ObservableField<Boolean> empty = new ObservableField<>(true);

    public FriendViewModel(Context context) {
        this.context = context;
    }

    @Override
    public void onResume() {
        loadFriends();
    }

    public void loadFriends() {
        GameWebApi.getFriends(context, new OnResponseListener<List<Friend>>() {
            @Override
            public void onSuccess(List<Friend> data) {
                // A null response becomes an empty list, and copying into a new ArrayList lets it
                // be sorted without changing the list the callback received.
                List<Friend> sorted = data == null ? new ArrayList<>() : new ArrayList<>(data);
                sorted.sort(FriendSortUtils.friendComparator);
                friends.clear();
                friends.addAll(sorted);
                empty.set(sorted.isEmpty());
            }

            @Override
            public void onError(int code, String message) {
                // HttpErrorHandler shows a dedicated tip for the codes it knows and a generic
                // message for the rest.
                HttpErrorHandler.onError(context, code);
            }

            @Override
            public void onServerError(int code) {
                AppToastUtils.showShortNegativeTipToast(context, HttpUtils.getHttpErrorMsg(context, code));
            }
        });
    }
}
