package app.lib;

import android.content.Context;

import java.util.ArrayList;

import org.mitetro.accounts.box.task.TaskInfoDatabaseWorkers;
import org.mitetro.accounts.box.task.UserDatabaseWorkers;

public final class WorkerSetupCallback extends A0.v_2 {

    public final Context context;

    public WorkerSetupCallback(Context context) {
        this.context = context;
    }

    @Override // A0.v_2
    public final void a(F0.c_2 database) {
        ArrayList list = new ArrayList(new K3.f(new R0.s_2[]{new WorkerStore(TaskInfoDatabaseWorkers.class).createWorkers(), new WorkerStore(UserDatabaseWorkers.class).createWorkers()}, true));
        S0.q.N(this.context).M(list);
    }
}
