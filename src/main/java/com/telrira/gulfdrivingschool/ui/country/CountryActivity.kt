/*
 * Lets the user pick a country from a list supplied by the view model, and moves on to
 * MainActivity once one is selected. onCreate wires up LiveData observers. Loading toggles the
 * progress bar, errors open a retry dialog, and each fetched list is copied into the list the
 * chooser adapter holds. The select action shows a MaterialDialog over that adapter. The index the
 * adapter reports is mapped back into countries and passed to the view model.
 */
package com.telrira.gulfdrivingschool.ui.country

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
import com.telrira.gulfdrivingschool.data.models.remote.Country
import com.telrira.gulfdrivingschool.binding.CountryActBinding
import com.telrira.gulfdrivingschool.ui.base.BaseActivity
import com.telrira.gulfdrivingschool.ui.countrychooser.CountryChooserDialogAdapter
import com.telrira.gulfdrivingschool.ui.main.MainActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.country_act.*

class CountryActivity : BaseActivity<CountryActBinding, CountryViewModel, CountryListener>(), CountryListener {

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, CountryActivity::class.java)
        }
    }

    @Inject
    lateinit var countryViewModel: CountryViewModel

    override val viewModel: CountryViewModel
        get() = countryViewModel

    override val listener: CountryListener
        get() = this

    // Assigned only in showCountryDialog, so the selectedIndex observer relies on the dialog
    // having been shown at least once, or the lateinit access throws.
    private lateinit var countryDialog: MaterialDialog

    private var countries = arrayListOf<Country>()

    // The adapter holds the same list object as countries, which is why updates clear and refill
    // it in place rather than reassigning it.
    private var adapter = CountryChooserDialogAdapter(countries)

    override val bindingVariable: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.country_act

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupObservers()
        // Each emission replaces the list, so a second load does not duplicate entries; a null
        // emission throws at the !!.
        countryViewModel.fetchCountriesEvent.observe(this, Observer {
            countries.clear()
            for (country in it!!) {
                countries.add(country)
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun onSelectCountryClick() {
        showCountryDialog()
    }

    override fun onNextClick() {
        if (countryViewModel.isCountrySelected()) {
            countryViewModel.setCurrentCountryAsSelected()
            startActivity(MainActivity.getStartIntent(this))
            // finish() removes this screen, so pressing Back from MainActivity does not return
            // here.
            finish()
        } else {
            Toast.makeText(this, getString(R.string.please_choose_country), Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupObservers() {
        countryViewModel.loading.observe(this, Observer {
            if (it) {
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }
        })
        // The only button dismisses the dialog and calls onRetryClick, the same call
        // showCountryDialog makes when no countries are loaded.
        countryViewModel.dataErrorRetry.observe(this, EventObserver {
            val dialog = MaterialDialog(this)
            dialog.title(R.string.error_title)
            dialog.message(R.string.some_error_occurred_internet)
            dialog.positiveButton(R.string.retry_button, null,
                click = {
                    it.dismiss()
                    viewModel.onRetryClick()
                }
            )
            dialog.show()
        })
        // The emitted value is a position in countries, so an index of 2 sends countries[2] to the
        // view model before the chooser closes.
        adapter.selectedIndex.observe(this, Observer {
            countryViewModel.updateCountryInUI(countries[it!!])
            countryDialog.dismiss();
        })
    }

    private fun showCountryDialog() {
        // When nothing has loaded yet, a retry is requested instead of opening an empty chooser.
        if (countries.isEmpty()) {
            countryViewModel.onRetryClick()
        } else {
            val dialog = MaterialDialog(this)
            dialog.title(R.string.choose_country)
            dialog.customListAdapter(adapter, null)
            dialog.show()
            countryDialog = dialog
        }
    }
}
