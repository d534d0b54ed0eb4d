package com.telrira.gulfdrivingschool.ui.country;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrira.gulfdrivingschool.TestApp;
import com.telrira.gulfdrivingschool.ui.language.LanguageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZzT4ExploreTest {
    @Before public void setUp() { TestApp.reset(); }

    static void dump(String p, View v) {
        String s = v.getClass().getSimpleName();
        if (v instanceof TextView) s += " text='" + ((TextView) v).getText() + "' hint='" + ((TextView) v).getHint() + "'";
        if (v instanceof ImageView) s += " drawable=" + ((ImageView) v).getDrawable();
        System.out.println(p + s + " vis=" + v.getVisibility());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(p + "  ", ((ViewGroup) v).getChildAt(i));
    }
    static void dialog(String label) {
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("== dialog " + label + ": " + d + " showing=" + (d != null && d.isShowing()));
        if (d != null && d.isShowing()) {
            RecyclerView rv = d.findViewById(com.afollestad.materialdialogs.R.id.md_recyclerview_content);
            if (rv != null) { rv.measure(0, 0); rv.layout(0, 0, 1000, 2000); }
            dump("   ", d.getWindow().getDecorView());
        }
    }

    @Test public void country() {
        CountryActivity a = TestApp.start(CountryActivity.class);
        System.out.println("== start"); dump("", a.findViewById(android.R.id.content));
        a.getViewDataBinding().actionButton.performClick(); TestApp.idle();
        System.out.println("== toast " + ShadowToast.getTextOfLatestToast() + " next=" + TestApp.next(a));
        a.getViewDataBinding().container.performClick(); TestApp.idle();
        dialog("select");
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(com.afollestad.materialdialogs.R.id.md_recyclerview_content);
        rv.getChildAt(1).performClick(); TestApp.idle();
        System.out.println("== after pick, dialog showing=" + ShadowDialog.getLatestDialog().isShowing());
        dump("", a.findViewById(android.R.id.content));
        a.getViewDataBinding().actionButton.performClick(); TestApp.idle();
        Intent n = TestApp.next(a);
        System.out.println("== next " + n + " saved=" + TestApp.prefs().getSelectedCountryPrefCall() + " finishing=" + a.isFinishing());
    }

    @Test public void countryEmpty() {
        TestApp.useData("empty.json");
        CountryActivity a = TestApp.start(CountryActivity.class);
        dialog("empty");
        TestApp.useData("sample.json");
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(com.afollestad.materialdialogs.R.id.md_button_positive).performClick(); TestApp.idle();
        System.out.println("== after retry showing=" + d.isShowing() + " latest=" + ShadowDialog.getLatestDialog());
        a.getViewDataBinding().container.performClick(); TestApp.idle();
        dialog("select after retry");
    }

    @Test public void countryOther() {
        System.setProperty("school.data", "stubs/data/other.json");
        CountryActivity a = TestApp.start(CountryActivity.class);
        a.getViewDataBinding().container.performClick(); TestApp.idle();
        dialog("other");
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(com.afollestad.materialdialogs.R.id.md_recyclerview_content);
        rv.getChildAt(0).performClick(); TestApp.idle();
        dump("", a.findViewById(android.R.id.content));
        a.getViewDataBinding().actionButton.performClick(); TestApp.idle();
        System.out.println("== next " + TestApp.next(a) + " saved=" + TestApp.prefs().getSelectedCountryPrefCall());
    }

    @Test public void language() {
        TestApp.choose("AE", null);
        LanguageActivity a = TestApp.start(LanguageActivity.class);
        View root = a.findViewById(android.R.id.content);
        System.out.println("== lang start"); dump("", root);
        View next = ((ViewGroup) a.findViewById(com.telrira.gulfdrivingschool.R.id.countryImage).getParent()).getChildAt(2);
        View sel = ((ViewGroup) a.findViewById(com.telrira.gulfdrivingschool.R.id.countryImage).getParent()).getChildAt(1);
        next.performClick(); TestApp.idle();
        System.out.println("== toast " + ShadowToast.getTextOfLatestToast() + " next=" + TestApp.next(a));
        sel.performClick(); TestApp.idle();
        dialog("lang select");
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(com.afollestad.materialdialogs.R.id.md_recyclerview_content);
        rv.getChildAt(1).performClick(); TestApp.idle();
        dump("", root);
        next.performClick(); TestApp.idle();
        System.out.println("== next " + TestApp.next(a) + " saved=" + TestApp.prefs().getSelectedLanguagePrefCall());
    }

    @Test public void languageNoCountryAndEmpty() {
        TestApp.useData("empty.json");
        LanguageActivity a = TestApp.start(LanguageActivity.class);
        dialog("lang empty");
        TestApp.useData("other.json");
        ShadowDialog.getLatestDialog().findViewById(com.afollestad.materialdialogs.R.id.md_button_positive).performClick(); TestApp.idle();
        View sel = ((ViewGroup) a.findViewById(com.telrira.gulfdrivingschool.R.id.countryImage).getParent()).getChildAt(1);
        View next = ((ViewGroup) a.findViewById(com.telrira.gulfdrivingschool.R.id.countryImage).getParent()).getChildAt(2);
        sel.performClick(); TestApp.idle();
        dialog("lang after retry");
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(com.afollestad.materialdialogs.R.id.md_recyclerview_content);
        rv.getChildAt(0).performClick(); TestApp.idle();
        next.performClick(); TestApp.idle();
        System.out.println("== next " + TestApp.next(a) + " saved=" + TestApp.prefs().getSelectedLanguagePrefCall());
    }
}
