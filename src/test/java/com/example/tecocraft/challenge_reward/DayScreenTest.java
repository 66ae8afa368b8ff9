/*
 * Checks the day screen that a grid button opens: its day number and list label, the four meals
 * read from Food.json, the recipe screen each meal opens, the button state chosen by the day's
 * stat, and the Food.json asset itself. Each test seeds Realm through home() before opening
 * anything, then reaches a day by clicking its button in grid(list) and launching the intent that
 * the click started. Expected meals are parsed with Gson from the same asset the app reads, so
 * screen text is compared to the data rather than to fixed strings. Lists are named by their
 * Category key, 2 to 4.
 */
package com.example.tecocraft.challenge_reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tecocraft.challenge_reward.Json_Model.Food;
import com.example.tecocraft.challenge_reward.Json_Model.Item1;
import com.example.tecocraft.challenge_reward.Json_Model.Option1;
import com.example.tecocraft.challenge_reward.acitivity.AllItemDisplayActivity;
import com.example.tecocraft.challenge_reward.acitivity.ItemDetailsActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

public class DayScreenTest extends AppTest {
    /**
     * Labels in Category-key order, indexed by list - 2, so key 3 gives "Vegetarian".
     */
    private static final String[] LABELS = {"Meat/Non-Veg", "Vegetarian", "Vegan"};
    /**
     * Name and image views of the four meal slots, indexed by meal position 0 to 3; the same index
     * picks the matching entry of a day's items.
     */
    private static final int[] NAMES = {R.id.details_1, R.id.details_2, R.id.details_3, R.id.details_4};
    private static final int[] IMAGES = {R.id.img_details_page_view1, R.id.img_details_page_view2,
            R.id.img_details_page_view3, R.id.img_details_page_view4};

