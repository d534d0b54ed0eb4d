/*
 * Splash screen that observes four events from SplashViewModel. Three of them start
 * CountryActivity, LanguageActivity or MainActivity, and the fourth shows or hides errorLayout.
 * The observers are registered in onCreate and tied to this activity's lifecycle, so events arrive
 * only while it is started.
 */
package com.telrira.gulfdrivingschool.ui.splash

import android.os.Bundle
import android.view.View
import com.telrira.gulfdrivingschool.EventObserver
import com.telrira.gulfdrivingschool.R
import com.telrira.gulfdrivingschool.binding.SplashActBinding
import com.telrira.gulfdrivingschool.ui.base.BaseActivity
import com.telrira.gulfdrivingschool.ui.country.CountryActivity
import com.telrira.gulfdrivingschool.ui.language.LanguageActivity
import com.telrira.gulfdrivingschool.ui.main.MainActivity
import kotlinx.android.synthetic.main.splash_act.*
import javax.inject.Inject

/**
 * Launcher: the view model signs in and decides the route; each route starts its screen and
 * finishes this one, so Back does not return here. Retry on the error view is bound to the view
 * model's onRetryClick.
 */
class SplashActivity : BaseActivity<SplashActBinding, SplashViewModel, SplashListener>(), SplashListener {

    /**
     * lateinit, so it must be injected before viewModel or setupObservers reads it, or an
     * UninitializedPropertyAccessException is thrown.
     */
    @Inject
    lateinit var splashViewModel: SplashViewModel

    override val bindingVariable: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.splash_act

    override val viewModel: SplashViewModel
        get() = splashViewModel

    override val listener: SplashListener
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupObservers()
    }

    private fun setupObservers() {
        splashViewModel.openCountriesScreen.observe(this, EventObserver {
            startActivity(CountryActivity.getStartIntent(this))
            finish()
        })
        splashViewModel.openLanguagesScreen.observe(this, EventObserver {
            startActivity(LanguageActivity.getStartIntent(this))
            finish()
        })
        splashViewModel.openMainScreen.observe(this, EventObserver {
            startActivity(MainActivity.getStartIntent(this))
            finish()
        })
        splashViewModel.showErrorScreen.observe(this, EventObserver {
            // The payload sets the visibility both ways, so a later event can hide the error view
            // again after a successful retry.
            errorLayout.visibility = if (it) View.VISIBLE else View.GONE
        })
    }
}
