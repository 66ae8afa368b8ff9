/*
 * Starts the app's launcher activity under Robolectric and advances the main looper until that
 * activity starts another one. It then builds the next activity, or keeps the first one if none
 * started, and prints its class name and view tree. main runs this test through JUnit, prints each
 * failure's trace, and exits with 0 on success or 1 otherwise.
 */
package com.example.tecocraft.challenge_reward;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app the way the launcher does, with Robolectric as the host, and prints the screen
 * in front once the splash has handed over. Run with: mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Intent next = null;
        // Waits in 100 ms steps for at most 100 steps (10 s of looper time); after each step it
        // checks whether the splash has started another activity.
        for (int ms = 0; next == null && ms < 10000; ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        Activity front = next == null ? splash : launch(next);
        System.out.println(front.getClass().getSimpleName());
        print(front.findViewById(android.R.id.content), "  ");
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent has to name an explicit component, because the activity class is loaded from
        // that name.
        Class<Activity> activity = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume until it is visible, so its
        // views exist before they are printed.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    private static void print(View view, String indent) {
        // A view with no id prints an empty id, which leaves two spaces before the text or state.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Both INVISIBLE and GONE print as hidden.
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + text
                + (view.getVisibility() == View.VISIBLE ? " visible" : " hidden")
                + (view.isEnabled() ? " enabled" : " disabled"));
        // Walks the tree depth first, adding two spaces of indent for each level.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
