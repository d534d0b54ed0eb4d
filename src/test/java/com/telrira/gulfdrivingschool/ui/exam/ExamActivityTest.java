/*
 * Drives the exam screen under Robolectric. Each test saves a country and language, starts an exam
 * for one question collection, taps the option buttons and checks the question texts, the option
 * backgrounds and the result. The helpers start, answer, afterTimer and texts are public static so
 * other test classes can reuse them. answer depends on afterTimer because the options stay
 * disabled after a tap until the screen's timer moves on to the next question. The tests also
 * cover the result dialog after recreation, the back-press confirmation and an unknown collection.
 */
package com.telrira.gulfdrivingschool.ui.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.TestApp;
import com.telrira.gulfdrivingschool.data.models.ExamSelectModel;
import com.telrira.gulfdrivingschool.ui.examresult.ExamResultDialog;
import com.telrira.gulfdrivingschool.ui.examtype.ExamType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Take an exam. */
@RunWith(RobolectricTestRunner.class)
public class ExamActivityTest {

    @Before
    public void setUp() {
        TestApp.reset();
        // The choice must be saved before an exam starts, because the questions shown depend on
        // it: "exam1" under AE and "en" starts with the flashing amber light question.
        TestApp.choose("AE", "en");
    }

    /**
     * Builds the intent through the activity's companion, with an ExamSelectModel holding 1 and
     * the given collection name, and returns the started activity.
     */
    public static ExamActivity start(ExamType type, String collection) {
        return TestApp.start(ExamActivity.class, ExamActivity.Companion.getStartIntent(
                RuntimeEnvironment.getApplication(), new ExamSelectModel(1, collection), type));
    }

    /**
     * The option buttons in screen order, so index 0, 1 or 2 in answer and marks means the first,
     * second or third option.
     */
    private static final int[] OPTIONS = {R.id.option1Btn, R.id.option2Btn, R.id.option3Btn};

    /** Taps an option, then lets the one-second timer move on. */
    public static void answer(ExamActivity exam, int option) throws InterruptedException {
        // An option outside 0..2 throws ArrayIndexOutOfBoundsException before anything is clicked.
        exam.findViewById(OPTIONS[option]).performClick();
        afterTimer(exam);
    }

    /** Waits (at most 10 s) until the answer timer has run on the main thread and enabled the options again. */
    public static void afterTimer(ExamActivity exam) throws InterruptedException {
        // Polls at most 200 times with 50 ms sleeps, about 10 s in all, idling the main looper on
        // each pass so the timer's posted work can run. If the first option is already enabled it
        // returns at once. If the loop runs out it also returns without failing, so a stuck timer
        // only shows up in a later assertion.
        for (int i = 0; i < 200 && !exam.findViewById(OPTIONS[0]).isEnabled(); i++) {
            Thread.sleep(50);
            TestApp.idle();
        }
    }

    /** All texts under a view, joined by "|". */
    public static String texts(Object v) {
        // Button extends TextView, so option buttons count as texts too. A view that is neither a
        // TextView nor a ViewGroup adds "". For example, a group with "1 / 3" and a button "Stop
        // at once" gives "1 / 3|Stop at once|".
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        String s = "";
        // Takes Object so a ViewParent from getParent() can be passed without a cast.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s += texts(((ViewGroup) v).getChildAt(i));
        return s;
    }

    /**
     * Maps each option's background to its drawable resource name without the "rounded_rect_"
     * prefix, giving for example "wrong correct normal".
     */
    private String marks(ExamActivity exam) {
        StringBuilder s = new StringBuilder();
        for (int id : OPTIONS) {
            // shadowOf gives the resource id the background drawable was created from, so this
            // works only for backgrounds set from a resource.
            int res = shadowOf(exam.findViewById(id).getBackground()).getCreatedFromResId();
            s.append(exam.getResources().getResourceEntryName(res).replace("rounded_rect_", "")).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void answersAreMarkedAndTwoOfThreeScore66() throws InterruptedException {
        ExamActivity exam = start(ExamType.SAMPLE, "exam1");
        assertEquals("1 / 3|What does a flashing amber light mean?|Stop at once|Proceed with caution|Speed up|",
                texts(exam.findViewById(R.id.option1Btn).getParent()));

        // The second option is the right answer to the first question, so only it is marked
        // correct.
        exam.findViewById(R.id.option2Btn).performClick();
        assertEquals("normal correct normal", marks(exam));
        // Once the timer has run, all marks are back to normal and the second of three questions
        // is shown.
        afterTimer(exam);
        assertEquals("normal normal normal", marks(exam));
        assertTrue(texts(exam.findViewById(R.id.option1Btn).getParent()).startsWith("2 / 3|When may you use the hard shoulder?|"));

        // A wrong pick marks the tapped button wrong and also marks the right one correct.
        exam.findViewById(R.id.option1Btn).performClick();
        assertEquals("wrong correct normal", marks(exam));
        afterTimer(exam);
        // The third answer is right, giving 2 of 3. That is 66.67, shown as "66%", so the score is
        // not rounded up.
        answer(exam, 0);

        // The result is read from the decor view of the last dialog shown, which appears after the
        // last answer.
        String result = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(result, result.contains("66%|Correct: 2|Incorrect: 1|Unanswered: 0|"));
    }

    /**
     * Finds the result only while it is attached as an ExamResultDialog fragment.
     */
    private static boolean showsResult(ExamActivity exam) {
        for (Fragment f : exam.getSupportFragmentManager().getFragments()) if (f instanceof ExamResultDialog) return true;
        return false;
    }

    @Test
    public void resultDialogDoesNotOutliveTheRecreatedScreen() throws InterruptedException {
        // Built with a controller rather than start, so the same activity can be recreated later.
        ActivityController<ExamActivity> controller = Robolectric.buildActivity(ExamActivity.class,
                ExamActivity.Companion.getStartIntent(RuntimeEnvironment.getApplication(), new ExamSelectModel(1, "exam1"), ExamType.SAMPLE)).setup();
        TestApp.idle();
        // Three answers finish the three-question exam, which brings up the result.
        for (int i = 0; i < 3; i++) answer(controller.get(), 0);
        assertTrue(showsResult(controller.get()));

        // After recreation the new instance must not bring the result back and must show question
        // 1 again.
        ExamActivity again = controller.recreate().get();
        TestApp.idle();
        assertFalse(showsResult(again));
        assertTrue(texts(again.findViewById(R.id.option1Btn).getParent()).startsWith("1 / 3|"));
    }

    @Test
    public void backAsksBeforeLeaving() {
        ExamActivity exam = start(ExamType.SAMPLE, "exam1");
        exam.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(exam.getString(R.string.exit_exam),
                ((TextView) ask.findViewById(com.afollestad.materialdialogs.R.id.md_text_message)).getText().toString());
        // The negative button of the confirmation keeps the exam open.
        ask.findViewById(com.afollestad.materialdialogs.R.id.md_button_negative).performClick();
        assertFalse(exam.isFinishing());

        exam.onBackPressed();
        // A second back press followed by the positive button finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(com.afollestad.materialdialogs.R.id.md_button_positive).performClick();
        assertTrue(exam.isFinishing());
    }

    @Test
    public void missingQuestionsEndInErrorLayout() {
        // "exam9" gives no questions for SIGNS, so the error layout shows and progress is hidden.
        ExamActivity exam = start(ExamType.SIGNS, "exam9");
        assertEquals(View.VISIBLE, exam.findViewById(R.id.errorLayout).getVisibility());
        assertEquals(View.GONE, exam.findViewById(R.id.progressLayout).getVisibility());
    }
}
