/*
 * Runs one exam screen. It reads the chosen exam and type from the launch intent, starts the exam
 * in the injected view model, and mirrors that model's result, error and loading LiveData in the
 * layout. A tapped option is checked against the view model's correct index, both buttons are
 * coloured for one second, and then the answer is submitted. When the exam ends, a result dialog
 * that cannot be cancelled offers review or done; for non-premium users, done shows a preloaded
 * interstitial whose dismissal closes the screen.
 */
package com.telrira.gulfdrivingschool.ui.exam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.telrira.gulfdrivingschool.EventObserver
import com.telrira.gulfdrivingschool.R
import com.telrira.gulfdrivingschool.SchoolApp
import com.telrira.gulfdrivingschool.data.models.ExamResultModel
import com.telrira.gulfdrivingschool.data.models.ExamSelectModel
import com.telrira.gulfdrivingschool.binding.ExamActBinding
import com.telrira.gulfdrivingschool.ui.base.BaseBannerActivity
import com.telrira.gulfdrivingschool.ui.examresult.ExamResultCallback
import com.telrira.gulfdrivingschool.ui.examresult.ExamResultDialog
import com.telrira.gulfdrivingschool.ui.examtype.ExamType
import com.telrira.gulfdrivingschool.ui.review.ReviewActivity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import kotlinx.android.synthetic.main.exam_act.*
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class ExamActivity : BaseBannerActivity<ExamActBinding, ExamViewModel, ExamListener>(), ExamListener {
    private val TAG: String = "ExamActivity"

    @Inject
    lateinit var examViewModel: ExamViewModel
    private var interstitialAd: InterstitialAd? = null

    companion object {
        private const val examSelectModelKey: String = "EXAM_SELECT_MODEL"
        private const val examTypeKey: String = "EXAM_TYPE"

        /**
         * Builds the intent that onCreate expects, with both extras under the same keys; the type
         * travels as its int value so that ExamType.fromValue can rebuild it.
         */
        fun getStartIntent(context: Context, examSelectModel: ExamSelectModel, examType: ExamType): Intent{
            val i = Intent(context, ExamActivity::class.java)
            i.putExtra(examSelectModelKey, examSelectModel)
            i.putExtra(examTypeKey, examType.value)
            return i
        }
    }

    // data-binding variable id used by the layout
    override val bindingVariable: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.exam_act

    override val viewModel: ExamViewModel
        get() = examViewModel

    override val listener: ExamListener
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        // The title feature and fullscreen flags are set before super.onCreate, where the base
        // class sets up the layout, because window features must be requested before content
        // exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        // A missing or mistyped exam extra makes this cast throw; a missing type falls back to
        // value 1, and a null from fromValue makes the !! on the next line throw.
        val model = intent.getSerializableExtra(examSelectModelKey) as ExamSelectModel
        val examType = ExamType.fromValue(intent.getIntExtra(examTypeKey, 1))
        examViewModel.startExam(model, examType!!)
        observeViewModel()
        // Premium users never create an interstitial, so interstitialAd stays null, and
        // isInterstitialAdsLoaded and onDestroy both allow for that.
        if (!SchoolApp.isPremium){
            initInterstitialAds()
        }
    }

    private fun observeViewModel(){
        examViewModel.examResult().observe(this, Observer {
            showResultDialog(it!!)
        })

        // True shows the error layout and false hides it; each event is delivered through
        // EventObserver rather than a plain Observer.
        examViewModel.errorEvent().observe(this, EventObserver{
            if (it){
                errorLayout.visibility = View.VISIBLE
            }else{
                errorLayout.visibility = View.GONE
            }
        })

        examViewModel.loading.observe(this, Observer{
            if (it){
                progressLayout.visibility = View.VISIBLE
            }else{
                progressLayout.visibility = View.GONE
            }
        })
    }

    /**
     * Disabled during the one-second feedback delay so that a second tap cannot submit another
     * answer for the same question.
     */
    private fun setOptionsEnabled(enabled: Boolean) {
        option1Btn.isEnabled = enabled
        option2Btn.isEnabled = enabled
        option3Btn.isEnabled = enabled
    }

    private fun initInterstitialAds(){
        interstitialAd = InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID")
        val interstitialListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                Log.e(TAG, "Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                // When done is tapped and an ad is shown, that branch neither dismisses the dialog
                // nor finishes, so this callback is what closes the screen.
                finish()
            }

            override fun onError(ad: Ad, adError: AdError) {
                Log.d(TAG, "Facebook Ads Error")
            }

            override fun onAdLoaded(ad: Ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!")
            }

            override fun onAdClicked(ad: Ad) {
                Log.d(TAG, "Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                Log.d(TAG, "Interstitial ad impression logged!")
            }
        }

        interstitialAd!!.setAdListener(interstitialListener)
        interstitialAd!!.loadAd()
    }

    override fun onDestroy() {
        if (interstitialAd != null) {
            interstitialAd!!.destroy()
        }
        super.onDestroy()
    }

    /**
     * Only an interstitial that was created, has loaded and is not invalidated counts, which keeps
     * show() from running on a missing or stale ad.
     */
    private fun isInterstitialAdsLoaded() = interstitialAd != null && interstitialAd!!.isAdLoaded && !interstitialAd!!.isAdInvalidated

    private fun showInterstitialAds(){
        interstitialAd!!.show()
    }

    private fun showResultDialog(model: ExamResultModel){
        val resultDialog = ExamResultDialog.newInstance(model, object : ExamResultCallback{
            override fun onReviewClick(dialog: ExamResultDialog) {
                // Review gets the view model's review questions, the correct and wrong answers,
                // and the total question count; the exam screen and its dialog stay open
                // underneath.
                startActivity(ReviewActivity.getStartIntent(this@ExamActivity, examViewModel.reviewQuestions(), examViewModel.correctAnswers(), examViewModel.wrongAnswers(), examViewModel.questions().size))
            }

            override fun onDoneClick(dialog: ExamResultDialog) {
                if (!SchoolApp.isPremium && isInterstitialAdsLoaded()) {
                    showInterstitialAds()
                }else{
                    dialog.dismissDialog()
                    finish()
                }
            }
        })
        // Not cancellable, so the dialog can only be left through review or done.
        resultDialog.isCancelable = false
        resultDialog.show(supportFragmentManager)
    }

    /**
     * Maps indices 0, 1 and 2 to the three option buttons; any other index returns null.
     */
    fun getOptionButton(number: Int): TextView? {
        when (number) {
            0 -> return option1Btn
            1 -> return option2Btn
            2 -> return option3Btn
        }
        return null
    }

    override fun onBackPressed() {
        askConfirmation()
    }

    private fun askConfirmation() {
        val dialog = MaterialDialog(this)
        dialog.title(R.string.confirm)
        dialog.message(R.string.exit_exam)
        dialog.positiveButton(android.R.string.yes) {
            it.dismiss()
            // Calls the superclass back handling directly; calling onBackPressed here would reach
            // this class's override and open the dialog again.
            super@ExamActivity.onBackPressed()
        }

        dialog.negativeButton(android.R.string.no) {
            it.dismiss()
        }
        dialog.show()
    }

    /**
     * Example: the correct index is 2 and option 0 is tapped. option1Btn turns wrong-coloured,
     * option3Btn turns correct-coloured, and isCorrect is false; after 1000 ms both return to
     * normal and submitAnswer(false, 0) runs.
     */
    override fun onOptionClicked(option: Int) {
        var isCorrect = true
        var wrongBtn: TextView? = null
        val answer = examViewModel.correctAnswerIndex()
        val correctAnswerBtn = getOptionButton(answer)
        if (answer != option) {
            wrongBtn = getOptionButton(option)
            wrongBtn!!.background = ContextCompat.getDrawable(this, R.drawable.rounded_rect_wrong)
            isCorrect = false
        }

        correctAnswerBtn!!.background = ContextCompat.getDrawable(this, R.drawable.rounded_rect_correct)

        setOptionsEnabled(false)
        // restore the buttons and move on after a short delay
        val timer = Timer()
        // TimerTask.run executes on the timer's own thread, so the view changes and the submit are
        // posted back to the UI thread.
        timer.schedule(object : TimerTask() {
            override fun run() {
                // One task per timer: its thread ends here instead of waiting for more.
                timer.cancel()
                this@ExamActivity.runOnUiThread {
                    correctAnswerBtn!!.background = ContextCompat.getDrawable(this@ExamActivity, R.drawable.rounded_rect_normal)
                    if (wrongBtn != null) {
                        wrongBtn!!.background =
                            ContextCompat.getDrawable(this@ExamActivity, R.drawable.rounded_rect_normal)
                    }

                    examViewModel.submitAnswer(isCorrect, option)
                    setOptionsEnabled(true)
                }
            }
        }, 1000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request and result codes are forwarded to the view model, before the base class
        // handling runs; the data intent is not passed on.
        examViewModel.handleActivityResult(requestCode, resultCode)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
