/*
 * One method supplies the stored consent values as a raw Map.
 */
package consent;

import java.util.Map;

/** Reads the consent values stored on the device. */
public interface ConsentInfoProvider {
    Map readStoredInfo();
}
