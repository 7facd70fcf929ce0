package Y3;

/** kotlin.jvm.internal.markers.KMappedMarker: marks a Java collection type that maps to a Kotlin read-only one. */
public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
