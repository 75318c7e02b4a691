/*
 * Shows one entry's name, city and number from the starting intent's string extras, and loads its
 * picture from the app's assets using a path built from the imgNameKey extra. All the work happens
 * once in onCreate, which must set the layout before findViewById can find the views.
 */
package com.solbenix.girls.dating.numbers.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solbenix.girls.dating.numbers.R;

/**
 * Shows the entry that ProfileAdapter.openMainProfileActivity hands on in its extras.
 */
public class MainProfileActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_profile);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.txtName)).setText(intent.getStringExtra("nameKey"));
        ((TextView) findViewById(R.id.txtCity)).setText(intent.getStringExtra("cityKey"));
        ((TextView) findViewById(R.id.txtNumber)).setText(intent.getStringExtra("numberKey"));
        Glide.with(this)
                .load("file:///android_asset/images/" + intent.getStringExtra("imgNameKey") + ".jpg")
                .centerCrop()
                .placeholder(R.color.colorThemeBorderBlue)
                .error(R.color.colorThemeBorderBlue)
                .into((ImageView) findViewById(R.id.profile_img));
    }
}
