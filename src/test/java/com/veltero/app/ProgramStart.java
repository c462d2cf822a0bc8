package com.veltero.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the program as Android does, under Robolectric: its launcher activity from the manifest, with the
 * application the manifest names, then each activity that one starts, until the screen settles. Tells what the
 * screen shows: the shown fragment, the visible text, and a PNG of it.
 */
public final class ProgramStart {
    private static final long SETTLE_MILLIS = 1500;
    private static final long TIMEOUT_MILLIS = 60_000;

    private static ActivityController<? extends Activity> current;

    private ProgramStart() {
    }

    /** Launches the launcher activity and follows the activities it starts; returns the one left on screen. */
    public static Activity launch() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        Activity activity = start(main.setClassName(context, launcher.activityInfo.name));
        long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                continue; // not one of the app's activities (a permission request, another app)
            }
            if (next != null) {
                // as Android ends an activity that finished: paused before the next starts, stopped and destroyed after
                ActivityController<? extends Activity> finished = activity.isFinishing() ? current.pause() : null;
                activity = start(next);
                if (finished != null) {
                    finished.stop().destroy();
                }
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > SETTLE_MILLIS && !activity.isFinishing()
                    && !activity.getClass().getName().equals(launcher.activityInfo.name)) { // the launcher always hands on
                break;
            }
            Thread.sleep(20);
        }
        return activity;
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, intent).setup();
            return current.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The lifecycle of the activity on screen (to send it to the background and back). */
    public static ActivityController<? extends Activity> controller() {
        return current;
    }

    /** Runs what is due on the main thread (the app's coroutines post there from their worker threads). */
    public static void idle() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The innermost visible fragment of the activity, or null. */
    public static Fragment shownFragment(Activity activity) {
        Fragment shown = null;
        List<Fragment> fragments = activity instanceof FragmentActivity
                ? ((FragmentActivity) activity).getSupportFragmentManager().getFragments() : List.of();
        while (true) {
            Fragment visible = null;
            for (Fragment fragment : fragments) {
                if (fragment.isVisible()) {
                    visible = fragment;
                }
            }
            if (visible == null) {
                return shown;
            }
            shown = visible;
            fragments = visible.getChildFragmentManager().getFragments();
        }
    }

    /** The text of every shown text view (its hint where it has no text), top to bottom in view order. */
    public static List<String> visibleText(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.toString().trim().length() > 0) {
                texts.add(shown.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file (needs Robolectric's native graphics mode). */
    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 540;
        int height = root.getHeight() > 0 ? root.getHeight() : 960;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
