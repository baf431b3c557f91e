/*
 * Base fragment that ties a data-bound layout to a view model. onAttach stores the context and
 * host activity first. Each onCreateView call builds a fresh binding, asks the subclass for a view
 * model and lets the subclass connect the two, so getViewModel and bindViewModel run again
 * whenever the view is recreated. The later lifecycle callbacks reach the view model only after
 * one has been created.
 */
package com.lanlalin.common.base.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.lanlalin.common.base.viewmodel.ViewModel;

/**
 * Fragment base: the binding is inflated first, then the view model is made and bound; the
 * lifecycle is forwarded to the view model.
 */
public abstract class TemplateFragment<VM extends ViewModel, B extends ViewDataBinding> extends Fragment {

    protected B binding;
    protected VM viewModel;
    /**
     * Set in onAttach, so it is null until the fragment is attached.
     */
    protected Context context;
    /**
     * The host activity captured in onAttach; onLeftButtonClick finishes it and
     * getLifecycleActivity returns it.
     */
    protected Activity activity;

    protected abstract int getLayoutId();

    protected abstract VM getViewModel();

    protected abstract void bindViewModel(B binding, VM viewModel);

    public Activity getLifecycleActivity() {
        return activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Called after super.onAttach, so the fragment already has its host and getActivity
        // returns that activity.
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToParent leaves adding the root to the container to the fragment
        // manager; true would try to add the same view twice.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = getViewModel();
        bindViewModel(binding, viewModel);
        return binding.getRoot();
    }

    /** The host's back button; pages that handle it override this. */
    public void onLeftButtonClick(View view) {
        if (activity != null) activity.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // viewModel is null until onCreateView has run, so the check keeps a view-less fragment
        // from failing here.
        if (viewModel != null) viewModel.onResume();
    }

    @Override
    public void onPause() {
        // The view model pauses before the framework's own pause work, which mirrors onResume,
        // where it resumes after.
        if (viewModel != null) viewModel.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (viewModel != null) viewModel.onDestroy();
        super.onDestroy();
    }
}
