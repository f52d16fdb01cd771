/*
 * Checks that changes to keys named in the mv.F9 config reach the runtime's update list only while
 * mv.A9 is true, and that the contextual callback stores its value in the default preferences.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.gms.internal.ads.mv;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import services.AdServices;

@RunWith(RobolectricTestRunner.class)
public class AdsPreferencesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Boolean> updates = AdServices.runtime().j().updates;

    @Test
    public void listedKeyChangesReachRuntimeOnlyWhenFlagIsOn() {
        mv.A9.value = false;
        // ad_prefs watches consent, and __default__ watches gdpr, which is written to the default
        // preferences below.
        mv.F9.value = "{\"ad_prefs\": [\"consent\"], \"__default__\": [\"gdpr\"]}";
        new PrefsListenerRegistry(context).loadFlagsFromPreferences();
        // Cleared after loading so that only changes made from here on are counted.
        updates.clear();
        change("consent");
        assertEquals(Collections.emptyList(), updates);

        mv.A9.value = true;
        new PrefsListenerRegistry(context).loadFlagsFromPreferences();
        change("consent");
        change("unlisted");
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("gdpr", "1").commit();
        // Of the three changes, unlisted is in neither set, leaving two updates.
        assertEquals(Arrays.asList(false, false), updates);
    }

    @Test
    public void contextualCallbackStoresValueInDefaultPreferences() {
        assertTrue(new ContextualStringCallback(context, "IABTCF_TCString").handle("CPXxRfAPXxRfA"));
        assertEquals("CPXxRfAPXxRfA",
                PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_TCString", null));
    }

    private void change(String key) {
        // nanoTime gives a new value on each call, so every write counts as a change and notifies
        // listeners.
        context.getSharedPreferences("ad_prefs", 0).edit().putLong(key, System.nanoTime()).commit();
    }
}
