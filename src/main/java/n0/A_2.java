package n0;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

/** A NavController seen by the back callback (PredictiveBackCallback's default mode). */
public class A_2 {
    public final NavController controller;
    /** The back stack entries, live. */
    public final AbstractCollection g = new AbstractCollection() {
        @Override
        public Iterator iterator() {
            return entries().iterator();
        }

        @Override
        public int size() {
            return entries().size();
        }
    };

    public A_2(NavController controller) {
        this.controller = controller;
    }

    private List entries() {
        return controller.getCurrentBackStack().getValue();
    }

    /** The current destination. */
    public v_2 f() {
        NavDestination destination = controller.getCurrentDestination();
        return new v_2(destination != null ? destination.getId() : 0);
    }

    /** Pops back to destinationId; true when something was popped. */
    public boolean m(int destinationId, boolean inclusive, boolean saveState) {
        return controller.popBackStack(destinationId, inclusive, saveState);
    }

    /** The listeners were told of the new destination by the pop itself. */
    public boolean b() {
        return controller.getCurrentDestination() != null;
    }
}
