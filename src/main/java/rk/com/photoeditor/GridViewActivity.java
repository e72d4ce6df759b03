/*
 * Lists the images returned by Utils in a three-column grid sized to the screen, or closes with a
 * toast when there are none. onCreate requests an interstitial that shows as soon as it loads. It
 * then creates the Utils helper, lays out the grid and attaches an adapter built from the paths
 * and the computed column width.
 */
package rk.com.photoeditor;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import rk.com.photoeditor.adapter.GridViewImageAdapter;
import rk.com.photoeditor.helper.Utils;

public class GridViewActivity extends Activity{
	public String test;
	private Utils utils;
	/**
	 * Pixel width of one cell, set in InitilizeGridLayout and passed to the adapter, so the layout
	 * must run before the adapter is built.
	 */
	private int columnWidth;
	private GridViewImageAdapter adapter;
	private GridView gridView;
	private ArrayList<String> imagePaths = new ArrayList<String>();
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grid_view);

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



		gridView = (GridView) findViewById(R.id.grid_view);
		// utils must exist before InitilizeGridLayout runs, because the layout reads the screen
		// width from it.
		utils = new Utils(this);
		// Initilizing Grid View
		InitilizeGridLayout();
		// loading all image paths from SD card
		imagePaths = utils.getFilePaths();
		if(imagePaths.isEmpty())
		{
			Toast.makeText(this, "Save Image First" , Toast.LENGTH_SHORT).show();
			// finish() does not return from onCreate, so the adapter below is still built with the
			// empty list before the activity closes.
			finish();
		}
		// Gridview adapter
		adapter = new GridViewImageAdapter(GridViewActivity.this, imagePaths,
				columnWidth);
		// setting grid view adapter
		gridView.setAdapter(adapter);
	}
	private void InitilizeGridLayout() {
		Resources r = getResources();
		// The 8dp gap appears four times across the row: the left padding, two inner spacings and
		// the right padding. For example, a 1080px screen at density 3 gives 24px padding and
		// (1080 - 96) / 3 = 328px per column.
		float padding = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 8.0F,
				r.getDisplayMetrics());

		// three columns with padding on both sides and between them
		columnWidth = (int) ((utils.getScreenWidth() - (4.0F * padding)) / 3.0F);

		gridView.setNumColumns(3);
		gridView.setColumnWidth(columnWidth);
		// NO_STRETCH keeps each column at the computed width instead of letting the grid spread
		// the leftover pixels.
		gridView.setStretchMode(GridView.NO_STRETCH);
		gridView.setPadding((int) padding, (int) padding, (int) padding,
				(int) padding);
		gridView.setHorizontalSpacing((int) padding);
		gridView.setVerticalSpacing((int) padding);
	}

    // Go Back
    @Override
    public void onBackPressed() {
        finish();
    }
}
