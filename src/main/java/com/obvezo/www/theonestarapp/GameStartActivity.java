/*
 * Start screen for the game. It shows the best score from shared preferences, a start button that
 * opens GameActivity, and a sound toggle saved under soundStatus. onCreate wires the views and
 * listeners. onStart reads the best score again each time the screen becomes visible, so a record
 * saved by GameOverActivity appears when the player returns.
 */
package com.obvezo.www.theonestarapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class GameStartActivity extends Activity 
{
    private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Make fullscreen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must come before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Set the content view
		setContentView(com.obvezo.www.theonestarapp.R.layout.activity_game_start);

        // Initialize the Mobile Ads SDK.
		MobileAds.initialize(this, new OnInitializationCompleteListener()
        {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus)
            {
            }
        });

        //Create Ad
        mAdView = findViewById(com.obvezo.www.theonestarapp.R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);

        // Set click listeners
        ImageButton startGame = findViewById(com.obvezo.www.theonestarapp.R.id.start_game_button);
        final ImageButton soundButton = findViewById(com.obvezo.www.theonestarapp.R.id.sound_button);

		// Get saved data
        final SharedPreferences prefs = this.getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        // Sound defaults to on when the preference has never been set. This captured value only
        // chooses the initial icon.
        final boolean soundStatus = prefs.getBoolean("soundStatus", true);
        // Reads 0 until GameOverActivity has stored a score.
        int highestScore = prefs.getInt("highestScore", 0);

		TextView highScoreText = findViewById(com.obvezo.www.theonestarapp.R.id.highest_main_screen);
        highScoreText.setText("Highest Score: " + highestScore);

        if(soundStatus)
        {
            soundButton.setImageResource(com.obvezo.www.theonestarapp.R.drawable.sound_on);
        }
        else
        {
            soundButton.setImageResource(com.obvezo.www.theonestarapp.R.drawable.sound_off);
        }

        startGame.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				final Intent intent = new Intent(GameStartActivity.this, GameActivity.class);
				// This activity is not finished, so it stays in the back stack and onStart
				// refreshes the score when it is shown again.
				startActivity(intent);
            }
        });
        
        soundButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                SharedPreferences.Editor editor;

                // The stored value is read on each click. The captured soundStatus stays fixed at
                // its onCreate value and would make every click go the same way.
                if(prefs.getBoolean("soundStatus", true))
                {
                    soundButton.setImageResource(com.obvezo.www.theonestarapp.R.drawable.sound_off);
                    editor = prefs.edit();
                    editor.putBoolean("soundStatus", false);
                    // apply updates the in-memory value immediately, so a quick second click
                    // already sees the new state.
                    editor.apply();
                }
                else
                {
                    soundButton.setImageResource(com.obvezo.www.theonestarapp.R.drawable.sound_on);
                    editor = prefs.edit();
                    editor.putBoolean("soundStatus", true);
                    editor.apply();
                }
            }
        });
	}

    @Override
	protected void onStart()
	{
		super.onStart();

		// Get saved data
        final SharedPreferences prefs = this.getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
		int highestScore = prefs.getInt("highestScore", 0);
		TextView highScoreText = findViewById(com.obvezo.www.theonestarapp.R.id.highest_main_screen);
		// onStart runs after onCreate and on every return to this screen, so the text picks up a
		// record saved during the last game.
		highScoreText.setText("Highest Score: " + highestScore);
	}
}
