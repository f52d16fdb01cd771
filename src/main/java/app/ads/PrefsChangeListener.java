/*
 * Listens to one SharedPreferences file. When a key changes, it checks that key against every
 * config the owning registry holds, and each config that lists this file and key calls
 * AdServices.runtime().j().v(false). It locks the registry while looping, and addConfig locks the
 * same object, so the list cannot grow in the middle of the loop.
 */
package app.ads;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;
import java.util.Set;

import services.AdServices;

final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    final PrefsListenerRegistry owner;
    private final String prefsName;

    public PrefsChangeListener(PrefsListenerRegistry owner, String prefsName) {
        this.owner = owner;
        this.prefsName = prefsName;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        synchronized (this.owner) {
            for (PrefsKeyConfig config : (List<PrefsKeyConfig>) PrefsListenerRegistry.getConfigs(this.owner)) {
                Map keysByPrefs = config.keysByPrefs;
                if (keysByPrefs.containsKey(this.prefsName) && ((Set) keysByPrefs.get(this.prefsName)).contains(key)) {
                    AdServices.runtime().j().v(false);
                }
            }
        }
    }
}
