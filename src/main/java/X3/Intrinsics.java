package X3;

/** kotlin.jvm.internal.Intrinsics under another name (both the renamed and the real member names). */
public final class Intrinsics extends g_2 {
    private Intrinsics() {
    }
}
