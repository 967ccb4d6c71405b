/*
 * Exposes ConfigBase's Context-based getters as static calls. The three config loaders wrap their
 * raw result with ConfigData.from. getSession and getConfigSynced are synchronized on
 * ConfigFacade.class, so calls made through this class run one at a time.
 */
package unnamed;

import android.content.Context;

public class ConfigFacade extends ConfigBase {
    public static void initialize(Context context) {
        ConfigBase.initialize(context);
    }

    public static String getToken(Context context) {
        return ConfigBase.getToken(context);
    }

    public static String getUserId(Context context) {
        return ConfigBase.getUserId(context);
    }

    public static synchronized String getSession(Context context) {
        return ConfigBase.getSession(context);
    }

    public static String getDeviceId(Context context) {
        return ConfigBase.getDeviceId(context);
    }

    public static String getVersion(Context context) {
        return ConfigBase.getVersion(context);
    }

    /**
     * Any exception thrown by ConfigBase.isEnabled passes straight to the caller.
     */
    public static boolean isEnabled(Context context) throws Exception {
        return ConfigBase.isEnabled(context);
    }

    public static ConfigData getConfig(Context context) {
        return ConfigData.from(ConfigBase.loadConfig(context));
    }

    /**
     * Holds the same class lock as getSession, so these two cannot run concurrently through this
     * facade.
     */
    public static synchronized ConfigData getConfigSynced(Context context) {
        return ConfigData.from(ConfigBase.loadConfigSynced(context));
    }

    public static ConfigData getConfigCached(Context context) {
        return ConfigData.from(ConfigBase.loadConfigCached(context));
    }
}
