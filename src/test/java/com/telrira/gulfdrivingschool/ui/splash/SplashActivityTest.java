package com.telrira.gulfdrivingschool.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.TestApp;
import com.telrira.gulfdrivingschool.ui.country.CountryActivity;
import com.telrira.gulfdrivingschool.ui.language.LanguageActivity;
import com.telrira.gulfdrivingschool.ui.main.MainActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: start and route. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    private String routeOf(SplashActivity splash) {
        return TestApp.next(splash).getComponent().getClassName();
    }

    @Test
    public void newUserSignsInAndIsSentToCountryScreen() {
        SplashActivity splash = TestApp.start(SplashActivity.class);
        assertTrue(FirebaseAuth.getInstance().getCurrentUser() != null);
        assertEquals(CountryActivity.class.getName(), routeOf(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void savedCountryWithoutLanguageGoesToLanguageScreen() {
        TestApp.choose("AE", null);
        assertEquals(LanguageActivity.class.getName(), routeOf(TestApp.start(SplashActivity.class)));
    }

    @Test
    public void savedCountryAndLanguageGoToMainScreen() {
        TestApp.choose("AE", "en");
        assertEquals(MainActivity.class.getName(), routeOf(TestApp.start(SplashActivity.class)));
    }

    @Test
    public void failedSignInShowsErrorAndRetryRoutes() {
        FirebaseAuth.setSignInFailure(new IllegalStateException("offline"));
        SplashActivity splash = TestApp.start(SplashActivity.class);
        assertNull(TestApp.next(splash));
        ViewGroup error = splash.findViewById(R.id.errorLayout);
        assertEquals(View.VISIBLE, error.getVisibility());

        FirebaseAuth.setSignInFailure(null);
        error.getChildAt(1).performClick();
        TestApp.idle();
        assertEquals(CountryActivity.class.getName(), routeOf(splash));
    }
}
