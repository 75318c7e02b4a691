/*
 * Shows a list of ProfileDatum entries as rows with a round photo and a name, and on a tap opens
 * MainProfileActivity for that entry while trying to show a full-screen interstitial ad. The
 * constructor builds the inflater and the ad, and starts the first ad request. mActivity is shared
 * by inflation, image loading, ad creation and the launch intent. Each row tap runs
 * openMainProfileActivity and then showInterstitial, which either shows a loaded ad or requests a
 * new one, so an ad keeps being fetched between taps.
 */
package com.solbenix.girls.dating.numbers.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.solbenix.girls.dating.numbers.Activity.MainProfileActivity;
import com.solbenix.girls.dating.numbers.Activity.ProfileListActivity;
import com.solbenix.girls.dating.numbers.Model.ProfileDatum;
import com.solbenix.girls.dating.numbers.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> {

    /**
     * Backing list, used as given; getItemCount and every bind and launch index into it, so
     * positions must be in its range.
     */
    private List<ProfileDatum> mProfileDataList;
    private LayoutInflater mInflater;
    private Activity mActivity;
    private InterstitialAd mInterstitialAd;
    private int mPosition;

    /**
     * Ad setup runs after mActivity is set, because initializeInterstitialAd builds the ad and
     * reads its unit ID from mActivity.
     */
    public ProfileAdapter(ProfileListActivity profileListActivity, List<ProfileDatum> profileDatumList) {
        this.mActivity = profileListActivity;
        this.mProfileDataList = profileDatumList;
        mInflater = LayoutInflater.from(mActivity);
        initializeInterstitialAd(mActivity);
    }

    @Override
    public ProfileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the row itself.
        View view = mInflater.inflate(R.layout.profile_items_layout, parent, false);
        return new ProfileAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProfileAdapter.ViewHolder holder, final int position) {

        String url = "file:///android_asset/images/"+mProfileDataList.get(position).getImage()+".jpg";
        Glide.with(mActivity)
                .load(url)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.color.colorThemeBorderBlue)
                .error(R.color.colorThemeBorderBlue)
                .into(holder.profile_img);

        holder.txtName.setText(mProfileDataList.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap starts the profile screen and then tries the ad; if none is ready, the
                // tap only starts a new ad request.
                openMainProfileActivity(position);
                showInterstitial();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtName;
        CircleImageView profile_img;

        public ViewHolder(View itemView) {
            super(itemView);
            profile_img = itemView.findViewById(R.id.profile_img);
            txtName = itemView.findViewById(R.id.txtName);
        }
    }

    @Override
    public int getItemCount() {
        return mProfileDataList.size();
    }

    /**
     * Passes the entry's name, location, number, image name and list position as extras under
     * fixed keys, which the receiving screen must read with the same strings.
     */
    public void openMainProfileActivity(int position) {
        Intent intent = new Intent(mActivity, MainProfileActivity.class);
        intent.putExtra("nameKey", mProfileDataList.get(position).getName());
        intent.putExtra("cityKey", mProfileDataList.get(position).getLocation());
        intent.putExtra("numberKey", mProfileDataList.get(position).getNumber());
        intent.putExtra("imgNameKey", mProfileDataList.get(position).getImage());
        intent.putExtra("positionKey", position);
        mActivity.startActivity(intent);
    }

    private void initializeInterstitialAd(Context context){
        // The ad unit ID is set before loadInterstitial issues the first request.
        mInterstitialAd = new InterstitialAd(mActivity);
        mInterstitialAd.setAdUnitId(mActivity.getResources().getString(R.string.interstitial_ad_id));
        loadInterstitial();

        mInterstitialAd.setAdListener (new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("ProfileListActivity",  "onAdLoaded");
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("ProfileListActivity", "onAdFailedToLoad");
            }
            @Override
            public void onAdClosed() {
                // After an ad closes, another is shown only if one is already loaded; otherwise
                // this starts the request for the next one.
                showInterstitial();
                Log.e("ProfileListActivity",  "onAdClosed");
            }
        });
    }

    /**
     * When no ad is ready, nothing is shown and a fetch is requested, so a later call may succeed.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.e("ProfileListActivity:", "Ad did not load");
            loadInterstitial();
        }
    }

    private void loadInterstitial() {
        // Skips the request while one is in flight or an ad is already waiting, so repeated taps
        // do not stack requests. mInterstitialAd must already exist here, which the constructor
        // ensures.
        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            Log.e("onPageSelected:", "Request......");
        }
    }
}
