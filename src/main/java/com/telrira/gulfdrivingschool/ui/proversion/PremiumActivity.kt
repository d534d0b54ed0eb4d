/*
 * Sells the premium upgrade through the injected billing provider and reports each outcome in a
 * dialog. onCreate starts the view model, which loads the displayed price, then initBilling
 * enables the purchase button and passes this activity to billingHelper.init. A tap reaches
 * onPremiumClick through the PremiumListener role and starts a purchase only when the provider
 * reports ready. Results return through the BillingCallback methods, which set the app-wide
 * SchoolApp.isPremium flag and show a dialog. Activity results are offered to the provider first,
 * and the provider is released in onDestroy before the base teardown.
 */
package com.telrira.gulfdrivingschool.ui.proversion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatButton
import com.afollestad.materialdialogs.MaterialDialog
import com.telrira.gulfdrivingschool.PREMIUM_SKU
import com.telrira.gulfdrivingschool.R
import com.telrira.gulfdrivingschool.SchoolApp
import com.telrira.gulfdrivingschool.binding.ProVersionBinding
import com.telrira.gulfdrivingschool.billing.BillingCallback
import com.telrira.gulfdrivingschool.billing.BillingProvider
import com.telrira.gulfdrivingschool.ui.base.BaseActivity
import javax.inject.Inject

/**
 * The activity serves as its own PremiumListener, because listener returns this, so premium clicks
 * bound through the base class land in onPremiumClick here.
 */
class PremiumActivity : BaseActivity<ProVersionBinding, PremiumViewModel, PremiumListener>(), BillingCallback, PremiumListener {

    /**
     * Injected before use: onCreate calls start() on it right after super.onCreate, and viewModel
     * hands this same instance to the base class.
     */
    @Inject
    lateinit var premiumViewModel: PremiumViewModel
    @Inject
    lateinit var billingHelper: BillingProvider
    private var handler: Handler? = null

    // id of the layout's binding variable
    override val bindingVariable: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.premium_version_act

    override val viewModel: PremiumViewModel
        get() = premiumViewModel

    override val listener: PremiumListener
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before initBilling, so the price text is set whether or not billing ever becomes
        // ready.
        premiumViewModel.start()
        handler = Handler()
        initBilling()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Pass on the activity result to the helper for handling; what it does not handle goes to
        // super
        if (!billingHelper.handleOnActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        if (billingHelper != null) {
            billingHelper.handleOnDestroy()
        }
        super.onDestroy()
    }

    override fun onPremiumClick() {
        // A tap made before the provider is ready is dropped silently, with no dialog and no
        // retry, so the user must tap again.
        if (billingHelper.isReady) {
            billingHelper.purchase(this, PREMIUM_SKU)
        }
    }

    /**
     * The flag takes isSuccessful exactly as given. The OK button dismisses the dialog and then
     * finishes the activity, which returns the user to the previous screen.
     */
    override fun onPurchasedSuccessfully(isSuccessful: Boolean) {
        SchoolApp.isPremium = isSuccessful

        MaterialDialog(this)
                .title(R.string.congratulations)
                .message(R.string.billing_success_body)
                .icon(R.drawable.ic_success)
                .positiveButton(R.string.okay) {
                    it.dismiss()
                    this.finish()
                }.show()
    }

    /**
     * Unlike the success paths, this dialog leaves the activity open, so the user can retry the
     * purchase.
     */
    override fun onBillingError() {
        MaterialDialog(this)
                .title(R.string.billing_error)
                .message(R.string.billing_error_body)
                .icon(R.drawable.ic_warning)
                .positiveButton(R.string.okay) {
                    it.dismiss()
                }.show()
    }

    /**
     * This is the restore path. It works like onPurchasedSuccessfully but shows the restore
     * message instead.
     */
    override fun onAlreadyPurchased(isSuccessful: Boolean) {
        SchoolApp.isPremium = isSuccessful

        MaterialDialog(this)
                .title(R.string.congratulations)
                .message(R.string.billing_restore_success_body)
                .icon(R.drawable.ic_success)
                .positiveButton(R.string.okay) {
                    it.dismiss()
                    this.finish()
                }.show()
    }

    private fun initBilling() {
        // The button is enabled unconditionally, even before billing is ready. Readiness is
        // checked only later, in onPremiumClick.
        val button = findViewById<AppCompatButton>(R.id.premiumVersionBtn)

        button.isEnabled = true

        // Passes this activity, which is also the BillingCallback, to the provider. Purchase
        // results then come back to the three callback methods above.
        billingHelper.init(this)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The toolbar Up arrow (android.R.id.home) acts like Back and consumes the event. Any other
     * item is left to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * The intent carries no extras, so the screen's state depends only on injection and remote
         * config.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, PremiumActivity::class.java)
        }
    }

    private val billingPublicKey: String =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAlWilei+pfuw+Hv9yeLWd7DhW8knPyTuBQE/5JlKbRifLnJoJhpJCHp4niLW5932mfBzCf0PiQ7X16WFTvuGb12GDBHx2qq3TbpwyGkcL2JH+SYFsxtrjzsAvknYhMgITCkgmGuyEtd09BvzmNO7craAaRIr3L1lS1yXl5rlGE+T3QTMfiIUCm4ufmWn1SaOlH6wXeIwJ+TxaUAJpXTUnTXRvCaKBWT9OVcx4NztCjYpY3vLBuEPFj3Ju8TeW2h+dgkUKZw3lwEAaJBr9pW9bQzKWx4zcFTP5MvfLC4sKS5Ih8iO1XAn1MeE9QglWoK9mU6gAdxoy0EU3pQziG4lexQIDAQAB"

}
