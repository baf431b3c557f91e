/*
 * Binds the template land layout through the parent binding type, which receives the two views
 * found by id. The constructor also clears the tag on slot 0 and tags the root. There are no
 * variables, so a rebind only runs the empty executeBindings.
 */
package com.lanlalin.indiegame.dressdetail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jailbreak.app.R;

public class ActivityTemplateLandBinding extends TemplateLandBinding {

    /**
     * Maps view ids to slots in the array that mapBindings returns: ivBack goes to slot 1 and
     * flTemplateLandContainer to slot 2.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.ivBack, 1);
        viewIdsMap.put(R.id.flTemplateLandContainer, 2);
    }

    public ActivityTemplateLandBinding(DataBindingComponent component, View root) {
        // The array has three slots: slot 0 plus the two ids listed in viewIdsMap. Views not
        // listed there are not captured.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIdsMap));
    }

    private ActivityTemplateLandBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (FrameLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the views are stored and the root is tagged. Through requestRebind it
        // schedules a pass that reaches only the empty executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
