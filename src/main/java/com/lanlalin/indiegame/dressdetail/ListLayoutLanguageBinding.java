/*
 * Wraps the list_layout_language layout in a data binding that binds nothing; callers reach it
 * through inflate for new views or bind for existing ones, and it never changes those views
 * afterwards.
 */
package com.lanlalin.indiegame.dressdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jailbreak.app.R;

/** Binding of layout list_layout_language, which has no variables. */
public class ListLayoutLanguageBinding extends ViewDataBinding {
    /**
     * The fixed local field count of 0 leaves nothing for onFieldChange to observe.
     */
    public ListLayoutLanguageBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public void invalidateAll() { }

    /**
     * When attach is true the root is added to parent at once; when false, parent only lends
     * layout params.
     */
    public static ListLayoutLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.list_layout_language, parent, attach);
    }

    public static ListLayoutLanguageBinding bind(View view) {
        return (ListLayoutLanguageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_layout_language);
    }
}
