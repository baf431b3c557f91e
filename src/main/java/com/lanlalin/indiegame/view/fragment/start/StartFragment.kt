/*
 * Hosts the start screen. The fragment builds a StartViewModel, binds it to the layout and reports
 * page-entry events. The view model handles the login check and game entry. The fragment only
 * resets the view model's loading and login-button state when its visibility changes.
 */
package com.lanlalin.indiegame.view.fragment.start

import android.util.Log
import com.jailbreak.app.R
import com.lanlalin.center.router.manager.IGEventReportManager
import com.lanlalin.common.base.app.TemplateFragment
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.indiegame.dressdetail.FragmentStartBinding

class StartFragment : TemplateFragment<StartViewModel, FragmentStartBinding>() {

    private lateinit var startViewModel: StartViewModel

    /**
     * Each call creates a fresh view model and stores it in startViewModel, which onHiddenChanged
     * reads, so this must run before any visibility change.
     */
    override fun getViewModel(): StartViewModel {
        startViewModel = StartViewModel(lifecycleActivity, binding)
        return startViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_start
    }

    /**
     * Runs on both hiding and showing, undoing the loading state and hidden login button that
     * entering the game sets.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        startViewModel.loginVisible.set(true)
        startViewModel.loading.set(false)
    }

    override fun bindViewModel(binding: FragmentStartBinding?, viewModel: StartViewModel) {
        binding?.setViewModel(viewModel)
        IGEventReportManager.reportStartPageStart()
    }

    override fun onResume() {
        super.onResume()
        Log.d("indieGame_time", "startFragment start = ${System.currentTimeMillis()}")
        ReportDataAdapter.onEvent(context, "enter_blockmango_page")
    }
}
