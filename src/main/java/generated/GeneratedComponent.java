package generated;

/** Marker of a generated dependency component. */
public interface GeneratedComponent {
}
