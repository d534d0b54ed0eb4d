package com.telrira.gulfdrivingschool.ui.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog
import com.telrira.gulfdrivingschool.R
import com.telrira.gulfdrivingschool.SchoolApp
import com.telrira.gulfdrivingschool.util.LocaleHelper
import com.facebook.ads.NativeBannerAd

import dagger.android.AndroidInjection
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

/**
 * Shared base for activities that sets up injection, data binding, the app language and the
 * status-bar colour before subclass code runs. onCreate keeps a fixed order: injection first, so
 * the subclass's viewModel and listener exist; then data binding, which puts both into the layout;
 * then the status bar and the error observer, which reads viewModel. attachBaseContext wraps every
 * activity context for fonts and for the language in SchoolApp.
 */
abstract class BaseActivity<T : ViewDataBinding, out V : BaseViewModel, out L : BaseListener> : AppCompatActivity() {

    private var binding: T? = null
    private var nativeBannerAd: NativeBannerAd? = null

    private val baseTag = "BaseActivity"

    abstract val bindingVariable: Int

    abstract val layoutId: Int

    abstract val viewModel: V

    abstract val listener: L

    val viewDataBinding: T?
        get() = binding

    /**
     * Injection must come first, because performDataBinding and setupErrorObserver both read the
     * injected viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        performDependencyInjection()
        super.onCreate(savedInstanceState)
        performDataBinding()
        setStatusBarColor()
        setupErrorObserver()
    }

    private fun setupErrorObserver() {
        // The observer follows this activity's lifecycle. Each true value opens a new dialog, and
        // false values are ignored.
        viewModel.error.observe(this, Observer {
            if (it) {
                MaterialDialog(this).show {
                    title(R.string.error_title)
                    message(R.string.some_error_occurred)
                    positiveButton(R.string.okay) {
                        it.dismiss()
                    }
                }
            }
        })
    }

    private fun setStatusBarColor() {
        // window.statusBarColor exists only from Lollipop on. Older devices keep the theme's
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // draw the system bar background and clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            // finally change the color
            window.statusBarColor = ContextCompat.getColor(this, R.color.primaryDarkColor)
        }
    }

    /**
     * Calligraphy wraps the context first, then LocaleHelper applies the language code to it.
     * Resources then resolve in the app's language instead of the device's.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LocaleHelper.setLocale(
                CalligraphyContextWrapper.wrap(newBase),
                SchoolApp.languageCodeToUse
            )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like Back. The return value still comes from the superclass.
        when (item.itemId) {
            android.R.id.home -> super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    fun performDataBinding() {
        binding = DataBindingUtil.setContentView(this, layoutId)
        // The view model and listener are the subclass's own instances, so calling this again
        // rebinds the same ones.
        binding!!.setVariable(bindingVariable, viewModel)
        // binding variable id of the listener
        binding!!.setVariable(3, listener)
        // Applies the bindings at once, so the views show viewModel state before onCreate returns.
        binding!!.executePendingBindings()
    }

    fun performDependencyInjection() = AndroidInjection.inject(this)

    /**
     * No-op defaults that subclasses may override to react when fragments attach or detach.
     */
    open fun onFragmentAttached() = Unit

    open fun onFragmentDetached(tag: String) = Unit

    override fun onDestroy() {
        super.onDestroy()
        nativeBannerAd?.destroy()
    }
}
