/*
 * Robolectric tests that build a fully set up ProfileListActivity per test instance and check
 * three things: the list rows, the intent a row tap starts, and the interstitial ad cycle as seen
 * in the log. The expected names and Maria's details depend on the contents of
 * assets/profiles.json.
 */
package com.solbenix.girls.dating.numbers.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbenix.girls.dating.numbers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProfileListActivityTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so the tests can read
     * the rows with getChildAt.
     */
    private final ProfileListActivity activity = Robolectric.buildActivity(ProfileListActivity.class).setup().get();
    private final RecyclerView list = activity.findViewById(R.id.profileList);

    private String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Counts log lines with exactly this tag and message. ShadowLog keeps every line logged during
     * the test, so the counts only grow.
     */
    private long adLogs(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void listsEachEntryWithTopSpaceOnTheFirst() {
        String[] names = {"Anna", "Maria", "Sofia"};
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(list.getChildAt(i).findViewById(R.id.txtName)));
            // Only the first row should get list_top_space above it, and every later row should
            // get zero.
            int top = list.getLayoutManager().getTopDecorationHeight(list.getChildAt(i));
            assertEquals(i == 0 ? activity.getResources().getDimensionPixelSize(R.dimen.list_top_space) : 0, top);
        }
    }

    @Test
    public void tapOpensThatEntrysProfile() {
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Tapping row 1 must pass position 1 and that entry's image name. The same intent is then
        // fed to MainProfileActivity to check that the extras reach its text views.
        assertEquals(1, intent.getIntExtra("positionKey", -1));
        assertEquals("maria", intent.getStringExtra("imgNameKey"));
        MainProfileActivity profile = Robolectric.buildActivity(MainProfileActivity.class, intent).setup().get();
        assertEquals("Maria", text(profile.findViewById(R.id.txtName)));
        assertEquals("Riverton", text(profile.findViewById(R.id.txtCity)));
        assertEquals("555-0102", text(profile.findViewById(R.id.txtNumber)));
    }

    @Test
    public void showsALoadedAdOnTapAndRequestsTheNext() {
        // The assertions trace one cycle. Setup logs one request and runs its posted load. The
        // first tap shows that ad, which logs onAdClosed and a second request. The second tap
        // comes while that load is still pending, so it adds no third request. Idling the looper
        // then delivers the second onAdLoaded.
        assertEquals(1, adLogs("onPageSelected:", "Request......"));
        list.getChildAt(0).performClick();
        assertEquals(1, adLogs("ProfileListActivity", "onAdClosed"));
        assertEquals(2, adLogs("onPageSelected:", "Request......"));
        list.getChildAt(0).performClick();
        assertEquals(2, adLogs("onPageSelected:", "Request......"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, adLogs("ProfileListActivity", "onAdLoaded"));
    }
}
