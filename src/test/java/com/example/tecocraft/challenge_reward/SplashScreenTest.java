/*
 * Checks the launcher screen: it shows the logo and title while its animations run, then starts
 * home and finishes. The test pauses the frame clock and moves time forward by hand, so it can
 * check that nothing has moved on at 3 s and that everything is done by 6 s.
 */
package com.example.tecocraft.challenge_reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tecocraft.challenge_reward.acitivity.MainActivity;
import com.example.tecocraft.challenge_reward.acitivity.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLegacyTypeface;

import java.time.Duration;

public class SplashScreenTest extends AppTest {

    @Test
    public void splashShowsLogoAndTitleThenOpensHome() {
        // Animation frames come only as the clock moves, so the splash can be seen half-way.
        ShadowChoreographer.setPaused(true);
        // Launched from the package's launch intent, so launch's cast fails unless that activity
        // is SplashScreenActivity.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashScreenActivity splash = launch(launcher);
        // The first child of the content frame is the layout root; the logo and title are its
        // first two children.
        ViewGroup root = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        ImageView logo = (ImageView) root.getChildAt(0);
        TextView title = (TextView) root.getChildAt(1);

        // The reveal takes at most 1 s and the logo 2 s, so the title is still to come.
        play(3000);
        assertNull(nextIntent());
        assertFalse(splash.isFinishing());

        play(3000);
        // By 6 s the logo and title are both set and visible.
        assertEquals(R.drawable.diet, shadowOf(logo.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, logo.getVisibility());
        assertEquals("Home Cooking Challenge", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        // The typeface's shadow keeps the asset path it was made from, so the title's font file
        // can be checked.
        ShadowLegacyTypeface font = Shadow.extract(title.getTypeface());
        assertEquals("fonts/digital/alegreya.ttf", font.getFontDescription().getFamilyName());
        assertEquals(MainActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** Runs the main looper for this long, a frame at a time. */
    private static void play(int ms) {
        // Steps of 10 ms, so 3000 ms takes 300 steps.
        for (int t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }
}
