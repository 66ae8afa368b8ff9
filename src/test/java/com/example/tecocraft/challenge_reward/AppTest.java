package com.example.tecocraft.challenge_reward;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.example.tecocraft.challenge_reward.acitivity.MainActivity;
import com.example.tecocraft.challenge_reward.acitivity.ResumeActivity;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app's screens as Android joins them: an activity that the app starts is launched from
 * the intent it started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> activity = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(activity, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity that the app started last, launched. */
    protected static <T extends Activity> T next() {
        Intent intent = nextIntent();
        assertNotNull("no activity started", intent);
        return launch(intent);
    }

    protected static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The home screen, which seeds Realm on its first launch. */
    protected static MainActivity home() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** The grid of the list with this Category key, opened as the list picker opens it. */
    protected static ResumeActivity grid(int categoryId) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), ResumeActivity.class).putExtra("ID", categoryId));
    }

    protected static Button day(ResumeActivity grid, int day) {
        RecyclerView recycler = grid.findViewById(R.id.main_page_recycle);
        return (Button) recycler.findViewHolderForAdapterPosition(day - 1).itemView;
    }
}
