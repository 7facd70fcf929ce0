/*
 * Material shape drawable that reports itself stateful whatever its colours, so the view hands it
 * every state change.
 */
package fab.shadow;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/** The button's shape drawable; always stateful, so the tint follows the button's state. */
public final class AlwaysStatefulShapeDrawable extends MaterialShapeDrawable {
    public AlwaysStatefulShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    @Override
    public boolean isStateful() {
        // Returning true unconditionally means state changes are delivered even when no colour
        // list currently depends on state.
        return true;
    }
}
