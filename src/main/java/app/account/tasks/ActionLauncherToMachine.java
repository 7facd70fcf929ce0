/*
 * Navigation directions that carry one optional boolean "guide" argument in a raw map.
 * getArguments turns the map into a Bundle and writes false when the key is absent. equals,
 * hashCode and toString read the flag through getGuide and pair it with the fixed action id that
 * getActionId returns.
 */
package app.account.tasks;

import android.os.Bundle;

import java.util.HashMap;

public final class ActionLauncherToMachine implements androidx.navigation.NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("guide")) {
            // The stored value must be a non-null Boolean; any other value fails here on the cast
            // or on the unboxing.
            bundle.putBoolean("guide", ((Boolean) hashMap.get("guide")).booleanValue());
        } else {
            bundle.putBoolean("guide", false);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131296328;
    }

    /** A missing "guide" entry reads as false, as getArguments writes it. */
    public final boolean getGuide() {
        return Boolean.TRUE.equals(this.arguments.get("guide"));
    }

    public final boolean equals(Object obj) {
        boolean same;
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionLauncherToMachine.class != obj.getClass()) {
            return false;
        }
        ActionLauncherToMachine actionLauncherToMachine = (ActionLauncherToMachine) obj;
        // Presence is compared first, so an entry holding false is not equal to a missing entry,
        // even though getGuide gives false for both.
        if (this.arguments.containsKey("guide") != actionLauncherToMachine.arguments.containsKey("guide")) {
            return false;
        }
        if (getGuide() == actionLauncherToMachine.getGuide()) {
            same = true;
        } else {
            same = false;
        }
        return same;
    }

    public final int hashCode() {
        int guideHash;
        if (getGuide()) {
            guideHash = 1;
        } else {
            guideHash = 0;
        }
        // Only the flag is hashed, not its presence. For example, true gives 32*31 + 2131296328 =
        // 2131297320, and false or a missing entry gives 961 + 2131296328 = 2131297289.
        return ((guideHash + 31) * 31) + 2131296328;
    }

    public final String toString() {
        return "ActionLauncherToMachine(actionId=2131296328){guide=" + getGuide() + "}";
    }
}
