/*
 * Holds a controller, its graph read once at construction, an ordered destination list and an
 * Intent that carries extras. validate checks each destination against that graph, and
 * buildTaskStack feeds the destinations in list order to a NavDeepLinkBuilder, adds the extras
 * bundle when present and returns the task stack. buildTaskStack does not call validate itself.
 */
package common;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavGraph;

import java.util.ArrayList;

import nav.DestinationEntry;

/**
 * Collects the destinations and extras of a deep link into the controller's graph, then starts
 * the task stack that leads there.
 */
public final class DeepLinkBuilder {
    public final NavController controller;
    public final ArrayList<DestinationEntry> destinations = new ArrayList<>();
    public final NavGraph graph;
    public final Intent intent = new Intent();

    public DeepLinkBuilder(NavController controller) {
        this.controller = controller;
        // The graph is read here, so the controller needs its graph set first, and later graph
        // changes are not seen.
        this.graph = controller.getGraph();
    }

    /** Every destination must be in the graph. */
    public final void validate() {
        for (DestinationEntry entry : destinations) {
            // A destination passes if findNode finds it or if it is the graph's own id.
            if (graph.findNode(entry.destinationId) == null && graph.getId() != entry.destinationId) {
                throw new IllegalArgumentException("Navigation destination " + entry.destinationId + " cannot be found in the navigation graph " + graph);
            }
        }
    }

    public final TaskStackBuilder buildTaskStack() {
        NavDeepLinkBuilder builder = new NavDeepLinkBuilder(controller);
        for (DestinationEntry entry : destinations) {
            builder.addDestination(entry.destinationId, entry.arguments);
        }
        // When the bundle is missing, the builder's arguments stay unset.
        Bundle extras = intent.getBundleExtra("android-support-nav:controller:deepLinkExtras");
        if (extras != null) {
            builder.setArguments(extras);
        }
        return builder.createTaskStackBuilder();
    }
}
