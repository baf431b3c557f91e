/*
 * Fullscreen landscape host for a single fragment whose class, argument bundle and back-button
 * text all come from intent extras. bindViewModel wires the back view and then calls initFragment.
 * initFragment either reuses the fragment already in the container or creates one and commits it.
 * The stored fragment receives forwarded activity results and, when it is a TemplateFragment, the
 * back-button click. Finishing the activity plays a fade-in/fade-out pair of animations instead of
 * the default transition.
 */
package com.lanlalin.indiegame.view.activity.base;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jailbreak.app.R;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.utils.BeanUtils;
import com.lanlalin.indiegame.dressdetail.TemplateLandBinding;

/**
 * Landscape activity hosting the fragment class passed in the intent extras.
 */
public class TemplateLandActivity extends HideNavigationActivity<ViewModel, TemplateLandBinding> implements View.OnClickListener {
    /**
     * Intent extra keys: the name extra must hold a fragment Class as a Serializable, the params
     * extra a Bundle, and the left-text extra a String.
     */
    public static String EXTRA_FRAGMENT_NAME = "template.fragment.name";
    public static String EXTRA_FRAGMENT_PARAMS = "template.fragment.params";
    public static String EXTRA_FRAGMENT_LEFT_TEXT = "template.fragment.leftText";

    private Fragment fragment;
    @Override
    @LayoutRes
    protected int getLayoutId() {
        return R.layout.activity_template_land;
    }

    @Override
    protected ViewModel getViewModel() {
        // An empty anonymous ViewModel, since this screen keeps no model state of its own.
        return new ViewModel() {
        };
    }

    @Override
    protected void bindViewModel(TemplateLandBinding binding, ViewModel viewModel) {
        binding.ivBack.setOnClickListener(this);
        binding.ivBack.setText(getIntent().getStringExtra
            (EXTRA_FRAGMENT_LEFT_TEXT));

        initFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window-level fullscreen flag hides the status bar in addition to the system UI flags
        // set by the base class.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void finish() {
        super.finish();
        // Calling this right after finish replaces the default exit transition with the two alpha
        // animations.
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On API 26 exactly, the orientation is left alone; on any other level landscape is
        // requested again after each configuration change.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return;
        }
        setRequestedOrientation(SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) {
            // Results are forwarded by hand because the hosted fragment is the one that handles
            // them.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initFragment(){
        // After recreation the fragment manager already holds the fragment in the container, so
        // looking it up first avoids adding a second copy.
        fragment = getSupportFragmentManager().findFragmentById(R.id.flTemplateLandContainer);
        if(fragment == null) {
            // The fragment is obtained from the Class in EXTRA_FRAGMENT_NAME. The params bundle,
            // if present, is set as its arguments before the commit.
            fragment = BeanUtils.getFragment((Class) getIntent().getSerializableExtra(EXTRA_FRAGMENT_NAME));
            Bundle params = getIntent().getBundleExtra(EXTRA_FRAGMENT_PARAMS);
            if (params != null) {
                fragment.setArguments(params);
            }
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
            fragmentTransaction.replace(R.id.flTemplateLandContainer, fragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from other views, or with no fragment or a fragment that is not a
        // TemplateFragment, are ignored.
        if(v.getId() == R.id.ivBack
                && fragment != null
                && fragment instanceof TemplateFragment){
            ((TemplateFragment)fragment).onLeftButtonClick(v);
        }
    }
}
