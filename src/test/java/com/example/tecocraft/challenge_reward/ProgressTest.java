/*
 * Checks how a day screen writes progress: Done on a regular day, the video behind Unlock on a
 * fifth day, and the Reward on the last day, each of which sets the day's stat to its key. Network
 * state is faked through the ConnectivityManager shadow and through connectivity events, and each
 * case checks whether the write happens. After a write the app starts the grid, which next()
 * launches so the result can be seen. Day keys follow the seed: day n of list 2 is 31 + n, of list
 * 3 62 + n, and of list 4 93 + n.
 */
package com.example.tecocraft.challenge_reward;

import static com.example.tecocraft.challenge_reward.DayScreenTest.openDay;
import static com.example.tecocraft.challenge_reward.DayScreenTest.visibility;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.example.tecocraft.challenge_reward.acitivity.AllItemDisplayActivity;
import com.example.tecocraft.challenge_reward.acitivity.ResumeActivity;
import com.example.tecocraft.challenge_reward.realm_model.Sub_category;
import com.github.pwittchen.networkevents.library.ConnectivityStatus;
import com.github.pwittchen.networkevents.library.event.ConnectivityChanged;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

public class ProgressTest extends AppTest {

    /**
     * Reads a day's stat straight from Realm: it equals the key once the day is finished, and is 0
     * before that (1 for a first day).
     */
    private static int stat(int subId) {
        return Realm.getDefaultInstance().where(Sub_category.class).equalTo("sub_id", subId).findFirst().getStat();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Sets the network that ConnectivityManager reports; null: none. */
    private static void network(Integer type) {
        // A connected NetworkInfo of the given type; null means ConnectivityManager reports no
        // active network.
        NetworkInfo network = type == null ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(network);
    }

    /** Unlock, then the dialog's play image. */
    private static void playVideo(AllItemDisplayActivity screen) {
        // Unlock offers the video: the dialog shows watch_vid with only the play image
        // video_btn_1, and playing closes it.
        click(screen.findViewById(R.id.btn_details_main_page));
        Dialog offer = dialog();
        assertEquals(string(R.string.watch_vid), text(offer, R.id.text_details_main_page_view));
        assertEquals(View.GONE, offer.findViewById(R.id.video_btn).getVisibility());
        click(offer.findViewById(R.id.video_btn_1));
        assertFalse(offer.isShowing());
    }

    @Test
    public void doneMarksARegularDay() {
        home();
        // Day 3 of list 2, key 34, a regular day that shows Done.
        AllItemDisplayActivity screen = openDay(2, 3);
        click(screen.findViewById(R.id.btn_details_main_page_done));
        Dialog confirm = dialog();
        // Done's dialog uses the same layout with the other text and only video_btn shown.
        assertEquals(string(R.string.watch_vid_second), text(confirm, R.id.text_details_main_page_view));
        assertEquals(View.GONE, confirm.findViewById(R.id.video_btn_1).getVisibility());

        click(confirm.findViewById(R.id.video_btn));
        assertEquals(34, stat(34));
        assertEquals(View.GONE, visibility(screen, R.id.btn_details_main_page));
        assertEquals(View.GONE, visibility(screen, R.id.btn_details_main_page_done));
        // Confirming starts the grid, where day 3 now has the finished background.
        ResumeActivity grid = next();
        assertEquals(R.drawable.btn_shape_3, shadowOf(day(grid, 3).getBackground()).getCreatedFromResId());
    }

    @Test
    public void aWatchedVideoUnlocksTheNextFiveDays() {
        home();
        // Day 5 of list 3, key 67.
        AllItemDisplayActivity screen = openDay(3, 5);
        playVideo(screen);
        assertEquals(67, stat(67));
        // After the video, a second dialog tells of the next days.
        Dialog next = dialog();
        assertEquals(string(R.string.last_chal_text), text(next, R.id.after_vid_text));
        assertEquals(View.GONE, visibility(screen, R.id.btn_details_main_page));

        click(next.findViewById(R.id.after_vid_btn));
        assertFalse(next.isShowing());
        // Its button opens the grid with days 1 to 10 open.
        GridTest.assertEnabledUpTo(next(), 10);
    }

    @Test
    public void withNoAdTheVideoFailsAndNothingIsWritten() {
        home();
        // With no network when the day opens, no ad is there when Unlock is pressed.
        network(null);
        playVideo(openDay(2, 5));
        assertEquals(string(R.string.faild_vid), text(dialog(), R.id.vid_faild_text));
        // Key 36, day 5 of list 2, keeps stat 0.
        assertEquals(0, stat(36));
        // vid_faild_btn closes the failure dialog.
        click(dialog().findViewById(R.id.vid_faild_btn));
        assertFalse(dialog().isShowing());
    }

    /** The network comes back while the day screen is in front, and is gone again by Unlock. */
    @Test
    public void aNetworkComingBackLoadsAnAd() {
        home();
        int[] subIds = {36, 41};
        int[] types = {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI};
        // Round 0 opens day 5 (key 36) over mobile, and round 1 opens day 10 (key 41) over Wi-Fi.
        // Day 10 can be clicked only because round 0 finished day 5.
        for (int n = 0; n < 2; n++) {
            network(null);
            AllItemDisplayActivity screen = openDay(2, 5 * (n + 1));
            network(types[n]);
            // The broadcast, delivered by idle(), tells the screen the network is back;
            // network(null) then takes it away again, so the stat write shows the ad was loaded on
            // the broadcast.
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            idle();
            network(null);
            playVideo(screen);
            assertEquals(subIds[n], stat(subIds[n]));
        }
    }

    @Test
    public void aLostConnectionLoadsNoAd() {
        home();
        network(null);
        AllItemDisplayActivity screen = openDay(2, 5);
        network(ConnectivityManager.TYPE_MOBILE);
        // The event is passed straight to the screen: it says offline while ConnectivityManager
        // reports mobile, and no ad is loaded.
        screen.onEvent(new ConnectivityChanged(ConnectivityStatus.OFFLINE));
        network(null);
        playVideo(screen);
        assertEquals(0, stat(36));
    }

    @Test
    public void closingTheLastDaysRewardEndsTheChallenge() {
        home();
        // 118 is day 25 of list 4, which opens day 30, key 123.
        GridTest.finishDay(118);
        AllItemDisplayActivity screen = openDay(4, 30);
        assertEquals("Reward", DayScreenTest.text(screen, R.id.btn_details_main_page));
        click(screen.findViewById(R.id.btn_details_main_page));
        Dialog completed = dialog();
        assertTrue(completed.isShowing());

        // Closing the completed dialog writes the last day's stat, then ends the day screen and
        // opens the grid.
        click(completed.findViewById(R.id.ivClose));
        assertEquals(123, stat(123));
        assertFalse(completed.isShowing());
        assertTrue(screen.isFinishing());
        ResumeActivity grid = next();
        assertEquals(R.drawable.btn_shape_3, shadowOf(day(grid, 30).getBackground()).getCreatedFromResId());
    }
}
