// Stand-in for the ad/billing library's runtime configuration: the app's configured values, else each key's default (no remote config).
package config;

import java.util.Map;

public final class AppConfig {
    public static final Key HAPPY_MOMENT_THRESHOLD = new Key("happy_moment_skip_first", 0L);
    public static final Key HAPPY_MOMENT_CAPPING_SECONDS = new Key("happy_moment_capping_seconds", 0L);
    public static final Key CAPPING_TYPE = new Key("happy_moment_capping_type", ya.c_2.SESSION);
    public static final Key AD_PROVIDER = new Key("ads_provider", AdProviderType.ADMOB);

    private final Map<String, String> values;

    public AppConfig(Map<String, String> values) {
        this.values = values;
    }

    public Object get(Object key) {
        Key param = (Key) key;
        String value = values.get(param.name);
        if (value == null) {
            return param.defaultValue;
        }
        if (param.defaultValue instanceof Long) {
            return Long.valueOf(value);
        }
        return Enum.valueOf(((Enum) param.defaultValue).getDeclaringClass(), value.toUpperCase());
    }

    public static final class Key {
        public final String name;
        public final Object defaultValue;

        public Key(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }
}
