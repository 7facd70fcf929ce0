package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** A navigation action without arguments. */
public final class NavigationTarget implements NavDirections {
    public final int actionId;

    public NavigationTarget(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof NavigationTarget && ((NavigationTarget) obj).actionId == actionId;
    }

    @Override
    public int hashCode() {
        return actionId + 31;
    }

    @Override
    public String toString() {
        return "NavigationTarget(actionId=" + actionId + ")";
    }
}
