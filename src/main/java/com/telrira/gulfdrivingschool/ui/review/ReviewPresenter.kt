/*
 * Review screen view model. setCounts formats the correct and wrong counts against the total in
 * the app language's locale and sets an integer score. items is an observable list available for
 * binding.
 */
package com.telrira.gulfdrivingschool.ui.review

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.telrira.gulfdrivingschool.SchoolApp
import com.telrira.gulfdrivingschool.data.repository.DataRepository
import com.telrira.gulfdrivingschool.ui.base.BaseViewModel
import java.util.Locale

/**
 * View model of the review screen: the summary of the exam's counts. The answered questions
 * themselves go to the list's adapter.
 */
class ReviewPresenter(private val mDataRepository: DataRepository) : BaseViewModel() {

    // correct answers out of the total, e.g. "2 / 3"
    val title = ObservableField<String>("")
    // wrong answers out of the total, e.g. "1 / 3"
    val subtitle = ObservableField<String>("")
    // the score, shown through R.string.percent_val
    val percent = ObservableField<String>("")
    /**
     * Being observable, it notifies bound views when items are added or removed.
     */
    val items: ObservableList<Any> = ObservableArrayList()

    fun setCounts(correct: Int, incorrect: Int, total: Int) {
        // Built from SchoolApp.languageCodeToUse, so %d prints digits in that language's locale.
        val locale = Locale(SchoolApp.languageCodeToUse)
        title.set(String.format(locale, "%d / %d", correct, total))
        subtitle.set(String.format(locale, "%d / %d", incorrect, total))
        // Integer percent, rounded down as in the result dialog: 2 of 3 gives 66.
        val score = if (correct == 0) 0 else correct * 100 / total
        percent.set(score.toString())
    }
}
