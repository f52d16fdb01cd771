/*
 * Keeps one change listener per SharedPreferences file named in a flag-driven config, plus the
 * list of configs those listeners check. loadFlagsFromPreferences does nothing unless the A9 flag
 * is true. Otherwise it parses the F9 flag into a map keyed by preferences name, registers a
 * listener for each name, and then adds the whole map as one PrefsKeyConfig.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.internal.ads.mv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import client.ConfigFlags;
import services.AdServices;

public final class PrefsListenerRegistry {
    private final Context context;
    private final Map listeners;
    private final List configs;

    PrefsListenerRegistry(Context context) {
        this.context = context;
        this.listeners = new HashMap();
        this.configs = new ArrayList();
    }

    static List getConfigs(PrefsListenerRegistry registry) {
        return registry.configs;
    }

    final synchronized void registerListener(String prefsName) {
        // A name that is already in the map is skipped, so a second call for the same file never
        // registers a second listener. The name __default__ selects the app's default preferences,
        // not a file with that name.
        if (!this.listeners.containsKey(prefsName)) {
            SharedPreferences prefs = Objects.equals(prefsName, "__default__") ?
                    PreferenceManager.getDefaultSharedPreferences(this.context) :
                    this.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

            PrefsChangeListener l = new PrefsChangeListener(this, prefsName);
            // The listener is stored in the map as well as registered, because SharedPreferences
            // holds its listeners weakly; this reference keeps the listener from being garbage
            // collected.
            this.listeners.put(prefsName, l);
            prefs.registerOnSharedPreferenceChangeListener(l);
        }
    }

    public final void loadFlagsFromPreferences() {
        if (!((Boolean) ConfigFlags.getReader().a(mv.A9))) {
            return;
        }
        AdServices.utilities();
        Map config = AdsServiceBridge.parsePrefsConfig((String) ConfigFlags.getReader().a(mv.F9));
        for (String prefsName : (Set<String>) config.keySet()) {
            registerListener(prefsName);
        }
        // The config is added only after the listeners exist, so a change that arrives in between
        // finds no matching config and is ignored.
        addConfig(new PrefsKeyConfig(config));
    }

    final synchronized void addConfig(PrefsKeyConfig config) {
        this.configs.add(config);
    }
}
