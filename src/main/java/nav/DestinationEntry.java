package nav;

import android.os.Bundle;

/** One destination of a deep link with its arguments. */
public final class DestinationEntry {
    public final int destinationId;
    public final Bundle arguments;

    public DestinationEntry(int destinationId, Bundle arguments) {
        this.destinationId = destinationId;
        this.arguments = arguments;
    }
}
