/*
 * Carries the arguments of one navigation action in a map keyed by file, title, link and
 * highlights, whose values callers put in directly. getArguments turns the map into a Bundle,
 * writing 0 for a missing int key and null for missing highlights, and the getters read the same
 * defaults, so the Bundle and the getters agree. equals, hashCode and toString are built from the
 * getters plus the fixed action id that getActionId returns.
 */
package app;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionGlobalTextDialog implements NavDirections {
    /**
     * Every method reads this raw map. Values must be Integer for file, title and link and
     * String[] for highlights, or the casts throw ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    @ Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("file")) {
            bundle.putInt("file", ((Integer) this.arguments.get("file")).intValue());
        } else {
            bundle.putInt("file", 0);
        }
        if (this.arguments.containsKey("title")) {
            bundle.putInt("title", ((Integer) this.arguments.get("title")).intValue());
        } else {
            bundle.putInt("title", 0);
        }
        if (this.arguments.containsKey("link")) {
            bundle.putInt("link", ((Integer) this.arguments.get("link")).intValue());
        } else {
            bundle.putInt("link", 0);
        }
        if (this.arguments.containsKey("highlights")) {
            bundle.putStringArray("highlights", (String[]) this.arguments.get("highlights"));
        } else {
            bundle.putStringArray("highlights", null);
        }
        return bundle;
    }

    @ Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return 2131296326;
    }

    /**
     * An absent key reads as 0, as getArguments writes it; so do getLink and getTitle.
     */
    public final int getFile() {
        return this.arguments.containsKey("file") ? ((Integer) this.arguments.get("file")).intValue() : 0;
    }

    /**
     * Unlike the int getters, this has no default: an absent key gives null, as HashMap.get does.
     */
    public final String[] getHighlights() {
        return (String[]) this.arguments.get("highlights");
    }

    public final int getLink() {
        return this.arguments.containsKey("link") ? ((Integer) this.arguments.get("link")).intValue() : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionGlobalTextDialog.class != obj.getClass()) {
            return false;
        }
        ActionGlobalTextDialog that = (ActionGlobalTextDialog) obj;
        // Key presence is compared before values, so an object with file explicitly set to 0 is
        // not equal to one with no file key, even though getFile gives 0 for both.
        if (this.arguments.containsKey("file") != that.arguments.containsKey("file") || getFile() != that.getFile() || this.arguments.containsKey("title") != that.arguments.containsKey("title") || getTitle() != that.getTitle() || this.arguments.containsKey("link") != that.arguments.containsKey("link") || getLink() != that.getLink() || this.arguments.containsKey("highlights") != that.arguments.containsKey("highlights")) {
            return false;
        }
        if (getHighlights() != null) {
            if (!getHighlights().equals(that.getHighlights())) {
                return false;
            }
        } else if (that.getHighlights() != null) {
            return false;
        }
        return true;
    }

    public final int getTitle() {
        return this.arguments.containsKey("title") ? ((Integer) this.arguments.get("title")).intValue() : 0;
    }

    @Override
    public final int hashCode() {
        // With every key absent, Arrays.hashCode(null) is 0 and the int part is 31^4 = 923521.
        // Times 31 that gives 28629151, and adding the action id overflows int, wrapping to
        // -2135041819.
        return (Arrays.hashCode(getHighlights()) + (((((getFile() + 31) * 31) + getTitle()) * 31) + getLink()) * 31) * 31 + 2131296326;
    }

    @Override
    public final String toString() {
        // highlights is concatenated as the array reference itself, so the text shows the array's
        // default identity string, or null, rather than its elements.
        return "ActionGlobalTextDialog(actionId=2131296326){file=" + getFile() + ", title=" + getTitle() + ", link=" + getLink() + ", highlights=" + getHighlights() + "}";
    }
}
