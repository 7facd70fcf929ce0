/*
 * Abstract AppCompatActivity whose only member is a no-argument constructor that calls super.
 */
package h;

/**
 * The app's activity base as the fragments see it (requireActivity / getActivity): an
 * AppCompatActivity. The app's activities (compat.CompatActivity) extend it.
 */
public abstract class f extends androidx.appcompat.app.AppCompatActivity {
    public f() {
        super();
    }
}
