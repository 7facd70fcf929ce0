package R0;

import androidx.work.WorkRequest;

/** One work request, ready to enqueue. */
public final class s_2 {

    public final WorkRequest request;

    public s_2(WorkRequest request) {
        this.request = request;
    }
}
