/*
 * Walks the app's start-up route under Robolectric with native graphics. It builds SplashActivity,
 * then repeatedly takes the next intent the current screen started and builds that screen from it,
 * until a screen starts nothing. The last screen's visible texts are printed in view-tree order,
 * and its decor view is drawn into a bitmap and written as a PNG.
 */
package com.telrira.gulfdrivingschool.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telrira.gulfdrivingschool.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app the way the launcher does (README: "Start the app"): SchoolApp, then
 * SplashActivity, following each screen the app opens; prints the screen it ends on with its
 * texts and saves a PNG of it. Not part of the test suite (its name does not end in Test).
 * Data file: -Dschool.data (default stubs/data/sample.json); picture: -Dlauncher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the tasks already queued on the main looper, so navigation triggered by them is
        // recorded before the check.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        // getNextStartedActivity also removes the intent, so each screen's first started intent is
        // followed once, and the loop stops at the first screen that started nothing.
        while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
            // A class inside the app's package prints with a leading dot, for example
            // ".ui.main.MainActivity".
            System.out.println("route: " + screen.getClass().getSimpleName() + " -> " + next.getComponent().getShortClassName());
            // The class is loaded from the intent's component name and the intent is passed on, so
            // the next screen gets the same extras the app gave it. An implicit intent has no
            // component and throws here.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("screen: " + screen.getClass().getName());
        printTexts(screen.getWindow().getDecorView());
        // The default is target/screen.png. If the folder is missing, FileOutputStream fails and
        // only "no picture" is printed.
        savePicture(screen.getWindow().getDecorView(), System.getProperty("launcher.png", "target/screen.png"));
    }

    private static void printTexts(View view) {
        // A hidden or gone view skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons are TextViews too, so their labels are printed, while views with empty text are
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void savePicture(View root, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // The bitmap uses the view's laid-out size. A zero width or height makes createBitmap
            // throw IllegalArgumentException, which the catch turns into a message.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("picture: " + path);
        } catch (Exception | LinkageError e) {
            System.out.println("no picture: " + e);
        }
    }
}
