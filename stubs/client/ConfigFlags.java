// Stand-in for the ads SDK's config flag reader: a flag's value starts as its default.
package client;

public final class ConfigFlags {

    private static final ConfigFlags READER = new ConfigFlags();

    private ConfigFlags() {}

    public static ConfigFlags getReader() {
        return READER;
    }

    public Object a(Flag flag) {
        return flag.value;
    }

    /** A setting with a default value, which may be set. */
    public static final class Flag {
        public volatile Object value;

        public Flag(Object defaultValue) {
            this.value = defaultValue;
        }
    }
}
