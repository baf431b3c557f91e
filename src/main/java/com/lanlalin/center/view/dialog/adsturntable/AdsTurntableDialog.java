/*
 * Shows the turntable's rewards in a horizontal row and runs one watch-then-spin round at a time.
 * watch subscribes to the reward broadcast under this class's key before it starts the video. The
 * matching reward message calls spin, and the server's answer to spin marks the slot won and turns
 * canWatch back on. canWatch is the state shared across these steps: it is cleared when a round
 * starts and set again on each server outcome. Dismissing the dialog drops the subscription.
 */
package com.lanlalin.center.view.dialog.adsturntable;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.R;
import com.lanlalin.center.databinding.BaseDialogAdsTurntableBinding;
import com.lanlalin.center.router.manager.AdsManager;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.listener.OnViewClickListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.indiegame.entity.AdsTurntableInfo;
import com.lanlalin.indiegame.web.GameWebApi;
import com.lanlalin.indiegame.web.handler.GameErrorHandler;
import com.lanlalin.messager.manager.BroadcastManager;

import java.util.List;

/**
 * The ads turntable: watching a reward video spins it once on the server; the slot won is
 * marked, the balance refreshed ("receiver.money"), "ads.turntable.success" sent and onWatched run.
 */
public class AdsTurntableDialog extends Dialog {

    /**
     * Starts true, is set false once a video is about to play, and returns to true only when a
     * spin answer or spin error comes back.
     */
    public final ObservableField<Boolean> canWatch = new ObservableField<>(true);
    public final ReplyCommand onWatchAdsCommand = new ReplyCommand(this::watch);
    public final ReplyCommand onCancelCommand = new ReplyCommand(this::dismiss);
    private final BaseDialogAdsTurntableBinding binding;
    /**
     * Rows are shown in list order; spin searches this same list by id to find which row to scroll
     * to.
     */
    private final List<AdsTurntableInfo> rewards;
    private final String gameId;
    private final OnViewClickListener onWatched;

    public AdsTurntableDialog(Context context, List<AdsTurntableInfo> rewards, String gameId, OnViewClickListener onWatched) {
        super(context);
        this.rewards = rewards;
        this.gameId = gameId;
        this.onWatched = onWatched;
        binding = BaseDialogAdsTurntableBinding.inflate(LayoutInflater.from(context));
        // Gives the layout this dialog as its variable, so bound expressions can read canWatch and
        // call the two commands.
        binding.setAdsTurntableDialog(this);
        binding.rvReward.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rvReward.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView text = new TextView(parent.getContext());
                text.setPadding(12, 12, 12, 12);
                return new RecyclerView.ViewHolder(text) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(rewardText(rewards.get(position)));
            }

            @Override
            public int getItemCount() {
                return rewards.size();
            }
        });
        setContentView(binding.getRoot());
        // Subscriptions are keyed by this class, so dismissing in the middle of a round also stops
        // a later reward message from reaching spin.
        setOnDismissListener(d -> BroadcastManager.unsubscribe(AdsTurntableDialog.class));
        binding.executePendingBindings();
    }

    private String rewardText(AdsTurntableInfo info) {
        // Currency 1 uses the diamonds string and any other value the golds string, with the
        // quantity filling the placeholder. For example, currency 1 and quantity 50 formats
        // R.string.reward_diamonds with 50.
        return getContext().getString(info.getCurrency() == 1 ? R.string.reward_diamonds : R.string.reward_golds, info.getQuantity());
    }

    private void watch() {
        // Without a loaded video the user gets a toast, and canWatch stays true so the button
        // still works.
        if (!AdsManager.isVideoLoaded()) {
            AppToastUtils.showShortNegativeTipToast(getContext(), R.string.ads_resource_not_has);
            return;
        }
        canWatch.set(false);
        // Drops any earlier subscription first, so only one listener under this key is live at a
        // time.
        BroadcastManager.unsubscribe(AdsTurntableDialog.class);
        BroadcastManager.subscribeMessage(AdsTurntableDialog.class, GameBroadcastType.BROADCAST_ADS_REWARD, message -> {
            if ("ads.position.turntable".equals(message.getData().getString("ads.position"))) {
                // Unsubscribes before spinning, so a second reward message for the same position
                // cannot start a second spin.
                BroadcastManager.unsubscribe(AdsTurntableDialog.class);
                Messenger.getDefault().sendNoMsg("ads.turntable.success");
                spin();
            }
        });
        // Called after subscribing, so a reward broadcast that arrives as soon as the video ends
        // is still caught.
        AdsManager.showRewardAds("ads.position.turntable");
    }

    private void spin() {
        GameWebApi.spinTurntable(getContext(), gameId, new OnResponseListener<AdsTurntableInfo>() {
            @Override
            public void onSuccess(AdsTurntableInfo won) {
                // Scrolls to each row whose id equals the won id. With ids [5, 7, 9] and 7 won,
                // this scrolls to position 1. A won id that is not in the list scrolls nothing,
                // but the selection text is still set.
                for (int i = 0; i < rewards.size(); i++) {
                    if (rewards.get(i).getId() == won.getId()) binding.rvReward.scrollToPosition(i);
                }
                binding.vSelect.setVisibility(View.VISIBLE);
                binding.textvSelect.setText(rewardText(won));
                BroadcastManager.broadcast(GameBroadcastType.BROADCAST_REFRESH_MONEY);
                canWatch.set(true);
                // onWatched may be null; it runs only after a successful spin, never on an error.
                if (onWatched != null) onWatched.onClick();
            }

            @Override
            public void onError(int code, String message) {
                GameErrorHandler.onError(getContext(), code);
                // Each failure path turns canWatch back on, so the user can watch again after the
                // error handler has reported.
                canWatch.set(true);
            }

            @Override
            public void onServerError(int responseCode) {
                GameErrorHandler.onServerError(getContext(), responseCode);
                canWatch.set(true);
            }
        });
    }
}
