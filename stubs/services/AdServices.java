// Stand-in for the ads SDK's service registry: hands out the shared utilities and runtime.
package services;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdServices {

    private static final AdServices UTILITIES = new AdServices();
    private static final Runtime RUNTIME = new Runtime();

    private AdServices() {}

    public static AdServices utilities() {
        return UTILITIES;
    }

    public static Runtime runtime() {
        return RUNTIME;
    }

    /** The SDK's runtime state. */
    public static final class Runtime {
        private final Settings settings = new Settings();

        public Settings j() {
            return settings;
        }
    }

    /** The runtime's settings: records each update it is told of. */
    public static final class Settings {
        public final List<Boolean> updates = new CopyOnWriteArrayList<>();

        public void v(boolean value) {
            updates.add(value);
        }
    }
}
