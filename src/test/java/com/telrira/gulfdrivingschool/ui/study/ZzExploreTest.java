package com.telrira.gulfdrivingschool.ui.study;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.TestApp;
import com.telrira.gulfdrivingschool.ui.study.cards.StudyCardActivity;
import com.telrira.gulfdrivingschool.ui.study.points.PointsListActivity;
import com.telrira.gulfdrivingschool.ui.study.signs.signslist.SignsListActivity;
import com.telrira.gulfdrivingschool.ui.study.signs.signstypes.SignTypesActivity;
import com.telrira.gulfdrivingschool.enums.StudyType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ZzExploreTest {
    @Before public void setUp() { TestApp.reset(); }

    static void dump(View v, String ind) {
        String s = ind + v.getClass().getSimpleName() + " id=" + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-") + " vis=" + v.getVisibility();
        if (v instanceof TextView) s += " text='" + ((TextView) v).getText() + "'";
        if (v instanceof ImageView) s += " drawable=" + ((ImageView) v).getDrawable();
        System.out.println(s);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
    static void dump(Activity a) { System.out.println("==== " + a.getClass().getSimpleName() + " title=" + a.getTitle()); dump(a.getWindow().getDecorView(), ""); System.out.println("dialog=" + ShadowDialog.getLatestDialog()); }

    void run(String lang) throws Exception {
        TestApp.choose("AE", lang);
        StudyActivity study = TestApp.start(StudyActivity.class);
        dump(study);
        for (StudyType t : StudyType.values()) { study.onStudyItemClick(t); System.out.println(t + " -> " + TestApp.next(study)); }
        study.onStudyItemClick(StudyType.SIGN);
        SignTypesActivity types = TestApp.follow(study, SignTypesActivity.class);
        dump(types);
        RecyclerView rv = types.findViewById(R.id.listSignTypes);
        rv.getChildAt(1).performClick();
        TestApp.idle();
        SignsListActivity list = TestApp.follow(types, SignsListActivity.class);
        dump(list);
        study.onStudyItemClick(StudyType.POINT);
        dump(TestApp.follow(study, PointsListActivity.class));
        study.onStudyItemClick(StudyType.RULES);
        StudyCardActivity cards = TestApp.follow(study, StudyCardActivity.class);
        dump(cards);
        ViewPager vp = cards.findViewById(R.id.vpPager);
        vp.setCurrentItem(1);
        TestApp.idle();
        dump(cards);
    }
    @Test public void en() throws Exception { run("en"); }
    @Test public void ar() throws Exception { run("ar"); }
}
