/*
 * Runs one exam. startExam picks the repository query by exam type, turns the returned documents
 * into ExamQuestionModel objects and shows the first one. submitAnswer counts each answer, stores
 * a ReviewModel and steps forward until the last question, then posts examResult. currentIndex
 * points into questionsList and drives every displayed field, so showQuestion, correctAnswerIndex
 * and submitAnswer need a successful startExam first. Empty results and failures post an Event to
 * errorEvent.
 */
package com.telrira.gulfdrivingschool.ui.exam

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telrira.gulfdrivingschool.Event
import com.telrira.gulfdrivingschool.SchoolApp
import com.telrira.gulfdrivingschool.data.models.ExamQuestionModel
import com.telrira.gulfdrivingschool.data.models.ExamResultModel
import com.telrira.gulfdrivingschool.data.models.ExamSelectModel
import com.telrira.gulfdrivingschool.data.models.ReviewModel
import com.telrira.gulfdrivingschool.data.repository.DataRepository
import com.telrira.gulfdrivingschool.di.navigation.ResProvider
import com.telrira.gulfdrivingschool.ui.base.BaseViewModel
import com.telrira.gulfdrivingschool.ui.examtype.ExamType
import java.util.Locale

/**
 * Runs one exam: loads its questions, shows them one at a time, records each answer and posts
 * the result after the last one.
 */
class ExamViewModel(private val mDataRepository: DataRepository, private val mResProvider: ResProvider) :
    BaseViewModel() {

    // what the exam layout shows for the current question
    val progressText = ObservableField<String>("")
    val questionText = ObservableField<String>("")
    val questionImage = ObservableField<String>("")
    val option1 = ObservableField<String>("")
    val option2 = ObservableField<String>("")
    val option3 = ObservableField<String>("")

    private val _errorEvent = MutableLiveData<Event<Boolean>>()
    private val _examResult = MutableLiveData<ExamResultModel>()

    /**
     * Filled from the documents in the order the query returned them.
     */
    private val questionsList = ArrayList<ExamQuestionModel>()
    /**
     * Holds one entry per submitted answer, in question order.
     */
    private val reviewList = ArrayList<ReviewModel>()
    private var currentIndex = 0
    private var correctCount = 0
    private var wrongCount = 0

    fun errorEvent(): LiveData<Event<Boolean>> = _errorEvent

    fun examResult(): LiveData<ExamResultModel> = _examResult

    fun questions(): List<ExamQuestionModel> = questionsList

    /**
     * Returns the live list, not a copy, so answers submitted later show up in what the caller
     * holds.
     */
    fun reviewQuestions(): ArrayList<ReviewModel> = reviewList

    fun correctAnswers(): Int = correctCount

    fun wrongAnswers(): Int = wrongCount

    fun startExam(model: ExamSelectModel, examType: ExamType) {
        loading.value = true
        // Country and language must be saved; the !! throws if either is missing.
        val countryColl = "${mDataRepository.getSelectedCountryPrefCall()!!}_${mDataRepository.getSelectedLanguagePrefCall()!!}"
        // The when covers every ExamType and has no else branch, so adding a new type requires a
        // new case here.
        val task = when (examType) {
            ExamType.SAMPLE -> mDataRepository.getMockExamQuestions(countryColl, model.collection)
            ExamType.SIGNS -> mDataRepository.getSignsExamQuestions(countryColl, model.collection)
            ExamType.POINTS -> mDataRepository.getPointsExamQuestions(countryColl, model.collection)
        }
        task.addOnSuccessListener { snapshot ->
            // A missing exam collection gives no documents and ends in the error layout.
            if (snapshot.documents.isEmpty()) {
                loading.value = false
                _errorEvent.value = Event(true)
            } else {
                questionsList.clear()
                for (doc in snapshot.documents) {
                    // Each document must hold question, options and answer with these types; a
                    // missing or differently typed field throws inside the listener.
                    val question = doc["question"] as String
                    // An absent imagePath becomes an empty string, which ReviewAnswerViewModel
                    // reads as no image and hides the image view.
                    val imagePath = doc["imagePath"] as String? ?: ""
                    val options = doc["options"] as List<String>
                    // Read as Long and narrowed to Int for use as an index into options.
                    val answer = (doc["answer"] as Long).toInt()
                    questionsList.add(ExamQuestionModel(question, imagePath, options, answer))
                }
                // Restarts from the first question; showQuestion reads currentIndex, so this must
                // come before it.
                currentIndex = 0
                showQuestion()
                loading.value = false
            }
        }.addOnFailureListener {
            loading.value = false
            _errorEvent.value = Event(true)
        }
    }

    private fun showQuestion() {
        val question = questionsList[currentIndex]
        // Numbers follow the app's language locale, e.g. "1 / 3" on the first of three questions.
        progressText.set(String.format(Locale(SchoolApp.languageCodeToUse), "%d / %d", currentIndex + 1, questionsList.size))
        questionText.set(question.question)
        questionImage.set(question.imagePath)
        // Each question needs at least three options; fewer than three makes these indexes throw.
        option1.set(question.options[0])
        option2.set(question.options[1])
        option3.set(question.options[2])
    }

    /**
     * Index 0..2 of the current question's right option.
     */
    fun correctAnswerIndex(): Int = questionsList[currentIndex].answer

    /**
     * Records the answer to the current question, then shows the next one or, after the last,
     * posts the result.
     */
    fun submitAnswer(isCorrect: Boolean, option: Int) {
        // The question is read before currentIndex moves, so the review records the question just
        // answered.
        val question = questionsList[currentIndex]
        // The counts follow isCorrect alone; option only selects the answer text saved for review,
        // next to the text at question.answer.
        if (isCorrect) correctCount++ else wrongCount++
        reviewList.add(ReviewModel(question.question, question.imagePath, question.options[option], question.options[question.answer]))
        // Example with three questions: answers at index 0 and 1 advance to the next question. The
        // answer at index 2 fails this check and posts the result, and currentIndex stays at 2.
        if (currentIndex < questionsList.size - 1) {
            currentIndex++
            showQuestion()
        } else {
            _examResult.value = ExamResultModel(correctCount, wrongCount, questionsList.size)
        }
    }

    /**
     * The exam screen starts no screen for a result, so nothing comes back here to act on.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int) {
    }
}
