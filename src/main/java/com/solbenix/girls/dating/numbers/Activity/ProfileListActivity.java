/*
 * Reads every entry of assets/profiles.json into ProfileDatum objects and shows them in a vertical
 * RecyclerView through ProfileAdapter, decorated by EdgeDecorator with the list_top_space
 * dimension in pixels. readProfiles parses the whole asset before the adapter is made, so the
 * adapter always gets a complete list. Any read or parse failure stops the activity in onCreate.
 */
package com.solbenix.girls.dating.numbers.Activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbenix.girls.dating.numbers.Adapter.ProfileAdapter;
import com.solbenix.girls.dating.numbers.Classes.EdgeDecorator;
import com.solbenix.girls.dating.numbers.Model.ProfileDatum;
import com.solbenix.girls.dating.numbers.R;

import org.json.JSONArray;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The start screen: every entry of assets/profiles.json in a list.
 */
public class ProfileListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_list);
        RecyclerView profileList = findViewById(R.id.profileList);
        profileList.setLayoutManager(new LinearLayoutManager(this));
        profileList.addItemDecoration(new EdgeDecorator(getResources().getDimensionPixelSize(R.dimen.list_top_space)));
        profileList.setAdapter(new ProfileAdapter(this, readProfiles()));
    }

    private List<ProfileDatum> readProfiles() {
        List<ProfileDatum> profileDatumList = new ArrayList<>();
        try (InputStream in = getAssets().open("profiles.json")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // file as one token. An empty file makes next() throw, and the catch below turns that
            // into IllegalStateException.
            JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                // Entries keep their file order, which becomes the row order and the position the
                // adapter hands on. An entry missing any of the four keys throws JSONException.
                profileDatumList.add(new ProfileDatum(array.getJSONObject(i)));
            }
        } catch (Exception e) {
            // Every failure, whether I/O or JSON, crashes onCreate rather than showing a partial
            // or empty list.
            throw new IllegalStateException("assets/profiles.json can't be read", e);
        }
        return profileDatumList;
    }
}
