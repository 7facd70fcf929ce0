package appinfo;

/** The app part of a consent request. */
public final class AppDetails {
    public String packageName;
    public String appLabel;
    public String versionCode;
}
