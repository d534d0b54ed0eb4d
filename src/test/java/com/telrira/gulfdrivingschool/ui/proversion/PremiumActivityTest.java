/*
 * Tests the premium screen by calling the AppBillingHelper callbacks directly, as the billing
 * library would. It checks the dialog shown, the saved premium flag, SchoolApp.isPremium and
 * whether the screen closes. message idles, reads the message of the dialog on screen and taps OK,
 * so each check starts with no dialog showing. The first test starts from the main screen so it
 * can also check that the premium button is hidden after a resume.
 */
package com.telrira.gulfdrivingschool.ui.proversion;

import static com.telrira.gulfdrivingschool.ui.main.MainActivityTest.dialog;
import static com.telrira.gulfdrivingschool.ui.main.MainActivityTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.R;
import com.telrira.gulfdrivingschool.AppConstantsKt;
import com.telrira.gulfdrivingschool.SchoolApp;
import com.telrira.gulfdrivingschool.TestApp;
import com.telrira.gulfdrivingschool.billing.AppBillingHelper;
import com.telrira.gulfdrivingschool.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Go premium; the tests report billing results as the billing library reports them. */
@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    @Before
    public void setUp() {
        TestApp.reset();
        TestApp.choose("AE", "en");
    }

    /** The message of the dialog on screen, then taps its OK; null if none. */
    private static String message() {
        // Idling first lets a dialog posted to the main looper come up.
        TestApp.idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        // Also null when the latest dialog has already been dismissed, since getLatestDialog can
        // return a closed one.
        if (shown == null || !shown.isShowing()) return null;
        String text = dialog(R.id.md_text_message, -1);
        shown.findViewById(R.id.md_button_positive).performClick();
        return text;
    }

    @Test
    public void purchaseFromMainScreenSavesPremiumAndHidesItsButton() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        views(main.get()).premiumButton.performClick();
        PremiumActivity premium = TestApp.follow(main.get(), PremiumActivity.class);
        ViewGroup header = premium.findViewById(com.telrira.gulfdrivingschool.R.id.headerLayout);
        // The price is shown in the header's second child.
        assertEquals("$ 2.50", ((TextView) header.getChildAt(1)).getText().toString());

        premium.findViewById(com.telrira.gulfdrivingschool.R.id.premiumVersionBtn).performClick();
        // Tapping buy neither starts an activity nor shows a dialog here; the purchase only
        // completes through the callback below.
        assertNull(TestApp.next(premium));
        assertNull(message());

        ((AppBillingHelper) premium.billingHelper).onProductPurchased(AppConstantsKt.getPREMIUM_SKU(), null);
        assertEquals("Thank you! The premium version is now active.", message());
        // A purchase of the premium product saves the pref, sets SchoolApp.isPremium and finishes
        // the screen.
        assertTrue(TestApp.prefs().getIsPremiumUserPrefCall() && SchoolApp.isPremium && premium.isFinishing());
        // Pausing and resuming main makes it redraw without the premium button.
        main.pause().resume();
        TestApp.idle();
        assertEquals(View.GONE, views(main.get()).premiumButton.getVisibility());
    }

    @Test
    public void cancelOtherProductAndEmptyRestoreShowNothingErrorAndRestoreShowTheirDialog() {
        PremiumActivity premium = TestApp.start(PremiumActivity.class);
        AppBillingHelper billing = (AppBillingHelper) premium.billingHelper;
        // Error code 1, a purchase of another product id and a restore with nothing owned all show
        // no dialog and leave premium unset.
        billing.onBillingError(1, null);
        billing.onProductPurchased("another_product", null);
        billing.onPurchaseHistoryRestored(); // the library lists no owned product here
        assertNull(message());
        assertFalse(TestApp.prefs().getIsPremiumUserPrefCall());

        // Error code 3 shows the retry message and keeps the screen open, unlike code 1 above.
        billing.onBillingError(3, null);
        assertEquals("The purchase could not be completed. Please try again.", message());
        assertFalse(premium.isFinishing());
        // The helper's call once the library lists the premium product as owned.
        premium.onAlreadyPurchased(true);
        assertEquals("Your purchase has been restored.", message());
        assertTrue(SchoolApp.isPremium && premium.isFinishing());
    }
}
