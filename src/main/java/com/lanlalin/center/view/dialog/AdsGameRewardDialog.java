/*
 * Puts the reward amount, formatted into the ads_game_reward string, into a TextView added to the
 * binding's llReward container. The dialog is set as the binding's variable, so the layout's
 * button can reach onConfirmClickCommand, which dismisses it.
 */
package com.lanlalin.center.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lanlalin.center.R;
import com.lanlalin.center.databinding.BaseDialogAdsGameRewardBinding;
import com.lanlalin.common.command.ReplyCommand;

/** Shows the diamonds an ad earned; the button closes it. */
public class AdsGameRewardDialog extends Dialog {

    public final ReplyCommand onConfirmClickCommand = new ReplyCommand(this::dismiss);
    private final BaseDialogAdsGameRewardBinding binding;

    public AdsGameRewardDialog(Context context, long reward) {
        super(context);
        binding = BaseDialogAdsGameRewardBinding.inflate(LayoutInflater.from(context));
        binding.setAdsGameRewardDialog(this);
        TextView text = new TextView(context);
        text.setText(context.getString(R.string.ads_game_reward, reward));
        binding.llReward.addView(text);
        setContentView(binding.getRoot());
        // Applies the pending bindings at once, so the first frame already shows the bound values.
        binding.executePendingBindings();
    }
}
