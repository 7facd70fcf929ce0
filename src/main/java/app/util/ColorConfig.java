/*
 * Holds one shared AdWatchDao whose three color fields are filled from Sentinel constants once, at
 * class initialization.
 */
package app.util;

import app.lib.AdWatchDao;

import app.sentinel.Sentinel;

public abstract class ColorConfig {
    public static final AdWatchDao DEFAULT;

    static {
        AdWatchDao config = new AdWatchDao();
        config.primary = Sentinel.sixth;
        config.secondary = Sentinel.second;
        config.tertiary = Sentinel.third;
        DEFAULT = config;
    }
}
