/*
 * Only kind is set by the constructor. Every other field starts null and is filled in part by
 * part: stored values, debug options, app id, language, and the device, display, app and SDK
 * details.
 */
package consent;

import java.util.List;
import java.util.Map;

import appinfo.AppDetails;
import settings.DisplayInfo;

/** The body of a consent-info request. */
public final class LauncherBinding {
    public final int kind;
    public Map storedValues;
    public List debugOptions;
    public String appId;
    public Boolean defaultFlag;
    public String languageTag;
    public DeviceInfo deviceInfo;
    public DisplayInfo displayInfo;
    public AppDetails appDetails;
    public SdkInfo sdkInfo;

    public LauncherBinding(int kind) {
        this.kind = kind;
    }
}
