/*
 * Static short names that each pass their arguments to one inherited intrinsics.Intrinsics method
 * and return its result unchanged. The Intrinsics subclass adds nothing, so callers reach the same
 * checks through either class name. The checks themselves live in the parent.
 */
package X3;

/**
 * The checks of kotlin.jvm.internal.Intrinsics: a = areEqual, c = checkNotNull,
 * e = checkNotNullExpressionValue, f = checkNotNullParameter, h = compare,
 * k = throwUninitializedPropertyAccessException (names first).
 */
public class g_2 extends intrinsics.Intrinsics {
    protected g_2() {
    }

    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void c(Object value) {
        checkNotNull(value);
    }

    public static void e(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void f(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static int h(int first, int second) {
        return compare(first, second);
    }

    public static void k(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
