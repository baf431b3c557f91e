/*
 * Binds a list view model to a RelativeLayout that holds a PageLoadingView and a RecyclerView.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits, then reads the view style and item list from
 * the view model. It pushes them to the loading view, to the RecyclerView adapter and, after a
 * full invalidation, to the divider decoration, and each group of bits decides which of these
 * outputs is refreshed. Observation slots are 0 for the view style, 1 for the view model and 2 for
 * the item list, and onFieldChange dispatches on those same slots.
 */
package com.lanlalin.googlepay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.base.viewmodel.ListViewModel;
import com.lanlalin.common.binding.adapter.PageLoadingViewBindingAdapters;
import com.lanlalin.common.binding.adapter.RecyclerViewBindingAdapters;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.ListViewStyle;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.lanlalin.googlepay.BR;
import com.lanlalin.googlepay.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DataListBinding extends ListBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final PageLoadingView loadingView;
    private final RelativeLayout rootLayout;

    // dirty flags
    private long mDirtyFlags = -1L;

    public DataListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the 3 views under root: index 0 is the root RelativeLayout, 1 the
        // PageLoadingView and 2 the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DataListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView is handed to the base class, which stores it as recyclerView and uses
        // it again below.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the layout tags keeps the views from being bound a second time.
        this.rootLayout.setTag(null);
        this.loadingView = (PageLoadingView) bindings[1];
        this.loadingView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x40, so the first executeBindings runs every branch,
        // including the divider setup.
        invalidateAll();
    }

    private boolean onChangeViewModel(DataListViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Only a whole-object change is tracked; it is handled like a new view model being
                // set.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemViewModel(ObservableList<?> ViewModelItemViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 covers a whole-style change, 0x10 emptyText and 0x20 refreshing. All three feed only
     * the loading view.
     */
    private boolean onChangeViewModelViewStyle(ListViewStyle ViewModelViewStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.emptyText) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.refreshing) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit map: 0x1 view style, 0x2 view model, 0x4 item list, 0x8 adapter, 0x10 emptyText,
        // 0x20 refreshing, 0x40 full invalidation. Copying and zeroing under the lock means
        // changes made during binding set new bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListViewModel viewmodel = this.viewModel;
        BindingRecyclerViewAdapter adapter = this.adapter;
        String viewmodelViewStyleEmptyText = null;
        boolean viewmodelViewStyleIsRefreshing = false;
        ObservableList viewmodelItemViewModel = null;
        boolean hasItems = false;
        int viewmodelItemViewModelSize = 0;
        ItemBinding viewmodelItemBinding = null;
        boolean isEmpty = false;
        ListViewStyle viewmodelViewStyle = null;

        // 0x7f is any input bit. Without one, only the adapter and divider steps can run, and
        // their masks are then also unset.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x77 is every input of the loading view; the adapter bit 0x8 alone skips the style
            // read.
            if ((dirtyFlags & 0x77L) != 0) {
                if (viewmodel != null) {
                    // read viewModel.viewStyle_
                    viewmodelViewStyle = viewmodel.viewStyle;
                }
                // Re-registers slot 0 on the current style, so its later changes arrive through
                // onFieldChange.
                updateRegistration(0, viewmodelViewStyle);

                if (viewmodelViewStyle != null) {
                    // read viewModel.viewStyle_.emptyText
                    viewmodelViewStyleEmptyText = viewmodelViewStyle.getEmptyText();
                    // read viewModel.viewStyle_.isRefreshing
                    viewmodelViewStyleIsRefreshing = viewmodelViewStyle.isRefreshing();
                }
            }
            if (viewmodel != null) {
                // read viewModel.ItemViewModel
                viewmodelItemViewModel = viewmodel.getItemViewModel();
            }
            // Runs for any dirty input, even adapter-only, so slot 2 always follows the list the
            // view model holds now.
            updateRegistration(2, viewmodelItemViewModel);

            if ((dirtyFlags & 0x77L) != 0) {

                if (viewmodelItemViewModel != null) {
                    // read viewModel.ItemViewModel.size()
                    viewmodelItemViewModelSize = viewmodelItemViewModel.size();
                }
                // read ViewModelItemViewModelSize > 0
                hasItems = (viewmodelItemViewModelSize) > (0);
                if ((dirtyFlags & 0x77L) != 0) {
                    if (hasItems) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read !ViewModelItemViewModelSize > 0
                isEmpty = !hasItems;
            }
            // 0x4e covers view model, list, adapter and full invalidation; style-only changes
            // leave the adapter alone.
            if ((dirtyFlags & 0x4eL) != 0) {
                if (viewmodel != null) {
                    // read viewModel.itemBinding
                    viewmodelItemBinding = viewmodel.itemBinding;
                }
            }
        }
        int dividerColorRes = 0;

        // Set only by invalidateAll, so the divider is applied once per full rebind and not on
        // every list change.
        if ((dirtyFlags & 0x40L) != 0) {
            // read @color/borderLineColor (resource id)
            dividerColorRes = R.color.borderLineColor;
        }

        if ((dirtyFlags & 0x77L) != 0) {
            // For example, a refreshing change sets 0x20, which matches 0x77 and updates only this
            // call.
            com.lanlalin.common.binding.adapter.PageLoadingViewBindingAdapters.initPageLoadingView(this.loadingView, viewmodelViewStyleEmptyText, hasItems, viewmodelViewStyleIsRefreshing, isEmpty);
        }
        if ((dirtyFlags & 0x4eL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewmodelItemBinding, viewmodelItemViewModel, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            com.lanlalin.common.binding.adapter.RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView, dividerColorRes, 1, 0, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x40 from invalidateAll, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; other bits are not needed because 0x40 alone passes every
            // mask in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelViewStyle((ListViewStyle) object, fieldId);
            case 2:
                return onChangeViewModelItemViewModel((ObservableList<?>) object, fieldId);
            case 1:
                return onChangeViewModel((DataListViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Marks only bit 0x8, so the next pass refreshes the RecyclerView adapter and the list
     * registration, not the loading view.
     */
    public void setAdapter(BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than viewModel or adapter, letting callers tell the
        // variable was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((DataListViewModel) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(DataListViewModel ViewModel) {
        // Registers slot 1 before storing the field, so a whole-object change of the new view
        // model marks 0x2.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
