/*
 * Gives content_dress_suit_page a typed ViewDataBinding with no variables or observables, created
 * either by inflating the layout afresh or by wrapping a view already inflated from it, and stored
 * as that root view's tag.
 */
package com.lanlalin.decorate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanlalin.decorate.R;

/** Binding of layout content_dress_suit_page, which has no variables. */
public class ContentDressSuitPageBinding extends ViewDataBinding {
    /**
     * Passes zero observable field slots to the base class and then tags the root view with this
     * binding.
     */
    public ContentDressSuitPageBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    /**
     * Returns false whatever the id or value, so no variable is ever stored.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public void invalidateAll() { }

    public static ContentDressSuitPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.content_dress_suit_page, parent, attach);
    }

    public static ContentDressSuitPageBinding bind(View view) {
        return (ContentDressSuitPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_dress_suit_page);
    }
}
