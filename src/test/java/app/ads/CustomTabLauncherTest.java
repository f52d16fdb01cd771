/*
 * Checks that the launcher opens an address in a custom tab bound to a given session: the started
 * intent must be a VIEW of that address, aimed at the session's browser package and carrying the
 * session extra, and the callback's f() must receive the activity.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

import com.google.android.gms.internal.ads.kw;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class CustomTabLauncherTest {

    @Test
    public void opensAddressInSessionTabOfNamedBrowser() {
        // setup() takes the activity through create, start and resume, so it can start other
        // activities.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        packages.addActivityIfNotPresent(browser);
        // A VIEW filter with the DEFAULT category and the http scheme makes the package manager
        // resolve this component as a browser.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        packages.addIntentFilterForActivity(browser, filter);

        // The mock session is bound to the browser component, which is where the expected package
        // comes from.
        CustomTabsSession session = CustomTabsSession.createMockSessionForTesting(browser);
        Activity[] opened = new Activity[1];
        kw callback = new kw() {
            @Override
            public CustomTabsSession a() {
                return session;
            }

            @Override
            public void f(Activity activity) {
                opened[0] = activity;
            }
        };
        Uri uri = Uri.parse("https://example.org/landing");
        new CustomTabLauncher(null, callback, activity, uri).a();

        // Robolectric records started intents instead of launching them; this reads the first one.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(uri, started.getData());
        assertEquals("org.example.browser", started.getPackage());
        assertTrue(started.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        assertSame(activity, opened[0]);
    }
}
