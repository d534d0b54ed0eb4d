/*
 * Walks from the exam type screen to each exam list and on into an exam. open taps a row of the
 * type screen, follows the list it starts and lays out that list's RecyclerView by hand so the
 * rows exist as children. The tests then read the row texts, tap a row and check the first option
 * of the opened exam. They also check that a kind with no document in the data file shows the
 * error layout.
 */
package com.telrira.gulfdrivingschool.ui.examlist;

import static com.telrira.gulfdrivingschool.ui.exam.ExamActivityTest.texts;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.TestApp;
import com.telrira.gulfdrivingschool.ui.exam.ExamActivity;
import com.telrira.gulfdrivingschool.ui.examtype.ExamTypeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Exam types and exam list. */
@RunWith(RobolectricTestRunner.class)
public class ExamListActivityTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    /** Opens the list of the exam kind at row index kind of the exam type screen. */
    private ExamListActivity open(int kind) {
        ExamTypeActivity types = TestApp.start(ExamTypeActivity.class);
        ((ViewGroup) types.findViewById(R.id.practiceImageView).getParent().getParent()).getChildAt(kind).performClick();
        ExamListActivity list = TestApp.follow(types, ExamListActivity.class);
        RecyclerView rows = list.findViewById(R.id.listExams);
        // Measuring and laying out at 1000 by 2000 makes the adapter bind its rows; without this,
        // getChildAt on the list returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void eachKindListsItsTestsAndOpensThem() {
        TestApp.choose("AE", "en");
        // The first option of the exam opened from row 1 ("Test 2") of each kind, in kind order.
        String[] firstOptions = {"Buses", "Minimum speed 80", "Never"};
        for (int kind = 0; kind < 3; kind++) {
            ExamListActivity list = open(kind);
            RecyclerView rows = list.findViewById(R.id.listExams);
            assertEquals("Test 1|Test 2|", texts(rows));
            rows.getChildAt(1).performClick();
            ExamActivity exam = TestApp.follow(list, ExamActivity.class);
            assertEquals(firstOptions[kind], ((TextView) exam.findViewById(R.id.option1Btn)).getText());
        }
    }

    @Test
    public void listFollowsCountryAndLanguageAndMissingDocumentShowsError() {
        // With other.json and QA, kind 0 lists a single entry with no error, while kind 1 has
        // nothing and shows the error layout.
        TestApp.useData("other.json");
        TestApp.choose("QA", "en");
        ExamListActivity mock = open(0);
        assertEquals("Practice 1|", texts(mock.findViewById(R.id.listExams)));
        assertEquals(View.GONE, mock.findViewById(R.id.errorLayout).getVisibility());

        assertEquals(View.VISIBLE, open(1).findViewById(R.id.errorLayout).getVisibility());
    }
}
