/*
 * Hosts the game screen. It keeps the display awake, goes fullscreen without a title, inflates the
 * game layout and loads a banner ad into it.
 */
package com.obvezo.www.theonestarapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class GameActivity extends Activity 
{
    private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

        // Prevent app from sleeping and make fullscreen
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature must be called before setContentView; calling it afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Set the content view
		setContentView(com.obvezo.www.theonestarapp.R.layout.activity_game);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener()
        {
            // The completion callback is empty, so the ad request below goes out without waiting
            // for initialization.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus)
            {
            }
        });

        //Create Ad
        mAdView = findViewById(com.obvezo.www.theonestarapp.R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // mAdView comes from the inflated layout, so setContentView must run before findViewById.
        mAdView.loadAd(adRequest);
    }
}
