/*
 * kind and flag are fixed at construction, and only version can be assigned later.
 */
package consent;

/** The SDK part of a consent request. */
public final class SdkInfo {
    public final int kind;
    public final boolean flag;
    public String version;

    public SdkInfo(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
