/*
 * Checks the language screen: the toast when nothing is picked, picking from the list, the saved
 * language and the screen opened next. views reads the data binding of the layout's root. rows,
 * rowTexts, shown and retryErrorDialog come from CountryActivityTest and act on the picker rows,
 * an image's drawable and the load error dialog. The next screen is main when a country is saved,
 * and the country screen otherwise.
 */
package com.telrira.gulfdrivingschool.ui.language;

import static com.telrira.gulfdrivingschool.ui.country.CountryActivityTest.retryErrorDialog;
import static com.telrira.gulfdrivingschool.ui.country.CountryActivityTest.rowTexts;
import static com.telrira.gulfdrivingschool.ui.country.CountryActivityTest.rows;
import static com.telrira.gulfdrivingschool.ui.country.CountryActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.TestApp;
import com.telrira.gulfdrivingschool.binding.LanguageActBinding;
import com.telrira.gulfdrivingschool.ui.country.CountryActivity;
import com.telrira.gulfdrivingschool.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Choose language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    private static LanguageActBinding views(LanguageActivity screen) {
        // The layout is bound with data binding, so the binding is read back from the first child
        // under android.R.id.content.
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void pickedLanguageIsShownSavedAndOpensMainScreen() throws Exception {
        TestApp.choose("AE", null);
        LanguageActivity screen = TestApp.start(LanguageActivity.class);
        LanguageActBinding views = views(screen);
        // Pressing the button before picking shows a toast and starts nothing, so next returns
        // null.
        views.button.performClick();
        assertEquals(screen.getString(R.string.please_choose_language), ShadowToast.getTextOfLatestToast());
        assertNull(TestApp.next(screen));

        views.container.performClick();
        // AE offers two languages; row 1 picks "ar", and idling lets the flag image load.
        assertEquals(Arrays.asList("English", "العربية"), rowTexts());
        rows().getChildAt(1).performClick();
        TestApp.idle();
        assertNotNull(shown(views.countryFlagImage));

        views.button.performClick();
        // The pick is saved as "ar", and main opens because AE was saved in setup.
        assertEquals("ar", TestApp.prefs().getSelectedLanguagePrefCall());
        assertEquals(MainActivity.class.getName(), TestApp.next(screen).getComponent().getClassName());
    }

    @Test
    public void emptyOrFailedLoadRetriesAndWithoutCountryNextOpensCountryScreen() {
        TestApp.useData("empty.json");
        LanguageActivity screen = TestApp.start(LanguageActivity.class);
        // Pointing school.data at a file that is not there makes the first retry fail again.
        // Switching to other.json then lets the second retry load.
        System.setProperty("school.data", "stubs/data/missing.json");
        retryErrorDialog(screen);
        TestApp.useData("other.json");
        retryErrorDialog(screen);

        views(screen).container.performClick();
        // No country was saved here, so after picking the only language, "en", the button opens
        // the country screen.
        assertEquals(Arrays.asList("English"), rowTexts());
        rows().getChildAt(0).performClick();
        views(screen).button.performClick();
        assertEquals("en", TestApp.prefs().getSelectedLanguagePrefCall());
        assertEquals(CountryActivity.class.getName(), TestApp.next(screen).getComponent().getClassName());
    }
}
