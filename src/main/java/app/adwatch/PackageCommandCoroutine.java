/*
 * Runs one coroutine step that carries a user id, package, command and optional onDone. g makes a
 * fresh copy through i with the given completion and runs k on that copy, so each run starts from
 * the constructor's values. k accepts only the exact command "force stop". For it, k sends
 * FORCE_STOP for the user and package to the remote client, then calls onDone if one was given.
 */
package app.adwatch;

import app.remote.RemoteClient;

/**
 * Sends a package command ("force stop") for pkg in a space to the engine, then calls onDone.
 */
public final class PackageCommandCoroutine extends P3.h_2 implements W3.p_2 {
    public final int userId;
    public final String packageName;
    public final String command;
    public final W3.a_2 onDone;

    public PackageCommandCoroutine(int userId, String packageName, String command, W3.a_2 onDone, N3.d_2 completion) {
        super(completion);
        this.userId = userId;
        this.packageName = packageName;
        this.command = command;
        this.onDone = onDone;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((PackageCommandCoroutine) i((N3.d_2) p2, p1)).k(J3.w_2.a);
    }

    @Override
    public final N3.d_2 i(N3.d_2 completion, Object value) {
        return new PackageCommandCoroutine(userId, packageName, command, onDone, completion);
    }

    @Override
    public final Object k(Object result) {
        J3.a_2.d(result);
        // Any other command, null included, throws before anything is sent, and onDone is then
        // never called.
        if ("force stop".equals(command)) {
            RemoteClient.getInstance().call(RemoteClient.FORCE_STOP, userId, packageName);
        } else {
            throw new IllegalArgumentException("unknown package command " + command);
        }
        if (onDone != null) {
            onDone.b();
        }
        return J3.w_2.a;
    }
}
