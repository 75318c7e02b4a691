/*
 * Reads and writes three small values in separate private SharedPreferences files: a review flag
 * stored as a string, a count of review-window showings, and a user name. Each setter saves with
 * commit, which writes before returning, so a check made right after sees the new value. Most
 * methods reassign the sharedPreferences field, so it only holds the last file opened.
 */
package com.solbenix.girls.dating.numbers.Classes;

import android.content.Context;
import android.content.SharedPreferences;

public class AllSharedPreferences {
    SharedPreferences sharedPreferences;

    public void setReviewStatusPrefs(Context context, String value) {
        sharedPreferences = context.getSharedPreferences("ReviewPrefs",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("review",value);
        editor.commit();
    }

    public boolean checkReviewStatus(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ReviewPrefs",Context.MODE_PRIVATE);
        String value = prefs.getString("review","false");
        // Only the exact string true counts; a missing key reads as false.
        if(value.equals("true")) {
            return true;
        }
        return false;
    }

    public boolean addReviewWindowCountPref(Context context) {
        sharedPreferences = context.getSharedPreferences("reviewCountPrefs",Context.MODE_PRIVATE);
        int count = sharedPreferences.getInt("reviewCount",0);
        count++;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("reviewCount",count);
        editor.commit();
        return true;
    }

    public boolean checkReviewWindowCountPref(Context context) {
        sharedPreferences = context.getSharedPreferences("reviewCountPrefs",Context.MODE_PRIVATE);
        int count = sharedPreferences.getInt("reviewCount",0);
        // Gives true while fewer than two counts are stored: 0 or 1 gives true, and after two
        // addReviewWindowCountPref calls it gives false.
        if(count < 2) {
            return true;
        } else {
            return false;
        }
    }

    public void storeUserNamePreferences(Context context, String value) {
        sharedPreferences = context.getSharedPreferences("userPrefs",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("userNamePref",value);
        editor.commit();
    }

    public boolean checkUserNamePreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("userPrefs",Context.MODE_PRIVATE);
        String value = sharedPreferences.getString("userNamePref","");
        // A missing key reads as the empty string, so an unset name and an empty name both give
        // false.
        if(value.equals("")) {
            return false;
        } else {
            return true;
        }
    }
}
