/*
 * Stores the template page's back text view and fragment container as final fields assigned once
 * by the constructor, leaving the layout's binding work to a subclass.
 */
package com.lanlalin.indiegame.dressdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_template_land: the back text and the fragment container.
 */
public abstract class TemplateLandBinding extends ViewDataBinding {

    public final TextView ivBack;
    public final FrameLayout flTemplateLandContainer;

    protected TemplateLandBinding(DataBindingComponent component, View root, int localFieldCount,
                                  TextView ivBack, FrameLayout flTemplateLandContainer) {
        // The component and local field count go straight to ViewDataBinding.
        super(component, root, localFieldCount);
        this.ivBack = ivBack;
        this.flTemplateLandContainer = flTemplateLandContainer;
    }
}
