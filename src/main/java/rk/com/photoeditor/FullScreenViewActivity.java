/*
 * Shows the saved images one per page in a swipeable pager that opens at the index given by the
 * launching intent's "position" extra. onCreate also requests an interstitial ad and shows it as
 * soon as it loads, so it can appear over the pager with no user action.
 */
package rk.com.photoeditor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import rk.com.photoeditor.adapter.FullScreenImageAdapter;
import rk.com.photoeditor.helper.Utils;

public class FullScreenViewActivity extends Activity {
	private InterstitialAd interstitial;
	private Utils utils;
	private FullScreenImageAdapter adapter;
	private ViewPager viewPager;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fullscreen_view);



        // Any exception while building or loading the ad is swallowed here, so the pager below is
        // still set up when ads fail.
        try {

            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(Constant.INTRESTITIAL_AD_PUB_ID);
            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    }
                }

                public void onAdFailedToLoad(int errorCode) {
                }
            });

        } catch (Exception e) {

        }



		viewPager = (ViewPager) findViewById(R.id.pager);

		utils = new Utils(getApplicationContext());

		// get intent data
		Intent i = getIntent();

		// Selected image id
		int position = i.getIntExtra("position", 0);

		// The adapter gets the list from getFilePaths, so "position" must index into that same
		// list order to open the intended image.
		adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
				utils.getFilePaths());

		// The adapter is set before the current item is chosen, because the pager can only move to
		// pages its adapter supplies; a missing extra opens page 0.
		viewPager.setAdapter(adapter);

		// displaying selected image first
		viewPager.setCurrentItem(position);
	}

    // Go Back
    @Override
    public void onBackPressed() {
        // Back closes only this activity and returns to the screen that launched it.
        finish();
    }
}