    /**
     * Parses the whole asset into the Food model with a new Gson, decoding the stream as UTF-8.
     */
    static Food food() throws IOException {
        return new Gson().fromJson(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("Food.json"), "UTF-8"), Food.class);
    }

    /** The days of the list with this Category key. */
    private static List<? extends Option1> days(Food food, int list) {
        // Key 2 maps to option1, 3 to option2 and 4 to option3; for example, list 4 gives index 2,
        // the option3 days. A key outside 2 to 4 makes get throw.
        return Arrays.asList(food.getOption1(), food.getOption2(), food.getOption3()).get(list - 2);
    }

    /** The day screen, opened from the list's grid. */
    static AllItemDisplayActivity openDay(int list, int day) {
        // Each call launches a new grid, so the day button's enabled state comes from Realm as it
        // stands at that moment.
        click(day(grid(list), day));
        return next();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void eachListShowsTheMealsOfItsFirstAndLastDay() throws IOException {
        Food food = food();
        home();
        for (int list = 2; list <= 4; list++) {
            // A finished day 25 lets day 30 open.
            GridTest.finishDay(new int[] {56, 87, 118}[list - 2]);
            for (int day : new int[] {1, 30}) {
                AllItemDisplayActivity screen = openDay(list, day);
                // main_page_no2 carries the day number and main_page_no1 the list label.
                assertEquals(String.valueOf(day), text(screen, R.id.main_page_no2));
                assertEquals(LABELS[list - 2], text(screen, R.id.main_page_no1));
                // Days are stored in order, so day 30 is index 29;
                // foodJsonHoldsThirtyFullDaysPerList checks that order.
                List<Item1> meals = days(food, list).get(day - 1).getItems();
                for (int m = 0; m < 4; m++) {
                    assertEquals(meals.get(m).getDetails1(), text(screen, NAMES[m]));
                    // Only that some image was set is checked, not which one.
                    assertNotNull(((ImageView) screen.findViewById(IMAGES[m])).getDrawable());
                }
            }
        }
    }

    @Test
    public void aMealsNameOrImageOpensItsRecipe() throws IOException {
        Food food = food();
        home();
        for (int list = 2; list <= 4; list++) {
            List<Item1> meals = days(food, list).get(0).getItems();
            for (int[] opener : new int[][] {NAMES, IMAGES}) {
                // Names open meal list - 2 and images open meal list - 1, so over the three lists
                // the names try meals 0 to 2 and the images meals 1 to 3, and every meal slot is
                // opened at least once. The == compares array objects, which works because opener
                // is always one of the two fields itself.
                int m = opener == NAMES ? list - 2 : list - 1;
                click(openDay(list, 1).findViewById(opener[m]));
                ItemDetailsActivity recipe = next();
                Item1 meal = meals.get(m);
                assertEquals(meal.getDetails1(), text(recipe, R.id.food_details_name));
                assertEquals(meal.getServes1(), text(recipe, R.id.food_serves_no));
                assertEquals(meal.getTime1(), text(recipe, R.id.food_time));
                assertEquals(meal.getIngredients1(), text(recipe, R.id.food_ingr_details));
                assertEquals(meal.getMaking1(), text(recipe, R.id.food_making_details));
                // Back ends the recipe screen before the next day screen is opened.
                click(recipe.findViewById(R.id.food_details_back));
                assertTrue(recipe.isFinishing());
            }
        }
    }

    @Test
    public void theDaySetsItsButtonsAndIsSaved() {
        home();
        // A finished day 25 opens days 26 to 30; days 1 to 5 are open from the start.
        GridTest.finishDay(56);
        AllItemDisplayActivity regular = openDay(2, 2);
        assertEquals(View.VISIBLE, visibility(regular, R.id.btn_details_main_page_done));
        assertEquals(View.GONE, visibility(regular, R.id.btn_details_main_page));
        // Opening a day stores its Sub_category key in sub_id and its stat in sub_id_getstat; day
        // 2 of list 2 has key 31 + 2 = 33 and a fresh stat of 0. The default of -1 makes the 0
        // show that the stat was really written.
        assertEquals(33, HomeTest.prefs().getInt("sub_id", 0));
        assertEquals(0, HomeTest.prefs().getInt("sub_id_getstat", -1));

        AllItemDisplayActivity finished = openDay(2, 25);
        assertEquals(View.GONE, visibility(finished, R.id.btn_details_main_page_done));
        assertEquals(View.GONE, visibility(finished, R.id.btn_details_main_page));
        // A finished day's stat equals its key, so day 25 stores 56.
        assertEquals(56, HomeTest.prefs().getInt("sub_id_getstat", 0));

        // The last day shows Reward, while a fifth day shows Unlock.
        assertEquals("Reward", text(openDay(2, 30), R.id.btn_details_main_page));
        AllItemDisplayActivity unlock = openDay(2, 5);
        assertEquals("Unlock", text(unlock, R.id.btn_details_main_page));
        assertEquals(View.VISIBLE, visibility(unlock, R.id.btn_details_main_page));
        assertEquals(View.GONE, visibility(unlock, R.id.btn_details_main_page_done));

        // img_details_view acts as back and finishes the day screen.
        click(unlock.findViewById(R.id.img_details_view));
        assertTrue(unlock.isFinishing());
    }

    @Test
    public void foodJsonHoldsThirtyFullDaysPerList() throws IOException {
        Food food = food();
        Activity app = home();
        for (int list = 2; list <= 4; list++) {
            List<? extends Option1> days = days(food, list);
            assertEquals(30, days.size());
            for (int d = 0; d < 30; d++) {
                // Day numbers run 1 to 30, matching position d, which the day - 1 lookups in the
                // other tests rely on.
                assertEquals(d + 1, (int) days.get(d).getDay());
                assertEquals(4, days.get(d).getItems().size());
                for (Item1 meal : days.get(d).getItems()) {
                    for (String field : new String[] {meal.getImage1(), meal.getDetails1(), meal.getServes1(),
                            meal.getTime1(), meal.getIngredients1(), meal.getMaking1()}) {
                        assertNotNull(field);
                        assertFalse(field.trim().isEmpty());
                    }
                    // getIdentifier returns 0 for a name with no drawable; the image name serves
                    // as the failure message.
                    assertNotEquals(meal.getImage1(), 0,
                            app.getResources().getIdentifier(meal.getImage1(), "drawable", app.getPackageName()));
                }
            }
        }
    }
}
