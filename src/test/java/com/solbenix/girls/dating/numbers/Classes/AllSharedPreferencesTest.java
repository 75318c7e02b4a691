/*
 * Robolectric tests that pin what AllSharedPreferences' check methods return after each setter on
 * the application context. Each test starts with nothing stored, so the first check in each shows
 * the default.
 */
package com.solbenix.girls.dating.numbers.Classes;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AllSharedPreferencesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AllSharedPreferences prefs = new AllSharedPreferences();

    @Test
    public void reviewStatusCountsOnlyTrue() {
        // Only the exact string "true" should pass the check, so "yes" still reads as not
        // reviewed.
        assertFalse(prefs.checkReviewStatus(context));
        prefs.setReviewStatusPrefs(context, "yes");
        assertFalse(prefs.checkReviewStatus(context));
        prefs.setReviewStatusPrefs(context, "true");
        assertTrue(prefs.checkReviewStatus(context));
    }

    @Test
    public void reviewWindowCountHoldsUntilTheSecondAdd() {
        // The check is expected to pass before any add and after one add, which itself returns
        // true. It should fail only after the second add.
        assertTrue(prefs.checkReviewWindowCountPref(context));
        assertTrue(prefs.addReviewWindowCountPref(context));
        assertTrue(prefs.checkReviewWindowCountPref(context));
        prefs.addReviewWindowCountPref(context);
        assertFalse(prefs.checkReviewWindowCountPref(context));
    }

    @Test
    public void userNameCountsWhenNotEmpty() {
        assertFalse(prefs.checkUserNamePreferences(context));
        // An empty name counts as unset, the same as storing no name at all.
        prefs.storeUserNamePreferences(context, "");
        assertFalse(prefs.checkUserNamePreferences(context));
        prefs.storeUserNamePreferences(context, "Anna");
        assertTrue(prefs.checkUserNamePreferences(context));
    }
}
