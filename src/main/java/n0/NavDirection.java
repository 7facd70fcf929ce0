package n0;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** A navigation action by id, without arguments. */
public final class NavDirection implements NavDirections {

    public final int actionId;

    public NavDirection(int actionId) {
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
}
