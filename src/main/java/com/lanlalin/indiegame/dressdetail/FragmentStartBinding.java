/*
 * Abstract base for the start page binding: it holds the seven views a subclass finds in the
 * layout and the current StartViewModel, while the subclass decides how fields are observed and
 * when views are rebound.
 */
package com.lanlalin.indiegame.dressdetail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.indiegame.view.fragment.start.StartViewModel;

/** Binding of the start page (layout fragment_start): its views and view model. */
public abstract class FragmentStartBinding extends ViewDataBinding {

    public final TextView versionText;
    public final ProgressBar loadingView;
    public final TextView loginButton;
    public final TextView noticeText;
    public final TextView refreshText;
    public final TextView agreementText;
    public final CheckBox agreementCheck;
    /**
     * Null until a subclass's setViewModel stores one; read back through getViewModel.
     */
    protected StartViewModel mViewModel;

    protected FragmentStartBinding(DataBindingComponent component, View root, int localFieldCount,
            TextView versionText, ProgressBar loadingView, TextView loginButton, TextView noticeText,
            TextView refreshText, TextView agreementText, CheckBox agreementCheck) {
        // localFieldCount sizes the base class's table of observed-field listeners;
        // FragmentStartBinding2 passes 4.
        super(component, root, localFieldCount);
        this.versionText = versionText;
        this.loadingView = loadingView;
        this.loginButton = loginButton;
        this.noticeText = noticeText;
        this.refreshText = refreshText;
        this.agreementText = agreementText;
        this.agreementCheck = agreementCheck;
    }

    public StartViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(StartViewModel viewModel);
}
