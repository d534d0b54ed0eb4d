/*
 * Tests the main screen: the header and the intents its buttons and drawer items send, the country
 * and language dialogs, and the update dialog driven by each data file's remote config values. It
 * also checks which ads are asked for with and without premium. dialog, tap, opened and drawer
 * turn a tap into the text shown or the intent started. views and dialog are public for
 * PremiumActivityTest. walk goes from the launcher through study and an exam, then reports by
 * reflection which ad fields were set. setUp calls release on the shared AdHelper before each test
 * because walk reads its fields.
 */
package com.telrira.gulfdrivingschool.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.R;
import com.telrira.gulfdrivingschool.SchoolApp;
import com.telrira.gulfdrivingschool.TestApp;
import com.telrira.gulfdrivingschool.binding.DrawerMainBinding;
import com.telrira.gulfdrivingschool.ui.exam.ExamActivity;
import com.telrira.gulfdrivingschool.ui.examlist.ExamListActivity;
import com.telrira.gulfdrivingschool.ui.examtype.ExamTypeActivity;
import com.telrira.gulfdrivingschool.ui.splash.SplashActivity;
import com.telrira.gulfdrivingschool.ui.study.StudyActivity;
import com.telrira.gulfdrivingschool.util.AdHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Main screen, and ads for users without premium (no ad is served here). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The store page that the rate item opens, that the share text ends with and that the update
     * dialog's positive button opens.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.telrira.gulfdrivingschool";

    @Before
    public void setUp() {
        TestApp.reset();
        TestApp.choose("AE", "en");
        AdHelper.INSTANCE.release();
    }

    public static DrawerMainBinding views(MainActivity main) {
        return main.getViewDataBinding();
    }

    /** Text of a view of the latest dialog, or, with a row, taps that row of its list. */
    public static String dialog(int id, int row) {
        View view = ShadowDialog.getLatestDialog().findViewById(id);
        // A negative row reads the view as a TextView; otherwise the view is a list, its row is
        // tapped and null is returned.
        if (row < 0) return ((TextView) view).getText().toString();
        tap((ViewGroup) view, row);
        return null;
    }

    private static void tap(ViewGroup list, int row) {
        // Laid out by hand so the list creates its row views before getChildAt.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(row).performClick();
        TestApp.idle();
    }

    private static String opened(MainActivity main, View button) {
        button.performClick();
        // The short class name is relative to the package, for example ".ui.study.StudyActivity";
        // this throws if the tap started nothing.
        return TestApp.next(main).getComponent().getShortClassName();
    }

    private static Intent drawer(MainActivity main, int item) {
        views(main).navView.getMenu().performIdentifierAction(item, 0);
        Intent intent = TestApp.next(main);
        // An intent that carries EXTRA_INTENT, as a chooser does for share, is unwrapped to the
        // intent it carries; others come back as they are.
        return intent.hasExtra(Intent.EXTRA_INTENT) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    @Test
    public void headerShowsSavedCountryAndButtonsAndDrawerSendTheirIntents() throws Exception {
        MainActivity main = TestApp.start(MainActivity.class);
        DrawerMainBinding v = views(main);
        assertEquals("United Arab Emirates", v.titleText.getText().toString());
        // The flag loads asynchronously, so this polls at most 500 times with 20 ms sleeps, idling
        // on each pass.
        for (int i = 0; i < 500 && v.countryButton.getDrawable() == null; i++, TestApp.idle()) Thread.sleep(20);
        assertNotNull(v.countryButton.getDrawable());
        assertEquals(".ui.study.StudyActivity", opened(main, v.studyButton));
        assertEquals(".ui.examtype.ExamTypeActivity", opened(main, v.examsButton));
        assertEquals(".ui.proversion.PremiumActivity", opened(main, v.premiumButton));

        Intent mail = drawer(main, com.telrira.gulfdrivingschool.R.id.feedback_navigation_menu_item);
        assertEquals(Intent.ACTION_SENDTO + " mailto:", mail.getAction() + " " + mail.getDataString());
        assertEquals(STORE, drawer(main, com.telrira.gulfdrivingschool.R.id.rate_navigation_menu_item).getDataString());
        Intent share = drawer(main, com.telrira.gulfdrivingschool.R.id.share_navigation_menu_item);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
    }

    @Test
    public void countryAndLanguageDialogsChangeTheChoice() {
        // The controller is kept so that controller.get() returns the activity recreated after the
        // language change.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        views(main).countryButton.performClick();
        // Row 1 of the country dialog is Saudi Arabia, saved as "SA" and shown in the title.
        dialog(R.id.md_recyclerview_content, 1);
        assertEquals("Saudi Arabia", views(main).titleText.getText().toString());
        assertEquals("SA", TestApp.prefs().getSelectedCountryPrefCall());

        views(main).logoImage.performClick();
        dialog(R.id.md_recyclerview_content, 1);
        // The language dialog sets both the saved pref and SchoolApp.languageCodeToUse to "ar" and
        // recreates the screen in that locale.
        assertEquals("ar ar", TestApp.prefs().getSelectedLanguagePrefCall() + " " + SchoolApp.languageCodeToUse);
        assertNotSame(main, controller.get());
        assertEquals("ar", controller.get().getResources().getConfiguration().locale.getLanguage());

        SchoolApp.languageCodeToUse = "en"; // a restart starts with the app's default again
        // After a start from splash the locale is still "ar", so it comes from the saved pref
        // rather than the static field.
        MainActivity restarted = TestApp.follow(TestApp.start(SplashActivity.class), MainActivity.class);
        assertEquals("ar", restarted.getResources().getConfiguration().locale.getLanguage());
    }

    /** A first launch on the data file's remote config values; taps a button of the update dialog. */
    private static MainActivity launch(String data, int button) {
        // Clears earlier dialogs so getLatestDialog sees only this launch, and clears the checked
        // flag so the update check runs again.
        ShadowDialog.reset();
        SchoolApp.setUpdateChecked(false);
        TestApp.useData(data);
        MainActivity main = TestApp.start(MainActivity.class);
        // A button of 0 leaves the dialog untouched.
        if (button != 0) ShadowDialog.getLatestDialog().findViewById(button).performClick();
        return main;
    }

    @Test
    public void updateDialogOnlyForNewerVersionAndEitherButtonClosesWhenRequired() {
        // With other.json either button finishes the screen; the positive one also opens the
        // store, and the flag stays unset.
        MainActivity main = launch("other.json", R.id.md_button_positive);
        assertEquals(STORE, TestApp.next(main).getDataString());
        assertTrue(main.isFinishing() && !SchoolApp.isUpdateChecked());
        assertTrue(launch("other.json", R.id.md_button_negative).isFinishing());
        // With update.json the dialog offers a new version, and its negative button keeps the
        // screen open and sets the flag; sample.json shows no dialog at all.
        main = launch("update.json", 0);
        assertEquals("New version available", dialog(R.id.md_text_title, -1));
        ShadowDialog.getLatestDialog().findViewById(R.id.md_button_negative).performClick();
        assertTrue(!main.isFinishing() && SchoolApp.isUpdateChecked());
        launch("sample.json", 0);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** " name" if the ad its field holds was asked for. */
    private static String ad(Object owner, String name) throws Exception {
        // With a null owner the field is looked up on AdHelper and read as a static field.
        Field field = (owner == null ? AdHelper.class : owner.getClass()).getDeclaredField(name);
        field.setAccessible(true);
        // Yields "" for an unset field, or " " plus the name, so the results join into strings
        // like "button nativeBannerAd nativeAd interstitialAd".
        return field.get(owner) == null ? "" : " " + name;
    }

    /** From the launcher to the study menu and to an exam: the premium button and the ads asked for. */
    private static String walk() throws Exception {
        MainActivity main = TestApp.follow(TestApp.start(SplashActivity.class), MainActivity.class);
        // Starts with "button" only when the premium button is visible.
        String seen = views(main).premiumButton.getVisibility() == View.VISIBLE ? "button" : "";
        views(main).studyButton.performClick();
        TestApp.follow(main, StudyActivity.class);
        seen += ad(null, "nativeBannerAd");
        views(main).examsButton.performClick();
        ExamTypeActivity types = TestApp.follow(main, ExamTypeActivity.class);
        // Row 0 of the type screen is practice, and row 1 of its list opens the exam whose first
        // option is "Buses".
        tap((ViewGroup) types.findViewById(com.telrira.gulfdrivingschool.R.id.practiceImageView).getParent().getParent(), 0);
        ExamListActivity list = TestApp.follow(types, ExamListActivity.class);
        tap(list.findViewById(com.telrira.gulfdrivingschool.R.id.listExams), 1);
        ExamActivity exam = TestApp.follow(list, ExamActivity.class);
        assertEquals("Buses", ((TextView) exam.findViewById(com.telrira.gulfdrivingschool.R.id.option1Btn)).getText());
        // interstitialAd is read from the exam activity itself, the other two from AdHelper.
        return seen + ad(null, "nativeAd") + ad(exam, "interstitialAd");
    }

    @Test
    public void screensAskForAdsAndWorkWithoutThem() throws Exception {
        // Without premium, the button and all three ads are expected.
        assertEquals("button nativeBannerAd nativeAd interstitialAd", walk());
    }

    @Test
    public void premiumUserGetsNoAdsAndNoPremiumButton() throws Exception {
        // Premium is saved before the walk, so neither the button nor any ad should appear.
        TestApp.prefs().setPremiumUserPrefCall(true);
        assertEquals("", walk());
    }
}
