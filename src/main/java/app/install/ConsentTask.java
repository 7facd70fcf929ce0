/*
 * g makes a fresh ConsentTask through i with the given completion and runs k on it. k makes a
 * blocking SPACES call and only then opens the gate, so waiters wake after the engine has
 * answered. If the call throws, the gate stays closed.
 */
package app.install;

import app.remote.RemoteClient;
import install.StartupGate;

/**
 * Start-up body run on the background scope: it asks the virtual-app engine for its spaces, which
 * it answers once it runs, and then opens the engine-ready signal (StartupGate.ready, the same one
 * as app.concurrent.InitSignal.ready) that the launch button waits on.
 */
public final class ConsentTask extends P3.h_2 implements W3.p_2 {

    public ConsentTask(N3.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((ConsentTask) i((N3.d_2) completion, scope)).k(J3.w_2.a);
    }

    @Override
    public final N3.d_2 i(N3.d_2 completion, Object scope) {
        return new ConsentTask(completion);
    }

    @Override
    public final Object k(Object result) {
        J3.a_2.d(result);
        RemoteClient.getInstance().call(RemoteClient.SPACES);
        StartupGate.ready.open();
        return J3.w_2.a;
    }
}
