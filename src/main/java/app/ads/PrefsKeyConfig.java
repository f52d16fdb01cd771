package app.ads;

import java.util.Map;
import java.util.Set;

final class PrefsKeyConfig {

    // Preferences file name to the keys watched in it.
    final Map<String, Set<String>> keysByPrefs;

    /**
     * The map is stored, not copied, so later changes to it show here.
     */
    PrefsKeyConfig(Map<String, Set<String>> keysByPrefs) {
        this.keysByPrefs = keysByPrefs;
    }
}
