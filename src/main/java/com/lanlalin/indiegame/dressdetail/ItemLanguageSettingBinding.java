/*
 * Gives the item_language_setting layout a variable-free binding, created from the layout by
 * inflate or from an existing view by bind; it then holds the root and never updates it.
 */
package com.lanlalin.indiegame.dressdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jailbreak.app.R;

/** Binding of layout item_language_setting, which has no variables. */
public class ItemLanguageSettingBinding extends ViewDataBinding {
    /**
     * Each instance is tied to one root view, which the constructor passes up and tags.
     */
    public ItemLanguageSettingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public void invalidateAll() { }

    public static ItemLanguageSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_language_setting, parent, attach);
    }

    /**
     * The cast relies on the default component's mapper returning this class for
     * item_language_setting.
     */
    public static ItemLanguageSettingBinding bind(View view) {
        return (ItemLanguageSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_language_setting);
    }
}
