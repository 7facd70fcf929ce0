/*
 * Reads a space detail sheet's title and space arguments from a Bundle into a map, filling
 * defaults for absent keys. It then compares, hashes and prints them by value.
 */
package sheet;

import android.os.Bundle;

import java.util.HashMap;

public final class SpaceDetailArgs {
    public final HashMap values = new HashMap();

    public static SpaceDetailArgs fromBundle(Bundle bundle) {
        SpaceDetailArgs spaceDetailArgs = new SpaceDetailArgs();
        // The class loader is set before any value is read, so unparcelling from the bundle uses
        // this class's loader.
        bundle.setClassLoader(SpaceDetailArgs.class.getClassLoader());
        if (bundle.containsKey("title")) {
            String string = bundle.getString("title");
            // A title key that is present but null is rejected, while an absent key defaults to
            // the empty string.
            if (string == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            spaceDetailArgs.values.put("title", string);
        } else {
            spaceDetailArgs.values.put("title", "");
        }
        if (bundle.containsKey("space")) {
            spaceDetailArgs.values.put("space", Integer.valueOf(bundle.getInt("space")));
        } else {
            // An absent space defaults to 0.
            spaceDetailArgs.values.put("space", 0);
        }
        return spaceDetailArgs;
    }

    public final int getSpace() {
        // fromBundle fills both keys. An instance with no space entry would throw here when the
        // null is unboxed.
        return ((Integer) this.values.get("space")).intValue();
    }

    public final String getTitle() {
        return (String) this.values.get("title");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SpaceDetailArgs.class != obj.getClass()) {
            return false;
        }
        SpaceDetailArgs spaceDetailArgs = (SpaceDetailArgs) obj;
        if (this.values.containsKey("title") != spaceDetailArgs.values.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? spaceDetailArgs.getTitle() == null : getTitle().equals(spaceDetailArgs.getTitle())) {
            return this.values.containsKey("space") == spaceDetailArgs.values.containsKey("space") && getSpace() == spaceDetailArgs.getSpace();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: title "" (hash 0) and space 2 give (0 + 31) × 31 + 2 = 963.
        return getSpace() + (((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31);
    }

    @Override
    public final String toString() {
        // The printed name is the fragment's args name, not this class's name.
        StringBuilder sb = new StringBuilder("SpaceDetailBottomSheetDialogFragmentArgs{title=");
        sb.append(getTitle());
        sb.append(", space=");
        sb.append(getSpace());
        sb.append("}");
        return sb.toString();
    }
}
