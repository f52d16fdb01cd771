/*
 * Shows the result of a finished round. It reads the score breakdown that GameView puts into the
 * launching intent and raises the stored best score when it is beaten. It then fills the result
 * text views and wires a play-again button that starts a fresh GameActivity and closes this
 * screen. It also goes fullscreen, loads a banner ad and shows a centered toast.
 */
package com.obvezo.www.theonestarapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class GameOverActivity extends Activity 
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
		setContentView(com.obvezo.www.theonestarapp.R.layout.activity_game_over);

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

        Toast toast = Toast.makeText(this,"You messed this up just like your life.", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0,0);
        toast.show();

        Intent intent = getIntent();

        // These keys must match the extras GameView puts. A missing extra reads as 0.
        int finalScore = intent.getIntExtra("Score",0);
        int plusTen = intent.getIntExtra("PlusTen",0);
        int missed = intent.getIntExtra("Missed",0);
        int minusTen = intent.getIntExtra("MinusTen",0);
        int bestPossibleScore = intent.getIntExtra("BestPossibleScore",0);
        // GameStartActivity uses the same preferences file and key, so a new record also shows on
        // the start screen.
        SharedPreferences prefs = this.getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);

        int highestScore = prefs.getInt("highestScore", 0);

        // Set highest score if they notched a new record
        if(finalScore > highestScore)
        {
            SharedPreferences.Editor editor = prefs.edit();
            // For example, a score of 120 over a stored 90 stores 120, while a tie leaves the
            // stored value unchanged. apply writes to disk in the background but updates the
            // in-memory value at once.
            editor.putInt("highestScore", finalScore);
            editor.apply();
        }

        TextView scoreTextView = findViewById(com.obvezo.www.theonestarapp.R.id.score);
        TextView plusTenTextView = findViewById(com.obvezo.www.theonestarapp.R.id.plus_ten);
        TextView missedTextView = findViewById(com.obvezo.www.theonestarapp.R.id.missed);
        TextView minusTenTextView = findViewById(com.obvezo.www.theonestarapp.R.id.minus_ten);
        TextView bestPossibleTextView = findViewById(com.obvezo.www.theonestarapp.R.id.best_possible_score);
        TextView highestScoreTextView = findViewById(com.obvezo.www.theonestarapp.R.id.highest_score);

        scoreTextView.setText("Score: " + finalScore);
        plusTenTextView.setText("+10: " + plusTen);
        missedTextView.setText("Missed +10: " + missed);
        minusTenTextView.setText("-10: " + minusTen);
        bestPossibleTextView.setText("Best Possible Score: " + bestPossibleScore);
        // The value is read again after the possible update, so a record set in this round is
        // shown.
        highestScoreTextView.setText("Highest Score: " + prefs.getInt("highestScore", 0));

        TextView playAgain = findViewById(com.obvezo.www.theonestarapp.R.id.play_again);
        playAgain.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(GameOverActivity.this, GameActivity.class);
                startActivity(intent);
                // Finishing here removes the result screen, so Back from the new game does not
                // return to it.
                finish();
            }
        });
    }
}
