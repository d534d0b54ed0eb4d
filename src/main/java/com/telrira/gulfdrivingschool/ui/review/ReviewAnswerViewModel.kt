/*
 * Builds a review row's bound fields once from a ReviewModel, deriving the two visibilities from
 * the model's strings.
 */
package com.telrira.gulfdrivingschool.ui.review

import android.view.View
import androidx.databinding.ObservableField
import com.telrira.gulfdrivingschool.data.models.ReviewModel

/**
 * One review row: the question, its image, the answer given and, when that was wrong, the right
 * one.
 */
class ReviewAnswerViewModel(reviewModel: ReviewModel) {
    val title = ObservableField<String>(reviewModel.question)
    val imageUrl = ObservableField<String>(reviewModel.imagePath)
    // A question without an image hides the image view.
    val visibility = ObservableField<Int>(if (reviewModel.imagePath.isEmpty()) View.GONE else View.VISIBLE)
    val answer = ObservableField<String>(reviewModel.userAnswer)
    /**
     * The check compares option texts, e.g. answer "A" with correct "B" shows "B" below it. Two
     * options with identical text would count as right.
     */
    val subtitle = ObservableField<String>(reviewModel.correctAnswer)
    // The right answer is shown only under a wrong one.
    val subtitleVisibility = ObservableField<Int>(if (reviewModel.userAnswer == reviewModel.correctAnswer) View.GONE else View.VISIBLE)
}
