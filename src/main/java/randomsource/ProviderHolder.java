package randomsource;

import platform.SdkInfo;

import platformrandom.PlatformRandomSource;

/**
 * The RandomSource is picked once per process, when this class is first loaded.
 */
public abstract class ProviderHolder {
    public static final SharedRandom helper = new SharedRandom();
    public static final RandomSource provider;

    static {
        // An unknown SDK level falls back to the platform source.
        Integer sdkInt = SdkInfo.sdkInt;
        provider = sdkInt != null && sdkInt.intValue() < 34 ? new RandomProvider() : new PlatformRandomSource();
    }
}
