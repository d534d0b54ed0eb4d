/*
 * Finishes a three-question points exam using start and answer from ExamActivityTest. It then
 * opens the review from the result dialog and checks the summary counts and one bound review row.
 * Finally it closes through the dialog's other button.
 */
package com.telrira.gulfdrivingschool.ui.review;

import static com.telrira.gulfdrivingschool.ui.exam.ExamActivityTest.answer;
import static com.telrira.gulfdrivingschool.ui.exam.ExamActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.TestApp;
import com.telrira.gulfdrivingschool.ui.exam.ExamActivity;
import com.telrira.gulfdrivingschool.ui.exam.ExamActivityTest;
import com.telrira.gulfdrivingschool.ui.examtype.ExamType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Review answers, after an exam with no right answer. */
@RunWith(RobolectricTestRunner.class)
public class ReviewActivityTest {

    @Before
    public void setUp() {
        TestApp.reset();
        TestApp.choose("AE", "en");
    }

    @Test
    public void reviewShowsGivenAndRightAnswersAndTheCounts() throws InterruptedException {
        ExamActivity exam = ExamActivityTest.start(ExamType.POINTS, "exam1");
        // Options 0, 1 and 2 in turn are each wrong for their question in this collection.
        answer(exam, 0);
        answer(exam, 1);
        answer(exam, 2);
        Dialog result = ShadowDialog.getLatestDialog();

        result.findViewById(R.id.reviewBtn).performClick();
        ReviewActivity review = TestApp.follow(exam, ReviewActivity.class);
        RecyclerView list = review.findViewById(R.id.reviewExamList);
        // The first 15 characters are "0 / 3|" (6), "3 / 3|" (6) and "0%|" (3): right answers,
        // wrong answers and the score.
        assertEquals("0 / 3|3 / 3|0%|", texts(list.getParent()).substring(0, 15));
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(3, adapter.getItemCount());
        // Binds row 1 on a fresh holder instead of laying the list out; it shows the question, the
        // given answer 6 and the right answer 4.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals("How many points for no seat belt?|6|4|", texts(row.itemView));

        ((ViewGroup) result.findViewById(R.id.reviewBtn).getParent()).getChildAt(0).performClick();
        TestApp.idle();
        assertTrue(exam.isFinishing());
    }
}
