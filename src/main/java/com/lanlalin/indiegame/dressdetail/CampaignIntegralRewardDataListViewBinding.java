/*
 * Wraps the campaign_integral_reward_data_list_view layout in a binding with no variables and no
 * observed fields. Its hooks do nothing, so the object only carries the root view, obtained either
 * through inflate or through bind on an existing view.
 */
package com.lanlalin.indiegame.dressdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jailbreak.app.R;

/** Binding of layout campaign_integral_reward_data_list_view, which has no variables. */
public class CampaignIntegralRewardDataListViewBinding extends ViewDataBinding {
    public CampaignIntegralRewardDataListViewBinding(DataBindingComponent component, View root) {
        // Passes zero local field observers, because nothing in this layout is observed.
        super(component, root, 0);
        // Tagging the root ties this binding to the view, so DataBindingUtil can return it from
        // the root later.
        setRootTag(root);
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public void invalidateAll() { }

    /**
     * Inflates the layout and casts the generic result to this class. If the mapper maps this
     * layout id to another binding type, a ClassCastException is thrown here.
     */
    public static CampaignIntegralRewardDataListViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.campaign_integral_reward_data_list_view, parent, attach);
    }

    public static CampaignIntegralRewardDataListViewBinding bind(View view) {
        return (CampaignIntegralRewardDataListViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.campaign_integral_reward_data_list_view);
    }
}
