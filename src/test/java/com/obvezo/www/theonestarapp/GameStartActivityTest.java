/*
 * Checks the start screen. It shows the stored record. Its sound button flips the soundStatus
 * preference and swaps the icon between sound_on and sound_off. Its start button opens
 * GameActivity. The record is read again when the screen comes back to the front.
 */
package com.obvezo.www.theonestarapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameStartActivityTest {

    @Test
    public void showsHighScoreTogglesSoundAndStartsGame() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        prefs.edit().putInt("highestScore", 70).apply();
        ActivityController<GameStartActivity> controller = Robolectric.buildActivity(GameStartActivity.class).setup();
        GameStartActivity activity = controller.get();
        TextView highest = activity.findViewById(R.id.highest_main_screen);
        assertEquals("Highest Score: 70", highest.getText().toString());

        ImageButton sound = activity.findViewById(R.id.sound_button);
        // getCreatedFromResId names the drawable resource the image was loaded from, so icons are
        // compared without comparing bitmaps. With no soundStatus stored, the icon starts as
        // sound_on.
        assertEquals(R.drawable.sound_on, shadowOf(sound.getDrawable()).getCreatedFromResId());
        sound.performClick();
        // The default true makes this pass only if false was really written. The later check uses
        // the opposite default for the same reason.
        assertFalse(prefs.getBoolean("soundStatus", true));
        assertEquals(R.drawable.sound_off, shadowOf(sound.getDrawable()).getCreatedFromResId());
        sound.performClick();
        assertTrue(prefs.getBoolean("soundStatus", false));
        assertEquals(R.drawable.sound_on, shadowOf(sound.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.start_game_button).performClick();
        assertEquals(GameActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Back from a game that set a record.
        controller.pause().stop();
        prefs.edit().putInt("highestScore", 120).apply();
        controller.restart().start().resume();
        // The same TextView is checked, because the activity is brought back rather than
        // recreated.
        assertEquals("Highest Score: 120", highest.getText().toString());
    }
}
