/*
 * Tracks the player's score, lives and item counts, draws them in a white bar at the top of the
 * screen, and plays a sound on each score change. Apart from the starting values set in the
 * constructor, addScore is the only method that changes score, lives and the positive and negative
 * counts. The missed count is static: each new GameHud resets it to zero, and incrementMissed
 * raises it. The sound setting is read from myPrefsKey both at construction and on every addScore,
 * and release frees the sound pool.
 */
package app.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.obvezo.www.theonestarapp.GameView;
import com.obvezo.www.theonestarapp.R;
import com.obvezo.www.theonestarapp.ScreenDimensions;

public class GameHud {

    private Context context;
    private int lives;
    private float scaledDensity;
    private int score = 0;           // user score
    private int highestScore;
    private int positiveCount = 0;   // positive item count
    /**
     * Static, so it is shared by every GameHud instance and can be raised without one.
     */
    private static int missedCount = 0;     // missed good item count
    private int negativeCount = 0;   // negative item count
    /**
     * Recomputed only in draw, so getBestPossibleScore returns the value from the last frame
     * drawn.
     */
    private int bestPossibleScore = 0; // derived from item counts
    private SoundPool soundPool;
    private int plusSoundId;
    private int minusSoundId;
    /**
     * The score that triggers the next speed-up and bonus life; it rises by 100 each time it is
     * reached.
     */
    private int nextLevelScore = 100;

    public GameHud(Context context) {

        missedCount = 0;
        this.lives = 3;
        this.context = context;

        SharedPreferences prefs = context.getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);

        this.highestScore = prefs.getInt("highestScore", 0);
        // The sound pool and sound ids exist only if sound was on at construction; otherwise
        // soundPool stays null.
        if(prefs.getBoolean("soundStatus", true)) { // if true: sound ON

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            this.soundPool = new SoundPool.Builder()
                    .setMaxStreams(6)
                    .setAudioAttributes(audioAttributes)
                    .build();

            this.plusSoundId = this.soundPool.load(context, R.raw.plus, 1);
            this.minusSoundId = this.soundPool.load(context, R.raw.minus, 1);
        }

        // scaledDensity makes the text size follow the user's font-size setting as well as the
        // screen density.
        this.scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
    }

    // Frees the sound pool, if one was made.
    public void release() {
        if(this.soundPool != null) {
            this.soundPool.release();
        }
    }

    public static void incrementMissed() {
        missedCount++;
    }

    public void draw(Canvas canvas) {

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        // The bar is one twenty-fourth of the screen height, for example 80 px on a 1920 px
        // screen; the text baseline set below sits at one thirty-second, 60 px, inside the bar.
        canvas.drawRect(0, 0, ScreenDimensions.getScreenWidth(), ScreenDimensions.getScreenHeight()/24, paint);

        // The best possible score is worth 10 for each positive or missed good item. For example 3
        // positive and 2 missed gives 50.
        this.bestPossibleScore = (this.positiveCount + GameHud.missedCount) * 10;

        paint.setColor(Color.BLACK);
        // 18 sp converted to pixels, for example 36 px at a scaledDensity of 2.
        paint.setTextSize(18 * this.scaledDensity);
        canvas.drawText("Score: " + this.score +
                        "      Lives: " + this.lives +
                        "      Highest: " + this.highestScore,
                       ScreenDimensions.getScreenWidth()/60,
                       ScreenDimensions.getScreenHeight()/32,
                       paint);
    }

    public int getBestPossibleScore() {
        return this.bestPossibleScore;
    }

    public int getLives() {
        return this.lives;
    }

    public int getNegativeCount() { return this.negativeCount; }

    public int getMissedCount() { return GameHud.missedCount; }

    public int getPositiveCount() { return this.positiveCount; }

    public int getScore() {
        return this.score;
    }

    public void addScore(int scoreVal, Context context) {

        // increase score
        this.score += scoreVal;

        // lets give user extra life after certain level

        if(this.score == this.nextLevelScore) {

            // Reached only when the new score equals the target exactly. For example, 90 plus 10
            // gives 100 and moves the target to 200, while a jump from 95 to 105 passes it without
            // a match.
            this.nextLevelScore += 100;
            GameView.speedFactor += 0.05;

            // The bonus never raises lives above 3.
            if(this.lives < 3) { // max no of lives
                this.lives++;
            }
        }

        // play sound
        SharedPreferences prefs = context.getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        // Sound is checked again on each call, so a setting changed after construction still takes
        // effect here.
        boolean isSoundEnabled = prefs.getBoolean("soundStatus", true);

        // A scoreVal of zero takes the else branch: it counts as a negative item and costs a life.
        if(scoreVal > 0) {

            this.positiveCount++;

            // Counts are updated before the sound check, so turning sound off changes only whether
            // a sound plays.
            if(!isSoundEnabled) {
                return;
            }
            soundPool.play(this.plusSoundId, 1, 1, 0, 0, 1);
        } else {

            this.negativeCount++;

            // No lower bound is applied, so lives can reach zero or go below it.
            this.lives--;

            if(!isSoundEnabled) {
                return;
            }
            soundPool.play(this.minusSoundId, 1, 1, 0, 0, 1);
        }
    }
}
