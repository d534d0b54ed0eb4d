/*
 * Lets the user pick an app language from a dialog list, then moves on to the country screen or
 * the main screen. Languages arrive through the view model's fetch event into a list that the
 * dialog adapter shares. The adapter's selectedIndex drives selection: it updates the view model,
 * sets SchoolApp.languageCodeToUse and closes the dialog. Next only navigates once the view model
 * reports a selected language.
 */
package com.telrira.gulfdrivingschool.ui.language

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.customListAdapter
import com.telrira.gulfdrivingschool.EventObserver
import com.telrira.gulfdrivingschool.R
import com.telrira.gulfdrivingschool.SchoolApp
import com.telrira.gulfdrivingschool.data.models.remote.Language
import com.telrira.gulfdrivingschool.binding.LanguageActBinding
import com.telrira.gulfdrivingschool.ui.base.BaseActivity
import com.telrira.gulfdrivingschool.ui.country.CountryActivity
import com.telrira.gulfdrivingschool.ui.languagechooser.LanguageChooserDialogAdapter
import com.telrira.gulfdrivingschool.ui.main.MainActivity
import kotlinx.android.synthetic.main.language_act.*
import javax.inject.Inject

class LanguageActivity :
    BaseActivity<LanguageActBinding, LanguageViewModel, LanguageListener>(),
    LanguageListener {

    /**
     * The adapter reads this same list, so the list must only change through the fetch observer,
     * which notifies the adapter.
     */
    private val languages = arrayListOf<Language>()
    private val adapter =
        LanguageChooserDialogAdapter(languages)
    private lateinit var languageDialog: MaterialDialog

    @Inject
    lateinit var languageViewModel: LanguageViewModel

    override val bindingVariable: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.language_act

    override val viewModel: LanguageViewModel
        get() = languageViewModel

    override val listener: LanguageListener
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupObservers()
    }

    private fun setupObservers() {
        // Hiding uses GONE rather than INVISIBLE, so the bar takes no layout space while hidden.
        languageViewModel.loading.observe(this, Observer { visible ->
            if (visible) {
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }
        })

        // Relies on languageDialog having been assigned, because the adapter is only shown inside
        // the dialog that showLanguageDialog builds. A null index throws at it!!.
        adapter.selectedIndex.observe(this, Observer {
            languageViewModel.updateLanguageInUI(languages[it!!])
            SchoolApp.languageCodeToUse = languages[it].code
            languageDialog.dismiss()
        })

        // Each emission replaces the list, so repeated loads add no duplicate entries.
        languageViewModel.fetchLanguagesEvent.observe(this, Observer { it ->
            languages.clear()
            // An empty payload leaves the list cleared without notifying the adapter, since the
            // notify call sits inside the loop.
            for (language in it!!) {
                languages.add(language)
                adapter.notifyDataSetChanged()
            }
        })

        // Each error event shows a dialog whose retry button calls loadAllLanguages, the same load
        // that showLanguageDialog starts.
        languageViewModel.dataErrorRetry.observe(this, EventObserver{
            MaterialDialog(this).show {
                title(res = R.string.error_title)
                message(res = R.string.some_error_occurred_internet)
                positiveButton(res = R.string.retry_button) {
                    it.dismiss()
                    viewModel.loadAllLanguages()
                }
            }
        })
    }

    override fun onSelectLanguageClick() {
        showLanguageDialog()
    }


    override fun onNextClick() {
        // The current language is saved before the country check. After either start, finish()
        // removes this screen, so Back does not return to it.
        if(languageViewModel.isLanguageSelected()) {
            languageViewModel.setCurrentLanguageAsSelected()

            if (languageViewModel.isCountrySelected()) {
                startActivity(MainActivity.getStartIntent(this))
            } else {
                startActivity(CountryActivity.getStartIntent(this))
            }
            finish()
        } else {
            Toast.makeText(this, getString(R.string.please_choose_language), Toast.LENGTH_SHORT).show()
        }
    }

    private fun showLanguageDialog() {
        // Example: on the first tap with no data, this only starts a load. The dialog appears on a
        // later tap, once fetchLanguagesEvent has filled the list.
        if (languages.isEmpty()) {
            languageViewModel.loadAllLanguages()
        } else {
            // A new dialog is built for each tap and stored, so the selection observer dismisses
            // the one currently shown.
            languageDialog = MaterialDialog(this)
                .apply {
                    title(R.string.choose_language)
                    customListAdapter(adapter)
                    show()
                }
        }
    }

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, LanguageActivity::class.java)
        }
    }

}
