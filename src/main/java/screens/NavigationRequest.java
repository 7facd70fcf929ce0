/*
 * NavDirections for one fixed action. The action id is a constant resource, and each call builds a
 * new arguments Bundle from the map.
 */
package screens;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.mitetro.accounts.box.R;

/** The machine screen's action to the system app list; argument "space" (-1 when not set). */
public final class NavigationRequest implements NavDirections {
    public final HashMap<String, Object> arguments = new HashMap<>();

    @Override
    public int getActionId() {
        return R.id.action_machine_to_systemapplist;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        Object space = arguments.get("space");
        // Only an Integer value is used. A missing key or a value of another type becomes -1, so a
        // Long 3 also gives -1.
        bundle.putInt("space", space instanceof Integer ? (Integer) space : -1);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality compares the arguments only. Every instance has the same action id, so
        // hashCode, which adds the id, stays consistent with equals.
        return obj instanceof NavigationRequest && ((NavigationRequest) obj).arguments.equals(arguments);
    }

    @Override
    public int hashCode() {
        // For an empty map this is 0 * 31 plus the action id.
        return arguments.hashCode() * 31 + getActionId();
    }

    @Override
    public String toString() {
        return "ActionMachineToSystemApplist(actionId=" + getActionId() + "){space=" + arguments.get("space") + "}";
    }
}
