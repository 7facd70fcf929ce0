/*
 * Only kind is fixed at construction, and platform, sdkVersion and model stay zero or null until
 * assigned.
 */
package consent;

/** The device part of a consent request. */
public final class DeviceInfo {
    public final int kind;
    public int platform;
    public int sdkVersion;
    public String model;

    public DeviceInfo(int kind) {
        this.kind = kind;
    }
}
