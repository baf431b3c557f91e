/*
 * Shows FriendViewModel's friends in a RecyclerView of plain text rows and toggles an empty-state
 * label. The view model's observable list drives the adapter through a list-change callback, and
 * its empty flag drives the label through a property callback, so the fragment itself never loads
 * data. Each row joins the friend's nickname with a status string picked from the friend's numeric
 * status.
 */
package com.lanlalin.indiegame.ui.page.friend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jailbreak.app.R;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.indiegame.dressdetail.FragmentFriendBinding;

/** The friend page: one row per friend (nickname and presence), or the empty text. */
public class FriendFragment extends TemplateFragment<FriendViewModel, FragmentFriendBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend;
    }

    @Override
    protected FriendViewModel getViewModel() {
        return new FriendViewModel(context);
    }

    @Override
    protected void bindViewModel(FragmentFriendBinding binding, FriendViewModel viewModel) {
        RecyclerView list = binding.getRoot().findViewById(R.id.rvFriend);
        TextView emptyText = binding.getRoot().findViewById(R.id.tvFriendEmpty);
        FriendAdapter adapter = new FriendAdapter(viewModel.friends);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Routes every change to friends into the adapter; without this registration the rows
        // would not follow later loads.
        viewModel.friends.addOnListChangedCallback(adapter.changes);
        viewModel.empty.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs only when the flag changes, and a null value hides the label because
                // Boolean.TRUE.equals treats it as not empty.
                emptyText.setVisibility(Boolean.TRUE.equals(viewModel.empty.get()) ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Picks the status string: 15 gives the online text, 10 the in-game text, and any other value
     * the offline text. The view is used only for its context to look up the string.
     */
    static String statusText(TextView view, Friend friend) {
        switch (friend.getStatus()) {
            case 15:
                return view.getContext().getString(R.string.friend_status_online);
            case 10:
                return view.getContext().getString(R.string.friend_status_in_game);
            default:
                return view.getContext().getString(R.string.friend_status_offline);
        }
    }

    static class FriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ObservableList<Friend> friends;
        /**
         * Every kind of change, including whole-list changes, range changes, inserts, moves and
         * removals, triggers a full rebind, so the start and count arguments go unused.
         */
        final ObservableList.OnListChangedCallback<ObservableList<Friend>> changes = new ObservableList.OnListChangedCallback<ObservableList<Friend>>() {
            @Override
            public void onChanged(ObservableList<Friend> sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<Friend> sender, int start, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList<Friend> sender, int start, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<Friend> sender, int from, int to, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<Friend> sender, int start, int count) {
                notifyDataSetChanged();
            }
        };

        FriendAdapter(ObservableList<Friend> friends) {
            this.friends = friends;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are bare TextViews built in code, with padding in raw pixels and a 16sp text
            // size, so no row layout or view types are needed.
            TextView row = new TextView(parent.getContext());
            row.setPadding(24, 16, 24, 16);
            row.setTextSize(16);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView row = (TextView) holder.itemView;
            Friend friend = friends.get(position);
            // For a friend with status 10, the row reads as the nickname, a middle dot, then the
            // in-game string.
            row.setText(friend.getNickName() + " · " + statusText(row, friend));
        }

        @Override
        public int getItemCount() {
            return friends.size();
        }
    }
}
