/*
 * Binds fragment_dress by finding its RecyclerView through an id map rather than through binding
 * tags; there are no variables, so the binding only hands the list and the root to the fragment.
 */
package com.lanlalin.indiegame.dressdetail;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jailbreak.app.R;

/** Binding of layout fragment_dress: the page's list of decorations. */
public class FragmentDressBinding extends ViewDataBinding {

    /**
     * Maps R.id.rvList to slot 1, which lets mapBindings find the list by its view id.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.rvList, 1);
    }

    public final RecyclerView rvList;

    public FragmentDressBinding(DataBindingComponent component, View root) {
        // Two slots are requested: slot 1 is the list from the id map and slot 0 is the view whose
        // tag is cleared below.
        this(component, root, mapBindings(component, root, 2, null, viewIdsMap));
    }

    private FragmentDressBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        rvList = (RecyclerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    /**
     * No variables are accepted and nothing is observed, so bindings never run.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public void invalidateAll() { }

    public static FragmentDressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_dress, parent, attach);
    }

    public static FragmentDressBinding bind(View view) {
        return (FragmentDressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dress);
    }
}
