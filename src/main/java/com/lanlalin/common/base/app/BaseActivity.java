/*
 * Each screen supplies a layout id, a view model and a bind step, and onCreate calls them in that
 * order after publishing CREATE. Every lifecycle callback pushes its event into a BehaviorSubject,
 * which lifecycle() and the rxlifecycle bind methods read, so subscriptions end with the screen.
 * Resume, pause and destroy are also passed to the view model.
 */
package com.lanlalin.common.base.app;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.lanlalin.common.base.viewmodel.ViewModel;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Activity base: the binding is inflated first, then the view model is made and bound; the
 * lifecycle is forwarded to the view model and published for rxlifecycle.
 */
public abstract class BaseActivity<VM extends ViewModel, D extends ViewDataBinding> extends FragmentActivity
        implements ActivityLifecycleProvider {

    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so a subscription made
     * late still starts from the current state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    protected D binding;
    protected VM viewModel;

    protected abstract int getLayoutId();

    protected abstract VM getViewModel();

    protected abstract void bindViewModel(D binding, VM viewModel);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // getViewModel is called only once the binding exists, and the result is kept for the
        // lifecycle calls, which skip a null view model.
        viewModel = getViewModel();
        bindViewModel(binding, viewModel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
        if (viewModel != null) viewModel.onResume();
    }

    @Override
    protected void onPause() {
        // On the way down the event and the view model go first and super last, the reverse of the
        // way up.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        if (viewModel != null) viewModel.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        if (viewModel != null) viewModel.onDestroy();
        super.onDestroy();
    }

    @NonNull
    @Override
    public Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        // The returned transformer ends the stream when the given event is published.
        return RxLifecycle.bindUntilActivityEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bindActivity(lifecycleSubject);
    }
}
