package com.telrira.gulfdrivingschool.ui.examresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.telrira.gulfdrivingschool.R
import com.telrira.gulfdrivingschool.binding.ScoreBaseBinding
import com.telrira.gulfdrivingschool.data.models.ExamResultModel
import com.telrira.gulfdrivingschool.ui.base.BaseDialog

class ExamResultDialog : BaseDialog(), ExamResultActionsListener {
    private val TAG = "RateUsDialog"
    private var examResultCallback: ExamResultCallback? = null
    /**
     * Show dialog
     *
     * @param fragmentManager fragmentManager
     */
    fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ScoreBaseBinding>(inflater, R.layout.exam_result_dialog, container, false)
        val view: View = binding.root
        // Requires the arguments set by newInstance; otherwise this throws.
        val model = arguments!!.getSerializable(EXAM_RESULT_MODEL) as ExamResultModel
        binding.correctView.text = getString(R.string.correct_val, model.correctAnswers.toString())
        binding.wrongView.text = getString(R.string.incorrect_val, model.wrongAnswers.toString())
        // Questions neither right nor wrong, e.g. 20 - (12 + 5) = 3.
        val unanswered = model.totalQuestions - (model.correctAnswers + model.wrongAnswers)
        binding.unansweredView.text = getString(R.string.unanswered_val, unanswered.toString())
        // Integer percent, rounded down: 7 of 9 gives 700 / 9 = 77. Zero correct skips the
        // division, so a zero total does not throw.
        val score = if (model.correctAnswers == 0) 0 else model.correctAnswers * 100 / model.totalQuestions
        binding.scoreView.text = getString(R.string.percent_val, score.toString())
        // Nothing was answered, so review is disabled.
        if (unanswered == model.totalQuestions) {
            binding.secondaryButton.isEnabled = false
        }
        // Routes the layout's button clicks to onDoneClick and onReviewClick.
        binding.presenter = this

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt after its screen was recreated: the callback went with the old screen, whose exam
        // starts again, so this result closes instead of showing buttons that do nothing.
        if (examResultCallback == null) dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Dismisses fragment
     */
    fun dismissDialog() {
        closeDialog(TAG)
    }

    override fun onDoneClick() {
        // With no callback set, clicks do nothing.
        examResultCallback?.onDoneClick(this)
    }

    override fun onReviewClick() {
        examResultCallback?.onReviewClick(this)
    }

    companion object {
        private val EXAM_RESULT_MODEL = "exam_result_model"

        /**
         * Creates new instance of exam result dialog
         *
         * @param examResultModel model of the exam result
         *
         * @return new instance of exam result dialog
         */
        fun newInstance(examResultModel: ExamResultModel, examResultCallback: ExamResultCallback): ExamResultDialog {
            val dialog = ExamResultDialog()
            val args = Bundle()
            // The callback is kept in a field, not in the arguments bundle, so a rebuilt dialog
            // has none.
            dialog.examResultCallback = examResultCallback
            args.putSerializable(EXAM_RESULT_MODEL, examResultModel)
            dialog.arguments = args
            return dialog
        }
    }
}
