/*
 * Tests the study menu and the screens it opens: each topic's title, icon and target screen, sign
 * types and signs in the saved language, the points list, and paging through study cards. It also
 * checks that each study screen shows an error dialog when the data has nothing for it or fails to
 * load. The local texts collects every TextView's text into a list in tree order, unlike the
 * joined string from ExamActivityTest. title reads the toolbar title.
 */
package com.telrira.gulfdrivingschool.ui.study;

import static com.telrira.gulfdrivingschool.ui.country.CountryActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.TestApp;
import com.telrira.gulfdrivingschool.binding.PagerBaseBinding;
import com.telrira.gulfdrivingschool.binding.StudyActBinding;
import com.telrira.gulfdrivingschool.binding.StudyItemBaseBinding;
import com.telrira.gulfdrivingschool.enums.StudyType;
import com.telrira.gulfdrivingschool.ui.study.cards.StudyCardActivity;
import com.telrira.gulfdrivingschool.ui.study.points.PointsListActivity;
import com.telrira.gulfdrivingschool.ui.study.signs.signslist.SignsListActivity;
import com.telrira.gulfdrivingschool.ui.study.signs.signstypes.SignTypesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Study menu, sign types, signs list, points list, study cards. */
@RunWith(RobolectricTestRunner.class)
public class StudyScreensTest {

    @Before
    public void setUp() {
        TestApp.reset();
        TestApp.choose("AE", "en");
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Depth first, so a row with a violation and its points yields those two strings in that
        // order.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static String title(Activity screen) {
        return ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString();
    }

    @Test
    public void studyMenuShowsSixTopicsEachOpeningItsScreen() {
        StudyActivity study = TestApp.start(StudyActivity.class);
        StudyActBinding menu = study.getViewDataBinding();
        // The arrays are parallel by index; the order follows the screen, not the field names, so
        // secondItem is Signs and firstItem is Points.
        StudyItemBaseBinding[] items = {menu.secondItem, menu.firstItem, menu.sixthItem, menu.fifthItem, menu.thirdItem, menu.fourthItem};
        String[] titles = {"Signs", "Points", "Rules", "Safety", "Privileges", "Eco-friendly"};
        int[] icons = {R.drawable.ic_signs, R.drawable.ic_points, R.drawable.ic_rules, R.drawable.ic_safety, R.drawable.ic_privilege, R.drawable.ic_eco_friendly};
        Class<?>[] screens = {SignTypesActivity.class, PointsListActivity.class, StudyCardActivity.class, StudyCardActivity.class, StudyCardActivity.class, StudyCardActivity.class};
        for (int i = 0; i < 6; i++) {
            // Each menu item holds exactly one text, its title.
            assertEquals(Arrays.asList(titles[i]), texts(items[i].getRoot()));
            assertEquals(icons[i], shadowOf(items[i].image.getDrawable()).getCreatedFromResId());
            ((ViewGroup) items[i].getRoot()).getChildAt(0).performClick();
            // asSubclass gives the Activity type follow needs; four of the topics open
            // StudyCardActivity, each titled with its own topic.
            assertEquals(titles[i], title(TestApp.follow(study, screens[i].asSubclass(Activity.class))));
        }
    }

    @Test
    public void signTypesOpenTheirSignsInTheSavedLanguage() {
        TestApp.choose("AE", "ar");
        SignTypesActivity types = TestApp.start(SignTypesActivity.class);
        // The two type titles are read before the tap, and then the signs screen's title and its
        // two signs are added, giving the expected five strings.
        List<String> shown = texts(types.getViewDataBinding().listSignTypes);
        types.getViewDataBinding().listSignTypes.getChildAt(1).performClick();
        TestApp.idle();
        SignsListActivity signs = TestApp.follow(types, SignsListActivity.class);
        shown.add(title(signs));
        shown.addAll(texts(signs.getViewDataBinding().signsList));
        assertEquals(Arrays.asList("إشارات تحذيرية", "إشارات تنظيمية", "إشارات تنظيمية", "قف وأعط الأولوية", "ممنوع الدخول"),
                shown);
    }

