/*
 * Checks a list's day grid: thirty numbered buttons in five columns, which of them can be opened,
 * how a finished day looks, and the Helper that reads and deletes days. Progress is set directly
 * in Realm with finishDay, and then a new grid is launched so that it reads that state. Day n of
 * list 2 has key 31 + n, of list 3 62 + n and of list 4 93 + n, following the keys that home()
 * seeds.
 */
package com.example.tecocraft.challenge_reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.example.tecocraft.challenge_reward.acitivity.MainActivity;
import com.example.tecocraft.challenge_reward.acitivity.ResumeActivity;
import com.example.tecocraft.challenge_reward.realm.Helper;
import com.example.tecocraft.challenge_reward.realm_model.Category;
import com.example.tecocraft.challenge_reward.realm_model.Sub_category;

import io.realm.Realm;

import org.junit.Test;

import java.util.List;

public class GridTest extends AppTest {

    /**
     * Marks a day finished the way the day screen does, by setting its stat to its own key inside
     * a write transaction. The key must exist, so home() has to run first; findFirst returns null
     * otherwise.
     */
    static void finishDay(int subId) {
        Realm.getDefaultInstance().executeTransaction(realm ->
                realm.where(Sub_category.class).equalTo("sub_id", subId).findFirst().setStat(subId));
    }

    /** Days 1 to lastEnabled can be opened, the rest wait. */
    static void assertEnabledUpTo(ResumeActivity grid, int lastEnabled) {
        for (int d = 1; d <= 30; d++) {
            // The message names the day that failed.
            assertEquals("day " + d, d <= lastEnabled, day(grid, d).isEnabled());
        }
    }

    @Test
    public void gridShowsTheListsThirtyDaysInFiveColumns() {
        home();
        ResumeActivity grid = grid(2);
        assertEquals("Meat/Non-Veg", ((TextView) grid.findViewById(R.id.dis_btn_text_1)).getText().toString());
        RecyclerView days = grid.findViewById(R.id.main_page_recycle);
        assertEquals(30, days.getAdapter().getItemCount());
        // 30 buttons in 5 columns fill 6 rows.
        assertEquals(5, ((GridLayoutManager) days.getLayoutManager()).getSpanCount());
        for (int d = 1; d <= 30; d++) {
            assertEquals(String.valueOf(d), day(grid, d).getText().toString());
        }
        assertEnabledUpTo(grid, 5);

        // The grid's back image finishes it and starts the home screen.
        click(grid.findViewById(R.id.img_main_view));
        assertTrue(grid.isFinishing());
        assertEquals(MainActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void aFinishedDayIsGreenAndAFinishedFifthDayOpensTheNextFive() {
        home();
        // 67 = 62 + 5, day 5 of list 3, so the grid of Category 3 is the one checked.
        finishDay(67);
        ResumeActivity grid = grid(3);
        Button fifth = day(grid, 5);
        assertEquals(R.drawable.btn_shape_3, shadowOf(fifth.getBackground()).getCreatedFromResId());
        assertEquals(grid.getResources().getColor(R.color.white), fifth.getCurrentTextColor());
        // Finishing day 5 opens days 6 to 10.
        assertEnabledUpTo(grid, 10);
    }

    /** A holder that showed finished day 1 is bound, out of order, to day 21, which waits. */
    @Test
    @SuppressWarnings("unchecked")
    public void aRecycledButtonShowsOnlyItsOwnDay() {
        home();
        // 32 is day 1 of list 2.
        finishDay(32);
        ResumeActivity grid = grid(2);
        RecyclerView days = grid.findViewById(R.id.main_page_recycle);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = days.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(days, 0);
        // Binding position 0 and then 20 on one holder mimics recycling: the day 21 checks pass
        // only if binding resets the enabled state, background and text color rather than keeping
        // day 1's.
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 20);
        Button day21 = (Button) holder.itemView;
        assertFalse(day21.isEnabled());
        assertEquals(R.drawable.btn_click_effect, shadowOf(day21.getBackground()).getCreatedFromResId());
        assertNotEquals(grid.getResources().getColor(R.color.white), day21.getCurrentTextColor());
    }

    @Test
    public void helperReadsOneListAndDeletesEveryDay() {
        home();
        Helper helper = new Helper(Realm.getDefaultInstance());
        List<Sub_category> vegan = helper.sub_retrieve(4);
        assertEquals(30, vegan.size());
        for (int n = 0; n < 30; n++) {
            // Rows come back in key order: n = 0 is key 94 and n = 29 is key 123.
            assertEquals(4, vegan.get(n).getId());
            assertEquals(94 + n, vegan.get(n).getSub_id());
        }
        // An id with no days gives an empty list, not null.
        assertTrue(helper.sub_retrieve(9).isEmpty());

        assertTrue(helper.sub_delete().isEmpty());
        assertTrue(Realm.getDefaultInstance().where(Sub_category.class).findAll().isEmpty());
        // Deleting every day leaves the three categories in place.
        assertEquals(3, helper.retrieve().size());
    }
}
