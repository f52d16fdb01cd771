/*
 * Landing screen. It gets the Firebase Analytics instance, loads a banner ad and shows a centered
 * welcome toast. It wires three floating buttons: one shares an invite text through the system
 * chooser, one opens the app's store page and one opens GameStartActivity.
 */
package com.obvezo.www.theonestarapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends AppCompatActivity
{
    private FirebaseAnalytics mFirebaseAnalytics;
    private AdView mAdView;

    // Set starting screen
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener()
        {
            // The completion callback is empty, so the ad request below does not wait for
            // initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus)
            {
            }
        });

        // Create Ad
		mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);

        // Display welcome message
        Toast toast = Toast.makeText(this,"Play the worst game ever below.", Toast.LENGTH_LONG);
        // Centers the toast both ways with no offset, in place of the default position near the
        // bottom.
        toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0,0);
        toast.show();

        // Create invite button
        FloatingActionButton inviteButton = findViewById(R.id.fab_invite);
        inviteButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent();
                // ACTION_SEND with type text/plain can be handled by any app that accepts shared
                // text. createChooser makes the system show the picker every time rather than a
                // remembered default.
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Check out \"One Star App: The Lowest Rated App\". I just rated it one star to help them become the lowest rated app. You can help them too at https://link.example/invite");
                intent.setType("text/plain");
                startActivity(Intent.createChooser(intent, "Invite"));
            }

        });

        // Create rate button
        FloatingActionButton rateButton = findViewById(R.id.fab_rate);
        rateButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.theonestarapp");
                // ACTION_VIEW on an https URI opens whichever installed app handles that address,
                // such as a store app or a browser.
                Intent intentRate = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intentRate);
            }
        });

        // Create play button
        FloatingActionButton playButton = findViewById(R.id.fab_play);
        playButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                final Intent intent = new Intent(MainActivity.this, GameStartActivity.class);
                // The landing screen is not finished, so Back from the start screen returns here.
                startActivity(intent);
            }

        });
    }
}
