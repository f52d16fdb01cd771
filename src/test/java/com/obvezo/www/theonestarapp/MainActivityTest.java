/*
 * Checks the main screen. It shows a welcome toast on start, and its three buttons open a share
 * chooser with an invite text, the app's store page, and GameStartActivity.
 */
package com.obvezo.www.theonestarapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void welcomesAndOpensInviteRateAndPlay() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Play the worst game ever below.", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.fab_invite).performClick();
        // getNextStartedActivity returns and removes the oldest recorded start, so each button's
        // intent is read in turn.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, which is where the invite text
        // is found.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://link.example/invite"));

        activity.findViewById(R.id.fab_rate).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        // The rate button opens its page as a plain ACTION_VIEW intent on a web address.
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.theonestarapp", rate.getDataString());

        activity.findViewById(R.id.fab_play).performClick();
        assertEquals(GameStartActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
