/*
 * Keeps the check-update page's version and status texts, its copy and download progress bars, and
 * their labels as final fields set in the constructor. The subclass implements setViewModel and
 * may fill the protected mViewModel that getViewModel returns.
 */
package com.lanlalin.indiegame.dressdetail;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanlalin.indiegame.view.fragment.checkupdate.CheckUpdateViewModel;

/** Binding of the check-update page (fragment_refresh_data); its variable is viewModel. */
public abstract class RefreshDataBinding extends ViewDataBinding {

    public final TextView tvVersion;
    public final TextView tvStatus;
    public final ProgressBar pbCopy;
    public final TextView tvProgress;
    public final ProgressBar pbDownload;
    public final TextView tvDownload;
    /**
     * Stays null until a subclass sets it.
     */
    protected CheckUpdateViewModel mViewModel;

    protected RefreshDataBinding(Object component, View root, int localFieldCount, TextView tvVersion, TextView tvStatus,
                                 ProgressBar pbCopy, TextView tvProgress, ProgressBar pbDownload, TextView tvDownload) {
        // Passes the component through as an Object, matching the ViewDataBinding constructor that
        // takes one.
        super(component, root, localFieldCount);
        this.tvVersion = tvVersion;
        this.tvStatus = tvStatus;
        this.pbCopy = pbCopy;
        this.tvProgress = tvProgress;
        this.pbDownload = pbDownload;
        this.tvDownload = tvDownload;
    }

    public abstract void setViewModel(CheckUpdateViewModel viewModel);

    public CheckUpdateViewModel getViewModel() {
        return mViewModel;
    }
}
