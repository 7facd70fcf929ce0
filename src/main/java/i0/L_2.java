/*
 * Runnable that marks the manager's newest back-stack record as the record in progress.
 */
package i0;

/** The "prepare back" action: the top back-stack record becomes the record in progress. */
public class L_2 implements Runnable {
    private final N manager;

    public L_2(N manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // With an empty back stack, h keeps its previous value.
        if (!manager.backStack.isEmpty()) {
            manager.h = manager.backStack.get(manager.backStack.size() - 1);
        }
    }
}
