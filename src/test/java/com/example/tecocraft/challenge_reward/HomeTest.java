/*
 * Checks the home screen: seeding Realm on a first launch, and how Resume and New challenge behave
 * with and without progress saved in the default shared preferences. Tests write progress under
 * the keys the app uses, ID, sub_id and sub_id_getstat, and then relaunch home() so that its
 * startup reads them. assertFreshlySeeded is the shared check that Realm holds exactly the
 * first-launch data; it runs after seeding, after a seed cut short and after starting over.
 */
package com.example.tecocraft.challenge_reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.example.tecocraft.challenge_reward.acitivity.MainActivity;
import com.example.tecocraft.challenge_reward.acitivity.ResumeActivity;
import com.example.tecocraft.challenge_reward.acitivity.SelectOptionActivity;
import com.example.tecocraft.challenge_reward.realm_model.Category;
import com.example.tecocraft.challenge_reward.realm_model.Sub_category;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeTest extends AppTest {

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** The three lists, and 4 × 30 days with the keys and stats of a first launch. */
    static void assertFreshlySeeded() {
        Realm realm = Realm.getDefaultInstance();
        List<Integer> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Category category : realm.where(Category.class).findAll()) {
            ids.add(category.getId());
            names.add(category.getName());
        }
        // The order of the findAll results is checked too, so categories must come back in key
        // order.
        assertEquals(Arrays.asList(2, 3, 4), ids);
        assertEquals(Arrays.asList("Meat/Non-Veg", "Vegetarian", "Vegan"), names);
        List<Sub_category> days = realm.where(Sub_category.class).findAll();
        // 4 lists × 30 days; seeding twice would make this larger.
        assertEquals(120, days.size());
        int[] firstKeys = {2, 32, 63, 94};
        for (int list = 0; list < 4; list++) {
            for (int n = 1; n <= 30; n++) {
                // Days are checked by position: list index 2 with n = 1 is position 60, with key
                // 63 and id 3. Keys run 2-31, 32-61, 63-92 and 94-123, so 62 and 93 are not used.
                Sub_category day = days.get(list * 30 + n - 1);
                assertEquals(firstKeys[list] + n - 1, day.getSub_id());
                assertEquals(list + 1, day.getId());
                assertEquals(String.valueOf(n), day.getSub_name());
                // Only day 1 of each list starts with stat 1.
                assertEquals(n == 1 ? 1 : 0, day.getStat());
            }
        }
    }

    /** Progress as the list picker and the day screen save it. */
    private static void saveProgress(int list, int subId, int stat) {
        // commit() writes at once, so the home() launched right after reads these values.
        prefs().edit().putInt("ID", list).putInt("sub_id", subId).putInt("sub_id_getstat", stat).commit();
    }

    /** Home after day 2 of Meat/Non-Veg was finished and the day with this key and stat was opened last. */
    private static MainActivity homeWithProgress(int subId, int stat) {
        home();
        // Day 2 of list 2 (key 33) is finished before progress is saved, so tests can see whether
        // starting over clears it.
        GridTest.finishDay(33);
        saveProgress(2, subId, stat);
        // This second launch reads the progress; the first launch only seeded.
        return home();
    }

    @Test
    public void firstLaunchSeedsOnceAndDisablesResume() {
        View resume = home().findViewById(R.id.Resume_challenge_btn);
        assertFreshlySeeded();
        // With nothing saved, Resume is off and drawn with btn_shape_4.
        assertFalse(resume.isEnabled());
        assertEquals(R.drawable.btn_shape_4, shadowOf(resume.getBackground()).getCreatedFromResId());

        // A second launch must not seed again, so the counts stay at 3 and 120.
        home();
        assertFreshlySeeded();
    }

    /** The app was stopped while seeding, after the first list and forty days. */
    @Test
    public void aFirstLaunchCutShortSeedsAfresh() {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.createObject(Category.class, 2).setName("Meat/Non-Veg");
            // Keys 2 to 31 get id 1 and keys 32 to 41 get id 2: one full list plus ten days of the
            // next, 40 in all.
            for (int key = 2; key < 42; key++) {
                realm.createObject(Sub_category.class, key).setId(key < 32 ? 1 : 2);
            }
        });
        home();
        // Passes only if the partial rows are replaced by the full seed, rather than kept or
        // topped up.
        assertFreshlySeeded();
    }

    @Test
    public void newChallengeWithoutProgressOpensThePicker() {
        click(home().findViewById(R.id.new_challenge_btn));
        assertEquals(SelectOptionActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void resumeOpensTheSavedList() {
        home();
        // 64 is day 2 of list 3; a saved list is what enables Resume.
        saveProgress(3, 64, 0);
        View resume = home().findViewById(R.id.Resume_challenge_btn);
        assertTrue(resume.isEnabled());

        click(resume);
        ResumeActivity grid = next();
        assertEquals("Vegetarian", ((TextView) grid.findViewById(R.id.dis_btn_text_1)).getText().toString());
        // The grid receives the saved list as its ID extra.
        assertEquals(3, grid.getIntent().getIntExtra("ID", 0));
    }

    @Test
    public void newChallengeWithProgressWarnsThenStartsOver() {
        MainActivity home = homeWithProgress(34, 0);

        click(home.findViewById(R.id.new_challenge_btn));
        Dialog warning = dialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.remove_data),
                ((TextView) warning.findViewById(R.id.remove_dialog_textview)).getText().toString());
        // No closes the warning and keeps everything: the saved key, day 33's stat, and no new
        // screen.
        click(warning.findViewById(R.id.remove_btn_no));
        assertFalse(warning.isShowing());
        assertEquals(34, prefs().getInt("sub_id", 0));
        assertEquals(33, Realm.getDefaultInstance().where(Sub_category.class).equalTo("sub_id", 33).findFirst().getStat());
        assertNull(nextIntent());

        click(home.findViewById(R.id.new_challenge_btn));
        warning = dialog();
        click(warning.findViewById(R.id.remove_btn_yes));
        assertFalse(warning.isShowing());
        // Yes resets Realm to its first-launch state, clears every preference and opens the
        // picker.
        assertFreshlySeeded();
        assertTrue(prefs().getAll().isEmpty());
        assertEquals(SelectOptionActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertFalse(home.findViewById(R.id.Resume_challenge_btn).isEnabled());
    }

    @Test
    public void startingOverFromAFinishedDayStaysHome() {
        // The saved stat 33 equals key 33, so the last day opened was a finished one.
        MainActivity home = homeWithProgress(33, 33);

        click(home.findViewById(R.id.new_challenge_btn));
        click(dialog().findViewById(R.id.remove_btn_yes));
        assertFreshlySeeded();
        assertTrue(prefs().getAll().isEmpty());
        // After Yes from a finished day, no picker opens and this screen's Resume button stays as
        // it was drawn.
        assertNull(nextIntent());
        assertTrue(home.findViewById(R.id.Resume_challenge_btn).isEnabled());
    }
}
