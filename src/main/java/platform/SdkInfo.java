package platform;

/** The Android SDK level, read by reflection; null when not running on Android. */
public final class SdkInfo {
    public static final Integer sdkInt = read();

    private SdkInfo() {
    }

    private static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
