/*
 * Runs as a plain program: main hands the class to JUnit so Robolectric can build an Android
 * environment, and start then walks through the app from the splash activity. For each screen it
 * builds the activity from the intent that started it, prints the visible texts, draws the decor
 * view into a PNG, runs pending main-looper work and reads the next started intent. When no intent
 * is pending, firstRunStep acts on the screen and the intent is read again. The walk stops when no
 * activity is started or after ten screens.
 */
package com.lorvirio.donttouchmyphone.antithief;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvirio.donttouchmyphone.antithief.ui.initsound.InitSoundFristActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.language.LanguageActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.splash.SplashActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.tutorial.TutorialActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start on this machine: Robolectric hosts the app, starts the manifest's launcher
 * activity and follows each activity that a screen starts, printing the texts of every screen and
 * saving a PNG of it in target/screens; on the first run's screens it takes the user's step, so the
 * start ends on home. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    public static void main(String[] args) {
        // Running through JUnitCore lets the RobolectricTestRunner set up the Android environment
        // that a direct call to start would lack.
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The exit code is 0 only when every test passed, so a shell can tell whether the run
        // succeeded.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // File names depend only on the screen number and activity name, so each run overwrites
        // the previous run's PNGs.
        File screens = new File("target/screens");
        screens.mkdirs();
        Intent next = new Intent(Intent.ACTION_MAIN).setClass(
                org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class);
        // At most ten screens are visited, so activities that keep starting each other cannot loop
        // forever.
        for (int screen = 1; next != null && screen <= 10; screen++) {
            // The class to build comes from the started intent. That intent is passed on, so the
            // activity gets its extras.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
            Activity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            System.out.println("== Screen " + screen + ": " + type.getSimpleName());
            printTexts(root);
            save(root, new File(screens, screen + "-" + type.getSimpleName() + ".png"));
            // Idling runs work the screen has posted, such as a delayed start of the next
            // activity, before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
            // The user's step is taken only when the screen started nothing by itself.
            if (next == null && firstRunStep(activity)) {
                next = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    /** What the user does on a first-run screen that waits for them: the first row, then on. */
    private static boolean firstRunStep(Activity activity) {
        if (activity instanceof LanguageActivity) {
            LanguageActivity language = (LanguageActivity) activity;
            // The language list fills in after setup, so the tap waits until the list has rows.
            FirstRunTest.idleUntil(() -> !language.languages.isEmpty());
            FirstRunTest.tapRow(language.recyclerView, 0);
            shadowOf(language).clickMenuItem(R.id.menu_done);
        } else if (activity instanceof TutorialActivity) {
            ((TutorialActivity) activity).getBinding().nextText.performClick();
        } else if (activity instanceof InitSoundFristActivity) {
            InitSoundFristActivity sound = (InitSoundFristActivity) activity;
            // The sound screen gets row 1, the second row.
            FirstRunTest.tapRow(sound.getBinding().recyclerView, 1);
            sound.getBinding().nextText.performClick();
        } else {
            // Other screens get no step, so the walk ends on them if they start nothing.
            return false;
        }
        System.out.println("  (the user's step on this screen is taken)");
        return true;
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void save(View root, File file) throws Exception {
        // A root that has not been laid out has width or height 0; 480 by 800 is used then, so the
        // bitmap can still be created.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Drawing real pixels relies on the native graphics mode set on the class.
        root.draw(new Canvas(bitmap));
        // try-with-resources closes the stream even when writing fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file.getPath());
    }
}
