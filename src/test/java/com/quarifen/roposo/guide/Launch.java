/*
 * Walks the app from screen to screen. Each round prints the visible texts depth-first and idles
 * the main looper for 3000 ms so timed moves such as the splash's can fire. It then builds the
 * next started activity from its intent, and it ends when none was started.
 */
package com.quarifen.roposo.guide;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// The start: runs the app in Robolectric, printing each screen's text and tapping -Dtap's texts.
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * Taps are used in order: only a text equal to the head of the queue is clicked. With no tap
     * property, the queue holds one empty string, which matches only an empty visible text.
     */
    static Deque<String> taps = new ArrayDeque<>(Arrays.asList(System.getProperty("tap", "").split(",")));

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (screen != null) {
            System.out.println("== " + screen.getLocalClassName());
            visit(screen.getWindow().getDecorView());
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
            Intent next = shadowOf(screen).getNextStartedActivity();
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void visit(View view) {
        // isShown leaves out texts in views that are hidden themselves or have a hidden ancestor.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
            if (((TextView) view).getText().toString().equals(taps.peek())) {
                taps.poll();
                // The click runs during the walk, and any activity it starts is picked up after
                // the idle.
                view.performClick();
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visit(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
