/*
 * Checks the screen where a list is chosen. Its dialog shows the Categories from Realm as buttons,
 * and a pick saves the list's key and opens its grid. The dialog's confirm and close and the
 * screen's back each finish or dismiss as tested. Every case seeds Realm with home() before the
 * picker launches, because the buttons come from the Category rows.
 */
package com.example.tecocraft.challenge_reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.example.tecocraft.challenge_reward.Cons.Constant;
import com.example.tecocraft.challenge_reward.acitivity.MainActivity;
import com.example.tecocraft.challenge_reward.acitivity.ResumeActivity;
import com.example.tecocraft.challenge_reward.acitivity.SelectOptionActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PickerTest extends AppTest {

    private static SelectOptionActivity picker() {
        home();
        return launch(new Intent(RuntimeEnvironment.getApplication(), SelectOptionActivity.class));
    }

    private static Dialog openLists(SelectOptionActivity picker) {
        // The list dialog opens from select_option_btn, and dialog() then returns it as the latest
        // one shown.
        click(picker.findViewById(R.id.select_option_btn));
        return dialog();
    }

    @Test
    public void pickingAListSavesItAndOpensItsGrid() {
        Dialog lists = openLists(picker());
        RecyclerView buttons = lists.findViewById(R.id.recycle_option);
        // One button per Category, in key order 2, 3, 4.
        assertEquals(3, buttons.getChildCount());
        assertEquals("Meat/Non-Veg", ((Button) buttons.getChildAt(0)).getText().toString());
        assertEquals("Vegetarian", ((Button) buttons.getChildAt(1)).getText().toString());
        assertEquals("Vegan", ((Button) buttons.getChildAt(2)).getText().toString());

        click(buttons.getChildAt(2));
        // Picking Vegan saves its key 4 under ID before the grid opens.
        assertEquals(4, HomeTest.prefs().getInt("ID", 0));
        ResumeActivity grid = next();
        assertEquals("Vegan", ((TextView) grid.findViewById(R.id.dis_btn_text_1)).getText().toString());
    }

    @Test
    public void confirmFinishesInANewChallengeAndReopensHomeOtherwise() {
        // new_chal is a static field, so each case sets it rather than relying on a value left by
        // earlier code in the process. With 0, confirm closes the dialog and the picker and starts
        // nothing.
        Constant.new_chal = 0;
        SelectOptionActivity picker = picker();
        Dialog lists = openLists(picker);
        click(lists.findViewById(R.id.img_option_view));
        assertFalse(lists.isShowing());
        assertTrue(picker.isFinishing());
        assertNull(nextIntent());

        // With 1, confirm finishes the picker and starts home.
        Constant.new_chal = 1;
        picker = picker();
        click(openLists(picker).findViewById(R.id.img_option_view));
        assertTrue(picker.isFinishing());
        assertEquals(MainActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void closeDismissesTheListsAndBackLeaves() {
        SelectOptionActivity picker = picker();
        Dialog lists = openLists(picker);
        // Close only dismisses the dialog; the picker stays open.
        click(lists.findViewById(R.id.option_page_close));
        assertFalse(lists.isShowing());
        assertFalse(picker.isFinishing());

        click(picker.findViewById(R.id.contains_details_back));
        assertTrue(picker.isFinishing());
    }
}
