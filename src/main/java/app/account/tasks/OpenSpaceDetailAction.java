/*
 * getArguments builds a new Bundle from argumentMap on every call, so values put in the map later
 * appear in later bundles.
 */
package app.account.tasks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import org.mitetro.accounts.box.R;

/** Machine screen -> space detail sheet, with the sheet's "title" (String) and "space" (int). */
public final class OpenSpaceDetailAction implements NavDirections {
    public final HashMap argumentMap = new HashMap();

    @Override
    public int getActionId() {
        return R.id.action_machine_to_space_detail;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Missing keys fall back to "" and 0; a value of another type throws ClassCastException,
        // and a null "space" throws on unboxing.
        bundle.putString("title", argumentMap.containsKey("title") ? (String) argumentMap.get("title") : "");
        bundle.putInt("space", argumentMap.containsKey("space") ? (Integer) argumentMap.get("space") : 0);
        return bundle;
    }
}