    @Test
    public void pointsListShowsEachViolationInTheSavedLanguageWithItsPoints() {
        TestApp.choose("AE", "ar");
        PointsListActivity points = TestApp.start(PointsListActivity.class);
        // The list alternates each violation's text with its points.
        assertEquals(Arrays.asList("تجاوز الإشارة الضوئية الحمراء", "12", "القيادة دون ربط حزام الأمان", "4",
                "استخدام الهاتف باليد أثناء القيادة", "4", "عدم ترك مسافة أمان كافية", "4"),
                texts(points.getViewDataBinding().pointsList));
    }

    /**
     * Of the pager's fragments only the page on screen is resumed, and its view is the cards'
     * RecyclerView; this fails if no page is resumed.
     */
    private static RecyclerView currentPage(StudyCardActivity cards) {
        for (Fragment page : cards.getSupportFragmentManager().getFragments()) {
            if (page.isResumed()) return (RecyclerView) page.getView();
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void studyCardsPageThroughTheTopicsCards() throws Exception {
        StudyCardActivity cards = TestApp.start(StudyCardActivity.class,
                StudyCardActivity.Companion.getStartIntent(RuntimeEnvironment.getApplication(), StudyType.RULES));
        PagerBaseBinding pager = cards.getViewDataBinding();
        assertEquals("Rules", title(cards));
        // The RULES topic has two pages, so the counter starts at "1 / 2".
        assertEquals("1 / 2", pager.titleText.getText().toString());
        RecyclerView page = currentPage(cards);
        assertEquals("Keep right unless overtaking.", ((TextView) page.getChildAt(0)).getText().toString());
        assertNotNull(shown((ImageView) page.getChildAt(1))); // loaded before the scroll, which it would undo
        // Scrolling to item 2 binds the WebView at the end, whose HTML is then read from its
        // shadow.
        page.scrollToPosition(2);
        TestApp.idle();
        WebView web = (WebView) page.getChildAt(page.getChildCount() - 1);
        assertEquals("<p>Use the <b>left lane</b> only to pass.</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);

        // Moving to page 1 updates the counter to "2 / 2".
        pager.viewPager.setCurrentItem(1);
        TestApp.idle();
        assertEquals("2 / 2", pager.titleText.getText().toString());
        assertEquals("Give way to traffic already on a roundabout.", texts(currentPage(cards)).get(0));
    }

    @Test
    public void topicWithoutCardsEndsInTheErrorDialog() {
        // QA in other.json has no safety cards, so the error dialog shows and the pager adapter
        // stays empty.
        TestApp.useData("other.json");
        TestApp.choose("QA", "en");
        StudyCardActivity cards = TestApp.start(StudyCardActivity.class,
                StudyCardActivity.Companion.getStartIntent(RuntimeEnvironment.getApplication(), StudyType.SAFETY));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, cards.getViewDataBinding().viewPager.getAdapter().getCount());
    }

    @Test
    public void signTypesWithoutSignsEndInTheErrorDialog() {
        // update.json has no signs, so the error dialog shows and the progress bar is hidden.
        TestApp.useData("update.json");
        SignTypesActivity types = TestApp.start(SignTypesActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, types.getViewDataBinding().progressBar.getVisibility());
    }

    @Test
    public void failedLoadsShowTheErrorDialog() {
        // With a data file that is not there, each of the four screens shows its own dialog, so
        // four dialogs in all, the last with some_error_occurred.
        TestApp.useData("no-such-file.json");
        TestApp.start(SignTypesActivity.class);
        TestApp.start(SignsListActivity.class,
                SignsListActivity.Companion.getStartIntent(RuntimeEnvironment.getApplication(), "warning", "Warning signs"));
        TestApp.start(PointsListActivity.class);
        TestApp.start(StudyCardActivity.class,
                StudyCardActivity.Companion.getStartIntent(RuntimeEnvironment.getApplication(), StudyType.ECO));
        assertEquals(4, ShadowDialog.getShownDialogs().size());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.some_error_occurred),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(com.afollestad.materialdialogs.R.id.md_text_message)).getText().toString());
    }
}
