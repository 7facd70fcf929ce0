/*
 * Untyped three-argument call contract; invoke takes its arguments as Object and returns Object.
 */
package functions;

/**
 * A three-argument function. Its implementations' base (intrinsics.FunctionReference) is the kotlin
 * Function3; this name does not extend it, since function references implement kotlin.Function raw.
 */
public interface Function3 {
    Object invoke(Object first, Object second, Object third);
}
