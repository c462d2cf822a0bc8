package com.veltero.app;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README, "Start the program"): starts the stand-in servers, launches the app from its launcher
 * activity under Robolectric and prints what the screen shows, with a PNG of it in target/start-screen.png.
 * Not part of the normal test run (its name is no test name); run it with {@code mvn -B test -Dtest=StartProgram}.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    @Test
    public void start() throws Exception {
        Activity activity = ProgramStart.launch();
        Fragment fragment = ProgramStart.shownFragment(activity);
        File png = ProgramStart.screenshot(activity, new File("target/start-screen.png"));
        StringBuilder screen = new StringBuilder("\n==== the program's screen ====\n")
                .append("activity: ").append(activity.getClass().getName()).append('\n')
                .append("fragment: ").append(fragment == null ? "-" : fragment.getClass().getName()).append('\n')
                .append("text:\n");
        for (String text : ProgramStart.visibleText(activity)) {
            screen.append("  ").append(text.replace("\n", "\n  ")).append('\n');
        }
        screen.append("picture: ").append(png.getAbsolutePath()).append("\n==============================\n");
        System.out.println(screen);
    }
}
