/*
 * Navigation action to the system app list that carries an optional space argument. An absent
 * space is written into the arguments as -1 and also reads back as -1.
 */
package sheet;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import org.mitetro.accounts.box.R;

public final class SpaceToSystemAppListDirections implements NavDirections {
    public final HashMap values = new HashMap();

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("space")) {
            bundle.putInt("space", ((Integer) this.values.get("space")).intValue());
        } else {
            bundle.putInt("space", -1);
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_space_to_systemapplist;
    }

    /**
     * A missing space entry reads as -1, as getArguments writes it. equals, hashCode and toString
     * all go through this method.
     */
    public final int getSpace() {
        return this.values.containsKey("space") ? ((Integer) this.values.get("space")).intValue() : -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two instances match only if both have or both lack a space entry and getSpace
            // agrees. So an explicit -1 differs from an absent entry, even though both read as -1.
            return obj != null && SpaceToSystemAppListDirections.class == obj.getClass() && this.values.containsKey("space") == ((SpaceToSystemAppListDirections) obj).values.containsKey("space") && getSpace() == ((SpaceToSystemAppListDirections) obj).getSpace();
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: space 3 gives (3 + 31) × 31 = 1054, plus the action id.
        return (getSpace() + 31) * 31 + R.id.action_space_to_systemapplist;
    }

    @Override
    public final String toString() {
        // The action id in this text is a fixed literal, not read from R.
        return "ActionSpaceToSystemApplist(actionId=2131296342){space=" + getSpace() + "}";
    }
}
