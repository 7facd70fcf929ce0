/*
 * Starts with textWidthDirty true, so the width counts as unmeasured until someone clears the
 * flag.
 */
package text;

import java.lang.ref.WeakReference;

/** Text measuring state of a drawable that draws text: the width is measured again once dirty. */
public class TextHelper {
    public boolean textWidthDirty = true;
    public WeakReference<TextDelegate> delegate = new WeakReference<>(null);

    public TextHelper(TextDelegate delegate) {
        // Weak, so the helper never keeps its delegate alive; get() may then return null.
        this.delegate = new WeakReference<>(delegate);
    }
}
