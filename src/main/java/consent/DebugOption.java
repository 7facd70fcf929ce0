/*
 * Holds a single constant, so its ordinal is always zero.
 */
package consent;

/** Debug options a consent request can ask for. */
public enum DebugOption {
    PREVIEWING_DEBUG_MESSAGES
}
