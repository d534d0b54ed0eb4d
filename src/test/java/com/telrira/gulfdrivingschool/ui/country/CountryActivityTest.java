/*
 * Tests the country screen against the stubbed data files. It covers picking from the chooser
 * dialog, showing a saved choice, a flag whose image file is missing, pressing next without a
 * choice, and recovering from a failed or empty load through the error dialog's Retry. The public
 * static helpers find the dialog's views by the dialog library's ids, so they work for any screen
 * that uses that dialog.
 */
package com.telrira.gulfdrivingschool.ui.country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.R;
import com.bumptech.glide.request.Request;
import com.telrira.gulfdrivingschool.TestApp;
import com.telrira.gulfdrivingschool.binding.CountryActBinding;
import com.telrira.gulfdrivingschool.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Choose country. The helpers serve the language screen's test too. */
@RunWith(RobolectricTestRunner.class)
public class CountryActivityTest {

    @Before
    public void setUp() {
        // Runs before each test, so a data file or image folder switched by one test cannot affect
        // the next.
        TestApp.reset();
    }

    /** The rows of the open chooser dialog, laid out. */
    public static RecyclerView rows() {
        // R here is the dialog library's class, so the id is the list inside its dialog. The app's
        // strings below are reached through the full com.telrira.gulfdrivingschool.R.
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.md_recyclerview_content);
        // measure(0, 0) passes UNSPECIFIED specs, and layout then gives the list a fixed 1000 by
        // 2000 box, so RecyclerView creates child views for the rows that fit. Rows below that
        // height would not be children and would be missing from rowTexts and getChildAt.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows;
    }

    /** The text shown by each row of the open chooser dialog. */
    public static List<String> rowTexts() {
        List<String> texts = new ArrayList<>();
        RecyclerView rows = rows();
        // getChildCount counts only the row views laid out by rows().
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            // Each row's label is taken from its last child. A row whose last child is not a
            // TextView throws ClassCastException here.
            texts.add(((TextView) row.getChildAt(row.getChildCount() - 1)).getText().toString());
        }
        return texts;
    }

    /** Asserts the load error dialog is showing, then taps its Retry. */
    public static void retryErrorDialog(Activity screen) {
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The message must be the internet error string, so a dialog shown for another reason
        // fails the check.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.md_text_message);
        assertEquals(screen.getString(com.telrira.gulfdrivingschool.R.string.some_error_occurred_internet),
                message.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.md_button_positive).performClick();
        // Runs what the Retry click queued on the main looper before the caller checks the result.
        TestApp.idle();
    }

    /** The image the view shows once the image loader has delivered it (null if none). */
    public static Drawable shown(ImageView view) throws InterruptedException {
        // Image loads finish off the main thread, so this polls. Each round sleeps 20 ms and runs
        // the main looper to deliver the result. It stops at a drawable or after 500 rounds, about
        // 10 seconds, and then returns null.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            TestApp.idle();
        }
        return view.getDrawable();
    }

    @Test
    public void pickedCountryIsShownSavedAndOpensMainScreen() throws Exception {
        CountryActivity screen = TestApp.start(CountryActivity.class);
        CountryActBinding views = screen.getViewDataBinding();
        // Tapping the container should open the chooser, and sample.json should give exactly these
        // two names in this order.
        views.container.performClick();
        assertEquals(Arrays.asList("United Arab Emirates", "Saudi Arabia"), rowTexts());

        // Index 1 is Saudi Arabia in the list above. idle then delivers the pick to the screen.
        rows().getChildAt(1).performClick();
        TestApp.idle();
        assertEquals("Saudi Arabia", views.nameText.getText().toString());
        assertNotNull(shown(views.flagImage));

        views.actionButton.performClick();
        // The preference holds the code "SA", not the name shown.
        assertEquals("SA", TestApp.prefs().getSelectedCountryPrefCall());
        // next removes the started intent, and no idle comes before it, so MainActivity must have
        // been started by the time the click returns.
        assertEquals(MainActivity.class.getName(), TestApp.next(screen).getComponent().getClassName());
    }

    @Test
    public void savedCountryIsShownByItsNameAndFlag() throws Exception {
        // The country is saved before the screen starts, so it must show the stored choice on
        // creation without any dialog.
        TestApp.choose("SA", null);
        CountryActBinding views = TestApp.start(CountryActivity.class).getViewDataBinding();
        assertEquals("Saudi Arabia", views.nameText.getText().toString());
        assertNotNull(shown(views.flagImage));
    }

    @Test
    public void flagWithNoImageFileLeavesTheViewEmptyAndTheScreenWorking() throws Exception {
        // Set after reset and before start, so the screen's image loads use this folder for this
        // test only.
        System.setProperty("school.images", "stubs/data/no-images");
        CountryActivity screen = TestApp.start(CountryActivity.class);
        CountryActBinding views = screen.getViewDataBinding();
        views.container.performClick();
        rows().getChildAt(0).performClick();
        TestApp.idle();
        // Glide keeps the view's current Request in this tag, which lets the test ask how the load
        // ended.
        Request load = (Request) views.flagImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // Polls like shown(): up to 500 rounds of 20 ms while the request is still running.
        for (int i = 0; i < 500 && load.isRunning(); i++, TestApp.idle()) Thread.sleep(20);
        // The request stopped without completing, and the view stays empty, with no placeholder or
        // error image.
        assertFalse(load.isComplete());
        assertNull(views.flagImage.getDrawable());
        // The missing flag must not block the choice, so next still opens the main screen.
        views.actionButton.performClick();
        assertEquals(MainActivity.class.getName(), TestApp.next(screen).getComponent().getClassName());
    }

    @Test
    public void nextBeforePickOnlyShowsToast() {
        CountryActivity screen = TestApp.start(CountryActivity.class);
        screen.getViewDataBinding().actionButton.performClick();
        assertEquals(screen.getString(com.telrira.gulfdrivingschool.R.string.please_choose_country),
                ShadowToast.getTextOfLatestToast());
        // These checks show that the toast is the only effect: no screen is started and no country
        // is saved.
        assertNull(TestApp.next(screen));
        assertNull(TestApp.prefs().getSelectedCountryPrefCall());
    }

    @Test
    public void failedOrEmptyLoadShowsErrorDialogAndRetryLoadsAgain() {
        // The file does not exist, so the first load fails and the error dialog should be showing.
        System.setProperty("school.data", "stubs/data/missing.json");
        CountryActivity screen = TestApp.start(CountryActivity.class);
        // Switched before tapping Retry, so the retry reads empty.json. An empty result should
        // bring back the same error dialog, which the second retryErrorDialog checks.
        TestApp.useData("empty.json");
        retryErrorDialog(screen);
        // The third load reads other.json and succeeds, so no error dialog follows.
        TestApp.useData("other.json");
        retryErrorDialog(screen);

        screen.getViewDataBinding().container.performClick();
        // Only Qatar appears, showing that the chooser holds the rows from the last load and
        // nothing from an earlier file.
        assertEquals(Arrays.asList("Qatar"), rowTexts());
    }
}
