/*
 * Main screen with a navigation drawer, buttons that open the study, exam and premium screens, and
 * dialogs for choosing a country or language. MainViewModel's country and language LiveData fill
 * lists that the dialog adapters share, so the dialogs show whatever has arrived. onCreate wires
 * the drawer, registers the observers and then calls start(). A SchoolApp flag makes the update
 * check run once: it is set after checking and cleared on leaving by back press or by a
 * forced-update exit.
 */
package com.telrira.gulfdrivingschool.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.customListAdapter
import com.telrira.gulfdrivingschool.R
import com.telrira.gulfdrivingschool.SchoolApp
import com.telrira.gulfdrivingschool.data.models.remote.Country
import com.telrira.gulfdrivingschool.data.models.remote.Language
import com.telrira.gulfdrivingschool.binding.DrawerMainBinding
import com.telrira.gulfdrivingschool.ui.base.BaseActivity
import com.telrira.gulfdrivingschool.ui.countrychooser.CountryChooserDialogAdapter
import com.telrira.gulfdrivingschool.ui.languagechooser.LanguageChooserDialogAdapter
import com.telrira.gulfdrivingschool.ui.examtype.ExamTypeActivity
import com.telrira.gulfdrivingschool.ui.proversion.PremiumActivity
import com.telrira.gulfdrivingschool.ui.study.StudyActivity
import com.telrira.gulfdrivingschool.util.AdHelper
import com.telrira.gulfdrivingschool.util.CountryUtils
import com.telrira.gulfdrivingschool.util.AppUpdateChecker
import com.google.android.material.navigation.NavigationView
import kotlinx.android.synthetic.main.main_act.*

class MainActivity : BaseActivity<DrawerMainBinding, MainViewModel, MainListener>(), MainListener,
    AppUpdateChecker.OnUpdateListener {

    lateinit var mainViewModel: MainViewModel

    private val countries = ArrayList<Country>()
    private val languages = ArrayList<Language>()
    // The adapters wrap these same list instances, so items the observers append appear once
    // notifyDataSetChanged runs.
    private val adapter = CountryChooserDialogAdapter(countries)
    private val languageAdapter = LanguageChooserDialogAdapter(languages)

    private lateinit var countryDialog: MaterialDialog
    private lateinit var languageDialog: MaterialDialog

    override val viewModel: MainViewModel
        get() = mainViewModel

    override val listener: MainListener
        get() = this

    // Data-binding variable id
    override val bindingVariable: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.main_act

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()

        val toggle = ActionBarDrawerToggle(
            this,
            drawer_layout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawer_layout.addDrawerListener(toggle)
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState()

        setupNavigationDrawer()

        mainViewModel.countries.observe(this, Observer {
            // Each emission appends to the existing entries rather than replacing them, and the
            // adapter is notified after every single item.
            it!!.forEach {
                countries.add(it)
                adapter.notifyDataSetChanged()
            }
        })
        mainViewModel.languages.observe(this, Observer {
            it!!.forEach {
                languages.add(it)
                languageAdapter.notifyDataSetChanged()
            }
        })
        // The observers above are registered before start() is called.
        mainViewModel.start()

        if (!SchoolApp.isUpdateChecked()) {
            // On first launch we will check for app updates
            AppUpdateChecker.builder(this).setListener(this).createAndCheck()
            // Setting the flag straight after the check means the recreate() done after a language
            // change, which runs onCreate again, does not check a second time.
            SchoolApp.setUpdateChecked(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the PremiumActivity that
        // onPremiumClick opens.
        mainViewModel.setPremiumVisibility()
    }

    override fun onUpdateRequired(forceUpdate: Boolean) {
        // The dialog cannot be cancelled by an outside touch or the back key, so the user must
        // press one of the two buttons.
        MaterialDialog(this)
            .title(R.string.new_version_available)
            .message(R.string.update_app_message)
            .positiveButton(R.string.update) {
                it.dismiss()
                CountryUtils.openStorePage(this@MainActivity)
                if (forceUpdate) {
                    // With a forced update, either button closes this screen and clears the flag,
                    // so the next launch checks again.
                    finish()
                    SchoolApp.setUpdateChecked(false)
                }
            }
            .negativeButton(R.string.not_now) {
                it.dismiss()
                if (forceUpdate) {
                    finish()
                    SchoolApp.setUpdateChecked(false)
                }
            }
            .cancelOnTouchOutside(false)
            .cancelable(false)
            .show()
    }

    override fun onPremiumClick() {
        startActivity(PremiumActivity.getStartIntent(this))
    }

    override fun onBackPressed() {
        // A back press with the drawer open only closes the drawer and does not leave the screen.
        if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
            drawer_layout.closeDrawer(GravityCompat.START)
        } else {
            // We reset the update check so, on next launch we will check for the updates
            SchoolApp.setUpdateChecked(false)
            super.onBackPressed()
        }
    }

    private fun setupToolbar() {
        toolbar.title = ""
        setSupportActionBar(toolbar)
    }

    override fun onStudyClick() {
        startActivity(StudyActivity.getStartIntent(this))
    }

    override fun onExamsClick() {
        startActivity(ExamTypeActivity.getStartIntent(this))
    }

    private fun setupNavigationDrawer() {
        // The synthetic view is null when the inflated layout has no nav_view, and then the drawer
        // gets no item listener.
        if (nav_view != null) {
            setupDrawerContent(nav_view)
        }
    }

    override fun onCountryClick() {
        showCountryDialog()
    }

    override fun onLanguageClick() {
        showLanguageDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupDrawerContent(view: NavigationView) {
        view.setNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.feedback_navigation_menu_item ->
                    CountryUtils.sendFeedback(this)
                R.id.rate_navigation_menu_item ->
                    CountryUtils.openStorePage(this)
                R.id.share_navigation_menu_item ->
                    CountryUtils.shareApp(this)
            }
            // Any item, including one not matched above, is marked checked, and returning true
            // consumes the selection.
            it.isChecked = true
            true
        }
    }

    private fun showCountryDialog() {
        val dialog = MaterialDialog(this)
            .title(R.string.choose_country)
            .customListAdapter(adapter, null)
        dialog.show()
        // The field is assigned before the observer is added because the observer's callback reads
        // it to dismiss the dialog.
        countryDialog = dialog

        adapter.selectedIndex.observe(this, Observer { selectedIndex ->
            val country = countries[selectedIndex!!]
            mainViewModel.updateCountryInUI(country)
            countryDialog.dismiss()
        })
    }

    private fun showLanguageDialog() {
        val dialog = MaterialDialog(this)
            .title(R.string.choose_language)
            .customListAdapter(languageAdapter, null)
        dialog.show()
        languageDialog = dialog

        languageAdapter.selectedIndex.observe(this, Observer { selectedIndex ->
            val language = languages[selectedIndex!!]
            mainViewModel.updateSelectedLanguage(language)
            // The chosen code is stored on SchoolApp before recreate() rebuilds this activity.
            SchoolApp.languageCodeToUse = language.code
            languageDialog.dismiss()
            recreate()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // This also runs when recreate() destroys the activity after a language change.
        AdHelper.release()
    }

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }
    }
}
