package mediation;

import async.Task;

/** Supplies the App Set ID info as a task. */
public interface Supplier {
    Task fetchInfo();
}
