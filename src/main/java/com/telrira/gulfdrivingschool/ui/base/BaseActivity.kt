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
 * Subclasses supply the layout, binding variable id, view model and listener; onCreate wires them
 * in a fixed order.
 */
abstract class BaseActivity<T : ViewDataBinding, out V : BaseViewModel, out L : BaseListener> : AppCompatActivity() {

    private var binding: T? = null
    private var nativeBannerAd: NativeBannerAd? = null

    private var viewModel: V? = null
    private var listener: L? = null
    private val baseTag = "BaseActivity"

    abstract fun getBindingVariable(): Int

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): V

    abstract fun createListener(): L

    fun getBinding(): T? {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so injected members are set before any restored
        // fragments attach.
        performDependencyInjection()
        super.onCreate(savedInstanceState)
        performDataBinding()
        setStatusBarColor()
        setupErrorObserver()
    }

    private fun setupErrorObserver() {
        // A dialog is shown each time the error state emits true; false emissions are ignored.
        createViewModel().getErrorState().observe(this, Observer {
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // draw the system bar background and clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            // finally change the color
            window.statusBarColor = ContextCompat.getColor(this, R.color.primaryDarkColor)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Calligraphy wraps first and the locale is applied on top, so every resource lookup in
        // the activity gets both the fonts and the chosen language.
        super.attachBaseContext(
            LocaleHelper.setLocale(
                CalligraphyContextWrapper.wrap(newBase),
                SchoolApp.languageCodeToUse
            )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button acts as back, and the superclass result is still returned.
            android.R.id.home -> super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    fun performDataBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Instances are only created once, so calling this again rebinds the same view model and
        // listener.
        viewModel = if (viewModel == null) createViewModel() else viewModel
        listener = if (listener == null) createListener() else listener

        binding!!.setVariable(getBindingVariable(), viewModel)
        // binding variable id of the listener
        binding!!.setVariable(3, listener)
        // Bindings are flushed now so the views show view model state before the first frame.
        binding!!.executePendingBindings()
    }

    fun performDependencyInjection() = AndroidInjection.inject(this)

    open fun onFragmentAttached() = Unit

    open fun onFragmentDetached(tag: String) = Unit

    override fun onDestroy() {
        super.onDestroy()
        nativeBannerAd?.destroy()
    }
}
