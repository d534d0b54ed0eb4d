/*
 * Tests the splash screen's routing. The screen signs in through FirebaseAuth, then opens the
 * language screen, the country screen or main depending on which choices are saved. The first test
 * walks a new user through picking a language and a country to the sign types list, showing both
 * choices reach later screens. The last test sets a sign-in failure, checks the error layout,
 * clears the failure and retries.
 */
package com.telrira.gulfdrivingschool.ui.splash;

import static com.telrira.gulfdrivingschool.ui.country.CountryActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.TestApp;
import com.telrira.gulfdrivingschool.binding.LanguageActBinding;
import com.telrira.gulfdrivingschool.binding.SignsTypeItemBinding;
import com.telrira.gulfdrivingschool.ui.country.CountryActivity;
import com.telrira.gulfdrivingschool.ui.language.LanguageActivity;
import com.telrira.gulfdrivingschool.ui.main.MainActivity;
import com.telrira.gulfdrivingschool.ui.main.MainActivityTest;
import com.telrira.gulfdrivingschool.ui.study.StudyActivity;
import com.telrira.gulfdrivingschool.ui.study.signs.signstypes.SignTypesActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Start and route. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    private String routeOf(SplashActivity splash) {
        // The class name of the intent the splash started; this throws if it started none.
        return TestApp.next(splash).getComponent().getClassName();
    }

    /** Starts the app with only these choices saved and returns the screen it routes to. */
    private String routeWith(String country, String language) {
        // Clearing "school_prefs" with a synchronous commit means each call sees only its own two
        // choices; otherwise the second call would keep the first call's language.
        RuntimeEnvironment.getApplication().getSharedPreferences("school_prefs", 0).edit().clear().commit();
        TestApp.choose(country, language);
        return routeOf(TestApp.start(SplashActivity.class));
    }

    @Test
    public void newUserPicksLanguageThenCountryAndReachesScreensThatReadBoth() {
        SplashActivity splash = TestApp.start(SplashActivity.class);
        // After start the user is signed in and the splash is already finishing.
        assertTrue(FirebaseAuth.getInstance().getCurrentUser() != null && splash.isFinishing());
        LanguageActivity language = TestApp.follow(splash, LanguageActivity.class);
        LanguageActBinding languageViews = DataBindingUtil.getBinding(
                ((ViewGroup) language.findViewById(android.R.id.content)).getChildAt(0));
        languageViews.container.performClick();
        // Row 1 of the language list is Arabic, and row 0 of the country list below is the first
        // country.
        rows().getChildAt(1).performClick();
        languageViews.button.performClick();

        CountryActivity country = TestApp.follow(language, CountryActivity.class);
        country.getViewDataBinding().container.performClick();
        rows().getChildAt(0).performClick();
        country.getViewDataBinding().actionButton.performClick();

        MainActivity main = TestApp.follow(country, MainActivity.class);
        MainActivityTest.views(main).studyButton.performClick();
        StudyActivity study = TestApp.follow(main, StudyActivity.class);
        ((ViewGroup) study.getViewDataBinding().secondItem.getRoot()).getChildAt(0).performClick();
        RecyclerView types = TestApp.follow(study, SignTypesActivity.class).getViewDataBinding().listSignTypes;
        SignsTypeItemBinding firstType = DataBindingUtil.getBinding(types.getChildAt(0));
        // The first sign type's title in Arabic shows that the language picked on the first screen
        // reached this one.
        assertEquals("إشارات تحذيرية", firstType.title.getText().toString());
    }

    @Test
    public void savedChoicesDecideTheRoute() {
        // No country leads to the country screen, no language to the language screen, and both to
        // main.
        assertEquals(CountryActivity.class.getName(), routeWith(null, "en"));
        assertEquals(LanguageActivity.class.getName(), routeWith("AE", null));
        assertEquals(MainActivity.class.getName(), routeWith("AE", "en"));
    }

    @Test
    public void failedSignInShowsErrorAndRetryRoutes() {
        FirebaseAuth.setSignInFailure(new IllegalStateException("offline"));
        SplashActivity splash = TestApp.start(SplashActivity.class);
        assertNull(TestApp.next(splash));
        ViewGroup error = splash.findViewById(R.id.errorLayout);
        assertEquals(View.VISIBLE, error.getVisibility());

        FirebaseAuth.setSignInFailure(null);
        // Child 1 of the error layout retries; with nothing saved, the route is the language
        // screen.
        error.getChildAt(1).performClick();
        TestApp.idle();
        assertEquals(LanguageActivity.class.getName(), routeOf(splash));
    }
}
