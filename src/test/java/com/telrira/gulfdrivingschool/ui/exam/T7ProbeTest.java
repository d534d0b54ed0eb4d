package com.telrira.gulfdrivingschool.ui.exam;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.telrira.gulfdrivingschool.R;
import com.telrira.gulfdrivingschool.TestApp;
import com.telrira.gulfdrivingschool.ui.examtype.ExamTypeActivity;
import com.telrira.gulfdrivingschool.ui.examlist.ExamListActivity;
import com.telrira.gulfdrivingschool.ui.review.ReviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class T7ProbeTest {
    @Before public void setUp() { TestApp.reset(); TestApp.choose("AE", "en"); }

    static void dump(String label, View v, String ind) {
        String s = ind + v.getClass().getSimpleName() + (v.getId() > 0 ? " id=" + v.getResources().getResourceEntryName(v.getId()) : "") + " vis=" + v.getVisibility();
        if (v instanceof TextView) s += " text='" + ((TextView) v).getText() + "'";
        System.out.println(label + s);
        if (v instanceof ViewGroup) { ViewGroup g = (ViewGroup) v; for (int i = 0; i < g.getChildCount(); i++) dump(label, g.getChildAt(i), ind + "  "); }
    }

    @Test public void probe() throws Exception {
        ExamTypeActivity types = TestApp.start(ExamTypeActivity.class);
        dump("TYPES ", types.getWindow().getDecorView(), "");
        for (int k = 1; k <= 3; k++) {
            ViewGroup root = (ViewGroup) types.findViewById(R.id.practiceImageView).getParent().getParent();
            root.getChildAt(k - 1).performClick();
            ExamListActivity list = TestApp.follow(types, ExamListActivity.class);
            RecyclerView rv = list.findViewById(R.id.listExams);
            rv.measure(0, 0); rv.layout(0, 0, 1000, 2000);
            dump("LIST" + k + " ", list.findViewById(R.id.listExams).getParent().getParent() instanceof View ? (View) list.findViewById(R.id.listExams).getParent() : null, "");
            if (k == 1) {
                rv.getChildAt(0).performClick();
                ExamActivity exam = TestApp.follow(list, ExamActivity.class);
                dump("EXAM ", exam.getWindow().getDecorView(), "");
                exam.findViewById(R.id.option2Btn).performClick(); // right (answer 1)
                System.out.println("EXAM after tap bg1 " + exam.findViewById(R.id.option1Btn).getBackground() + " enabled " + exam.findViewById(R.id.option1Btn).isEnabled());
                Thread.sleep(1100); TestApp.idle();
                dump("EXAMQ2 ", exam.findViewById(R.id.option1Btn).getParent() instanceof View ? (View) exam.findViewById(R.id.option1Btn).getParent() : null, "");
                exam.findViewById(R.id.option2Btn).performClick(); Thread.sleep(1100); TestApp.idle();
                exam.findViewById(R.id.option3Btn).performClick(); Thread.sleep(1100); TestApp.idle();
                Dialog d = ShadowDialog.getLatestDialog();
                System.out.println("DIALOG " + d);
                if (d != null) {
                    dump("RESULT ", d.getWindow().getDecorView(), "");
                    d.findViewById(R.id.reviewBtn).performClick(); TestApp.idle();
                    ReviewActivity rev = TestApp.follow(exam, ReviewActivity.class);
                    RecyclerView rr = rev.findViewById(R.id.reviewExamList);
                    rr.measure(0, 0); rr.layout(0, 0, 3000, 2000);
                    dump("REVIEW ", rev.getWindow().getDecorView(), "");
                }
                exam.onBackPressed(); TestApp.idle();
                Dialog bd = ShadowDialog.getLatestDialog();
                dump("BACK ", bd.getWindow().getDecorView(), "");
            }
        }
    }
}
