/*
 * Holds the two views of the settings dialog layout. The layout declares no variables or
 * observables, so every binding callback is a no-op, and only the constructor and the static
 * inflate and bind helpers do any work.
 */
package com.lanlalin.indiegame.dressdetail;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jailbreak.app.R;

/** Binding of layout dialog_setting, which has no variables: the version text and the bind e-mail entry. */
public class DialogSettingBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // Both views are found by id and placed at slots 1 and 2 of the three-slot array.
        viewIdsMap.put(R.id.tv_version, 1);
        viewIdsMap.put(R.id.btn_bind_email, 2);
    }

    public final TextView tvVersion;
    public final Button btnBindEmail;

    public DialogSettingBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, viewIdsMap));
    }

    private DialogSettingBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        tvVersion = (TextView) bindings[1];
        btnBindEmail = (Button) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    /**
     * Returns false for every id, telling callers the layout has no variable to set.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public void invalidateAll() { }

    public static DialogSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_setting, parent, attach);
    }

    public static DialogSettingBinding bind(View view) {
        return (DialogSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_setting);
    }
}
