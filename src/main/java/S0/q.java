package S0;

import android.content.Context;

import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import java.util.ArrayList;
import java.util.List;

/** The WorkManager of the app: N = get the instance, M = enqueue a list of requests. */
public final class q {

    public final WorkManager workManager;

    public q(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static q N(Context context) {
        return new q(WorkManager.getInstance(context));
    }

    public final void M(List requests) {
        List<WorkRequest> list = new ArrayList<>();
        for (Object request : requests) {
            list.add(request instanceof R0.s_2 ? ((R0.s_2) request).request : (WorkRequest) request);
        }
        workManager.enqueue(list);
    }
}
