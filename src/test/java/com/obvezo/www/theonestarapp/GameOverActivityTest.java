/*
 * Checks the end-of-game screen. It shows each count passed in the intent extras. It stores the
 * score as highestScore in the myPrefsKey preferences, replacing a lower record and keeping an
 * equal one. Its play-again button starts GameActivity and finishes the screen.
 */
package com.obvezo.www.theonestarapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameOverActivityTest {

    /**
     * These are the file and key the activity uses. Robolectric gives each test a fresh
     * application, so each test seeds its own record first.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);

    /**
     * Only the score varies. The other counts are fixed at 9 hits, 2 misses, 3 wrong taps and a
     * best of 110. setup() has run onCreate, so the views are filled before the asserts.
     */
    private GameOverActivity finish(int score) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameOverActivity.class)
                .putExtra("Score", score).putExtra("PlusTen", 9).putExtra("Missed", 2)
                .putExtra("MinusTen", 3).putExtra("BestPossibleScore", 110);
        return Robolectric.buildActivity(GameOverActivity.class, intent).setup().get();
    }

    private static String text(GameOverActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheResultsSavesARecordAndPlaysAgain() {
        // apply() updates the in-memory preferences at once, so the activity reads 40 even before
        // the disk write.
        prefs.edit().putInt("highestScore", 40).apply();
        GameOverActivity activity = finish(60);
        assertEquals("Score: 60", text(activity, R.id.score));
        assertEquals("+10: 9", text(activity, R.id.plus_ten));
        assertEquals("Missed +10: 2", text(activity, R.id.missed));
        assertEquals("-10: 3", text(activity, R.id.minus_ten));
        assertEquals("Best Possible Score: 110", text(activity, R.id.best_possible_score));
        // 60 beats the seeded 40, so both the screen and the stored record show 60.
        assertEquals("Highest Score: 60", text(activity, R.id.highest_score));
        assertEquals(60, prefs.getInt("highestScore", 0));

        activity.findViewById(R.id.play_again).performClick();
        assertEquals(GameActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // isFinishing is true once the activity has called finish() after starting the game.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void keepsARecordThatIsNotBeaten() {
        prefs.edit().putInt("highestScore", 90).apply();
        // A score equal to the record leaves both the text and the stored value at 90.
        assertEquals("Highest Score: 90", text(finish(90), R.id.highest_score));
        assertEquals(90, prefs.getInt("highestScore", 0));
    }
}
